/*
 * Fetches a list of FAQs from the server and shows them in a RecyclerView whose items expand or
 * collapse when a question is tapped. The list is loaded when the view is first created and again
 * on pull-to-refresh; each successful load replaces its contents. A "no data" label is shown
 * whenever the list is empty after a load finishes, including after a failed load.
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
import com.evtezo.in.adapters.FaqRvAdapter;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.models.FaqModel;
import com.evtezo.in.models.ResponseModels.FaqResponseModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class Faq extends Fragment implements FaqRvAdapter.OnItemClickedHelper {

    private View view;
    private Communicator comm;
    private Context ctx;
    private RecyclerView rv;
    private TextView noDataTv;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * One list instance is shared with the adapter, so it is refilled in place and never
     * reassigned.
     */
    private final List<FaqModel> list = new ArrayList<>();
    private FaqRvAdapter adapter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
        comm = (Communicator) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Loading runs only on first inflation; a reused view keeps its earlier list without
        // fetching again.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_faq, container, false);
            rv = view.findViewById(R.id.rv);
            noDataTv = view.findViewById(R.id.noDataTv);
            swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
            rv.setItemAnimator(new DefaultItemAnimator());
            rv.setLayoutManager(new LinearLayoutManager(ctx));
            rv.setAdapter(adapter = new FaqRvAdapter(list, this));
            // A pull-to-refresh runs the same load as the first fetch.
            swipeRefreshLayout.setOnRefreshListener(this::getFaqs);
            getFaqs();
        }
        comm.setActionBar(4);
        comm.setPageTitle(R.string.faq);
        comm.setElevationToActionBar(true);
        return view;
    }//onCreateView

    private void getFaqs() {
        Dialog dialog = Constants.getProgressDialog(ctx);
        if (!comm.isActivityFinishing()) {
            // During a pull-to-refresh the swipe spinner already shows progress, so the progress
            // dialog is shown only for the first load.
            if (!swipeRefreshLayout.isRefreshing()) {
                dialog.show();
            }
        }
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getFaqListUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        FaqResponseModel model = new Gson().fromJson(res, FaqResponseModel.class);
                        if (model.getStatus() == 1) {
                            // Removal is reported before clear() so the adapter gets the old
                            // count, e.g. 5 items removed, then the new count such as 8 items
                            // inserted at position 0.
                            adapter.notifyItemRangeRemoved(0, list.size());
                            list.clear();
                            list.addAll(model.getPayload().getFaqList());
                            adapter.notifyItemRangeInserted(0, list.size());
                        } else {
                            comm.showToastShort(model.getMsg());
                        }
                        // Runs for both status values, so the refresh spinner always stops and an
                        // empty list shows the no-data label.
                        updateUI();
                    }

                    @Override
                    public void onFailure(String error) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // On failure the list from the previous load stays in place, so the
                        // no-data label appears only if nothing has loaded yet.
                        updateUI();
                        comm.showToastShort(error);
                    }
                })
                .execute();
    }

    private void updateUI() {
        swipeRefreshLayout.setRefreshing(false);
        // The label is visible only when the list has no items.
        noDataTv.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onQuestionClicked(int pos) {
        // Positions below 0, such as RecyclerView's NO_POSITION value of -1, are ignored; only the
        // model's expanded flag is toggled here.
        if (pos > -1) {
            list.get(pos).setExpanded(!list.get(pos).isExpanded());
        }
    }
}
