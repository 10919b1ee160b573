/*
 * Runs the sign-up form: it gathers country code, phone, name, email and password, checks them
 * locally, and then posts them to the register-send-OTP endpoint. A successful reply opens
 * RegistrationOtp with the user details, the password and the returned OTP. An OK result from that
 * screen is passed back to this activity's caller, and then this screen closes. The two password
 * fields share one pattern: an eye icon toggles between hidden and visible input, and each
 * keystroke puts the icon back to its default and tints the field's background white.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.activities.Policy;
import com.evtezo.in.activities.Terms;
import com.evtezo.in.models.ResponseModels.RegSendOtpResModel;
import com.evtezo.in.models.UserModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.hbb20.CountryCodePicker;

import org.json.JSONObject;

import java.net.URLEncoder;
import java.util.Locale;
import java.util.Objects;

public class Register extends AppCompatActivity {
    private CountryCodePicker ccp;
    private TextInputEditText phIL, passIL, conPassIL, nameIL;
    private TextInputLayout emailIL;
    private EditText emailEt;
    private Button createBtn;
    /**
     * Request code for the OTP screen; onActivityResult only reacts when the returned code equals
     * this 1212.
     */
    private final int RC_OTP_VERIFICATION = 1212;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context goes through Constants.setLocale with the device's default language
        // before any resources are loaded, so strings for this screen come from that locale.
        super.attachBaseContext(Constants.setLocale(newBase, Locale.getDefault().getLanguage()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turning off decor fitting lets the layout draw under the system bars; the listener below
        // pads the content back out of them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setContentView(R.layout.activity_register);
        // System-bar insets become margins on containerNSV, and returning CONSUMED stops them from
        // being applied again to child views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.containerNSV), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.topMargin = insets.top;
            mlp.leftMargin = insets.left;
            mlp.bottomMargin = insets.bottom;
            mlp.rightMargin = insets.right;
            v.setLayoutParams(mlp);
            return WindowInsetsCompat.CONSUMED;
        });
        findViewById(R.id.termsTv).setOnClickListener(v -> startActivity(new Intent(this, Terms.class)));
        findViewById(R.id.privacyTv).setOnClickListener(v -> startActivity(new Intent(this, Policy.class)));
        findViewById(R.id.goBackBtn).setOnClickListener(view -> finish());
        // initViews must run before the icon setup below, because passwordVisibleIv and
        // passwordVisibleIvCpass are null until it assigns them.
        this.initViews();
        // Set the initial drawable
        Drawable drawableShow = ContextCompat.getDrawable(this, R.drawable.round_visibility_password_24);
        passwordVisibleIv.setImageDrawable(drawableShow);
        Drawable drawableShowc = ContextCompat.getDrawable(this, R.drawable.round_visibility_password_24);
        passwordVisibleIvCpass.setImageDrawable(drawableShowc);
        createBtn.setOnClickListener(view -> {
            // get selected dialing code
            String isdCode = ccp.getSelectedCountryCodeWithPlus();
            String phone = Objects.requireNonNull(phIL.getText()).toString().trim();
            String name = Objects.requireNonNull(nameIL.getText()).toString().trim() ;
            // The email is read untrimmed and is never checked in validate; it only travels inside
            // the UserModel handed to the OTP screen.
            String email = emailEt.getText().toString();
            // The password is kept untrimmed while the confirmation is trimmed. If both fields end
            // in a space, the equality check in validate compares "secret1 " with "secret1".
            String pass = Objects.requireNonNull(passIL.getText()).toString();
            String conPass = Objects.requireNonNull(conPassIL.getText()).toString().trim();


            // validate shows its own error toast and returns false on the first rule broken, so
            // nothing further runs for an invalid form.
            if (validate(phone, name, email, pass, conPass)) {
                if (isdCode.length() > 0 && phone.length() > 0) {

                    // The library check below is stricter than Patterns.PHONE in validate, because
                    // it tests the number against the selected country's numbering plan.
                    boolean status = validatePhoneNumber(isdCode, phone);
                    if (status) {
                        sendRegOtp(isdCode, phone, name,email,  pass);
                    } else {
                        Constants.showToastShort(this, "Invalid Phone Number with respect to country code");
                    }

                } else if (isdCode.isEmpty()) {
                    Constants.showToastShort(getApplicationContext(), "Country Code is required");
                } else {
                    Constants.showToastShort(getApplicationContext(), "Phone Number is required");
                }
            }


        });

        passwordVisibleIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePasswordVisibility();
            }
        });
        passwordVisibleIvCpass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleConfirmPasswordVisibility();
            }
        });


        // Any edit to the password resets the field's background tint to white and restores the
        // default eye icon through resetDrawableColor.
        passIL.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                int whiteColor = ContextCompat.getColor(Register.this, android.R.color.white);
                passIL.setBackgroundTintList(ColorStateList.valueOf(whiteColor));

                // Call the function to reset the drawable color
                resetDrawableColor();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The confirm field has the same behaviour as the password watcher, using its own tint and
        // resetConfirmDrawableColor.
        conPassIL.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Set the background tint to white when text changes
                int whiteColor = ContextCompat.getColor(Register.this, android.R.color.white);
                conPassIL.setBackgroundTintList(ColorStateList.valueOf(whiteColor));

                // Call the function to reset the drawable color
                resetConfirmDrawableColor();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Checks run in a fixed order: phone empty, phone pattern, name empty, password empty,
     * password under 6, confirmation empty, confirmation under 6, mismatch. Only the first failure
     * is reported. A 5-character password such as "abc12" stops at the too-short check.
     */
    private boolean validate(String phone, String name, String email, String pass, String conPass) {
        // Check if the phone number is empty
if (phone.isEmpty())
{
    // Only the phone and name fields get an inline error; the password failures below are shown
    // only as toasts.
    phIL.setError(getString(R.string.err_phone_number_empty));
    Constants.showToastShort(this, R.string.err_phone_number_empty);
    return false;
}


        // Check if the phone number is valid
        if (!Patterns.PHONE.matcher(phone).matches()) {
            phIL.setError(getString(R.string.err_invalid_phone_number));
            Constants.showToastShort(this, R.string.err_invalid_phone_number);
            return false;
        }


        // Check if the Name is empty
        if (name.isEmpty()) {
            nameIL.setError(getString(R.string.err_name_is_empty));
            Constants.showToastShort(this, R.string.err_name_is_empty);
            return false;
        }


        // Check if the password is empty
        if (pass.isEmpty()) {
            Constants.showToastShort(this, R.string.err_password_empty);
            return false;
        }

        // Check if the password is less than 6 characters
        if (pass.length() < 6) {
            Constants.showToastShort(this, R.string.err_password_too_short);
            return false;
        }

        // Check if the confirm password is empty
        if (conPass.isEmpty()) {
            Constants.showToastShort(this, R.string.err_confirm_password_empty);
            return false;
        }

        // Check if the confirm password is less than 6 characters
        if (conPass.length() < 6) {
            Constants.showToastShort(this, R.string.err_confirm_password_too_short);
            return false;
        }
        // Check if the passwords match
        if (!pass.equals(conPass)) {
            Constants.showToastShort(this, R.string.err_passwords_did_not_match);
            return false;
        }

        return true;
    }


    /**
     * Maps the dialing code to a region and asks libphonenumber whether the number is valid there.
     * For "+91", Integer.parseInt accepts the leading plus and gives 91, which maps to region
     * "IN", and phone is then parsed as a national number of that region.
     */
    private boolean validatePhoneNumber(String isdCode, String phone) {
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        String isoCode = phoneNumberUtil.getRegionCodeForCountryCode(Integer.parseInt(isdCode));
        Phonenumber.PhoneNumber phoneNumber = null;
        // A parse failure is logged and leaves phoneNumber null, so isValid becomes false and the
        // invalid-number toast is shown.
        try {
            phoneNumber = phoneNumberUtil.parse(phone, isoCode);
        } catch (NumberParseException e) {
            System.err.println(e);
        }

        boolean isValid = phoneNumber != null && phoneNumberUtil.isValidNumber(phoneNumber);
        if (isValid) {
            // The formatted string is not stored; the method's result depends only on isValid.
            phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
            return true;
        } else {
            // When parsing failed, the toast text ends with "null" because phoneNumber is
            // concatenated as it stands.
            Constants.showToastShort(this, "Phone Number is Invalid . " + phoneNumber);
        }
        return false;
    }

    private void initViews() {
        ccp = findViewById(R.id.ccp);
        phIL = findViewById(R.id.phIL);
        nameIL = findViewById(R.id.nameIL);
        emailIL = findViewById(R.id.emailIL);
        passIL = findViewById(R.id.passIL);
        conPassIL = findViewById(R.id.conPassIL);
        emailEt = findViewById(R.id.emailEt);
        createBtn = findViewById(R.id.createRoomBtn);
        passwordVisibleIv = findViewById(R.id.passwordVisibleIv);
        passwordVisibleIvCpass = findViewById(R.id.passwordVisibleIvCpass);
    }

    /**
     * Builds the request JSON by string concatenation. The name is URL-encoded, so "Ann Lee"
     * becomes "Ann+Lee", and the password is escaped and quoted by JSONObject.quote. The other
     * values are inserted raw. A progress dialog is shown while the Volley request runs and is
     * dismissed in both callbacks.
     */
    private void sendRegOtp(String isdCode, String phone, String name, String email, final String pass) {

        String jsonString = "{\"isdCode\":\"" + isdCode + "\",\"countryName\":\"" + ccp.getSelectedCountryName() +"\",\"phone\":\"" + phone + "\",\"name\":\"" + URLEncoder.encode(name) + "\",\"password\":" + JSONObject.quote(pass) + "}";
        final Dialog dialog = Constants.getProgressDialog(this);
        // The dialog is shown only while the activity is not finishing, to avoid showing it on a
        // window that is being torn down.
        if (!isFinishing()) dialog.show();
        VolleyHelper.builder(this).setMethod(Request.Method.POST).setDataString(jsonString).setUrl(APIs.getRegisterSendOtpUrl()).setResponseHelper(new VolleyHelper.OnResponseHelper() {
            @Override
            public void onSuccess(String res) {
                if (dialog.isShowing()) dialog.dismiss();
                RegSendOtpResModel model = new Gson().fromJson(res, RegSendOtpResModel.class);
                // Status 1 means the server accepted the number. The UserModel carries the encoded
                // name, both as name and as display name, together with code, phone and email. The
                // password and the server's OTP are sent as separate extras to RegistrationOtp.
                if (model.getStatus() == 1) {
                    UserModel userModel = new UserModel();
                    userModel.setName(URLEncoder.encode(name));
                    userModel.setDisplayName(URLEncoder.encode(name));
                    userModel.setIsdCode(isdCode);
                    userModel.setPhoneNumber(phone);
                    userModel.setEmail(email);
                    startActivityForResult(new Intent(Register.this, RegistrationOtp.class).putExtra("userModel", userModel).putExtra("password", pass).putExtra("otp", model.getPayload().getOtp()), RC_OTP_VERIFICATION);
                    Constants.showToastShort(Register.this, model.getMsg());
                }
                // This toast runs for every successful HTTP reply, whatever the status, so on
                // status 1 the server message appears twice.
                Constants.showToastShort(Register.this, model.getMsg());
            }

            @Override
            public void onFailure(String error) {
                if (dialog.isShowing()) dialog.dismiss();
                Constants.showToastShort(Register.this, error);
            }
        }).execute();
    }

    /**
     * When the OTP screen finishes with RESULT_OK, this screen passes RESULT_OK on to its own
     * caller and closes. Any other result leaves the form open for another try.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //CODE TO BE RUN AFTER STARTING OTP VERIFY ACTIVITY
        if (requestCode == RC_OTP_VERIFICATION && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Both flags start true to match the hidden input type the fields start with. The toggles flip
     * them after each tap.
     */
    private boolean isPasswordHidden = true;
    private boolean isConfirmPasswordHidden = true;
    private ImageView passwordVisibleIv, passwordVisibleIvCpass;

    /**
     * The first tap makes the password visible and shows toggle_password_24dp; the next tap hides
     * it again and restores round_visibility_password_24.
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
        isPasswordHidden = !isPasswordHidden;
        // Set focus on the password field
        passIL.requestFocus();
    }

    /**
     * Runs on every password keystroke. It loads a fresh round_visibility_password_24 drawable,
     * clears its tint, and sets it on the icon, whatever isPasswordHidden currently holds.
     */
    private void resetDrawableColor() {
        // Get the drawable
        Drawable drawableShow = ContextCompat.getDrawable(this, R.drawable.round_visibility_password_24);

        // Set the drawable to the passwordVisibleIv
        passwordVisibleIv.setImageDrawable(drawableShow);

        // Clear the color tint of the drawable
        if (drawableShow != null) {
            drawableShow.setTintList(null);
            passwordVisibleIv.setImageDrawable(drawableShow);
        }
    }

    /**
     * Same two-state toggle as togglePasswordVisibility, driven by isConfirmPasswordHidden and
     * applied to conPassIL and its own icon.
     */
    private void toggleConfirmPasswordVisibility() {

        if (!isConfirmPasswordHidden) {
            // Hide the password
            conPassIL.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            Drawable drawableHide = ContextCompat.getDrawable(this, R.drawable.round_visibility_password_24);
            passwordVisibleIvCpass.setImageDrawable(drawableHide);
        } else {
            // Show the password
            conPassIL.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            Drawable drawableShow = ContextCompat.getDrawable(this, R.drawable.toggle_password_24dp);
            passwordVisibleIvCpass.setImageDrawable(drawableShow);
        }

        // Move the cursor to the end of the text
        conPassIL.setSelection(conPassIL.getText().length());
        isConfirmPasswordHidden = !isConfirmPasswordHidden;
        // Set focus on the confirm password field
        conPassIL.requestFocus();
    }

    /**
     * Runs on every keystroke in the confirm field and restores that field's icon to the untinted
     * round_visibility_password_24 drawable.
     */
    private void resetConfirmDrawableColor() {
        // Get the drawable
        Drawable drawableShow = ContextCompat.getDrawable(this, R.drawable.round_visibility_password_24);

        // Set the drawable to the passwordVisibleIvCpass
        passwordVisibleIvCpass.setImageDrawable(drawableShow);

        // Clear the color tint of the drawable
        if (drawableShow != null) {
            drawableShow.setTintList(null);
            passwordVisibleIvCpass.setImageDrawable(drawableShow);
        }
    }

}
