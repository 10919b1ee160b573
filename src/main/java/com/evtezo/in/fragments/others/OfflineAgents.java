/*
 * Lists offline agents in a vertical list loaded page by page from a GET request, with
 * pull-to-refresh and load-more on scroll. The user can copy an agent's id or open a WhatsApp chat
 * with them. The first onCreateView builds the view and listeners and starts the first request,
 * and every onCreateView sets the action bar, bottom bar and title through Communicator.
 * getOfflineAgents, the scroll listener and the refresh listener share pageNum, lastPage and
 * isLoading. The action ACTION_TRYING_TO_RECHARGE is broadcast locally with shouldEndLiveRoom
 * false when a chat opens and with true in onDestroy.
 */
package com.evtezo.in.fragments.others;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.adapters.OfflineAgentsRvAdapter;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.models.FraudOrAgentUserModel;
import com.evtezo.in.models.ResponseModels.FraudOrAgentsResponseModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class OfflineAgents extends Fragment implements OfflineAgentsRvAdapter.OnItemClickedHelper {
    private static final String TAG = "OfflineAgents";
    private View view;
    private Context ctx;
    private Communicator comm;
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView noDataTv;
    private LinearLayoutManager llm;
    private OfflineAgentsRvAdapter adapter;
    /**
     * Backing list shared with the adapter. Each change to it is paired with a matching notify
     * call.
     */
    private final List<FraudOrAgentUserModel> list = new ArrayList<>();
    /**
     * Next page to request. It becomes the server's current page plus one after each successful
     * load, and refresh resets it to 1.
     */
    private int pageNum = 1;
    private int lastPage = 1;
    /**
     * True while a request is running, so scrolling doesn't start a second one.
     */
    private boolean isLoading = false;

    public OfflineAgents() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
        // The host activity must implement Communicator, or this cast throws ClassCastException.
        comm = (Communicator) context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_offline_agents, container, false);
            swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
            noDataTv = view.findViewById(R.id.noDataTv);
            RecyclerView rv = view.findViewById(R.id.rv);
            rv.setItemAnimator(new DefaultItemAnimator());
            rv.setLayoutManager(llm = new LinearLayoutManager(ctx));
            // The adapter receives the activity as well as the list and this click listener.
            rv.setAdapter(adapter = new OfflineAgentsRvAdapter(list, this, requireActivity()));

            // Load the next page once scrolling stops at the end of the list
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // The page and loading guards are checked before the position lookup. The last
                    // item must then be fully visible, for example index 14 in a list of 15.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (pageNum <= lastPage && !isLoading) {
                            int lastIndex = llm.findLastCompletelyVisibleItemPosition();
                            if (lastIndex != RecyclerView.NO_POSITION && lastIndex == (list.size() - 1)) {
                                getOfflineAgents();
                            }
                        }
                    }
                }
            });

            swipeRefreshLayout.setOnRefreshListener(() -> {
                // Refresh restarts at page 1 so the success path clears the list.
                pageNum = 1;
                getOfflineAgents();
            });
            getOfflineAgents();
        }

        // Runs on every onCreateView, including when the cached view is reused, so the bars and
        // title are set again whenever the fragment returns.
        comm.setActionBar(4);
        comm.setBottomBar("");
        comm.setPageTitle(R.string.offline_agents);
        return view;
    }

    private void getOfflineAgents() {
        isLoading = true;
        // The dialog is shown only when the activity is not finishing and the refresh spinner
        // isn't already visible.
        Dialog dialog = Constants.getProgressDialog(ctx);
        if (!comm.isActivityFinishing()) {
            if (!swipeRefreshLayout.isRefreshing()) {
                dialog.show();
            }
        }
        String data = null;
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.GET)
                .setDataString(data)
                .setUrl(APIs.getOfflineAgentsList(pageNum))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        isLoading = false;
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        FraudOrAgentsResponseModel model = new Gson().fromJson(res, FraudOrAgentsResponseModel.class);
                        if (model.getStatus() == 1) {
                            // The server's currentPage and lastPage replace the local values. With
                            // currentPage 1 the list is cleared, the agents are added from
                            // position 0, and pageNum ends at 2.
                            pageNum = model.getPayload().getAgentList().getCurrentPage();
                            lastPage = model.getPayload().getAgentList().getLastPage();
                            if (pageNum == 1) {
                                adapter.notifyItemRangeRemoved(0, list.size());
                                list.clear();
                            }
                            // Insertion starts at the size after any clear: 15 existing agents
                            // plus 15 new ones insert positions 15 to 29.
                            int lastIndex = list.size();
                            list.addAll(model.getPayload().getAgentList().getFraudOrAgentList());
                            adapter.notifyItemRangeInserted(lastIndex, model.getPayload().getAgentList().getFraudOrAgentList().size());
                            pageNum++;
                        }
                        // With a status other than 1 nothing is added and no message is shown.
                        // Only the spinner and the empty-state text are updated.
                        updateUI();
                    }

                    @Override
                    public void onFailure(String error) {
                        isLoading = false;
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        updateUI();
                        comm.showToastShort(error);
                    }
                })
                .execute();
    }

    private void updateUI() {
        // Stopping the refresh spinner here means both the success and failure paths end it.
        swipeRefreshLayout.setRefreshing(false);
        // The no-data text is visible only when the list is empty.
        noDataTv.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemClicked(int pos, FraudOrAgentUserModel model) {

    }

    @Override
    public void onIdCopyClicked(FraudOrAgentUserModel model) {
        if (model != null) {
            // The admin id is copied as text.
            Constants.copyToClipboard(ctx, String.valueOf(model.getUniqueAdminId()));
        }
    }

    @Override
    public void onWhatsappClicked(int pos, FraudOrAgentUserModel model) {
        // Negative positions are ignored.
        if (pos > -1) {
            // The chat address joins the ISD code and phone number with no separator.
            String url = "https://api.whatsapp.com/send?phone=" + model.getIsdCode()+model.getPhone();
            Constants.logData(TAG, "onClick: Whatsapp Support url => " + url);
            try {
                PackageManager pm = ctx.getPackageManager();
                // Throws NameNotFoundException when the WhatsApp package isn't installed. Control
                // then jumps to the catch, which shows a toast instead of opening the link.
                pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // The activity starts only when some app can handle the view intent, and the
                // broadcast is sent only in that case.
                if (i.resolveActivity(ctx.getPackageManager()) != null) {
                    startActivity(i);
                    // Sent with shouldEndLiveRoom false after the chat opens. onDestroy sends the
                    // same action with true.
                    LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent("ACTION_TRYING_TO_RECHARGE").putExtra("shouldEndLiveRoom", false));
                }
            } catch (PackageManager.NameNotFoundException e) {
                Constants.showToastShort(ctx, "Whatsapp is not installed on your phone.");
                e.printStackTrace();
                Constants.logData(TAG, "onWhatsappClicked : Exception => " + e.getLocalizedMessage());
            }
        }
    }

    @Override
    public void onDestroy() {
        // Runs on every destroy, whether or not a chat was opened.
        LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent("ACTION_TRYING_TO_RECHARGE").putExtra("shouldEndLiveRoom", true));
        super.onDestroy();
    }
}
