/*
 * Static helper over the Agora chat SDK for chat rooms: joining and leaving, sending room text
 * messages and per-user command messages, fanning received messages out to registered listeners,
 * reading and writing a room's mute list attribute, and paging through members. All state is
 * static: the listener list, which keeps one shared SDK listener registered while it is non-empty,
 * and a member cursor shared by every call to getCurrentRoomMembers. Each outgoing message carries
 * a RoomChatModel as JSON in an attribute, and incoming messages without that attribute reach no
 * listener.
 */
package com.evtezo.in.utils;

import android.text.TextUtils;

import com.evtezo.in.models.RoomChatModel;
import com.evtezo.in.models.UserModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.agora.CallBack;
import io.agora.MessageListener;
import io.agora.ValueCallBack;
import io.agora.chat.ChatClient;
import io.agora.chat.ChatManager;
import io.agora.chat.ChatMessage;
import io.agora.chat.ChatRoom;
import io.agora.chat.ChatRoomManager;
import io.agora.chat.CmdMessageBody;
import io.agora.chat.CursorResult;
import io.agora.chat.UserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Chat-room side of the Agora chat client that AgoraPrivateChatHelper logs in. Room messages and the commands sent to a
 * user travel as the JSON of a RoomChatModel; a command arrives as a RoomChatModel whose msgType is the command key and
 * whose message is the command data.
 */
public class AgoraChatHelper {
    private static final String TAG = "AgoraChatHelper";
    /**
     * At most 50 member ids per fetch; a room of 120 members takes three calls returning 50, 50
     * and 20.
     */
    private static final int PAGE_SIZE_LIMIT = 50;
    /**
     * One cursor serves every room, so clearCursor() is needed before paging a different room or
     * starting over; null asks for the first page.
     */
    private static String cursor = null;

    /**
     * The first key carries the RoomChatModel JSON on every outgoing message, the second carries
     * the chat room id on command messages, which are sent to a user and have no room
     * conversation, and the third names the room attribute holding the mute list.
     */
    private static final String ATTR_ROOM_CHAT_MODEL = "ATTR_ROOM_CHAT_MODEL";
    private static final String ATTR_CHAT_ROOM_ID = "ATTR_CHAT_ROOM_ID";
    private static final String ATTR_CUSTOM_MUTE_LIST = "customMuteList";

    /**
     * Copy-on-write lets listeners be added or removed from any thread while a dispatch is looping
     * over them.
     */
    private static final List<OnRoomMessageListener> roomMessageListeners = new CopyOnWriteArrayList<>();

    private static final MessageListener messageListener = new MessageListener() {
        @Override
        public void onMessageReceived(List<ChatMessage> messages) {
            for (ChatMessage msg : messages) {
                // Only chat-room messages go on; messages of other chat types received here are
                // ignored.
                if (msg.getChatType() == ChatMessage.ChatType.ChatRoom) {
                    notifyRoomMessage(msg.conversationId(), msg);
                }
            }
        }

        @Override
        public void onCmdMessageReceived(List<ChatMessage> messages) {
            for (ChatMessage msg : messages) {
                // Commands are addressed to a user, so the room id is read from the
                // ATTR_CHAT_ROOM_ID attribute; if that attribute is absent, String.valueOf turns
                // the null into the text "null", which is what listeners receive as the id.
                notifyRoomMessage(String.valueOf(msg.getAttributes().get(ATTR_CHAT_ROOM_ID)), msg);
            }
        }
    };

    private static ChatClient getChatClient() {
        return ChatClient.getInstance();
    }

    private static ChatManager getChatManager() {
        return getChatClient().chatManager();
    }

    private static ChatRoomManager getChatRoomManager() {
        return getChatClient().chatroomManager();
    }

    private static UserModel getUserModel() {
        return Constants.getPrefs().getUserModel();
    }

    public static boolean isReady() {
        // All three must hold: SDK initialised, logged in and connected; a logged-in client that
        // has lost its connection gives false.
        return getChatClient().isSdkInited() && getChatClient().isLoggedIn() && getChatClient().isConnected();
    }

    public static String getCursor() {
        return cursor;
    }

    public static void clearCursor() {
        cursor = null;
    }

    public static void joinChatRoom(String chatRoomId, CallBack callBack) {
        getChatRoomManager().joinChatRoom(chatRoomId, new ValueCallBack<ChatRoom>() {
            @Override
            public void onSuccess(ChatRoom value) {
                Constants.logData(TAG, "Joined chat room => " + value.getId());
                // Success and failure are passed straight to the caller's CallBack, so it must not
                // be null.
                callBack.onSuccess();
            }

            @Override
            public void onError(int error, String errorMsg) {
                Constants.logData(TAG, "joinChatRoom: errorCode => " + error + ", errorMsg => " + errorMsg);
                callBack.onError(error, errorMsg);
            }
        });
    }

