/** Stand-in for Firebase Auth (no registry serves it): the options of a phone verification. */
package com.google.firebase.auth;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

/**
 * Keeps only the callbacks: the auth, phone number, activity and timeout are ignored here, whereas
 * Firebase uses them for the verification.
 */
public class PhoneAuthOptions {
    final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

    private PhoneAuthOptions(PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public static Builder newBuilder(FirebaseAuth auth) {
        return new Builder();
    }

    public static final class Builder {
        private PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

        public Builder setPhoneNumber(String phoneNumber) {
            return this;
        }

        public Builder setActivity(Activity activity) {
            return this;
        }

        public Builder setTimeout(Long timeout, TimeUnit unit) {
            return this;
        }

        public Builder setCallbacks(PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        public PhoneAuthOptions build() {
            return new PhoneAuthOptions(callbacks);
        }
    }
}
