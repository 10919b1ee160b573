/*
 * Shows a list of UserModel entries as selectable rows with avatar, badge, verification tick,
 * animated profile frame and display name, and reports row taps to an OnChatItemClickedHelper.
 * onCreateViewHolder inflates row_select_friend, and VH looks up its views once. onBindViewHolder
 * then fills them from the list entry at the holder's binding position. The row highlight follows
 * model.isSelected() and is read again right after the helper callback, so whatever the helper
 * does to that flag decides the new colour. The frame is decoded asynchronously, and a tag on
 * frameIv ties each result to the model that asked for it.
 */
package com.evtezo.in.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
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

public class SelectFriendRvAdapter extends RecyclerView.Adapter<SelectFriendRvAdapter.VH> {
    private static final String TAG = "SelectFriendRvAdapter";
    /**
     * Kept by reference and read at bind time, so the caller must notify the adapter after
     * changing it.
     */
    private final List<UserModel> list;
    private final OnChatItemClickedHelper helper;
    private final Activity activity;

    public SelectFriendRvAdapter(List<UserModel> list, OnChatItemClickedHelper helper, Activity activity) {
        this.list = list;
        this.helper = helper;
        this.activity = activity;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_select_friend, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (holder.itemView.getContext() == null) {
            return;
        }
        // Captured by the click listener below, so a tap reports the position the row had when it
        // was bound, not its current one.
        final int pos = holder.getBindingAdapterPosition();
        final UserModel model = list.get(pos);

        // Set User Pic
        Constants.loadImage(activity, model.getProfilePicUrl(), holder.iv, R.drawable.ic_default_user_32);

        // Set Badge
        Constants.loadImage(activity, model.getLastAchievedBadge().getImageUrl(), holder.badgeIv, -1);

        // Set Verification
        holder.verifiedIv.setVisibility(model.getGoLivePermissionStatus().equals(Constants.GO_LIVE_PERMISSION_ACCEPTED) ? View.VISIBLE : View.GONE);

        // Set Profile Frame
        try {
            // Marks the frame view with the model being bound, so the asynchronous callbacks can
            // tell whether the holder has since been rebound to another user.
            holder.frameIv.setTag(R.id.frameIv, model);
            Constants.getSvgaParser().decodeFromURL(new URL(model.getProfileFrame()), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    // Identity check: if the holder was recycled for a different model before
                    // decoding finished, this result is dropped instead of drawing the wrong
                    // user's frame.
                    if (holder.frameIv.getTag(R.id.frameIv) != model) {
                        return;
                    }
                    holder.frameIv.setVisibility(View.VISIBLE);
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    holder.frameIv.setImageDrawable(drawable);
                    holder.frameIv.startAnimation();
                }

                @Override
                public void onError() {
                    if (holder.frameIv.getTag(R.id.frameIv) != model) {
                        return;
                    }
                    // When the frame cannot be decoded as SVGA, the same URL is handed to the
                    // plain image loader instead.
                    Constants.loadImage(activity, model.getProfileFrame(), holder.frameIv, -1);
                }
            }, new SVGAParser.PlayCallback() {
                @Override
                public void onPlay(List<? extends File> list) {}
            });
        } catch (MalformedURLException e) {
            // new URL throws for strings it cannot parse, such as one without a protocol; the
            // frame then falls back to the plain image loader.
            Constants.logData(TAG, "MalformedURLException: " + e.getLocalizedMessage());
            Constants.loadImage(activity, model.getProfileFrame(), holder.frameIv, -1);
        }

        // Set username
        holder.displayNameTv.setText(model.getDisplayName());

        // Set Click Listener
        Constants.logData(TAG, "isSelected => " + model.isSelected());
        // Set on every bind so a recycled row does not keep the highlight of the user it showed
        // before.
        holder.bgLL.setBackgroundColor(ResourcesCompat.getColor(holder.itemView.getResources(), model.isSelected() ? R.color.friendSelectionBgColor : R.color.transparent, holder.itemView.getContext().getTheme()));
        holder.itemView.setOnClickListener(v -> {
            // The helper runs first, and the colour is recomputed afterwards from the same model,
            // so the highlight shows whatever selection state the helper left behind.
            helper.onItemClicked(pos, model);
            holder.bgLL.setBackgroundColor(ResourcesCompat.getColor(holder.itemView.getResources(), model.isSelected() ? R.color.friendSelectionBgColor : R.color.transparent, holder.itemView.getContext().getTheme()));
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
        // Drops the listener so a detached row cannot report a stale position and model.
        holder.itemView.setOnClickListener(null);
    }

    public static class VH extends RecyclerView.ViewHolder {
        private final TextView displayNameTv;
        private LinearLayout bgLL;
        private final ImageView iv;
        private final ImageView verifiedIv;
        private final ImageView badgeIv;
        private final SVGAImageView frameIv;
        public VH(@NonNull View itemView) {
            super(itemView);
            this.displayNameTv = itemView.findViewById(R.id.displayNameTv);
            this.bgLL = itemView.findViewById(R.id.bgLL);
            this.iv = itemView.findViewById(R.id.iv);
            this.verifiedIv = itemView.findViewById(R.id.verifiedIv);
            this.badgeIv = itemView.findViewById(R.id.badgeIv);
            this.frameIv = itemView.findViewById(R.id.frameIv);
        }
    }

    /**
     * Callback for a row tap; it receives the bind-time position and the model shown in that row.
     */
    public interface OnChatItemClickedHelper {
        void onItemClicked(int position, UserModel user);
    }
}
