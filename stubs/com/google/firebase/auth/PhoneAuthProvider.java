/** Stand-in for Firebase Auth (no registry serves it): phone verification fails as with the service unavailable. */
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

public class PhoneAuthProvider {
    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        new Handler(Looper.getMainLooper()).post(() -> options.callbacks.onVerificationFailed(FirebaseAuth.unavailable()));
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }

    public static class ForceResendingToken {
    }
}
