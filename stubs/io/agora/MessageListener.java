/** Stand-in for the Agora Chat SDK (not served by any registry): an in-process chat service for the app's code. */
package io.agora;

import io.agora.chat.ChatMessage;

import java.util.List;

public interface MessageListener {
    void onMessageReceived(List<ChatMessage> messages);

    default void onCmdMessageReceived(List<ChatMessage> messages) {
    }

    default void onMessageRead(List<ChatMessage> messages) {
    }

    default void onMessageDelivered(List<ChatMessage> messages) {
    }

    default void onMessageRecalled(List<ChatMessage> messages) {
    }
}
