/*
 * Lists the users the signed-in user follows, page by page, adding pages at the end of a scroll
 * and starting over from page 1 on pull-to-refresh. The view is built once. The first load, the
 * scroll listener and onRefresh all go through getFollowingList, whose callbacks append or replace
 * rows in the shared list and notify the adapter. pageNum, lastPage and isLoading are the shared
 * state. isLoading is set before each request and cleared in both callbacks, and the scroll test
 * waits for it.
 */
package com.evtezo.in.fragments.others;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.evtezo.in.activities.OtherProfileActivity;
import com.evtezo.in.adapters.FollowersRvAdapter;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.models.ResponseModels.UserFollowingResponseModel;
import com.evtezo.in.models.UserModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class FollowingUsers extends Fragment implements FollowersRvAdapter.OnItemClickedHelper, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Cached so that coming back to the fragment reuses the same view, adapter and rows without a
     * new fetch.
     */
    private View view;
    private TextView noDataTv;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView rv;
    private LinearLayoutManager llm;
    private FollowersRvAdapter adapter;
    private final List<UserModel> list = new ArrayList<>();
    private Context ctx;
    private Communicator comm;
    private int pageNum = 1, lastPage = 1;
    /**
     * True from sending a request until either callback runs, so repeated idle scrolls at the
     * bottom cannot send a second request for the same page; pull-to-refresh does not check it.
     */
    private boolean isLoading;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
        // Throws ClassCastException unless the host activity implements Communicator.
        comm = (Communicator) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_following_users, container, false);
            initViews();
            initClicks();
            rv.setItemAnimator(new DefaultItemAnimator());
            rv.setAdapter(adapter = new FollowersRvAdapter(list, this, requireActivity()));
            rv.setLayoutManager(llm = new LinearLayoutManager(ctx));
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // The next page needs scrolling stopped, pageNum at most lastPage, no
                        // request in flight and the final row fully visible.
                        if (pageNum <= lastPage && !isLoading) {
                            int index = llm.findLastCompletelyVisibleItemPosition();
                            if (index == list.size() - 1) {
                                getFollowingList(false);
                            }
                        }
                    }
                }
            });
            getFollowingList(true);
        }
        comm.setActionBar(4);
        comm.setPageTitle(R.string.followings);
        comm.setElevationToActionBar(true);
        return view;
    }

    private void initViews() {
        noDataTv = view.findViewById(R.id.noDataTv);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        rv = view.findViewById(R.id.rv);
    }

    private void initClicks() {
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        getFollowingList(true);
    }

    private void updateUI() {
        swipeRefreshLayout.setRefreshing(false);
        noDataTv.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * true resets both counters to 1, as the first load and onRefresh need; false keeps pageNum,
     * which already points at the next page.
     */
    private void getFollowingList(boolean shouldResetPageNum) {
        if (shouldResetPageNum) {
            lastPage = pageNum = 1;
        }
        isLoading = true;
        Dialog dialog = Constants.getProgressDialog(ctx);
        // Keeps to one loading indicator: the dialog stays hidden while the swipe spinner is
        // active, and also while the activity is finishing.
        if (!comm.isActivityFinishing() && !swipeRefreshLayout.isRefreshing()) {
            dialog.show();
        }
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.GET)
                .setDataString("")
                .setUrl(APIs.getFollowingListUrl(Constants.getPrefs().getUserModel().getId(), pageNum))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        isLoading = false;
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        final UserFollowingResponseModel responseModel = new Gson().fromJson(res, UserFollowingResponseModel.class);
                        if (responseModel.getStatus() == 1) {
                            // pageNum takes the server's current page, then ends one higher.
                            // Example: with 15 rows, a page 2 answer of 15 users inserts positions
                            // 15 to 29 and leaves pageNum at 3; if lastPage is 2, scrolling
                            // fetches nothing more.
                            pageNum = responseModel.getPayload().getFollowings().getCurrentPage();
                            lastPage = responseModel.getPayload().getFollowings().getLastPage();
                            int lastIndex = list.size();
                            // A page 1 answer discards the old rows, announcing their removal with
                            // the old count, then inserts the new rows from position 0.
                            if (pageNum == 1) {
                                adapter.notifyItemRangeRemoved(0, list.size());
                                list.clear();
                                lastIndex = 0;
                            }
                            list.addAll(responseModel.getPayload().getFollowings().getUserList());
                            adapter.notifyItemRangeInserted(lastIndex, list.size() - lastIndex);
                            pageNum += 1;
                        } else {
                            comm.showToastShort(responseModel.getMsg());
                        }
                        // Called on every outcome so the spinner stops and the no-data text shows
                        // exactly when the list is empty.
                        updateUI();
                    }

                    @Override
                    public void onFailure(String error) {
                        isLoading = false;
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        comm.showToastShort(error);
                        updateUI();
                    }
                }).execute();
    }

    @Override
    public void onItemClicked(int pos, UserModel model) {
        // -1 is treated as no row; any other position opens OtherProfileActivity with the tapped
        // UserModel under "model".
        if (pos > -1) {
            startActivity(new Intent(ctx, OtherProfileActivity.class).putExtra("model", model));
        }
    }
}
