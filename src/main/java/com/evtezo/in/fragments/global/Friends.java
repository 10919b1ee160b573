/*
 * Lists the current user's friends in pages fetched with VolleyHelper, using the same paging as
 * the post feed. pageNum is taken from the server's current page and then incremented, and an idle
 * scroll onto the last fully visible row fetches the next page. Unless a swipe refresh is already
 * showing its spinner, each fetch shows its own progress dialog. Tapping a row starts
 * OtherProfileActivity, and the chat action opens a conversation fragment through Communicator.
 */
package com.evtezo.in.fragments.global;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.activities.OtherProfileActivity;
import com.evtezo.in.adapters.FriendsRvAdapter;
import com.evtezo.in.fragments.messages.MessagingWithFriends;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.models.ResponseModels.UsersResponseModel;
import com.evtezo.in.models.UserModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class Friends extends Fragment implements FriendsRvAdapter.OnChatItemClickedHelper {
    private View view;
    private Context ctx;
    private Communicator comm;
    private SwipeRefreshLayout swipeRefreshLayout;
    private LinearLayout noDataLL;
    private RecyclerView rv;
    private FriendsRvAdapter adapter;
    private LinearLayoutManager llm;
    private final List<UserModel> list = new ArrayList<>();

    private int pageNum = 1;
    private int lastPage = 1;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
        // The host must implement Communicator, or the cast throws.
        comm = (Communicator) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // As in the post feed, the cached view means inflation, listeners and the first fetch
        // happen once per fragment instance.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_friends, container, false);
            swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
            noDataLL = view.findViewById(R.id.noDataLL);
            rv = view.findViewById(R.id.rv);
            rv.setItemAnimator(new DefaultItemAnimator());
            rv.setAdapter(adapter = new FriendsRvAdapter(list, this, true, requireActivity()));
            rv.setLayoutManager(llm = new LinearLayoutManager(ctx));

            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Only the page bound is checked here, not an in-flight request, so each
                        // idle event on the last row starts a fetch.
                        if (pageNum <= lastPage) {
                            int index = llm.findLastCompletelyVisibleItemPosition();
                            if (index != RecyclerView.NO_POSITION) {
                                if (index == (list.size() - 1)) {
                                    getFriends();
                                }
                            }
                        }
                    }
                }
            });

            // Only pageNum is reset; lastPage keeps its old value until the response replaces it.
            swipeRefreshLayout.setOnRefreshListener(() -> {
                pageNum = 1;
                getFriends();
            });

            getFriends();
        }

        // Checked every time the view is created. The action bar is set up only when the current
        // screen tag is "MY_PROFILE_NEW".
        if (Constants.CURRENT_FRAG.equals("MY_PROFILE_NEW")) {
            comm.setActionBar(4);
            comm.setPageTitle(R.string.friends);
            comm.setElevationToActionBar(true);
        }
        return view;
    }

    private void updateUI() {
        noDataLL.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }

    private void getFriends() {
        @SuppressLint("InflateParams")
        Dialog dialog = Constants.getProgressDialog(ctx);
        if (!comm.isActivityFinishing() && !swipeRefreshLayout.isRefreshing()) {
            dialog.show();
        }
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getFriendList(Constants.getPrefs().getUserModel().getId(), pageNum))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        swipeRefreshLayout.setRefreshing(false);
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        UsersResponseModel model = new Gson().fromJson(res, UsersResponseModel.class);
                        if (model.getStatus() == 1) {
                            pageNum = model.getPayload().getFriends().getCurrentPage();
                            lastPage = model.getPayload().getFriends().getLastPage();
                            if (pageNum == 1) {
                                // The old rows are reported removed before the list is cleared,
                                // and the new ones are then inserted from index 0. For example, 5
                                // old rows and a first page of 8 give remove(0, 5) and then
                                // insert(0, 8).
                                adapter.notifyItemRangeRemoved(0, list.size());
                                list.clear();
                            }
                            int lastIndex = list.size();
                            list.addAll(model.getPayload().getFriends().getUserList());
                            adapter.notifyItemRangeInserted(lastIndex, model.getPayload().getFriends().getUserList().size());
                            pageNum++;

                        } else {
                            // A status other than 1 shows the server's message, and the list and
                            // paging stay unchanged.
                            comm.showToastShort(model.getMsg());
                        }
                        updateUI();
                    }

                    @Override
                    public void onFailure(String error) {
                        swipeRefreshLayout.setRefreshing(false);
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        updateUI();
                    }
                })
                .execute();
    }

    @Override
    public void onItemClicked(int pos, UserModel model) {
        if (pos > -1) {
            // The model is sent as an intent extra under "model".
            startActivity(new Intent(ctx, OtherProfileActivity.class).putExtra("model", model));
        }
    }

    @Override
    public void onChatClicked(int pos, UserModel model) {
        if (pos > -1) {
            MessagingWithFriends frag = new MessagingWithFriends();
            Bundle bundle = new Bundle();
            bundle.putSerializable("model", model);
            // These strings are read from the list at pos. Concatenating with "" turns a null
            // field into the text "null".
            bundle.putString("userId", "" + list.get(pos).getId());
            bundle.putString("displayName", "" + list.get(pos).getDisplayName());
            bundle.putString("name", "" + list.get(pos).getName());
            bundle.putString("profilePic", "" + list.get(pos).getProfilePicUrl());
            frag.setArguments(bundle);
            comm.openFragment(frag, "CONVERSATION");
        }
    }
}
