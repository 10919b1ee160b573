/*
 * Collects whichever of phone number and email a social sign-in still lacks, then hands them back
 * to the caller. A SocialSignInDataModel arrives in the launching intent under "model", and its
 * verified flags decide which input blocks are hidden and which checks run. On proceed, validate
 * applies format checks for that flag combination, then validatePhoneNumber checks the number
 * against the chosen country code with libphonenumber. Only when both pass are the unverified
 * fields written into the model, which goes back with RESULT_OK under the same "model" key.
 */
package com.evtezo.in.activities.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.evtezo.in.R;
import com.evtezo.in.models.SocialSignInDataModel;
import com.evtezo.in.utils.Constants;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.hbb20.CountryCodePicker;

import java.util.Locale;

public class EmailPhoneCollector extends AppCompatActivity {
    private CountryCodePicker ccp;
    private TextInputLayout phIL,emailIL;
    private TextInputEditText phEt,emailEt;
    /**
     * Its two verified flags (1 = verified, 0 = not) steer the whole screen: which fields show,
     * which checks run and which values get written.
     */
    private SocialSignInDataModel model = new SocialSignInDataModel();
    @Override
    protected void attachBaseContext(Context base) {
        // Passes the base context through Constants.setLocale with the device's default language,
        // so resources resolve for that language.
        super.attachBaseContext(Constants.setLocale(base,Locale.getDefault().getLanguage()));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Drawing edge to edge lets the system bars overlap content, so the insets listener below
        // adds their sizes back as margins.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        setContentView(R.layout.activity_email_phone_collector);
        // Turns system-bar insets into margins on the scroll container and consumes them so child
        // views do not apply them a second time.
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
        if(getIntent()!=null){
           // Replaces the default instance, so the launcher is expected to put a
           // SocialSignInDataModel under "model"; later code reads its flags directly.
           model =(SocialSignInDataModel) getIntent().getSerializableExtra("model") ;
        }
        ccp = findViewById(R.id.ccp);
        phIL = findViewById(R.id.phIL);
        phEt = findViewById(R.id.phEt);
        emailIL = findViewById(R.id.emailIL);
        emailEt = findViewById(R.id.emailEt);
        // A value that is already verified needs no input, so its block is hidden; with phone flag
        // 1 and email flag 0, only the email field shows.
        findViewById(R.id.phLL).setVisibility(model.getIsPhoneVerified()==1?View.GONE:View.VISIBLE);
        emailIL .setVisibility(model.getIsEmailVerified()==1?View.GONE:View.VISIBLE);
        phEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Clears a shown error once the field holds at least two characters; a single
                // character leaves the error in place.
                if(charSequence.length()>1){
                    phIL.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        emailEt.addTextChangedListener(new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if(charSequence.length()>1){
                    emailIL.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        findViewById(R.id.proceedBtn).setOnClickListener(view -> {
            String isdCode = ccp.getSelectedCountryCodeWithPlus();
            String ph = phEt.getText().toString();
            String email = emailEt.getText().toString();
             if(validate(ph,email)) {
                 // The phone branch runs when the phone is already verified or when both country
                 // code and number are non-empty; otherwise one of the "required" toasts below
                 // explains what is missing.
                 if (model.getIsPhoneVerified() == 1 || (isdCode.length() > 0 && ph.length() > 0)) {
                     // Short-circuits, so a verified phone is never parsed by libphonenumber.
                     boolean status = model.getIsPhoneVerified() == 1 || validatePhoneNumber(isdCode,ph);
                     if(status) {
                       // Only fields that were unverified are overwritten, so verified values from
                       // the social provider stay as they came.
                       if(model.getIsPhoneVerified()==0){
                           model.setIsdCode(ccp.getSelectedCountryCodeWithPlus());
                           model.setPhone(ph);
                       }
                       if(model.getIsEmailVerified()==0){
                           model.setEmail(email);
                       }

                         Intent intent = new Intent();
                         intent.putExtra("model", model);
                         setResult(RESULT_OK, intent);
                         finish();
                     }else{
                         Constants.showToastShort(this,"Invalid Phone Number with respect to  country code");
                     }

                 } else if (isdCode.isEmpty()) {
                     Constants.showToastShort(getApplicationContext(), "Country Code  is required");
                 } else {
                     Constants.showToastShort(getApplicationContext(), "Phone Number is required");
                 }
             }
        });
    }

    /**
     * Runs the format checks for the current flag combination, stops at the first failure and sets
     * that field's error. With both unverified it checks phone empty, phone pattern, email empty
     * and email pattern, in that order. With only email verified it checks the phone alone, and
     * with only phone verified it checks the email alone. With both verified nothing is checked
     * and it returns true.
     */
    private boolean validate(String ph, String email) {
        if(model.getIsEmailVerified()==0 &&model.getIsPhoneVerified()==0){
            if (ph.isEmpty()) {
                phIL.setError( getString(R.string.err_phone_number_empty));
                return false;
            }
            // Patterns.PHONE is only a loose shape check; the country-specific check comes later
            // in validatePhoneNumber.
            if (!Patterns.PHONE.matcher(ph).matches()) {
                phIL.setError(  getString(R.string.err_invalid_phone_number));
                return false;
            }
            if (email.isEmpty()) {
                emailIL.setError(getString(R.string.err_email_is_empty));
                return false;
            }
            if(!Patterns.EMAIL_ADDRESS.matcher(email).matches()){
                emailIL.setError(  getString(R.string.err_invalid_email_address));
                return false;
            }
        }
            if(model.getIsPhoneVerified()==0 && model.getIsEmailVerified()==1){
                if (ph.isEmpty()) {
                    phIL.setError(getString(R.string.err_phone_number_empty));
                    return false;
                }
                if (!Patterns.PHONE.matcher(ph).matches()) {
                    phIL.setError(getString(R.string.err_invalid_phone_number));
                    return false;
                }
            }
        if(model.getIsPhoneVerified()==1 &&model.getIsEmailVerified()==0){

            if (email.isEmpty()) {
                emailIL.setError(getString(R.string.err_email_is_empty));
                return false;
            }
            if(!Patterns.EMAIL_ADDRESS.matcher(email).matches()){
                emailIL.setError(  getString(R.string.err_invalid_email_address));
                return false;
            }
        }
        return true;
    }
    /**
     * Maps the calling code to its region, parses the number in that region and asks
     * libphonenumber whether it is valid. For example, "+91" gives 91 and region "IN", so a local
     * ten-digit number is read as Indian. A parse failure leaves phoneNumber null, which counts as
     * invalid, and any invalid result shows a toast here on top of the caller's toast.
     */
    private boolean validatePhoneNumber(String isdCode, String phone) {
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        // Integer.parseInt accepts the leading plus sign, so "+91" yields 91.
        String isoCode = phoneNumberUtil.getRegionCodeForCountryCode(Integer.parseInt(isdCode));
        Phonenumber.PhoneNumber phoneNumber = null;
        try {
            phoneNumber = phoneNumberUtil.parse(phone, isoCode);
        } catch (NumberParseException e) {
            System.err.println(e);
        }
        // An unparseable number counts as invalid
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
     * Finishing without setResult hands the caller RESULT_CANCELED, and the caller's model stays
     * as it was.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
