/*
 * Wraps the Agora Chat SDK singleton for one-to-one private chat: setup, login, push setup,
 * syncing conversations and history, read receipts, and sending text and image messages.
 * initAgoraChat must run first. It builds options from the stored user model and logs in with that
 * user's unique ID; on success it publishes the profile, pulls conversations page by page and
 * registers the push listener. Conversation paging chains into presence subscription and
 * per-conversation history paging, with cursors kept in static fields shared by all callers. Sent
 * messages carry sender and receiver details as attributes plus a push template, and the nested
 * class is the JSON payload stored in the user profile's ext field.
 */
package com.evtezo.in.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.evtezo.in.models.UserModel;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import io.agora.CallBack;
import io.agora.ConnectionListener;
import io.agora.ConversationListener;
import io.agora.MessageListener;
import io.agora.PresenceListener;
import io.agora.ValueCallBack;
import io.agora.chat.ChatClient;
import io.agora.chat.ChatManager;
import io.agora.chat.ChatMessage;
import io.agora.chat.ChatOptions;
import io.agora.chat.Conversation;
import io.agora.chat.CursorResult;
import io.agora.chat.FetchMessageOption;
import io.agora.chat.Presence;
import io.agora.chat.PresenceManager;
import io.agora.chat.PushManager;
import io.agora.chat.UserInfo;
import io.agora.exceptions.ChatException;
import io.agora.push.PushConfig;
import io.agora.push.PushHelper;
import io.agora.push.PushListener;
import io.agora.push.PushType;
import io.agora.util.EMLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static, so there is no instance state; every SDK call goes through
 * ChatClient.getInstance(), and the two cursor fields are shared by every caller in the process.
 */
public class AgoraPrivateChatHelper {
    /**
     * Passed as the password on every login, so each account signs in with its unique ID and this
     * same constant.
     */
    private static final String AGORA_CHAT_DEFAULT_LOGIN_PASSWORD = "AGORA_CHAT_DEFAULT_PASSWORD";
    private static final String TAG = "AgoraPrivateChatHelper";
    /**
     * One page size serves conversation fetches, server history fetches and local DB loads, so
     * changing it changes all three.
     */
    private static final int PAGE_SIZE_LIMIT = 50;
    /**
     * Cursor of the last conversation page fetched from the server; null on the first request,
     * then replaced by each response, and updateConversationsFromServer keeps recursing while it
     * is non-empty.
     */
    private static String conversationCursor = null;
    /**
     * History cursor per conversation, keyed by conversation ID; an absent key is sent to the
     * server as an empty string, and each fetched page overwrites its entry.
     */
    private static final Map<String, String> updateCursorMap = new HashMap<>();

    /**
     * Attribute keys written onto every outgoing message by both message builders below; user IDs
     * and unique IDs are stored as strings built by concatenating with "".
     */
    public static final String ATTR_DISPLAY_NAME_SENDER = "ATTR_DISPLAY_NAME_SENDER";
    public static final String ATTR_DISPLAY_NAME_RECEIVER = "ATTR_DISPLAY_NAME_RECEIVER";
    public static final String ATTR_PROFILE_PIC_SENDER = "ATTR_PROFILE_PIC_SENDER";
    public static final String ATTR_PROFILE_PIC_RECEIVER = "ATTR_PROFILE_PIC_RECEIVER";
    public static final String ATTR_UNIQUE_ID_SENDER = "ATTR_UNIQUE_ID_SENDER";
    public static final String ATTR_UNIQUE_ID_RECEIVER = "ATTR_UNIQUE_ID_RECEIVER";
    public static final String ATTR_USER_ID_SENDER = "ATTR_USER_ID_SENDER";
    public static final String ATTR_USER_ID_RECEIVER = "ATTR_USER_ID_RECEIVER";

    public static final String PRESENCE_STATUS_ONLINE = "PRESENCE_STATUS_ONLINE";
    public static final String PRESENCE_STATUS_OFFLINE = "PRESENCE_STATUS_OFFLINE";

