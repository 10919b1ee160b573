/*
 * Shows garage items as rows with an image, a purchased mark, a name, and the price and period of
 * the first lease option. A tap on the whole row goes to onBuyClicked, and a tap on the play text
 * goes to onItemClicked of OnItemClickedHelper. onViewRecycled removes both listeners.
 */
package com.evtezo.in.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtezo.in.R;
import com.evtezo.in.models.GarageItemModel;
import com.evtezo.in.utils.Constants;

import java.util.List;

public class GarageItemRvAdapter extends RecyclerView.Adapter<GarageItemRvAdapter.VH> {
    private final List<GarageItemModel> list;
    private final OnItemClickedHelper helper;
    private final Activity activity;

    public GarageItemRvAdapter(List<GarageItemModel> list, OnItemClickedHelper helper, Activity activity) {
        this.list = list;
        this.helper = helper;
        this.activity = activity;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        return new VH(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_garage_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int pos) {
        Context context = holder.itemView.getContext();
        if (context == null) return;
        int position = holder.getBindingAdapterPosition();
        GarageItemModel model = list.get(position);

        Constants.loadImage(activity, model.getImageUrl(), holder.iv, -1);
        // INVISIBLE rather than GONE keeps the mark's space in the layout when the item is not
        // purchased.
        holder.checkIv.setVisibility(model.isPurchased() ? View.VISIBLE : View.INVISIBLE);
        holder.nameTv.setText(model.getName());
        // Only the first lease entry is shown. With no entries, the price reads 0 and the period
        // is blank; a first entry with price 50 and period month gives 50 and /month.
        holder.priceTv.setText(model.getLeaseDetailsList().size() > 0 ? "" + model.getLeaseDetailsList().get(0).getPrice() : "0");
        holder.durationTv.setText(model.getLeaseDetailsList().size() > 0 ? "/" + model.getLeaseDetailsList().get(0).getLeasePeriod() : "");
        // The row and the play text lead to different helper methods, each given the bind-time
        // position.
        holder.itemView.setOnClickListener(v -> helper.onBuyClicked(position, model));
        holder.playTv.setOnClickListener(v -> helper.onItemClicked(position, model));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
        holder.playTv.setOnClickListener(null);
        holder.itemView.setOnClickListener(null);
    }

    /**
     * Both methods get the bind-time position and the item model.
     */
    public interface OnItemClickedHelper {

        void onBuyClicked(int position, GarageItemModel model);

        void onItemClicked(int position, GarageItemModel model);
    }

    /**
     * Holds view references found once when the row is inflated.
     */
    public static class VH extends RecyclerView.ViewHolder {
        private final ImageView iv;
        private final ImageView checkIv;
        private final TextView nameTv;
        private final TextView priceTv;
        private final TextView durationTv;
        private final Button buyBtn;
        private final TextView playTv;

        public VH(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
            checkIv = itemView.findViewById(R.id.checkIv);
            nameTv = itemView.findViewById(R.id.nameTv);
            priceTv = itemView.findViewById(R.id.priceTv);
            durationTv = itemView.findViewById(R.id.durationTv);
            buyBtn = itemView.findViewById(R.id.buyBtn);
            playTv = itemView.findViewById(R.id.playTv);
        }
    }
}
