/** Stand-in for Firebase Auth (no registry serves it): a sign-in credential. */
package com.google.firebase.auth;

public class AuthCredential {
    AuthCredential() {
    }
}
