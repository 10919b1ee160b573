/*
 * Renders a feed of PostModel entries as cards with author avatar, badge, verification tick,
 * animated frame, name, relative post time, like and comment counts, a collapsible description and
 * a one-to-three-image grid. onBindViewHolder fills each card and wires its tap targets to an
 * OnPostClickedHelper, passing the bound position and model. updateImages picks which image views
 * to show from the image count and loads them with Glide. The profile frame is decoded
 * asynchronously and applied only if the holder still shows the same post. onViewRecycled detaches
 * most listeners and stops the frame animation.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.evtezo.in.R;
import com.evtezo.in.models.PostModel;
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

public class SquareRvAdapter extends RecyclerView.Adapter<SquareRvAdapter.VH> {
    private static final String TAG = "SquareRvAdapter";
    private final List<PostModel> list;
    private final OnPostClickedHelper helper;
    private final Activity activity;

    public SquareRvAdapter(List<PostModel> list, OnPostClickedHelper helper, Activity activity) {
        this.list = list;
        this.helper = helper;
        this.activity = activity;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_following_square, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (holder.itemView.getContext() == null) {
            return;
        }
        // Captured by every listener set below, so callbacks report the position the card had when
        // it was bound.
        final int pos = holder.getBindingAdapterPosition();
        final PostModel model = list.get(pos);

        // Set Image Count
        updateImages(holder, model.getPostDetails().getImages());

        // Set User Pic
        Constants.loadImage(activity, model.getUserDetails().getProfilePicUrl(), holder.iv, R.drawable.ic_default_user_32);

        // Set Badge
        Constants.loadImage(activity, model.getUserDetails().getLastAchievedBadge().getImageUrl(), holder.badgeIv, -1);

        // Set Verification
        holder.verifiedIv.setVisibility(model.getUserDetails().getGoLivePermissionStatus().equals(Constants.GO_LIVE_PERMISSION_ACCEPTED) ? View.VISIBLE : View.GONE);

        // Set Profile Frame
        holder.frameIv.setTag(R.id.frameIv, model);
        // The model tag set just above lets both callbacks ignore results that arrive after the
        // holder has been rebound to another post.
        try {
            Constants.getSvgaParser().decodeFromURL(new URL(model.getUserDetails().getProfileFrame()), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    // Reference comparison: a recycled holder now carries a different PostModel,
                    // so a late decode for the old post is discarded.
                    if (holder.frameIv.getTag(R.id.frameIv) != model) {
                        return;
                    }
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    holder.frameIv.setImageDrawable(drawable);
                    holder.frameIv.startAnimation();
                }

                @Override
                public void onError() {
                    if (holder.frameIv.getTag(R.id.frameIv) != model) {
                        return;
                    }
                    // If SVGA decoding fails, the same frame URL is tried as an ordinary image.
                    Constants.loadImage(activity, model.getUserDetails().getProfileFrame(), holder.frameIv, -1);
                }
            }, new SVGAParser.PlayCallback() {
                @Override
                public void onPlay(List<? extends File> list) {}
            });
        } catch (MalformedURLException e) {
            // Thrown when the frame string is not a parseable URL; the plain image loader gets the
            // raw string instead.
            Constants.logData(TAG, "MalformedURLException: " + e.getLocalizedMessage());
            Constants.loadImage(activity, model.getUserDetails().getProfileFrame(), holder.frameIv,  -1);
        }

        // Set username
        holder.displayNameTv.setText(model.getUserDetails().getDisplayName());

        // Set Date posted
        holder.timeTv.setText(String.format(Locale.getDefault(), "%s %s", Constants.getAgoTimeString(model.getPostDetails().getDatePosted()), holder.itemView.getResources().getString(R.string.ago)));

        // Set Total Likes
        holder.likeCountTv.setText(Constants.getFormattedCountString(model.getPostDetails().getTotalLiked()));

        // Set Total Comments
        holder.commentCountTv.setText(Constants.getFormattedCountString(model.getPostDetails().getTotalCommented()));

        // Set Description
        String desc = model.getPostDetails().getPostDescription();
        // Counts characters, not rendered lines: a 51-character description shows the toggle and a
        // 50-character one hides it.
        if (desc.length() > 50) {
            holder.readMoreTv.setVisibility(View.VISIBLE);
        } else {
            holder.readMoreTv.setVisibility(View.GONE);
        }
        holder.descTv.setText(desc);
        // Every bind resets the card to two lines and a "read more" label, so a recycled card
        // never keeps the previous post's expanded state.
        holder.descTv.setMaxLines(2);
        holder.readMoreTv.setText(R.string.read_more);

        // Set Read More Description
        holder.readMoreTv.setOnClickListener(v -> {
            // Expanding adds 15 to the current limit, so from the collapsed state of 2 the first
            // tap allows 17 lines.
            int maxLines = holder.descTv.getMaxLines();
            // The mode is taken from the label text: "read more" means expand further and anything
            // else means collapse.
            if (holder.readMoreTv.getText().toString().equals(holder.itemView.getResources().getString(R.string.read_more))) {
                holder.descTv.setMaxLines(maxLines + 15);

                // Deferred with post so the check runs after the new line limit has been laid out
                // and getLayout reflects it.
                holder.descTv.post(() -> {
                    int start = holder.descTv.getLayout().getLineStart(0);
                    // Gives the character range of the lines the layout shows, from the start of
                    // the first line to the end of the last.
                    int end = holder.descTv.getLayout().getLineEnd(holder.descTv.getLineCount() - 1);

                    String displayed = holder.descTv.getText().toString().substring(start, end);
                    Constants.logData(TAG, "onBindViewHolder: displayed text => " + displayed);

                    // If 17 lines still cut the text short, the label stays "read more" and the
                    // next tap raises the limit to 32; once the whole description fits, it
                    // switches to "read less".
                    holder.readMoreTv.setText(displayed.length() != desc.length() ? R.string.read_more : R.string.read_less);
                });
            } else {
                // Collapses back to the same two-line state that every bind starts from.
                holder.descTv.setMaxLines(2);
                holder.readMoreTv.setText(R.string.read_more);
            }
        });

        // Set Profile Click Listener
        holder.iv.setOnClickListener(v -> helper.onProfilePicClicked(pos, model));

        // Set Share Clicked
        holder.shareIv.setOnClickListener(v -> helper.onShareClicked(pos, model));

        // Set Post Clicked
        holder.itemView.setOnClickListener(v -> helper.onPostClicked(pos, model));

        // Set Like Clicked
        holder.likeIv.setOnClickListener(v -> helper.onLikeClicked(pos, model));

        // Set Comment Clicked
        holder.commentIv.setOnClickListener(v -> helper.onCommentClicked(pos, model));

        // Set Report Clicked
        holder.reportLL.setOnClickListener(v -> helper.onReportClicked(pos, model));
    }

    /**
     * Shows or hides image views by count and loads at most three images. For example, 0 hides all
     * of them, 1 shows postIv only, 2 shows postIv and postIv2v, 3 shows postIv plus the
     * threeAndPlusLL block, and 5 does the same with a "+2" counter.
     */
    private void updateImages(VH holder, List<PostModel.Post.Image> images) {
        if (holder.itemView.getContext() == null) {
            return;
        }

        holder.postIv.setVisibility(images.size() == 0 ? View.GONE : View.VISIBLE);
        holder.postIv2v.setVisibility(images.size() == 2 ? View.VISIBLE : View.GONE);
        holder.threeAndPlusLL.setVisibility(images.size() >= 3 ? View.VISIBLE : View.GONE);
        holder.ivCountTv.setVisibility(images.size() > 3 ? View.VISIBLE : View.GONE);
        // The text is always written; with three or fewer images it reads "+0", but the line above
        // hides it.
        holder.ivCountTv.setText(String.format(Locale.getDefault(), "+%d", (images.size() > 3 ? images.size() - 3 : 0)));

        // Skips all Glide loads when the hosting activity is finishing or destroyed.
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            if (images.size() == 1) {
                // Disk caching is turned off, so each bind fetches the image again. getDimension
                // returns pixels as a float, and the cast truncates it to whole pixels for the
                // corner radius.
                Glide.with(holder.postIv)
                    .load(images.get(0).getImgUrl())
                    .error(R.drawable.ic_default_user_32)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .transform(new RoundedCorners((int) holder.itemView.getResources().getDimension(R.dimen.cardCornerRadiusLarge)))
                    .placeholder(R.drawable.bg_img_loading_placeholder)
                    .into(holder.postIv);
            } else if (images.size() == 2) {
                Glide.with(holder.postIv)
                    .load(images.get(0).getImgUrl())
                    .error(R.drawable.ic_default_user_32)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .transform(new RoundedCorners((int) holder.itemView.getResources().getDimension(R.dimen.cardCornerRadiusLarge)))
                    .placeholder(R.drawable.bg_img_loading_placeholder)
                    .into(holder.postIv);

                // The two-image layout uses postIv2v, a view separate from postIv2 and postIv3,
                // which sit inside the three-or-more block.
                Glide.with(holder.postIv2v)
                    .load(images.get(1).getImgUrl())
                    .error(R.drawable.ic_default_user_32)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .transform(new RoundedCorners((int) holder.itemView.getResources().getDimension(R.dimen.cardCornerRadiusLarge)))
                    .placeholder(R.drawable.bg_img_loading_placeholder)
                    .into(holder.postIv2v);
            } else if (images.size() >= 3) {
                // Only the first three images are loaded; any others are represented only by the
                // "+N" counter.
                Glide.with(holder.postIv)
                    .load(images.get(0).getImgUrl())
                    .error(R.drawable.ic_default_user_32)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .transform(new RoundedCorners((int) holder.itemView.getResources().getDimension(R.dimen.cardCornerRadiusLarge)))
                    .placeholder(R.drawable.bg_img_loading_placeholder)
                    .into(holder.postIv);

                Glide.with(holder.postIv2)
                    .load(images.get(1).getImgUrl())
                    .error(R.drawable.ic_default_user_32)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .transform(new RoundedCorners((int) holder.itemView.getResources().getDimension(R.dimen.cardCornerRadiusLarge)))
                    .placeholder(R.drawable.bg_img_loading_placeholder)
                    .into(holder.postIv2);

                Glide.with(holder.postIv3)
                    .load(images.get(2).getImgUrl())
                    .error(R.drawable.ic_default_user_32)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .transform(new RoundedCorners((int) holder.itemView.getResources().getDimension(R.dimen.cardCornerRadiusLarge)))
                    .placeholder(R.drawable.bg_img_loading_placeholder)
                    .into(holder.postIv3);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
        // Clears the listeners that capture the bound position and model. The listeners on iv and
        // readMoreTv are left in place until the next bind replaces them.
        holder.shareIv.setOnClickListener(null);
        holder.itemView.setOnClickListener(null);
        holder.likeIv.setOnClickListener(null);
        holder.commentIv.setOnClickListener(null);
        holder.reportLL.setOnClickListener(null);
        // Stops the SVGA frame animation so a recycled card does not keep animating the previous
        // post's frame.
        holder.frameIv.stopAnimation();
    }

    public static class VH extends RecyclerView.ViewHolder {
        private final TextView displayNameTv;
        private final TextView timeTv;
        private final TextView descTv;
        private final TextView readMoreTv;
        private final ImageView postIv;
        private final ImageView postIv2v;
        private final ImageView postIv2;
        private final ImageView postIv3;
        private final TextView ivCountTv;
        private final TextView likeCountTv;
        private final TextView commentCountTv;
        private final ImageView iv;
        private final ImageView verifiedIv;
        private final SVGAImageView frameIv;
        private final ImageView badgeIv;
        private final ImageView likeIv;
        private final ImageView commentIv;
        private final ImageView shareIv;
        private final LinearLayout threeAndPlusLL;
        private final LinearLayout reportLL;

        public VH(@NonNull View itemView) {
            super(itemView);
            this.displayNameTv = itemView.findViewById(R.id.displayNameTv);
            this.timeTv = itemView.findViewById(R.id.timeTv);
            this.descTv = itemView.findViewById(R.id.descTv);
            this.readMoreTv = itemView.findViewById(R.id.readMoreTv);
            this.postIv = itemView.findViewById(R.id.postIv);
            this.postIv2v = itemView.findViewById(R.id.postIv2v);
            this.postIv2 = itemView.findViewById(R.id.postIv2);
            this.postIv3 = itemView.findViewById(R.id.postIv3);
            this.ivCountTv = itemView.findViewById(R.id.ivCountTv);
            this.likeCountTv = itemView.findViewById(R.id.likeCountTv);
            this.commentCountTv = itemView.findViewById(R.id.commentCountTv);
            this.iv = itemView.findViewById(R.id.iv);
            this.verifiedIv = itemView.findViewById(R.id.verifiedIv);
            this.frameIv = itemView.findViewById(R.id.frameIv);
            this.badgeIv = itemView.findViewById(R.id.badgeIv);
            this.likeIv = itemView.findViewById(R.id.likeIv);
            this.commentIv = itemView.findViewById(R.id.commentIv);
            this.shareIv = itemView.findViewById(R.id.shareIv);
            this.threeAndPlusLL = itemView.findViewById(R.id.threeAndPlusLL);
            this.reportLL = itemView.findViewById(R.id.reportLL);
        }
    }

    /**
     * Each callback receives the bind-time position and the post shown in the card that was
     * tapped.
     */
    public interface OnPostClickedHelper {
        void onProfilePicClicked(int position, PostModel postModel);
        void onShareClicked(int position, PostModel postModel);
        void onPostClicked(int position, PostModel postModel);
        void onLikeClicked(int position, PostModel postModel);
        void onCommentClicked(int position, PostModel postModel);
        void onReportClicked(int position, PostModel postModel);
    }
}
