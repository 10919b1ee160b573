/*
 * Loads a PK leaderboard for one duration and shows it in two parts. The first three entries fill
 * a fixed podium of avatar, name, coin and animated frame views, and the rest go to a
 * RecyclerView. getLeaderboard fetches once per view creation, splits the reply between list and
 * list2, then calls updateUI, which also fills a highlighted row with the current user's own rank.
 * Frames are SVGA animations decoded from a URL, with a plain image load as the fallback when the
 * URL is missing or decoding fails. Duration and type come from the fragment arguments.
 */
package com.evtezo.in.fragments.others;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.adapters.PKLeaderboardRvAdapter;
import com.evtezo.in.databinding.FragmentPkLeaderboardArtistBinding;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.models.ResponseModels.PkLeaderBoardRmModel;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PkLeaderboardArtist extends Fragment implements PKLeaderboardRvAdapter.OnItemClickedHelper {
    private static final String TAG = "PkLeaderboardArtist";

    private Context ctx;
    private Communicator comm;

    private FragmentPkLeaderboardArtistBinding binding;
    private LinearLayoutManager llm;

    private String duration = "";
    private String type = "";

    /**
     * list holds the full reply. list2 holds only the entries from index 3 on and is the one given
     * to the adapter, so ranks one to three never appear as rows.
     */
    private final List<PkLeaderBoardRmModel.PKLeaderBoardItems> list = new ArrayList<>();
    private final List<PkLeaderBoardRmModel.PKLeaderBoardItems> list2 = new ArrayList<>();

    private PKLeaderboardRvAdapter adapter;
    private int pageNum = 1, lastPage = 1;

    private LinearLayout rowLl;
    private CardView card;
    private ImageView mIv;
    private TextView rankTv, displayNameTv, coinTv, totalWinningTv;
    private ImageView _1stIv, _2ndIv, _3rdIv;
    private TextView _1stDisplayNameTv, _2ndDisplayNameTv, _3rdDisplayNameTv;
    private TextView _1stCoinsTv, _2ndCoinsTv, _3rdCoinsTv;

    /**
     * Animated frame views for the three podium places, filled by loadSvgaOrFallback.
     */
    private SVGAImageView _1stFrameIvD, _2ndFrameIvD, _3rdFrameIvD;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
        comm = (Communicator) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Without arguments both fields stay empty strings, but a bundle that lacks either key
            // sets that field to null.
            duration = getArguments().getString("duration");
            type = getArguments().getString("type");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views and the first request are set up only when the binding is new, so re-creating the
        // view neither re-binds nor refetches.
        if (binding == null) {
            binding = FragmentPkLeaderboardArtistBinding.inflate(getLayoutInflater());

            Constants.logData(TAG, "PkLeaderboardArtist===>" + duration);

            // Initialize your view elements here
            rowLl = binding.getRoot().findViewById(R.id.rowLl);
            card = binding.getRoot().findViewById(R.id.card);
            rowLl = binding.getRoot().findViewById(R.id.rowLl);
            rankTv = binding.getRoot().findViewById(R.id.rankTv);
            displayNameTv = binding.getRoot().findViewById(R.id.displayNameTv);
            coinTv = binding.getRoot().findViewById(R.id.coinTv);
            totalWinningTv = binding.getRoot().findViewById(R.id.totalWinningTv);
            mIv = binding.getRoot().findViewById(R.id.iv);
            _1stIv = binding.getRoot().findViewById(R.id._firstIv);
            _2ndIv = binding.getRoot().findViewById(R.id._secondIv);
            _3rdIv = binding.getRoot().findViewById(R.id._thirdIv);
            _1stDisplayNameTv = binding.getRoot().findViewById(R.id._firstDisplayNameTv);
            _2ndDisplayNameTv = binding.getRoot().findViewById(R.id._secondDisplayNameTv);
            _3rdDisplayNameTv = binding.getRoot().findViewById(R.id._thirdDisplayNameTv);
            _1stCoinsTv = binding.getRoot().findViewById(R.id._firstCoinsTv);
            _2ndCoinsTv = binding.getRoot().findViewById(R.id._secondCoinsTv);
            _3rdCoinsTv = binding.getRoot().findViewById(R.id._thirdCoinsTv);

            _1stFrameIvD =binding.getRoot().findViewById(R.id._firstFrameIvD);
            _2ndFrameIvD =binding.getRoot().findViewById(R.id._secondFrameIvD);
            _3rdFrameIvD =binding.getRoot().findViewById(R.id._thirdFrameIvD);


            binding.rv.setItemAnimator(new DefaultItemAnimator());
            binding.rv.setLayoutManager(llm = new LinearLayoutManager(ctx));
            // The adapter receives list2 and the type, so its first row is the fourth leaderboard
            // entry.
            binding.rv.setAdapter(adapter = new PKLeaderboardRvAdapter(list2, this, requireActivity(), type));
            getLeaderboard(); // Initialize API call
        }
        return binding.getRoot();
    }

    private void getLeaderboard() {
        // The overlay is hidden again in both callbacks, whatever the outcome.
        showProgress(true);
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getPkArtistLeaderboardListUrl(duration))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        showProgress(false);
                        PkLeaderBoardRmModel model = new Gson().fromJson(res, PkLeaderBoardRmModel.class);
                        if (model.getStatus() == 1) {
                            // Removal is notified for the old rows, then both lists are rebuilt.
                            // Example: 10 entries give list2 the seven at indices 3 to 9, inserted
                            // at positions 0 to 6. Three or fewer entries leave list2 empty, and
                            // the podium holds everything.
                            adapter.notifyItemRangeRemoved(0, list2.size());
                            list.clear();
                            list2.clear();
                            list.addAll(model.getPayload().getLeaderboardList());
                            if (list.size() > 3) {
                                list2.addAll(list.subList(3, list.size()));
                            }
                            adapter.notifyItemRangeInserted(0, list2.size());
                            // updateUI runs only on status 1. An error status shows the server
                            // message and leaves the current screen as it was.
                            updateUI(model);
                        } else {
                            Constants.showToastShort(ctx, model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        showProgress(false);
                        Constants.showToastShort(ctx, error);
                    }
                })
                .execute();
    }

    private void showProgress(boolean show) {
        binding.progressFL.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void updateUI(PkLeaderBoardRmModel model) {
        // Skipped once the fragment is no longer added (a tab switch replaces it), since the
        // resource and requireActivity calls below need an attached fragment.
        if (!isAdded()) return;

        // The own-rank row gets the accent background with white text, setting it apart from the
        // list rows.
        rowLl.setBackgroundColor(ResourcesCompat.getColor(ctx.getResources(), R.color.colorAccent, ctx.getTheme()));
        rankTv.setTextColor(ResourcesCompat.getColor(ctx.getResources(), R.color.white, ctx.getTheme()));
        displayNameTv.setTextColor(ResourcesCompat.getColor(ctx.getResources(), R.color.white, ctx.getTheme()));
        coinTv.setTextColor(ResourcesCompat.getColor(ctx.getResources(), R.color.white, ctx.getTheme()));

        PkLeaderBoardRmModel.MyRankDetails mModel = model.getPayload().getMyRankDetails();
        // Rank is shown as "# " followed by the value, for example "# 12". Coins arrive as strings
        // and are parsed to int before formatting, so they must hold a plain integer.
        rankTv.setText(String.format(Locale.getDefault(), "# %s", mModel.getRank()));
        displayNameTv.setText(mModel.getDisplayName());
        coinTv.setText(Constants.getFormattedCountString(Integer.parseInt(mModel.getCoins())));

        List<PkLeaderBoardRmModel.PKLeaderBoardItems> lb = model.getPayload().getLeaderboardList();
        // Each podium place is read only when the list is long enough. A missing place leaves its
        // views as they were: with two entries, the third place is not touched.
        PkLeaderBoardRmModel.PKLeaderBoardItems _1stModel = (lb != null && lb.size() > 0) ? lb.get(0) : null;
        PkLeaderBoardRmModel.PKLeaderBoardItems _2ndModel = (lb != null && lb.size() > 1) ? lb.get(1) : null;
        PkLeaderBoardRmModel.PKLeaderBoardItems _3rdModel = (lb != null && lb.size() > 2) ? lb.get(2) : null;

        if (_1stModel != null) {
            Constants.loadImage(requireActivity(), _1stModel.getProfilePic(), _1stIv, R.drawable.ic_default_user_32);
            _1stDisplayNameTv.setText(_1stModel.getDisplayName());
            _1stCoinsTv.setText(Constants.getFormattedCountString(Integer.parseInt(_1stModel.getCoins())));
            loadSvgaOrFallback(_1stModel.getLeaderboardFrame(), _1stFrameIvD, _1stModel);
        }

        if (_2ndModel != null) {
            Constants.loadImage(requireActivity(), _2ndModel.getProfilePic(), _2ndIv, R.drawable.ic_default_user_32);
            _2ndDisplayNameTv.setText(_2ndModel.getDisplayName());
            _2ndCoinsTv.setText(Constants.getFormattedCountString(Integer.parseInt(_2ndModel.getCoins())));
            loadSvgaOrFallback(_2ndModel.getLeaderboardFrame(), _2ndFrameIvD, _2ndModel);
        }

        if (_3rdModel != null) {
            Constants.loadImage(requireActivity(), _3rdModel.getProfilePic(), _3rdIv, R.drawable.ic_default_user_32);
            _3rdDisplayNameTv.setText(_3rdModel.getDisplayName());
            _3rdCoinsTv.setText(Constants.getFormattedCountString(Integer.parseInt(_3rdModel.getCoins())));
            loadSvgaOrFallback(_3rdModel.getLeaderboardFrame(), _3rdFrameIvD, _3rdModel);
        }
    }

    private void loadSvgaOrFallback(String frameUrl, SVGAImageView frameView, PkLeaderBoardRmModel.PKLeaderBoardItems itemModel) {
        // A null, empty or "NA" frame value skips SVGA decoding and goes straight to the image
        // loader, unchanged. The isAdded checks come before requireActivity, which throws once the
        // fragment is detached.
        boolean isInvalidUrl = frameUrl == null || frameUrl.isEmpty() || frameUrl.equalsIgnoreCase("NA");
        if (isInvalidUrl) {
            if (isAdded())
                Constants.loadImage(requireActivity(), frameUrl, frameView, -1);
        } else {
            try {
                // The parser reports back through the completion callback, which sets the decoded
                // animation as the view's drawable and starts it.
                Constants.getSvgaParser().decodeFromURL(
                        new URL(frameUrl),
                        new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                                frameView.setImageDrawable(drawable);
                                frameView.startAnimation();
                            }

                            @Override
                            public void onError() {
                                // On a decode error, the same frame URL is handed to the image
                                // loader instead.
                                if (isAdded())
                                    Constants.loadImage(requireActivity(), itemModel.getLeaderboardFrame(), frameView, -1);
                            }
                        },
                        new SVGAParser.PlayCallback() {
                            @Override
                            public void onPlay(List<? extends File> list) {
                            }
                        }
                );
            } catch (MalformedURLException e) {
                // A URL that cannot be parsed is logged and then falls back to the image loader
                // the same way.
                Constants.logData(TAG, "MalformedURLException: " + e.getLocalizedMessage());
                if (isAdded())
                    Constants.loadImage(requireActivity(), itemModel.getLeaderboardFrame(), frameView, -1);
            }
        }
    }
    /**
     * Row taps reach this handler but have no effect.
     */
    @Override
    public void onItemClicked(int pos, PkLeaderBoardRmModel.PKLeaderBoardItems model) {
    }
}
