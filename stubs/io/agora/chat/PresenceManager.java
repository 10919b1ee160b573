/** Stand-in for the Agora Chat SDK (not served by any registry): an in-process chat service for the app's code. */
package io.agora.chat;

import io.agora.CallBack;
import io.agora.PresenceListener;
import io.agora.ValueCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Presences are kept per publisher; a subscription answers with the current presences of those users that published one. */
public class PresenceManager {
    private final List<PresenceListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(PresenceListener listener) {
        listeners.add(listener);
    }

    public void removeListener(PresenceListener listener) {
        listeners.remove(listener);
    }

    public void publishPresence(String ext, CallBack callBack) {
        String me = ChatClient.getInstance().getCurrentUser();
        Hub.post(() -> {
            if (me == null) {
                callBack.onError(201, ChatManager.NOT_LOGGED_IN);
                return;
            }
            Hub.presences.put(me, new Presence(me, ext, System.currentTimeMillis()));
            callBack.onSuccess();
        });
    }

    public void subscribePresences(List<String> userIds, long expiry, ValueCallBack<List<Presence>> callBack) {
        Hub.post(() -> {
            List<Presence> presences = new ArrayList<>();
            for (String userId : userIds) {
                if (Hub.presences.containsKey(userId)) presences.add(Hub.presences.get(userId));
            }
            callBack.onSuccess(presences);
        });
    }
}
