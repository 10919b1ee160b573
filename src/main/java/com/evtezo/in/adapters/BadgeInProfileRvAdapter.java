/*
 * Shows each badge's image as an SVGA animation, decoded by the shared parser from its URL with
 * the query parameters stripped. If decoding fails, or the URL cannot be parsed, it falls back to
 * an ordinary image load of the full URL. Decoding finishes asynchronously while rows are
 * recycled, so each holder remembers the model it was last bound to, and late callbacks for any
 * other model are ignored. Row taps report the position and the model.
 */
package com.evtezo.in.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtezo.in.databinding.RowBadgeProfileBinding;
import com.evtezo.in.models.BadgeModel;
import com.evtezo.in.utils.Constants;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class BadgeInProfileRvAdapter extends RecyclerView.Adapter<BadgeInProfileRvAdapter.VH> {

    private final List<BadgeModel> list;
    private final OnItemClickedHelper helper;
    private final Activity activity;

    public BadgeInProfileRvAdapter(List<BadgeModel> list, OnItemClickedHelper helper, Activity activity) {
        this.list = list;
        this.helper = helper;
        this.activity = activity;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(RowBadgeProfileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        int pos = holder.getBindingAdapterPosition();
        RowBadgeProfileBinding b = holder.b;
        BadgeModel model = list.get(pos);
        // Set before decoding starts, so the callbacks below can tell whether this holder still
        // shows the same badge.
        holder.bound = model;
        try {
            // Query parameters are removed before building the URL; a string that URL cannot parse
            // throws MalformedURLException and goes to the catch branch.
            Constants.getSvgaParser().decodeFromURL(new URL(Constants.getUrlWithoutParams(model.getImageUrl())), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    // Example: the holder is bound to badge A, scrolled away and rebound to badge
                    // B. When A's decode finishes later, bound is B, not A, so it returns without
                    // replacing B's image.
                    if (holder.bound != model) return;
                    b.iv.setVisibility(View.VISIBLE);
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    b.iv.setImageDrawable(drawable);
                }

                @Override
                public void onError() {
                    if (holder.bound != model) return;
                    // The fallback loads the original image URL, parameters included, not the
                    // stripped one used for decoding.
                    Constants.loadImage(activity, model.getImageUrl(), b.iv, -1);
                }
            }, new SVGAParser.PlayCallback() {
                @Override
                public void onPlay(List<? extends File> list) {

                }
            });
        } catch (MalformedURLException e) {
            // Same fallback as onError, reached synchronously when the URL cannot be built.
            Constants.loadImage(activity, model.getImageUrl(), b.iv, -1);
        }
        b.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                helper.onBadgeClicked(pos, model);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
        holder.b.getRoot().setOnClickListener(null);
    }

    public static class VH extends RecyclerView.ViewHolder {
        private final RowBadgeProfileBinding b;
        /**
         * Compared by reference identity, not equals, in the decode callbacks.
         */
        private BadgeModel bound;

        public VH(RowBadgeProfileBinding b) {
            super(b.getRoot());
            this.b = b;
        }
    }

    public interface OnItemClickedHelper {
        void onBadgeClicked(int pos, BadgeModel model);
    }
}