    public static void leaveChatRoom(String chatRoomId) {
        // No callback is given, so the outcome of leaving is not reported to the caller.
        getChatRoomManager().leaveChatRoom(chatRoomId);
    }

    public static void addRoomMessageListener(OnRoomMessageListener listener) {
        // The shared SDK listener is registered only on the transition from empty to one listener,
        // so the SDK holds it once however many listeners are added.
        if (roomMessageListeners.isEmpty()) {
            getChatManager().addMessageListener(messageListener);
        }
        // Adding the same listener twice keeps it twice, and it is then notified twice per
        // message.
        roomMessageListeners.add(listener);
    }

    public static void removeRoomMessageListener(OnRoomMessageListener listener) {
        // remove drops a single occurrence; the SDK listener is unregistered only once the last
        // listener is gone.
        roomMessageListeners.remove(listener);
        if (roomMessageListeners.isEmpty()) {
            getChatManager().removeMessageListener(messageListener);
        }
    }

    private static void notifyRoomMessage(String chatRoomId, ChatMessage msg) {
        Object json = msg.getAttributes().get(ATTR_ROOM_CHAT_MODEL);
        // A message lacking the model attribute is dropped here and reaches no listener.
        if (json == null)
            return;

        // The attribute is read as text and parsed as a RoomChatModel; malformed JSON makes Gson
        // throw JsonSyntaxException inside the SDK callback.
        RoomChatModel model = new Gson().fromJson(json.toString(), RoomChatModel.class);
        // Looping over a copy lets a listener remove itself during dispatch without changing who
        // else is notified for this message.
        for (OnRoomMessageListener listener : new ArrayList<>(roomMessageListeners)) {
            listener.onRoomMessageReceived(chatRoomId, model);
        }
    }

    public static void sendRoomMessage(String chatRoomId, RoomChatModel model, ValueCallBack<RoomChatModel> callBack) {
        // The text body is the visible message, while the full model rides along in the attribute
        // for receivers that parse it.
        ChatMessage chatMessage = ChatMessage.createTextSendMessage(model.getMessageInfo().getMessage(), chatRoomId);
        // Setting the ChatRoom type makes the SDK treat the target id as a chat room rather than a
        // user.
        chatMessage.setChatType(ChatMessage.ChatType.ChatRoom);
        chatMessage.setAttribute(ATTR_ROOM_CHAT_MODEL, new Gson().toJson(model));
        sendMessage(chatMessage, model, callBack);
    }

    public static void sendCommandMsgToUser(String roomId, String chatRoomId, String targetUniqueId, String key, String data, ValueCallBack<RoomChatModel> callBack) {
        // Builds a fresh model from the signed-in user, with msgType set to the command key and
        // message to the command data, the shape receivers read commands in.
        RoomChatModel model = new RoomChatModel();
        model.setUserModel(getUserModel());
        model.getMessageInfo().setLiveRoomId(roomId);
        model.getMessageInfo().setMsgType(key);
        model.getMessageInfo().setMessage(data);

        ChatMessage chatMessage = ChatMessage.createSendMessage(ChatMessage.Type.CMD);
        // The key doubles as the CMD action, so it is visible without parsing the model attribute.
        chatMessage.addBody(new CmdMessageBody(key));
        // Addressed to a single user id; the chat room id travels only as an attribute.
        chatMessage.setTo(targetUniqueId);
        chatMessage.setAttribute(ATTR_CHAT_ROOM_ID, chatRoomId);
        chatMessage.setAttribute(ATTR_ROOM_CHAT_MODEL, new Gson().toJson(model));
        sendMessage(chatMessage, model, callBack);
    }

    private static void sendMessage(ChatMessage chatMessage, RoomChatModel model, ValueCallBack<RoomChatModel> callBack) {
        // The status callback is set before sendMessage so this send's result reaches the caller;
        // on success it hands back the same model that was sent.
        chatMessage.setMessageStatusCallback(new CallBack() {
            @Override
            public void onSuccess() {
                callBack.onSuccess(model);
            }

            @Override
            public void onError(int code, String error) {
                Constants.logData(TAG, "sendMessage: errorCode => " + code + ", error => " + error);
                callBack.onError(code, error);
            }
        });
        getChatManager().sendMessage(chatMessage);
    }

