/** Stand-in for the Agora Chat SDK (not served by any registry): an in-process chat service for the app's code. */
package io.agora;

public interface CallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
