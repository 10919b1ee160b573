/*
 * Binds PostModel entries to the row_following_square layout. Each row shows the author's picture,
 * verified mark, badge, animated profile frame and name, plus the post's age, like and comment
 * counts, up to three images and a description that expands in steps. Each tap target passes the
 * bind-time position and model to one of the six OnPostClickedHelper callbacks, which do the
 * liking, commenting, sharing, opening, profile and report work. updateImages picks the single,
 * double or three-plus image layout from the image count. Async frame decodes check the holder's
 * current binding position before touching the view, and onViewRecycled clears most tap listeners.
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

public class FollowingRvAdapter extends RecyclerView.Adapter<FollowingRvAdapter.VH> {

    private static final String TAG = "FollowingRvAdapter";

    private final List<PostModel> list;
    private final OnPostClickedHelper helper;

    /**
     * Every callback receives the position captured at bind time and that position's model; the
     * adapter itself changes neither the list nor any count.
     */
    public interface OnPostClickedHelper{
        void onLikeClicked(int position, @NonNull PostModel postModel);
        void onCommentClicked(int position, @NonNull PostModel postModel);
        void onShareClicked(int position, @NonNull PostModel postModel);
        void onPostClicked(int position, @NonNull PostModel postModel);
        void onProfilePicClicked(int position, @NonNull PostModel postModel);
        void onReportClicked(int position, @NonNull PostModel postModel);
    }

    private final Activity activity;

    public FollowingRvAdapter(List<PostModel> list, OnPostClickedHelper helper, Activity activity) {
        this.list = list;
        this.helper = helper;
        this.activity = activity;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_following_square, parent, false));
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if(holder.itemView.getContext() == null){return;}

        // Uses the holder's binding position, which the click lambdas and the frame callbacks
        // below both capture.
        final int pos = holder.getBindingAdapterPosition();
        final PostModel model = list.get(pos);

        // Images are laid out first. updateImages hides the unused image views, so a recycled
        // holder does not keep the previous post's layout.
        updateImages(holder, model.getPostDetails().getImages());

        // The author's user details and go-live status must be non-null. The mark shows only for
        // the accepted status.
        holder.verifiedIv.setVisibility(model.getUserDetails().getGoLivePermissionStatus().equals(Constants.GO_LIVE_PERMISSION_ACCEPTED) ? View.VISIBLE : View.GONE);

        Constants.loadImage(activity, model.getUserDetails().getProfilePicUrl(), holder.iv, R.drawable.ic_default_user_32);

        // The author's last achieved badge; -1 takes the placeholder slot used by the profile
        // picture call above.
        Constants.loadImage(activity, model.getUserDetails().getLastAchievedBadge().getImageUrl(), holder.badgeIv, -1);

        try {
            // The frame URL is used as stored, without the slash unescaping the followers adapter
            // applies.
            Constants.getSvgaParser().decodeFromURL(new URL(model.getUserDetails().getProfileFrame()), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity voicePartyRoomSVGAVideoEntity) {
                    // If the holder now shows another position, or none, the decoded frame is
                    // dropped so it cannot paint a different post's author.
                    if(holder.getBindingAdapterPosition() != pos){return;}
                    final SVGADrawable drawable = new SVGADrawable(voicePartyRoomSVGAVideoEntity);
                    holder.frameIv.setImageDrawable(drawable);
                    holder.frameIv.startAnimation();
                }

                @Override
                public void onError() {
                    if(holder.getBindingAdapterPosition() != pos){return;}
                    // On decode failure the frame URL goes to the plain image loader instead,
                    // under the same position check.
                    Constants.loadImage(activity, model.getUserDetails().getProfileFrame(), holder.frameIv, -1);
                }
            }, new SVGAParser.PlayCallback() {
                @Override
                public void onPlay(@NonNull List<? extends File> list) {
                }
            });
        } catch (MalformedURLException e) {
            Constants.logData(TAG,"MalformedURLException: "+e.getLocalizedMessage());
            // A malformed frame URL skips the SVGA parser and uses the plain image loader at once.
            Constants.loadImage(activity, model.getUserDetails().getProfileFrame(), holder.frameIv, -1);
        }

        holder.displayNameTv.setText(model.getUserDetails().getDisplayName());
        // Builds the relative age, a space, then the localized "ago" string.
        holder.timeTv.setText(String.format(Locale.getDefault(), "%s %s", Constants.getAgoTimeString(model.getPostDetails().getDatePosted()), holder.itemView.getResources().getString(R.string.ago)));
        // Counts are passed through the shared formatter rather than shown as raw numbers.
        holder.likeCountTv.setText(Constants.getFormattedCountString(model.getPostDetails().getTotalLiked()));
        holder.commentCountTv.setText(Constants.getFormattedCountString(model.getPostDetails().getTotalCommented()));

        final String desc = model.getPostDetails().getPostDescription();
        // The toggle label appears only for descriptions longer than 50 characters. A description
        // of exactly 50 characters shows no label even if it wraps past two lines.
        if(desc.length() > 50){
            holder.readMoreTv.setVisibility(View.VISIBLE);
        }else{
            holder.readMoreTv.setVisibility(View.GONE);
        }

        // Every bind resets the text to two lines and the label to read more, so a recycled holder
        // starts collapsed whatever the previous post had expanded.
        holder.descTv.setText(desc);
        holder.descTv.setMaxLines(2);
        holder.readMoreTv.setText(R.string.read_more);

        // The label text itself holds the toggle state: read more means expand further, and
        // anything else means collapse.
        holder.readMoreTv.setOnClickListener(v -> {

            final int currentMaxLines = holder.descTv.getMaxLines();

            if(holder.readMoreTv.getText().toString().equals(holder.itemView.getResources().getString(R.string.read_more))){
                // Each expand press adds 15 lines to the current limit, for example 2, then 17,
                // then 32, until all of the text fits.
                holder.descTv.setMaxLines(currentMaxLines+15);

                // Compare the visible text with the full description to decide whether more remains,
                // once the new limit is laid out
                holder.descTv.post(() -> {
                    int line0Start = holder.descTv.getLayout().getLineStart(0);
                    int line0End = holder.descTv.getLayout().getLineEnd(holder.descTv.getLineCount()-1);

                    // When everything is shown this substring equals desc; when lines are still
                    // cut off it is shorter.
                    String displayedText = holder.descTv.getText().toString().substring(line0Start, line0End);

                    Constants.logData(TAG,"onBindViewHolder: displayed text => "+displayedText);

                    // Shorter visible text keeps the read more label, so the next press adds
                    // another 15 lines. Once the full text shows, the label switches to read less.
                    holder.readMoreTv.setText(displayedText.length() != desc.length() ? R.string.read_more : R.string.read_less);
                });

            }else{
                // Collapsing always goes back to two lines, however many expansions came before.
                holder.descTv.setMaxLines(2);
                holder.readMoreTv.setText(R.string.read_more);

            }

        });

        // Each lambda captures pos and model from this bind, so taps report the post as it was
        // when the row was bound.
        holder.iv.setOnClickListener(v -> helper.onProfilePicClicked(pos, model));
        holder.shareIv.setOnClickListener(v -> helper.onShareClicked(pos, model));
        holder.itemView.setOnClickListener(v -> helper.onPostClicked(pos, model));
        holder.likeIv.setOnClickListener(v -> helper.onLikeClicked(pos, model));
        holder.commentIv.setOnClickListener(v -> helper.onCommentClicked(pos, model));
        holder.reportLL.setOnClickListener(v -> helper.onReportClicked(pos, model));
    }

    /**
     * Sets which image views are visible from the image count, then loads at most the first three
     * images with Glide.
     */
    private void updateImages(@NonNull final VH holder, @NonNull final List<PostModel.Post.Image> images){

        // Returns before touching any view if the row has no context.
        if(holder.itemView.getContext() == null){return;}

        // postIv is used for every non-empty post and hidden when there are no images.
        holder.postIv.setVisibility(images.size() == 0 ? View.GONE : View.VISIBLE);

        // postIv2v is the second slot of the two-image layout and shows only for exactly two
        // images.
        holder.postIv2v.setVisibility(images.size() == 2 ? View.VISIBLE : View.GONE);

        // The three-plus container holds postIv2 and postIv3 and appears for three or more images.
        holder.threeAndPlusLL.setVisibility(images.size() >= 3 ? View.VISIBLE : View.GONE);

        holder.ivCountTv.setVisibility(images.size() > 3 ? View.VISIBLE : View.GONE);
        // The counter shows how many images are not drawn. With 5 images it reads +2 and is
        // visible; with 3 images it reads +0 but stays hidden.
        holder.ivCountTv.setText(String.format(Locale.getDefault(), "+%d", images.size() > 3 ? images.size()-3 : 0));

        // Visibility is set before this check, so the layout matches the image count even when
        // nothing is loaded. Glide loads start only while the activity is neither destroyed nor
        // finishing.
        if(activity.isDestroyed() || activity.isFinishing()){return;}

        if (images.size() == 1) {
            // A single image goes into postIv with rounded corners from cardCornerRadiusLarge,
            // full disk caching, a loading placeholder and an error drawable.
            Glide.with(holder.postIv).load(images.get(0).getImgUrl()).error(R.drawable.dummy_profile_pic).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new RoundedCorners((int)holder.itemView.getResources().getDimension(R.dimen.cardCornerRadiusLarge))).placeholder(R.drawable.bg_img_loading_placeholder).into(holder.postIv);
        } else if (images.size() == 2) {
            // Two images: the first goes into postIv and the second into postIv2v, with the same
            // Glide options.
            Glide.with(holder.postIv).load(images.get(0).getImgUrl()).error(R.drawable.dummy_profile_pic).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new RoundedCorners((int)holder.itemView.getResources().getDimension(R.dimen.cardCornerRadiusLarge))).placeholder(R.drawable.bg_img_loading_placeholder).into(holder.postIv);
            Glide.with(holder.postIv2v).load(images.get(1).getImgUrl()).error(R.drawable.dummy_profile_pic).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new RoundedCorners((int)holder.itemView.getResources().getDimension(R.dimen.cardCornerRadiusLarge))).placeholder(R.drawable.bg_img_loading_placeholder).into(holder.postIv2v);
        } else if(images.size() >= 3){
            // Three or more: the first three go into postIv, postIv2 and postIv3, and any further
            // images are represented only by the +N counter.
            Glide.with(holder.postIv).load(images.get(0).getImgUrl()).error(R.drawable.dummy_profile_pic).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new RoundedCorners((int)holder.itemView.getResources().getDimension(R.dimen.cardCornerRadiusLarge))).placeholder(R.drawable.bg_img_loading_placeholder).into(holder.postIv);
            Glide.with(holder.postIv2).load(images.get(1).getImgUrl()).error(R.drawable.dummy_profile_pic).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new RoundedCorners((int)holder.itemView.getResources().getDimension(R.dimen.cardCornerRadiusLarge))).placeholder(R.drawable.bg_img_loading_placeholder).into(holder.postIv2);
            Glide.with(holder.postIv3).load(images.get(2).getImgUrl()).error(R.drawable.dummy_profile_pic).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new RoundedCorners((int)holder.itemView.getResources().getDimension(R.dimen.cardCornerRadiusLarge))).placeholder(R.drawable.bg_img_loading_placeholder).into(holder.postIv3);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        // Drops the listeners that captured the old position and model; each bind sets fresh ones.
        super.onViewRecycled(holder);
        holder.shareIv.setOnClickListener(null);
        holder.itemView.setOnClickListener(null);
        holder.likeIv.setOnClickListener(null);
        holder.commentIv.setOnClickListener(null);
        holder.reportLL.setOnClickListener(null);
    }

    public static class VH extends RecyclerView.ViewHolder{

        private final TextView displayNameTv, ivCountTv, timeTv, likeCountTv, commentCountTv, descTv, readMoreTv;
        /**
         * postIv2v belongs to the two-image layout, while postIv2 and postIv3 sit inside
         * threeAndPlusLL.
         */
        private final ImageView iv, postIv, postIv2v, postIv2, postIv3, likeIv, commentIv, shareIv, verifiedIv, badgeIv;
        private final SVGAImageView frameIv;
        private final LinearLayout threeAndPlusLL, reportLL;

        public VH(@NonNull View itemView) {
            super(itemView);
            frameIv = itemView.findViewById(R.id.frameIv);
            badgeIv = itemView.findViewById(R.id.badgeIv);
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
            likeIv = itemView.findViewById(R.id.likeIv);
            commentIv = itemView.findViewById(R.id.commentIv);
            shareIv = itemView.findViewById(R.id.shareIv);
            threeAndPlusLL = itemView.findViewById(R.id.threeAndPlusLL);
            reportLL = itemView.findViewById(R.id.reportLL);
        }
    }
}
