/** Stand-in for the Agora Chat SDK (not served by any registry): an in-process chat service for the app's code. */
package io.agora.chat;

import io.agora.CallBack;
import io.agora.ConversationListener;
import io.agora.MessageListener;
import io.agora.ValueCallBack;
import io.agora.exceptions.ChatException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sending stores the message for the sender and, as a separate copy, for each receiver (the peer, or the other members of
 * a chat room); a receiver's session hears it (onMessageReceived / onCmdMessageReceived) at once if logged in, else at its
 * next login. CMD messages are not kept in conversations.
 */
public class ChatManager {
    static final String NOT_LOGGED_IN = "User is not logged in";
    private final List<MessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final List<ConversationListener> conversationListeners = new CopyOnWriteArrayList<>();

    private static String me() {
        return ChatClient.getInstance().getCurrentUser();
    }

    public void addMessageListener(MessageListener listener) {
        messageListeners.add(listener);
    }

    public void removeMessageListener(MessageListener listener) {
        messageListeners.remove(listener);
    }

    public void addConversationListener(ConversationListener listener) {
        conversationListeners.add(listener);
    }

    public void removeConversationListener(ConversationListener listener) {
        conversationListeners.remove(listener);
    }

    public void sendMessage(ChatMessage msg) {
        String me = me();
        boolean isCmd = msg.getType() == ChatMessage.Type.CMD;
        if (me != null && !isCmd) Hub.local(me, msg).add(msg);
        Hub.post(() -> {
            CallBack callBack = msg.statusCallback;
            List<String> receivers = new ArrayList<>();
            if (me == null || !me.equals(me())) {
                if (callBack != null) callBack.onError(201, NOT_LOGGED_IN);
                return;
            }
            if (msg.getChatType() == ChatMessage.ChatType.ChatRoom) {
                if (!Hub.members(msg.getTo()).contains(me)) {
                    if (callBack != null) callBack.onError(603, "User is not a member of chat room " + msg.getTo());
                    return;
                }
                receivers.addAll(Hub.members(msg.getTo()));
                receivers.remove(me);
            } else {
                receivers.add(msg.getTo());
            }
            if (msg.getBody() instanceof FileMessageBody) {
                FileMessageBody file = (FileMessageBody) msg.getBody();
                try {
                    file.remoteUrl = Hub.upload(file.getLocalUri(), file.getFileName());
                } catch (IOException | RuntimeException e) {
                    if (callBack != null) callBack.onError(400, "Attachment upload failed: " + e);
                    return;
                }
            }
            if (!isCmd) {
                Hub.store(me, msg);
                Hub.sent.put(msg.getMsgId(), msg);
            }
            for (String receiver : receivers) {
                ChatMessage copy = msg.receivedCopy();
                if (!isCmd) Hub.store(receiver, copy);
                Hub.inbox.computeIfAbsent(receiver, k -> new ArrayList<>()).add(copy);
            }
            if (callBack != null) callBack.onSuccess();
            deliver();
        });
    }

    /** Hands the current user's undelivered messages to the listeners. */
    void deliver() {
        String me = me();
        List<ChatMessage> received = me == null ? null : Hub.inbox.remove(me);
        if (received == null) return;
        List<ChatMessage> messages = new ArrayList<>(), cmdMessages = new ArrayList<>();
        boolean newConversation = false;
        for (ChatMessage msg : received) {
            if (msg.getType() == ChatMessage.Type.CMD) {
                cmdMessages.add(msg);
                continue;
            }
            newConversation |= !Hub.local(me).containsKey(msg.conversationId());
            Hub.local(me, msg).add(msg);
            ChatMessage sent = Hub.sent.get(msg.getMsgId());
            // Only the sender copy's flag is set, and unlike the SDK no onMessageDelivered
            // callback reaches the sender's listeners.
            if (sent != null) sent.delivered = true;
            messages.add(msg);
        }
        boolean conversationsChanged = newConversation;
        Hub.post(() -> {
            for (MessageListener listener : messageListeners) {
                if (!messages.isEmpty()) listener.onMessageReceived(messages);
                if (!cmdMessages.isEmpty()) listener.onCmdMessageReceived(cmdMessages);
            }
            if (conversationsChanged) {
                for (ConversationListener listener : conversationListeners) listener.onConversationUpdate();
            }
        });
    }

