package com.evtezo.in;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The device's push service for the host: FCM is not here, so a token is this install's own (a new install, a new one). */
@Implements(FirebaseMessaging.class)
public class ShadowFirebaseMessaging {

    static String token = newToken();

    static String newToken() {
        return token = "device-token-" + Long.toHexString(System.nanoTime());
    }

    @Implementation
    protected Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