    /**
     * Every SDK access in this class funnels through here, so all helpers act on the one
     * process-wide client.
     */
    private static ChatClient getChatClient() {
        return ChatClient.getInstance();
    }

    /**
     * Must be called before any other method here, because init configures the singleton that
     * every later call relies on.
     */
    public static void initAgoraChat(Context ctx) {
        // The options read Agora keys from the stored user model, so that model must already be
        // saved when this runs.
        ChatOptions options = getChatOptions(ctx);
        AgoraPrivateChatHelper.getChatClient().init(ctx, options);

        // The listener is attached only if the client is not already connected at this point; its
        // three callbacks only log.
        if(!isChatClientConnected()) {
            AgoraPrivateChatHelper.getChatClient().addConnectionListener(new ConnectionListener() {
                @Override
                public void onConnected() {
                    // SDK connects to the chat server.
                    Constants.logData(TAG, "Private chat client connected");

                }

                @Override
                public void onDisconnected(int errorCode) {
                    // Displays the reason for a dropped network connection.
                    Constants.logData(TAG, "Private chat client disconnected: errorCode => " + errorCode);

                }

                @Override
                public void onLogout(final int errorCode, String info) {
                    Constants.logData(TAG, "Private chat client logout: errorCode => " + errorCode + ", message => " + info);
                }
            });
        }


        // The login ID is the stored user's unique ID as a string, matching the from value and
        // sender attribute set on outgoing messages.
        AgoraPrivateChatHelper.getChatClient().login(String.valueOf(getUserModel().getUniqueId()), AGORA_CHAT_DEFAULT_LOGIN_PASSWORD, new CallBack() { //登录
            @Override
            public void onSuccess() {
                // Profile upload and conversation sync start only after login, since
                // updateUserAccountData reads getCurrentUser and updateConversationsFromServer
                // waits for isReady.
                AgoraPrivateChatHelper.updateUserAccountData();
                AgoraPrivateChatHelper.updateConversationsFromServer();
                Constants.logData(TAG, "ChatClient: login successful.");

                setupPushNotification(ctx);

            }

            // For any code other than 200 the session gets no profile upload, conversation sync or
            // push setup, only the log line below.
            @Override
            public void onError(int code, String error) {
                // Code 200 is still treated as a usable session.
                if (code == 200) {
                    // Same post-login steps as onSuccess, yet the error is still logged below in
                    // this case too.
                    AgoraPrivateChatHelper.updateUserAccountData();
                    AgoraPrivateChatHelper.updateConversationsFromServer();

                    setupPushNotification(ctx);
                }

                Log.e(TAG, "ChatClient: login error. code => " + code + ", errorMsg => " + error);
            }
        });
    }

    /**
     * Registers a listener on the PushHelper singleton; it runs after each login, so a later call
     * replaces the listener set earlier.
     */
    private static void setupPushNotification(Context ctx) {
        PushHelper.getInstance().setPushListener(new PushListener() {
            // Optional, you can get the callback when the push token is successfully bound to the server.
            @Override
            public void onBindTokenSuccess(PushType pushType, String token) {
                // The FCM push token is successfully bound to the Agora server.
                Constants.logData(TAG, "Push token bind success: " + pushType + " token: "+token);


            }

            @Override
            public void onError(PushType pushType, long errorCode) {
                // An error occurred within the push client in the App, with the push type and error code.
                Constants.logData(TAG + ": PushClient", "Push client occur a error: " + pushType + " - " + errorCode);

            }

            // For FCM, support depends only on Google Play services being available on the device;
            // any other push type falls back to the default decision.
            @Override
            public boolean isSupportPush(PushType pushType, PushConfig pushConfig) {
                // This method is useful when your app and the push provider only support certain push type.
                if (pushType == PushType.FCM) {
                    boolean isSupported = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(ctx) == ConnectionResult.SUCCESS;
                    if (isSupported) {
                        // The token request is asynchronous, so isSupported is returned before the
                        // token arrives; the token reaches the Agora server later through
                        // sendFCMTokenToServer.
                        FirebaseMessaging.getInstance().getToken()
                                .addOnCompleteListener(task -> {
                                    if (!task.isSuccessful()) {
                                        EMLog.d("PushClient", "Fetching FCM registration token failed:" + task.getException());
                                        // When no token can be fetched, the push display style is
                                        // set to a message summary and nothing is sent to the
                                        // server.
                                        PushManager.DisplayStyle displayStyle = PushManager.DisplayStyle.MessageSummary;
                                        try {
                                            getChatClient().pushManager().updatePushDisplayStyle(displayStyle);
                                        } catch (ChatException e) {
                                            Constants.logData(TAG, "ChatException: " + e.getLocalizedMessage());
                                        }
                                        return;
                                    }

                                    // Gets new FCM registration token
                                    String token = task.getResult();
                                    EMLog.d("FCM", token);
                                    ChatClient.getInstance().sendFCMTokenToServer(token);
                                });
                    }

                    return isSupported;
                }
                return super.isSupportPush(pushType, pushConfig);
            }
        });
    }

