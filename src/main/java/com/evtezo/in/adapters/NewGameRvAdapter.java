/*
 * Shows game tiles with a name and an icon, and forwards taps to the helper behind two guards. A
 * repeat tap on the same position within 800 ms is dropped. After each accepted tap, the row's
 * root view is disabled for 2 seconds. lastClickedPos and lastClickTime are shared by all rows, so
 * a tap on a different position always passes the time check.
 */
package com.evtezo.in.adapters;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evtezo.in.R;
import com.evtezo.in.databinding.RowGamesBinding;
import com.evtezo.in.models.ResponseModels.BaishunGameListRM;

import java.util.List;

public class NewGameRvAdapter extends RecyclerView.Adapter<NewGameRvAdapter.VH> {

	private final List<BaishunGameListRM.BaishunGameList> list;
	private final OnGameClickedHelper helper;

	// DEBOUNCING: Track last clicked position and time
	private int lastClickedPos = -1;
	/**
	 * Example: tapping pos 3 at t=1000 and again at t=1500 gives 500 < 800, so the second tap
	 * returns early. A tap on pos 5 at t=1500 is accepted.
	 */
	private long lastClickTime = 0;

	public NewGameRvAdapter(List<BaishunGameListRM.BaishunGameList> list, OnGameClickedHelper helper) {
		this.list = list;
		this.helper = helper;
	}

	@NonNull
	@Override
	public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new VH(RowGamesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull VH holder, int position) {
		final int pos = holder.getBindingAdapterPosition();
		BaishunGameListRM.BaishunGameList model = list.get(pos);
		RowGamesBinding b = holder.b;
		b.nameTv.setText(model.getName());
		// The icon is cached on disk in every form, shown without fade or transformation, and
		// replaced by a profile drawable if loading fails.
		Glide.with(b.iv)
				.load(model.getGameIcon())
				.error(R.drawable.ic_profile_24)
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.dontAnimate()
				.dontTransform()
				.into(b.iv);
		// Click listener with debounce
		b.getRoot().setOnClickListener(v -> {
			long currentTime = System.currentTimeMillis();

			// Ignore rapid clicks from same position
			if (pos == lastClickedPos && (currentTime - lastClickTime) < 800) {
				return;
			}

			lastClickedPos = pos;
			lastClickTime = currentTime;

			// Disable clicking temporarily
			b.getRoot().setEnabled(false);

			// The helper receives the position captured at bind time and the model bound to this
			// row.
			helper.onGameClicked(pos, model);

			// Re-enable after 2 seconds
			new Handler(Looper.getMainLooper()).postDelayed(() -> {
				b.getRoot().setEnabled(true);
			}, 2000);
		});
	}

	@Override
	public void onViewRecycled(@NonNull VH holder) {
		super.onViewRecycled(holder);
		// Clearing the listener stops a recycled view from holding a lambda with the old model and
		// position until it is bound again.
		holder.b.getRoot().setOnClickListener(null);
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	public static class VH extends RecyclerView.ViewHolder {
		private final RowGamesBinding b;

		public VH(@NonNull RowGamesBinding binding) {
			super(binding.getRoot());
			b = binding;
		}
	}

	public interface OnGameClickedHelper {
		void onGameClicked(int pos, BaishunGameListRM.BaishunGameList model);
	}
}
