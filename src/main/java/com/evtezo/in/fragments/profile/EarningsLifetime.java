/*
 * Fetches lifetime wallet stats and fills three text views through view binding: room count,
 * stream time and coins earned. The request runs on each view creation and on each
 * pull-to-refresh; the spinner is turned on before the request and off in both callbacks. A status
 * other than 1, or a failure, sets all three fields to NA and shows a short toast with the server
 * message or the error text.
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
import com.evtezo.in.databinding.FragmentEarningsLifetimeBinding;
import com.evtezo.in.models.ResponseModels.WalletStatsResponseModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.gson.Gson;

public class EarningsLifetime extends Fragment {

    private Context ctx;
    private FragmentEarningsLifetimeBinding binding;

    public EarningsLifetime() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // There is no null check here, so the binding is inflated again each time the view is
        // created, and every new view triggers another fetch.
        binding = FragmentEarningsLifetimeBinding.inflate(inflater);

        binding.swipeRefreshLayout.setOnRefreshListener(this::getLifetimeEarnings);
        getLifetimeEarnings();

        return binding.getRoot();
    }

    private void getLifetimeEarnings() {
        // The spinner is set by hand because an initial load does not come from a pull gesture.
        binding.swipeRefreshLayout.setRefreshing(true);
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getLifetimeEarningsUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        binding.swipeRefreshLayout.setRefreshing(false);
                        WalletStatsResponseModel model = new Gson().fromJson(res, WalletStatsResponseModel.class);
                        if (model.getStatus() == 1){
                            binding.roomCountTv.setText(String.valueOf(model.getPayload().getStats().getRoomCount()));
                            // The stream time is multiplied by 1000L and so treated as seconds;
                            // the long literal makes the product a long, so 3725 becomes 3725000
                            // without int overflow.
                            binding.streamTimeTv.setText(Constants.convertMillisecondsToHhMmSs(model.getPayload().getStats().getStreamTime() * 1000L));
                            binding.totalEarnedTv.setText(Constants.getFormattedCountString(Integer.valueOf(model.getPayload().getStats().getCoinsEarned())));
                        }else {
                            // Clears any numbers from an earlier load before the server message is
                            // shown.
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
     * Used by both the bad-status path and the failure path, so stale values never remain next to
     * an error toast.
     */
    private void resetUI() {
        binding.roomCountTv.setText("NA");
        binding.totalEarnedTv.setText("NA");
        binding.streamTimeTv.setText("NA");
    }
}