    /**
     * Answers error -1 when the chat room has no mute list yet.
     */
    public static void getCustomChatRoomAttribute(String chatRoomId, ValueCallBack<AgoraChatRoomCustomAttributes> callBack) {
        getChatRoomManager().asyncFetchChatRoomAllAttributesFromServer(chatRoomId, new ValueCallBack<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> value) {
                String muteList = value.get(ATTR_CUSTOM_MUTE_LIST);
                // A key holding "[]" parses to an empty list and succeeds; only a missing key
                // gives -1, which a caller must tell apart from SDK error codes.
                if (muteList == null) {
                    callBack.onError(-1, "No custom attributes in chat room " + chatRoomId);
                    return;
                }

                AgoraChatRoomCustomAttributes attributes = new AgoraChatRoomCustomAttributes();
                // TypeToken keeps the List<String> element type that erasure would otherwise drop.
                attributes.customMuteList = new Gson().fromJson(muteList, new TypeToken<List<String>>() {
                }.getType());
                callBack.onSuccess(attributes);
            }

            @Override
            public void onError(int error, String errorMsg) {
                callBack.onError(error, errorMsg);
            }
        });
    }

    public static void updateMuteList(String chatRoomId, ArrayList<String> muteList, ValueCallBack<AgoraChatRoomCustomAttributes> callBack) {
        // Writes the whole list as one JSON array string, e.g. ["12","34"], replacing whatever
        // list was stored before.
        getChatRoomManager().asyncSetChatroomAttribute(chatRoomId, ATTR_CUSTOM_MUTE_LIST, new Gson().toJson(muteList), false, new CallBack() {
            @Override
            public void onSuccess() {
                // On success it re-reads the room's attributes, so the callback receives the list
                // as the server now holds it rather than the list passed in.
                getCustomChatRoomAttribute(chatRoomId, callBack);
            }

            @Override
            public void onError(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    /**
     * Gives one page of members from the cursor; the cursor moves on after the callback, and is null after the last page.
     */
    public static void getCurrentRoomMembers(String chatRoomId, ValueCallBack<Map<String, UserInfo>> callBack) {
        // Passes the shared cursor: null fetches the first page, otherwise the page after the last
        // one delivered.
        getChatRoomManager().asyncFetchChatRoomMembers(chatRoomId, cursor, PAGE_SIZE_LIMIT, new ValueCallBack<CursorResult<String>>() {
            @Override
            public void onSuccess(CursorResult<String> members) {
                // The page's member ids go into one profile lookup, and the caller receives the
                // map that lookup returns.
                getChatClient().userInfoManager().fetchUserInfoByUserId(members.getData().toArray(new String[0]), new ValueCallBack<Map<String, UserInfo>>() {
                    @Override
                    public void onSuccess(Map<String, UserInfo> value) {
                        callBack.onSuccess(value);
                        // Because the cursor changes only after onSuccess returns, a next-page
                        // request must be made after that return or it fetches the same page
                        // again; after the last page the null cursor makes the next call start
                        // over at page one.
                        cursor = TextUtils.isEmpty(members.getCursor()) ? null : members.getCursor();
                    }

                    @Override
                    public void onError(int error, String errorMsg) {
                        // If the profile lookup fails, the cursor stays where it was, so a retry
                        // asks for the same page.
                        callBack.onError(error, errorMsg);
                    }
                });
            }

            @Override
            public void onError(int error, String errorMsg) {
                // A failed member fetch also leaves the cursor unchanged.
                callBack.onError(error, errorMsg);
            }
        });
    }

    /**
     * Receives the chat room id and the parsed model; for commands the id comes from the message
     * attribute rather than the conversation.
     */
    public interface OnRoomMessageListener {
        void onRoomMessageReceived(String chatRoomId, RoomChatModel model);
    }

    /**
     * Read-only bundle of a user id, a profile frame, and wealth and charm levels with their
     * animation files; all fields start at 0 or empty text.
     */
    public static class AgoraChatExtraUserInfo implements Serializable {
        private int userId = 0;
        private String profileFrame = "";
        private int wealthLevel = 0;
        private String wealthAnimationFile = "";
        private int charmLevel = 0;
        private String charmAnimationFile = "";

        public int getUserId() {
            return userId;
        }

        public String getProfileFrame() {
            return profileFrame;
        }

        public int getWealthLevel() {
            return wealthLevel;
        }

        public String getWealthAnimationFile() {
            return wealthAnimationFile;
        }

        public int getCharmLevel() {
            return charmLevel;
        }

        public String getCharmAnimationFile() {
            return charmAnimationFile;
        }
    }

    /**
     * Holds the room's mute list parsed from the customMuteList attribute;
     * getCustomChatRoomAttribute sets the private field directly from the enclosing class.
     */
    public static class AgoraChatRoomCustomAttributes implements Serializable {
        private List<String> customMuteList = new ArrayList<>();

        public List<String> getCustomMuteList() {
            return customMuteList;
        }
    }
}
