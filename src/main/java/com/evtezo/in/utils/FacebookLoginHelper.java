package com.evtezo.in.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;
import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The host is an activity when frag is null, otherwise a fragment.
 */
public class FacebookLoginHelper {

    private static final String TAG = "FacebookLoginHelper";
    private final Activity activity;
    private final Fragment frag;
    private final boolean isFromActivity;
    private final FbUser user;
    private OnFacebookLoginResultHelper helper;

    public FacebookLoginHelper(Activity activity, Fragment frag) {
        this.activity = activity;
        this.frag = frag;
        this.isFromActivity = (frag == null);
        this.user = new FbUser();
        registerCallback();
    }

    private void registerCallback() {
    }

    /**
     * helper is stored only here, so this must run before any result needs reporting.
     */
    public void startLoginFlow(OnFacebookLoginResultHelper helper) {
        this.helper = helper;
    }

    public void logout() {
    }

    public FbUser getCurrentLoggedInUser() {
        return user;
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {}

    public interface OnFacebookLoginResultHelper {
        void onSuccess(FbUser user);

        void onFailure(Context context, String error);
    }

    /**
     * Serializable so it can travel in Intent extras or a Bundle. Fields start as "", so getters
     * return null only after a setter was given null.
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
         * Builds a Graph API picture URL from the stored id. With the default id, the URL has no
         * user segment.
         */
        public String getPhotoUrl(@PhotoSizeType String sizeType) {
            return "https://graph.facebook.com/" + id + "/picture?type="+sizeType;
        }

        /**
         * Source retention only: lint checks that callers pass one of the four constants, but
         * nothing is enforced at run time.
         */
        @StringDef({SQUARE, SMALL, NORMAL, LARGE})
        @Retention(RetentionPolicy.SOURCE)
        public @interface PhotoSizeType {
        }
    }
}
