/*
 * Lists lucky ID items for sale, with each row showing a name, the price and lease period of the
 * first lease option, and a check mark when the item is already owned. Tapping the row or its buy
 * button sends the same callback with the position and the item, so the caller handles both the
 * same way.
 */
package com.evtezo.in.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtezo.in.R;
import com.evtezo.in.models.LuckyIdItemModel;

import java.util.List;

public class LuckyIdItemRvAdapter extends RecyclerView.Adapter<LuckyIdItemRvAdapter.VH> {

    private final OnItemClickedHelper helper;
    private final List<LuckyIdItemModel> list;

    public LuckyIdItemRvAdapter(List<LuckyIdItemModel> list, OnItemClickedHelper helper) {
        this.list = list;
        this.helper = helper;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_lucky_id, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        final int pos = holder.getBindingAdapterPosition();
        final LuckyIdItemModel model = list.get(pos);
        // INVISIBLE rather than GONE keeps the check mark's space, so the layout does not shift
        // whether or not the item is owned.
        holder.checkIv.setVisibility(model.isPurchased() ? View.VISIBLE : View.INVISIBLE);
        holder.nameTv.setText(model.getName());
        // Only the first lease option is shown: a first option with price 500 and period "month"
        // reads "500" and "/month", and an empty lease list shows "0" with no period. The lease
        // list itself must not be null, since size() is called on it.
        holder.priceTv.setText(model.getLeaseDetailsList().size() > 0 ? "" + model.getLeaseDetailsList().get(0).getPrice() : "0");
        holder.durationTv.setText(model.getLeaseDetailsList().size() > 0 ? "/" + model.getLeaseDetailsList().get(0).getLeasePeriod() : "");
        holder.itemView.setOnClickListener(v -> helper.onItemClicked(pos, model));
        holder.buyBtn.setOnClickListener(v -> helper.onItemClicked(pos, model));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
        // Both listeners are cleared so that recycled views hold no reference to the last bound
        // item.
        holder.itemView.setOnClickListener(null);
        holder.buyBtn.setOnClickListener(null);
    }

    public interface OnItemClickedHelper {
        void onItemClicked(int pos, LuckyIdItemModel item);
    }

    public static class VH extends RecyclerView.ViewHolder {
        private ImageView checkIv;
        private final TextView nameTv;
        private final TextView priceTv;
        private final TextView durationTv;
        private final Button buyBtn;

        public VH(@NonNull View itemView) {
            super(itemView);
            checkIv = itemView.findViewById(R.id.checkIv);
            nameTv = itemView.findViewById(R.id.nameTv);
            priceTv = itemView.findViewById(R.id.priceTv);
            durationTv = itemView.findViewById(R.id.durationTv);
            buyBtn = itemView.findViewById(R.id.buyBtn);
        }
    }
}
