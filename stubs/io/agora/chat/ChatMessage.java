/** Stand-in for the Agora Chat SDK (not served by any registry): an in-process chat service for the app's code. */
package io.agora.chat;

import android.net.Uri;

import io.agora.CallBack;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/** Sender and receiver each hold their own copy of a message (same msgId); the receiver's copy is made on sending. */
public class ChatMessage implements Serializable, Cloneable {
    public enum Type {TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD, CUSTOM, COMBINE}

    public enum ChatType {Chat, GroupChat, ChatRoom}

    public enum ChatRoomMessagePriority {PriorityHigh, PriorityNormal, PriorityLow}

    private static final AtomicLong ids = new AtomicLong(System.currentTimeMillis() * 1000);

    private final String msgId = String.valueOf(ids.incrementAndGet());
    private final Type type;
    private MessageBody body;
    private ChatType chatType = ChatType.Chat;
    private ChatRoomMessagePriority priority = ChatRoomMessagePriority.PriorityNormal;
    private String from = ChatClient.getInstance().getCurrentUser(), to;
    private long localTime = System.currentTimeMillis(), msgTime = localTime;
    private HashMap<String, Object> attributes = new HashMap<>();
    boolean received, unread, delivered, acked;
    transient CallBack statusCallback;

    private ChatMessage(Type type, MessageBody body, String to) {
        this.type = type;
        this.body = body;
        this.to = to;
    }

    public static ChatMessage createSendMessage(Type type) {
        return new ChatMessage(type, null, null);
    }

    public static ChatMessage createTextSendMessage(String content, String username) {
        return new ChatMessage(Type.TXT, new TextMessageBody(content), username);
    }

    /**
     * sendOriginalImage is ignored, whereas in the SDK it chooses between sending the original
     * image and a compressed one.
     */
    public static ChatMessage createImageSendMessage(Uri imageUri, boolean sendOriginalImage, String username) {
        return new ChatMessage(Type.IMAGE, new ImageMessageBody(imageUri), username);
    }

    ChatMessage receivedCopy() {
        try {
            ChatMessage copy = (ChatMessage) clone();
            copy.attributes = new HashMap<>(attributes);
            copy.received = copy.unread = true;
            copy.statusCallback = null;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public void addBody(MessageBody body) {
        this.body = body;
    }

    public MessageBody getBody() {
        return body;
    }

    public Type getType() {
        return type;
    }

    public String getMsgId() {
        return msgId;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public void setPriority(ChatRoomMessagePriority priority) {
        this.priority = priority;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getUserName() {
        return from;
    }

    /**
     * Only localTime changes and getMsgTime keeps the creation time, whereas the SDK takes the
     * message time from the server.
     */
    public void setLocalTime(long localTime) {
        this.localTime = localTime;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public String conversationId() {
        return chatType == ChatType.Chat && received ? from : to;
    }

    public boolean isDelivered() {
        return delivered;
    }

    public boolean isAcked() {
        return acked;
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, JSONObject value) {
        attributes.put(key, value.toString());
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public void setMessageStatusCallback(CallBack callback) {
        statusCallback = callback;
    }

    @Override
    public String toString() {
        return "msg{from:" + from + ", to:" + to + ", type:" + type + ", body:" + body + "}";
    }
}
