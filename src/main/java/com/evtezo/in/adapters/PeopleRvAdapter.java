/*
 * Binds user profiles into row_friends rows: avatar, verified mark, an animated SVGA profile
 * frame, latest badge, name, account id, ranks and wealth level. The frame is decoded
 * asynchronously, so the frame view is tagged with the bound model and each decode callback checks
 * that tag before touching the view. This keeps a late result for an earlier binding off a holder
 * that has since been rebound. Row and chat taps go to OnChatItemClickedHelper, while tapping the
 * id copies the unique id to the clipboard. onViewRecycled clears the listeners and stops the
 * frame animation.
 */
package com.evtezo.in.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtezo.in.R;
import com.evtezo.in.models.UserModel;
import com.evtezo.in.utils.Constants;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Locale;

public class PeopleRvAdapter extends RecyclerView.Adapter<PeopleRvAdapter.VH> {

    private final static String TAG = "PeopleRvAdapter";

    private final List<UserModel> list;
    private final OnChatItemClickedHelper helper;
    private final Activity activity;

    public PeopleRvAdapter(List<UserModel> list, OnChatItemClickedHelper helper, Activity activity) {
        this.list = list;
        this.helper = helper;
        this.activity = activity;
    }

    @NonNull
    @Override
    public PeopleRvAdapter.VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PeopleRvAdapter.VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_friends, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull PeopleRvAdapter.VH holder, int position) {
        // The whole bind is skipped when the row view has no context, leaving the holder as it
        // was.
        if (holder.itemView.getContext() != null) {
            position = holder.getBindingAdapterPosition();
            final int _position = position;

            UserModel model = list.get(position);

            // The avatar loads through Constants.loadImage with the Activity, showing the default
            // user drawable as the fallback image.
            Constants.loadImage(activity, model.getProfilePicUrl(), holder.iv, R.drawable.ic_default_user_32);

            // The verified icon shows only when the status equals GO_LIVE_PERMISSION_ACCEPTED.
            // equals is called on the status, so it must not be null.
            holder.verifiedIv.setVisibility(model.getGoLivePermissionStatus().equals(Constants.GO_LIVE_PERMISSION_ACCEPTED) ? View.VISIBLE : View.GONE);

            // The tag is set before decoding starts so the callbacks can compare by identity. If
            // the holder is rebound meanwhile, the tag holds the new model and the old callback
            // returns early.
            holder.frameIv.setTag(R.id.frameIv, model);
            try {
                // Parsing the frame string into a URL happens first, so a malformed value goes
                // straight to the catch block without any decode starting.
                Constants.getSvgaParser().decodeFromURL(new URL(model.getProfileFrame()), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        if (holder.frameIv.getTag(R.id.frameIv) != model) return;
                        // The frame view is made visible only on a successful decode; the error
                        // path leaves visibility as it is.
                        holder.frameIv.setVisibility(View.VISIBLE);
                        SVGADrawable svgaDrawable = new SVGADrawable(svgaVideoEntity);
                        holder.frameIv.setImageDrawable(svgaDrawable);
                        // This animation is paired with stopAnimation in onViewRecycled, so a
                        // pooled holder doesn't keep playing an old frame.
                        holder.frameIv.startAnimation();
                    }

                    @Override
                    public void onError() {
                        if (holder.frameIv.getTag(R.id.frameIv) != model) return;
                        // If the frame can't be decoded as SVGA, it is loaded as an ordinary image
                        // into the same view.
                        Constants.loadImage(activity, model.getProfileFrame(), holder.frameIv, -1);
                    }
                }, new SVGAParser.PlayCallback() {
                    @Override
                    public void onPlay(List<? extends File> list) {

                    }
                });
            } catch (MalformedURLException e) {
                // This runs synchronously during the bind, so no tag check is needed before the
                // fallback load.
                Constants.logData(TAG, "MalformedURLException: " + e.getLocalizedMessage());
                Constants.loadImage(activity, model.getProfileFrame(), holder.frameIv, -1);
            }

            // getLastAchievedBadge() is dereferenced directly, so every model needs a badge
            // object.
            Constants.loadImage(activity, model.getLastAchievedBadge().getImageUrl(), holder.badgeIv, -1);

            holder.displayNameTv.setText(model.getDisplayName());

            // Cleared on every bind so a recycled row never shows text left from another user.
            holder.lastMsgTv.setText(null);

            // The lucky id is shown only when it is longer than 2 characters; otherwise the unique
            // id is shown. For example, "7" falls back to the unique id, while "1234" is shown as
            // is.
            holder.accTv.setText(String.format("%s", model.getLuckyId().length() > 2 ? model.getLuckyId() : model.getUniqueId()));
            holder.artistRankTv.setText(String.format(Locale.getDefault(), "%d", model.getArtistRank()));

            holder.gifterRankTv.setText(String.format(Locale.getDefault(), "%d", model.getGiftedRank()));
            // Builds the lvl resource string, a space and the wealth level, e.g. the lvl text
            // followed by " 12".
            holder.lvlTv.setText(String.format(Locale.getDefault(), "%s %d",
                    holder.itemView.getResources().getString(R.string.lvl), model.getWealthLevel()));

            // The copy always uses the unique id, even when the label shows the lucky id; the "" +
            // turns it into a String.
            holder.accTv.setOnClickListener(view -> Constants.copyToClipboard(holder.accTv.getContext(), "" + model.getUniqueId()));

            holder.chatTv.setOnClickListener(view -> helper.onChatClicked(_position, model));
            holder.itemView.setOnClickListener(view -> helper.onItemClicked(_position, model));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(@NonNull PeopleRvAdapter.VH holder) {
        super.onViewRecycled(holder);
        holder.chatTv.setOnClickListener(null);
        holder.accTv.setOnClickListener(null);
        holder.itemView.setOnClickListener(null);
        // Stops the SVGA playback with the clear flag set before the holder returns to the pool.
        holder.frameIv.stopAnimation(true);
    }

    /**
     * Each callback receives the position and model captured when the row was bound.
     */
    public interface OnChatItemClickedHelper {
        void onItemClicked(int position, UserModel model);

        void onChatClicked(int position, UserModel model);

    }

    /**
     * Caches every child view of a row_friends row, including the SVGAImageView used for the
     * animated frame.
     */
    public static class VH extends RecyclerView.ViewHolder {

        private final TextView displayNameTv;
        private final TextView lastMsgTv;
        private final TextView chatTv;
        private final TextView accTv;
        private final TextView lvlTv;
        private final TextView gifterRankTv;
        private final TextView artistRankTv;
        private final ImageView iv;
        private final ImageView verifiedIv;
        private final ImageView badgeIv;
        private final SVGAImageView frameIv;

        public VH(@NonNull View itemView) {
            super(itemView);
            displayNameTv = itemView.findViewById(R.id.displayNameTv);
            lastMsgTv = itemView.findViewById(R.id.lastChatTv);
            chatTv = itemView.findViewById(R.id.chatTv);
            accTv = itemView.findViewById(R.id.accountIdTv);
            lvlTv = itemView.findViewById(R.id.lvlTv);
            gifterRankTv = itemView.findViewById(R.id.gifterRankTv);
            artistRankTv = itemView.findViewById(R.id.artistRankTv);
            iv = itemView.findViewById(R.id.iv);
            verifiedIv = itemView.findViewById(R.id.verifiedIv);
            badgeIv = itemView.findViewById(R.id.badgeIv);
            frameIv = itemView.findViewById(R.id.frameIv);
        }

    }
}
