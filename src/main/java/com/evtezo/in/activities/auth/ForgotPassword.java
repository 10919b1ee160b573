/*
 * First step of password recovery: it takes a phone number with a country code and posts both to
 * the forgot-password OTP endpoint. On status 1 it opens ForgotPasswordOtp with the returned user
 * id and OTP, then closes itself. validate gates the request on each click, and sendOtp owns the
 * progress dialog for the length of the network call. The server's message is shown as a toast
 * whatever the status.
 */
package com.evtezo.in.activities.auth;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.hbb20.CountryCodePicker;

import java.util.Locale;
import java.util.Objects;

public class ForgotPassword extends AppCompatActivity {
    private static final String TAG = "ForgotPassword";
    private final int RC_FORGOT_PASSWORD_OTP = 1111;
    private CountryCodePicker ccp;
    private TextInputEditText phIL;
    private Button sendOtpBtn;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(Constants.setLocale(base, Locale.getDefault().getLanguage()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setContentView(R.layout.activity_forgot_password);

        // Adjust margins for system bars
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.containerLL), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Apply the insets as margins to the view.
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.topMargin = insets.top;
            mlp.leftMargin = insets.left;
            mlp.bottomMargin = insets.bottom;
            mlp.rightMargin = insets.right;
            v.setLayoutParams(mlp);
            return WindowInsetsCompat.CONSUMED;
        });

        findViewById(R.id.goBackBtn).setOnClickListener(v -> {
            finish();
        });
        ccp = findViewById(R.id.ccp);
        phIL = findViewById(R.id.phIL);
        sendOtpBtn = findViewById(R.id.sendOtpBtn);

        sendOtpBtn.setOnClickListener(v -> {
            // trim drops surrounding spaces before both validation and sending, so " 9876543210 "
            // is checked and sent as "9876543210".
            String phone = Objects.requireNonNull(phIL.getText()).toString().trim();
            if (validate(phone)) {
                sendOtp(phone);

            }
        });

    }

    /**
     * Rejects an empty number, then accepts only input that matches Patterns.PHONE and has at
     * least 10 characters. For example, "98765" fails the length check and "9876543210" passes.
     * Each failure sets the field error and also shows the same message as a toast.
     */
    private boolean validate(String phone) {
        if (phone.isEmpty()) {
            phIL.setError(getString(R.string.err_phone_number_empty));
            Constants.showToastShort(this, R.string.err_phone_number_empty);

            return false;
        }
        if (Patterns.PHONE.matcher(phone).matches() && phone.length() >= 10) {
            return true;

        } else {
            phIL.setError(getString(R.string.err_invalid_phone_number));
            Constants.showToastShort(this, R.string.err_invalid_phone_number);

            return false;
        }

    }

    private void sendOtp(String phone) {
        // Read at send time with its plus sign, such as "+91", and forwarded to the next screen so
        // a resend there targets the same number.
        String isdCode = ccp.getSelectedCountryCodeWithPlus();
        // Builds the JSON body by string concatenation, e.g. {"isdCode":"+91",
        // "phone":"9876543210"}.
        String jsonString = "{" +
                "\"isdCode\":\"" + isdCode + "\", " +
                "\"phone\":\"" + phone + "\"" +
                "}";
        Dialog dialog = Constants.getProgressDialog(this);
        // Skips showing the dialog while the activity is finishing, since its window would be
        // going away.
        if (!isFinishing()) dialog.show();
        VolleyHelper.builder(this).setMethod(Request.Method.POST)
                .setDataString(jsonString)
                .setUrl(APIs.getForgotPasswordSentOtpUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        // Both callbacks dismiss the dialog first, so it never outlives the
                        // request.
                        if (dialog.isShowing()) dialog.dismiss();
                        SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                        // Only status 1 moves on; any other status keeps this screen open and just
                        // toasts the server message.
                        if (model.getStatus() == 1) {
                            // The OTP from the response travels in the intent, and the next screen
                            // compares the typed digits against it locally.
                            startActivity(new Intent(ForgotPassword.this, ForgotPasswordOtp.class)
                                    .putExtra("userId", model.getPayload().getUserId())
                                    .putExtra("userId", model.getPayload().getUserId())
                                    .putExtra("isdCode", isdCode)
                                    .putExtra("otp", model.getPayload().getOtp())
                                    .putExtra("phone", phone)
                            );
                            // Finishing removes this screen from the back stack, so going back
                            // from the OTP screen skips it.
                            finish();
                        }
                        // Runs for every status, so the server message also appears after the next
                        // screen has been started.
                        Constants.showToastShort(ForgotPassword.this, model.getMsg());
                    }

                    @Override
                    public void onFailure(String error) {
                        if (dialog.isShowing()) dialog.dismiss();
                        Constants.showToastShort(ForgotPassword.this, error);

                    }
                }).execute();
    }

}
