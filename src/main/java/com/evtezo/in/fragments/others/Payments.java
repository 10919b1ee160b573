/*
 * Shows a paged list of payment transactions fetched with Volley, with pull-to-refresh, load-more
 * on scroll and a details dialog for each row. getPaymentData is the one loader: the first view
 * creation, the refresh listener and the scroll listener all call it. Its response handler updates
 * pageNum and lastPage, appends to the list the adapter renders and toggles the empty-state text.
 * isLoading stays set while a request is pending, so the scroll listener does not start a second
 * one. Row taps come back through the adapter's click interface to open the dialog or copy the
 * transaction id.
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
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.adapters.PaymentsRvAdapter;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.models.ResponseModels.PaymentsResponseModel;
import com.evtezo.in.models.TransactionModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Payments extends Fragment implements PaymentsRvAdapter.OnTransactionClickedHelper {

    private Context ctx;
    private Communicator comm;
    private View view;

    private SwipeRefreshLayout srl;
    private LinearLayoutManager llm;
    private RecyclerView rv;
    private TextView noDataTv;

    /**
     * Handed to the adapter at creation and only changed in place afterwards (cleared and
     * appended), never reassigned since it is final.
     */
    private final List<TransactionModel> list = new ArrayList<>();
    private PaymentsRvAdapter adapter;

    /**
     * pageNum is the next page to request, not the last one received, and lastPage comes from the
     * server. Both start at 1, so the first load asks for page 1 and the scroll bound passes once.
     */
    private int pageNum = 1, lastPage = 1;
    private boolean isLoading = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
        comm = (Communicator) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across view re-creation, so returning to this fragment reuses
        // the existing rows without refetching. Only the action-bar calls below run on every call.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_payments, container, false);

            srl = view.findViewById(R.id.swipeRefreshLayout);
            noDataTv = view.findViewById(R.id.noDataTv);
            rv = view.findViewById(R.id.rv);
            rv.setLayoutManager(llm = new LinearLayoutManager(ctx));
            rv.setAdapter(adapter = new PaymentsRvAdapter(list, this));
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // NO_POSITION is returned when no row is fully visible, for example on an
                    // empty list, and the check below rejects it.
                    int index = llm.findLastCompletelyVisibleItemPosition();
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Loads only once scrolling has settled, the last row is fully visible
                        // and no load is in flight. The pageNum <= lastPage bound stops requests
                        // past the last page.
                        if (index != RecyclerView.NO_POSITION && index == list.size() - 1) {
                            if (pageNum <= lastPage && !isLoading) {
                                getPaymentData();
                            }
                        }
                    }
                }
            });
            srl.setOnRefreshListener(() -> {
                // Resetting to page 1 makes the success handler clear the list before appending,
                // so a refresh replaces the data instead of adding to it.
                pageNum = 1;
                getPaymentData();
            });

            getPaymentData();
        }

        comm.setActionBar(4);
        comm.setPageTitle(R.string.payments);
        comm.setElevationToActionBar(true);

        return view;
    }

    private void getPaymentData() {
        isLoading = true;
        Dialog dialog = Constants.getProgressDialog(ctx);
        // The blocking progress dialog is skipped during pull-to-refresh, since the swipe spinner
        // already shows progress, and when the activity is finishing.
        if (!comm.isActivityFinishing() && !srl.isRefreshing())
            dialog.show();
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getPaymentsDataUrl(pageNum))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        isLoading = false;
                        srl.setRefreshing(false);
                        if (dialog.isShowing())
                            dialog.dismiss();
                        PaymentsResponseModel model = new Gson().fromJson(res, PaymentsResponseModel.class);
                        // On status 1 the server's currentPage and lastPage overwrite the local
                        // counters, then pageNum++ turns it into the next page to ask for.
                        // Example: a reply with currentPage 2 and lastPage 3 appends its rows and
                        // leaves pageNum at 3. After page 3, pageNum is 4, which fails pageNum <=
                        // lastPage and stops further loads.
                        if (model.getStatus() == 1) {
                            pageNum = model.getPayload().getTransactionData().getCurrentPage();
                            lastPage = model.getPayload().getTransactionData().getLastPage();
                            // A first-page reply drops all current rows, so refreshed data is not
                            // appended after stale rows.
                            if (pageNum == 1) {
                                adapter.notifyItemRangeRemoved(0, list.size());
                                list.clear();
                            }
                            // index is taken before addAll so the insert notice covers exactly the
                            // new rows. For example, 20 existing rows plus 10 new ones notifies
                            // positions 20 to 29.
                            int index = list.size();
                            int itemCount = model.getPayload().getTransactionData().getTransactionList().size();
                            list.addAll(model.getPayload().getTransactionData().getTransactionList());
                            adapter.notifyItemRangeInserted(index, itemCount);
                            pageNum++;
                        } else {
                            Constants.showToastShort(ctx, model.getMsg());
                        }
                        updateUI();
                    }

                    @Override
                    public void onFailure(String error) {
                        // Failure leaves pageNum unchanged, so the next scroll to the end asks for
                        // the same page again.
                        isLoading = false;
                        srl.setRefreshing(false);
                        if (dialog.isShowing())
                            dialog.dismiss();
                        updateUI();
                    }
                })
                .execute();
    }

    private void updateUI() {
        noDataTv.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onTransactionClicked(int pos, TransactionModel model) {
        // pos > -1 ignores clicks the adapter reports at position -1. The finishing check avoids
        // showing a dialog over a closing activity.
        if (pos > -1 && !comm.isActivityFinishing()) {
            showTransactionDetailsDialog(model);
        }
    }

    @Override
    public void onIdClicked(int pos, TransactionModel model) {
        if (pos > -1) {
            Constants.copyToClipboard(ctx, model.getTransactionId());
        }
    }

    private void showTransactionDetailsDialog(TransactionModel model) {
        Dialog dialog = new Dialog(ctx);
        dialog.setContentView(R.layout.dialog_transaction_details);
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);
        TextView pmTv = dialog.findViewById(R.id.pmTv);
        TextView amountTv = dialog.findViewById(R.id.amountTv);
        TextView statusTv = dialog.findViewById(R.id.statusTv);
        TextView dateTv = dialog.findViewById(R.id.dateTv);
        TextView transIdTv = dialog.findViewById(R.id.transactionIdTv);
        // An "NA" or empty status is shown as INITIATED. The uppercased value drives the colour
        // below: SUCCESS is green, FAILURE red, and anything else, INITIATED included, orange.
        // Example: "success" becomes SUCCESS and turns green.
        String status = model.getStatus().equalsIgnoreCase("NA") || model.getStatus().isEmpty() ?
                "INITIATED" : model.getStatus();
        status = status.toUpperCase();

        pmTv.setText(Constants.getPmNameFromPaymentType(model.getUpiType()));
        pmTv.setCompoundDrawablesWithIntrinsicBounds(0, Constants.getImageResourceFromPaymentType(model.getUpiType()), 0, 0);
        amountTv.setText(String.format(Locale.getDefault(), "%s %s", ctx.getString(R.string.rupees_symbol), model.getAmount()));
        statusTv.setText(status);
        dateTv.setText(model.getDate());
        transIdTv.setText(model.getTransactionId());
        statusTv.setTextColor(ResourcesCompat.getColor(ctx.getResources(), status.equals("SUCCESS") ?
                R.color.green : status.equals("FAILURE") ? R.color.red : R.color.orange, ctx.getTheme()));
        // Tapping the id inside the dialog copies it, just as onIdClicked does from the list row.
        transIdTv.setOnClickListener(v ->
                Constants.copyToClipboard(ctx, model.getTransactionId()));

        dialog.findViewById(R.id.closeBtn).setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }
}
