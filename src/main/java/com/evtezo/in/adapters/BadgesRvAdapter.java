/*
 * Shows badges as an image plus a name. Each row loads its image with Glide as a bitmap into a
 * CustomTarget stored on the holder. Badges with isEarned() equal to 1 show in colour with the
 * title text colour; any other value gets a black-and-white copy from
 * Constants.colorToBlackAndWhite and the meta text colour. The stored target is cleared on rebind
 * and on recycle, so a request started for an earlier badge cannot deliver into a reused row. Taps
 * report only the position to OnItemClickedHelper.
 */
package com.evtezo.in.adapters;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evtezo.in.R;
import com.evtezo.in.interfaces.OnCompleteHelper;
import com.evtezo.in.models.BadgeModel;
import com.evtezo.in.utils.Constants;

import java.util.List;

public class BadgesRvAdapter extends RecyclerView.Adapter<BadgesRvAdapter.VH> {

    private static final String TAG = "BadgesRvAdapter";
    private final List<BadgeModel> list;
    private final OnItemClickedHelper helper;
    private final Activity activity;

    public BadgesRvAdapter(List<BadgeModel> list, OnItemClickedHelper helper, Activity activity) {
        this.list = list;
        this.helper = helper;
        this.activity = activity;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_badges, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (holder.itemView.getContext() != null) {
            int pos = holder.getBindingAdapterPosition();
            BadgeModel model = list.get(pos);
            // Cancels whatever request the previous bind started on this holder; on a holder's
            // first bind the target is still null.
            Glide.with(holder.iv).clear(holder.target);
            // into returns the target it was given, so keeping it lets the next bind or
            // onViewRecycled clear exactly this request.
            holder.target = Glide.with(holder.iv)
                    .asBitmap()
                    .load(model.getImageUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            holder.iv.setImageDrawable(errorDrawable);
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Only the exact value 1 counts as earned; 0 or any other value takes
                            // the black-and-white path.
                            if (model.isEarned() == 1) {
                                holder.iv.setImageBitmap(resource);
                            } else {
                                // If conversion fails, the error callback shows the unconverted
                                // source bitmap so the row is not left empty.
                                Constants.colorToBlackAndWhite(resource, new OnCompleteHelper<Bitmap>() {
                                    @Override
                                    public void onSuccess(Bitmap bitmap) {
                                        holder.iv.setImageBitmap(bitmap);
                                    }

                                    @Override
                                    public void onError(Bitmap source, String error) {
                                        holder.iv.setImageBitmap(source);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // Glide calls this when the request is cleared; the view must stop
                            // showing the bitmap then, so it switches to the placeholder.
                            holder.iv.setImageDrawable(placeholder);
                        }
                    });
            // The enabled state of itemLL follows the same earned check as the image.
            holder.itemLL.setEnabled(model.isEarned() == 1);
            holder.nameTv.setText(model.getName());
            // Text colour uses the same earned test: titleTextColor for earned badges,
            // metaTextColor otherwise.
            holder.nameTv.setTextColor(ResourcesCompat.getColor(holder.itemView.getResources(), model.isEarned() == 1 ? R.color.titleTextColor : R.color.metaTextColor, null));
            holder.itemView.setOnClickListener(v -> {
                helper.onItemClicked(pos);
            });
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
        // Clearing here releases the load for this row and stops a late result from landing in the
        // recycled view; the null marks that no request is pending.
        Glide.with(holder.iv).clear(holder.target);
        holder.target = null;
    }

    public static class VH extends RecyclerView.ViewHolder {
        private final LinearLayout itemLL;
        private final TextView nameTv;
        private final ImageView iv;
        /**
         * The Glide target of the most recent bind, or null after recycling.
         */
        private CustomTarget<Bitmap> target;

        public VH(@NonNull View itemView) {
            super(itemView);
            itemLL = itemView.findViewById(R.id.itemLL);
            nameTv = itemView.findViewById(R.id.nameTv);
            iv = itemView.findViewById(R.id.iv);
        }
    }

    public interface OnItemClickedHelper {
        void onItemClicked(int position);
    }
}
