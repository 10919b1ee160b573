/*
 * Lists, page by page, the friends of the user named by the "userId" intent extra, with
 * pull-to-refresh and load-on-scroll. getFriends turns the swipe spinner on, fetches pageNum
 * through VolleyHelper and, on success, replaces or extends the shared list before updating the
 * empty-state layout. The spinner doubles as the busy flag: the scroll listener does not fetch
 * while it is showing. Tapping a row opens OtherProfileActivity.
 */
package com.evtezo.in.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.adapters.FriendsRvAdapter;
import com.evtezo.in.models.ResponseModels.UsersResponseModel;
import com.evtezo.in.models.UserModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class Friends extends AppCompatActivity implements FriendsRvAdapter.OnChatItemClickedHelper {

    private RecyclerView rv;
    private FriendsRvAdapter adapter;
    private LinearLayoutManager llm;
    private SwipeRefreshLayout swipeRefreshLayout;
    private final List<UserModel> list = new ArrayList<>();
    /**
     * Next page to request; after a load it is the server's current page plus one.
     */
    private int pageNum = 1;
    private int lastPage = 1;
    private int userId = 0;
    /**
     * Empty-state layout, shown by updateUI when the list has no rows.
     */
    private LinearLayout noDataLL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friends);
        // A missing extra leaves userId 0, and that value is still used in the friend-list URL.
        userId = getIntent().getIntExtra("userId", 0);

        findViewById(R.id.backIv).setOnClickListener(v -> onBackPressed());

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        noDataLL = findViewById(R.id.noDataLL);
        rv = findViewById(R.id.rv);

        rv.setItemAnimator(new DefaultItemAnimator());
        rv.setAdapter(adapter = new FriendsRvAdapter(list, this, false, this));
        rv.setLayoutManager(llm = new LinearLayoutManager(this));

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only an idle scroll that shows the last row fully, with no load running,
                // fetches the next page.
                int index = llm.findLastCompletelyVisibleItemPosition();
                // The index != -1 test keeps an empty list from matching, since list.size() - 1 is
                // also -1 there.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && index != -1 && index == list.size() - 1
                        && !swipeRefreshLayout.isRefreshing()) {
                    // Paging ends once pageNum passes lastPage. Example: lastPage 4; after page 4,
                    // pageNum is 5 and no request is made.
                    if (pageNum <= lastPage) {
                        getFriends();
                    }
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Only pageNum is reset; lastPage is overwritten by the page-1 response.
            pageNum = 1;
            getFriends();
        });
        getFriends();

    }

    private void updateUI() {
        noDataLL.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }

    private void getFriends() {
        // The spinner is turned on for every load, including scroll loads and the first load, and
        // both callbacks turn it off.
        swipeRefreshLayout.setRefreshing(true);
        VolleyHelper.builder(this).setMethod(Request.Method.GET).setDataString(null)
                .setUrl(APIs.getFriendList(userId, pageNum))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        swipeRefreshLayout.setRefreshing(false);
                        UsersResponseModel model = new Gson().fromJson(res, UsersResponseModel.class);
                        if (model.getStatus() == 1) {

                            // The counters follow the server's reply, not the page that was
                            // requested.
                            pageNum = model.getPayload().getFriends().getCurrentPage();
                            lastPage = model.getPayload().getFriends().getLastPage();

                            // Page 1 replaces the list; the removal is notified with the old size
                            // before clear, so start below becomes 0.
                            if (pageNum == 1) {
                                adapter.notifyItemRangeRemoved(0, list.size());
                                list.clear();
                            }

                            int start = list.size();
                            list.addAll(model.getPayload().getFriends().getUserList());
                            // Only the newly added rows are inserted after each page.
                            adapter.notifyItemRangeInserted(start, list.size() - start);
                            // Moves to the page after the one just received, for the next scroll
                            // load.
                            pageNum++;
                        } else {
                            Constants.showToastShort(Friends.this, model.getMsg());
                        }
                        updateUI();
                    }

                    @Override
                    public void onFailure(String error) {
                        // A failed request shows no message; it only stops the spinner and
                        // refreshes the empty-state view.
                        swipeRefreshLayout.setRefreshing(false);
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

    @Override
    public void onChatClicked(int pos, UserModel model) {

    }
}
