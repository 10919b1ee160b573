/*
 * Wraps Firebase Authentication for phone OTP, email/password and Google One Tap sign-in, and
 * reports outcomes through an OnResultHelper. The constructor registers an activity-result
 * launcher for the One Tap intent. signInWithGoogle fetches that intent and launches it; the
 * launcher callback extracts the ID token and passes it to authenticateWithFirebase. Phone sign-in
 * starts with sendPhoneVerificationOtp. Its callbacks hand the verification id to the caller, or
 * sign in directly through signInWithPhoneAuthCredential when a credential arrives. All methods
 * share one FirebaseAuth instance, and its current user is the signed-in state.
 */
package com.evtezo.in.utils;

import static com.evtezo.in.utils.Constants.logData;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.TimeUnit;

/**
 * Extends ContextWrapper so the helper itself can serve as the Context for toasts inside
 * callbacks.
 */
public class FirebaseAuthHelper extends ContextWrapper {

    private static final String TAG = "FirebaseAuthHelper";
    private final FirebaseAuth mAuth;
    private final OnResultHelper resultHelper;
    private final ActivityResultLauncher<IntentSenderRequest> googleSignInLauncher;
    private final SignInClient oneTapClient;

    public FirebaseAuthHelper(Context ctx, ActivityResultRegistry mRegistry, OnResultHelper helper) {
        super(ctx);
        mAuth = FirebaseAuth.getInstance();
        resultHelper = helper;
        oneTapClient = Identity.getSignInClient(ctx);

        // Runs when the One Tap intent returns. Any result code other than RESULT_OK, such as the
        // user dismissing the sheet, is dropped without telling resultHelper.
        googleSignInLauncher = mRegistry.register(
                "googleSignInLauncher",
                new ActivityResultContracts.StartIntentSenderForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        try {
                            // Throws ApiException when the intent carries no usable credential.
                            // That case is only logged below, and resultHelper is not notified.
                            SignInCredential credential = oneTapClient.getSignInCredentialFromIntent(result.getData());
                            String idToken = credential.getGoogleIdToken();

                            if (idToken != null) {
                                // Use this token to authenticate with Firebase
                                authenticateWithFirebase(idToken);
                            } else {
                                // A missing ID token only shows a toast; resultHelper.onFailure is
                                // not called here.
                                Constants.showToastShort(ctx, "Google sign in failed");
                            }
                        } catch (ApiException e) {
                            Log.e(TAG, "onCreate: " + e.getLocalizedMessage());
                        }
                    }
                });
    }

    public FirebaseUser getCurrentUser() {
        // Null when no user is signed in.
        return mAuth.getCurrentUser();
    }

    public void signOut() {
        mAuth.signOut();
    }

    public void sendPhoneVerificationOtp(Activity activity, String phoneNumber, String isdCode) {
        // The ISD code and number are joined as given, so the code must include the plus sign. For
        // example, "+1" and "5551234567" give "+15551234567".
        PhoneAuthOptions options =
                PhoneAuthOptions.newBuilder(mAuth)
                        .setPhoneNumber(isdCode + phoneNumber)       // Phone number to verify
                        .setActivity(activity)                 // Activity for callback binding
                        .setTimeout(0L, TimeUnit.SECONDS) // Timeout and unit
                        .setCallbacks(new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

                            @Override
                            public void onVerificationCompleted(@NonNull PhoneAuthCredential phoneAuthCredential) {
                                logData(TAG, "onVerificationCompleted: PhoneAuthCredential => " + phoneAuthCredential);
                                // Credentials carrying an SMS code are reported to the caller
                                // first. Instant verification without a code signs in directly.
                                if (phoneAuthCredential.getSmsCode() != null) {
                                    // The caller hears about the verified credential first. It
                                    // then receives onPhoneLoginSuccessful or onFailure once the
                                    // sign-in below completes.
                                    resultHelper.onPhoneVerificationCompleted(phoneAuthCredential);
                                    signInWithPhoneAuthCredential(phoneAuthCredential);
                                } else {
                                    logData(TAG, "Phone number verified without an SMS code.");
                                    signInWithPhoneAuthCredential(phoneAuthCredential);
                                }
                            }

                            @Override
                            public void onVerificationFailed(@NonNull FirebaseException e) {
                                // The toast and the onFailure call both use a fixed message; the
                                // exception text goes only to the log.
                                logData(TAG, "onVerificationFailed: PhoneAuthCredential => " + e.getLocalizedMessage());
                                Constants.showToastShort(FirebaseAuthHelper.this, "Phone number verification failed");
                                resultHelper.onFailure("Phone number verification failed");
                            }

                            @Override
                            public void onCodeSent(@NonNull String verificationId, @NonNull PhoneAuthProvider.ForceResendingToken forceResendingToken) {
                                // The caller keeps the verification id to build a credential from
                                // the code the user types, and the token to request a resend.
                                resultHelper.onOtpSent(verificationId, forceResendingToken);
                                logData(TAG, "Verification Id => " + verificationId);
                                Constants.showToastShort(FirebaseAuthHelper.this, "OTP sent");
                            }
                        })          // OnVerificationStateChangedCallbacks
                        .build();

        PhoneAuthProvider.verifyPhoneNumber(options);
    }

    /**
     * Public so the caller can pass in a credential built from the entered OTP, as well as the one
     * received in onVerificationCompleted.
     */
    public void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {

        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        // Sign in success, pass the signed-in user to the result helper
                        Log.d(TAG, "signInWithCredential:success");

                        FirebaseUser user = task.getResult().getUser();

                        // If the result carries no user, neither callback is invoked.
                        if (user != null) {
                            resultHelper.onPhoneLoginSuccessful(user);
                        }
                    } else {
                        // Sign in failed, show a message for an invalid code
                        Log.w(TAG, "signInWithCredential:failure", task.getException());
                        // Inside a lambda, this is the FirebaseAuthHelper itself, unlike the
                        // anonymous callbacks above that need FirebaseAuthHelper.this. An
                        // invalid-code failure shows a toast; any other failure is passed to
                        // resultHelper.onFailure.
                        if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                            Constants.showToastShort(this, "Invalid verification code");
                        } else {
                            resultHelper.onFailure(task.getException() != null ? task.getException().getLocalizedMessage() : "Phone sign in failed");
                        }
                    }
                });
    }

    /**
     * The outcome is only logged; resultHelper receives no call on success or on failure.
     */
    public void signUpWithEmailAndPassword(String email, String password) {
        mAuth.createUserWithEmailAndPassword(email, password)
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            Log.d(TAG, "createUserWithEmail:success");
                            FirebaseUser user = mAuth.getCurrentUser();
                        } else {
                            Log.w(TAG, "createUserWithEmail:failure", task.getException());
                        }
                    }
                });
    }

    /**
     * As with sign-up, the result is only logged and no resultHelper method is invoked.
     */
    public void signInWithEmailAndPassword(String email, String password) {
        mAuth.signInWithEmailAndPassword(email, password)
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            Log.d(TAG, "signInWithEmail:success");
                            FirebaseUser user = mAuth.getCurrentUser();
                        } else {
                            Log.w(TAG, "signInWithEmail:failure", task.getException());
                        }
                    }
                });
    }

    public void signInWithGoogle() {

        // The default request asks for the Google sign-in intent. On success it is launched
        // through googleSignInLauncher, whose callback in the constructor continues the flow.
        GetSignInIntentRequest getSignInIntentRequest = GetSignInIntentRequest.builder().build();
        oneTapClient.getSignInIntent(getSignInIntentRequest)
                .addOnSuccessListener(result -> {
                    googleSignInLauncher.launch(new IntentSenderRequest.Builder(result.getIntentSender()).build());
                })
                .addOnFailureListener(e -> {
                    // A failure to obtain the intent is logged only; resultHelper is not notified.
                    Log.e(TAG, "Google Sign-in failed", e);
                });
    }

    private void authenticateWithFirebase(String idToken) {
        // Only the Google ID token is used, so the access-token argument is null.
        AuthCredential firebaseCredential = GoogleAuthProvider.getCredential(idToken, null);

        mAuth.signInWithCredential(firebaseCredential)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        Log.d(TAG, "signInWithCredential:success");
                        // Success is reported with the user that is now current; if there is none,
                        // it is reported as a failure.
                        if (mAuth.getCurrentUser() != null) {
                            resultHelper.onGoogleLoginSuccess(mAuth.getCurrentUser());
                        } else {
                            resultHelper.onFailure("Google sign in failed");
                        }
                    } else {
                        // If sign in fails, report the error to the result helper.
                        Log.w(TAG, "signInWithCredential:failure", task.getException());
                        resultHelper.onFailure(task.getException() != null ? task.getException().getLocalizedMessage() : "Google sign in failed");
                    }
                });
    }

    /**
     * Every method has an empty default, so implementers override only the events they need.
     */
    public interface OnResultHelper {
        default void onOtpSent(String verificationId, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
        }

        default void onPhoneLoginSuccessful(FirebaseUser user) {
        }

        default void onEmailLoginSuccess() {
        }

        default void onGoogleLoginSuccess(FirebaseUser user) {
        }

        default void onFacebookLoginSuccess(FirebaseUser user) {
        }

        default void onPhoneVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
        }

        default void onFailure(String exception) {
        }
    }
}
