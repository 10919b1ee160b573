/*
 * Shows a bottom sheet listing the users banned from a room and lets the user unban one after
 * confirming. The room comes from the "roomModel" argument. getBannedUsers requests the page in
 * pageNum and, on success, takes currentPage and lastPage from the response. It replaces the list
 * on page 1 and appends on later pages, then advances pageNum. The scroll listener and the swipe
 * refresh both drive that same call, and isLoading stops an idle scroll from starting a second
 * request while one is pending. Unbanning posts the room and user ids and drops the row when the
 * response status is 1.
 */
package com.evtezo.in.fragments.bsFrags;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.evtezo.in.adapters.BannedUserListRvAdapter;
import com.evtezo.in.databinding.DialogRemoveAdminBinding;
import com.evtezo.in.databinding.FragmentBannedUsersBsBinding;
import com.evtezo.in.models.ResponseModels.BannedUsersResponseModel;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.models.RoomModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class BannedUsersBs extends BottomSheetDialogFragment implements BannedUserListRvAdapter.OnItemClickedHelper {
    private Context ctx;
    /**
     * This default is replaced in onCreate when arguments exist, and both requests read getRoom()
     * from it.
     */
    private RoomModel roomModel = new RoomModel();
    private FragmentBannedUsersBsBinding b;
    private BannedUserListRvAdapter adapter;
    /**
     * The adapter holds this same list instance, so every change to it is followed by a matching
     * notify call.
     */
    private List<BannedUsersResponseModel.BanUserModel> list = new ArrayList<>();
    private LinearLayoutManager llm;

    /**
     * pageNum is the next page to request and lastPage is the last page the server reported. Both
     * start at 1, so the first idle scroll at the list end may request a page.
     */
    private int pageNum = 1;
    private int lastPage = 1;
    private boolean isLoading = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.ctx = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            roomModel = (RoomModel) getArguments().getSerializable("roomModel");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog bottom_dialog = (BottomSheetDialog) dialog;
                // R here is the Material library R, which supplies the sheet container id. App
                // resources must be written as com.evtezo.in.R.
                FrameLayout bottomSheet = (FrameLayout) bottom_dialog.findViewById(R.id.design_bottom_sheet);
                // A missing sheet container throws here instead of being skipped.
                if (bottomSheet == null)
                    throw new AssertionError();
                // Dragging is turned off, so the sheet cannot be pulled down by hand. The peek
                // height is then set to 30% of the screen height, for example 600 px on a 2000 px
                // screen.
                BottomSheetBehavior.from(bottomSheet).setDraggable(false);
                DisplayMetrics displayMetrics = requireActivity().getResources().getDisplayMetrics();
                int height = displayMetrics.heightPixels;
                int maxHeight = (int) (height * 0.30);
                BottomSheetBehavior.from(bottomSheet).setPeekHeight(maxHeight);
            }
        });
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across view recreation, so a returning view reuses the same tree and
        // does not fetch the list again.
        if (b == null) {
            b = FragmentBannedUsersBsBinding.inflate(inflater);
            b.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && pageNum <= lastPage && !isLoading) {
                        int lastIndex = llm.findLastCompletelyVisibleItemPosition();
                        // This passes only when the last row is fully visible. While pages remain,
                        // an idle scroll that reaches the list end requests the next page.
                        if (lastIndex > -1 && lastIndex == list.size() - 1) {
                            getBannedUsers();
                        }
                    }
                }
            });
            // llm is assigned here, and the scroll listener registered above reads it only when
            // scroll events arrive.
            b.rv.setAdapter(adapter = new BannedUserListRvAdapter(list, this, requireActivity()));
            b.rv.setLayoutManager(llm = new LinearLayoutManager(ctx, RecyclerView.VERTICAL, false));
            b.swipeRefreshLayout.setOnRefreshListener(() -> {
                // Resetting to page 1 makes the next successful response clear the list before the
                // new rows are added.
                pageNum = 1;
                lastPage = 1;
                getBannedUsers();
            });
            b.closeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            getBannedUsers();
        }
        return b.getRoot();
    }

    private void updateUI() {
        b.swipeRefreshLayout.setRefreshing(false);
        b.noDataTv.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }

    private void getBannedUsers() {
        // This is cleared in both callbacks, so a failed request does not block later scroll
        // loads.
        isLoading = true;
        VolleyHelper
            .builder(ctx)
            .setMethod(Request.Method.GET)
            .setDataString(null)
            .setUrl(APIs.getBanUserListUrl(roomModel.getRoom().getRoomId(), pageNum))
            .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                @Override
                public void onSuccess(String res) {
                    isLoading = false;
                    BannedUsersResponseModel model = new Gson().fromJson(res, BannedUsersResponseModel.class);
                    if (model.getStatus() == 1) {
                        // Paging follows the server's numbers rather than the local counter. For
                        // example, currentPage 2 and lastPage 3 leave pageNum at 3. After page 3
                        // loads, pageNum becomes 4, which is greater than lastPage, so scrolling
                        // stops requesting.
                        pageNum = model.getPayload().getBanUserList().getCurrentPage();
                        lastPage = model.getPayload().getBanUserList().getLastPage();
                        if (pageNum == 1) {
                            // The removal is announced while the list still has its old size, and
                            // the list is cleared afterwards.
                            adapter.notifyItemRangeRemoved(0, list.size());
                            list.clear();
                        }
                        // New rows start at the old size. For example, 10 rows plus 10 more
                        // notifies an insertion of 10 items at position 10.
                        int lastIndex = list.size();
                        list.addAll(model.getPayload().getBanUserList().getBanUsers());
                        adapter.notifyItemRangeInserted(lastIndex, (list.size() - lastIndex));
                        pageNum++;

                    } else {
                        // A status other than 1 leaves the list and pageNum unchanged and shows
                        // the server's message.
                        Constants.showToastShort(ctx, model.getMsg());
                    }
                    updateUI();

                }

                @Override
                public void onFailure(String error) {
                    isLoading = false;
                    updateUI();
                    Constants.showToastShort(ctx, error);
                }
            }).execute();
    }


    @Override
    public void onItemClicked(int pos) {

    }

    @Override
    public void unBannedClicked(int pos, BannedUsersResponseModel.BanUserModel model) {
        // Negative positions and a null model never open the dialog.
        if (pos > -1 && model != null) {
            showUnbannedUserDialog(pos, model);
        }
    }

    private void showUnbannedUserDialog(int pos, BannedUsersResponseModel.BanUserModel model) {
        Dialog dialog = new Dialog(ctx);
        // This local binding shadows the fragment's field b inside this method only.
        DialogRemoveAdminBinding b = DialogRemoveAdminBinding.inflate(getLayoutInflater());
        dialog.setContentView(b.getRoot());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(com.evtezo.in.R.drawable.bg_transparent);
        }
        b.msgTv.setText("Are you sure, you want to unbanned this admin?");
        b.negBtn.setOnClickListener(v -> dialog.dismiss());
        b.posBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unbannedUser(dialog, pos, model);
            }
        });
        dialog.show();
    }

    private void unbannedUser(Dialog dialog, int pos, BannedUsersResponseModel.BanUserModel model) {
        // The JSON body is built by string concatenation, with both ids written as bare values.
        String dataString = "{\"roomId\" : " + roomModel.getRoom().getRoomId() + ", \"userId\" : " + model.getUserId() + "}";
        VolleyHelper
            .builder(ctx)
            .setMethod(Request.Method.POST)
            .setDataString(dataString)
            .setUrl(APIs.getUnBanRoomUserUrl())
            .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                @Override
                public void onSuccess(String res) {
                    SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                    if (model.getStatus() == 1) {
                        // The dialog closes only on success. On a failed status or a network error
                        // it stays open so the user can try again.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // The row is removed at the position that was captured when the
                        // confirmation dialog was opened.
                        adapter.notifyItemRemoved(pos);
                        list.remove(pos);
                    }
                    // The server message is shown whatever the status is.
                    Constants.showToastShort(ctx, model.getMsg());
                    updateUI();
                }

                @Override
                public void onFailure(String error) {
                    Constants.showToastShort(ctx, error);
                    updateUI();
                }
            }).execute();
    }
}
