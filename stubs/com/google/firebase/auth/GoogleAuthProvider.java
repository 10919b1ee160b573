/** Stand-in for Firebase Auth (no registry serves it): makes a credential from a Google ID token. */
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential();
    }
}
