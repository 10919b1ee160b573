/*
 * Binds a list of UserModel rows to the row_followers layout. Each row shows the user's picture,
 * verified mark, animated profile frame, badge and display name, and a row tap goes to
 * OnItemClickedHelper. onCreateViewHolder inflates a row and VH caches its views, then
 * onBindViewHolder fills them from the list entry at the holder's binding position. The frame is
 * decoded asynchronously by the shared SVGA parser, so VH.frameUrl records which frame each holder
 * last asked for. onViewRecycled stops the frame animation and drops the tap listener.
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

public class FollowersRvAdapter extends RecyclerView.Adapter<FollowersRvAdapter.VH> {

    private static final String TAG = "FollowersRvAdapter";
    /**
     * The list is held by reference as passed in, so the host changes this same list and notifies
     * the adapter, and getItemCount reads its size.
     */
    private final List<UserModel> list;
    private final OnItemClickedHelper helper;

    /**
     * The callback gets the position captured when the row was bound, together with that
     * position's model.
     */
    public interface OnItemClickedHelper{
        void onItemClicked(int position, @NonNull UserModel userModel);
    }

    private final Activity activity;

    public FollowersRvAdapter(List<UserModel> list, OnItemClickedHelper helper, Activity activity) {
        this.list = list;
        this.helper = helper;
        this.activity = activity;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_followers, parent, false));
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if(holder.itemView.getContext() == null){return;}

        // The position is taken from the holder rather than the position parameter. The click
        // lambda below captures it, so a row that moves without being rebound still reports the
        // position it had when bound.
        final int pos = holder.getBindingAdapterPosition();
        final UserModel model = list.get(pos);

        Constants.loadImage(activity, model.getProfilePicUrl(), holder.iv, R.drawable.ic_default_user_32);

        // equals is called on the status, so every model must supply a non-null go-live status;
        // the mark shows only for the accepted constant.
        holder.verifiedIv.setVisibility(model.getGoLivePermissionStatus().equals(Constants.GO_LIVE_PERMISSION_ACCEPTED) ? View.VISIBLE : View.GONE);
        
        // Turns escaped slashes into plain ones, so a stored value such as a\/b.svga becomes
        // a/b.svga before it is parsed as a URL.
        final String charmLevelUrl = model.getProfileFrame().replace("\\/", "/");
        // Set before the decode starts. Both callbacks compare it with the URL they captured and
        // return early if the holder has since been bound to a different frame, so a slow decode
        // cannot paint a reused row.
        holder.frameUrl = charmLevelUrl;

        try {
            Constants.getSvgaParser().decodeFromURL(new URL(charmLevelUrl), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity voicePartyRoomSVGAVideoEntity) {
                    if (!charmLevelUrl.equals(holder.frameUrl)) return;
                    holder.frameIv.setVisibility(View.VISIBLE);
                    // The decoded entity is wrapped in an SVGADrawable and played in the holder's
                    // SVGAImageView.
                    final SVGADrawable drawable = new SVGADrawable(voicePartyRoomSVGAVideoEntity);
                    holder.frameIv.setImageDrawable(drawable);
                    holder.frameIv.startAnimation();
                }

                @Override
                public void onError() {
                    if (!charmLevelUrl.equals(holder.frameUrl)) return;
                    // When SVGA decoding fails, the same URL goes to the plain image loader, which
                    // treats the frame as a still image; -1 takes the place of a placeholder
                    // drawable.
                    Constants.loadImage(activity, charmLevelUrl, holder.frameIv, -1);
                }
            }, new SVGAParser.PlayCallback() {
                @Override
                public void onPlay(@NonNull List<? extends File> list) {
                }
            });
        } catch (MalformedURLException e) {
            // An unparsable URL never reaches the SVGA parser, and the frame falls straight back
            // to the plain image loader.
            Constants.logData(TAG,"MalformedURLException: "+e.getLocalizedMessage());
            Constants.loadImage(activity, charmLevelUrl, holder.frameIv, -1);
        }

        Constants.loadImage(activity, model.getLastAchievedBadge().getImageUrl(), holder.badgeIv, -1);

        holder.displayNameTv.setText(model.getDisplayName());

        // Captures pos and model from this bind; onViewRecycled removes the listener again.
        holder.itemView.setOnClickListener(view -> helper.onItemClicked(pos, model));
        
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
        holder.itemView.setOnClickListener(null);
        // Passing true stops the frame animation and also clears what it drew, so a reused row
        // does not keep showing the previous user's frame.
        holder.frameIv.stopAnimation(true);
    }

    public static class VH extends RecyclerView.ViewHolder{

        private final TextView displayNameTv;
        private final ImageView iv, verifiedIv, badgeIv;
        private final SVGAImageView frameIv;
        /**
         * Frame URL from the latest bind. It is mutable and is read by the decode callbacks to
         * spot a stale result.
         */
        private String frameUrl;

        public VH(@NonNull View itemView) {
            super(itemView);
            displayNameTv = itemView.findViewById(R.id.displayNameTv);
            iv = itemView.findViewById(R.id.iv);
            verifiedIv = itemView.findViewById(R.id.verifiedIv);
            badgeIv = itemView.findViewById(R.id.badgeIv);
            frameIv = itemView.findViewById(R.id.frameIv);
        }
    }
}
