/*
 * Runs the Facebook SDK login for a host that is either an Activity or a Fragment, and turns the
 * result into an FbUser. The constructor registers callbacks on the shared LoginManager. The
 * caller then invokes startLoginFlow with a result listener and must forward the host's
 * onActivityResult here, so that callbackManager can deliver the outcome. On success a Graph "me"
 * request fills the single FbUser before the listener is told.
 */
package com.evtezo.in.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;
import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;

public class FacebookLoginHelper {

    private static final String TAG = "FacebookLoginHelper";
    private final Activity activity;
    private final Fragment frag;
    /**
     * True when no fragment is given. It decides whether login and getContext use the activity or
     * the fragment.
     */
    private final boolean isFromActivity;
    /**
     * One instance is created per helper and overwritten in place on each successful login;
     * getCurrentLoggedInUser returns this same object.
     */
    private final FbUser user;
    /**
     * Set only in startLoginFlow. The callbacks dereference it, so startLoginFlow must be called
     * before any login result arrives.
     */
    private OnFacebookLoginResultHelper helper;
    private CallbackManager callbackManager;

    public FacebookLoginHelper(Activity activity, Fragment frag) {
        this.activity = activity;
        this.frag = frag;
        this.isFromActivity = (frag == null);
        this.user = new FbUser();
        registerCallback();
    }

    private void registerCallback() {
        callbackManager = CallbackManager.Factory.create();
        // LoginManager is a process-wide singleton. Its results reach this listener only through
        // callbackManager, which onActivityResult feeds.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                // A successful login is not reported right away. The profile fields are fetched
                // asynchronously, and helper.onSuccess runs only in the request's callback.
                GraphRequest request = GraphRequest.newMeRequest(result.getAccessToken(), (object, response) -> {
                    if (object == null) {
                        // A null JSON object means the Graph request failed. The SDK's error
                        // message is used when one exists, otherwise a fixed text.
                        helper.onFailure(getContext(), response.getError() != null ? response.getError().getErrorMessage() : "Facebook login failed");
                        return;
                    }
                    user.setId(object.optString("id"));
                    user.setName(object.optString("name"));
                    // Email falls back to "NA" when the field is absent from the response; id and
                    // name fall back to optString's empty default.
                    user.setEmail(object.optString("email", "NA"));
                    helper.onSuccess(user);
                });
                Bundle params = new Bundle();
                params.putString("fields", "id,name,email");
                request.setParameters(params);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                helper.onFailure(getContext(), "Facebook login cancelled");
            }

            @Override
            public void onError(FacebookException error) {
                helper.onFailure(getContext(), error.getLocalizedMessage());
            }
        });
    }

    private Context getContext() {
        // In fragment mode this can be null if the fragment is not attached to a context.
        return isFromActivity ? activity : frag.getContext();
    }

    public void startLoginFlow(OnFacebookLoginResultHelper helper) {
        this.helper = helper;
        if (isFromActivity)
            LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "email"));
        else
            LoginManager.getInstance().logInWithReadPermissions(frag, Arrays.asList("public_profile", "email"));
    }

    public void logout() {
        LoginManager.getInstance().logOut();
    }

    public FbUser getCurrentLoggedInUser() {
        return user;
    }

    /**
     * The host must call this from its own onActivityResult; without it none of the callbacks
     * above ever fire.
     */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public interface OnFacebookLoginResultHelper {
        void onSuccess(FbUser user);

        void onFailure(Context context, String error);
    }

    /**
     * Serializable so it can be placed in a Bundle or Intent extra. Each field starts as an empty
     * string until a login fills it.
     */
    public static class FbUser implements Serializable {
        public static final String SQUARE = "square";
        public static final String SMALL = "small";
        public static final String NORMAL = "normal";
        public static final String LARGE = "large";
        private String id = "";
        private String name = "";
        private String email = "";

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        /**
         * Appends the id and the size type to the Graph picture path. The id is empty until a
         * login succeeds.
         */
        public String getPhotoUrl(@PhotoSizeType String sizeType) {
            return "https://graph.facebook.com/" + id + "/picture?type="+sizeType;
        }

        /**
         * Lint restricts getPhotoUrl's argument to the four size constants. Source retention means
         * the annotation has no runtime cost.
         */
        @StringDef({SQUARE, SMALL, NORMAL, LARGE})
        @Retention(RetentionPolicy.SOURCE)
        public @interface PhotoSizeType {
        }
    }
}
