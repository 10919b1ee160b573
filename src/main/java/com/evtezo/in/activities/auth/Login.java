/*
 * Signs a user in by phone number and password, by requesting an OTP for a phone number, or
 * through Google or Facebook, and then opens Home. Every successful sign-in response is parsed
 * into a LogRegResponseModel, and its token, user model and provider, plus a logged-in flag, are
 * stored through Constants.getPrefs(). Social sign-in may answer status 2, which sends the user to
 * EmailPhoneCollector; that activity's result comes back through onActivityResult and goes on to
 * socialRegistration. The Google and Facebook helpers are kept in fields because onActivityResult
 * must forward results to them and socialLogout signs out through them.
 */
package com.evtezo.in.activities.auth;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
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
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.models.SocialSignInDataModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.FacebookLoginHelper;
import com.evtezo.in.utils.GoogleSignInHelper;
import com.evtezo.in.utils.VolleyHelper;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.hbb20.CountryCodePicker;

import java.util.Locale;
import java.util.Objects;

public class Login extends AppCompatActivity {
    private static final String TAG = "Login";
    /**
     * Request code for Register; a RESULT_OK under this code in onActivityResult goes straight to
     * Home, because Register has already logged the user in.
     */
    private final int RC_REGISTER = 2020;
    /**
     * Request code for EmailPhoneCollector, which is launched when the social login answers status
     * 2 and returns the completed model.
     */
    private final int RC_EMAIL_PHONE_COLLECTION = 2021;
    private CountryCodePicker ccp;
    private TextInputEditText phIL, passIL, nameIL, conPassIL;
    private Button loginBtn;
    private ImageView passwordVisibleIv, passwordVisibleIvCpass;
    /**
     * Tracks whether passIL currently masks its text; it starts true to match the masked field,
     * and togglePasswordVisibility flips it after each switch.
     */
    private boolean isPasswordHidden = true;
    /**
     * Set only when the Google button is tapped, so it stays null until then; onActivityResult
     * checks for null before forwarding.
     */
    private GoogleSignInHelper googleSignInHelper;
    /**
     * Set only when the Facebook button is tapped, and null-checked in onActivityResult for the
     * same reason as the Google helper.
     */
    private FacebookLoginHelper fbHelper;

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context with the device's current language before any resources are
        // loaded, so strings and layouts use that locale.
        super.attachBaseContext(Constants.setLocale(base, Locale.getDefault().getLanguage()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the layout draw behind the system bars; the insets listener below then pushes the
        // scroll container back inside them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setContentView(R.layout.activity_login);

        //apply inset
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.containerNSV), (v, windowInsets) -> {
            // Only system-bar insets are read, so the keyboard (IME) inset does not add to these
            // margins.
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Apply the system bar insets as margins on all sides
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.topMargin = insets.top;
            mlp.leftMargin = insets.left;
            mlp.bottomMargin = insets.bottom;
            mlp.rightMargin = insets.right;
            v.setLayoutParams(mlp);

            // Consuming the insets stops them from being passed on to child views, so the margins
            // are not applied a second time inside the container.
            return WindowInsetsCompat.CONSUMED;
        });

        //handle tap gesture of terms and usage...
        findViewById(R.id.termsTv).setOnClickListener((v) -> {
            startActivity(new Intent(Login.this, Terms.class));
        });
        findViewById(R.id.privacyTv).setOnClickListener((v) -> {
            startActivity(new Intent(Login.this, Policy.class));
        });

        // Must run before the loginBtn and passIL listeners below are attached, because those
        // fields are only assigned in initViews.
        initViews();

        findViewById(R.id.forgotPasswordTv).setOnClickListener((v) -> {
            startActivity(new Intent(this, ForgotPassword.class));
        });

        findViewById(R.id.createAccBtn).setOnClickListener((v) -> {
            Intent intent = new Intent(this, Register.class);
            // Started for a result so that a finished registration, reported under RC_REGISTER,
            // can open Home from onActivityResult.
            startActivityForResult(intent, RC_REGISTER);
        });

        //handle google signin
        findViewById(R.id.googleBtn).setOnClickListener(this::signInWithGoogle);
        findViewById(R.id.fbBtn).setOnClickListener(this::loginInWithFacebook);

