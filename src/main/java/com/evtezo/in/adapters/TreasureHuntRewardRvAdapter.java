/*
 * Lists treasure hunt gift rewards, one image per row, from a list supplied by the caller. Each
 * bind loads the gift's image URL through Constants.loadImage with the bronze bag drawable passed
 * along.
 */
package com.evtezo.in.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtezo.in.R;
import com.evtezo.in.databinding.RowRewardTreasurehuntBinding;
import com.evtezo.in.models.ResponseModels.TreasureHuntGiftListRM;
import com.evtezo.in.utils.Constants;

import java.util.List;

public class TreasureHuntRewardRvAdapter extends RecyclerView.Adapter<TreasureHuntRewardRvAdapter.VH> {
    private final List<TreasureHuntGiftListRM.TreasureHuntGiftModel> list;
    private final Activity activity;

    public TreasureHuntRewardRvAdapter(List<TreasureHuntGiftListRM.TreasureHuntGiftModel> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    public static class VH extends RecyclerView.ViewHolder {
        private RowRewardTreasurehuntBinding binding;

        public VH(RowRewardTreasurehuntBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(RowRewardTreasurehuntBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        int pos = holder.getBindingAdapterPosition();
        final TreasureHuntGiftListRM.TreasureHuntGiftModel model = list.get(pos);
        RowRewardTreasurehuntBinding binding = holder.binding;
        Constants.loadImage(activity, (model.getImage().isEmpty() || model.getImage().equalsIgnoreCase("https://")) ? "na" : model.getImage(), binding.giftTv, R.drawable.ic_bag_bronze);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
