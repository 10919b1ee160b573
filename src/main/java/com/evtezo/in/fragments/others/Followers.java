/*
 * Shows the signed-in user's followers as a paged list that grows as the user scrolls and reloads
 * from page 1 on pull-to-refresh. onCreateView builds the view once and starts the first fetch.
 * After that, the scroll listener and onRefresh both call getFollowersList, whose Volley callback
 * merges each page into the shared list and notifies the adapter. pageNum and lastPage are shared
 * by the scroll test and the request: after each successful load pageNum names the next page to
 * ask for, and loading stops once it passes lastPage. Tapping a row opens that user's profile.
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
import com.evtezo.in.models.ResponseModels.UserFollowersResponseModel;
import com.evtezo.in.models.UserModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class Followers extends Fragment implements SwipeRefreshLayout.OnRefreshListener, FollowersRvAdapter.OnItemClickedHelper {

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView rv;
    private FollowersRvAdapter adapter;
    private LinearLayoutManager llm;
    private final List<UserModel> list = new ArrayList<>();
    /**
     * pageNum is the page the next request asks for, and lastPage is the last page the server
     * reported; both start at 1 so the first fetch asks for page 1.
     */
    private int pageNum = 1, lastPage = 1;
    private TextView noDataTv;
    private Communicator comm;
    private Context ctx;

    /**
     * The host activity must implement Communicator, or this cast throws ClassCastException; later
     * requests and title updates rely on ctx and comm.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
        comm = (Communicator) context;
    }


    /**
     * Kept across onCreateView calls so that returning to this fragment reuses the built view,
     * adapter and loaded rows instead of fetching again.
     */
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_followers, container, false);
            initViews();
            initClicks();
            rv.setItemAnimator(new DefaultItemAnimator());
            rv.setAdapter(adapter = new FollowersRvAdapter(list, this, requireActivity()));
            rv.setLayoutManager(llm = new LinearLayoutManager(ctx));
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // A next page is requested only once scrolling settles, pages remain, and the
                    // last row is fully visible; with 20 rows the position must equal 19.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (pageNum <= lastPage) {
                            int index = llm.findLastCompletelyVisibleItemPosition();
                            if (index == list.size() - 1) {
                                getFollowersList(false);
                            }
                        }
                    }
                }
            });
            getFollowersList(true);
        }
        comm.setActionBar(4);
        comm.setPageTitle(R.string.followers);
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
        getFollowersList(true);
    }

    private void updateUI() {
        swipeRefreshLayout.setRefreshing(false);
        noDataTv.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }

    private void getFollowersList(boolean shouldResetPageNum) {
        if (shouldResetPageNum) {
            lastPage = pageNum = 1;
        }
        Dialog dialog = Constants.getProgressDialog(ctx);
        // Hidden while the swipe spinner already shows, so a pull-to-refresh has one loading
        // indicator, and never shown on a finishing activity.
        if (!comm.isActivityFinishing() && !swipeRefreshLayout.isRefreshing()) {
            dialog.show();
        }

        VolleyHelper.builder(ctx).setMethod(Request.Method.GET)
                .setDataString("")
                .setUrl(APIs.getFollowerListUrl(Constants.getPrefs().getUserModel().getId(), pageNum))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        final UserFollowersResponseModel responseModel = new Gson().fromJson(res, UserFollowersResponseModel.class);
                        if (responseModel.getStatus() == 1) {
                            // The server's page number replaces pageNum. Example: 20 rows shown
                            // and page 2 returns 20 users, so lastIndex is 20, rows 20 to 39 are
                            // inserted and pageNum becomes 3; with lastPage 2 the scroll test then
                            // stops requesting.
                            pageNum = responseModel.getPayload().getFollowers().getCurrentPage();
                            lastPage = responseModel.getPayload().getFollowers().getLastPage();
                            int lastIndex = list.size();
                            if (pageNum == 1) {
                                adapter.notifyItemRangeRemoved(0, list.size());
                                list.clear();
                                lastIndex = 0;
                            }

                            list.addAll(responseModel.getPayload().getFollowers().getUserList());
                            adapter.notifyItemRangeInserted(lastIndex, list.size() - lastIndex);
                            pageNum += 1;
                        } else {
                            comm.showToastShort(responseModel.getMsg());
                        }
                        // Runs on success and on a non-1 status alike, as in onFailure, so the
                        // refresh spinner always stops and the empty-state text matches the list.
                        updateUI();
                    }

                    @Override
                    public void onFailure(String error) {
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
        // -1 means no valid row, so nothing opens; otherwise the tapped UserModel goes to
        // OtherProfileActivity under the "model" key.
        if (pos > -1) {
            startActivity(new Intent(ctx, OtherProfileActivity.class).putExtra("model", model));
        }
    }
}