        // Checks in this order: local format and password rules in validate, then whether the
        // number is valid for the chosen country, and only then sends the login request.
        loginBtn.setOnClickListener((v) -> {

            String isdCode = ccp.getSelectedCountryCodeWithPlus();
            String phone = Objects.requireNonNull(phIL.getText()).toString().trim();
            String pass = Objects.requireNonNull(passIL.getText()).toString();
            if (validate(phone, pass)) {
                // The text in phIL was already checked as non-empty in validate, so here the
                // country code mostly decides whether the number check runs.
                if ((isdCode.length() > 0) && (phone.length() > 0)) {

                    boolean status = validatePhoneNumber(isdCode, phone);
                    if (status) {
                        login(isdCode, phone, pass);
                    } else
                        Constants.showToastShort(this, "Invalid Phone Number with respect to  country code");
                } else {
                    if (isdCode.isEmpty()) {
                        Constants.showToastShort(getApplicationContext(), "Country Code  is required");
                    } else {
                        Constants.showToastShort(getApplicationContext(), "Phone Number is required");
                    }
                }
            }

        });
        // A long press logs in by OTP instead of the password.
        loginBtn.setOnLongClickListener((v) -> {
            loginSendOtp(ccp.getSelectedCountryCodeWithPlus(), Objects.requireNonNull(phIL.getText()).toString().trim());
            return true;
        });

        // Sets the starting eye icon to match the masked state that isPasswordHidden begins with.
        Drawable drawableShow = ContextCompat.getDrawable(this, R.drawable.round_visibility_password_24);
        passwordVisibleIv.setImageDrawable(drawableShow);

        passwordVisibleIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                togglePasswordVisibility();
            }
        });
        // Each keystroke resets the field tint to white and reloads the eye icon without a tint,
        // which clears any earlier highlight.
        passIL.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Called before text changes
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Called as text changes
                int whiteColor = ContextCompat.getColor(Login.this, android.R.color.white);
                // The tint is applied to the field's background, not to the text.
                passIL.setBackgroundTintList(ColorStateList.valueOf(whiteColor));
                resetDrawableColor();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Called after text changes
            }
        });
        // Set the OnEditorActionListener to handle the "done" key event
        passIL.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Handle the "done" key event here
                loginBtn.performClick();
                // The event is not consumed
                return false;
            }
            // Return false for other keys
            return false;
        });
    }

    /**
     * Binds only the picker, phone field, password field, eye icon and login button; every other
     * view is found inline when its listener is attached.
     */
    public void initViews() {
        ccp = (CountryCodePicker) findViewById(R.id.ccp);
        phIL = (TextInputEditText) findViewById(R.id.phIL);
        passIL = (TextInputEditText) findViewById(R.id.passIL);
        passwordVisibleIv = (ImageView) findViewById(R.id.passwordVisibleIv);
        loginBtn = (Button) findViewById(R.id.loginBtn);
    }

    /**
     * The first rule that fails marks its field with an error, shows the same message as a toast,
     * and stops. For example, phone "9876543210" with password "abc12" passes the phone checks but
     * fails on length, since 5 < 6.
     */
    private boolean validate(String phone, String pass) {
        if (phone.isEmpty()) {
            phIL.setError(getString(R.string.err_phone_number_empty));
            Constants.showToastShort(this, R.string.err_phone_number_empty);
            return false;
        } else if (!Patterns.PHONE.matcher(phone).matches()) {
            phIL.setError(getString(R.string.err_invalid_phone_number));
            Constants.showToastShort(this, R.string.err_invalid_phone_number);
            return false;
        } else if (pass.isEmpty()) {
            passIL.setError(getString(R.string.err_password_empty));
            Constants.showToastShort(this, R.string.err_password_empty);
            return false;
        } else if (pass.length() < 6) {
            passIL.setError(getString(R.string.err_password_too_short));
            Constants.showToastShort(this, R.string.err_password_too_short);
            return false;
        } else
            return true;
    }

    /**
     * Turns the dialling code into a region and checks the number against that region. For
     * example, "+91" is read by Integer.parseInt as 91, libphonenumber maps that to "IN", and
     * "9876543210" is then parsed and validated as an Indian number.
     */
    private boolean validatePhoneNumber(String isdCode, String phone) {
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        String isoCode = phoneNumberUtil.getRegionCodeForCountryCode(Integer.parseInt(isdCode));
        Phonenumber.PhoneNumber phoneNumber = null;
        try {
            // A NumberParseException leaves phoneNumber null; the check below treats that null as
            // an invalid number.
            phoneNumber = phoneNumberUtil.parse(phone, isoCode);
        } catch (NumberParseException e) {
            System.err.println(e);
        }
        // A number that could not be parsed counts as invalid
        boolean isValid = phoneNumber != null && phoneNumberUtil.isValidNumber(phoneNumber);
        if (isValid) {
            phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);

            return true;
        } else {
            Constants.showToastShort(this, "Phone Number is Invalid . " + phoneNumber);
            return false;
        }
    }

    /**
     * Sends isdCode, phone and password as a JSON body to the password-login endpoint, and shows a
     * progress dialog until either callback dismisses it.
     */
    private void login(String isdCode, String phone, String pass) {
        Dialog dialog = Constants.getProgressDialog(this);

        // The dialog is not shown while the activity is finishing, since showing a window for a
        // closing activity can fail.
        if (!isFinishing())
            dialog.show();

        // Using a JsonObject lets Gson escape quotes or backslashes in the password when the
        // string is built.
        JsonObject body = new JsonObject();
        body.addProperty("isdCode", isdCode);
        body.addProperty("phone", phone);
        body.addProperty("password", pass);
        String jsonString = body.toString();
        VolleyHelper.builder(this).setMethod(Request.Method.POST)
                .setDataString(jsonString)
                .setUrl(APIs.getLoginWithPasswordUrl()).setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (dialog.isShowing())
                            dialog.dismiss();

                        LogRegResponseModel model = new Gson().fromJson(res, LogRegResponseModel.class);
                        // Status 1 means success; any other status only shows the server's
                        // message, and the user stays on this screen.
                        if (model.getStatus() == 1) {
                            Constants.getPrefs().setAuthToken(model.getPayload().getAuthToken());
                            Constants.getPrefs().setUserModel(model.getPayload().getUserModel());
                            Constants.getPrefs().setLoginProvider("PHONE");
                            Constants.getPrefs().setLoggedIn(true);

                            // setClass changes the launching intent itself, so whatever extras
                            // started Login are passed on to Home.
                            startActivity(getIntent().setClass(Login.this, Home.class));
                            Constants.showToastShort(Login.this,model.getMsg());
                            // finishAffinity closes this activity and the ones below it in the
                            // task, so Back from Home does not return to the login screen.
                            finishAffinity();
                            finish();
                        } else {
                            Constants.showToastShort(Login.this, model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (dialog.isShowing())
                            dialog.dismiss();

                        Constants.showToastShort(Login.this, error);
                    }
                }).execute();
    }

    /**
     * Asks the server to send an OTP for the number and, on status 1, opens Otp with the OTP the
     * server returned plus the phone and dialling code.
     */
    private void loginSendOtp(String isdCode, String phone) {
        Dialog dialog = Constants.getProgressDialog(this);

        if (!isFinishing())
            dialog.show();

        // The JSON body is built by joining strings, so the values are placed into the quotes
        // exactly as typed.
        String jsonString = "{\"isdCode\":\"" + isdCode + "\",\"phone\":\"" + phone + "\"}";
        VolleyHelper.builder(this).setMethod(Request.Method.POST)
                .setDataString(jsonString)
                .setUrl(APIs.getLoginSendOtpUrl()).setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (dialog.isShowing())
                            dialog.dismiss();

                        SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                        if (model.getStatus() == 1) {
                            // The Otp screen reads these three keys. The OTP value comes from the
                            // response payload, not from anything the user typed.
                            startActivity(new Intent(Login.this, Otp.class)
                                    .putExtra("KEY_OTP", model.getPayload().getOtp())
                                    .putExtra("KEY_PHONE", phone)
                                    .putExtra("KEY_ISD_CODE", isdCode));
                            Constants.showToastShort(Login.this,model.getMsg());
                            // Login is closed after Otp opens, so Otp carries the sign-in on from
                            // here.
                            finish();
                        } else {
                            Constants.showToastShort(Login.this, model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (dialog.isShowing())
                            dialog.dismiss();

                        Constants.showToastShort(Login.this, error);
                    }
                }).execute();
    }

    /**
     * A new helper is made on each tap and saved in the field, so onActivityResult and
     * socialLogout use the helper from the latest attempt.
     */
    private void signInWithGoogle(View v) {
        googleSignInHelper = new GoogleSignInHelper(this, null);
        googleSignInHelper.startSignInFlow(new GoogleSignInHelper.OnGoogleSignInResultHelper() {
            @Override
            public void onSuccess(GoogleSignInAccount account) {
                SocialSignInDataModel model = new SocialSignInDataModel();
                model.setName(account.getDisplayName());
                // A missing email or photo is sent as the string "NA" instead of null; the
                // Facebook path compares the email against the same marker.
                model.setEmail(account.getEmail() != null ? account.getEmail() : "NA");
                model.setSocialId(account.getId());
                model.setProfilePic(account.getPhotoUrl() != null ? account.getPhotoUrl().toString() : "NA");
                // The email counts as verified only when Google returned one; the phone is always
                // sent as unverified.
                model.setIsEmailVerified(account.getEmail() != null ? 1 : 0);
                model.setIsPhoneVerified(0);
                // Country and dialling code come from whatever the picker shows on this screen,
                // even though the user did not enter a phone number.
                model.setCountryName(ccp.getSelectedCountryName());
                model.setIsdCode(ccp.getSelectedCountryCodeWithPlus());
                model.setProvider("GOOGLE");
                socialLogin(model);
            }

            @Override
            public void onFailure(Context ctx, String error) {
                Constants.showToastShort(ctx, error);
            }
        });
    }

    /**
     * Builds the same kind of model as the Google path, but leaves the country and dialling code
     * unset and uses the "large" profile picture.
     */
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
                // Depends on the helper giving "NA" when there is no email; a null email would
                // throw here.
                model.setIsEmailVerified(!user.getEmail().equals("NA") ? 1 : 0);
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

    /**
     * Posts the social profile to the social-login endpoint. Status 1 stores the session and opens
     * Home, status 2 asks for missing email or phone details, and any other status or a network
     * failure signs out of the provider.
     */
    private void socialLogin(SocialSignInDataModel model) {
        Dialog dialog = Constants.getProgressDialog(this);

        if (!isFinishing())
            dialog.show();
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        VolleyHelper.builder(this).setMethod(Request.Method.POST).
                setDataString(gson.toJson(model, SocialSignInDataModel.class)).setUrl(APIs.getSocialLoginUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (dialog.isShowing())
                            dialog.dismiss();

                        LogRegResponseModel responseModel = new Gson().fromJson(res, LogRegResponseModel.class);
                        if (responseModel.getStatus() == 1) {
                            Constants.getPrefs().setAuthToken(responseModel.getPayload().getAuthToken());
                            Constants.getPrefs().setUserModel(responseModel.getPayload().getUserModel());
                            Constants.getPrefs().setLoginProvider(model.getProvider());
                            Constants.getPrefs().setLoggedIn(true);
                            proceedToHome();
                        } else if (responseModel.getStatus() == 2) {

                            startActivityForResult(new Intent(Login.this, EmailPhoneCollector.class).putExtra("model", model), RC_EMAIL_PHONE_COLLECTION);

                        } else {
                            // Signing out of the provider lets the user pick an account again next
                            // time.
                            socialLogout(model.getProvider());
                            Constants.showToastShort(Login.this, responseModel.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (dialog.isShowing())
                            dialog.dismiss();
                        socialLogout(model.getProvider());
                        Constants.showToastShort(Login.this, error);
                    }
                }).execute();
    }

    /**
     * Opens Home using the launching intent, so its extras are kept, and then clears this task's
     * back stack.
     */
    public void proceedToHome() {
        startActivity(getIntent().setClass(this, Home.class));
        finishAffinity();
    }

    /**
     * Any provider other than "GOOGLE" is treated as Facebook, and the chosen helper field must
     * already be set by its button handler.
     */
    private void socialLogout(String provider) {
        if (provider.equals("GOOGLE")) {
            googleSignInHelper.signOut();
        } else {
            fbHelper.logout();
        }
    }

    /**
     * Completes a social sign-up with the model that EmailPhoneCollector returned. The response is
     * handled like socialLogin status 1, and on failure it signs out of the provider.
     */
    private void socialRegistration(SocialSignInDataModel model) {
        Dialog dialog = Constants.getProgressDialog(this);

        if (!isFinishing())
            dialog.show();

        VolleyHelper.builder(this)
                .setMethod(Request.Method.POST)
                .setDataString(new Gson().toJson(model, SocialSignInDataModel.class))
                .setUrl(APIs.getSocialRegistrationUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (dialog.isShowing())
                            dialog.dismiss();

                        LogRegResponseModel responseModel = new Gson().fromJson(res, LogRegResponseModel.class);
                        if (responseModel.getStatus() == 1) {
                            Constants.getPrefs().setAuthToken(responseModel.getPayload().getAuthToken());
                            Constants.getPrefs().setUserModel(responseModel.getPayload().getUserModel());
                            Constants.getPrefs().setLoginProvider(model.getProvider());
                            Constants.getPrefs().setLoggedIn(true);

                            proceedToHome();

                        } else {
                            socialLogout(model.getProvider());
                            Constants.showToastShort(Login.this, responseModel.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (dialog.isShowing())
                            dialog.dismiss();

                        socialLogout(model.getProvider());
                        Constants.showToastShort(Login.this, error);
                    }
                }).execute();

    }

    /**
     * Results are forwarded to both helpers first, so their sign-in flows can finish; each helper
     * is only called if its button created it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (googleSignInHelper != null)
            googleSignInHelper.onActivityResult(requestCode, resultCode, data);

        if (fbHelper != null)
            fbHelper.onActivityResult(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RC_REGISTER && resultCode == RESULT_OK) {
            startActivity(getIntent().setClass(this, Home.class));
            finishAffinity();
        }

        // Any result other than RESULT_OK from the collector, such as backing out, signs out of
        // both providers that were created, so no half-finished social session is left.
        if ((requestCode == RC_EMAIL_PHONE_COLLECTION)) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // If the result has no data, no registration starts and the provider stays
                    // signed in.
                    SocialSignInDataModel model = (SocialSignInDataModel) data.getSerializableExtra("model");
                    socialRegistration(model);
                }
            } else {
                if (googleSignInHelper != null)
                    googleSignInHelper.signOut();

                if (fbHelper != null)
                    fbHelper.logout();
            }
        }
    }

    /**
     * Switches the input type between masked and visible text and swaps the eye icon to match,
     * then flips isPasswordHidden.
     */
    private void togglePasswordVisibility() {
        if (!isPasswordHidden) {
            // Hide the password
            passIL.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

            Drawable drawableHide = ContextCompat.getDrawable(this, R.drawable.round_visibility_password_24);
            passwordVisibleIv.setImageDrawable(drawableHide);

        } else {
            // Show the password
            passIL.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            Drawable drawableShow = ContextCompat.getDrawable(this, R.drawable.toggle_password_24dp);
            passwordVisibleIv.setImageDrawable(drawableShow);
        }

        // Move the cursor to the end of the text
        passIL.setSelection(passIL.getText().length());
        // The flag is flipped only after the UI has been updated, so it always describes the state
        // that was just shown.
        isPasswordHidden = !isPasswordHidden;

        // Ensure the EditText is focused
        passIL.requestFocus();
    }

    /**
     * Puts the default eye icon back with its tint cleared. It runs on every text change, so the
     * icon also returns to the default image while the password is visible.
     */
    private void resetDrawableColor() {
        Drawable drawableShow = ContextCompat.getDrawable(this, R.drawable.round_visibility_password_24);
        passwordVisibleIv.setImageDrawable(drawableShow);
        if (drawableShow != null) {
            // Reset the tint by setting it to null
            drawableShow.setTintList(null); // Reset tint

            // Set the drawable back to the ImageView
            passwordVisibleIv.setImageDrawable(drawableShow);
        }
    }
}
