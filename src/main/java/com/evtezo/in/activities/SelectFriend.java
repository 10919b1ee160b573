/*
 * Lets the user pick one friend from a paged friend list and returns that friend to the calling
 * activity. getFriends loads page pageNum into list and moves pageNum on. Scrolling to the last
 * row loads the next page, and pull-to-refresh starts again at page 1. Row taps keep a single
 * selected flag across list, and the floating button returns the selected friend's ids, names and
 * picture URL with RESULT_OK, while back returns RESULT_CANCELED.
 */
package com.evtezo.in.activities;

import android.content.Context;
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
import com.evtezo.in.adapters.SelectFriendRvAdapter;
import com.evtezo.in.models.ResponseModels.FriendsResponseModel;
import com.evtezo.in.models.RoomCreationModel;
import com.evtezo.in.models.UserModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SelectFriend extends AppCompatActivity implements SelectFriendRvAdapter.OnChatItemClickedHelper {


    private final List<UserModel> list = new ArrayList<>();
    private RecyclerView rv;
    private SelectFriendRvAdapter adapter;
    private TextView noDataTv;
    private LinearLayoutManager llm;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * pageNum is the next page to request and lastPage the last page the server reported; the
     * scroll listener keeps loading while pageNum <= lastPage. Example: once page 3 of 3 loads,
     * pageNum becomes 4 and scrolling stops fetching.
     */
    private int pageNum = 1, lastPage = 1;
    private FloatingActionButton fabBtn;

    private RoomCreationModel roomCreationModel = new RoomCreationModel();
    private String from = "SELECT_FRIEND";

    /**
     * Wraps the base context in the device's default language before any resource is read.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        String lang = Locale.getDefault().getLanguage();
        super.attachBaseContext(Constants.setLocale(newBase, lang));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_friend);

        findViewById(R.id.backIv).setOnClickListener(v -> onBackPressed());

        rv = findViewById(R.id.rv);
        noDataTv = findViewById(R.id.noDataTv);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        fabBtn = findViewById(R.id.fabBtn);


        rv.setItemAnimator(new DefaultItemAnimator());
        rv.setLayoutManager(llm = new LinearLayoutManager(this));
        rv.setAdapter(adapter = new SelectFriendRvAdapter(list, this, this));
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (pageNum <= lastPage && !swipeRefreshLayout.isRefreshing()) {
                        // Only an idle stop with the last row completely visible, pages remaining
                        // and no load in flight requests the next page.
                        int index = llm.findLastCompletelyVisibleItemPosition();
                        if (index != RecyclerView.NO_POSITION && index == list.size() - 1)
                            getFriends();
                    }
                }
            }
        });


        // Resets paging so the request asks for page 1; a response reporting page 1 clears the
        // list before rows are added.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pageNum = 1;
            lastPage = 1;
            getFriends();
        });


        fabBtn.setOnClickListener(v -> {

            // Finds the first selected friend; onItemClicked leaves at most one selected, so that
            // is the selection.
            int index = -1;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelected()) {
                    index = i;
                    break;
                }
            }


            if (index != -1) {

                Intent intent = new Intent();

                // Ids are put as strings, so the caller reads them with getStringExtra.
                intent.putExtra("userId", "" + list.get(index).getId());
                intent.putExtra("uniqueId", "" + list.get(index).getUniqueId());
                intent.putExtra("displayName", list.get(index).getDisplayName());
                intent.putExtra("name", list.get(index).getName());
                intent.putExtra("profilePic", list.get(index).getProfilePicUrl());

                Constants.logData("SelectFiend", "Intent Data => " + intent.getExtras());


                setResult(RESULT_OK, intent);
                finish();
            } else {
                // The hint differs between an empty list and a list where no friend is selected
                // yet.
                Constants.showToastShort(this, list.size() > 0 ? R.string.please_select_a_friend : R.string.note_you_need_to_have_a_friend_and_selected_to_continue);
            }


        });


        getFriends();
    }


    /**
     * Turns the refresh spinner on before the request. Its refreshing state also serves the scroll
     * listener as the in-flight flag, so both callbacks must turn it off.
     */
    private void getFriends() {

        swipeRefreshLayout.setRefreshing(true);

        VolleyHelper.builder(this)
                .setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getFriendList(Constants.getPrefs().getUserModel().getId(), pageNum))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {

                        swipeRefreshLayout.setRefreshing(false);

                        FriendsResponseModel model = new Gson().fromJson(res, FriendsResponseModel.class);

                        // Only status 1 changes the list; any other status just updates the
                        // no-data view.
                        if (model.getStatus() == 1) {

                            // The server's current page, not the requested pageNum, decides
                            // whether the list is reset.
                            pageNum = model.getPayload().getUsers().getCurrentPage();
                            lastPage = model.getPayload().getUsers().getLastPage();

                            // Page 1 replaces the list; removal is notified before clear() while
                            // list.size() still holds the old count.
                            if (pageNum == 1) {
                                adapter.notifyItemRangeRemoved(0, list.size());
                                list.clear();
                            }
                            // The appended rows are notified as one range. Example: 20 rows plus a
                            // page of 20 gives start 20 and a count of 20.
                            int start = list.size();
                            list.addAll(model.getPayload().getUsers().getUsersList());
                            adapter.notifyItemRangeInserted(start, list.size() - start);
                            // Moves on to the next page for the following request.
                            pageNum++;
                        }
                        updateUI();
                    }

                    @Override
                    public void onFailure(String error) {

                        swipeRefreshLayout.setRefreshing(false);

                        updateUI();
                    }
                })
                .execute();
    }


    /**
     * Shows the no-data text only while list is empty, after both success and failure.
     */
    private void updateUI() {
        noDataTv.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }


    /**
     * Sets an explicit cancel result so the caller can tell a back press from a selection.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Clears every flag and then sets the tapped row, which gives single selection. All rows are
     * redrawn because the previously selected row could be anywhere. Negative positions are
     * ignored.
     */
    @Override
    public void onItemClicked(int pos, UserModel model) {
        if (pos > -1) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelected(false);
            }


            list.get(pos).setSelected(true);
            adapter.notifyItemRangeChanged(0, list.size());
        }
    }
}
