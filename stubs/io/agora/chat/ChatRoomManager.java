/** Stand-in for the Agora Chat SDK (not served by any registry): an in-process chat service for the app's code. */
package io.agora.chat;

import io.agora.CallBack;
import io.agora.ValueCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** Chat rooms exist once joined or given attributes; a member stays until it leaves. */
public class ChatRoomManager {
    public void joinChatRoom(String roomId, ValueCallBack<ChatRoom> callBack) {
        String me = ChatClient.getInstance().getCurrentUser();
        Hub.post(() -> {
            if (me == null) {
                callBack.onError(201, ChatManager.NOT_LOGGED_IN);
                return;
            }
            Hub.members(roomId).add(me);
            callBack.onSuccess(new ChatRoom(roomId));
        });
    }

    public void leaveChatRoom(String roomId) {
        Hub.members(roomId).remove(ChatClient.getInstance().getCurrentUser());
    }

    public void asyncFetchChatRoomMembers(String chatRoomId, String cursor, int pageSize, ValueCallBack<CursorResult<String>> callBack) {
        Hub.post(() -> callBack.onSuccess(CursorResult.page(new ArrayList<>(Hub.members(chatRoomId)), cursor, pageSize)));
    }

    public void asyncFetchChatRoomAllAttributesFromServer(String chatRoomId, ValueCallBack<Map<String, String>> callBack) {
        Hub.post(() -> callBack.onSuccess(new HashMap<>(Hub.roomAttributes.getOrDefault(chatRoomId, new HashMap<>()))));
    }

    public void asyncSetChatroomAttribute(String chatRoomId, String attributeKey, String attributeValue, boolean autoDelete, CallBack callBack) {
        Hub.post(() -> {
            Hub.roomAttributes.computeIfAbsent(chatRoomId, k -> new HashMap<>()).put(attributeKey, attributeValue);
            callBack.onSuccess();
        });
    }
}
