/*
 * Fills a grid or list of gift rows from GiftModel entries and shows a quantity or a price
 * depending on the gift's category. Backpack items show their quantity with a backpack icon. Other
 * items show their price with a coin icon, or their lucky price when a PK lucky gift is selected.
 * Each row's tap goes to one of two helper callbacks, along with this adapter, the bound position
 * and the model, so the caller can react to the click and refresh the list.
 */
package com.evtezo.in.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtezo.in.R;
import com.evtezo.in.models.GiftModel;
import com.evtezo.in.utils.Constants;

import java.util.List;

public class GiftsRvAdapter extends RecyclerView.Adapter<GiftsRvAdapter.VH> {
    private final List<GiftModel> list;
    private final OnGiftClickedHelper helper;
    private final Activity activity;

    public GiftsRvAdapter(List<GiftModel> list, OnGiftClickedHelper helper, Activity activity) {
        this.list = list;
        this.helper = helper;
        this.activity = activity;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_gift_items, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (holder.itemView.getContext() != null) {
            int pos = holder.getBindingAdapterPosition();
            GiftModel model = list.get(pos);
            // The row's selected state mirrors model.isSelected(), so a caller changes the
            // highlight by updating the model and rebinding the row.
            holder.bgLL.setSelected(model.isSelected());
            holder.nameTv.setText(model.getName());
            // The category string is compared exactly and case-sensitively, and it must not be
            // null; only "BACKPACK" takes this branch, and every other value, including an empty
            // string, is priced in coins.
            if (model.getCategory().equals("BACKPACK")) {
                holder.priceTv.setText(Constants.getFormattedCountString(model.getQuantity()));
                holder.priceTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_backpack_24dp, 0, 0, 0);
                // Backpack taps go to onBagPackClicked, never onGiftClicked, so the caller can
                // tell owned items from purchasable ones.
                holder.bgLL.setOnClickListener(v -> helper.onBagPackClicked(this, pos, model));
            }
            else {
                holder.priceTv.setText(Constants.getFormattedCountString(model.getPrice()));
                holder.priceTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_coin_12, 0, 0, 0);
                holder.bgLL.setOnClickListener(v -> helper.onGiftClicked(this, pos, model));
                // This overrides the price set just above only when all three hold: PK mode,
                // currently selected, and lucky flag equal to the string "1". For example, a
                // selected non-PK lucky gift still shows its normal price.
                if (model.isPk() && model.isSelected() && model.getIsLuckyGift().equals("1")) {
                    holder.priceTv.setText(Constants.getFormattedCountString(model.getLuckyPrice()));
                }
            }

            Constants.loadImage(activity, model.getImageUrl(), holder.iv, R.mipmap.ic_launcher);

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
        // Clears the tap listener so a recycled row cannot report the previous item's position or
        // model.
        holder.bgLL.setOnClickListener(null);
    }

    public interface OnGiftClickedHelper {
        void onBagPackClicked(GiftsRvAdapter adapter, int pos, GiftModel model);
        void onGiftClicked(GiftsRvAdapter adapter, int pos, GiftModel model);
    }

    /**
     * Caches the four row views once per holder through findViewById; the IDs must exist in
     * row_gift_items or the fields are null.
     */
    public static class VH extends RecyclerView.ViewHolder {
        private final ImageView iv;
        private final TextView nameTv;
        private final TextView priceTv;
        private final LinearLayout bgLL;

        public VH(@NonNull View itemView) {
            super(itemView);
            bgLL = itemView.findViewById(R.id.giftLL);
            iv = itemView.findViewById(R.id.iv);
            nameTv = itemView.findViewById(R.id.itemNameTv);
            priceTv = itemView.findViewById(R.id.itemPriceTv);
        }
    }
}