    /**
     * The app key joins the stored org name and app name with "#"; for example org "org1" and app
     * "app1" give "org1#app1".
     */
    private static ChatOptions getChatOptions(Context ctx) {
        final String APP_KEY = Constants.getPrefs().getUserModel().getAgoraKeys().getOrgName() + "#" + Constants.getPrefs().getUserModel().getAgoraKeys().getAppName();

        ChatOptions options = new ChatOptions();
        options.setAppKey(APP_KEY);
        options.setAutoLogin(true);

        // 开启统计信息上传
        options.setEnableStatistics(true);

        // 开启按服务器时间排序消息
        options.setSortMessageByServerTime(true);

        // 开启自动下载缩略图
        options.setAutoDownloadThumbnail(true);

        //是否自动将消息附件上传到环信服务器
        options.setAutoTransferMessageAttachments(true);

        // 设置是否需要消息送达回执
        options.setRequireDeliveryAck(true);

        // 设置是否需要消息已读回执
        options.setRequireAck(true);

        // 设置是否自动加载空会话
        options.setLoadEmptyConversations(false);

        // Restricts the SDK to HTTPS connections.
        options.setUsingHttpsOnly(true);

        // FCM push is enabled through the push config attached to these options, so it takes
        // effect from init onward.
        PushConfig.Builder builder = new PushConfig.Builder(ctx);
        builder.enableFCM("YOUR_FCM_SENDER_ID");
        options.setPushConfig(builder.build());
        return options;
    }

    /**
     * Deletes locally stored messages older than the current time, then logs out with true, which
     * also unbinds the device push token. Logout runs whether the deletion succeeds or fails.
     */
    public static void logout() {
        getChatManager().deleteMessagesBeforeTimestamp(System.currentTimeMillis(), new CallBack() {
            @Override
            public void onSuccess() {
                getChatClient().logout(true);
            }

            @Override
            public void onError(int code, String error) {
                getChatClient().logout(true);
            }
        });
    }

    /**
     * This method and the listener methods below pass straight through to the chat manager or the
     * presence manager.
     */
    public static void addMessageListener(MessageListener messageListener) {
        getChatManager().addMessageListener(messageListener);
    }

    public static void removeMessageListener(MessageListener listener) {
        getChatManager().removeMessageListener(listener);
    }

    public static void addConversationListener(ConversationListener conversationListener) {
        getChatManager().addConversationListener(conversationListener);
    }

    public static void removeConversationListener(ConversationListener listener) {
        getChatManager().removeConversationListener(listener);
    }

    public static void addPresenceListener(PresenceListener listener) {
        getPresenceManager().addListener(listener);
    }

    public static void removePresenceListener(PresenceListener listener) {
        getPresenceManager().removeListener(listener);
    }

    private static boolean isChatClientConnected() {
        return getChatClient().isConnected();
    }

    private static ChatManager getChatManager() {
        return getChatClient().chatManager();
    }

