/** Stand-in for Firebase Auth (no registry serves it): a phone credential, which the stand-in never produces. */
package com.google.firebase.auth;

public abstract class PhoneAuthCredential extends AuthCredential {
    public abstract String getSmsCode();
}
