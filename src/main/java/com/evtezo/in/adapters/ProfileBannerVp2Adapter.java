/*
 * Shows banner images, one per row, and reports taps back to the owner. Each bind looks up the
 * BannerModel at the holder's binding position and passes its URL to Constants.loadImage together
 * with the stored Activity. It then attaches a click listener that calls
 * OnItemClickedHelper.OnBannerClicked with that position and model. onViewRecycled removes the
 * listener, so a reused row carries no callback from its earlier banner.
 */
package com.evtezo.in.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtezo.in.R;
import com.evtezo.in.models.BannerModel;
import com.evtezo.in.utils.Constants;

import java.util.List;

public class ProfileBannerVp2Adapter extends RecyclerView.Adapter<ProfileBannerVp2Adapter.VH> {
    /**
     * Kept by reference, so getItemCount always reads the caller's current size; the owner must
     * notify the adapter after changing it.
     */
    private final List<BannerModel> list;
    private final OnItemClickedHelper helper;
    private final Activity activity;

    public ProfileBannerVp2Adapter(List<BannerModel> list, OnItemClickedHelper helper, Activity activity) {
        this.list = list;
        this.helper = helper;
        this.activity = activity;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_profile_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (holder.itemView.getContext() != null) {
            // The click lambda below captures this index at bind time, so a row that moves without
            // being rebound still reports its old position.
            final int pos = holder.getBindingAdapterPosition();
            BannerModel model = list.get(pos);
            Constants.loadImage(activity, model.getUrl(), holder.iv, -1);
            holder.itemView.setOnClickListener(v -> helper.OnBannerClicked(pos, model));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
        holder.itemView.setOnClickListener(null);
    }

    public static class VH extends RecyclerView.ViewHolder {
        private final ImageView iv;

        public VH(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
        }
    }

    public interface OnItemClickedHelper {
        void OnBannerClicked(int position, BannerModel e);
    }
}
