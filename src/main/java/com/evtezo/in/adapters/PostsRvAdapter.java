/*
 * Binds feed posts into recycled row views, filling in the author's picture, badge, verified mark
 * and an animated profile frame, then up to three post images, the counts and a description that
 * can be expanded. onBindViewHolder reads the PostModel at the holder's current adapter position
 * and passes the image layout to updateImages. The frame decode finishes asynchronously, so its
 * callback checks that the holder still shows the same model before it touches the view. Taps are
 * forwarded, with the position and model captured at bind time, to the OnPostClickedHelper given
 * at construction. onViewRecycled detaches the share, row, like, comment and options listeners
 * before the row is reused.
 */
package com.evtezo.in.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class PostsRvAdapter extends RecyclerView.Adapter<PostsRvAdapter.VH> {
    private static final String TAG = "PostsRvAdapter";
    /**
     * Stored by reference, not copied. It is read both at bind time and inside the asynchronous
     * frame callback, so the owner must notify the adapter after changing it.
     */
    private final List<PostModel> list;
    private final OnPostClickedHelper helper;
    /**
     * Passed as the context to every Constants.loadImage call made while binding.
     */
    private final Activity activity;

    public PostsRvAdapter(List<PostModel> list, OnPostClickedHelper helper, Activity activity) {
        this.list = list;
        this.helper = helper;
        this.activity = activity;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_post_and_feed, parent, false));
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull VH holder, @SuppressLint("RecyclerView") int position) {
        if (holder.itemView.getContext() != null) {
            // pos is taken once here, and each click lambda below captures this value together
            // with the model.
            final int pos = holder.getBindingAdapterPosition();
            final PostModel model = list.get(pos);
            // The options icon is hidden on every bind, whatever the post.
            holder.optionsIv.setVisibility(View.GONE);

            updateImages(holder, model.getPostDetails().getImages());

            Constants.loadImage(activity, model.getUserDetails().getProfilePicUrl(), holder.iv, R.drawable.ic_default_user_32);
            Constants.loadImage(activity, model.getUserDetails().getLastAchievedBadge().getImageUrl(), holder.badgeIv, -1);
            // getGoLivePermissionStatus must be non-null, since equals is called on it. Only an
            // exact match with the accepted constant shows the tick.
            holder.verifiedIv.setVisibility(model.getUserDetails().getGoLivePermissionStatus().equals(Constants.GO_LIVE_PERMISSION_ACCEPTED) ? View.VISIBLE : View.GONE);

            Constants.logData(TAG, "onBindViewHolder: model.getUserDetails().getGoLivePermissionStatus() => " + model.getUserDetails().getGoLivePermissionStatus());

            try {
                // The frame URL is decoded as an SVGA animation by the shared parser. If the
                // string is not a valid URL, the constructor throws and the catch block falls back
                // to Glide.
                Constants.getSvgaParser().decodeFromURL(new URL(model.getUserDetails().getProfileFrame()), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                        // The holder may have been rebound to another post while the decode ran.
                        // Both checks use the live position and reference identity, so a result
                        // for a row that has scrolled off and now shows a different object is
                        // dropped.
                        int current = holder.getBindingAdapterPosition();
                        if (current == RecyclerView.NO_POSITION || list.get(current) != model) {
                            return;
                        }
                        holder.frameIv.setVisibility(View.VISIBLE);
                        // The decoded entity is wrapped as a drawable, and playback is started on
                        // the frame view.
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        holder.frameIv.setImageDrawable(drawable);
                        holder.frameIv.startAnimation();
                    }

                    @Override
                    public void onError() {
                        if (holder.itemView.getContext() != null) {
                            // If SVGA parsing fails, the same string is loaded by Glide as an
                            // ordinary image.
                            Glide.with(holder.frameIv).load(model.getUserDetails().getProfileFrame()).into(holder.frameIv);
                        }
                    }
                }, new SVGAParser.PlayCallback() {
                    @Override
                    public void onPlay(@Nullable List<? extends File> list) {

                    }
                });
            } catch (MalformedURLException e) {
                Constants.logData(TAG, "MalformedURLException: " + e.getLocalizedMessage());
                Glide.with(holder.frameIv).load(model.getUserDetails().getProfileFrame()).into(holder.frameIv);
            }

            holder.displayNameTv.setText(model.getUserDetails().getDisplayName());
            // The relative time from Constants comes first, and the localized "ago" resource is
            // appended after a space.
            holder.timeTv.setText(String.format(Locale.getDefault(), "%s %s", Constants.getAgoTimeString(model.getPostDetails().getDatePosted()), holder.itemView.getResources().getString(R.string.ago)));
            holder.likeCountTv.setText(Constants.getFormattedCountString(model.getPostDetails().getTotalLiked()));
            holder.commentCountTv.setText(Constants.getFormattedCountString(model.getPostDetails().getTotalCommented()));

            String desc = model.getPostDetails().getPostDescription();

            // The read-more label appears only for descriptions longer than 50 characters, so a
            // description of exactly 50 characters hides it. desc must be non-null.
            if (desc.length() > 50) {
                holder.readMoreTv.setVisibility(View.VISIBLE);
            } else {
                holder.readMoreTv.setVisibility(View.GONE);
            }

            // Every bind resets the row to the collapsed state (two lines, read-more label),
            // because a reused holder may still be expanded from the previous post.
            holder.descTv.setText(desc);
            holder.descTv.setMaxLines(2);
            holder.readMoreTv.setText(R.string.read_more);

            holder.readMoreTv.setOnClickListener(v -> {
                int maxLines = holder.descTv.getMaxLines();
                // The toggle state is taken from the label text. A read_more label means expand,
                // and any other label means collapse.
                if (holder.readMoreTv.getText().toString().equals(holder.itemView.getResources().getString(R.string.read_more))) {
                    // Each tap adds 15 lines to the current limit, so the limit goes from 2 to 17,
                    // then to 32 if the label is still read_more after the first tap.
                    holder.descTv.setMaxLines(maxLines + 15);

                    // Posting defers the check until after relayout, so getLayout reflects the new
                    // maxLines. The text from the start of the first line to the end of the last
                    // line is what is actually shown; if it is shorter than desc, the text is
                    // still cut off and the label stays read_more.
                    holder.descTv.post(() -> {
                        int start = holder.descTv.getLayout().getLineStart(0);
                        int end = holder.descTv.getLayout().getLineEnd(holder.descTv.getLineCount() - 1);
                        String displayed = holder.descTv.getText().toString().substring(start, end);

                        Constants.logData(TAG, "onBindViewHolder: " + "displayed text => " + displayed);

                        holder.readMoreTv.setText(displayed.length() != desc.length() ? R.string.read_more : R.string.read_less);
                    });
                } else {
                    // Collapsing returns to two lines, matching the state set at bind time.
                    holder.descTv.setMaxLines(2);
                    holder.readMoreTv.setText(R.string.read_more);
                }
            });

            holder.iv.setOnClickListener(v -> helper.onProfilePicClicked(pos, model));

            holder.shareIv.setOnClickListener(v -> helper.onShareClicked(pos, model));

            holder.itemView.setOnClickListener(v -> helper.onPostClicked(pos, model));

            holder.likeIv.setOnClickListener(v -> helper.onLikeClicked(pos, model));

            holder.commentIv.setOnClickListener(v -> helper.onCommentsClicked(pos, model));

            holder.optionsIv.setOnClickListener(v -> helper.onOptionsClicked(pos, model));
        }
    }

    /**
     * Visibility depends on the image count. With 0, every image view is hidden and nothing is
     * loaded. With 1, only postIv shows. With 2, postIv and postIv2v show. With 3 or more, postIv
     * and threeAndPlusLL show. With more than 3, the count badge also appears. images must be
     * non-null.
     */
    private void updateImages(@NonNull VH holder, List<PostModel.Post.Image> images) {
        if (holder.itemView.getContext() != null) {
            holder.postIv.setVisibility(images.size() == 0 ? View.GONE : View.VISIBLE);
            holder.postIv2v.setVisibility(images.size() == 2 ? View.VISIBLE : View.GONE);
            holder.threeAndPlusLL.setVisibility(images.size() >= 3 ? View.VISIBLE : View.GONE);
            holder.ivCountTv.setVisibility(images.size() > 3 ? View.VISIBLE : View.GONE);

            // The badge text is set even when the badge is hidden. For example, 5 images give
            // "+2", and 3 or fewer give "+0", which stays hidden.
            holder.ivCountTv.setText(String.format(Locale.getDefault(), "+%d", images.size() > 3 ? (images.size() - 3) : 0));

            if (images.size() == 1) {
                // Every load skips the disk cache and rounds the corners by the card radius
                // dimension, cast (and truncated) to int. It shows a loading placeholder and, on
                // failure, the dummy drawable.
                Glide.with(holder.postIv)
                        .load(images.get(0).getImgUrl())
                        .error(R.drawable.dummy_profile_pic)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transform(new RoundedCorners((int) holder.itemView.getResources().getDimension(R.dimen.cardCornerRadiusLarge)))
                        .placeholder(R.drawable.bg_img_loading_placeholder)
                        .into(holder.postIv);
            } else if (images.size() == 2) {
                // A two-image post puts its second image into postIv2v, a different view from the
                // one used by the three-or-more layout.
                Glide.with(holder.postIv)
                        .load(images.get(0).getImgUrl())
                        .error(R.drawable.dummy_profile_pic)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transform(new RoundedCorners((int) holder.itemView.getResources().getDimension(R.dimen.cardCornerRadiusLarge)))
                        .placeholder(R.drawable.bg_img_loading_placeholder)
                        .into(holder.postIv);

                Glide.with(holder.postIv2v)
                        .load(images.get(1).getImgUrl())
                        .error(R.drawable.dummy_profile_pic)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transform(new RoundedCorners((int) holder.itemView.getResources().getDimension(R.dimen.cardCornerRadiusLarge)))
                        .placeholder(R.drawable.bg_img_loading_placeholder)
                        .into(holder.postIv2v);
            } else if (images.size() >= 3) {
                // With three or more images, postIv, postIv2 and postIv3 get images 0, 1 and 2.
                // Any further images are counted by the badge but not loaded.
                Glide.with(holder.postIv)
                        .load(images.get(0).getImgUrl())
                        .error(R.drawable.dummy_profile_pic)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transform(new RoundedCorners((int) holder.itemView.getResources().getDimension(R.dimen.cardCornerRadiusLarge)))
                        .placeholder(R.drawable.bg_img_loading_placeholder)
                        .into(holder.postIv);

                Glide.with(holder.postIv2)
                        .load(images.get(1).getImgUrl())
                        .error(R.drawable.dummy_profile_pic)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transform(new RoundedCorners((int) holder.itemView.getResources().getDimension(R.dimen.cardCornerRadiusLarge)))
                        .placeholder(R.drawable.bg_img_loading_placeholder)
                        .into(holder.postIv2);

                Glide.with(holder.postIv3)
                        .load(images.get(2).getImgUrl())
                        .error(R.drawable.dummy_profile_pic)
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
        // Clearing these listeners stops a row waiting for reuse from firing callbacks with the
        // position and model of its previous post.
        super.onViewRecycled(holder);
        holder.shareIv.setOnClickListener(null);
        holder.itemView.setOnClickListener(null);
        holder.likeIv.setOnClickListener(null);
        holder.commentIv.setOnClickListener(null);
        holder.optionsIv.setOnClickListener(null);
    }

    /**
     * Looks up each child view once per inflated row, so binds do not call findViewById again.
     */
    public static class VH extends RecyclerView.ViewHolder {
        private final TextView displayNameTv, timeTv, descTv, readMoreTv, ivCountTv, likeCountTv, commentCountTv;
        private final ImageView postIv, postIv2v, postIv2, postIv3;
        private final ImageView iv, verifiedIv, badgeIv, optionsIv, likeIv, commentIv, shareIv;
        private final SVGAImageView frameIv;
        private final LinearLayout threeAndPlusLL;

        public VH(@NonNull View itemView) {
            super(itemView);
            displayNameTv = itemView.findViewById(R.id.displayNameTv);
            timeTv = itemView.findViewById(R.id.timeTv);
            descTv = itemView.findViewById(R.id.descTv);
            readMoreTv = itemView.findViewById(R.id.readMoreTv);
            postIv = itemView.findViewById(R.id.postIv);
            postIv2v = itemView.findViewById(R.id.postIv2v);
            postIv2 = itemView.findViewById(R.id.postIv2);
            postIv3 = itemView.findViewById(R.id.postIv3);
            ivCountTv = itemView.findViewById(R.id.ivCountTv);
            likeCountTv = itemView.findViewById(R.id.likeCountTv);
            commentCountTv = itemView.findViewById(R.id.commentCountTv);
            iv = itemView.findViewById(R.id.iv);
            verifiedIv = itemView.findViewById(R.id.verifiedIv);
            frameIv = itemView.findViewById(R.id.frameIv);
            badgeIv = itemView.findViewById(R.id.badgeIv);
            optionsIv = itemView.findViewById(R.id.optionsIv);
            likeIv = itemView.findViewById(R.id.likeIv);
            commentIv = itemView.findViewById(R.id.commentIv);
            shareIv = itemView.findViewById(R.id.shareIv);
            threeAndPlusLL = itemView.findViewById(R.id.threeAndPlusLL);
        }
    }

    /**
     * Every callback receives the position captured at bind time together with the bound
     * PostModel.
     */
    public interface OnPostClickedHelper {
        void onProfilePicClicked(int pos, PostModel postModel);

        void onPostClicked(int pos, PostModel postModel);

        void onOptionsClicked(int pos, PostModel postModel);

        void onLikeClicked(int pos, PostModel postModel);

        void onCommentsClicked(int pos, PostModel postModel);

        void onShareClicked(int pos, PostModel postModel);
    }
}
