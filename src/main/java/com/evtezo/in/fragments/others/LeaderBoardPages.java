/*
 * Shows one leaderboard page, choosing the artist or gifter list by the "type" argument and the
 * period by the "duration" argument. onCreateView inflates the layout once, binds the widgets,
 * attaches a LeaderboardRvAdapter over list2, wires the podium clicks and starts getLeaderboard. A
 * successful response copies every entry into list and the entries after the top three into list2,
 * refreshes the adapter, then hands the whole model to updateUI. updateUI fills the three podium
 * slots and the highlighted own-rank row. Taps on the podium read list and taps on rows read
 * list2, and each opens OtherProfileActivity with a UserModel, so both lists must be filled by a
 * response before a tap resolves to a user.
 */
package com.evtezo.in.fragments.others;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.activities.OtherProfileActivity;
import com.evtezo.in.adapters.LeaderboardRvAdapter;
import com.evtezo.in.models.ResponseModels.LeaderboardResponseModel;
import com.evtezo.in.models.UserModel;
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

public class LeaderBoardPages extends Fragment implements LeaderboardRvAdapter.OnItemClickedHelper,
        View.OnClickListener {
    private static final String TAG = "LeaderBoardPages";
    private CardView card;
    private LinearLayout rowLl;
    private LeaderboardRvAdapter adapter;
    private LinearLayoutManager llm;
    private Context ctx;
    private View view;
    private RecyclerView rv;
    /**
     * Every leaderboard entry from the last successful response, in server order; indices 0, 1 and
     * 2 back the podium, and onClick reads them directly.
     */
    private final List<LeaderboardResponseModel.LeaderboardItem> list = new ArrayList<>();
    /**
     * Entries from index 3 onward, which the RecyclerView shows; the adapter is built over this
     * list in onCreateView and told of changes with notifyDataSetChanged after each refill.
     * Adapter position p matches list index p + 3, so with 10 entries this holds 7 and its row 0
     * is list.get(3).
     */
    private final List<LeaderboardResponseModel.LeaderboardItem> list2 = new ArrayList<>();
    private TextView _1stDisplayNameTv, _2ndDisplayNameTv, _3rdDisplayNameTv;
    private ImageView _1stIv, _2ndIv, _3rdIv;
    private SVGAImageView _3rdFrameIvD, _2ndFrameIvD, _1stFrameIvD;
    private TextView _1stCoinsTv, _2ndCoinsTv, _3rdCoinsTv;
    private FrameLayout progressFL;
    private int pageNum = 1, lastPage = 1;
    private TextView rankTv, displayNameTv, coinTv;
    private ImageView mIv;
    /**
     * Both stay "" when the fragment has no arguments; type picks the endpoint and is passed to
     * the adapter, and duration is passed to the URL builders.
     */
    private String duration = "", type = "";

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for resource lookups, the Volley builder and intents; onAttach runs before onCreate
        // and onCreateView, so ctx is set before the fetch starts.
        this.ctx = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            duration = getArguments().getString("duration");
            type = getArguments().getString("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated view is cached in a field, so a later onCreateView on the same instance
        // returns it as is, without rebinding widgets or fetching the leaderboard again.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_leader_board_pages, container, false);
            card = view.findViewById(R.id.card);
            rowLl = view.findViewById(R.id.rowLl);
            rankTv = view.findViewById(R.id.rankTv);
            displayNameTv = view.findViewById(R.id.displayNameTv);
            coinTv = view.findViewById(R.id.coinTv);
            mIv = view.findViewById(R.id.iv);
            progressFL = view.findViewById(R.id.progressFL);

            _1stIv = view.findViewById(R.id._firstIv);
            _2ndIv = view.findViewById(R.id._secondIv);
            _3rdIv = view.findViewById(R.id._thirdIv);

            _1stDisplayNameTv = view.findViewById(R.id._firstDisplayNameTv);
            _2ndDisplayNameTv = view.findViewById(R.id._secondDisplayNameTv);
            _3rdDisplayNameTv = view.findViewById(R.id._thirdDisplayNameTv);

            _1stCoinsTv = view.findViewById(R.id._firstCoinsTv);
            _2ndCoinsTv = view.findViewById(R.id._secondCoinsTv);
            _3rdCoinsTv = view.findViewById(R.id._thirdCoinsTv);

            _1stFrameIvD = view.findViewById(R.id._firstFrameIvD);
            _2ndFrameIvD = view.findViewById(R.id._secondFrameIvD);
            _3rdFrameIvD = view.findViewById(R.id._thirdFrameIvD);
            rv = view.findViewById(R.id.rv);
            Constants.logData(TAG, "type==>" + type);
            Constants.logData(TAG, "type==>" + duration);
            rv.setItemAnimator(new DefaultItemAnimator());
            rv.setLayoutManager(llm = new LinearLayoutManager(ctx));
            // The adapter starts over an empty list2 and fills in only when getLeaderboard's
            // success handler refills it.
            rv.setAdapter(adapter = new LeaderboardRvAdapter(list2, this, requireActivity(),
                    type));
            // Podium clicks are wired before any data arrives; a tap before the response finds
            // list empty and is absorbed by the catch in onClick.
            initClicks();
            getLeaderboard();
        }

        return view;
    }

    /**
     * VISIBLE covers the page while a request is in flight; GONE removes the overlay from layout,
     * so it takes no space.
     */
    private void showProgress(boolean show) {
        progressFL.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The own-rank row is filled only when the payload carries rank details. The podium, and the
     * row's name, picture and coins when there are rank details, are filled only when the
     * response list has at least three entries.
     */
    private void updateUI(LeaderboardResponseModel model) {
        // Responses that arrive after the fragment is removed (a tab switch replaces it) are ignored.
        if (!isAdded() || model == null) return;
        // With no payload, neither the own-rank row nor the podium is touched.
        if (model.getPayload() != null) {
            final LeaderboardResponseModel.MyRankDetails mModel = model.getPayload().getMyRankDetails();
            if (mModel != null) {
                // Rank details turn the own-rank row into a highlight: accent background with
                // white rank, name and coin text.
                rowLl.setBackgroundColor(ResourcesCompat.getColor(ctx.getResources(), R.color.colorAccent,
                        ctx.getTheme()));
                rankTv.setTextColor(ResourcesCompat.getColor(ctx.getResources(), R.color.white,
                        ctx.getTheme()));
                displayNameTv.setTextColor(ResourcesCompat.getColor(ctx.getResources(), R.color.white,
                        ctx.getTheme()));
                coinTv.setTextColor(ResourcesCompat.getColor(ctx.getResources(), R.color.white,
                        ctx.getTheme()));
                // The rank is formatted with %s, so a rank of 5 shows as "# 5" whatever type
                // getRank returns.
                rankTv.setText(String.format(Locale.getDefault(), "# %s", mModel.getRank()));
            }
            final List<LeaderboardResponseModel.LeaderboardItem> list = model.getPayload().getLeaderboardList();
            // The podium reads indices 0 to 2 unguarded, so a list with fewer than three entries
            // goes to the else branch instead of risking an IndexOutOfBoundsException.
            if (list != null && list.size() >= 3) {
                final LeaderboardResponseModel.LeaderboardItem _1stModel = list.get(0);
                final LeaderboardResponseModel.LeaderboardItem _2ndModel = list.get(1);
                final LeaderboardResponseModel.LeaderboardItem _3rdModel = list.get(2);
                // The own row's picture, name and coins are set only inside this three-entry
                // branch, so with rank details but a short list only the rank text and colours
                // change.
                if (mModel != null)
                    Constants.loadImage(requireActivity(), mModel.getProfilePicUrl(), mIv,
                            R.drawable.ic_default_user_32);
                Constants.loadImage(requireActivity(), _1stModel.getProfilePicUrl(), _1stIv,
                        R.drawable.ic_default_user_32);
                Constants.loadImage(requireActivity(), _2ndModel.getProfilePicUrl(), _2ndIv,
                        R.drawable.ic_default_user_32);
                Constants.loadImage(requireActivity(), _3rdModel.getProfilePicUrl(), _3rdIv,
                        R.drawable.ic_default_user_32);
                if (mModel != null) displayNameTv.setText(mModel.getDisplayName());
                _1stDisplayNameTv.setText(_1stModel.getDisplayName());
                _2ndDisplayNameTv.setText(_2ndModel.getDisplayName());
                _3rdDisplayNameTv.setText(_3rdModel.getDisplayName());
                if (mModel != null)
                    coinTv.setText(Constants.getFormattedCountString(Integer.parseInt(mModel.getCoins())));
                _1stCoinsTv.setText(Constants.getFormattedCountString(Integer.valueOf(_1stModel.getCoins())));
                _2ndCoinsTv.setText(Constants.getFormattedCountString(Integer.valueOf(_2ndModel.getCoins())));
                _3rdCoinsTv.setText(Constants.getFormattedCountString(Integer.valueOf(_3rdModel.getCoins())));

                // The leaderboard frame is used unless it is empty or "NA" in any letter case;
                // otherwise the level image is used, so a frame of "na" falls back to
                // getLevelImage.
                String _1stUrl = (!_1stModel.getLeaderboardFrame().isEmpty() &&
                        !_1stModel.getLeaderboardFrame().equalsIgnoreCase("NA")) ?
                        _1stModel.getLeaderboardFrame() : _1stModel.getLevelImage();
                String _2ndUrl = (!_2ndModel.getLeaderboardFrame().isEmpty() &&
                        !_2ndModel.getLeaderboardFrame().equalsIgnoreCase("NA")) ?
                        _2ndModel.getLeaderboardFrame() : _2ndModel.getLevelImage();
                String _3rdUrl = (!_3rdModel.getLeaderboardFrame().isEmpty() &&
                        !_3rdModel.getLeaderboardFrame().equalsIgnoreCase("NA")) ?
                        _3rdModel.getLeaderboardFrame() : _3rdModel.getLevelImage();
                // Each slot has its own try/catch and its own asynchronous decode, so one bad URL
                // does not stop the other two slots from loading.
                try {
                    // The shared parser from Constants downloads and decodes the SVGA file;
                    // onComplete wraps the result in an SVGADrawable and starts its animation on
                    // the matching frame view.
                    Constants.getSvgaParser().decodeFromURL(new URL(_1stUrl),
                            new SVGAParser.ParseCompletion() {
                                @Override
                                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                                    _1stFrameIvD.setImageDrawable(drawable);
                                    _1stFrameIvD.startAnimation();
                                }

                                @Override
                                public void onError() {
                                    // On a decode error, the same URL (frame or level image) is
                                    // loaded as a plain image with no placeholder (-1), unless the
                                    // fragment is removed.
                                    if (!isAdded()) return;
                                    Constants.loadImage(requireActivity(),
                                            _1stUrl, _1stFrameIvD, -1);
                                }
                            }, new SVGAParser.PlayCallback() {
                                // Nothing is needed when playback files are reported, so this
                                // callback is left empty; the two slots below pass empty lambdas
                                // for the same callback.
                                @Override
                                public void onPlay(List<? extends File> list) {
                                }
                            });
                } catch (MalformedURLException e) {
                    // new URL throws when the string has no recognised protocol, for example an
                    // empty level image; the same string is then handed to Constants.loadImage as
                    // a plain image.
                    Constants.logData(TAG, "MalformedURLException: " +
                            e.getLocalizedMessage());
                    if (isAdded()) {
                        Constants.loadImage(requireActivity(),
                                _1stUrl, _1stFrameIvD, -1);
                    }
                }
                try {
                    Constants.getSvgaParser().decodeFromURL(new URL(_2ndUrl),
                            new SVGAParser.ParseCompletion() {
                                @Override
                                public void onComplete(SVGAVideoEntity videoItem) {
                                    SVGADrawable drawable = new SVGADrawable(videoItem);
                                    _2ndFrameIvD.setImageDrawable(drawable);
                                    _2ndFrameIvD.startAnimation();
                                }

                                @Override
                                public void onError() {
                                    // Same fallback as the first slot: skipped once the fragment
                                    // is detached, since requireActivity would throw.
                                    if (!isAdded()) return;
                                    Constants.loadImage(requireActivity(),
                                            _2ndUrl, _2ndFrameIvD, -1);
                                }
                            }, videoItem -> {

                            });
                } catch (MalformedURLException e) {
                    Constants.logData(TAG, "MalformedURLException: " +
                            e.getLocalizedMessage());
                    if (isAdded()) {
                        Constants.loadImage(requireActivity(),
                                _2ndUrl, _2ndFrameIvD, -1);
                    }
                }
                try {
                    Constants.getSvgaParser().decodeFromURL(new URL(_3rdUrl),
                            new SVGAParser.ParseCompletion() {
                                @Override
                                public void onComplete(SVGAVideoEntity videoItem) {
                                    SVGADrawable drawable = new SVGADrawable(videoItem);
                                    _3rdFrameIvD.setImageDrawable(drawable);
                                    _3rdFrameIvD.startAnimation();
                                }

                                @Override
                                public void onError() {
                                    if (!isAdded()) return;
                                    Constants.loadImage(requireActivity(),
                                            _3rdUrl, _3rdFrameIvD, -1);
                                }
                            }, videoItem -> {

                            });
                } catch (MalformedURLException e) {
                    Constants.logData(TAG, "MalformedURLException: " +
                            e.getLocalizedMessage());
                    if (isAdded()) {
                        Constants.loadImage(requireActivity(),
                                _3rdUrl, _3rdFrameIvD, -1);
                    }
                }
            } else {
                // With fewer than three entries the podium is reset to blank names, "0" coins and
                // the default picture; the frame views keep whatever they showed before.
                _1stDisplayNameTv.setText("");
                _2ndDisplayNameTv.setText("");
                _3rdDisplayNameTv.setText("");
                _1stCoinsTv.setText("0");
                _2ndCoinsTv.setText("0");
                _3rdCoinsTv.setText("0");
                _1stIv.setImageResource(R.drawable.ic_default_user_32);
                _2ndIv.setImageResource(R.drawable.ic_default_user_32);
                _3rdIv.setImageResource(R.drawable.ic_default_user_32);
            }
        }
    }

    /**
     * Only the three podium pictures are registered here; list rows report taps through
     * onItemClicked from the adapter.
     */
    private void initClicks() {
        _1stIv.setOnClickListener(this);
        _2ndIv.setOnClickListener(this);
        _3rdIv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Any exception, for example an IndexOutOfBoundsException when fewer than three entries
        // exist, is swallowed, so the tap does nothing.
        try {
            if (view.equals(_1stIv)) {
                final UserModel model = new UserModel();
                // Only the id, unique id, display name, name and picture URL are copied;
                // OtherProfileActivity receives this partial UserModel under the "model" extra.
                model.setId(list.get(0).getUserId());
                model.setUniqueId(list.get(0).getUserUniqueId());
                model.setDisplayName(list.get(0).getDisplayName());
                model.setName(list.get(0).getName());
                model.setProfilePicUrl(list.get(0).getProfilePicUrl());
                startActivity(new Intent(ctx, OtherProfileActivity
                        .class)
                        .putExtra("model", model));
            } else if (view.equals(_2ndIv)) {
                final UserModel model = new UserModel();
                model.setId(list.get(1).getUserId());
                model.setUniqueId(list.get(1).getUserUniqueId());
                model.setDisplayName(list.get(1).getDisplayName());
                model.setName(list.get(1).getName());
                model.setProfilePicUrl(list.get(1).getProfilePicUrl());
                startActivity(new Intent(ctx, OtherProfileActivity
                        .class)
                        .putExtra("model", model));
            } else if (view.equals(_3rdIv)) {
                final UserModel model = new UserModel();
                model.setId(list.get(2).getUserId());
                model.setUniqueId(list.get(2).getUserUniqueId());
                model.setDisplayName(list.get(2).getDisplayName());
                model.setName(list.get(2).getName());
                model.setProfilePicUrl(list.get(2).getProfilePicUrl());
                startActivity(new Intent(ctx, OtherProfileActivity
                        .class)
                        .putExtra("model", model));
            }
        } catch (Exception ignored) {
        }
    }

    private void getLeaderboard() {
        showProgress(true);
        // The type argument is compared with R.string.artist ignoring case; any other value
        // selects the gifter endpoint.
        VolleyHelper.builder(ctx).setMethod(Request.Method.GET).setDataString(null)
                .setUrl(getArguments().getString("type").equalsIgnoreCase(ctx.getString(R.string.artist)) ?
                        APIs.getLeaderBoardAsArtistUrl(duration) :
                        APIs.getLeaderBoardAsGifterUrl(duration))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        // The overlay is hidden before parsing, and onFailure hides it too, so it
                        // clears whichever way the request ends.
                        showProgress(false);
                        final LeaderboardResponseModel model = new Gson().fromJson(res,
                                LeaderboardResponseModel.class);
                        // A status of 1 means success; any other status shows the server's msg as
                        // a toast and leaves both lists and the UI as they were.
                        if (model.getStatus() == 1) {
                            // Both lists are cleared first so that a repeated fetch replaces the
                            // entries instead of appending duplicates.
                            list.clear();
                            list2.clear();
                            list.addAll(model.getPayload().getLeaderboardList());
                            // Only entries after the podium go to the rows: 3 entries leave list2
                            // empty, and 12 entries give list2 nine, from list index 3 to 11.
                            if (list.size() > 3)
                                list2.addAll(list.subList(3, list.size()));
                            Constants.logData(TAG, "list2Size==>" + String.valueOf(list2.size()));
                            // The adapter is refreshed before updateUI, so the rows update even
                            // when updateUI returns early because the fragment is no longer added.
                            adapter.notifyDataSetChanged();
                            updateUI(model);
                        } else
                            Constants.showToastShort(ctx, model.getMsg());
                    }

                    @Override
                    public void onFailure(String error) {
                        // Failure leaves the previous lists untouched and only reports the error
                        // text from VolleyHelper as a toast.
                        showProgress(false);
                        Constants.showToastShort(ctx, error);
                    }
                })
                .execute();
    }

    @Override
    public void onItemClicked(int pos, LeaderboardResponseModel.LeaderboardItem model) {
        // Negative positions such as RecyclerView.NO_POSITION (-1) are ignored, so a tap on a row
        // being removed opens nothing.
        if (pos > -1) {
            Log.e("CLICK", "received pos=" + pos);
            Log.e("CLICK", "userId=" + model.getUserId());
            final UserModel _model = new UserModel();
            // The user is read from list2 by position rather than from the model argument, so pos
            // must index list2; pos 0 is the fourth entry overall.
            _model.setId(list2.get(pos).getUserId());
            _model.setUniqueId(list2.get(pos).getUserUniqueId());
            _model.setDisplayName(list2.get(pos).getDisplayName());
            _model.setName(list2.get(pos).getName());
            _model.setProfilePicUrl(list2.get(pos).getProfilePicUrl());
            startActivity(new Intent(ctx, OtherProfileActivity
                    .class)
                    .putExtra("model", _model));
        }
    }
}
