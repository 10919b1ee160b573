/*
 * Shows room search results in a two-column grid that loads page by page from a POST search
 * endpoint, and opens a chosen room after a ban check. A local broadcast with action
 * SEARCH_INITIATED carries the search key; the receiver stores it in key, resets paging to page 1
 * and calls getRooms, whose success handler replaces the list on page 1 and appends on later
 * pages. Scrolling to the last fully visible item, pull-to-refresh and a RESULT_OK return from the
 * room screen all call getRooms again with the stored key. Clicking a room runs
 * checkIfUserIsBanned, which copies theme and key data from the response into the room, then asks
 * for a password or launches the room directly.
 */
package com.evtezo.in.fragments.search;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.activities.LiveRoom;
import com.evtezo.in.adapters.SearchRoomsRvAdapter;
import com.evtezo.in.databinding.DialogRoomPasswordBinding;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.models.ResponseModels.LiveRoomsResponseModel;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.models.RoomModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.gson.Gson;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class SearchRooms extends Fragment implements SearchRoomsRvAdapter.OnRoomClickedHelper
{
    /**
     * Kept across onCreateView calls so the layout, adapter and listeners are built once per
     * fragment instance and the loaded rows survive view recreation.
     */
    public View view;
    private static final String TAG = "SearchRooms";
    private Communicator comm;
    private Context ctx;
    private RecyclerView rv;
    private SwipeRefreshLayout srl;
    private GridLayoutManager glm;
    private SearchRoomsRvAdapter adapter;
    /**
     * Shared with the adapter, so every change to it is followed by a matching notifyItemRange
     * call.
     */
    private final List<RoomModel> list = new ArrayList<>();
    private TextView noDataTv;
    private final IntentFilter intentFilter = new IntentFilter();
    /**
     * pageNum is the next page to request; after a successful load it is one past the server's
     * current page, so once the last page is in, pageNum exceeds lastPage and the scroll listener
     * stops asking. Example: current page 3 and last page 3 give pageNum 4, and 4 <= 3 fails.
     */
    private int pageNum = 1, lastPage = 1;
    /**
     * Empty until the first search broadcast, so a refresh or scroll before then searches with an
     * empty key.
     */
    private String key = "";


    @Override
    public void onAttach(@NonNull Context context)
    {
        super.onAttach(context);
        ctx = context;
        // The host activity must implement Communicator, otherwise this cast throws
        // ClassCastException at attach time.
        comm = (Communicator) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and released in onDestroy, so searches broadcast while the view
        // is off screen still reload the list; the receiver field is already set because field
        // initializers run before onCreate.
        intentFilter.addAction("SEARCH_INITIATED");
        LocalBroadcastManager.getInstance(ctx).registerReceiver(receiver, intentFilter);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        // Returning the cached view skips re-inflating and re-adding the scroll and refresh
        // listeners.
        if (view == null)
        {
            view = inflater.inflate(R.layout.fragment_search_rooms, container, false);
            rv = view.findViewById(R.id.rv);
            srl = view.findViewById(R.id.srl);
            noDataTv = view.findViewById(R.id.noDataTv);

            rv.setItemAnimator(new DefaultItemAnimator());
            rv.setLayoutManager(glm = new GridLayoutManager(ctx, 2));
            rv.setAdapter(adapter = new SearchRoomsRvAdapter(list, this, requireActivity()));
            rv.addOnScrollListener(new RecyclerView.OnScrollListener()
            {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
                {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Loads the next page only when scrolling has stopped, more pages remain and
                    // no request is running; the refresh spinner doubles as the in-flight flag
                    // because getRooms turns it on.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && pageNum <= lastPage && !srl.isRefreshing())
                    {
                        int index = glm.findLastCompletelyVisibleItemPosition();
                        // Triggers only when the final row is fully visible; NO_POSITION covers an
                        // empty or unlaid grid.
                        if (index != RecyclerView.NO_POSITION && index == list.size() - 1)
                            getRooms(key);
                    }
                }
            });
            srl.setOnRefreshListener(() ->
            {
                // Resetting to page 1 makes the success handler clear the old rows before adding
                // the fresh first page.
                lastPage = pageNum = 1;
                getRooms(key);
            });


        }


        return view;
    }


    @Override
    public void onDestroy()
    {
        // Pairs with the registration in onCreate so the receiver does not outlive the fragment.
        LocalBroadcastManager.getInstance(ctx).unregisterReceiver(receiver);
        super.onDestroy();
    }

    private void getRooms(String searchKey)
    {
        // Turning the spinner on here blocks further scroll-triggered loads until updateUI turns
        // it off.
        srl.setRefreshing(true);
        // The key is URL-encoded before being spliced into the JSON body, so a key like "a b" is
        // sent as "a+b".
        String dataString = "{\"searchKey\" : \"" + URLEncoder.encode(searchKey) + "\"}";
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.POST)
                .setDataString(dataString)
                .setUrl(APIs.getSearchRoomsUrl(pageNum))
                .setResponseHelper(new VolleyHelper.OnResponseHelper()
                {
                    @Override
                    public void onSuccess(String res)
                    {
                        LiveRoomsResponseModel model = new Gson().fromJson(res, LiveRoomsResponseModel.class);
                        if (model.getStatus() == 1)
                        {
                            // The server's page numbers replace the local ones, so paging follows
                            // whatever page the server reports.
                            pageNum = model.getPayload().getRoomData().getCurrentPage();
                            lastPage = model.getPayload().getRoomData().getLastPage();
                            // Page 1 means a new search or refresh, so the existing rows are
                            // dropped before the new ones are added.
                            if (pageNum == 1)
                            {
                                adapter.notifyItemRangeRemoved(0, list.size());
                                list.clear();
                            }
                            int lastIndex = list.size();
                            list.addAll(model.getPayload().getRoomData().getRoomList());
                            // Notifies only the appended range; with 20 rows and 10 new ones this
                            // inserts at position 20 with count 10.
                            adapter.notifyItemRangeInserted(lastIndex, list.size() - lastIndex);
                            pageNum++;
                        }
                        // Runs for any status so the spinner stops and the empty label matches the
                        // list.
                        updateUI();
                    }

                    @Override
                    public void onFailure(String error)
                    {
                        updateUI();
                    }
                })
                .execute();
    }

    private void updateUI()
    {
        srl.setRefreshing(false);
        // The "no data" label shows only while the list holds no rooms.
        noDataTv.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }


    private final BroadcastReceiver receiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // Ignores any broadcast whose action is not SEARCH_INITIATED.
            if (intent != null && intent.getAction() != null && intent.getAction().equals("SEARCH_INITIATED"))
            {
                key = intent.getStringExtra("key");
                lastPage = pageNum = 1;
                Log.e(TAG, "onReceive: " + key);
                getRooms(key);
            }
        }
    };

    @Override
    public void onRoomClicked(int pos, RoomModel model)
    {
        // Negative positions from the adapter are ignored.
        if (pos > -1)
            checkIfUserIsBanned(model);
    }


    /**
     * Accepts the entry if it equals either the room password or the master password, then
     * launches LiveRoom through roomLauncher and dismisses; empty or wrong input shows a toast,
     * refocuses the field and leaves the dialog open.
     */
    private void showPasswordDialog(RoomModel model)
    {
        Dialog dialog = new Dialog(ctx);
        DialogRoomPasswordBinding b = DialogRoomPasswordBinding.inflate(getLayoutInflater());
        dialog.setContentView(b.getRoot());
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);
        b.posBtn.setOnClickListener(v ->
        {
            String password = b.passwordEt.getText().toString().trim();
            if (password.isEmpty())
            {
                Constants.showToastShort(ctx, "Please enter password");
                b.passwordEt.requestFocus();
                return;
            } else if ((model.getRoom().getPassword().equals(password)) || (model.getRoom().getMasterPassword().equals(password)))
            {
                Log.e(TAG, "showPasswordDialog: " + model);
                roomLauncher.launch(new Intent(ctx, LiveRoom.class).putExtra("model", model));
            } else if ((!password.equals(model.getRoom().getMasterPassword()) || (!password.equals(model.getRoom().getPassword()))))
            {
                Constants.showToastShort(ctx, "Wrong password");
                b.passwordEt.requestFocus();
                return;
            }
            dialog.dismiss();
        });
        b.negBtn.setOnClickListener(v -> dialog.dismiss());
        // Only the two buttons close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Created as a field initializer because registerForActivityResult must run before the
     * fragment is created.
     */
    private final ActivityResultLauncher<Intent> roomLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result ->
    {
        // A RESULT_OK from the room screen reloads the search from page 1 with the current key.
        if (result.getResultCode() == Activity.RESULT_OK)
        {
            lastPage = pageNum = 1;
            getRooms(key);
        }
    });

    /**
     * Posts the room id and the stored user's id; status 1 lets the user in, any other status
     * shows the server's message.
     */
    private void checkIfUserIsBanned(RoomModel roomModel)
    {
        String dataString = "{\"roomId\": " + roomModel.getRoom().getRoomId()
                + ", \"userId\": " + Constants.getPrefs().getUserModel().getId() + "}";
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.POST)
                .setDataString(dataString)
                .setUrl(APIs.getCheckIfRoomUserBanned())
                .setResponseHelper(new VolleyHelper.OnResponseHelper()
                {
                    @Override
                    public void onSuccess(String res)
                    {
                        SimpleResponseModel resModel = new Gson().fromJson(res, SimpleResponseModel.class);

                        if (resModel.getStatus() == 1)
                        {
                            // Copies theme and key data from the response into the room so
                            // LiveRoom receives them in the intent extra.
                            roomModel.getRoom().setRoomThemeId(resModel.getPayload().getThemeId());
                            roomModel.getRoom().setRoomTheme(resModel.getPayload().getThemeUrl());
                            roomModel.getRoom().setAppId(resModel.getPayload().getAgoraKey().getAppId());
                            roomModel.getRoom().setAppCertificate(resModel.getPayload().getAgoraKey().getAppCertificate());
                            roomModel.getRoom().setOrgName(resModel.getPayload().getAgoraKey().getOrgName());
                            roomModel.getRoom().setAppName(resModel.getPayload().getAgoraKey().getAppName());
                            // A non-empty room password sends the user through the password
                            // dialog; otherwise the room opens at once.
                            if (!roomModel.getRoom().getPassword().equals(""))
                            {
                                showPasswordDialog(roomModel);
                            } else
                            {
                                Log.e(TAG, "showPasswordDialog: " + roomModel);
                                roomLauncher.launch(new Intent(ctx, LiveRoom.class).putExtra("model", roomModel));
                            }
                        } else
                        {
                            Constants.showToastShort(ctx, resModel.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String error)
                    {
                        Constants.showToastShort(ctx, error);
                    }
                })
                .execute();
    }


}
