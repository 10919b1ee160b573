/*
 * Shows recharge history entries as a paged list in a RecyclerView, newest first. Each page is
 * fetched with a GET through VolleyHelper, parsed with Gson and added to one list that the adapter
 * reads directly. Reaching the bottom of the list loads the next page, and swipe-to-refresh starts
 * again from page one. pageNum, lastPage and isLoading are shared by the scroll listener, the
 * refresh listener and the response callbacks to decide when another request may start.
 */
package com.evtezo.in.fragments.others;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.evtezo.in.adapters.RechargeHistoryRVadapter;
import com.evtezo.in.databinding.FragmentRechargeHistoryBinding;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.models.ResponseModels.RechargeHistoryRM;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RechargeHistory extends Fragment {

    private FragmentRechargeHistoryBinding b;
    private Context ctx;
    private Communicator comm;
    /**
     * Backing store handed to the adapter at creation; it is changed in place and never
     * reassigned, so the adapter always sees the current rows.
     */
    private final List<RechargeHistoryRM.RechargeHistoryModel> list = new ArrayList<>();
    private RechargeHistoryRVadapter adapter;
    private LinearLayoutManager llm;
    /**
     * Next page to request; after each successful load it is one past the page the server
     * reported, and refresh puts it back to 1.
     */
    private int pageNum = 1;
    private int lastPage = 1;
    /**
     * True from the start of a request until either callback runs; it stops scroll-triggered loads
     * from overlapping.
     */
    private boolean isLoading = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
        comm = (Communicator) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding outlives view recreation, so the adapter, the listeners and the first fetch
        // are set up once, while the action-bar calls below run every time the view is created.
        if (b == null) {
            b = FragmentRechargeHistoryBinding.inflate(getLayoutInflater());
            b.rv.setItemAnimator(new DefaultItemAnimator());
            b.rv.setLayoutManager(llm = new LinearLayoutManager(ctx));
            b.rv.setAdapter(adapter = new RechargeHistoryRVadapter(list));

            b.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Loads only once scrolling has stopped, pages remain and nothing is in
                    // flight. Example: with lastPage 3, loading page 3 leaves pageNum at 4, and 4
                    // <= 3 fails, so no more requests are made until a refresh.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && pageNum <= lastPage && !isLoading) {
                        int index = llm.findLastCompletelyVisibleItemPosition();
                        // -1 means no row is fully visible; the index must be the final row, so
                        // the bottom of the list is fully on screen.
                        if (index != -1 && index == list.size() - 1)
                            getRechargehistory();
                    }
                }
            });

            getRechargehistory();

            b.swipeRefreshLayout.setOnRefreshListener(() -> {
                // Page 1 makes the success callback clear the old rows before adding the new ones.
                pageNum = 1;
                getRechargehistory();
            });
        }

        comm.setActionBar(4);
        comm.setBottomBar("");
        comm.setPageTitle("Recharge History");
        comm.setElevationToActionBar(false);
        return b.getRoot();
    }

    private void getRechargehistory() {
        Dialog dialog = Constants.getProgressDialog(ctx);
        isLoading = true;
        // The blocking dialog is skipped during pull-to-refresh because the swipe spinner already
        // shows progress.
        if (!comm.isActivityFinishing() && !b.swipeRefreshLayout.isRefreshing())
            dialog.show();
        VolleyHelper.builder(ctx).setMethod(Request.Method.GET).setDataString(null).setUrl(APIs.getCoinRechargeHistoryListUrl(pageNum, "OFFLINE")).setResponseHelper(new VolleyHelper.OnResponseHelper() {

                    @Override
                    public void onSuccess(@NonNull String res) {
                        isLoading = false;
                        if (dialog.isShowing())
                            dialog.dismiss();
                        RechargeHistoryRM model = new Gson().fromJson(res, RechargeHistoryRM.class);
                        if (model.getStatus() == 1) {
                            // The server's page numbers replace the local ones, so the next
                            // request follows from what was actually returned.
                            pageNum = model.getPayload().getRechargeHistoryList().getCurrentPage();
                            lastPage = model.getPayload().getRechargeHistoryList().getLastPage();
                            if (pageNum == 1) {
                                // Removal is reported before clear() so list.size() still gives
                                // the old row count.
                                adapter.notifyItemRangeRemoved(0, list.size());
                                list.clear();
                            }
                            int lastIndex = list.size();
                            list.addAll(model.getPayload().getRechargeHistoryList().getRechargeHistoryModel());
                            // Sorting the merged list newest first can move older rows. So after
                            // inserting the new range at the old end, rows 0 to lastIndex-1 are
                            // rebound too. Example: with 10 rows and 5 arriving, rows 10 to 14 are
                            // inserted and rows 0 to 9 are redrawn.
                            Collections.sort(list, (o1, o2) -> o2.getDateTime().compareTo(o1.getDateTime()));
                            adapter.notifyItemRangeInserted(lastIndex, model.getPayload().getRechargeHistoryList().getRechargeHistoryModel().size());
                            adapter.notifyItemRangeChanged(0, lastIndex);
                            pageNum++;


                        }
                        // Runs whatever the status is, so the refresh spinner stops even when
                        // status is not 1 and the list is left unchanged.
                        updateUI();
                    }

                    @Override
                    public void onFailure(@NonNull String error) {
                        isLoading = false;
                        if (dialog.isShowing())
                            dialog.dismiss();
                        updateUI();
                        comm.showToastShort(error);

                    }
                })
                .execute();

    }

    private void updateUI(){
        b.swipeRefreshLayout.setRefreshing(false);
        // The empty-state text shows only while the list has no rows.
        b.noDataTv.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }
}
