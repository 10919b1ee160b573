/** Stand-in for Firebase Auth (no registry serves it): no user is ever signed in, and every sign-in fails as with the service unavailable. */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApiNotAvailableException;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    static FirebaseApiNotAvailableException unavailable() {
        return new FirebaseApiNotAvailableException("Firebase Auth is not available");
    }

    public FirebaseUser getCurrentUser() {
        return null;
    }

    public void signOut() {
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(unavailable());
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        return Tasks.forException(unavailable());
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return Tasks.forException(unavailable());
    }
}
