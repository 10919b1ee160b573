/*
 * Shows leaderboard entries as rows with a rank, display name, formatted coin count, unique ID and
 * profile picture, and reports row taps to the OnItemClickedHelper it was given. The list and the
 * helper are kept as passed in, so the caller owns the list and must notify the adapter after
 * changing it. The type string only picks the icon beside the coin count, and the activity is only
 * used for image loading.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.evtezo.in.R;
import com.evtezo.in.models.ResponseModels.LeaderboardResponseModel;
import com.evtezo.in.utils.Constants;

import java.util.List;
import java.util.Locale;

public class LeaderboardRvAdapter extends RecyclerView.Adapter<LeaderboardRvAdapter.VH> {


    private final OnItemClickedHelper helper;
    private final List<LeaderboardResponseModel.LeaderboardItem> list;
    private final Activity activity;
    private final String type;

    public LeaderboardRvAdapter(List<LeaderboardResponseModel.LeaderboardItem> list, OnItemClickedHelper helper, Activity activity, String type) {
        this.list = list;
        this.helper = helper;
        this.activity = activity;
        this.type = type;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_leaderboard_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (holder.itemView.getContext() != null) {
            // The position is read from the holder and captured by the click listener below, so a
            // tap reports the index this row had when it was bound.
            final int pos = holder.getBindingAdapterPosition();
            final LeaderboardResponseModel.LeaderboardItem model = list.get(pos);
            // Ranks start at 4 and are padded to two digits: position 0 shows "04" and position 7
            // shows "11".
            holder.rankTv.setText(String.format(Locale.getDefault(), "%02d", pos + 4));
            holder.displayNameTv.setText(model.getDisplayName());
            holder.coinsTv.setText(Constants.getFormattedCountString(model.getCoins()));
            holder.uniqueIdTv.setText(String.format(Locale.getDefault(), "ID: %d", model.getUserUniqueId()));
            // A type of "Artist", matched without regard to case, puts a diamond icon at the end
            // of the coin text; any other type, null included, gets the coin icon.
            holder.coinsTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, "Artist".equalsIgnoreCase(type) ? R.drawable.ic_diamond_12dp : R.drawable.ic_coin_12, 0);
            Constants.loadImage(activity, model.getProfilePicUrl(), holder.iv, R.drawable.ic_default_user_32);
            holder.itemView.setOnClickListener(v -> helper.onItemClicked(pos, model));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
        // Clearing the listener drops the captured model and position while the view waits in the
        // recycled pool.
        holder.itemView.setOnClickListener(null);
    }

    /**
     * Receives the position captured at bind time and the item of the tapped row.
     */
    public interface OnItemClickedHelper {
        void onItemClicked(int pos, LeaderboardResponseModel.LeaderboardItem leaderboardItem);
    }

    public static class VH extends RecyclerView.ViewHolder {
        private CardView card;
        private TextView rankTv;
        private TextView uniqueIdTv;
        private TextView displayNameTv;
        private TextView coinsTv;
        private ImageView iv;
        private LinearLayout rowLl;

        public VH(@NonNull View itemView) {
            super(itemView);
            card = itemView.findViewById(R.id.card);
            rankTv = itemView.findViewById(R.id.rankTv);
            uniqueIdTv = itemView.findViewById(R.id.uniqueIdTv);
            displayNameTv = itemView.findViewById(R.id.displayNameTv);
            coinsTv = itemView.findViewById(R.id.coinTv);
            iv = itemView.findViewById(R.id.iv);
            rowLl = itemView.findViewById(R.id.rowLl);
        }
    }
}
