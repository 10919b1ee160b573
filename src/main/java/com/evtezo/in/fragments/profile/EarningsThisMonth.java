/*
 * Fetches this month's wallet stats and fills room count, stream time and coins earned through
 * view binding, under a header that names the current month. A new binding and a new request are
 * made on each view creation, and again on each pull-to-refresh. The spinner is set before the
 * request and cleared in both callbacks. A status other than 1, or a failure, puts NA in the three
 * fields and shows a short toast.
 */
package com.evtezo.in.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.evtezo.in.databinding.FragmentEarningsThisMonthBinding;
import com.evtezo.in.models.ResponseModels.WalletStatsResponseModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class EarningsThisMonth extends Fragment {

    private Context ctx;
    private FragmentEarningsThisMonthBinding binding;

    public EarningsThisMonth() {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is recreated on every onCreateView, so returning to this tab builds a fresh
        // view and fetches again.
        binding = FragmentEarningsThisMonthBinding.inflate(inflater);

        binding.swipeRefreshLayout.setOnRefreshListener(this::getEarningsThisMonth);
        // The header comes from the device clock when the view is created, not from the response,
        // and English month names are used whatever the device locale.
        binding.monthYearTv.setText(new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(Calendar.getInstance().getTime()));

        getEarningsThisMonth();
        return binding.getRoot();
    }

    private void getEarningsThisMonth() {
        // The spinner is turned on by hand so that the first load, which has no pull gesture,
        // still shows progress.
        binding.swipeRefreshLayout.setRefreshing(true);
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getThisMonthEarningsUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        binding.swipeRefreshLayout.setRefreshing(false);
                        WalletStatsResponseModel model = new Gson().fromJson(res, WalletStatsResponseModel.class);
                        if (model.getStatus() == 1){
                            binding.roomCountTv.setText(String.valueOf(model.getPayload().getStats().getRoomCount()));
                            // The stream time is treated as seconds and multiplied by the long
                            // 1000L, so 90 becomes 90000 ms with no int overflow.
                            binding.streamTimeTv.setText(Constants.convertMillisecondsToHhMmSs(model.getPayload().getStats().getStreamTime() * 1000L));
                            binding.totalEarnedTv.setText(Constants.getFormattedCountString(Integer.valueOf(model.getPayload().getStats().getCoinsEarned())));
                        }else {
                            // All three fields are reset so that values from an earlier successful
                            // load do not remain beside the error toast.
                            resetUI();
                            Constants.showToastShort(ctx, model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        binding.swipeRefreshLayout.setRefreshing(false);
                        resetUI();
                        Constants.showToastShort(ctx, error);
                    }
                }).execute();
    }

    /**
     * Shared by the bad-status path and the failure path; it sets the literal text NA in every
     * stat field.
     */
    private void resetUI() {
        binding.roomCountTv.setText("NA");
        binding.totalEarnedTv.setText("NA");
        binding.streamTimeTv.setText("NA");
    }
}