    private static PresenceManager getPresenceManager() {
        return getChatClient().presenceManager();
    }

    private static UserModel getUserModel() {
        return Constants.getPrefs().getUserModel();
    }

    /**
     * True only when the SDK is initialised, a user is logged in and the connection is up;
     * getConversations and updateConversationsFromServer depend on it.
     */
    public static boolean isReady() {
        return getChatClient().isSdkInited() && getChatClient().isLoggedIn() && getChatClient().isConnected();
    }


    /**
     * Publishes the current user's profile to the chat server. The user ID comes from the
     * logged-in client, name and avatar from the stored user model, and the extra fields go into
     * ext as Gson JSON.
     */
    private static void updateUserAccountData() {
        UserInfo userInfo = new UserInfo();

        userInfo.setUserId(ChatClient.getInstance().getCurrentUser());
        userInfo.setAvatarUrl(Constants.getPrefs().getUserModel().getProfilePicUrl());
        userInfo.setNickname(Constants.getPrefs().getUserModel().getDisplayName());
        // Gender maps to 1 only when the stored value equals "m" ignoring case, to 2 when its
        // lower-case form starts with "f", and otherwise to 0. For example "M" gives 1 and
        // "Female" gives 2, while "male" gives 0 because it neither equals "m" nor starts with
        // "f".
        userInfo.setGender(getUserModel().getGender().equalsIgnoreCase("m") ? 1 : getUserModel().getGender().toLowerCase().startsWith("f") ? 2 : 0);

        AgoraPrivateChatExtraUserInfo extraUserInfo = new AgoraPrivateChatExtraUserInfo();
        extraUserInfo.setProfileFrame(getUserModel().getProfileFrame());
        extraUserInfo.setUserId(getUserModel().getId());
        extraUserInfo.setUniqueUserId(getUserModel().getUniqueId());
        // Comment muting is always published as false from here.
        extraUserInfo.setCommentMuted(false);
        extraUserInfo.setWealthLevel(getUserModel().getWealthLevel());
        extraUserInfo.setWealthAnimationFile(getUserModel().getWealthLevelAnimationFile());
        extraUserInfo.setCharmLevel(getUserModel().getCharmLevel());
        extraUserInfo.setCharmAnimationFile(getUserModel().getCharmLevelAnimationFile());


        // Gson writes the nested class by its field names, so renaming a field there changes the
        // JSON keys stored in every profile's ext.
        userInfo.setExt(new Gson().toJson(extraUserInfo));

        getChatClient().userInfoManager().updateOwnInfo(userInfo, new ValueCallBack<String>() {
            @Override
            public void onSuccess(String value) {
                Constants.logData(TAG, "Chat User Info: status => " + value);
            }

            @Override
            public void onError(int error, String errorMsg) {
                Constants.logData(TAG, "Chat User Info error: code => " + error + ", errorMsg => " + errorMsg);
            }
        });
    }

    /**
     * Publishes a presence status string for the current user; success is logged and errors are
     * ignored.
     */
    public static void publishPresence(String status) {
        getPresenceManager().publishPresence(status, new CallBack() {
            @Override
            public void onSuccess() {
                Constants.logData(TAG, "Presence published successfully. Status => " + status);
            }

            @Override
            public void onError(int code, String error) {

            }
        });
    }

