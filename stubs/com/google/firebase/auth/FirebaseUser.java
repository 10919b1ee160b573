/** Stand-in for Firebase Auth (no registry serves it): a signed-in user, which the stand-in never produces. */
package com.google.firebase.auth;

public abstract class FirebaseUser {
}
