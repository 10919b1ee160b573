/*
 * Lists PK leaderboard entries starting from rank 4, each row showing rank, name, coins, wins,
 * user id and picture, and reports row taps to the helper with position and model. The type string
 * picks the icon beside the coin count: "Artist" in any case shows a diamond, and any other value
 * shows a coin. Ranks come from the adapter position alone, so the list must hold entries in rank
 * order beginning with the fourth.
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
import com.evtezo.in.models.ResponseModels.PkLeaderBoardRmModel;
import com.evtezo.in.utils.Constants;

import java.util.List;
import java.util.Locale;

public class PKLeaderboardRvAdapter extends RecyclerView.Adapter<PKLeaderboardRvAdapter.VH> {

	private final List<PkLeaderBoardRmModel.PKLeaderBoardItems> list;
	private final OnItemClickedHelper helper;
	private final Activity activity;
	private final String type;

	public PKLeaderboardRvAdapter(List<PkLeaderBoardRmModel.PKLeaderBoardItems> list, OnItemClickedHelper helper, Activity activity, String type) {
		this.list = list;
		this.helper = helper;
		this.activity = activity;
		this.type = type;
	}

	@NonNull
	@Override
	public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_pk_leaderboard_item, parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull VH holder, int position) {
		if (holder.itemView.getContext() != null) {
			final int pos = holder.getBindingAdapterPosition();
			PkLeaderBoardRmModel.PKLeaderBoardItems model = list.get(pos);
			// The rank is the position plus 4, padded to two digits. Position 0 shows "04", 7
			// shows "11", and 96 shows "100", since the padding is a minimum width.
			holder.rankTv.setText(String.format(Locale.getDefault(), "%02d", pos + 4));
			holder.displayNameTv.setText(model.getDisplayName());
			// Coins arrive as a string and go through Integer.parseInt, so the value must be a
			// decimal integer within int range or the bind throws NumberFormatException. Wins are
			// already numeric.
			holder.coinsTv.setText(Constants.getFormattedCountString(Integer.parseInt(model.getCoins())));
			holder.totalWinningTv.setText(Constants.getFormattedCountString(model.getTotalWins()));
			holder.uniqueIdTv.setText(String.format(Locale.getDefault(), "ID: %d", model.getUserUniqueId()));
			// The drawable goes in the end slot, and zeros leave the start, top and bottom slots
			// empty. "artist" and "ARTIST" both select the diamond.
			holder.coinsTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, "Artist".equalsIgnoreCase(type) ? R.drawable.ic_diamond_12dp : R.drawable.ic_coin_12, 0);
			Constants.loadImage(activity, model.getProfilePic(), holder.iv, R.drawable.ic_default_user_32);
			// The listener captures the bind-time position, not the displayed rank. The row
			// showing "04" reports 0.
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
		holder.itemView.setOnClickListener(null);
	}

	public static class VH extends RecyclerView.ViewHolder {
		private CardView card;
		private TextView rankTv;
		private TextView uniqueIdTv;
		private TextView displayNameTv;
		private TextView coinsTv;
		private TextView totalWinningTv;
		private ImageView iv;
		private LinearLayout rowLl;

		public VH(@NonNull View itemView) {
			super(itemView);
			card = itemView.findViewById(R.id.card);
			rankTv = itemView.findViewById(R.id.rankTv);
			uniqueIdTv = itemView.findViewById(R.id.uniqueIdTv);
			displayNameTv = itemView.findViewById(R.id.displayNameTv);
			// The coins field is bound to the layout id coinTv, not coinsTv.
			coinsTv = itemView.findViewById(R.id.coinTv);
			totalWinningTv = itemView.findViewById(R.id.totalWinningTv);
			iv = itemView.findViewById(R.id.iv);
			rowLl = itemView.findViewById(R.id.rowLl);
		}
	}

	public interface OnItemClickedHelper {
		void onItemClicked(int pos, PkLeaderBoardRmModel.PKLeaderBoardItems model);
	}
}
