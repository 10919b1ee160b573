/** Stand-in for the Agora Chat SDK (not served by any registry): an in-process chat service for the app's code. */
package io.agora.chat;

import android.content.Context;

import io.agora.CallBack;
import io.agora.ConnectionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** One session at a time: logout, then login as another user, to act as that user. Callbacks are posted to the main looper. */
public class ChatClient {
    private static final ChatClient instance = new ChatClient();
    private final ChatManager chatManager = new ChatManager();
    private final PresenceManager presenceManager = new PresenceManager();
    private final UserInfoManager userInfoManager = new UserInfoManager();
    private final ChatRoomManager chatRoomManager = new ChatRoomManager();
    private final PushManager pushManager = new PushManager();
    private final List<ConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private ChatOptions options;
    private String currentUser, fcmToken;

    public static ChatClient getInstance() {
        return instance;
    }

    public void init(Context context, ChatOptions options) {
        this.options = options;
        Hub.context = context.getApplicationContext();
    }

    public boolean isSdkInited() {
        return options != null;
    }

    /** The first login of a user name registers it with that password. */
    public void login(String userName, String password, CallBack callBack) {
        Hub.post(() -> {
            if (options == null) {
                callBack.onError(1, "SDK is not initialized");
            } else if (currentUser != null) {
                callBack.onError(200, "The user is already logged in");
            } else if (!Hub.passwords.computeIfAbsent(userName, k -> password).equals(password)) {
                callBack.onError(202, "Invalid password");
            } else {
                currentUser = userName;
                for (ConnectionListener listener : connectionListeners) listener.onConnected();
                callBack.onSuccess();
                chatManager.deliver();
            }
        });
    }

    public int logout(boolean unbindToken) {
        currentUser = null;
        if (unbindToken) fcmToken = null;
        return 0;
    }

    public boolean isLoggedIn() {
        return currentUser != null;
    }

    public boolean isConnected() {
        // Same as isLoggedIn here, whereas in the SDK a logged-in client can be disconnected from
        // the server.
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void addConnectionListener(ConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public void sendFCMTokenToServer(String token) {
        // Only stored locally, whereas the SDK sends the token to its push server.
        fcmToken = token;
    }

    public ChatManager chatManager() {
        return chatManager;
    }

    public PresenceManager presenceManager() {
        return presenceManager;
    }

    public UserInfoManager userInfoManager() {
        return userInfoManager;
    }

    public ChatRoomManager chatroomManager() {
        return chatRoomManager;
    }

    public PushManager pushManager() {
        return pushManager;
    }
}
