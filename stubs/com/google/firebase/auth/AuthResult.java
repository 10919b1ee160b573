/** Stand-in for Firebase Auth (no registry serves it): a sign-in's result. */
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
