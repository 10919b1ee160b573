/** Stand-in for the Agora Chat SDK (not served by any registry): an in-process chat service for the app's code. */
package io.agora.push;

import android.content.Context;

public class PushConfig {
    private final String fcmSenderId;

    private PushConfig(String fcmSenderId) {
        this.fcmSenderId = fcmSenderId;
    }

    public String getFcmSenderId() {
        return fcmSenderId;
    }

    public static class Builder {
        private String fcmSenderId;

        public Builder(Context context) {
        }

        public Builder enableFCM(String senderId) {
            fcmSenderId = senderId;
            return this;
        }

        public PushConfig build() {
            return new PushConfig(fcmSenderId);
        }
    }
}
