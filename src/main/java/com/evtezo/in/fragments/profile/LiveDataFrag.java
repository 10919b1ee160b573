/*
 * Shows a revenue summary for the user passed in the "model" argument: profile picture, animated
 * frame, name and id, plus coin totals, audio and stream time and valid days fetched over GET.
 * onCreateView builds the binding once, fills the header with updateUI and fetches the numbers
 * with getLiveData. Swipe refresh repeats both. Each coin counter animates from the number stored
 * in its TextView's tag to the new total, and the tag keeps the shown value for the next refresh.
 */
package com.evtezo.in.fragments.profile;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.databinding.FragmentLiveDataFragBinding;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.models.ResponseModels.LiveDataHistoryResponseModel;
import com.evtezo.in.models.UserModel;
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
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class LiveDataFrag extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "LiveData";
    private Context ctx;
    private Communicator comm;
    private FragmentLiveDataFragBinding binding;
    /**
     * Read from the arguments in onCreate; updateUI dereferences it without a null check, so the
     * fragment needs a "model" argument.
     */
    private UserModel model;
    /**
     * A single animator shared by all four coin counters; animateNumberChange stops it before each
     * reuse.
     */
    private ValueAnimator numberAnimator;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
        comm = (Communicator) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            model = (UserModel) getArguments().getSerializable("model");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is kept after first creation, so the header and the last totals persist; the
        // title and action bar are set again on every call.
        if (binding == null) {
            binding = FragmentLiveDataFragBinding.inflate(getLayoutInflater());
            updateUI();
            getLiveData();
            initClicks();
        }
        comm.setActionBar(4);
        comm.setPageTitle("Revenue");
        comm.setElevationToActionBar(false);
        return binding.getRoot();
    }

    private void updateUI() {
        // requireActivity throws IllegalStateException when the fragment is not attached; the
        // outer catch turns that into a logged stack trace instead of a crash.
        try {
            if (isDetached())
                return;
            // onRefresh calls updateUI before getLiveData, so the refresh spinner stops here
            // before the network data arrives.
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.monthYearTv.setText(new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(Calendar.getInstance().getTime()));
            Constants.loadImage(requireActivity(), model.getProfilePicUrl(), binding.profileIv, R.drawable.ic_default_user_32);

            try {
                // The frame URL is first decoded as an SVGA animation; on a parse error or a
                // malformed URL it is loaded as a plain image with -1 passed as the placeholder.
                Constants.getSvgaParser().decodeFromURL(new URL(model.getProfileFrame()), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        binding.frameIv.setVisibility(View.VISIBLE);
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        binding.frameIv.setImageDrawable(drawable);
                        binding.frameIv.startAnimation();
                    }

                    @Override
                    public void onError() {
                        Constants.loadImage(requireActivity(), model.getProfileFrame(), binding.frameIv, -1);
                    }
                }, new SVGAParser.PlayCallback() {
                    @Override
                    public void onPlay(List<? extends File> list) {

                    }
                });
            } catch (MalformedURLException e) {
                Constants.logData(TAG, "MalformedURLException: " + e.getLocalizedMessage());
                Constants.loadImage(requireActivity(), model.getProfileFrame(), binding.frameIv, -1);
            }
            binding.userNameTv.setText(model.getDisplayName());
            // A lucky id of "NA", in any letter case, means the numeric unique id is shown
            // instead.
            binding.userUniqueIdTv.setText(model.getLuckyId().equalsIgnoreCase("NA") ?
                    String.valueOf(model.getUniqueId())
                    : model.getLuckyId()
            );
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void initClicks() {
        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        updateUI();
        getLiveData();
    }

    private void getLiveData() {
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.GET)
                .setDataString("")
                .setUrl(APIs.getLiveHistoryUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        LiveDataHistoryResponseModel responseModel = new Gson().fromJson(res, LiveDataHistoryResponseModel.class);
                        if (responseModel.getStatus() == 1) {
                            // The tag holds the number currently shown, so the count runs from the
                            // previous total to the new one; with no tag yet, as on the first
                            // load, it starts at 0. For example, tag 120 and a server value of 150
                            // count from 120 to 150.
                            int countFrom = binding.spentCoinTv.getTag() == null ? 0 : (int) binding.spentCoinTv.getTag();
                            int countTo = responseModel.getPayload().getLiveHistory().getCoinsSpend();
                            // The target is written to the tag before animating, so the next
                            // refresh has a starting value even if this animation never runs to
                            // its end.
                            binding.spentCoinTv.setTag(countTo);
                            animateNumberChange(binding.spentCoinTv, countFrom, countTo);

                            countFrom = binding.receivedCoinTv.getTag() == null ? 0 : (int) binding.receivedCoinTv.getTag();
                            countTo = responseModel.getPayload().getLiveHistory().getCoinsReceived();
                            binding.receivedCoinTv.setTag(countTo);
                            animateNumberChange(binding.receivedCoinTv, countFrom, countTo);

                            countFrom = binding.payoutCoinsTv.getTag() == null ? 0 : (int) binding.payoutCoinsTv.getTag();
                            countTo = responseModel.getPayload().getLiveHistory().getTotalWithdrawnCoins();
                            binding.payoutCoinsTv.setTag(countTo);
                            animateNumberChange(binding.payoutCoinsTv, countFrom, countTo);

                            countFrom = binding.availabeCoinTv.getTag() == null ? 0 : (int) binding.availabeCoinTv.getTag();
                            countTo = responseModel.getPayload().getLiveHistory().getUnwithdrawnCoins();
                            binding.availabeCoinTv.setTag(countTo);
                            animateNumberChange(binding.availabeCoinTv, countFrom, countTo);

                            // The server sends seconds; multiplying by 1000L does the conversion
                            // in long arithmetic, so large totals cannot overflow int.
                            binding.audioTimeTv.setText(Constants.convertMillisecondsToHhMmSs(responseModel.getPayload().getLiveHistory().getTotalAudioTime() * 1000L));
                            binding.streamTimeTv.setText(Constants.convertMillisecondsToHhMmSs(responseModel.getPayload().getLiveHistory().getTotalVideoTime() * 1000L));

                            int days = responseModel.getPayload().getLiveHistory().getTotalDay();
                            // Picks the unit by count: 0 and anything above 1 use "days", 1 uses
                            // "day", giving "0 days", "1 day" and "3 days".
                            binding.validDaysTv.setText(String.format(Locale.getDefault(), "%d %s", days, (days == 0 || days > 1 ? ctx.getString(R.string.days) : ctx.getString(R.string.day))));
                        } else comm.showToastShort(responseModel.getMsg());
                    }

                    @Override
                    public void onFailure(String msg) {
                        comm.showToastShort(msg);
                    }
                }).execute();
    }

    /**
     * Interpolates integers over 350 ms with ease-in-out; each frame formats the value into the
     * text and writes it back to the tag.
     */
    private void animateNumberChange(TextView tv, int from, int to) {
        if (numberAnimator != null) {
            numberAnimator.cancel();
            numberAnimator.end();
        }

        numberAnimator = ValueAnimator.ofInt(from, to);
        numberAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        numberAnimator.setDuration(350);
        numberAnimator.addUpdateListener(animation -> {
            tv.setText(Constants.getFormattedCountString((Integer) animation.getAnimatedValue()));
            tv.setTag((Integer) animation.getAnimatedValue());
        });
        numberAnimator.start();
    }
}
