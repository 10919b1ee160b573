/*
 * Binds a list of UserModel entries into friend rows. Each row shows a profile picture, a badge, a
 * verified mark, an animated profile frame, wealth and charm level animations, a display name, a
 * copyable id and two ranks. The three animations are decoded asynchronously through the shared
 * SVGA parser from Constants. The frame view is tagged with the bound model, and every decode
 * callback compares that tag before touching the row, so a result arriving after the holder was
 * rebound to another user is dropped. Taps go to OnChatItemClickedHelper, and onViewRecycled
 * detaches the listeners and stops the frame animation.
 */
package com.evtezo.in.adapters;

import static com.evtezo.in.utils.Constants.GO_LIVE_PERMISSION_ACCEPTED;
import static com.evtezo.in.utils.Constants.getSvgaParser;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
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

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Locale;

public class FriendsRvAdapter extends RecyclerView.Adapter<FriendsRvAdapter.VH> {
    /**
     * When true, the chat button is shown and wired to onChatClicked; when false, it is hidden and
     * gets no listener.
     */
    private final boolean chatRequired;
    private final List<UserModel> list;
    private final OnChatItemClickedHelper helper;
    /**
     * Passed to Constants.loadImage for each image load in a row.
     */
    private final Activity activity;
    private static final String TAG = "FriendsRvAdapter";

    public FriendsRvAdapter(List<UserModel> list, OnChatItemClickedHelper helper, boolean chatRequired, Activity activity) {
        this.list = list;
        this.helper = helper;
        this.chatRequired = chatRequired;
        this.activity = activity;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        return new VH(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_friends, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int pos) {
        Context context = holder.itemView.getContext();
        if (context == null) return;
        // Reads the holder's current adapter position instead of the pos argument; the click
        // listeners below report this same bind-time value.
        int position = holder.getBindingAdapterPosition();
        UserModel model = list.get(position);

        Constants.loadImage(activity, model.getProfilePicUrl(), holder.iv, R.drawable.ic_default_user_32);
        Constants.loadImage(activity, model.getLastAchievedBadge().getImageUrl(), holder.badgeIv, -1);

        // The verified mark is visible only when the go-live permission status equals
        // GO_LIVE_PERMISSION_ACCEPTED; any other status hides it with GONE.
        holder.verifiedIv.setVisibility(model.getGoLivePermissionStatus().equals(GO_LIVE_PERMISSION_ACCEPTED) ? View.VISIBLE :
                View.GONE);

        // Turns escaped slashes into plain ones before the string is parsed as a URL, so a\/b
        // becomes a/b.
        String profileFrameUrl = model.getProfileFrame().replace("\\/", "/");
        try {
            // This model tag is the staleness marker for all three animation callbacks below, so
            // it must be set before any decode starts.
            holder.frameIv.setTag(R.id.frameIv, model);
            getSvgaParser().decodeFromURL(new URL(profileFrameUrl), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    // Drops a result meant for a user this holder no longer shows; the frame
                    // becomes visible only after a successful decode.
                    if (holder.frameIv.getTag(R.id.frameIv) != model) return;
                    holder.frameIv.setVisibility(View.VISIBLE);
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    holder.frameIv.setImageDrawable(drawable);
                    holder.frameIv.startAnimation();
                }

                @Override
                public void onError() {
                    if (holder.frameIv.getTag(R.id.frameIv) != model) return;
                    // Falls back to loading the same URL as an ordinary image when it cannot be
                    // decoded as an animation.
                    Constants.loadImage(activity, profileFrameUrl, holder.frameIv, -1);
                }
            }, new SVGAParser.PlayCallback() {
                @Override
                public void onPlay(@NotNull List<? extends File> list) {
                }
            });
        } catch (MalformedURLException e) {
            // A string that is not a valid URL skips the decode and goes straight to the ordinary
            // image load.
            Constants.logData(TAG, "MalformedURLException: " + e.getLocalizedMessage());
            Constants.loadImage(activity, profileFrameUrl, holder.frameIv, -1);
        }

