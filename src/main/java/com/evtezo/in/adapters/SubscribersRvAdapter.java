/*
 * Binds each live-room seat to a row showing the occupant's picture, animated profile frame, name,
 * coin count, mute badge, seat lock and any pending emoji. onBindViewHolder reads the seat's
 * Subscribers entry from the list by position. It checks the lock state at the same index in the
 * shared LiveRoom.subscribersRM payload, and reports taps, long presses and audio changes through
 * OnSubscriberClickedHelper using that index. Frame decoding and emoji GIF loading finish later,
 * so their callbacks check that the row still shows the same model, and the adapter-wide
 * isEmojiPlaying flag makes emoji requests wait for one another.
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
import com.evtezo.in.databinding.RowLiveRoomParticipantNewBinding;
import com.evtezo.in.models.ResponseModels.SubscribersResponseModel;
import com.evtezo.in.models.RoomModel;
import com.evtezo.in.utils.Constants;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class SubscribersRvAdapter extends RecyclerView.Adapter<SubscribersRvAdapter.VH> {
    private static final String TAG = "SubscribersRvAdapter";
    /**
     * Set when an emoji GIF starts animating and cleared when it ends or fails to load. While it
     * is true, showEmoji for any row of this adapter reschedules itself instead of starting a new
     * GIF.
     */
    boolean isEmojiPlaying = false;

    /**
     * Seat entries in seat order, where user id 0 is drawn as an empty seat. An index into this
     * list is the same index passed to isSeatLocked and to the helper.
     */
    private final List<SubscribersResponseModel.Payload.Subscribers> list;
    private final OnSubscriberClickedHelper helper;
    private final Activity activity;
    private final RoomModel roomModel;

    public SubscribersRvAdapter(List<SubscribersResponseModel.Payload.Subscribers> list, OnSubscriberClickedHelper helper, Activity activity, RoomModel roomModel) {
        this.list = list;
        this.helper = helper;
        this.activity = activity;
        this.roomModel = roomModel;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(RowLiveRoomParticipantNewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SubscribersRvAdapter.VH holder, int position) {
        if (holder.itemView.getContext() != null) {
            int pos = holder.getBindingAdapterPosition();
            final SubscribersResponseModel.Payload.Subscribers model = list.get(pos);
            RowLiveRoomParticipantNewBinding binding = holder.binding;
            // The model is stored as the row's tag so the frame callbacks below can tell whether
            // the row has since been rebound to another seat.
            binding.getRoot().setTag(model);

            // Only seat 0 can show the offline overlay, and only while the room is not live; every
            // other seat hides it.
            if (pos == 0) {
                binding.offlineuserCv.setVisibility(this.roomModel.getRoom().isLive() ? View.GONE : View.VISIBLE);
            } else {
                binding.offlineuserCv.setVisibility(View.GONE);
            }

            // The lock icon needs both a locked seat at this index and no occupant; an occupied
            // locked seat shows no lock.
            binding.seatLockIv.setVisibility(LiveRoom.subscribersRM.getPayload().isSeatLocked(pos) && model.getUserId() == 0 ? View.VISIBLE : View.GONE);
            binding.coinTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_diamond_12dp, 0, model.isRoomAdmin() ? R.drawable.ic_admin_crown_14 : 0, 0);

            if (model.getEmojiToPlay() != null) {
                showEmoji(binding, model);
            } else {
                binding.emojiCv.setVisibility(View.GONE);
            }

            // User id 0 gets the seat icon with no image load; otherwise the profile picture URL
            // is loaded with the default user icon passed along.
            if (model.getUserId() == 0) {
                binding.iv.setImageResource(R.drawable.ic_default_seat_24);
            } else {
                Constants.loadImage(activity, model.getProfilePic(), binding.iv, R.drawable.ic_default_user_32);
            }

            // The frame URL is first decoded as an SVGA animation; a decode error or a malformed
            // URL falls back to loading the same URL as an ordinary image.
            try {
                Constants.getSvgaParser().decodeFromURL(new URL(model.getProfileFrame()), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                        // Decoding can end after the row was recycled; if the tag is no longer
                        // this model, the result is dropped so another seat's frame is not
                        // overwritten.
                        if (binding.getRoot().getTag() != model) return;
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        binding.frameIv.setImageDrawable(drawable);
                        binding.frameIv.startAnimation();
                    }

                    @Override
                    public void onError() {
                        if (binding.getRoot().getTag() != model) return;
                        Constants.loadImage(activity, model.getProfileFrame(), binding.frameIv, -1);
                    }
                }, new SVGAParser.PlayCallback() {
                    @Override
                    public void onPlay(@NonNull List<? extends File> list) {

                    }
                });
            } catch (MalformedURLException e) {
                Constants.loadImage(activity, model.getProfileFrame(), binding.frameIv, -1);
            }

            // Writes into the shared model, not just the view: a host mute forces muted to true
            // before the helper is told about this seat's audio.
            if (model.isMutedByHost()) model.setMuted(true);
            helper.enableOrDisableAudio(pos);
            binding.micCv.setVisibility(model.isMutedByHost() || model.isMuted() ? View.VISIBLE : View.GONE);
            if(binding.micCv.getVisibility() == View.VISIBLE) {
                binding.micIv.setImageResource(model.isMutedByHost() || model.isMuted() ? R.drawable.ic_round_mic_off_24 : R.drawable.ic_round_mic_on_24);
                // Red tint marks a host mute, white a self mute.
                binding.micIv.setImageTintList(ResourcesCompat.getColorStateList(holder.itemView.getResources(), model.isMutedByHost() ? R.color.red : R.color.white, holder.itemView.getContext().getTheme()));
            }

            binding.displayNameTv.setText(model.getDisplayName());
            binding.displayNameTv.setSelected(true);
            binding.coinTv.setText(Constants.getFormattedCountString(Integer.valueOf(model.getCoinsReceived())));
            binding.coinTv.setVisibility(model.getUserId() == 0 ? View.INVISIBLE : View.VISIBLE);
            // The long press passes the seat index, the pressed view and the model, and returns
            // false so the event is not consumed.
            binding.picLL.setOnLongClickListener(view -> {
                helper.onSubscriberLongClicked(pos, view, model);
                return false;
            });
            binding.picLL.setOnClickListener(v -> helper.onSubscriberClicked(pos));
        }
    }

    /**
     * While another emoji is animating, this retries on the main thread every 300 ms with the same
     * binding and model until the shared flag clears. Otherwise it shows the emoji card and loads
     * the model's emoji Uri as a GIF.
     */
    public void showEmoji(RowLiveRoomParticipantNewBinding binding, SubscribersResponseModel.Payload.Subscribers model) {
        if (isEmojiPlaying) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> showEmoji(binding, model), 300);
            return;
        }
        binding.emojiCv.setVisibility(View.VISIBLE);
        final Uri uri = model.getEmojiToPlay();
        Glide.with(binding.emojiIv).asGif().load(uri).addListener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model1, Target<GifDrawable> target, boolean isFirstResource) {
                isEmojiPlaying = false;
                // Compared by reference: the emoji is cleared only if the model still holds this
                // same Uri, so a newer emoji set while this one was loading is kept.
                if (model.getEmojiToPlay() == uri) {
                    model.setEmojiToPlay(null);
                }
                return false;
            }

            @Override
            public boolean onResourceReady(@NonNull GifDrawable resource, Object model1, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                // Three loops, after which onAnimationEnd hides the card and releases the flag.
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
                        binding.emojiCv.setVisibility(View.GONE);
                        isEmojiPlaying = false;

                        //already played no need to try again
                        if (model.getEmojiToPlay() == uri) {
                            model.setEmojiToPlay(null);
                        }
                    }
                });
                return false;
            }
        }).into(binding.emojiIv);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Drops the click listeners, whose lambdas hold the old seat index and model, before the
     * holder is reused.
     */
    @Override
    public void onViewRecycled(@NonNull SubscribersRvAdapter.VH holder) {
        super.onViewRecycled(holder);
        holder.binding.picLL.setOnLongClickListener(null);
        holder.binding.picLL.setOnClickListener(null);
    }

    public static class VH extends RecyclerView.ViewHolder {
        private final RowLiveRoomParticipantNewBinding binding;

        public VH(RowLiveRoomParticipantNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnSubscriberClickedHelper {
        void onSubscriberClicked(int position);

        void onSubscriberLongClicked(int position, View view, SubscribersResponseModel.Payload.Subscribers model);

        void enableOrDisableAudio(int position);
    }
}
