/*
 * Shows paged people results for a search key that arrives by local broadcast. The receiver is
 * registered in onCreate, after onAttach has set ctx, and is removed in onDestroy. Each
 * SEARCH_INITIATED broadcast stores the key, resets paging and calls getPeople. getPeople posts
 * the key for pageNum, copies the server's current and last page into the counters, replaces the
 * list on page 1 or appends otherwise, then moves pageNum forward. Scrolling to the end loads the
 * next page, and swipe-to-refresh reloads from page 1. The refresh spinner doubles as the
 * in-flight flag. Tapping a row opens the profile activity or a conversation fragment through the
 * host's Communicator.
 */
package com.evtezo.in.fragments.search;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.activities.OtherProfileActivity;
import com.evtezo.in.adapters.PeopleRvAdapter;
import com.evtezo.in.fragments.messages.MessagingWithFriends;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.models.ResponseModels.UsersResponseModel;
import com.evtezo.in.models.UserModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.VolleyHelper;
import com.google.gson.Gson;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class SearchPeople extends Fragment implements PeopleRvAdapter.OnChatItemClickedHelper {
    private final List<UserModel> list = new ArrayList<>();
    public View view;
    private Context ctx;
    private Communicator comm;
    private RecyclerView rv;
    private LinearLayoutManager llm;
    private PeopleRvAdapter adapter;
    private TextView noDataTv;
    private SwipeRefreshLayout srl;
    private final IntentFilter intentFilter = new IntentFilter();
    /**
     * pageNum is the next page to request and lastPage is the last page the server reported.
     * Example: a response with current page 2 and last page 3 leaves pageNum at 3, so one more
     * load is allowed. After page 3, pageNum is 4 and paging stops.
     */
    private int pageNum = 1, lastPage = 1;
    /**
     * Holds the latest key from the broadcast and is reused by paging and by refresh.
     */
    private String key = "";

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
        comm = (Communicator) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intentFilter.addAction("SEARCH_INITIATED");
        LocalBroadcastManager.getInstance(ctx).registerReceiver(receiver, intentFilter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_search_people, container, false);
            rv = view.findViewById(R.id.rv);
            srl = view.findViewById(R.id.srl);
            noDataTv = view.findViewById(R.id.noDataTv);

            rv.setItemAnimator(new DefaultItemAnimator());
            rv.setLayoutManager(llm = new LinearLayoutManager(ctx));
            rv.setAdapter(adapter = new PeopleRvAdapter(list, this, requireActivity()));
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // More rows load only after scrolling stops, while pages remain, and when no
                    // request is showing the spinner. This keeps duplicate page requests from
                    // being sent.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && pageNum <= lastPage && !srl.isRefreshing()) {
                        int index = llm.findLastCompletelyVisibleItemPosition();
                        // findLastCompletelyVisibleItemPosition gives -1 when no row is fully
                        // visible. A load starts only when the final row is fully on screen.
                        if (index != -1 && index == list.size() - 1)
                            getPeople(key);
                    }
                }
            });
            srl.setOnRefreshListener(() -> {
                // Resetting both counters to 1 makes the next response count as page 1, so it
                // replaces the list instead of appending.
                lastPage = 1;
                pageNum = 1;
                getPeople(key);
            });
        }
        return view;
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(ctx).unregisterReceiver(receiver);
        super.onDestroy();
    }

    // API Calls
    private void getPeople(String key) {
        // Turning the spinner on also blocks the scroll listener until updateUI turns it off.
        srl.setRefreshing(true);

        // The JSON body is built by string concatenation after URL-encoding the key. For example,
        // "john doe" is sent as {"searchKey" : "john+doe"}.
        String dataString = "{\"searchKey\" : \"" + URLEncoder.encode(key) + "\"}";
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.POST)
                .setDataString(dataString)
                .setUrl(APIs.getSearchPeopleUrl(pageNum))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        UsersResponseModel model = new Gson().fromJson(res, UsersResponseModel.class);
                        if (model.getStatus() == 1) {
                            pageNum = model.getPayload().getPeople().getCurrentPage();
                            lastPage = model.getPayload().getPeople().getLastPage();
                            // Removal is reported before clearing so the adapter is told the old
                            // item count.
                            if (pageNum == 1) {
                                adapter.notifyItemRangeRemoved(0, list.size());
                                list.clear();
                            }
                            int lastIndex = list.size();
                            list.addAll(model.getPayload().getPeople().getUserList());
                            // Example: with 10 rows and 10 new users, lastIndex is 10 and the call
                            // reports 10 items inserted starting at 10.
                            adapter.notifyItemRangeInserted(lastIndex, list.size() - lastIndex);
                            pageNum++;
                        }

                        // Runs for any parsed response, whatever its status, so the spinner always
                        // stops.
                        updateUI();
                    }

                    @Override
                    public void onFailure(String err) {
                        updateUI();
                    }
                }).execute();
    }

    private void updateUI() {
        srl.setRefreshing(false);
        // The empty-state text is shown only when there are no rows.
        noDataTv.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }

    // RV methods - Profile or people clicked
    @Override
    public void onItemClicked(int pos, UserModel model) {
        // Negative positions are ignored.
        if (pos > -1) {
            startActivity(new Intent(ctx, OtherProfileActivity.class)
                    .putExtra("model", model));
        }
    }

    // RV methods - people chat clicked
    @Override
    public void onChatClicked(int pos, UserModel model) {
        if (pos > -1) {
            MessagingWithFriends frag = new MessagingWithFriends();
            Bundle bundle = new Bundle();
            bundle.putSerializable("model", model);
            // These values are read from the list at pos, so pos must be valid for the current
            // list. Concatenating with "" turns a null field into the text "null".
            bundle.putString("userId", "" + list.get(pos).getId());
            bundle.putString("displayName", "" + list.get(pos).getDisplayName());
            bundle.putString("name", "" + list.get(pos).getName());
            bundle.putString("profilePic", "" + list.get(pos).getProfilePicUrl());
            frag.setArguments(bundle);
            // The conversation fragment is opened by the host through Communicator under the tag
            // CONVERSATION.
            comm.openFragment(frag, "CONVERSATION");
        }
    }

    // Receiver
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            // Only intents with the SEARCH_INITIATED action start a new search.
            if (intent != null && intent.getAction() != null) {
                if (intent.getAction().equals("SEARCH_INITIATED")) {
                    key = intent.getStringExtra("key");
                    pageNum = 1;
                    lastPage = 1;
                    getPeople(key);
                }
            }
        }
    };
}
