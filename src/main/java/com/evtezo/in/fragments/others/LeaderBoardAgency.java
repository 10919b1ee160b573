/*
 * Fetches an agency leaderboard for the duration given in the arguments, then shows the first
 * three entries in a podium area and the remaining entries in a RecyclerView. onCreateView
 * inflates the binding once and sends a GET request. On success, `list` receives every entry and
 * `list2` receives entries from index 3 on, which the adapter displays. updateUI then fills the
 * podium (picture, name, coin count and frame) from the first three items of `list`. Each frame
 * URL is the leaderboard frame, or the level image when the frame is empty or "NA", and is tried
 * as an SVGA animation before falling back to a plain image load.
 */
package com.evtezo.in.fragments.others;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.adapters.LeaderboardAgencyRvAdapter;
import com.evtezo.in.databinding.FragmentLeaderBoardAgencyBinding;
import com.evtezo.in.models.ResponseModels.LeaderboardAgencyResponseModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class LeaderBoardAgency extends Fragment implements LeaderboardAgencyRvAdapter.OnItemClickedHelper {

  private static final String TAG = "LeaderBoardAgency";

  /**
   * Stays non-null after the first onCreateView, so a recreated view reuses the same binding and
   * data instead of refetching.
   */
  private FragmentLeaderBoardAgencyBinding b;
  private Context ctx;

  /**
   * The full response list; indices 0 to 2 feed the podium views in updateUI.
   */
  private final List<LeaderboardAgencyResponseModel.LeaderboardItem> list = new ArrayList<>();
  /**
   * This instance is handed to the adapter, so it is cleared and refilled in place rather than
   * replaced.
   */
  private final List<LeaderboardAgencyResponseModel.LeaderboardItem> list2 = new ArrayList<>();

  private LeaderboardAgencyRvAdapter adapter;
  /**
   * Empty unless arguments exist; Bundle.getString returns null when the "duration" key is absent.
   * Passed to APIs.getAgencyLeaderBoardUrl.
   */
  private String duration = "";

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ctx = context;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      duration = getArguments().getString("duration");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Guards inflation, adapter setup and the network request, so later calls to onCreateView only
    // return the cached root.
    if (b == null) {
      b = FragmentLeaderBoardAgencyBinding.inflate(inflater);
      // The adapter receives list2 and not list, so the RecyclerView only ever holds ranks four
      // onward.
      b.rv.setAdapter(adapter = new LeaderboardAgencyRvAdapter(list2, this, requireActivity()));
      b.rv.setLayoutManager(new LinearLayoutManager(ctx));

      getAgencyLeaderboardData();
    }
    return b.getRoot();
  }

  /**
   * Shows the progress overlay and sends a GET with no body; both callbacks end in updateUI, which
   * hides the overlay again.
   */
  private void getAgencyLeaderboardData() {
    b.progressFL.setVisibility(View.VISIBLE);
    VolleyHelper.builder(ctx)
        .setMethod(Request.Method.GET)
        .setDataString(null)
        .setUrl(APIs.getAgencyLeaderBoardUrl(duration))
        .setResponseHelper(new VolleyHelper.OnResponseHelper() {
          @Override
          public void onSuccess(String res) {
            LeaderboardAgencyResponseModel model = new Gson().fromJson(res, LeaderboardAgencyResponseModel.class);
            // Any status other than 1 leaves both lists unchanged, but updateUI still runs to hide
            // the progress overlay.
            if (model.getStatus() == 1) {
              list.clear();
              list2.clear();
              list.addAll(model.getPayload().getLeaderboardList());

              // The top three are shown separately; the list shows the rest
              if (list.size() > 3) {
                // Example: 10 entries put indices 3 to 9 (7 items) into list2. With 3 or fewer
                // entries, list2 stays empty.
                list2.addAll(list.subList(3, list.size()));
              }

              // Announces list2.size() new rows starting at position 0.
              adapter.notifyItemRangeInserted(0, list2.size());
            }
            updateUI();
          }

          @Override
          public void onFailure(String error) {
            updateUI();
            Constants.showToastShort(ctx, error);
          }
        })
        .execute();
  }

  /**
   * The progress overlay is hidden before either early return. With fewer than three entries (for
   * example 2), the podium views are left as they were.
   */
  private void updateUI() {
    b.progressFL.setVisibility(View.GONE);
    if (!isAdded()) return;
    if (list.size() < 3) return;

    LeaderboardAgencyResponseModel.LeaderboardItem _1stModel = list.get(0);
    LeaderboardAgencyResponseModel.LeaderboardItem _2ndModel = list.get(1);
    LeaderboardAgencyResponseModel.LeaderboardItem _3rdModel = list.get(2);

    Constants.loadImage(requireActivity(),
        _1stModel.getProfilePicUrl(),
        b.firstIv,
        R.drawable.ic_default_user_32);

    Constants.loadImage(requireActivity(),
        _2ndModel.getProfilePicUrl(),
        b.secondIv,
        R.drawable.ic_default_user_32);

    Constants.loadImage(requireActivity(),
        _3rdModel.getProfilePicUrl(),
        b.thirdIv,
        R.drawable.ic_default_user_32);

    b.firstDisplayNameTv.setText(_1stModel.getDisplayName());
    b.secondDisplayNameTv.setText(_2ndModel.getDisplayName());
    b.thirdDisplayNameTv.setText(_3rdModel.getDisplayName());

    // Integer.valueOf throws NumberFormatException if the coins string is not a whole number.
    b.firstCoinsTv.setText(Constants.getFormattedCountString(Integer.valueOf(_1stModel.getCoins())));
    b.secondCoinsTv.setText(Constants.getFormattedCountString(Integer.valueOf(_2ndModel.getCoins())));
    b.thirdCoinsTv.setText(Constants.getFormattedCountString(Integer.valueOf(_3rdModel.getCoins())));

    /*Corresponding frames*/
    String _1stUrl, _2ndUrl, _3rdUrl;
    // Example: a frame of "na" or "" falls back to the level image, because the comparison ignores
    // case.
    if (_1stModel.getLeaderboardFrame().isEmpty() ||
        _1stModel.getLeaderboardFrame().equalsIgnoreCase("NA")) {
      _1stUrl = _1stModel.getLevelImage();
    } else {
      _1stUrl = _1stModel.getLeaderboardFrame();
    }

    if (_2ndModel.getLeaderboardFrame().isEmpty() ||
        _2ndModel.getLeaderboardFrame().equalsIgnoreCase("NA")) {
      _2ndUrl = _2ndModel.getLevelImage();
    } else {
      _2ndUrl = _2ndModel.getLeaderboardFrame();
    }

    if (_3rdModel.getLeaderboardFrame().isEmpty() ||
        _3rdModel.getLeaderboardFrame().equalsIgnoreCase("NA")) {
      _3rdUrl = _3rdModel.getLevelImage();
    } else {
      _3rdUrl = _3rdModel.getLeaderboardFrame();
    }


    // Each frame is first decoded as an SVGA animation. If decoding fails or the URL is malformed,
    // loadImage is called with the same URL (frame or level image) and -1 as the placeholder.
    try {
      // decodeFromURL reports back through the callbacks. On success, the parsed entity is wrapped
      // in an SVGADrawable and played in the first podium frame view.
      Constants.getSvgaParser().decodeFromURL(new URL(_1stUrl), new SVGAParser.ParseCompletion() {
        @Override
        public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
          SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
          b.firstFrameIvD.setImageDrawable(drawable);
          b.firstFrameIvD.startAnimation();
        }

        @Override
        public void onError() {
          // Decoding completes asynchronously, so the fragment may be removed by now.
          // requireActivity() is only reached while it is still attached.
          if (isAdded()) {
            Constants.loadImage(requireActivity(),
                _1stUrl,
                b.firstFrameIvD,
                -1);
          }
        }
      }, new SVGAParser.PlayCallback() {
        @Override
        public void onPlay(@NonNull List<? extends File> list) {
        }
      });
    } catch (MalformedURLException e) {
      // new URL fails before any request is sent, for example for a string without a scheme. The
      // same URL is then passed to loadImage.
      Constants.logData(TAG, "MalformedURLException: " + e.getLocalizedMessage());
      if (isAdded()) {
        Constants.loadImage(requireActivity(),
            _1stUrl,
            b.firstFrameIvD,
            -1);
      }
    }


    try {
      // Same SVGA-then-image sequence as the first frame, targeting the second podium frame view.
      Constants.getSvgaParser().decodeFromURL(new URL(_2ndUrl), new SVGAParser.ParseCompletion() {
        @Override
        public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
          SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
          b.secondFrameIvD.setImageDrawable(drawable);
          b.secondFrameIvD.startAnimation();
        }

        @Override
        public void onError() {
          if (isAdded()) {
            Constants.loadImage(requireActivity(),
                _2ndUrl,
                b.secondFrameIvD,
                -1);
          }
        }
      }, new SVGAParser.PlayCallback() {
        @Override
        public void onPlay(@NonNull List<? extends File> list) {
        }
      });

    } catch (MalformedURLException e) {
      Constants.logData(TAG, "MalformedURLException: " + e.getLocalizedMessage());
      if (isAdded()) {
        Constants.loadImage(requireActivity(),
            _2ndUrl,
            b.secondFrameIvD,
            -1);
      }
    }


    try {
      // Same SVGA-then-image sequence, targeting the third podium frame view.
      Constants.getSvgaParser().decodeFromURL(new URL(_3rdUrl), new SVGAParser.ParseCompletion() {
        @Override
        public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
          SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
          b.thirdFrameIvD.setImageDrawable(drawable);
          b.thirdFrameIvD.startAnimation();
        }

        @Override
        public void onError() {
          if (isAdded()) {
            Constants.loadImage(requireActivity(),
                _3rdUrl,
                b.thirdFrameIvD,
                -1);
          }
        }
      }, new SVGAParser.PlayCallback() {
        @Override
        public void onPlay(@NonNull List<? extends File> list) {
        }
      });

    } catch (MalformedURLException e) {
      Constants.logData(TAG, "MalformedURLException: " + e.getLocalizedMessage());
      if (isAdded()) {
        Constants.loadImage(requireActivity(),
            _3rdUrl,
            b.thirdFrameIvD,
            -1);
      }
    }

  }

  @Override
  public void onItemClicked(int pos, LeaderboardAgencyResponseModel.LeaderboardItem model) {

    if (pos > -1) {
      if (list.size() > pos) {
      }
    }
  }
}
