/*
 * Shows a paged, pull-to-refresh list of the followers of the user whose id comes in the launching
 * intent's "userId" extra. onCreate connects the RecyclerView to one shared list and loads page 1.
 * A scroll listener asks getFollowersList for the next page once the last row is fully visible,
 * and a swipe reloads from page 1. getFollowersList sends a GET through VolleyHelper; its
 * callbacks update the list, the adapter notifications and the pageNum/lastPage counters, then
 * call updateUI. Tapping a row opens OtherProfileActivity with that row's model.
 */
package com.evtezo.in.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.adapters.FollowersRvAdapter;
import com.evtezo.in.models.ResponseModels.UserFollowersResponseModel;
import com.evtezo.in.models.UserModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class Followers extends AppCompatActivity implements FollowersRvAdapter.OnItemClickedHelper, SwipeRefreshLayout.OnRefreshListener {

    private RecyclerView rv;
    private FollowersRvAdapter adapter;
    private LinearLayoutManager llm;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The same list instance is given to the adapter's constructor, and each change to it below is
     * paired with an adapter notify call.
     */
    private final List<UserModel> list = new ArrayList<>();
    /**
     * Next page to request; after a successful load it is the server's current page plus one, so
     * it passes lastPage once the final page has arrived.
     */
    private int pageNum = 1;
    /**
     * Last page reported by the server; a reload resets it to 1 together with pageNum.
     */
    private int lastPage = 1;
    private int userId = 0;
    private TextView noDataTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_followers);
        // If the extra is missing, userId stays 0 and that value is still sent in the request URL.
        userId = getIntent().getIntExtra("userId", 0);
        initViews();
        initClicks();

        findViewById(R.id.backIv).setOnClickListener(v -> onBackPressed());

        rv.setItemAnimator(new DefaultItemAnimator());
        rv.setAdapter(adapter = new FollowersRvAdapter(list, this, this));
        rv.setLayoutManager(llm = new LinearLayoutManager(this));
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The pageNum <= lastPage check stops paging at the end. Example: lastPage 3;
                // after page 3 loads, pageNum is 4, so an idle scroll fetches nothing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && pageNum <= lastPage) {
                    int index = llm.findLastCompletelyVisibleItemPosition();
                    // A fetch runs only when the last fully visible row is the final list row.
                    // With an empty list both sides are -1, so an idle scroll also starts a load.
                    if (index == list.size() - 1) {
                        getFollowersList(false);
                    }
                }
            }
        });

        getFollowersList(true);
    }

    private void initViews() {
        noDataTv = findViewById(R.id.noDataTv);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        rv = findViewById(R.id.rv);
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
            // A reset makes the next request ask for page 1, and the success handler then replaces
            // the list instead of appending.
            lastPage = pageNum = 1;
        }

        final Dialog dialog = Constants.getProgressDialog(this);
        // The dialog is skipped while the swipe spinner already shows progress, and also when the
        // activity is finishing.
        if (!isFinishing() && !swipeRefreshLayout.isRefreshing())
            dialog.show();

        VolleyHelper.builder(this)
                .setMethod(Request.Method.GET)
                .setDataString("")
                .setUrl(APIs.getFollowerListUrl(userId, pageNum))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {

                        if (dialog.isShowing())
                            dialog.dismiss();

                        UserFollowersResponseModel responseModel = new Gson().fromJson(res, UserFollowersResponseModel.class);
                        if (responseModel.getStatus() == 1) {

                            // The server's page numbers replace the local counters, so paging
                            // follows what was actually returned.
                            pageNum = responseModel.getPayload().getFollowers().getCurrentPage();
                            lastPage = responseModel.getPayload().getFollowers().getLastPage();

                            int lastIndex = list.size();
                            // When page 1 arrives, the old rows are reported as removed while
                            // list.size() still holds the old count, then cleared; lastIndex 0
                            // makes the insert cover every new row.
                            if (pageNum == 1) {
                                adapter.notifyItemRangeRemoved(0, list.size());
                                list.clear();
                                lastIndex = 0;
                            }

                            list.addAll(responseModel.getPayload().getFollowers().getUserList());
                            // Example: 20 rows already shown and a page of 20 arrives, so the
                            // insert starts at 20 with a count of 20.
                            adapter.notifyItemRangeInserted(lastIndex, list.size() - lastIndex);
                            pageNum++;

                        } else {
                            Constants.showToastShort(Followers.this, responseModel.getMsg());
                        }
                        // Runs after both success and server-side failure, so the spinner stops
                        // and the empty text matches the list.
                        updateUI();
                    }

                    @Override
                    public void onFailure(String error) {
                        if (dialog.isShowing())
                            dialog.dismiss();
                        Constants.showToastShort(Followers.this, error);
                        updateUI();
                    }
                }).execute();
    }

    @Override
    public void onItemClicked(int pos, UserModel model) {
        // A negative position is ignored; only positions 0 and up open a profile.
        if (pos > -1) {
            startActivity(new Intent(this, OtherProfileActivity.class).putExtra("model", model));
        }
    }
}
