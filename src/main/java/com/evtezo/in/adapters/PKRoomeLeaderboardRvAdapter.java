/*
 * Inflates the pk_room_leaderboard layout for each PK room leaderboard entry, with the row count
 * taken from the list size. VH looks up the same view ids as the PK leaderboard row, including
 * coinTv for the coins field.
 */
package com.evtezo.in.adapters;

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
import com.evtezo.in.models.ResponseModels.PkRoomLeaderBoardRM;

import java.util.List;

public class PKRoomeLeaderboardRvAdapter extends RecyclerView.Adapter<PKRoomeLeaderboardRvAdapter.VH> {

	private final List<PkRoomLeaderBoardRM.LeaderBoardPK> list;

	public PKRoomeLeaderboardRvAdapter(List<PkRoomLeaderBoardRM.LeaderBoardPK> list) {
		// The list is kept by reference, so later changes to it appear only after its owner calls
		// one of the adapter's notify methods.
		this.list = list;
	}

	@NonNull
	@Override
	public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.pk_room_leaderboard, parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull VH holder, int position) {
		if (holder.itemView.getContext() != null) {
			final int pos = holder.getBindingAdapterPosition();
			PkRoomLeaderBoardRM.LeaderBoardPK model = list.get(pos);
		}
	}

	@Override
	public int getItemCount() {
		// Once the list is empty, the RecyclerView binds no rows at all.
		return list.size();
	}

	@Override
	public void onViewRecycled(@NonNull VH holder) {
		super.onViewRecycled(holder);
		// Any click listener on the recycled item view is removed before the view is reused.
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
			// Each view is looked up once per holder, not on every bind. findViewById returns null
			// for any id the inflated layout lacks.
			super(itemView);
			card = itemView.findViewById(R.id.card);
			rankTv = itemView.findViewById(R.id.rankTv);
			uniqueIdTv = itemView.findViewById(R.id.uniqueIdTv);
			displayNameTv = itemView.findViewById(R.id.displayNameTv);
			// As in the PK leaderboard row, the coins text view is looked up by the id coinTv.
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
