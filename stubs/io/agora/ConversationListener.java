/** Stand-in for the Agora Chat SDK (not served by any registry): an in-process chat service for the app's code. */
package io.agora;

public interface ConversationListener {
    void onConversationUpdate();

    default void onConversationRead(String from, String to) {
    }
}
