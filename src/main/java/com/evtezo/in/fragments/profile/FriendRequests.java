/*
 * Shows friend requests as a paged list and lets the user open a requester's profile, accept a
 * request, or reject it after a confirmation dialog. getFriendRequests loads the page held in
 * pageNum. It replaces the shared list when the response reports page 1, appends otherwise, then
 * advances pageNum. Both reaching the end of the list and swipe refresh feed into it, and
 * isLoading stops scroll loads from overlapping. acceptOrReject posts the decision and, on
 * success, drops that row from the same list the adapter shows.
 */
package com.evtezo.in.fragments.profile;

import android.app.Dialog;
import android.content.Context;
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
import com.evtezo.in.adapters.FriendRequestRvAdapter;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.interfaces.OnDialogActionHelper;
import com.evtezo.in.models.ResponseModels.FriendRequestResponseModel;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.models.UserModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class FriendRequests extends Fragment implements FriendRequestRvAdapter.OnItemClickedHelper {

    private Context ctx;
    private View view;
    private RecyclerView rv;
    private Communicator comm;
    private LinearLayout noDataLL;
    private List<UserModel> list = new ArrayList<>();
    private FriendRequestRvAdapter adapter;
    /**
     * pageNum is the next page to request, not the last one shown: after each successful load it
     * becomes the server's current page plus one. So with lastPage 3, scroll loading stops once
     * pageNum reaches 4.
     */
    private int pageNum = 1, lastPage = 1;
    /**
     * Set only inside getFriendRequests and cleared in both callbacks; it gates the scroll
     * listener but not swipe refresh.
     */
    private boolean isLoading;
    private LinearLayoutManager llm;
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
        comm = (Communicator) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflating only on the first call keeps the list, adapter and page counters across later
        // onCreateView calls, while the action bar setup below runs every time.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_friend_requests, container, false);
            swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
            noDataLL = view.findViewById(R.id.noDataLL);
            rv = view.findViewById(R.id.rv);
            rv.setItemAnimator(new DefaultItemAnimator());
            rv.setLayoutManager(llm = new LinearLayoutManager(ctx));
            rv.setAdapter(adapter = new FriendRequestRvAdapter(list, this, requireActivity()));
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    int index = llm.findLastCompletelyVisibleItemPosition();
                    // Scroll loading runs when scrolling stops, the last item is fully visible (the
                    // index is -1 when none is), no load is running, and pages remain.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && index != -1 && index == list.size() - 1 && !isLoading && pageNum <= lastPage)
                        getFriendRequests();
                }
            });
            // Resetting pageNum to 1 makes the response report page 1, which clears the old rows
            // before the fresh ones are inserted; resetting lastPage to 1 allows that first page
            // again.
            swipeRefreshLayout.setOnRefreshListener(() -> {
                pageNum = 1;
                lastPage = 1;
                getFriendRequests();
            });
            getFriendRequests();
        }
        Constants.CURRENT_FRAG = "FRIEND_REQUESTS";
        comm.setActionBar(4);
        comm.setElevationToActionBar(true);
        comm.setPageTitle(R.string.friend_requests);
        return view;
    }

    private void updateUI() {
        noDataLL.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }

    private void getFriendRequests() {
        isLoading = true;
        Dialog dialog = Constants.getProgressDialog(ctx);
        // The blocking progress dialog is skipped during swipe refresh because the refresh spinner
        // already shows; each callback dismisses it only if it was shown.
        if (!comm.isActivityFinishing() && !swipeRefreshLayout.isRefreshing())
            dialog.show();
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getFriendRequestsListUrl(pageNum))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        isLoading = false;
                        swipeRefreshLayout.setRefreshing(false);
                        if (dialog.isShowing()) dialog.dismiss();
                        FriendRequestResponseModel model = new Gson().fromJson(res, FriendRequestResponseModel.class);
                        if (model.getStatus() == 1) {
                            // Page numbers come from the response rather than the local counter,
                            // so the clear-on-page-1 branch depends on the server reporting page 1
                            // for a refresh.
                            pageNum = model.getPayload().getFriendRequest().getCurrentPage();
                            lastPage = model.getPayload().getFriendRequest().getLastPage();
                            if (pageNum == 1) {
                                // Removal is announced before clearing so the adapter still sees
                                // the old size; start is then 0 and the new page goes in as one
                                // range. For example, 15 rows shown and a refresh returning 10
                                // gives a removal of 0–14 and an insertion of 0–9.
                                adapter.notifyItemRangeRemoved(0, list.size());
                                list.clear();
                            }
                            int start = list.size();
                            list.addAll(model.getPayload().getFriendRequest().getFriendRequestList());
                            adapter.notifyItemRangeInserted(start, list.size() - start);
                            pageNum++;
                        }
                        // Runs even when status is not 1 or the page is empty, so the no-data view
                        // appears whenever the list stays empty.
                        updateUI();
                    }

                    @Override
                    public void onFailure(String msg) {
                        isLoading = false;
                        swipeRefreshLayout.setRefreshing(false);
                        if (dialog.isShowing()) dialog.dismiss();
                        updateUI();
                    }
                }).execute();
    }

    @Override
    public void onItemClicked(int pos) {
        // Negative positions are ignored, so nothing opens for a row the adapter cannot place; the
        // tapped UserModel is passed as a Serializable argument under "model".
        if (pos > -1) {
            OtherProfileFrag userProfile = new OtherProfileFrag();
            Bundle bundle = new Bundle();
            bundle.putSerializable("model", list.get(pos));
            userProfile.setArguments(bundle);
            comm.openFragment(userProfile, "OTHER_PROFILE_FRAG");
        }
    }

    @Override
    public void onConfirmClicked(int pos) {
        if (pos > -1)
            acceptOrReject(true, pos);
    }

    @Override
    public void onRemoveClicked(int pos) {
        // Only rejection asks for confirmation, and the dialog is shown only while the activity is
        // not finishing; accepting goes straight to the request.
        if (pos > -1 && !comm.isActivityFinishing())
            comm.getDialogDoubleAction(R.string.note_remove_friend_request, R.string.no, R.string.yes, new OnDialogActionHelper() {
                @Override
                public void onPositiveBtnClicked(Dialog d) {
                    d.dismiss();
                    acceptOrReject(false, pos);
                }

                @Override
                public void OnNegativeBtnClicked(Dialog d) {
                    d.dismiss();
                }
            }).show();
    }

    private void acceptOrReject(boolean shouldAccept, int pos) {
        Dialog dialog = Constants.getProgressDialog(ctx);
        if (!comm.isActivityFinishing())
            dialog.show();
        // The JSON body is built by concatenation, with the id left unquoted as a number. For id
        // 42 and accept it reads {"friendRequestId":42, "status" : "ACCEPTED"}.
        String dataString = "{\"friendRequestId\":" +
                list.get(pos).getFriendRequestInfo().getFriendRequestId() +
                ", \"status\" : \"" +
                (shouldAccept ? "ACCEPTED" : "REJECTED") +
                "\"}";
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.POST)
                .setDataString(dataString)
                .setUrl(APIs.getAcceptRejectFriendRequestUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (dialog.isShowing()) dialog.dismiss();
                        SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                        if (model.getStatus() == 1) {
                            // Acceptance shows a local string, while rejection and every non-1
                            // status show the server's message.
                            if (shouldAccept) comm.showToastShort(R.string.friend_request_accepted);
                            else comm.showToastShort(model.getMsg());
                            // pos was captured at tap time; after removal, notifyItemRangeChanged
                            // rebinds every later row so they pick up their shifted positions. For
                            // example, removing index 2 of 5 rebinds the 2 rows now at indices 2
                            // and 3.
                            adapter.notifyItemRemoved(pos);
                            list.remove(pos);
                            adapter.notifyItemRangeChanged(pos, list.size() - pos);
                        } else comm.showToastShort(model.getMsg());
                        updateUI();
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (dialog.isShowing()) dialog.dismiss();
                        updateUI();
                        comm.showToastShort(msg);
                    }
                }).execute();
    }
}
