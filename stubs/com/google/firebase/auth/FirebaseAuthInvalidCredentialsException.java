/** Stand-in for Firebase Auth (no registry serves it): the invalid-credential failure. */
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {
    public FirebaseAuthInvalidCredentialsException(String code, String message) {
        super(message);
    }
}
