/*
 * Offers the ways into the app's authentication: links to the terms and privacy pages, phone login
 * and registration screens launched for a result, and Google or Facebook sign-in. A social sign-in
 * becomes a SocialSignInDataModel that is posted to the social login endpoint. Status 1 stores the
 * token, user, provider and logged-in flag in prefs and opens Home. Status 2 sends the model to
 * EmailPhoneCollector, and the model it returns is posted to the social registration endpoint. The
 * Google and Facebook helpers stay in fields because onActivityResult forwards every result to
 * them and a failed login signs out of that same provider.
 */
package com.evtezo.in.activities.auth;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.activities.Home;
import com.evtezo.in.activities.Policy;
import com.evtezo.in.activities.Terms;
import com.evtezo.in.models.ResponseModels.LogRegResponseModel;
import com.evtezo.in.models.SocialSignInDataModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.FacebookLoginHelper;
import com.evtezo.in.utils.FirebaseAuthHelper;
import com.evtezo.in.utils.GoogleSignInHelper;
import com.evtezo.in.utils.VolleyHelper;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Locale;

public class LoginChooser extends AppCompatActivity {

    private static final String TAG = "LoginChooser";
    private FacebookLoginHelper fbHelper;
    private FirebaseAuthHelper firebaseAuthHelper;
    private GoogleSignInHelper googleSignInHelper;

    /**
     * Request codes for the screens started with startActivityForResult; onActivityResult tells
     * their results apart by these values, while every result is also handed to the social
     * helpers.
     */
    private final int RC_PHONE_LOGIN=1101, RC_EMAIL_PHONE_COLLECTION=1102, RC_REGISTER=2020;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the device's current language before anything is inflated,
        // so resources resolve for that locale.
        super.attachBaseContext(Constants.setLocale(newBase, Locale.getDefault().getLanguage()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the layout draw behind the status and navigation bars; the insets listener below
        // then pushes the container back out with margins.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setContentView(R.layout.activity_login_chooser);

        // The margins equal the system bar sizes, e.g. a 24 px status bar gives a 24 px top
        // margin, keeping the content clear of the bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.containerLL), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

            // Cast the LayoutParams to MarginLayoutParams to access margin properties.
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();

            // Now we can safely access and modify the margin properties.
            mlp.topMargin = insets.top;
            mlp.leftMargin = insets.left;
            mlp.bottomMargin = insets.bottom;
            mlp.rightMargin = insets.right;

            // Apply the modified layout parameters back to the view.
            v.setLayoutParams(mlp);

            // Returning CONSUMED stops the insets from reaching child views, so they do not add
            // their own padding on top of these margins.
            return WindowInsetsCompat.CONSUMED;
        });

