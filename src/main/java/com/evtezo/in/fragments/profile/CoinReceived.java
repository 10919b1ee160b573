/*
 * Shows the coins received in a RecyclerView with pull-to-refresh. On the first view creation it
 * attaches an adapter built over the fragment's own list and fetches the history with a GET
 * through VolleyHelper. Each pull repeats that request. A response with status 1 replaces the
 * whole list, and both callbacks stop the refresh spinner and toggle the empty-state text.
 */
package com.evtezo.in.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.adapters.CoinHistoryRvAdapter;
import com.evtezo.in.models.CoinHistoryModel;
import com.evtezo.in.models.ResponseModels.CoinHistoryResponseModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.VolleyHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class CoinReceived extends Fragment {

    private View view;
    private Context ctx;
    private CoinHistoryRvAdapter adapter;
    /**
     * Final and handed to the adapter at creation; later updates change this list in place and
     * then tell the adapter which ranges changed.
     */
    private final List<CoinHistoryModel> list = new ArrayList<>();
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView noDataTv;
    private RecyclerView rv;

    public CoinReceived() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_coin_recieved, container, false);

            swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
            noDataTv = view.findViewById(R.id.noDataTv);
            rv = view.findViewById(R.id.rv);

            rv.setAdapter(adapter = new CoinHistoryRvAdapter(list, false));
            rv.setLayoutManager(new LinearLayoutManager(ctx));
            rv.setItemAnimator(new DefaultItemAnimator());

            swipeRefreshLayout.setOnRefreshListener(this::getCoinReceived);
            getCoinReceived();
        }
        return view;
    }

    private void getCoinReceived() {
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getCoinsReceivedHistoryUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        CoinHistoryResponseModel model = new Gson().fromJson(res, CoinHistoryResponseModel.class);
                        // Any status other than 1 leaves the current rows untouched, so a failed
                        // refresh keeps showing the earlier data.
                        if (model.getStatus() == 1) {
                            // The removal is reported with the old size before the clear. For
                            // example, 5 old rows and 3 new ones give removed(0, 5) and then
                            // inserted(0, 3).
                            adapter.notifyItemRangeRemoved(0, list.size());
                            list.clear();
                            list.addAll(model.getPayload().getCoinReceived());
                            adapter.notifyItemRangeInserted(0, list.size());
                        }
                        updateUI();
                    }

                    @Override
                    public void onFailure(String error) {
                        // A network failure only ends the spinner and updates the empty text; the
                        // list is not cleared.
                        updateUI();
                    }
                }).execute();
    }

    /**
     * Runs from both callbacks, so the refresh indicator stops on either outcome; the no-data text
     * is visible only when the list is empty.
     */
    private void updateUI() {
        swipeRefreshLayout.setRefreshing(false);
        noDataTv.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }
}
