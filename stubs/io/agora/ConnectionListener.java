/** Stand-in for the Agora Chat SDK (not served by any registry): an in-process chat service for the app's code. */
package io.agora;

public interface ConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);

    default void onLogout(int errorCode, String info) {
    }
}
