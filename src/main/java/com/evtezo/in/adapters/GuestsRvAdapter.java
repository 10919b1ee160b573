/*
 * Lists join requests as rows with the requester's name, picture and asynchronously decoded wealth
 * and charm SVGA badges. Accept and reject buttons appear only when the adapter was built with
 * shouldShowActionButtons. Each badge decode is tied to a fresh token object stored on the holder;
 * a callback compares its token with the holder's current one and ignores the result if the holder
 * has since been rebound. Accept, reject and row taps report only the bound position to the
 * OnItemClickedHelper, and all three listeners are removed on recycle.
 */
package com.evtezo.in.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtezo.in.R;
import com.evtezo.in.databinding.RowGuestListBinding;
import com.evtezo.in.models.JoinRequestModel;
import com.evtezo.in.utils.Constants;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class GuestsRvAdapter extends RecyclerView.Adapter<GuestsRvAdapter.VH> {
    private final List<JoinRequestModel> list;
    private final OnItemClickedHelper helper;
    /**
     * Fixed at construction, so every row in one adapter shows the action buttons or none does.
     */
    private final boolean shouldShowActionButtons;
    private final Activity activity;
    private static final String TAG = "GuestsRvAdapter";
    public GuestsRvAdapter(List<JoinRequestModel> list, OnItemClickedHelper helper, boolean shouldShowActionButtons, Activity activity) {
        this.list = list;
        this.helper = helper;
        this.shouldShowActionButtons = shouldShowActionButtons;
        this.activity = activity;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(RowGuestListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (holder.itemView.getContext() != null) {
            // Captured by the click lambdas below; the callbacks receive this index, not the
            // model, so the caller must resolve it against the same list.
            int pos = holder.getBindingAdapterPosition();
            JoinRequestModel model = list.get(pos);
            RowGuestListBinding b = holder.binding;
            // Name, picture and both badge URLs all come from getUserDetails(), which must be
            // non-null for every request in the list.
            b.displayNameTv.setText(model.getUserDetails().getDisplayName());
            Constants.loadImage(activity, model.getUserDetails().getProfilePicUrl(), b.iv, R.drawable.ic_default_user_32);


            // A new identity object for each bind; replacing holder.wealthAnimToken makes every
            // older wealth callback for this holder fail the check in its handlers.
            final Object wealthToken = new Object();
            holder.wealthAnimToken = wealthToken;
            try {
                Constants.getSvgaParser().decodeFromURL(new URL(model.getUserDetails().getWealthLevelAnimationFile()), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        // A reference comparison, not equals: only the callback started by the
                        // most recent bind of this holder may change the badge.
                        if (holder.wealthAnimToken != wealthToken) return;
                        // The badge becomes visible only on a successful decode; on error or a bad
                        // URL, visibility is left as it was.
                        b.wealthLevelAnimView.setVisibility(View.VISIBLE);
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        b.wealthLevelAnimView.setImageDrawable(drawable);
                        b.wealthLevelAnimView.startAnimation();
                    }

                    @Override
                    public void onError() {
                        // On decode failure the same URL is passed to the image loader with -1 as
                        // the placeholder, but only if this bind is still current.
                        if (holder.wealthAnimToken != wealthToken) return;
                        Constants.loadImage(activity, model.getUserDetails().getWealthLevelAnimationFile(), b.wealthLevelAnimView, -1);
                    }
                }, new SVGAParser.PlayCallback() {
                    @Override
                    public void onPlay(@NonNull List<? extends File> list) {


                    }
                });
            } catch (MalformedURLException exception) {
                // A malformed URL never reaches the parser, so the image fallback runs at once and
                // without any token check.
                Constants.logData(TAG, "MalformedURLException: "+ exception.getLocalizedMessage());
                Constants.loadImage(activity, model.getUserDetails().getWealthLevelAnimationFile(), b.wealthLevelAnimView, -1);
            }



            // The charm badge gets its own token, so a wealth decode finishing late cannot cancel
            // or block the charm result, and the reverse.
            final Object charmToken = new Object();
            holder.charmAnimToken = charmToken;
            try {
                Constants.getSvgaParser().decodeFromURL(new URL(model.getUserDetails().getCharmLevelAnimationFile()), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        if (holder.charmAnimToken != charmToken) return;
                        b.charmLevelAnimView.setVisibility(View.VISIBLE);
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        b.charmLevelAnimView.setImageDrawable(drawable);
                        b.charmLevelAnimView.startAnimation();
                    }

                    @Override
                    public void onError() {
                        if (holder.charmAnimToken != charmToken) return;
                        Constants.loadImage(activity, model.getUserDetails().getCharmLevelAnimationFile(), b.charmLevelAnimView, -1);
                    }
                }, new SVGAParser.PlayCallback() {
                    @Override
                    public void onPlay(@NonNull List<? extends File> list) {


                    }
                });
            } catch (MalformedURLException exception) {
                Constants.logData(TAG, "MalformedURLException: "+ exception.getLocalizedMessage());
                Constants.loadImage(activity, model.getUserDetails().getCharmLevelAnimationFile(), b.charmLevelAnimView, -1);
            }

            // In both branches the visibility is set explicitly, because a recycled holder may
            // carry the other setting from its previous bind.
            if (shouldShowActionButtons) {
                b.acceptIv.setVisibility(View.VISIBLE);
                b.rejectIv.setVisibility(View.VISIBLE);
                b.acceptIv.setOnClickListener(v -> helper.onAcceptClicked(pos));
                b.rejectIv.setOnClickListener(v -> helper.onRejectClicked(pos));
            }
            else {
                b.acceptIv.setVisibility(View.GONE);
                b.rejectIv.setVisibility(View.GONE);
            }
            // The whole row is clickable in both modes; taps on the accept and reject icons go to
            // their own callbacks, not to onItemClicked.
            b.getRoot().setOnClickListener(v -> helper.onItemClicked(pos));

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
        // All three listeners are cleared so a recycled holder cannot fire callbacks with a stale
        // position.
        holder.binding.acceptIv.setOnClickListener(null);
        holder.binding.rejectIv.setOnClickListener(null);
        holder.binding.getRoot().setOnClickListener(null);
    }

    public interface OnItemClickedHelper {
        void onAcceptClicked(int pos);
        void onRejectClicked(int pos);
        void onItemClicked(int pos);
    }

    public static class VH extends RecyclerView.ViewHolder {
        private final RowGuestListBinding binding;
        /**
         * Replaced on every bind and compared by reference in the wealth badge callbacks.
         */
        private Object wealthAnimToken;
        private Object charmAnimToken;

        public VH(RowGuestListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
