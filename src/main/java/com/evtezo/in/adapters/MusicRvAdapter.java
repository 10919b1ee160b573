/*
 * Shows a list of music entries, each row with title, artist and an animated equalizer, and
 * highlights the row whose model id equals selectedID. A tap on a row stores that row's id in
 * selectedID, rebinds every row through notifyDataSetChanged, then reports the tapped position to
 * the helper. After the rebind, only the matching row shows the accent colour and the equalizer,
 * and all others turn white.
 */
package com.evtezo.in.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evtezo.in.R;
import com.evtezo.in.models.MusicModel;

import java.util.List;

public class MusicRvAdapter extends RecyclerView.Adapter<MusicRvAdapter.VH> {

	private static final String TAG = "MusicRvAdapter";
	private final List<MusicModel> list;
	private final OnItemClickedHelper helper;
	private final Activity activity;
	/**
	 * Starts at -1 and is compared with each model's id on every bind. It is public, so code
	 * outside the adapter can read or preset the highlighted entry.
	 */
	public long selectedID = -1;

	public MusicRvAdapter(List<MusicModel> list, OnItemClickedHelper helper, Activity activity) {
		this.list = list;
		this.helper = helper;
		this.activity = activity;
	}

	@NonNull
	@Override
	public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new VH(LayoutInflater.from(parent.getContext())
				.inflate(R.layout.fragment_music_b_s_list_dialog_item, parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull VH holder, int position) {
		if (holder.itemView.getContext() != null) {
			try {
				// The position is read from the holder, not the parameter, and the click listener
				// below captures it. A tap therefore reports the position the row had when it was
				// last bound.
				final int pos = holder.getBindingAdapterPosition();
				MusicModel model = list.get(pos);
				// Appending an empty string turns a null title into the text "null" rather than
				// passing null to setText.
				holder.tvTitle.setText(model.getTitle() + "");
				holder.tvArtist.setText(model.getArtist() + "");

				// The GIF is loaded into every row on every bind, and only its visibility changes
				// with the selection.
				Glide.with(activity).asGif().load(R.drawable.equilizer_red).into(holder.ivEqualizer);

				// With selectedID still -1, no row matches unless a model's id is itself -1.
				if (model.getId() == selectedID) {
					holder.llMain.setSelected(true);
					holder.ivEqualizer.setVisibility(View.VISIBLE);
					holder.tvTitle.setTextColor(activity.getResources().getColor(R.color.colorAccent));
					holder.tvArtist.setTextColor(activity.getResources().getColor(R.color.colorAccent));
				}else {
					holder.llMain.setSelected(false);
					holder.ivEqualizer.setVisibility(View.GONE);
					holder.tvTitle.setTextColor(activity.getResources().getColor(R.color.white));
					holder.tvArtist.setTextColor(activity.getResources().getColor(R.color.white));
				}
				holder.llMain.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						selectedID = model.getId();
						// Rebinding every row is what removes the highlight from the previously
						// selected row. Updating only the tapped row would leave two rows
						// highlighted.
						notifyDataSetChanged();
						helper.onItemClicked(pos);
					}
				});
			} catch (Exception e) {
				// Any exception during binding, such as list.get with a position of -1, is
				// printed, and the row keeps whatever it showed before.
				e.printStackTrace();
			}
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
		private final AppCompatTextView tvTitle;
		private final AppCompatTextView tvArtist;
		private final LinearLayout llMain;
		private final AppCompatImageView ivEqualizer;

		public VH(@NonNull View itemView) {
			super(itemView);
			tvTitle = itemView.findViewById(R.id.tvTitle);
			tvArtist = itemView.findViewById(R.id.tvArtist);
			llMain = itemView.findViewById(R.id.llMain);
			ivEqualizer = itemView.findViewById(R.id.ivEqualizer);
		}
	}

	public interface OnItemClickedHelper {
		void onItemClicked(int pos);
	}
}
