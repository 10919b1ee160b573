/*
 * Lists the banned users of the room passed as the "roomModel" extra, page by page, and unbans one
 * after a confirmation dialog. Paging runs on three fields. getBannedUsers requests pageNum,
 * stores the server's current and last page, then advances pageNum, while isLoading blocks a
 * second request. The scroll listener asks for the next page only when the user rests on the last
 * row, and pull-to-refresh resets both counters so the next reply replaces the list. An unban
 * removes the row locally only after the server reports status 1.
 */
package com.evtezo.in.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.adapters.BannedUserListRvAdapter;
import com.evtezo.in.databinding.ActivityBannedUserBinding;
import com.evtezo.in.databinding.DialogRemoveAdminBinding;
import com.evtezo.in.models.ResponseModels.BannedUsersResponseModel;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.models.RoomModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the banned users of the room passed as "roomModel", page by page, and unbans one after
 * confirmation, as BannedUsersBs does in a bottom sheet.
 */
public class BannedUser extends AppCompatActivity implements BannedUserListRvAdapter.OnItemClickedHelper {
    private ActivityBannedUserBinding b;
    private RoomModel roomModel;
    private BannedUserListRvAdapter adapter;
    private final List<BannedUsersResponseModel.BanUserModel> list = new ArrayList<>();
    private LinearLayoutManager llm;
    /**
     * pageNum is the next page to request and lastPage is the last page the server reported. Both
     * start at 1, so the first load and every refresh ask for page 1.
     */
    private int pageNum = 1, lastPage = 1;
    /**
     * Set while a page request is in flight. Both callbacks clear it, so a failed request does not
     * block later loads.
     */
    private boolean isLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = ActivityBannedUserBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        // Every request reads the room id from this model, so the activity depends on the caller
        // passing it under this key.
        roomModel = (RoomModel) getIntent().getSerializableExtra("roomModel");
        b.backIv.setOnClickListener(v -> finish());
        b.rv.setAdapter(adapter = new BannedUserListRvAdapter(list, this, this));
        b.rv.setLayoutManager(llm = new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        b.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastIndex = llm.findLastCompletelyVisibleItemPosition();
                // Loads more only when scrolling has stopped, no request is running, pages remain
                // and the last fully visible row is the last item. For example, with page 1 of 3
                // loaded, pageNum is already 2, so resting on the last row requests page 2. After
                // page 3 arrives pageNum becomes 4, which exceeds lastPage, and loading stops.
                // lastIndex is -1 when no row is fully visible, which also blocks a load.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !isLoading && pageNum <= lastPage && lastIndex > -1 && lastIndex == list.size() - 1)
                    getBannedUsers();
            }
        });
        b.swipeRefreshLayout.setOnRefreshListener(() -> {
            pageNum = 1;
            lastPage = 1;
            getBannedUsers();
        });
        getBannedUsers();
    }

    /**
     * Runs after every reply, success or failure, to stop the refresh spinner and to show the
     * empty-state text whenever the list has no rows.
     */
    private void updateUI() {
        b.swipeRefreshLayout.setRefreshing(false);
        b.noDataTv.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void getBannedUsers() {
        isLoading = true;
        VolleyHelper.builder(this)
                .setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getBanUserListUrl(roomModel.getRoom().getRoomId(), pageNum))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        isLoading = false;
                        BannedUsersResponseModel model = new Gson().fromJson(res, BannedUsersResponseModel.class);
                        if (model.getStatus() == 1) {
                            // Takes the page number from the reply rather than the one requested,
                            // so the increment below always points past the page actually
                            // received.
                            pageNum = model.getPayload().getBanUserList().getCurrentPage();
                            lastPage = model.getPayload().getBanUserList().getLastPage();
                            // A page-1 reply, from the first load or a refresh, replaces the list.
                            // The removal is announced before clearing, while the adapter can
                            // still use the old size.
                            if (pageNum == 1) {
                                adapter.notifyItemRangeRemoved(0, list.size());
                                list.clear();
                            }
                            // Later pages are appended, and the inserted range starts at the old
                            // size. For example, 20 rows plus 20 new ones gives an insert at 20
                            // with a count of 20.
                            int lastIndex = list.size();
                            list.addAll(model.getPayload().getBanUserList().getBanUsers());
                            adapter.notifyItemRangeInserted(lastIndex, list.size() - lastIndex);
                            pageNum++;
                        } else {
                            Constants.showToastShort(BannedUser.this, model.getMsg());
                        }
                        updateUI();
                    }

                    @Override
                    public void onFailure(String error) {
                        isLoading = false;
                        updateUI();
                        Constants.showToastShort(BannedUser.this, error);
                    }
                }).execute();
    }

    /**
     * Taps on a row itself do nothing here; only the unban action is handled.
     */
    @Override
    public void onItemClicked(int pos) {
    }

    @Override
    public void unBannedClicked(int pos, BannedUsersResponseModel.BanUserModel model) {
        // Ignores a click that has no valid position or no model.
        if (pos < 0 || model == null) return;
        Dialog dialog = new Dialog(this);
        DialogRemoveAdminBinding db = DialogRemoveAdminBinding.inflate(getLayoutInflater());
        dialog.setContentView(db.getRoot());
        if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);
        db.msgTv.setText("Are you sure, you want to unbanned this admin?");
        db.negBtn.setOnClickListener(v -> dialog.dismiss());
        // The dialog is handed to unbanUser so it closes only once the server confirms the unban.
        db.posBtn.setOnClickListener(v -> unbanUser(dialog, pos, model));
        dialog.show();
    }

    private void unbanUser(Dialog dialog, int pos, BannedUsersResponseModel.BanUserModel model) {
        // The JSON body is assembled by concatenation, with the room id and user id as unquoted
        // values.
        VolleyHelper.builder(this)
                .setMethod(Request.Method.POST)
                .setDataString("{\"roomId\" : " + roomModel.getRoom().getRoomId() + ", \"userId\" : " + model.getUserId() + "}")
                .setUrl(APIs.getUnBanRoomUserUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                        if (model.getStatus() == 1) {
                            // On status 1 the dialog closes and the row is removed at the position
                            // captured when the dialog opened.
                            if (dialog.isShowing()) dialog.dismiss();
                            list.remove(pos);
                            adapter.notifyItemRemoved(pos);
                        }
                        // The server message is shown for every status. A status other than 1
                        // leaves the dialog open and the list unchanged.
                        Constants.showToastShort(BannedUser.this, model.getMsg());
                        updateUI();
                    }

                    @Override
                    public void onFailure(String error) {
                        Constants.showToastShort(BannedUser.this, error);
                        updateUI();
                    }
                }).execute();
    }
}