    /**
     * Fetches the server conversation list in pages of PAGE_SIZE_LIMIT, starting from the shared
     * cursor. If the client is not ready yet, it re-posts itself to the main looper every 350 ms
     * with no retry limit, which lets the login callback call it straight away.
     */
    public static void updateConversationsFromServer() {
        if (!isReady()) {
            new Handler(Looper.getMainLooper()).postDelayed(AgoraPrivateChatHelper::updateConversationsFromServer, 350);
            return;
        }

        getChatManager().asyncFetchConversationsFromServer(PAGE_SIZE_LIMIT, conversationCursor, new ValueCallBack<CursorResult<Conversation>>() {
            @Override
            public void onSuccess(CursorResult<Conversation> value) {


                // The cursor is stored before the check below, so the recursive call asks the
                // server for the following page.
                conversationCursor = value.getCursor();

                Constants.logData(TAG, "conversations => " + value.getData());

                // A non-empty cursor means more pages. With 120 conversations and a page size of
                // 50, pages are fetched one after another until the server returns an empty
                // cursor, and only then are presence and messages loaded.
                if (!TextUtils.isEmpty(value.getCursor())) {
                    updateConversationsFromServer();
                } else {

                    updateMessagesForTheConversations();
                }

            }

            @Override
            public void onError(int error, String errorMsg) {
                // A failed page stops the chain, so neither presence subscription nor history
                // loading runs.
                Constants.logData(TAG, "error => " + error + ", msg => " + errorMsg);
            }

            @Override
            public void onProgress(int progress, String status) {
                Constants.logData(TAG, "Progress => " + progress + ", status => " + status);
            }
        });
    }

    /**
     * Runs once the last conversation page is in, working from the locally sorted conversation
     * list.
     */
    private static void updateMessagesForTheConversations() {
        List<Conversation> conversations = getChatManager().getAllConversationsBySort();
        List<String> contacts = new ArrayList<>();

        for (Conversation conversation : conversations) {
            contacts.add(conversation.conversationId());
        }

        // Subscribes to presence for every conversation ID in one call, with 86400 as the expiry
        // argument; both results are ignored here.
        getPresenceManager().subscribePresences(contacts, 86400L, new ValueCallBack<List<Presence>>() {
            @Override
            public void onSuccess(List<Presence> value) {

            }

            @Override
            public void onError(int error, String errorMsg) {

            }
        });

        // History fetches start for every conversation at once; each one then pages independently
        // through its own updateCursorMap entry.
        for (Conversation conversation : conversations) {
            getHistoricalMessagesFromServerToDB(conversation.conversationId());
        }
    }

    /**
     * Pulls server history for one one-to-one conversation page by page; the SDK stores fetched
     * messages in its local database, which getMessagesFromDb reads later.
     */
    private static void getHistoricalMessagesFromServerToDB(final String conversationId) {

        getChatManager().asyncFetchHistoryMessages(conversationId, Conversation.ConversationType.Chat, PAGE_SIZE_LIMIT,
                updateCursorMap.get(conversationId) == null ? "" : updateCursorMap.get(conversationId),
                new FetchMessageOption(), new ValueCallBack<CursorResult<ChatMessage>>() {
                    @Override
                    public void onSuccess(CursorResult<ChatMessage> value) {
                        Constants.logData(TAG, "messages => " + value.getData());
                        // The entry is overwritten with the new cursor before the check, so the
                        // recursive call resumes from it; once the cursor is empty the chain ends
                        // and that empty value is what a later call starts from.
                        updateCursorMap.put(conversationId, value.getCursor());

                        if (!TextUtils.isEmpty(updateCursorMap.get(conversationId)))
                            getHistoricalMessagesFromServerToDB(conversationId);
                        else {
                            Constants.logData(TAG, "All messages loaded");
                        }

                    }

                    @Override
                    public void onError(int error, String errorMsg) {
                        // On error the cursor entry is left unchanged, so a later call resumes
                        // from the last stored cursor.
                        Constants.logData(TAG, "error => " + error + ", msg => " + errorMsg);
                    }
                });
    }

    /**
     * Returns null rather than an empty list when the client is not ready, so callers must check
     * for null.
     */
    public static List<Conversation> getConversations() {
        if (!isReady())
            return null;

        final List<Conversation> list = getChatManager().getAllConversationsBySort();

        List<Conversation> tmpList = new ArrayList<>();

        for (Conversation conversation : list) {
            // Keeps only conversations whose last message exists and is a one-to-one chat message.
            // Empty, group and chat-room conversations are dropped, and the SDK's sort order is
            // kept.
            if (conversation.getLastMessage() != null && conversation.getLastMessage().getChatType() == ChatMessage.ChatType.Chat) {
                tmpList.add(conversation);
            }
        }

        return tmpList;

    }