        // Wealth Level animation
        String wealthLevelUrl = model.getWealthLevelAnimationFile().replace("\\/", "/");
        Log.e(TAG, "wealthLevelUrl===>" + wealthLevelUrl);
        try {
            // Visibility is decided before parsing. An empty URL hides the view, and then new URL
            // throws MalformedURLException, sending control to the catch below.
            holder.wealthLevelAnimView.setVisibility(wealthLevelUrl.isEmpty() ? View.GONE : View.VISIBLE);

            getSvgaParser().decodeFromURL(new URL(wealthLevelUrl), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                    // Checks the frame view's tag, the only view tagged with the model, to detect
                    // that the holder was rebound.
                    if (holder.frameIv.getTag(R.id.frameIv) != model) return;
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    holder.wealthLevelAnimView.setImageDrawable(drawable);
                    holder.wealthLevelAnimView.startAnimation();
                }

                @Override
                public void onError() {
                    if (holder.frameIv.getTag(R.id.frameIv) != model) return;
                    // An IllegalStateException from the fallback load is caught and printed, so it
                    // does not escape the decode callback.
                    try {
                        Constants.loadImage(activity, wealthLevelUrl, holder.wealthLevelAnimView, -1);
                    } catch (IllegalStateException ie) {
                        ie.printStackTrace();
                    }
                }
            }, new SVGAParser.PlayCallback() {
                @Override
                public void onPlay(@NotNull List<? extends File> list) {

                }
            });
        } catch (IllegalStateException | MalformedURLException e) {
            Constants.logData(TAG, "MalformedURLException: " + e.getLocalizedMessage());
            try {
                Constants.loadImage(activity, wealthLevelUrl, holder.wealthLevelAnimView, -1);
            } catch (IllegalStateException ie) {
                ie.printStackTrace();
            }
        }

        // Charm Level animation
        String charmLevelUrl = model.getCharmLevelAnimationFile().replace("\\/", "/");
        Log.e(TAG, "wealthLevelUrl===>" + charmLevelUrl);
        try {
            // Follows the same steps as the wealth level: hidden when empty, decoded as an
            // animation, and loaded as a plain image on error or on a bad URL.
            holder.charmLevelAnimView.setVisibility(charmLevelUrl.isEmpty() ? View.GONE : View.VISIBLE);

            getSvgaParser().decodeFromURL(new URL(charmLevelUrl), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                    if (holder.frameIv.getTag(R.id.frameIv) != model) return;
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    holder.charmLevelAnimView.setImageDrawable(drawable);
                    holder.charmLevelAnimView.startAnimation();
                }

                @Override
                public void onError() {
                    if (holder.frameIv.getTag(R.id.frameIv) != model) return;
                    try {
                        Constants.loadImage(activity, charmLevelUrl, holder.charmLevelAnimView, -1);
                    } catch (IllegalStateException ie) {
                        ie.printStackTrace();
                    }
                }
            }, new SVGAParser.PlayCallback() {
                @Override
                public void onPlay(@NotNull List<? extends File> list) {

                }
            });
        } catch (IllegalStateException | MalformedURLException e) {
            Constants.logData(TAG, "MalformedURLException: " + e.getLocalizedMessage());
            try {
                Constants.loadImage(activity, charmLevelUrl, holder.charmLevelAnimView, -1);
            } catch (IllegalStateException ie) {
                ie.printStackTrace();
            }
        }

        holder.displayNameTv.setText(model.getDisplayName());
        // Cleared on every bind, so a reused row does not keep text from the user it showed
        // before.
        holder.lastMsgTv.setText(null);
        // Without chatRequired, no chat listener is attached here; onViewRecycled clears the one
        // set for a previous model.
        if (chatRequired)
            holder.chatTv.setOnClickListener(v -> helper.onChatClicked(position, model));
        holder.itemView.setOnClickListener(v -> helper.onItemClicked(position, model));
        holder.chatTv.setVisibility(chatRequired ? View.VISIBLE : View.GONE);

        // Shows the lucky id unless it is empty or equals NA in any letter case, and otherwise the
        // numeric unique id; for example, a lucky id of na falls back to the unique id.
        holder.userUniqueIdTv.setText(!TextUtils.isEmpty(model.getLuckyId()) &&
                !model.getLuckyId().equalsIgnoreCase("NA") ?
                model.getLuckyId() : String.valueOf(model.getUniqueId()));
        // Copies the same id that is shown
        holder.userUniqueIdTv.setOnClickListener(v ->
                Constants.copyToClipboard(holder.itemView.getContext(),
                        !TextUtils.isEmpty(model.getLuckyId()) && !model.getLuckyId().equalsIgnoreCase("NA")
                                ? model.getLuckyId() : String.valueOf(model.getUniqueId()))
        );

        // Formatted with the default locale, so the digits follow the device's locale settings.
        holder.artistRankTv.setText(String.format(Locale.getDefault(), "%d", model.getArtistRank()));
        holder.gifterRankTv.setText(String.format(Locale.getDefault(), "%d", model.getGiftedRank()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        // Detaching listeners keeps a reused holder from reporting clicks for its previous model;
        // stopAnimation(true) stops the frame animation and clears its current frame.
        super.onViewRecycled(holder);
        holder.chatTv.setOnClickListener(null);
        holder.itemView.setOnClickListener(null);
        holder.frameIv.stopAnimation(true);
        holder.userUniqueIdTv.setOnClickListener(null);
    }

    /**
     * Implemented by the screen hosting the list; both methods receive the bind-time position and
     * the row's model.
     */
    public interface OnChatItemClickedHelper {

        void onChatClicked(int position, UserModel model);

        void onItemClicked(int position, UserModel model);
    }

    /**
     * Holds the row's views, looked up once when the row is inflated.
     */
    public static class VH extends RecyclerView.ViewHolder {
        private final TextView displayNameTv;
        private final TextView lastMsgTv;
        private final TextView chatTv, artistRankTv, gifterRankTv;
        private final TextView levelTv;
        private final TextView userUniqueIdTv;
        private final ImageView iv, verifiedIv;
        private final ImageView badgeIv;
        /**
         * Also carries the bound model as a tag under R.id.frameIv, which all decode callbacks
         * compare against.
         */
        private final SVGAImageView frameIv;
        private final SVGAImageView wealthLevelAnimView;
        private final SVGAImageView charmLevelAnimView;

        public VH(@NonNull View itemView) {
            super(itemView);
            displayNameTv = itemView.findViewById(R.id.displayNameTv);
            lastMsgTv = itemView.findViewById(R.id.lastChatTv);
            chatTv = itemView.findViewById(R.id.chatTv);
            gifterRankTv = itemView.findViewById(R.id.gifterRankTv);
            artistRankTv = itemView.findViewById(R.id.artistRankTv);
            levelTv = itemView.findViewById(R.id.lvlTv);
            userUniqueIdTv = itemView.findViewById(R.id.accountIdTv);
            iv = itemView.findViewById(R.id.iv);
            verifiedIv = itemView.findViewById(R.id.verifiedIv);
            badgeIv = itemView.findViewById(R.id.badgeIv);
            frameIv = itemView.findViewById(R.id.frameIv);
            wealthLevelAnimView = itemView.findViewById(R.id.wealthLevelAnimView);
            charmLevelAnimView = itemView.findViewById(R.id.charmLevelAnimView);
        }
    }
}
