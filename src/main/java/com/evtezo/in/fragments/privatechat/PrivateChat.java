/*
 * Shows the user's private chat conversations in a list and keeps it in step with chat-service
 * events. On the first view creation the fragment starts the chat helper if needed, registers
 * itself as conversation, message and presence listener, and loads conversations into the list the
 * adapter reads. Those listeners are removed in onDestroy. Conversation events reload the whole
 * list, while message events replace only the matching row, always inside runnables posted to the
 * main looper. Tapping a row opens PrivateChatScreen with the peer's details, a long press offers
 * deletion, and the floating button picks a friend through SelectFriend.
 */
package com.evtezo.in.fragments.privatechat;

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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evtezo.in.R;
import com.evtezo.in.activities.SelectFriend;
import com.evtezo.in.adapters.ConversationAdapter;
import com.evtezo.in.databinding.FragmentPrivateChatBinding;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.utils.AgoraPrivateChatHelper;
import com.evtezo.in.utils.Constants;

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

public class PrivateChat extends Fragment implements ConversationAdapter.OnItemClickedHelper, ConversationListener, MessageListener, PresenceListener {

    private static final String TAG = "PrivateChat";
    private FragmentPrivateChatBinding binding;
    private Communicator comm;
    private Context ctx;
    private ConversationAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Backing list shared with the adapter. It is only changed inside main-looper runnables, each
     * followed by the matching notify call, so the adapter's positions stay consistent with it.
     */
    private final List<Conversation> list = new ArrayList<>();
    private final List<Presence> presenceList = new ArrayList<>();

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created.
     */
    private final ActivityResultLauncher<Intent> selectFriendLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Only an OK result carrying an intent opens a chat. Whatever extras SelectFriend
                // put in that intent become the PrivateChatScreen arguments unchanged.
                if (result != null && result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    PrivateChatScreen chatScreen = new PrivateChatScreen();
                    chatScreen.setArguments(result.getData().getExtras());
                    comm.openFragment(chatScreen, "CONVERSATION");
                }
            });

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ctx = context;
        // The host activity must implement Communicator, or this cast throws ClassCastException
        // during attach.
        comm = (Communicator) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding survives view recreation, for example when returning from a back-stack
        // entry. Listener registration, adapter setup and the first load therefore run once per
        // fragment instance, while the action-bar setup below runs every time the view is shown.
        if (binding == null) {
            binding = FragmentPrivateChatBinding.inflate(inflater);
            binding.fabBtn.setOnClickListener(v -> selectFriendLauncher.launch(new Intent(ctx, SelectFriend.class)));
            // The helper is initialised before the listeners are registered on it.
            if (!AgoraPrivateChatHelper.isReady()) {
                AgoraPrivateChatHelper.initAgoraChat(ctx.getApplicationContext());
            }
            AgoraPrivateChatHelper.addConversationListener(this);
            AgoraPrivateChatHelper.addMessageListener(this);
            AgoraPrivateChatHelper.addPresenceListener(this);
            // With no item animator, the full remove-then-insert reload in getConversations
            // redraws without animating every row.
            binding.rv.setItemAnimator(null);
            binding.rv.setAdapter(adapter = new ConversationAdapter(list, presenceList, this));
            binding.rv.setLayoutManager(layoutManager = new LinearLayoutManager(ctx));
            // Pull-to-refresh reloads everything, and updateUI turns the spinner off once the load
            // is posted.
            binding.srl.setOnRefreshListener(this::getConversations);
            getConversations();
        }
        Constants.CURRENT_FRAG = "MESSAGES";
        comm.setActionBar(0);
        comm.setPageTitle(R.string.message);
        comm.setElevationToActionBar(true);
        comm.setBottomBar("MESSAGES");
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        Constants.logData(TAG, "OnDestroy Called");
        // Listeners are removed here rather than in onDestroyView to match their once-per-instance
        // registration. Removing them stops the helper from calling into a destroyed fragment.
        AgoraPrivateChatHelper.removeConversationListener(this);
        AgoraPrivateChatHelper.removeMessageListener(this);
        AgoraPrivateChatHelper.removePresenceListener(this);
        super.onDestroy();
    }

    /**
     * A null result means conversations are not available yet, so this retries every 350 ms until
     * the fragment is destroyed. An empty list is not null: it loads normally and shows the no-data text.
     */
    private void getConversations() {
        // Conversations are not loaded yet; retry shortly
        if (AgoraPrivateChatHelper.getConversations() == null) {
            // The check runs when a retry is scheduled. A retry posted earlier can still run after
            // destruction, but it will not schedule another one.
            if (getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                new Handler(Looper.getMainLooper()).postDelayed(this::getConversations, 350);
            }
            return;
        }
        // Posted because listener callbacks reach this method from the helper. The removal is
        // notified with the old size and the insertion with the new size: for 3 old and 5 new
        // rows, this gives notifyItemRangeRemoved(0,3), then notifyItemRangeInserted(0,5).
        new Handler(Looper.getMainLooper()).post(() -> {
            adapter.notifyItemRangeRemoved(0, list.size());
            list.clear();
            list.addAll(AgoraPrivateChatHelper.getConversations());
            adapter.notifyItemRangeInserted(0, list.size());
            updateUI();
        });
    }

    /**
     * Needs a non-null binding. It is only reached from posted runnables after a load or a delete.
     */
    private void updateUI() {
        binding.srl.setRefreshing(false);
        binding.noDataTv.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemLongClicked(int pos, Conversation model) {
        // The position must be in range, and the dialog is only shown while the activity isn't
        // finishing and the fragment is visible.
        if (pos > -1 && pos < list.size() && !comm.isActivityFinishing() && isVisible()) {
            new Handler(Looper.getMainLooper()).post(() ->
                    new AlertDialog.Builder(ctx).setTitle("Warning!").setMessage("Delete conversation?")
                    .setPositiveButton("Yes, Delete", (dialog, which) -> {
                        dialog.dismiss();
                        // Deletion uses the conversation captured at long-press time, identified
                        // by its conversationId.
                        AgoraPrivateChatHelper.removeConversation(model.conversationId(), new CallBack() {
                            @Override
                            public void onSuccess() {
                                // The item is found again by id because the list may have been
                                // reloaded while the dialog was open.
                                new Handler(Looper.getMainLooper()).post(() -> {
                                    for (int i = 0; i < list.size(); i++) {
                                        if (model.conversationId().equals(list.get(i).conversationId())) {
                                            list.remove(i);
                                            adapter.notifyItemRemoved(i);
                                            break;
                                        }
                                    }
                                    updateUI();
                                });
                            }

                            @Override
                            public void onError(int code, String error) {
                                Constants.logData(TAG, "errorCode => " + code + ", error => " + error);
                                // The toast shows the service's own error text.
                                new Handler(Looper.getMainLooper()).post(() -> Constants.showToastShort(ctx, error));
                            }
                        });
                    }).setNegativeButton("No", null).create().show());
        }
    }

    @Override
    public void onItemClicked(int pos, Conversation model) {
        if (pos > -1 && pos < list.size()) {
            PrivateChatScreen frag = new PrivateChatScreen();
            Bundle bundle = new Bundle();
            // The latest message from the other party is preferred. Without one, the
            // conversation's last message is used instead, and a conversation with no messages at
            // all opens nothing.
            ChatMessage chatMessage = (model.getLatestMessageFromOthers() == null ? model.getLastMessage() : model.getLatestMessageFromOthers());
            if (chatMessage == null) {
                return;
            }
            // The peer's attributes are read from the sender side when the message came from the
            // peer. They are read from the receiver side when the fallback last message is used,
            // since it has no message from the peer.
            final String USER_ID = (model.getLatestMessageFromOthers() == null ? "ATTR_USER_ID_RECEIVER" : "ATTR_USER_ID_SENDER");
            final String UNIQUE_ID = (model.getLatestMessageFromOthers() == null ? "ATTR_UNIQUE_ID_RECEIVER" : "ATTR_UNIQUE_ID_SENDER");
            final String DISPLAY_NAME = (model.getLatestMessageFromOthers() == null ? "ATTR_DISPLAY_NAME_RECEIVER" : "ATTR_DISPLAY_NAME_SENDER");
            final String PROFILE_PIC = (model.getLatestMessageFromOthers() == null ? "ATTR_PROFILE_PIC_RECEIVER" : "ATTR_PROFILE_PIC_SENDER");
            // All four attributes must be present on the chosen message, because a missing key
            // makes toString throw.
            bundle.putString("userId", chatMessage.getAttributes().get(USER_ID).toString());
            bundle.putString("uniqueId", chatMessage.getAttributes().get(UNIQUE_ID).toString());
            bundle.putString("displayName", chatMessage.getAttributes().get(DISPLAY_NAME).toString());
            bundle.putString("profilePic", chatMessage.getAttributes().get(PROFILE_PIC).toString());
            // The cast succeeds only if the runtime class of the returned message list is
            // Serializable.
            bundle.putSerializable("list", (Serializable) model.getAllMessages());
            frag.setArguments(bundle);
            comm.openFragment(frag, "CONVERSATION");
        }
    }

    @Override
    public void onConversationUpdate() {
        Constants.logData(TAG, "onConversationUpdate Called");
        getConversations();
    }

    @Override
    public void onConversationRead(String from, String to) {
        Constants.logData(TAG, "onConversationRead Called");
        getConversations();
    }

    @Override
    public void onMessageReceived(List<ChatMessage> messages) {
        Constants.logData(TAG, "onMessageReceived Called");
        AgoraPrivateChatHelper.updateConversation(messages);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (int i = 0; i < list.size(); i++) {
                if (messages.get(0).conversationId().equals(list.get(i).conversationId())) {
                    list.set(i, AgoraPrivateChatHelper.getConversationById(list.get(i).conversationId()));
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
            if (list.isEmpty()) {
                getConversations();
            }
        });
    }

    @Override
    public void onMessageRead(List<ChatMessage> messages) {
        Constants.logData(TAG, "onMessageRead Called");
        AgoraPrivateChatHelper.updateConversation(messages);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (int i = 0; i < list.size(); i++) {
                if (messages.get(0).conversationId().equals(list.get(i).conversationId())) {
                    list.set(i, AgoraPrivateChatHelper.getConversationById(list.get(i).conversationId()));
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
            if (list.isEmpty()) {
                getConversations();
            }
        });
    }

    @Override
    public void onMessageDelivered(List<ChatMessage> messages) {
        Constants.logData(TAG, "onMessageDelivered Called");
        AgoraPrivateChatHelper.updateConversation(messages);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (int i = 0; i < list.size(); i++) {
                if (messages.get(0).conversationId().equals(list.get(i).conversationId())) {
                    list.set(i, AgoraPrivateChatHelper.getConversationById(list.get(i).conversationId()));
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
            if (list.isEmpty()) {
                getConversations();
            }
        });
    }

    @Override
    public void onMessageRecalled(List<ChatMessage> messages) {
        Constants.logData(TAG, "onMessageRecalled Called");
        AgoraPrivateChatHelper.updateConversation(messages);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (int i = 0; i < list.size(); i++) {
                if (messages.get(0).conversationId().equals(list.get(i).conversationId())) {
                    list.set(i, AgoraPrivateChatHelper.getConversationById(list.get(i).conversationId()));
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
            if (list.isEmpty()) {
                getConversations();
            }
        });
    }

    @Override
    public void onPresenceUpdated(List<Presence> presences) {
        Constants.logData(TAG, "Presences => " + presences);
    }

}