    /**
     * Sends a read receipt for one message; a ChatException is logged and swallowed, so callers
     * get no failure signal.
     */
    public static void markMessageAsRead(ChatMessage msg) {
        try {
            getChatManager().ackMessageRead(msg.conversationId(), msg.getMsgId());
        } catch (ChatException e) {
            Constants.logData(TAG, "ChatException: " + e.getLocalizedMessage());
        }
    }

    /**
     * Does nothing when the conversation is missing or has no unread messages. Otherwise it marks
     * messages read locally first, then sends the conversation-read ack to the server.
     */
    public static void markConversationAsRead(String conversationId) {
        try {
            Conversation conversation = getChatManager().getConversation(conversationId);
            if (conversation != null && conversation.getUnreadMsgCount() > 0) {

                conversation.markAllMessagesAsRead();
                getChatManager().ackConversationRead(conversationId);
            }
        } catch (ChatException e) {
            Constants.logData(TAG, "ChatException: " + e.getLocalizedMessage());
        }
    }

    /**
     * Writes each message back into its conversation in the local store; each message's
     * conversation is looked up separately, so one list may span several conversations.
     */
    public static void updateConversation(List<ChatMessage> messages) {
        for (ChatMessage msg : messages) {
            getChatManager().getConversation(msg.conversationId()).updateMessage(msg);
        }
    }

    public static Conversation getConversationById(String conversationId) {
        return getChatManager().getConversation(conversationId);
    }

    /**
     * Loads up to PAGE_SIZE_LIMIT messages from the local database starting from startMsgId, and
     * returns an empty list when no conversation exists for the ID.
     */
    public static List<ChatMessage> getMessagesFromDb(String conversationId, String startMsgId) {
        Conversation conversation = getChatManager().getConversation(conversationId);

        Constants.logData(TAG, "Conversation => "+conversation);

        if (conversation == null)
            return new ArrayList<>();

        return conversation.loadMoreMsgFromDB(startMsgId, PAGE_SIZE_LIMIT);
    }


    /**
     * Clears local messages and deletes the local conversation right away, then asks the server to
     * delete it with its messages too. callBack reports only the server step, so local data is
     * already gone even if onError fires.
     */
    public static void removeConversation(String conversationId, CallBack callBack) {
        getChatManager().getConversation(conversationId).clearAllMessages();
        getChatManager().deleteConversation(conversationId, true);
        getChatManager().deleteConversationFromServer(conversationId, Conversation.ConversationType.Chat, true, new CallBack() {
            @Override
            public void onSuccess() {
                callBack.onSuccess();
            }

            @Override
            public void onError(int code, String error) {
                callBack.onError(code, error);
            }
        });
    }

    /**
     * uniqueId is the recipient's ID and otherUserModel supplies the receiver attributes; the
     * result arrives through callBack when the SDK reports the send status.
     */
    public static void sendTextMessage(String uniqueId, String msg, UserModel otherUserModel, ValueCallBack<ChatMessage> callBack) {
        getChatManager().sendMessage(getChatMessageForTextMessage(uniqueId, msg, otherUserModel, callBack));
    }

    public static void sendImageOnlyMessage(String uniqueId, Uri imageUri, UserModel otherUserModel, ValueCallBack<ChatMessage> callBack) {
        getChatManager().sendMessage(getChatMessageForImageOnlyMessage(uniqueId, imageUri, otherUserModel, callBack));
    }

