/** Stand-in for the Agora Chat SDK (not served by any registry): an in-process chat service for the app's code. */
package io.agora.push;

public abstract class PushListener {
    public abstract void onError(PushType pushType, long errorCode);

    public void onBindTokenSuccess(PushType pushType, String token) {
    }

    public boolean isSupportPush(PushType pushType, PushConfig pushConfig) {
        return pushType == PushType.FCM && pushConfig != null && pushConfig.getFcmSenderId() != null;
    }
}
