/*
 * A detail screen for one post, which arrives as a serialized PostModel together with its list
 * position pos. updateUI fills every view from model. It runs once when the view is first built,
 * again when a "POST_DETAILS_UPDATED" local broadcast arrives, and again after a successful like.
 * Tapping like sends a POST and stores the total the server returns. The comment icon opens a
 * PostCommentsBs sheet with the same model and pos. Each refresh here sends
 * "POST_DETAILS_UPDATED_FROM_POST_DETAILS" with pos, and the receiver is only registered between
 * onCreateView and onDestroyView.
 */
package com.evtezo.in.fragments.posts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.evtezo.in.R;
import com.evtezo.in.fragments.bsFrags.PostCommentsBs;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.models.PostModel;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Locale;

public class PostDetails extends Fragment implements View.OnClickListener {

  private static final String TAG = "PostDetails";

  private Context ctx;
  private Communicator comm;
  private View view;

  /**
   * Replaced in onCreate whenever arguments exist.
   */
  private PostModel model = new PostModel();

  private ImageView iv, verifiedIv, postIv, likeIv, commentIv, badgeIv;
  private TextView displayNameTv, descTv, titleTv, timeTv, likeCountTv, commentCountTv;
  private SVGAImageView frameIv;
  /**
   * Defaults to 0. It is sent as the "pos" extra in every outgoing broadcast and handed on to the
   * comments sheet.
   */
  private int pos = 0;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ctx = context;
    comm = (Communicator) context;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      // Expects the keys "model" and "pos". The value under "model" must be a PostModel, or the
      // cast throws.
      this.model = (PostModel) getArguments().getSerializable("model");
      Constants.logData(TAG, this.model.toString());
      pos = getArguments().getInt("pos", 0);
    }
  }

  @Override
  public View onCreateView(
    LayoutInflater inflater, ViewGroup container,
    Bundle savedInstanceState
  ) {
    // The view is cached, so updateUI runs here only on first inflation. Later refreshes come from
    // the receiver or likePost.
    if (view == null) {
      view =
        inflater.inflate(R.layout.fragment_post_details, container, false);
      initViews();
      initClicks();
      updateUI();
    }
    // Registered each time the view is created; onDestroyView unregisters it.
    LocalBroadcastManager
      .getInstance(ctx)
      .registerReceiver(
        this.receiver,
        new IntentFilter("POST_DETAILS_UPDATED")
      );
    Constants.CURRENT_FRAG = "POST_DETAILS";
    comm.setActionBar(4);
    comm.setBottomBar("");
    // The title is the poster's display name and is set on every creation of the view.
    comm.setPageTitle(this.model.getUserDetails().getDisplayName());
    return view;
  }

  /**
   * Redraws from model when told the post changed, then announces the refresh.
   */
  private final BroadcastReceiver receiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // A null intent or action is ignored before the action string is compared.
      if (
        intent != null &&
        intent.getAction() != null &&
        intent.getAction().equals("POST_DETAILS_UPDATED")
      ) {
        Constants.logData(
          TAG,
          "detected from here POST DETAILS ============================================================>>>>>>"
        );
        updateUI();
        // The reply uses a different action, so this receiver does not trigger itself in a loop.
        LocalBroadcastManager
          .getInstance(context)
          .sendBroadcast(
            new Intent("POST_DETAILS_UPDATED_FROM_POST_DETAILS")
              .putExtra("pos", pos)
          );
      }
    }
  };

  @Override
  public void onDestroyView() {
    // Pairs with the registration in onCreateView, so a recreated view does not leave a second
    // registration behind.
    LocalBroadcastManager.getInstance(ctx).unregisterReceiver(this.receiver);
    super.onDestroyView();
  }

  private void initViews() {
    iv = view.findViewById(R.id.iv);
    verifiedIv = view.findViewById(R.id.verifiedIv);
    postIv = view.findViewById(R.id.postIv);
    displayNameTv = view.findViewById(R.id.titleTv);
    descTv = view.findViewById(R.id.descTv);
    titleTv = view.findViewById(R.id.titleTv);
    timeTv = view.findViewById(R.id.timeTv);
    likeIv = view.findViewById(R.id.likeIv);
    commentIv = view.findViewById(R.id.commentIv);
    likeCountTv = view.findViewById(R.id.likeCountTv);
    commentCountTv = view.findViewById(R.id.commentCountTv);
    badgeIv = view.findViewById(R.id.badgeIv);
    frameIv = view.findViewById(R.id.frameIv);
  }

  private void initClicks() {
    likeIv.setOnClickListener(this);
    commentIv.setOnClickListener(this);
  }

  /**
   * Reads only from model. The callers update model first and then call this to show the change.
   */
  private void updateUI() {
    Constants.loadImage(
      requireActivity(),
      model.getUserDetails().getProfilePicUrl(),
      iv,
      R.drawable.ic_default_user_32
    );
    Constants.loadImage(
      requireActivity(),
      model.getUserDetails().getLastAchievedBadge().getImageUrl(),
      badgeIv,
      -1
    );
    // The verified mark shows only when the go-live permission equals the accepted constant. A
    // null status would throw here.
    verifiedIv.setVisibility(
      model
        .getUserDetails()
        .getGoLivePermissionStatus()
        .equals(Constants.GO_LIVE_PERMISSION_ACCEPTED)
        ? View.VISIBLE
        : View.GONE
    );
    // The frame is tried first as an SVGA animation. If parsing fails or the URL is malformed, the
    // same string is loaded as a plain image.
    try {
      Constants
        .getSvgaParser()
        .decodeFromURL(
          new URL(model.getUserDetails().getProfileFrame()),
          new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
              SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
              frameIv.setImageDrawable(drawable);
              frameIv.startAnimation();
            }

            @Override
            public void onError() {
              // Parsing ends asynchronously, perhaps after the screen is left.
              if (!isAdded()) return;
              Constants.loadImage(
                requireActivity(),
                model.getUserDetails().getProfileFrame(),
                frameIv,
                -1
              );
            }
          },
          new SVGAParser.PlayCallback() {
            @Override
            public void onPlay(List<? extends File> list) {}
          }
        );
    } catch (MalformedURLException e) {
      // Thrown, for example, for a frame string without a protocol. The same string is then loaded
      // directly as an image.
      Constants.logData(
        TAG,
        "MalformedURLException: " + e.getLocalizedMessage()
      );
      Constants.loadImage(
        requireActivity(),
        model.getUserDetails().getProfileFrame(),
        frameIv,
        -1
      );
    }
    // Only the first image is shown. The load is skipped for a destroyed or finishing activity,
    // since Glide rejects loads tied to a destroyed activity.
    if (
      model.getPostDetails().getImages().size() > 0 &&
      !requireActivity().isDestroyed() &&
      !requireActivity().isFinishing()
    ) {
      Glide
        .with(ctx)
        .load(model.getPostDetails().getImages().get(0).getImgUrl())
        .error(R.drawable.bg_img_loading_placeholder)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .transform(
          new RoundedCorners(
            (int) ctx
              .getResources()
              .getDimension(R.dimen.cardCornerRadiusLarge)
          )
        )
        .placeholder(R.drawable.bg_img_loading_placeholder)
        .into(postIv);
    }
    // This runs apart from the load above, so a post without images hides postIv even when the
    // load was skipped.
    postIv.setVisibility(
      model.getPostDetails().getImages().size() > 0
        ? View.VISIBLE
        : View.GONE
    );
    displayNameTv.setText(model.getUserDetails().getDisplayName());
    // Joins the relative time and the localized "ago" word with one space.
    timeTv.setText(
      String.format(
        Locale.getDefault(),
        "%s %s",
        Constants.getAgoTimeString(
          model.getPostDetails().getDatePosted()
        ),
        ctx.getString(R.string.ago)
      )
    );
    descTv.setText(model.getPostDetails().getPostDescription());
    // The totals are stored as strings and are parsed to integers before formatting. A non-numeric
    // value throws NumberFormatException.
    likeCountTv.setText(
      Constants.getFormattedCountString(
        Integer.valueOf(model.getPostDetails().getTotalLiked())
      )
    );
    commentCountTv.setText(
      Constants.getFormattedCountString(
        Integer.valueOf(model.getPostDetails().getTotalCommented())
      )
    );
  }

  @Override
  public void onClick(View v) {
    // Clicks are told apart by comparing the views, since both icons share this listener.
    if (v.equals(likeIv)) {
      likePost();
    } else if (v.equals(commentIv)) {
      showCommentBottomSheet(model);
    }
  }

  /**
   * The sheet gets the same "model" and "pos" keys this fragment reads. It is shown on the child
   * fragment manager, so it belongs to this fragment.
   */
  private void showCommentBottomSheet(PostModel model) {
    PostCommentsBs bsf = new PostCommentsBs();
    Bundle bundle = new Bundle();
    bundle.putSerializable("model", model);
    bundle.putInt("pos", pos);
    bsf.setArguments(bundle);
    bsf.show(getChildFragmentManager(), "Comments");
  }

  private void likePost() {
    // The body carries only the post id.
    String dataString =
      "{" + "\"postId\":\"" + model.getPostDetails().getPostId() + "\"}";
    VolleyHelper
      .builder(ctx)
      .setMethod(Request.Method.POST)
      .setDataString(dataString)
      .setUrl(APIs.getLikePostUrl())
      .setResponseHelper(
        new VolleyHelper.OnResponseHelper() {
          @Override
          public void onSuccess(String res) {
            SimpleResponseModel simpleResponseModel = new Gson()
              .fromJson(res, SimpleResponseModel.class);
            // On status 1 the like total becomes the server's value. Any other status shows the
            // server's message and leaves the total unchanged.
            if (simpleResponseModel.getStatus() == 1) {
              model
                .getPostDetails()
                .setTotalLiked(
                  simpleResponseModel.getPayload().getTotalLike()
                );
              // Uses the reply action, so this fragment's receiver is not triggered. The screen is
              // redrawn directly below instead, unless it has been left.
              LocalBroadcastManager
                .getInstance(ctx)
                .sendBroadcast(
                  new Intent(
                    "POST_DETAILS_UPDATED_FROM_POST_DETAILS"
                  )
                    .putExtra("pos", pos)
                );
              if (isAdded()) updateUI();
            } else {
              comm.showToastShort(simpleResponseModel.getMsg());
            }
          }

          @Override
          public void onFailure(String error) {
            // A failed request only shows the error, and the post stays unchanged.
            comm.showToastShort(error);
          }
        }
      )
      .execute();
  }
}
