/*
 * Shows a paged list of chat rooms fetched from the server, with pull-to-refresh, load-more on
 * scroll and a button to start a new conversation. onCreateView builds the view once and starts
 * the first fetch; getMessagesRooms requests the page held in pageNum, and its callbacks append
 * rows, advance pageNum and toggle the empty-state panel. The scroll listener, refresh listener
 * and response callbacks share pageNum, lastPage and isLoading. Tapping a room, or returning from
 * the friend picker with RESULT_OK, opens a MessagingWithFriends fragment through the host's
 * Communicator.
 */
package com.evtezo.in.fragments.messages;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.activities.SelectFriend;
import com.evtezo.in.adapters.MessagesRvAdapter;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.models.ResponseModels.MessageRoomsResponseModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class Messages extends Fragment implements MessagesRvAdapter.OnChatItemClickedHelper
{
    private Context ctx;
    /**
     * Set in onAttach by casting the host context, so the hosting activity must implement
     * Communicator or attaching throws ClassCastException.
     */
    private Communicator comm;

    private View view;
    private SwipeRefreshLayout swipeRefreshLayout;
    private LinearLayout noDataLL;
    private RecyclerView rv;

    /**
     * Backing list shared with the adapter; every change to it is followed by the matching adapter
     * notify call.
     */
    private final List<MessageRoomsResponseModel.MessageRoomItem>
    list = new ArrayList<>();
    private MessagesRvAdapter adapter;
    private LinearLayoutManager llm;
    private FloatingActionButton fabBtn;

    /**
     * Next page to request; after a success it becomes the server's current page plus one.
     * Example: a response with current 2 and last 3 sets pageNum to 3, so scrolling may still
     * load; after page 3 it is 4, which exceeds lastPage and stops further loads.
     */
    private int pageNum = 1;
    private int lastPage = 1;
    /**
     * Blocks the scroll listener from firing a second request while one is pending; the refresh
     * listener does not check it.
     */
    private boolean isLoading = false;

    public Messages()
    {}
    @Override
    public void onAttach(@NonNull Context context)
    {
        super.onAttach(context);
        ctx = context;
        comm = (Communicator)context;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The inflated view is kept, so returning from the back stack reuses it without
        // refetching, while the action bar setup below still runs every time.
        if(view == null)
        {
            view = inflater.inflate(R.layout.fragment_messages, container, false);

            swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
            noDataLL = view.findViewById(R.id.noDataLL);
            fabBtn = view.findViewById(R.id.fabBtn);

            rv = view.findViewById(R.id.rv);
            rv.setItemAnimator(new DefaultItemAnimator());
            rv.setAdapter(adapter  = new MessagesRvAdapter(list, this, false, requireActivity()));
            rv.setLayoutManager(llm = new LinearLayoutManager(ctx));
            // Load the next page when scrolling stops at the end of the list and more pages remain
            rv.addOnScrollListener(new RecyclerView.OnScrollListener()
            {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
                {
                    super.onScrollStateChanged(recyclerView, newState);
                    if(newState == RecyclerView.SCROLL_STATE_IDLE && pageNum <= lastPage)
                    {
                        int index = llm.findLastCompletelyVisibleItemPosition();
                        // On an empty list both index and size-1 are -1, so the -1 check keeps
                        // that case from triggering a load.
                        if(!isLoading && index != -1 && index == list.size()-1)
                        {
                            getMessagesRooms();
                        }
                    }
                }
            });
            swipeRefreshLayout.setOnRefreshListener(() ->
            {
                // Resetting to page 1 makes the success handler clear the old rows before adding
                // the fresh first page.
                pageNum = 1;
                lastPage = 1;
                getMessagesRooms();
            });
            fabBtn.setOnClickListener(v->
            {
                selectFriendLauncher.launch(new Intent(ctx
                        , SelectFriend.class));
            });
            getMessagesRooms();
        }
        Constants.CURRENT_FRAG = "MESSAGES";
        comm.setActionBar(0);
        comm.setPageTitle(R.string.message);
        comm.setElevationToActionBar(true);
        comm.setBottomBar("MESSAGES");
        return view;
    }

    @SuppressLint("NotifyDataSetChanged")
    private void updateUI()
    {
        noDataLL.setVisibility(list.size() > 0 ? View.GONE :
                View.VISIBLE);
    }

    private void getMessagesRooms()
    {
        isLoading = true;
        VolleyHelper.builder(ctx).setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getChatRoomListUrl(pageNum))
                .setResponseHelper(new VolleyHelper.OnResponseHelper()
                {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onSuccess(String res)
                    {
                        isLoading = false;
                        swipeRefreshLayout.setRefreshing(false);
                        MessageRoomsResponseModel model = new Gson().fromJson(res,
                                MessageRoomsResponseModel.class);
                        // Any other status leaves the list and paging state untouched but still
                        // refreshes the empty-state panel.
                        if (model.getStatus() == 1)
                        {
                            pageNum = model.getPayload().getMessageRooms().getCurrentPage();
                            lastPage = model.getPayload().getMessageRooms().getLastPage();
                            // The server's page number decides whether this is a reload; removal
                            // is notified before clearing because the count comes from the current
                            // size.
                            if (pageNum == 1)
                            {
                                adapter.notifyItemRangeRemoved(0, list.size());
                                list.clear();
                            }
                            // Old size marks where the new rows begin, so only the appended range
                            // is announced to the adapter.
                            int start = list.size();
                            list.addAll(model.getPayload().getMessageRooms().getMessageList());
                            adapter.notifyItemRangeInserted(start, list.size() - start);
                            pageNum++;
                        }
                        updateUI();
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onFailure(String error)
                    {
                        // pageNum is not advanced on failure, so the next scroll to the end
                        // retries the same page.
                        isLoading = false;
                        swipeRefreshLayout.setRefreshing(false);
                        updateUI();
                    }
                }).execute();
    }


    @Override
    public void onChatItemClicked(int pos, MessageRoomsResponseModel.MessageRoomItem model)
    {
        // Negative positions are ignored so no conversation opens for an invalid row.
        if (pos > -1)
        {
            MessagingWithFriends frag = new MessagingWithFriends();
            Bundle bundle = new Bundle();
            // Numeric ids are stored as strings by concatenating with an empty string.
            bundle.putString("roomId", "" + model.getRoomId());
            bundle.putString("userId", "" + model.getUserDetails().getId());
            bundle.putString("displayName", model.getUserDetails().getDisplayName());
            bundle.putString("name", model.getUserDetails().getName());
            bundle.putString("profilePic", model.getUserDetails().getProfilePicUrl());
            frag.setArguments(bundle);
            comm.openFragment(frag, "CONVERSATION");
        }
    }

    /**
     * Registered while the fragment is constructed, since registerForActivityResult must be called
     * before the fragment is created.
     */
    private final ActivityResultLauncher<Intent> selectFriendLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result ->
            {
                if (result == null) return;
                if (result.getResultCode() == Activity.RESULT_OK)
                {
                    if (result.getData() == null) return;
                    MessagingWithFriends msgWithFriends = new MessagingWithFriends();
                    // The picker's result extras are passed on unchanged as the conversation
                    // fragment's arguments.
                    msgWithFriends.setArguments(result.getData().getExtras());
                    comm.openFragment(msgWithFriends, "CONVERSATION");
                }
            });

}
