/*
 * Lists the user's past withdrawals page by page. getWithdrawalHistory requests the page in
 * pageNum and appends the results. A scroll listener asks for the next page when the last row is
 * fully visible, and a pull-to-refresh resets paging to page 1, which replaces the list. pageNum,
 * lastPage and isLoading are shared by these paths and decide whether another request may start.
 * Tapping a row opens WithdrawalHistoryDetails with the chosen item.
 */
package com.evtezo.in.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.adapters.WithdrawalHistoryRvAdapter;
import com.evtezo.in.databinding.ActivityWithdrawalHistoryBinding;
import com.evtezo.in.models.ResponseModels.WithdrawalHistoryRm;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WithdrawalHistory extends AppCompatActivity implements WithdrawalHistoryRvAdapter.OnClickedHelper {

    private static final String TAG = "WithdrawalHistory";
    private ActivityWithdrawalHistoryBinding b;
    private LinearLayoutManager llm;
    private WithdrawalHistoryRvAdapter adapter;
    /**
     * Next page to request. After each successful load it is one more than the page the server
     * reported.
     */
    private int pageNum = 1;
    private int lastPage = 1;
    /**
     * True while a request is in flight, so the scroll listener does not start a second one.
     */
    private boolean isLoading = false;
    /**
     * Backing list shared with the adapter. Each change here is followed by the matching notify
     * call.
     */
    private List<WithdrawalHistoryRm.WithdrawalModel> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        b = ActivityWithdrawalHistoryBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        b.backIv.setOnClickListener(v -> finish());

        // The layout manager comes from the layout. If it is not linear, llm stays null and
        // scrolling never loads more pages.
        if (b.rv.getLayoutManager() instanceof LinearLayoutManager) {
            llm = (LinearLayoutManager) b.rv.getLayoutManager();
        }

        b.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // More rows load only when scrolling has stopped, pages remain and no request is
                // running. For example, with lastPage 3, pageNum becomes 4 after page 3 loads, so
                // 4 <= 3 fails and no further request is made.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && llm != null && pageNum <= lastPage && !isLoading) {
                    int lastFullyVisibleItemPosition = llm.findLastCompletelyVisibleItemPosition();

                    // Position -1 means no row is fully visible, as with an empty list, so that
                    // case is excluded.
                    if (lastFullyVisibleItemPosition > -1 && lastFullyVisibleItemPosition == list.size() - 1) {
                        getWithdrawalHistory();
                    }
                }
            }
        });

        b.rv.setAdapter(adapter = new WithdrawalHistoryRvAdapter(list, this, this));
        b.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Resetting both counters makes the next response start from page 1 and clear the old
            // rows.
            pageNum = 1;
            lastPage = 1;
            getWithdrawalHistory();
        });

        getWithdrawalHistory();
    }

    private void getWithdrawalHistory() {
        isLoading = true;
        Dialog dialog = Constants.getProgressDialog(this);
        // The dialog is skipped during a pull-to-refresh so only the refresh spinner shows.
        if (!WithdrawalHistory.this.isFinishing() && !b.swipeRefreshLayout.isRefreshing()) dialog.show();
        VolleyHelper.builder(this).setMethod(Request.Method.GET)
                .setDataString("")
                .setUrl(APIs.getWithdrawalHistoryListUrl(pageNum))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        isLoading = false;
                        b.swipeRefreshLayout.setRefreshing(false);
                        if (dialog.isShowing()) dialog.dismiss();
                        WithdrawalHistoryRm model = new Gson().fromJson(res, WithdrawalHistoryRm.class);
                        if (model.getStatus() == 1) {
                            // Both counters are taken from the server's page data, and pageNum is
                            // advanced past that page at the end.
                            pageNum = model.getPayload().getWithdrawalHistoryList().getCurrentPage();
                            lastPage = model.getPayload().getWithdrawalHistoryList().getLastPage();
                            if (pageNum == 1) {
                                // The removal is reported with the size read before clearing, so
                                // the adapter is told exactly how many rows went. Page 1 therefore
                                // replaces the list rather than appending to it.
                                adapter.notifyItemRangeRemoved(0, list.size());
                                list.clear();
                            }

                            int lastIndex = list.size();

                            list.addAll(model.getPayload().getWithdrawalHistoryList().getWithdrawalModels());
                            // Only the new range is reported. For example, with 10 rows present
                            // and 10 new ones, positions 10 to 19 are inserted.
                            adapter.notifyItemRangeInserted(lastIndex, list.size() - lastIndex);

                            pageNum++;
                        } else {
                            Constants.showToastShort(WithdrawalHistory.this, model.getMsg());
                        }
                        // Runs after both success and a non-success status, so the empty message
                        // reflects the list as it now stands.
                        updateUI();
                    }

                    @Override
                    public void onFailure(String error) {
                        isLoading = false;
                        b.swipeRefreshLayout.setRefreshing(false);
                        if (dialog.isShowing()) dialog.dismiss();
                        updateUI();
                        Constants.showToastShort(WithdrawalHistory.this, error);
                    }
                }).execute();
    }

    private void updateUI() {
        b.noDataTv.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClicked(int pos, WithdrawalHistoryRm.WithdrawalModel model) {
        // A negative position is ignored, as is a tap while the screen is finishing.
        if (pos > -1 && !WithdrawalHistory.this.isFinishing()) {
            Dialog dialog = new Dialog(WithdrawalHistory.this);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);
            }
            Intent intent = new Intent(WithdrawalHistory.this, WithdrawalHistoryDetails.class);
            intent.putExtra("KEY_MODEL", model);
            startActivity(intent);
        }
    }

    // Function to get only the date part from a date/time string
    private String getOnlyDate(String dateTime) {
        // Turns a "yyyy-MM-dd HH:mm:ss" string into its "yyyy-MM-dd" part. Null, empty or
        // unparsable input gives an empty string rather than an exception.
        if (dateTime == null || dateTime.isEmpty()) {
            return "";
        }
        try {
            // Create input and output date formatters
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // Parse the input date string and return only the date part
            Date date = inputFormat.parse(dateTime);
            return outputFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