    public void deleteMessagesBeforeTimestamp(long timeStamp, CallBack callBack) {
        String me = me();
        if (me != null) {
            Map<String, Conversation> conversations = Hub.local(me);
            for (Conversation conversation : conversations.values()) conversation.messages.removeIf(m -> m.getMsgTime() < timeStamp);
            conversations.values().removeIf(c -> c.messages.isEmpty());
        }
        Hub.post(() -> {
            if (me == null) callBack.onError(201, NOT_LOGGED_IN);
            else callBack.onSuccess();
        });
    }

    /** Restores the local conversations (with their last message) from the server, latest first. */
    public void asyncFetchConversationsFromServer(int limit, String cursor, ValueCallBack<CursorResult<Conversation>> callBack) {
        Hub.post(() -> {
            String me = me();
            if (me == null) {
                callBack.onError(201, NOT_LOGGED_IN);
                return;
            }
            List<List<ChatMessage>> lists = new ArrayList<>(Hub.server(me).values());
            lists.removeIf(List::isEmpty);
            lists.sort(Comparator.comparingLong((List<ChatMessage> l) -> l.get(l.size() - 1).getMsgTime()).reversed());
            CursorResult<List<ChatMessage>> page = CursorResult.page(lists, cursor, limit);
            List<Conversation> conversations = new ArrayList<>();
            for (List<ChatMessage> list : page.getData()) {
                ChatMessage last = list.get(list.size() - 1);
                Conversation conversation = Hub.local(me, last);
                conversation.add(last);
                conversations.add(conversation);
            }
            callBack.onSuccess(new CursorResult<>(conversations, page.getCursor()));
        });
    }

    /** Pages the server's messages of a conversation from the latest back, adding them to the local conversation. */
    public void asyncFetchHistoryMessages(String conversationId, Conversation.ConversationType type, int pageSize, String cursor,
                                          FetchMessageOption option, ValueCallBack<CursorResult<ChatMessage>> callBack) {
        // The type and option arguments are ignored, so the page always runs from the latest
        // message back, whereas the SDK's option can set the direction.
        Hub.post(() -> {
            String me = me();
            if (me == null) {
                callBack.onError(201, NOT_LOGGED_IN);
                return;
            }
            List<ChatMessage> all = new ArrayList<>(Hub.server(me).getOrDefault(conversationId, Collections.emptyList()));
            Collections.reverse(all);
            CursorResult<ChatMessage> page = CursorResult.page(all, cursor, pageSize);
            for (ChatMessage msg : page.getData()) Hub.local(me, msg).add(msg);
            callBack.onSuccess(page);
        });
    }

    public List<Conversation> getAllConversationsBySort() {
        List<Conversation> list = me() == null ? new ArrayList<>() : new ArrayList<>(Hub.local(me()).values());
        list.sort(Comparator.comparingLong((Conversation c) -> c.getLastMessage() == null ? 0 : c.getLastMessage().getMsgTime()).reversed());
        return list;
    }

    public Conversation getConversation(String id) {
        return me() == null ? null : Hub.local(me()).get(id);
    }

    public void ackMessageRead(String to, String msgId) throws ChatException {
        ack(to, msgId);
    }

    public void ackConversationRead(String conversationId) throws ChatException {
        ack(conversationId, null);
    }

    /** Marks the received message msgId (all received messages when null) of the conversation as read, for both copies. */
    private void ack(String conversationId, String msgId) throws ChatException {
        if (me() == null) throw new ChatException(201, NOT_LOGGED_IN);
        for (ChatMessage msg : Hub.server(me()).getOrDefault(conversationId, Collections.emptyList())) {
            if (msg.received && (msgId == null || msgId.equals(msg.getMsgId()))) {
                // Both copies are flagged, but unlike the SDK no read receipt reaches the sender
                // as an onMessageRead callback.
                msg.acked = true;
                ChatMessage sent = Hub.sent.get(msg.getMsgId());
                if (sent != null) sent.acked = true;
            }
        }
    }

    public boolean deleteConversation(String id, boolean deleteMessages) {
        // deleteMessages is ignored, so the conversation and its messages are always dropped
        // together, whereas the SDK keeps the messages when it is false.
        return me() != null && Hub.local(me()).remove(id) != null;
    }

    public void deleteConversationFromServer(String id, Conversation.ConversationType type, boolean isDeleteServerMessages, CallBack callBack) {
        Hub.post(() -> {
            if (me() == null) {
                callBack.onError(201, NOT_LOGGED_IN);
                return;
            }
            // The server messages of the conversation are always removed and type and
            // isDeleteServerMessages are ignored, whereas the SDK deletes server messages only
            // when that flag is true.
            Hub.server(me()).remove(id);
            callBack.onSuccess();
        });
    }
}
