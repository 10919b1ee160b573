/*
 * Shows the store's lucky ids as a two-column grid that is filled page by page from a GET request,
 * and opens a details bottom sheet when an item is tapped. The first onCreateView inflates the
 * view, wires the scroll and pull-to-refresh listeners and makes the first request, while later
 * calls reuse the cached view. getGarageItem, the scroll listener and the refresh listener share
 * pageNum, lastPage and isLoading, and the success callback moves pageNum past the page just
 * received. A local broadcast sent after a purchase makes the fragment re-mark, after a delay,
 * which listed id matches the user's lucky id.
 */
package com.evtezo.in.fragments.others;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.adapters.LuckyIdItemRvAdapter;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.models.LuckyIdItemModel;
import com.evtezo.in.models.ResponseModels.LuckyIdResponseModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class LuckyId extends Fragment implements LuckyIdItemRvAdapter.OnItemClickedHelper {
    private View view;
    private Context ctx;
    private Communicator comm;
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView noDataTv;
    private GridLayoutManager glm;
    private RecyclerView rv;
    private LuckyIdItemRvAdapter adapter;
    /**
     * Backing list shared with the adapter. It is changed in place, and each change is paired with
     * a matching notify call so the adapter's positions stay in step.
     */
    private final List<LuckyIdItemModel> list = new ArrayList<>();
    /**
     * Next page to request. It starts at 1, pull-to-refresh resets it to 1, and after each
     * successful load it becomes the server's current page plus one.
     */
    private int pageNum = 1;
    /**
     * Last page reported by the server. The scroll listener stops requesting once pageNum passes
     * it.
     */
    private int lastPage = 1;
    /**
     * True while a request is running, so the scroll listener doesn't start a second one.
     */
    private boolean isLoading = false;

    public LuckyId() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
        // The host activity must implement Communicator, otherwise this cast throws
        // ClassCastException when the fragment attaches.
        comm = (Communicator) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (view == null) {
            // The inflated view is cached, so the adapter, listeners and first request run only on
            // the first onCreateView.
            view = inflater.inflate(R.layout.fragment_lucky_id, container, false);
            swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
            noDataTv = view.findViewById(R.id.noDataTv);
            rv = view.findViewById(R.id.rv);
            rv.setLayoutManager(glm = new GridLayoutManager(ctx, 2));
            rv.setAdapter(adapter = new LuckyIdItemRvAdapter(list, this));

            // Load the next page once scrolling stops at the end of the list
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    int lastIndex = glm.findLastCompletelyVisibleItemPosition();
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Fires only when the last item is fully visible: with 20 items loaded,
                        // the last completely visible position must be 19. NO_POSITION, as with an
                        // empty list, never triggers a load.
                        if (lastIndex != RecyclerView.NO_POSITION && lastIndex == (list.size() - 1)) {
                            // With lastPage 5, loading page 5 leaves pageNum at 6, so this check
                            // stops further requests.
                            if (pageNum <= lastPage && !isLoading) {
                                getGarageItem();
                            }
                        }
                    }
                }
            });

            swipeRefreshLayout.setOnRefreshListener(() -> {
                // Pull-to-refresh starts again from page 1, and the success path then clears the
                // list before adding the new page.
                pageNum = 1;
                getGarageItem();
            });
            getGarageItem();
        }
        // Registered on every onCreateView and unregistered in onDestroyView, so the receiver
        // listens only while the view exists.
        LocalBroadcastManager.getInstance(ctx).registerReceiver(receiver, new IntentFilter("GARAGE_ITEM_PURCHASED"));
        return view;
    }

    @Override
    public void onDestroyView() {
        LocalBroadcastManager.getInstance(ctx).unregisterReceiver(receiver);
        super.onDestroyView();
    }

    private void getGarageItem() {
        // A new progress dialog is made per request. It is shown only when the activity is not
        // finishing and the swipe spinner isn't already showing, so two indicators never appear
        // together.
        Dialog dialog = Constants.getProgressDialog(ctx);
        isLoading = true;
        if (!comm.isActivityFinishing()) {
            if (!swipeRefreshLayout.isRefreshing()) {
                dialog.show();
            }
        }
        // The GET request carries no body.
        String data = null;
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.GET)
                .setDataString(data)
                .setUrl(APIs.getStoreLuckyIdListUrl(pageNum))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        // Both callbacks clear the loading flag and both spinners first, so a
                        // failed or rejected page doesn't block the next scroll or refresh.
                        isLoading = false;
                        swipeRefreshLayout.setRefreshing(false);
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        LuckyIdResponseModel responseModel = new Gson().fromJson(res, LuckyIdResponseModel.class);
                        if (responseModel.getStatus() == 1) {
                            // The server's page number, not the requested one, drives paging. For
                            // example, currentPage 2 is stored, its items are appended, and
                            // pageNum becomes 3 for the next request.
                            pageNum = responseModel.getPayload().getStoreData().getCurrentPage();
                            lastPage = responseModel.getPayload().getStoreData().getLastPage();
                            int size = 0;
                            // Page 1 replaces the list, and the removal is announced before
                            // clearing so the adapter still sees the old size. Later pages append
                            // from the old size: 20 existing items plus 10 new ones insert
                            // positions 20 to 29.
                            if (pageNum == 1) {
                                adapter.notifyItemRangeRemoved(0, list.size());
                                list.clear();
                            } else {
                                size = list.size();
                            }

                            list.addAll(responseModel.getPayload().getStoreData().getAssetList());
                            adapter.notifyItemRangeInserted(size, responseModel.getPayload().getStoreData().getAssetList().size());
                            pageNum++;
                        } else {
                            // A status other than 1 leaves the list and paging state unchanged and
                            // shows the server's message.
                            comm.showToastShort(responseModel.getMsg());
                        }
                        // Runs after both outcomes so the empty-state text matches the list.
                        updateUI();
                    }

                    @Override
                    public void onFailure(String error) {
                        isLoading = false;
                        swipeRefreshLayout.setRefreshing(false);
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
        // The no-data text is visible only when the list is empty.
        noDataTv.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemClicked(int pos, LuckyIdItemModel item) {
        // Negative positions are ignored.
        if (pos > -1) {
            Bundle bundle = new Bundle();
            // The tapped model goes in as a Serializable under the key "model", which
            // LuckyIdDetailsFragment reads in onCreate.
            bundle.putSerializable("model",item);

            BottomSheetDialogFragment frag = new LuckyIdDetailsFragment();
            frag.setArguments(bundle);
            // Shown with the child fragment manager, so the sheet is owned by this fragment.
            frag.show(getChildFragmentManager(),"LuckyIdDetailsBottomSheetFragment");

        }
    }

    /**
     * Handles the purchase action that LuckyIdDetailsFragment broadcasts after a successful buy.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if (intent.getAction() != null) {
                    if (intent.getAction().equals("GARAGE_ITEM_PURCHASED")) {
                        // Give the profile refresh time to finish before re-marking purchased ids
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                for (LuckyIdItemModel model : list) {
                                    // An id counts as purchased only when its name equals the
                                    // current user's lucky id as text. Every other item is reset
                                    // to 0.
                                    model.setPurchased(model.getName().equals(String.valueOf(Constants.getPrefs().getUserModel().getLuckyId())) ? 1 : 0);
                                }
                                // Every row is redrawn because any item's purchased flag may have
                                // changed.
                                adapter.notifyItemRangeChanged(0,list.size());
                                updateUI();
                            }
                        },2000);
                    }
                }
            }
        }
    };
}
