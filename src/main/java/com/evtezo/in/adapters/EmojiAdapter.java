/*
 * Shows animated emoji rows, loading one GIF per EmojiModel with Glide from the model's asset URI,
 * and reports taps to an OnItemSelectedHelper. Rows use view binding instead of findViewById.
 * Loading is guarded by the host Activity's state. When the Activity is destroyed or finishing, or
 * when the request throws, the row shows the not-found drawable in place of the GIF.
 */
package com.evtezo.in.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evtezo.in.R;
import com.evtezo.in.databinding.RowEmojiBinding;
import com.evtezo.in.models.EmojiModel;

import java.util.List;

public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.VH> {

    private final List<EmojiModel> list;
    private final OnItemSelectedHelper helper;
    private final Activity activity;

    public EmojiAdapter(Activity activity, List<EmojiModel> list, OnItemSelectedHelper helper) {
        this.activity = activity;
        this.list = list;
        this.helper = helper;
    }

    @NonNull
    @Override
    public EmojiAdapter.VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EmojiAdapter.VH(RowEmojiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EmojiAdapter.VH holder, int position) {

        // The position comes from the holder, and it is captured together with the model in the
        // click listener below.
        int pos = holder.getBindingAdapterPosition();

        EmojiModel model = list.get(pos);

        RowEmojiBinding b = holder.b;
        try {
            // Glide rejects requests tied to a destroyed Activity, so the GIF is requested only
            // while the host is alive; otherwise the not-found drawable is loaded.
            if (!activity.isDestroyed() && !activity.isFinishing()) {
                // asGif decodes the asset as an animated GIF, and a failed load shows the
                // not-found image.
                Glide.with(b.iv).asGif().load(model.getAssetUri()).error(R.drawable.ic_round_image_not_found_64)
                        .into(b.iv);
            } else {
                Glide.with(b.iv).load(R.drawable.ic_round_image_not_found_64).into(b.iv);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Glide.with(b.iv).load(R.drawable.ic_round_image_not_found_64)
                    .into(b.iv);
        }
        // The listener is replaced on every bind, so a recycled row reports only its latest item.
        b.getRoot().setOnClickListener(view -> {
            helper.OnEmojiSelected(pos, model);
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        /**
         * Generated binding for the row, so views are reached without lookups.
         */
        private final RowEmojiBinding b;

        public VH(RowEmojiBinding b) {
            super(b.getRoot());
            this.b = b;
        }
    }


    public interface OnItemSelectedHelper {
        void OnEmojiSelected(int position, EmojiModel model);
    }

}
