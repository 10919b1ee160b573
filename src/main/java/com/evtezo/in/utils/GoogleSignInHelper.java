/*
 * Runs the classic Google Sign-In flow from an Activity or a Fragment, and reports the chosen
 * account through OnGoogleSignInResultHelper. The constructor builds a client that requests an ID
 * token, id, email and profile. startSignInFlow stores the listener and launches the sign-in
 * intent with request code 101. The host must forward its onActivityResult here, where the account
 * is extracted from the returned intent and passed to the listener.
 */
package com.evtezo.in.utils;

import static com.evtezo.in.utils.Constants.logData;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evtezo.in.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class GoogleSignInHelper {

    private static final String TAG = "GoogleSignInHelper";
    private final GoogleSignInClient mGoogleSignInClient;
    /**
     * Request code matched in onActivityResult; results that carry any other code are ignored.
     */
    private final int RC_SIGN_IN = 101;
    private final Activity activity;
    private final Fragment frag;
    private final boolean isFromActivity;
    private OnGoogleSignInResultHelper helper;

    public GoogleSignInHelper(Activity activity, Fragment frag) {
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        this.activity = activity;
        this.frag = frag;
        // True when no fragment is given. Every context lookup and launch then uses the activity.
        this.isFromActivity = (frag == null);

        // The ID token is requested for the web client id stored in the string resource, so the
        // account returned can carry a token for a backend.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken((isFromActivity ? activity : frag.getContext()).getResources().getString(R.string.default_web_client_id))
                .requestId()
                .requestEmail()
                .requestProfile()
                .build();

        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient((isFromActivity ? activity : frag.getContext()), gso);
    }

    public void startSignInFlow(OnGoogleSignInResultHelper helper) {
        this.helper = helper;

        // In fragment mode the result goes to the fragment's onActivityResult, which must forward
        // it to this helper.
        if (isFromActivity)
            activity.startActivityForResult(mGoogleSignInClient.getSignInIntent(), RC_SIGN_IN);
        else
            frag.startActivityForResult(mGoogleSignInClient.getSignInIntent(), RC_SIGN_IN);
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        // Other request codes and cancelling by the user (no result data, or a cancelled status)
        // are ignored without notifying helper.
        if (requestCode == RC_SIGN_IN && (resultCode == Activity.RESULT_OK || data != null)) {
            // The condition also admits a cancelled result that carries data. Parsing it yields an
            // ApiException, which the SIGN_IN_CANCELLED check below handles.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // Throws ApiException when the intent holds no signed-in account.
                GoogleSignInAccount account = task.getResult(ApiException.class);

                logData(TAG, "onSuccess:" +
                        "\nGoogle Account Info :" +
                        "\nDisplay name      =>   " + account.getDisplayName() +
                        "\nEmail Address    =>   " + account.getEmail() +
                        "\nAccount Id        =>   " + account.getId() +
                        "\nPhoto Url           =>   " + account.getPhotoUrl());
                // helper was set in startSignInFlow, so that call must come before any result is
                // forwarded.
                helper.onSuccess(account);

            } catch (ApiException e) {
                if (e.getStatusCode() == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) return;
                // The ApiException status code indicates the detailed failure reason.
                Log.e(TAG, "Google sign in failed", e);
                // The context passed to the listener comes from the activity or the fragment,
                // chosen the same way as in the constructor.
                helper.onFailure(isFromActivity ? activity : frag.getContext(), e.getLocalizedMessage());
            }
        }
    }

    public GoogleSignInAccount getCurrentLoggedInUser() {
        // Null when no account has signed in on this device.
        return GoogleSignIn.getLastSignedInAccount(isFromActivity ? activity : frag.getContext());
    }

    public void signOut() {
        // Sign-out completes asynchronously, and the returned task is not observed.
        mGoogleSignInClient.signOut();
    }

    public interface OnGoogleSignInResultHelper {
        void onSuccess(GoogleSignInAccount account);

        void onFailure(Context context, String error);
    }
}
