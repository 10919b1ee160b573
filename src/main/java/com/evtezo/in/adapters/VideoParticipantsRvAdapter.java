/*
 * Binds the video-mode seat grid, one row per Subscribers entry, with the profile picture, an
 * animated frame, the mute badge, a speaking indicator, the seat lock and any pending emoji GIF.
 * Seat lock comes from the shared LiveRoom.subscribersRM payload at the same index as the list.
 * Frame decoding and GIF playback end asynchronously: the frame callbacks check a keyed tag on
 * frameIv, and an adapter-wide isEmojiPlaying flag makes a new emoji wait while another animates.
 * After each row is bound, onItemReady hands its position and model to the helper.
 */
package com.evtezo.in.adapters;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.evtezo.in.R;
import com.evtezo.in.activities.LiveRoom;
import com.evtezo.in.databinding.RowVideoParticipantsBinding;
import com.evtezo.in.models.ResponseModels.SubscribersResponseModel;
import com.evtezo.in.utils.Constants;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class VideoParticipantsRvAdapter extends RecyclerView.Adapter<VideoParticipantsRvAdapter.VH> {
    private static final String TAG = "VideoParticipantsRvAdap";
    /**
     * Shared by every row: while true, showEmoji postpones itself in 300 ms steps.
     */
    boolean isEmojiPlaying = false;

    private final List<SubscribersResponseModel.Payload.Subscribers> list;
    private final OnVideoParticipantClickedHelper helper;
    private final Activity activity;

    public VideoParticipantsRvAdapter(Activity activity, List<SubscribersResponseModel.Payload.Subscribers> list, OnVideoParticipantClickedHelper helper) {
        this.list = list;
        this.helper = helper;
        this.activity = activity;
    }

    @NonNull
    @Override
    public VideoParticipantsRvAdapter.VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(RowVideoParticipantsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoParticipantsRvAdapter.VH holder, int position) {
        int pos = holder.getBindingAdapterPosition();
        final SubscribersResponseModel.Payload.Subscribers model = list.get(pos);
        RowVideoParticipantsBinding binding = holder.binding;
        Constants.logData(TAG, "video muted => " + model.isVideoVisible() + ", muted by host => " + model.isVideoTurnedOffByHost());
        // A pending emoji plays on bind; without one the emoji view is hidden so a recycled row
        // does not keep showing an old GIF.
        if (model.getEmojiToPlay() != null) {
            showEmoji(binding, model);
        } else {
            binding.emojiIv.setVisibility(View.GONE);
        }

        // Lock icon only for an empty seat (user id 0) whose index is locked in the shared
        // payload.
        binding.seatLockIv.setVisibility(LiveRoom.subscribersRM.getPayload().isSeatLocked(pos) && model.getUserId() == 0 ? View.VISIBLE : View.GONE);

        // The picture is loaded only if iv is already visible; this method never changes iv's
        // visibility, so that is decided elsewhere.
        if (binding.iv.getVisibility() == View.VISIBLE)
            Constants.loadImage(activity, model.getProfilePic(), binding.iv, R.drawable.ic_default_user_32);

        // Writes to the shared model: a host mute also sets muted, and the badge shows for either
        // flag.
        if (model.isMutedByHost()) model.setMuted(true);
        binding.micCv.setVisibility(model.isMutedByHost() || model.isMuted() ? View.VISIBLE : View.GONE);
        if(binding.micCv.getVisibility() == View.VISIBLE) {
            binding.micIv.setImageResource(model.isMutedByHost() || model.isMuted() ? R.drawable.ic_round_mic_off_24 : R.drawable.ic_round_mic_on_24);
            // Red tint for a host mute, white for a self mute.
            binding.micIv.setImageTintList(ResourcesCompat.getColorStateList(holder.itemView.getResources(), model.isMutedByHost() ? R.color.red : R.color.white, holder.itemView.getContext().getTheme()));
        }
        binding.getRoot().setOnClickListener(v -> helper.onVideoParticipantClicked(position, model));

        Constants.logData("VideoPRvAdapter", "onBindViewHolder called");
        // The speaker indicator follows isActiveSpeaker at bind time, so it changes only when the
        // row is rebound.
        if (model.isActiveSpeaker()) {
            binding.lavSpeakerIndicator.setVisibility(View.VISIBLE);
        } else {
            binding.lavSpeakerIndicator.setVisibility(View.GONE);
        }

        final String profileFrameUrl = model.getProfileFrame().replace("\\/","/");
        // The tag is stored under the frameIv id key, leaving the default tag free; callbacks
        // compare it with their captured model to drop results for a row rebound in the meantime.
        binding.frameIv.setTag(R.id.frameIv, model);
        try {
            // Tried as SVGA first; decode errors and malformed URLs fall back to loading the
            // cleaned URL as an image.
            Constants.getSvgaParser().decodeFromURL(new URL(profileFrameUrl), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                    if (binding.frameIv.getTag(R.id.frameIv) != model) return;
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    binding.frameIv.setImageDrawable(drawable);
                    binding.frameIv.startAnimation();
                }

                @Override
                public void onError() {
                    if (binding.frameIv.getTag(R.id.frameIv) != model) return;
                    Constants.loadImage(activity, profileFrameUrl, binding.frameIv, -1);
                }
            }, new SVGAParser.PlayCallback() {
                @Override
                public void onPlay(@NonNull List<? extends File> list) {

                }
            });
        } catch (MalformedURLException e) {
            Constants.loadImage(activity, profileFrameUrl, binding.frameIv, -1);
        }
        // Called last, once every view of the row is set, with the model just bound.
        helper.onItemReady(position, model);
    }

    /**
     * Waits in 300 ms steps on the main looper while another emoji animates, then shows emojiIv
     * and loads the model's emoji Uri as a GIF.
     */
    public void showEmoji(RowVideoParticipantsBinding binding, SubscribersResponseModel.Payload.Subscribers model) {
        if (isEmojiPlaying) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> showEmoji(binding, model), 300);
            return;
        }
        binding.emojiIv.setVisibility(View.VISIBLE);
        Constants.logData(TAG, "Emoji path => " + model.getEmojiToPlay());
        final Uri uri = model.getEmojiToPlay();
        Glide.with(binding.emojiIv).asGif().load(uri).addListener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model1, Target<GifDrawable> target, boolean isFirstResource) {
                isEmojiPlaying = false;
                // Reference comparison: the emoji is cleared only if the model still holds this
                // Uri, so one set while loading is not lost.
                if (model.getEmojiToPlay() == uri) {
                    model.setEmojiToPlay(null);
                }
                return false;
            }

            @Override
            public boolean onResourceReady(@NonNull GifDrawable resource, Object model1, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                // Plays three loops; onAnimationEnd then hides the view, frees the flag and clears
                // the emoji if unchanged.
                resource.setLoopCount(3);
                resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                    @Override
                    public void onAnimationStart(Drawable drawable) {
                        super.onAnimationStart(drawable);
                        isEmojiPlaying = true;
                    }

                    @Override
                    public void onAnimationEnd(Drawable drawable) {
                        super.onAnimationEnd(drawable);
                        binding.emojiIv.setVisibility(View.GONE);
                        isEmojiPlaying = false;

                        //already played no need to try again
                        if (model.getEmojiToPlay() == uri) {
                            model.setEmojiToPlay(null);
                        }
                    }
                });
                // Returning false lets Glide go on and show the GIF in emojiIv.
                return false;
            }
        }).into(binding.emojiIv);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
        // Drops the click lambda, which holds the old model, before the holder is reused.
        holder.binding.getRoot().setOnClickListener(null);
    }

    public static class VH extends RecyclerView.ViewHolder {
        private final RowVideoParticipantsBinding binding;

        public VH(RowVideoParticipantsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * onItemReady fires at the end of every bind, including rebinds of the same row.
     */
    public interface OnVideoParticipantClickedHelper {
        void onVideoParticipantClicked(int position, SubscribersResponseModel.Payload.Subscribers model);

        void onItemReady(int position, SubscribersResponseModel.Payload.Subscribers model);
    }
}