        ImageView ivLogo = findViewById(R.id.ivLogo);
        ivLogo.setImageResource(R.drawable.app_logo_chat);
        findViewById(R.id.termsTv).setOnClickListener(v->startActivity(new Intent(this, Terms.class)));
        findViewById(R.id.privacyTv).setOnClickListener(v->startActivity(new Intent(this, Policy.class)));
        // Register and Login are started for a result so that a RESULT_OK reply can take the user
        // to Home from here.
        findViewById(R.id.createAccBtn).setOnClickListener(view -> startActivityForResult(new Intent(this, Register.class),RC_REGISTER));
        findViewById(R.id.loginBtn).setOnClickListener(view -> startActivityForResult(new Intent(this, Login.class),RC_PHONE_LOGIN));
        findViewById(R.id.googleBtn).setOnClickListener(this::signInWithGoogle);
        findViewById(R.id.fbBtn).setOnClickListener(this::loginInWithFacebook);
    }

    private void signInWithGoogle(View v) {
        // A new helper is made on each tap and kept in the field, which onActivityResult and
        // socialLogout later use.
        googleSignInHelper = new GoogleSignInHelper(this, null);
        googleSignInHelper.startSignInFlow(new GoogleSignInHelper.OnGoogleSignInResultHelper() {
            @Override
            public void onSuccess(GoogleSignInAccount account) {
                SocialSignInDataModel model = new SocialSignInDataModel();
                model.setName(account.getDisplayName());
                // A missing e-mail or photo is sent as the text NA, and the e-mail counts as
                // verified only when Google supplied one.
                model.setEmail(account.getEmail() != null ? account.getEmail() : "NA");
                model.setSocialId(account.getId());
                model.setProfilePic(account.getPhotoUrl() != null ? account.getPhotoUrl().toString() : "NA");
                model.setIsEmailVerified(account.getEmail() != null ? 1 : 0);
                model.setIsPhoneVerified(0);
                // The provider string is also what socialLogout checks to choose which helper to
                // sign out of.
                model.setProvider("GOOGLE");
                socialLogin(model);
            }

            @Override
            public void onFailure(Context ctx, String error) {
                Constants.showToastShort(ctx, error);
            }
        });
    }

    private void loginInWithFacebook(View view) {
        fbHelper = new FacebookLoginHelper(this, null);
        fbHelper.startLoginFlow(new FacebookLoginHelper.OnFacebookLoginResultHelper() {
            @Override
            public void onSuccess(FacebookLoginHelper.FbUser user) {
                SocialSignInDataModel model = new SocialSignInDataModel();
                model.setName(user.getName());
                model.setEmail(user.getEmail());
                model.setSocialId(user.getId());
                model.setProfilePic(user.getPhotoUrl("large"));
                // The verified flag is derived from the NA marker in the e-mail, so a Facebook
                // user without an e-mail is sent as unverified.
                model.setIsEmailVerified(user.getEmail().equals("NA") ? 0 : 1);
                model.setIsPhoneVerified(0);
                model.setProvider("FACEBOOK");
                socialLogin(model);
            }

            @Override
            public void onFailure(Context ctx, String error) {
                Constants.showToastShort(ctx, error);
            }
        });
    }

    private void socialLogin(SocialSignInDataModel model) {
        // The progress dialog is shown only while the activity is not finishing; each callback
        // dismisses it only if it is showing.
        Dialog dialog = Constants.getProgressDialog(this);
        if (!isFinishing()) {
            dialog.show();
        }
        // HTML escaping is turned off so characters such as = or & in the photo URL are written
        // literally rather than as unicode escapes.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        VolleyHelper.builder(this)
                .setMethod(Request.Method.POST)
                .setDataString(gson.toJson(model, SocialSignInDataModel.class))
                .setUrl(APIs.getSocialLoginUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (dialog.isShowing()) dialog.dismiss();
                        LogRegResponseModel responseModel = new Gson().fromJson(res, LogRegResponseModel.class);
                        // Status 1 means the server recognised the social account; its token and
                        // user are stored and logged-in is set true before leaving for Home.
                        if (responseModel.getStatus() == 1) {
                            Constants.getPrefs().setAuthToken(responseModel.getPayload().getAuthToken());
                            Constants.getPrefs().setUserModel(responseModel.getPayload().getUserModel());
                            Constants.getPrefs().setLoginProvider(model.getProvider());
                            Constants.getPrefs().setLoggedIn(true);
                            proceedToHome();
                        } else if (responseModel.getStatus() == 2) {
                            // Account not found yet: collect the unverified phone/e-mail, then register
                            startActivityForResult(new Intent(LoginChooser.this, EmailPhoneCollector.class).putExtra("model", model), RC_EMAIL_PHONE_COLLECTION);
                        } else {
                            // Any other status, and any network failure, signs the user back out
                            // of the provider so the next tap starts a fresh sign-in.
                            socialLogout(model.getProvider());
                            Constants.showToastShort(LoginChooser.this, responseModel.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (dialog.isShowing()) dialog.dismiss();
                        socialLogout(model.getProvider());
                        Constants.showToastShort(LoginChooser.this, error);
                    }
                })
                .execute();
    }

    public void proceedToHome() {
        // Reuses the intent that launched this screen, with its extras, retargeted to Home;
        // finishAffinity then closes this activity and the ones beneath it in the task so back
        // does not return to the login flow.
        startActivity(getIntent().setClass(this, Home.class));
        finishAffinity();
    }

    private void socialLogout(String provider) {
        // Any provider other than GOOGLE is treated as Facebook.
        if (provider.equals("GOOGLE")) {
            googleSignInHelper.signOut();
        } else {
            fbHelper.logout();
        }
    }

    /**
     * Second step after EmailPhoneCollector: posts the completed model to the registration
     * endpoint and handles status 1 the same way socialLogin does, treating every other status as
     * a failure that signs out of the provider.
     */
    private void socialRegistration(SocialSignInDataModel model) {
        Dialog dialog = Constants.getProgressDialog(this);
        if (!isFinishing()) {
            dialog.show();
        }
        VolleyHelper.builder(this)
                .setMethod(Request.Method.POST)
                .setDataString(new Gson().toJson(model, SocialSignInDataModel.class))
                .setUrl(APIs.getSocialRegistrationUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (dialog.isShowing()) dialog.dismiss();
                        LogRegResponseModel responseModel = new Gson().fromJson(res, LogRegResponseModel.class);
                        if (responseModel.getStatus() == 1) {
                            Constants.getPrefs().setAuthToken(responseModel.getPayload().getAuthToken());
                            Constants.getPrefs().setUserModel(responseModel.getPayload().getUserModel());
                            Constants.getPrefs().setLoginProvider(model.getProvider());
                            Constants.getPrefs().setLoggedIn(true);
                            proceedToHome();
                        } else {
                            socialLogout(model.getProvider());
                            Constants.showToastShort(LoginChooser.this, responseModel.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (dialog.isShowing()) dialog.dismiss();
                        socialLogout(model.getProvider());
                        Constants.showToastShort(LoginChooser.this, error);
                    }
                })
                .execute();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded first because the Google and Facebook flows complete through this callback; a
        // helper is null until its button has been tapped.
        if (googleSignInHelper != null) {
            googleSignInHelper.onActivityResult(requestCode, resultCode, data);
        }
        if (fbHelper != null) {
            fbHelper.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Phone login and registration each return RESULT_OK once the user is logged in, so this
        // screen only opens Home and clears the stack.
        if (requestCode == RC_PHONE_LOGIN && resultCode == RESULT_OK) {
            startActivity(getIntent().setClass(this, Home.class));
            finishAffinity();
        }

        if (requestCode == RC_REGISTER && resultCode == RESULT_OK) {
            startActivity(getIntent().setClass(this, Home.class));
            finishAffinity();
        }
        // The collector returns the model under the model extra; a cancelled or failed collection
        // signs out of whichever providers were started so no half-finished social session
        // remains.
        if (requestCode == RC_EMAIL_PHONE_COLLECTION) {
            if (resultCode == RESULT_OK) {
                // A RESULT_OK with no data is ignored and leaves the user on this screen.
                if (data != null) {
                    SocialSignInDataModel extra = (SocialSignInDataModel) data.getSerializableExtra("model");

                    socialRegistration(extra);
                }
            } else {
                if (googleSignInHelper != null) {
                    googleSignInHelper.signOut();
                }
                if (fbHelper != null) {
                    fbHelper.logout();
                }
            }
        }


    }

}
