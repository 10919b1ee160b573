/** Stand-in for the Agora Chat SDK (not served by any registry): an in-process chat service for the app's code. */
package io.agora;

public interface ValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);

    default void onProgress(int progress, String status) {
    }
}
