/*
 * Binds agency leaderboard entries to rows showing a zero-padded rank, display name, formatted
 * coin count, admin ID and profile picture. Rank numbers start at 4 for the first item in this
 * list, so the list is treated as the leaderboard from fourth place on. Row taps go to the helper
 * with position and model, and the listener is removed when a row is recycled.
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
import com.evtezo.in.models.ResponseModels.LeaderboardAgencyResponseModel;
import com.evtezo.in.utils.Constants;

import java.util.List;
import java.util.Locale;

public class LeaderboardAgencyRvAdapter extends RecyclerView.Adapter<LeaderboardAgencyRvAdapter.VH> {
    private final List<LeaderboardAgencyResponseModel.LeaderboardItem> list;
    private final OnItemClickedHelper helper;

    private final Activity activity;

    public LeaderboardAgencyRvAdapter(List<LeaderboardAgencyResponseModel.LeaderboardItem> list, OnItemClickedHelper helper, Activity activity) {
        this.list = list;
        this.helper = helper;
        this.activity = activity;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_leaderboard_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (holder.itemView.getContext() != null) {
            int pos = holder.getBindingAdapterPosition();
            LeaderboardAgencyResponseModel.LeaderboardItem model = list.get(pos);
            // Index 0 shows "04", index 5 shows "09", and index 6 shows "10"; "%02d" pads to two
            // digits only, so index 96 shows "100".
            holder.rankTv.setText(String.format(Locale.getDefault(), "%02d", pos + 4));
            holder.displayNameTv.setText(model.getDisplayName());
            holder.coinsTv.setText(Constants.getFormattedCountString(model.getCoins()));
            // "%d" requires getAdminUniqueId() to return an integer type; a boxed null would throw
            // during formatting.
            holder.uniqueIdTv.setText(String.format(Locale.getDefault(), "ID: %d", model.getAdminUniqueId()));
            Constants.loadImage(activity, model.getProfilePicUrl(), holder.iv, R.drawable.ic_default_user_32);

            // Set on the whole row, so a tap anywhere reports this bind's position and model.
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
        // Removes the row listener so a recycled view keeps no reference to its old entry.
        holder.itemView.setOnClickListener(null);
    }

    public interface OnItemClickedHelper {
        void onItemClicked(int pos, LeaderboardAgencyResponseModel.LeaderboardItem model);
    }

    public static class VH extends RecyclerView.ViewHolder {
        private TextView rankTv;
        private TextView uniqueIdTv;
        private TextView displayNameTv;
        private TextView coinsTv;
        private ImageView iv;
        private LinearLayout rowLl;

        private CardView card;
        /**
         * Looks up every child view once per holder; IDs missing from row_leaderboard_item leave
         * the matching field null.
         */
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
