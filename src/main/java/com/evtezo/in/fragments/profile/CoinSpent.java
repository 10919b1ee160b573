/*
 * Lists coins spent in the same way as the received-coins screen, and adds a progress dialog for
 * loads that do not come from a pull. Each call to getCoinSpent creates a new dialog, shows it
 * only when the swipe spinner is off and the host is not finishing, and dismisses it in both
 * response callbacks. The latest dialog is also kept in a field, so onDestroy can dismiss it if
 * the fragment is destroyed while a request is still running.
 */
package com.evtezo.in.fragments.profile;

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
import com.evtezo.in.adapters.CoinHistoryRvAdapter;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.models.CoinHistoryModel;
import com.evtezo.in.models.ResponseModels.CoinHistoryResponseModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class CoinSpent extends Fragment {

    private View view;
    private Context ctx;
    private Communicator comm;
    private CoinHistoryRvAdapter adapter;
    private final List<CoinHistoryModel> list = new ArrayList<>();
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView noDataTv;
    private  RecyclerView rv;
    /**
     * Holds only the dialog from the most recent request; earlier dialogs are reached only through
     * their own callbacks.
     */
    private Dialog progressDialog;

    public CoinSpent() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
        comm = (Communicator) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_coin_spent, container, false);

            swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
            noDataTv = view.findViewById(R.id.noDataTv);
            rv = view.findViewById(R.id.rv);

            rv.setAdapter(adapter = new CoinHistoryRvAdapter(list, true));
            rv.setLayoutManager(new LinearLayoutManager(ctx));
            rv.setItemAnimator(new DefaultItemAnimator());

            swipeRefreshLayout.setOnRefreshListener(this::getCoinSpent);
            getCoinSpent();
        }
        return view;
    }

    private void getCoinSpent() {
        // pd is final, so the callbacks below dismiss the dialog made for this exact request even
        // after a later call has replaced progressDialog.
        final Dialog pd = Constants.getProgressDialog(ctx);
        progressDialog = pd;
        // A pull-to-refresh already shows its own spinner, so the dialog appears only when no pull
        // is running, as on the first load.
        if (!swipeRefreshLayout.isRefreshing()){
            // The dialog is not shown while the host activity is finishing; the host reports this
            // through Communicator.
            if (!comm.isActivityFinishing()){
                pd.show();
            }
        }
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getCoinsSpentHistoryUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        // The isShowing check covers a dialog that was never shown, or one already
                        // dismissed in onDestroy.
                        if (pd.isShowing()){
                            pd.dismiss();
                        }
                        CoinHistoryResponseModel model = new Gson().fromJson(res, CoinHistoryResponseModel.class);
                        // A status other than 1 keeps the old rows; otherwise the removal is
                        // reported with the old size before the list is refilled.
                        if (model.getStatus() == 1){
                            adapter.notifyItemRangeRemoved(0, list.size());
                            list.clear();
                            list.addAll(model.getPayload().getCoinSpent());
                            adapter.notifyItemRangeInserted(0, list.size());
                        }
                        updateUI();
                    }

                    @Override
                    public void onFailure(String error) {
                        if (pd.isShowing()){
                            pd.dismiss();
                        }
                        updateUI();
                    }
                }).execute();
    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps the latest dialog from staying on screen after the fragment is
        // gone.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    private void updateUI() {
        swipeRefreshLayout.setRefreshing(false);
        noDataTv.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }
}
