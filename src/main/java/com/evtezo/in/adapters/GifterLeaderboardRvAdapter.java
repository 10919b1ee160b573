/*
 * Binds a ranked list of gifters into rows showing a rank label, profile picture, formatted coin
 * count, display name and two level badges. Each bind starts two asynchronous SVGA decodes from
 * the model's wealth and charm animation URLs. Their callbacks check that the holder is still
 * bound to the captured position before touching its views. If a URL is malformed or decoding
 * fails, the same URL is loaded as an image instead. Taps on the picture go to the
 * OnItemClickedHelper with the row's model, and that listener is cleared when the row is recycled.
 */
package com.evtezo.in.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtezo.in.R;
import com.evtezo.in.databinding.RowRoomGifterLeaderboardBinding;
import com.evtezo.in.models.ResponseModels.GifterLeaderboardResponseModel;
import com.evtezo.in.utils.Constants;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Locale;

public class GifterLeaderboardRvAdapter extends RecyclerView.Adapter<GifterLeaderboardRvAdapter.VH> {
    /**
     * Read by adapter position and never changed here, so the rank on screen follows the list's
     * order exactly.
     */
    private final List<GifterLeaderboardResponseModel.Gifters> list;
    private final OnItemClickedHelper helper;
    /**
     * Passed to Constants.loadImage for every picture and fallback badge this adapter loads.
     */
    private final Activity activity;
    private static final String TAG = "GifterLeaderboardRvAdap";
    public GifterLeaderboardRvAdapter(List<GifterLeaderboardResponseModel.Gifters> list, OnItemClickedHelper helper, Activity activity) {
        this.list = list;
        this.helper = helper;
        this.activity = activity;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(RowRoomGifterLeaderboardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (holder.itemView.getContext() != null) {
            // Taken from the holder rather than the position argument and captured by the SVGA
            // callbacks below, which compare it with the holder's later position to spot a holder
            // rebound elsewhere.
            int pos = holder.getBindingAdapterPosition();
            GifterLeaderboardResponseModel.Gifters model = list.get(pos);
            RowRoomGifterLeaderboardBinding b = holder.binding;
            // Ranks are one-based: the row at index 0 reads "# 1", and index 9 reads "# 10".
            b.srlTv.setText(String.format(Locale.getDefault(), "# %d", (pos + 1)));
            Constants.loadImage(activity, model.getProfilePic(), b.iv, R.drawable.ic_default_user_32);
            b.coinTv.setText(Constants.getFormattedCountString(model.getCoinCount()));
            b.displayNameTv.setText(model.getDisplayName());


            // The wealth badge decodes asynchronously; the view is made visible only when decoding
            // succeeds, so it keeps whatever visibility the layout or an earlier bind left.
            try {
                Constants.getSvgaParser().decodeFromURL(new URL(model.getWealthLevelAnimationFile()), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        // Drops the result if the holder now sits at a different adapter position,
                        // so a slow decode cannot paint another row's badge.
                        if (holder.getBindingAdapterPosition() != pos) return;
                        b.wealthLevelAnimView.setVisibility(View.VISIBLE);
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        b.wealthLevelAnimView.setImageDrawable(drawable);
                        b.wealthLevelAnimView.startAnimation();
                    }

                    @Override
                    public void onError() {
                        if (holder.getBindingAdapterPosition() != pos) return;
                        // On a decode error the URL is handed to the ordinary image loader with -1
                        // as the placeholder; an IllegalStateException from that load is only
                        // printed.
                        try {
                            Constants.loadImage(activity, model.getWealthLevelAnimationFile(), b.wealthLevelAnimView, -1);
                        }
                        catch (IllegalStateException ie) {
                            ie.printStackTrace();
                        }
                    }
                }, new SVGAParser.PlayCallback() {
                    @Override
                    public void onPlay(@NonNull List<? extends File> list) {


                    }
                });
            } catch (IllegalStateException | MalformedURLException exception) {
                // Reached when the URL cannot be built or decodeFromURL throws
                // IllegalStateException; the log text says MalformedURLException in both cases.
                // The URL is then tried as a plain image.
                Constants.logData(TAG, "MalformedURLException: "+ exception.getLocalizedMessage());
                try {
                    Constants.loadImage(activity, model.getWealthLevelAnimationFile(), b.wealthLevelAnimView, -1);
                }
                catch (IllegalStateException ie) {
                    ie.printStackTrace();
                }
            }



            // Same decode-then-fallback sequence as the wealth badge, targeting the charm view
            // with the charm URL, and using the same position guard.
            try {
                Constants.getSvgaParser().decodeFromURL(new URL(model.getCharmLevelAnimationFile()), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        if (holder.getBindingAdapterPosition() != pos) return;
                        b.charmLevelAnimView.setVisibility(View.VISIBLE);
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        b.charmLevelAnimView.setImageDrawable(drawable);
                        b.charmLevelAnimView.startAnimation();
                    }

                    @Override
                    public void onError() {
                        if (holder.getBindingAdapterPosition() != pos) return;
                        try {
                            Constants.loadImage(activity, model.getCharmLevelAnimationFile(), b.charmLevelAnimView, -1);
                        }
                        catch (IllegalStateException ie) {
                            ie.printStackTrace();
                        }
                    }
                }, new SVGAParser.PlayCallback() {
                    @Override
                    public void onPlay(@NonNull List<? extends File> list) {


                    }
                });
            } catch (IllegalStateException | MalformedURLException exception) {
                Constants.logData(TAG, "MalformedURLException: "+ exception.getLocalizedMessage());
                try {
                    Constants.loadImage(activity, model.getCharmLevelAnimationFile(), b.charmLevelAnimView, -1);
                }
                catch (IllegalStateException ie) {
                    ie.printStackTrace();
                }
            }

            // The lambda captures this bind's model, so a tap reports the gifter shown at bind
            // time.
            b.iv.setOnClickListener(v -> helper.onItemClicked(model));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
        // Detaches the picture's listener so a recycled row holds no reference to its old model
        // until it is bound again.
        holder.binding.iv.setOnClickListener(null);
    }

    public interface OnItemClickedHelper {
        void onItemClicked(GifterLeaderboardResponseModel.Gifters model);
    }

    /**
     * Holds the generated binding for one leaderboard row so the bind code reaches its views
     * without lookups.
     */
    public static class VH extends RecyclerView.ViewHolder {
        private final RowRoomGifterLeaderboardBinding binding;

        public VH(RowRoomGifterLeaderboardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