    /**
     * Builds a high-priority one-to-one text message from the stored user to uniqueId, stamps the
     * local time, adds all eight sender and receiver attributes and the push template, and wires
     * the status callback.
     */
    private static io.agora.chat.ChatMessage getChatMessageForTextMessage(String uniqueId, String msg, UserModel otherUserModel, ValueCallBack<ChatMessage> callBack) {
        io.agora.chat.ChatMessage chatMessage = io.agora.chat.ChatMessage.createTextSendMessage(msg, uniqueId);
        chatMessage.setChatType(io.agora.chat.ChatMessage.ChatType.Chat);
        chatMessage.setPriority(ChatMessage.ChatRoomMessagePriority.PriorityHigh);
        chatMessage.setTo(uniqueId);
        chatMessage.setFrom("" + getUserModel().getUniqueId());
        chatMessage.setLocalTime(System.currentTimeMillis());

        chatMessage.setAttribute(ATTR_UNIQUE_ID_SENDER, "" + getUserModel().getUniqueId());
        chatMessage.setAttribute(ATTR_USER_ID_SENDER, "" + getUserModel().getId());
        chatMessage.setAttribute(ATTR_DISPLAY_NAME_SENDER, getUserModel().getDisplayName());
        chatMessage.setAttribute(ATTR_PROFILE_PIC_SENDER, getUserModel().getProfilePicUrl());
        chatMessage.setAttribute(ATTR_UNIQUE_ID_RECEIVER, "" + otherUserModel.getUniqueId());
        chatMessage.setAttribute(ATTR_USER_ID_RECEIVER, "" + otherUserModel.getId());
        chatMessage.setAttribute(ATTR_DISPLAY_NAME_RECEIVER, otherUserModel.getDisplayName());
        chatMessage.setAttribute(ATTR_PROFILE_PIC_RECEIVER, otherUserModel.getProfilePicUrl());

        setupPushData(chatMessage, getUserModel().getDisplayName(), msg);

        chatMessage.setMessageStatusCallback(new CallBack() {
            @Override
            public void onSuccess() {
                Constants.logData(TAG, "sendTextMessage: message delivered successfully");
                // callBack receives the message before it is written back into its conversation.
                callBack.onSuccess(chatMessage);
                getChatManager().getConversation(chatMessage.conversationId()).updateMessage(chatMessage);
            }

            @Override
            public void onError(int code, String error) {
                Constants.logData(TAG, "sendTextMessage: errorCode => " + code + ", error => " + error);
                callBack.onError(code, error);
            }
        });

        return chatMessage;
    }

    /**
     * Same steps as the text builder, for an image at imageUri created with the original-image
     * flag set to false; the push content is a fixed phrase rather than the image.
     */
    private static io.agora.chat.ChatMessage getChatMessageForImageOnlyMessage(String uniqueId, Uri imageUri, UserModel otherUserModel, ValueCallBack<ChatMessage> callBack) {
        io.agora.chat.ChatMessage chatMessage = io.agora.chat.ChatMessage.createImageSendMessage(imageUri, false, uniqueId);
        chatMessage.setChatType(io.agora.chat.ChatMessage.ChatType.Chat);
        chatMessage.setPriority(ChatMessage.ChatRoomMessagePriority.PriorityHigh);
        chatMessage.setTo(uniqueId);
        chatMessage.setFrom("" + getUserModel().getUniqueId());
        chatMessage.setLocalTime(System.currentTimeMillis());

        chatMessage.setAttribute(ATTR_UNIQUE_ID_SENDER, "" + getUserModel().getUniqueId());
        chatMessage.setAttribute(ATTR_USER_ID_SENDER, "" + getUserModel().getId());
        chatMessage.setAttribute(ATTR_DISPLAY_NAME_SENDER, getUserModel().getDisplayName());
        chatMessage.setAttribute(ATTR_PROFILE_PIC_SENDER, getUserModel().getProfilePicUrl());
        chatMessage.setAttribute(ATTR_UNIQUE_ID_RECEIVER, "" + otherUserModel.getUniqueId());
        chatMessage.setAttribute(ATTR_USER_ID_RECEIVER, "" + otherUserModel.getId());
        chatMessage.setAttribute(ATTR_DISPLAY_NAME_RECEIVER, otherUserModel.getDisplayName());
        chatMessage.setAttribute(ATTR_PROFILE_PIC_RECEIVER, otherUserModel.getProfilePicUrl());

        setupPushData(chatMessage, getUserModel().getDisplayName(), "Sent a photo");


        chatMessage.setMessageStatusCallback(new CallBack() {
            @Override
            public void onSuccess() {
                callBack.onSuccess(chatMessage);
                Constants.logData(TAG, "sendImageOnlyMessage: message delivered successfully");
                getChatManager().getConversation(chatMessage.conversationId()).updateMessage(chatMessage);
            }

            @Override
            public void onError(int code, String error) {
                callBack.onError(code, error);
                Constants.logData(TAG, "sendImageOnlyMessage: errorCode => " + code + ", error => " + error);

            }
        });

        return chatMessage;
    }

