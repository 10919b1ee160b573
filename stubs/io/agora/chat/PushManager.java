/** Stand-in for the Agora Chat SDK (not served by any registry): an in-process chat service for the app's code. */
package io.agora.chat;

import io.agora.exceptions.ChatException;

public class PushManager {
    public enum DisplayStyle {SimpleBanner, MessageSummary}

    private DisplayStyle displayStyle = DisplayStyle.SimpleBanner;

    public void updatePushDisplayStyle(DisplayStyle style) throws ChatException {
        if (!ChatClient.getInstance().isLoggedIn()) throw new ChatException(201, "User is not logged in");
        displayStyle = style;
    }
}
