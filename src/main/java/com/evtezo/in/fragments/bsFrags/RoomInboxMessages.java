/*
 * Lists the user's private chat conversations held by AgoraPrivateChatHelper and keeps them
 * current from its conversation and message callbacks. The view is built once, and that step
 * registers this fragment as a listener; onDestroy unregisters it. getConversations reloads the
 * whole list and polls until the helper has data, while the message callbacks refresh a single
 * row. A tap, or a friend picked in SelectFriend, opens RoomInboxMessagingScreen through the
 * parent RoomInboxBs. A long press deletes a conversation after confirmation. Every change to the
 * list is posted to the main thread.
 */
package com.evtezo.in.fragments.bsFrags;

import static com.evtezo.in.utils.Constants.logData;
import static com.evtezo.in.utils.Constants.showToastShort;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evtezo.in.activities.SelectFriend;
import com.evtezo.in.adapters.ConversationAdapter;
import com.evtezo.in.databinding.FragmentRoomInboxMessagesBinding;
import com.evtezo.in.fragments.others.RoomInboxMessagingScreen;
import com.evtezo.in.utils.AgoraPrivateChatHelper;

import io.agora.CallBack;
import io.agora.ConversationListener;
import io.agora.MessageListener;
import io.agora.PresenceListener;
import io.agora.chat.ChatMessage;
import io.agora.chat.Conversation;
import io.agora.chat.Presence;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RoomInboxMessages extends Fragment implements ConversationAdapter.OnItemClickedHelper, ConversationListener, MessageListener, PresenceListener {
private static final String TAG="PrivateChat";
    private FragmentRoomInboxMessagesBinding binding;
    private ConversationAdapter adapter;
    private LinearLayoutManager llm;
    /**
     * Shared by reference with ConversationAdapter. Each change is made in place and followed by a
     * notify call.
     */
    private final List<Conversation> list = new ArrayList<>();
    private final List<Presence> presenceList = new ArrayList<>();

    private Context ctx;
    private RoomInboxBs parent;

    public RoomInboxMessages() {
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.ctx=context;
        // This fragment must be a child of RoomInboxBs, because parent is later used to open chat
        // screens.
        this.parent=((RoomInboxBs)getParentFragment());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(binding==null){
            binding= FragmentRoomInboxMessagesBinding.inflate(inflater);
            binding.fabBtn.setOnClickListener(v->selectFriendLauncher.launch(new Intent(ctx, SelectFriend.class)));

            // The chat client is initialized lazily, using the application context.
            if (!AgoraPrivateChatHelper.isReady())    AgoraPrivateChatHelper.initAgoraChat(ctx.getApplicationContext());

            // Registered inside the binding guard, so each instance registers once. onDestroy
            // removes all three listeners.
            AgoraPrivateChatHelper.addConversationListener(this);
            AgoraPrivateChatHelper.addMessageListener(this);
            AgoraPrivateChatHelper.addPresenceListener(this);

            // With no item animator, the frequent notifyItemChanged calls from the message
            // callbacks redraw rows without change animations.
            binding.rv.setItemAnimator(null);
            binding.rv.setAdapter(adapter = new ConversationAdapter(list, presenceList,this));
            binding.rv.setLayoutManager(llm = new LinearLayoutManager(ctx));

            binding.swipeRefreshLayout.setOnRefreshListener(this::getConversations);
            getConversations();
        }


        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        logData(TAG, "OnDestroy Called");
        AgoraPrivateChatHelper.removeConversationListener(this);
        AgoraPrivateChatHelper.removeMessageListener(this);
        AgoraPrivateChatHelper.removePresenceListener(this);

        super.onDestroy();
    }


    private void getConversations(){
        // Null means the conversations are not available yet. This polls every 350 ms until the
        // fragment is destroyed.
        if (AgoraPrivateChatHelper.getConversations()==null){
            //retry later until the conversations are available
            if (getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                new Handler(Looper.getMainLooper()).postDelayed(this::getConversations,350);
            }
            return;
        }

        // The reload is posted to the main looper because this method is also reached from the SDK
        // callbacks. Notifying removed with the old size and then inserted with the new size
        // replaces every row.
        new Handler(Looper.getMainLooper()).post(() -> {
            adapter.notifyItemRangeRemoved(0,list.size());
            list.clear();

            list.addAll(AgoraPrivateChatHelper.getConversations());
            adapter.notifyItemRangeInserted(0,list.size());

            updateUI();
        });
    }

    private void updateUI(){
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.noDataTv.setVisibility(list.isEmpty()?View.VISIBLE:View.GONE);
    }



    @Override
    public void onItemLongClicked(int pos,Conversation model) {

        // Acts only on a valid position, and only while the activity is not finishing and this
        // fragment is visible, since the dialog needs a live window.
        if (pos > -1 && pos < list.size() && !requireActivity().isFinishing() && isVisible()) {
            new Handler(Looper.getMainLooper()).post(() -> new AlertDialog.Builder(ctx)
                    .setTitle("Warning!")
                    .setMessage("Delete conversation?")
                    .setPositiveButton("Yes, Delete", (dialog, which) -> {
                        dialog.dismiss();

                        // The result callback may arrive off the main thread, so both branches
                        // post to the main looper before touching the list or showing a toast.
                        AgoraPrivateChatHelper.removeConversation(model.conversationId(),  new CallBack() {

                            @Override
                            public void onSuccess() {
                                new Handler(Looper.getMainLooper()).post(() -> {
                                    // pos was captured at the long click, so the row is found
                                    // again by its conversation id before removal.
                                    for (int i = 0; i < list.size(); i++) {
                                        if (list.get(i).conversationId().equals(model.conversationId())) {
                                            list.remove(i);
                                            adapter.notifyItemRemoved(i);
                                            break;
                                        }
                                    }

                                    updateUI();
                                });
                            }

                            @Override
                            public void onError(int errorCode, String error) {

                                logData(TAG, "errorCode => " + errorCode + ", error => " + error);
                                new Handler(Looper.getMainLooper()).post(() -> showToastShort(ctx, error));
                            }

                        });
                    })
                    .setNegativeButton("No", null)
                    .create()
                    .show());
        }

    }


    @Override
    public void onItemClicked(int pos,Conversation model) {

        if (pos > -1 && pos < list.size()) {

            RoomInboxMessagingScreen frag=new RoomInboxMessagingScreen();
            Bundle bundle=new Bundle();


            // Prefers the latest message from the other party and otherwise falls back to the last
            // message. A conversation with no message opens nothing.
            ChatMessage chatMessage = model.getLatestMessageFromOthers() == null ? model.getLastMessage() : model.getLatestMessageFromOthers();
            if (chatMessage == null) {
                return;
            }

            // The peer's details are read from message attributes. The *_SENDER keys are used when
            // the message came from the other party, and the *_RECEIVER keys when it is the last
            // message overall. All four keys must be present, since toString() is called on each
            // lookup.
            String USER_ID=model.getLatestMessageFromOthers() ==null?"ATTR_USER_ID_RECEIVER":"ATTR_USER_ID_SENDER";
            String UNIQUE_ID=model.getLatestMessageFromOthers() ==null?"ATTR_UNIQUE_ID_RECEIVER":"ATTR_UNIQUE_ID_SENDER";
            String DISPLAY_NAME=model.getLatestMessageFromOthers() ==null?"ATTR_DISPLAY_NAME_RECEIVER":"ATTR_DISPLAY_NAME_SENDER";
            String PROFILE_PIC=model.getLatestMessageFromOthers() ==null?"ATTR_PROFILE_PIC_RECEIVER":"ATTR_PROFILE_PIC_SENDER";

            bundle.putString("userId", chatMessage.getAttributes().get(USER_ID).toString());
            bundle.putString("uniqueId", chatMessage.getAttributes().get(UNIQUE_ID).toString());
            bundle.putString("displayName", chatMessage.getAttributes().get(DISPLAY_NAME).toString());
            bundle.putString("profilePic", chatMessage.getAttributes().get(PROFILE_PIC).toString());

            // All messages of the conversation travel in the arguments as Serializable. The
            // "CONVERSATION" title makes the parent hide its close icon and show the back button.
            bundle.putSerializable("list", (Serializable) model.getAllMessages());

            frag.setArguments(bundle);

            parent.openFrag(frag,"CONVERSATION");


        }
    }

   /**
    * Registered as a field initializer because the Activity Result API requires registration
    * before the fragment is created.
    */
   private final ActivityResultLauncher<Intent> selectFriendLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {

        if(result!=null && result.getResultCode()==Activity.RESULT_OK && result.getData()!=null){
            RoomInboxMessagingScreen chatScreen=new RoomInboxMessagingScreen();
            // The extras returned by SelectFriend become the chat screen's arguments as they are.
            chatScreen.setArguments(result.getData().getExtras());

            parent.openFrag(chatScreen,"CONVERSATION");
        }
    });




    /**
     * Both conversation-level events reload the whole list.
     */
    @Override
    public void onConversationUpdate() {
        logData(TAG, "onConversationUpdate Called");
        getConversations();
    }

    @Override
    public void onConversationRead(String from, String to) {
        logData(TAG, "onConversationRead Called");
        getConversations();
    }

    @Override
    public void onMessageReceived(List<ChatMessage> messages) {
        logData(TAG, "onMessageReceived Called" + messages.toString());
        // The helper is updated before the lookup, so the matching row reads its conversation back
        // by id.
        AgoraPrivateChatHelper.updateConversation(messages);

        // messages must be non-empty. Only the first message's conversation row is refreshed, so a
        // batch spanning several conversations updates just that one. The list is read and
        // changed on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
        for (int i = 0; i < list.size(); i++) {

            if (messages.get(0).conversationId().equals(list.get(i).conversationId())) {

                list.set(i, AgoraPrivateChatHelper.getConversationById(list.get(i).conversationId()));

                adapter.notifyItemChanged(i);
                break;
            }
        }

        // When the list is empty nothing could match, so a full reload runs instead, as for the
        // first message of a new conversation.
        if (list.isEmpty()) getConversations();
        });
    }




    @Override
    public void onMessageRead(List<ChatMessage> messages) {
        logData(TAG, "onMessageRead Called");
        AgoraPrivateChatHelper.updateConversation(messages);

        new Handler(Looper.getMainLooper()).post(() -> {
        for (int i = 0; i < list.size(); i++) {

            if (messages.get(0).conversationId().equals(list.get(i).conversationId())) {
                list.set(i, AgoraPrivateChatHelper.getConversationById(list.get(i).conversationId()));

                adapter.notifyItemChanged(i);
                break;
            }
        }

        if (list.isEmpty()) getConversations();
        });
    }

    /**
     * Delivery receipts refresh the matching row in the same way.
     */
    @Override
    public void onMessageDelivered(List<ChatMessage> messages) {
        logData(TAG, "onMessageDelivered Called");

        AgoraPrivateChatHelper.updateConversation(messages);

        new Handler(Looper.getMainLooper()).post(() -> {
        for (int i = 0; i < list.size(); i++) {
            if (messages.get(0).conversationId().equals(list.get(i).conversationId())) {
                list.set(i, AgoraPrivateChatHelper.getConversationById(list.get(i).conversationId()));

                adapter.notifyItemChanged(i);
                break;
            }
        }
        if (list.isEmpty()) getConversations();
        });
    }

    /**
     * A recall refreshes the matching row the same way, so its shown last message can change.
     */
    @Override
    public void onMessageRecalled(List<ChatMessage> messages) {
        logData(TAG, "onMessageRecalled Called");

        AgoraPrivateChatHelper.updateConversation(messages);

        new Handler(Looper.getMainLooper()).post(() -> {
        for (int i = 0; i < list.size(); i++) {
            if (messages.get(0).conversationId().equals(list.get(i).conversationId())) {
                list.set(i, AgoraPrivateChatHelper.getConversationById(list.get(i).conversationId()));

                adapter.notifyItemChanged(i);
                break;
            }
        }
        if (list.isEmpty()) getConversations();
        });
    }

    @Override
    public void onPresenceUpdated(List<Presence> list) {
        logData(TAG, "Presences => " + list);

    }


}