    /**
     * Attaches a push template under the em_push_template attribute: a template name, the sender's
     * display name as the only title argument, and the message text as the only content argument.
     * For image messages that content is the fixed "Sent a photo".
     */
    private static void setupPushData(io.agora.chat.ChatMessage chatMessage, String displayName, String msg) {
        JSONObject pushObject = new JSONObject();

        JSONArray titleArgs = new JSONArray();
        JSONArray contentArgs = new JSONArray();

        try {
            pushObject.put("name", "SimplePushNotification1");


            titleArgs.put(displayName);

            pushObject.put("title_args", titleArgs);

            contentArgs.put(msg);
            pushObject.put("content_args", contentArgs);

        } catch (JSONException e) {
            Constants.logData(TAG, "JSONException: " + e.getLocalizedMessage());
        }

        chatMessage.setAttribute("em_push_template", pushObject);
    }

    /**
     * Profile extras published as JSON in the user info ext field by updateUserAccountData.
     * Defaults are zero, empty strings and false, so unset fields are written with those values.
     */
    public static class AgoraPrivateChatExtraUserInfo implements Serializable {
        private int userId = 0, uniqueUserId = 0;
        private String profileFrame = "";
        private int wealthLevel = 0;
        private String wealthAnimationFile = "";
        private int charmLevel = 0;
        private String charmAnimationFile = "";

        private boolean commentMuted = false;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getUniqueUserId() {
            return uniqueUserId;
        }

        public void setUniqueUserId(int uniqueUserId) {
            this.uniqueUserId = uniqueUserId;
        }

        public String getProfileFrame() {
            return profileFrame;
        }

        public void setProfileFrame(String profileFrame) {
            this.profileFrame = profileFrame;
        }

        public int getWealthLevel() {
            return wealthLevel;
        }

        public void setWealthLevel(int wealthLevel) {
            this.wealthLevel = wealthLevel;
        }

        public String getWealthAnimationFile() {
            return wealthAnimationFile;
        }

        public void setWealthAnimationFile(String wealthAnimationFile) {
            this.wealthAnimationFile = wealthAnimationFile;
        }

        public int getCharmLevel() {
            return charmLevel;
        }

        public void setCharmLevel(int charmLevel) {
            this.charmLevel = charmLevel;
        }

        public String getCharmAnimationFile() {
            return charmAnimationFile;
        }

        public void setCharmAnimationFile(String charmAnimationFile) {
            this.charmAnimationFile = charmAnimationFile;
        }

        public boolean isCommentMuted() {
            return commentMuted;
        }

        public void setCommentMuted(boolean commentMuted) {
            this.commentMuted = commentMuted;
        }

        /**
         * Lists every field for logging; Gson does not use this method when building the ext JSON.
         */
        @Override
        public String toString() {
            return "AgoraPrivateChatExtraUserInfo{" +
                    "userId=" + userId +
                    ", uniqueUserId=" + uniqueUserId +
                    ", profileFrame='" + profileFrame + '\'' +
                    ", wealthLevel=" + wealthLevel +
                    ", wealthAnimationFile='" + wealthAnimationFile + '\'' +
                    ", charmLevel=" + charmLevel +
                    ", charmAnimationFile='" + charmAnimationFile + '\'' +
                    ", commentMuted=" + commentMuted +
                    '}';
        }
    }

}
