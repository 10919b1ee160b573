/*
 * Shows a paged list of fraud entries, fetching the next page when the user scrolls to the end and
 * page 1 again on pull-to-refresh. getFraudList takes no reset flag: it always requests the
 * current pageNum, so callers set that field first, as the refresh listener does. Each successful
 * answer takes pageNum and lastPage from the server, then replaces or extends the shared list
 * before notifying the adapter. The view and list are built once and kept when the fragment is
 * shown again.
 */
package com.evtezo.in.fragments.others;

import android.app.Dialog;
import android.content.Context;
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
import com.evtezo.in.adapters.FraudRvAdapter;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.models.FraudOrAgentUserModel;
import com.evtezo.in.models.ResponseModels.FraudOrAgentsResponseModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class FraudList extends Fragment implements FraudRvAdapter.OnFraudListItemClickedHelper {

    private Context ctx;
    private Communicator comm;
    private View view;
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView noteTv, noDataTv;
    private RecyclerView rv;
    private LinearLayoutManager llm;
    private FraudRvAdapter adapter;
    private final List<FraudOrAgentUserModel> list = new ArrayList<>();
    private int pageNum = 1, lastPage = 1;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
        // The host activity must implement Communicator; otherwise this cast throws
        // ClassCastException.
        comm = (Communicator) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Everything inside runs only on the first call, so returning to this fragment keeps the
        // loaded rows and does not fetch again.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_fraud_list, container, false);
            swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
            noDataTv = view.findViewById(R.id.noDataTv);
            noteTv = view.findViewById(R.id.noteTv);
            rv = view.findViewById(R.id.rv);
            rv.setItemAnimator(new DefaultItemAnimator());
            rv.setLayoutManager(llm = new LinearLayoutManager(ctx));
            rv.setAdapter(adapter = new FraudRvAdapter(list, this, requireActivity()));
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    int index = llm.findLastCompletelyVisibleItemPosition();
                    // Only the last row being fully visible passes this test.
                    // A settled scroll at the end therefore asks for the next page while pageNum is at
                    // most lastPage. The -1 check stops an empty list from triggering a fetch.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && index != -1 && index == list.size() - 1) {
                        if (pageNum <= lastPage) {
                            getFraudList();
                        }
                    }
                }
            });
            // Only pageNum is reset; lastPage keeps its old value until the page 1 answer
            // overwrites it, and the request itself sends pageNum alone.
            swipeRefreshLayout.setOnRefreshListener(() -> {
                pageNum = 1;
                getFraudList();
            });
            getFraudList();

        }
        // These calls sit outside the first-call block so they apply every time the fragment is
        // shown.
        comm.setActionBar(4);
        comm.setBottomBar("");
        comm.setPageTitle(R.string.fraud_list);
        return view;
    }

    private void getFraudList() {
        Dialog dialog = Constants.getProgressDialog(ctx);
        // No dialog while the pull-to-refresh spinner is visible or the activity is finishing.
        if (!comm.isActivityFinishing() && !swipeRefreshLayout.isRefreshing()) {
            dialog.show();
        }

        VolleyHelper.builder(ctx).setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getFraudListUrl(pageNum))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        // The spinner is stopped here and in onFailure because this class's
                        // updateUI only toggles the empty-state text.
                        swipeRefreshLayout.setRefreshing(false);
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        com.evtezo.in.models.ResponseModels.FraudOrAgentsResponseModel model = new Gson().fromJson(res, com.evtezo.in.models.ResponseModels.FraudOrAgentsResponseModel.class);
                        // Any status other than 1 leaves the list unchanged and shows no message.
                        if (model.getStatus() == 1) {
                            pageNum = model.getPayload().getFraudList().getCurrentPage();
                            lastPage = model.getPayload().getFraudList().getLastPage();
                            // Insert position is 0 for a first page and after the existing rows
                            // otherwise. Example: 10 rows loaded and page 2 returns 10 entries, so
                            // positions 10 to 19 are inserted and pageNum becomes 3; with lastPage
                            // 2 the scroll listener stops asking.
                            int lastIndex = 0;
                            if (pageNum == 1) {
                                adapter.notifyItemRangeRemoved(0, list.size());
                                list.clear();
                            } else {
                                lastIndex = list.size();
                            }
                            list.addAll(model.getPayload().getFraudList().getFraudOrAgentList());
                            adapter.notifyItemRangeInserted(lastIndex, list.size() - lastIndex);
                            pageNum += 1;
                        }
                        updateUI();
                    }

                    @Override
                    public void onFailure(String error) {
                        swipeRefreshLayout.setRefreshing(false);
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // Refreshed before the toast, so a failed first load leaves the no-data
                        // message visible.
                        updateUI();
                        comm.showToastShort(error);
                    }
                })
                .execute();
    }

    private void updateUI() {
        noDataTv.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemClicked(int pos, FraudOrAgentUserModel model) {

    }
}
