/*
 * Shows a paged, pull-to-refresh list of the users that the user in the "userId" intent extra
 * follows. onCreate binds the shared list to the adapter, loads page 1 and registers a local
 * broadcast receiver. A "PROFILE_DATA_UPDATED" broadcast, a swipe or the first load calls
 * getFollowingList with a reset, while an idle scroll to the last row asks for the next page. The
 * request callbacks move pageNum/lastPage, replace or extend the list, notify the adapter and
 * finish with updateUI. The receiver is unregistered in onDestroy, and tapping a row opens
 * OtherProfileActivity.
 */
package com.evtezo.in.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.adapters.FollowersRvAdapter;
import com.evtezo.in.models.ResponseModels.UserFollowingResponseModel;
import com.evtezo.in.models.UserModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class Followings extends AppCompatActivity implements FollowersRvAdapter.OnItemClickedHelper, SwipeRefreshLayout.OnRefreshListener {

    private RecyclerView rv;
    private FollowersRvAdapter adapter;
    private LinearLayoutManager llm;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The adapter is built over this same list, so each add or clear below must be followed by the
     * matching adapter notification.
     */
    private final List<UserModel> list = new ArrayList<>();
    /**
     * Page to ask for next; a successful load sets it to the server's current page plus one.
     */
    private int pageNum = 1;
    /**
     * Last page reported by the server, which bounds the scroll-driven paging.
     */
    private int lastPage = 1;
    private int userId = 0;
    private TextView noDataTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_followings);

        // A missing "userId" extra leaves 0, which still goes into the URL.
        userId = getIntent().getIntExtra("userId", 0);

        findViewById(R.id.backIv).setOnClickListener(v -> onBackPressed());

        initViews();
        initClicks();

        rv.setItemAnimator(new DefaultItemAnimator());
        rv.setAdapter(adapter = new FollowersRvAdapter(list, this, this));
        rv.setLayoutManager(llm = new LinearLayoutManager(this));
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Paging stops once pageNum passes lastPage. Example: lastPage 2; after page 2
                // loads, pageNum becomes 3 and scrolling no longer requests.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && pageNum <= lastPage) {
                    int index = llm.findLastCompletelyVisibleItemPosition();
                    // Only a fully visible final row triggers the next page. For an empty list
                    // both values are -1, so an idle scroll still starts a load.
                    if (index == list.size() - 1) {
                        getFollowingList(false);
                    }
                }
            }
        });

        getFollowingList(true);
        // The receiver field is set when the activity object is constructed, before onCreate runs,
        // so it is non-null when registered here.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("PROFILE_DATA_UPDATED"));
    }

    /**
     * Reloads from page 1 when a profile-update broadcast arrives, so follow changes made
     * elsewhere appear without a manual swipe.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if (intent.getAction() != null) {
                    // Both the intent and its action are checked first, because calling equals on
                    // a null action would throw.
                    if (intent.getAction().equals("PROFILE_DATA_UPDATED")) {
                        getFollowingList(true);
                    }
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the registration in onCreate, so no broadcast reaches the
        // activity after it is destroyed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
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
        getFollowingList(true);
    }

    private void updateUI() {
        swipeRefreshLayout.setRefreshing(false);
        noDataTv.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }

    private void getFollowingList(boolean shouldResetPageNum) {

        if (shouldResetPageNum) {
            // Resetting both counters makes the request ask for page 1, and the success path then
            // clears the old rows.
            lastPage = pageNum = 1;
        }

        final Dialog dialog = Constants.getProgressDialog(this);
        // A swipe already shows its own spinner, so the dialog appears only for scroll loads, the
        // first load and broadcast reloads, and not while finishing.
        if (!isFinishing() && !swipeRefreshLayout.isRefreshing())
            dialog.show();

        VolleyHelper.builder(this)
                .setMethod(Request.Method.GET)
                .setDataString("")
                .setUrl(APIs.getFollowingListUrl(userId, pageNum))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {

                        if (dialog.isShowing())
                            dialog.dismiss();

                        UserFollowingResponseModel responseModel = new Gson().fromJson(res, UserFollowingResponseModel.class);
                        if (responseModel.getStatus() == 1) {

                            pageNum = responseModel.getPayload().getFollowings().getCurrentPage();
                            lastPage = responseModel.getPayload().getFollowings().getLastPage();

                            int lastIndex = list.size();
                            // Page 1 means a fresh list: the removal is notified with the old size
                            // before clear, and lastIndex 0 makes the insert span the whole new
                            // page.
                            if (pageNum == 1) {
                                adapter.notifyItemRangeRemoved(0, list.size());
                                list.clear();
                                lastIndex = 0;
                            }

                            list.addAll(responseModel.getPayload().getFollowings().getUserList());
                            // Example: 15 rows present and 10 arrive, so the range starts at 15
                            // with a count of 10.
                            adapter.notifyItemRangeInserted(lastIndex, list.size() - lastIndex);
                            pageNum++;

                        } else {
                            // A status other than 1 leaves the list and counters unchanged and
                            // shows the server message.
                            Constants.showToastShort(Followings.this, responseModel.getMsg());
                        }
                        updateUI();
                    }

                    @Override
                    public void onFailure(String error) {
                        if (dialog.isShowing())
                            dialog.dismiss();
                        // A transport failure shows the error text but keeps the current rows.
                        Constants.showToastShort(Followings.this, error);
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
