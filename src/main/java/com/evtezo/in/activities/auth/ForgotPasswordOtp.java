/*
 * Second step of password recovery: it checks the code the user types against the OTP handed over
 * by the previous screen and, on a match, opens ResetPassword with the user id. The previous
 * screen supplies userId, isdCode, phone and otp in the intent. A resend posts the same country
 * code and phone to the forgot-password endpoint again, replaces the stored OTP and restarts the
 * two-minute countdown that gates the resend button. The FirebaseAuthHelper.OnResultHelper
 * callbacks only store a verification id, or dismiss the field dialog and report errors.
 */
package com.evtezo.in.activities.auth;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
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
import com.evtezo.in.utils.FirebaseAuthHelper;
import com.evtezo.in.utils.VolleyHelper;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Locale;

public class ForgotPasswordOtp extends AppCompatActivity implements FirebaseAuthHelper.OnResultHelper {
    private static final String TAG = "ForgotPasswordOtp";

    private EditText otp1;
    private EditText otp2;
    private EditText otp3;
    private EditText otp4;
    private EditText otp5;
    private EditText otp6;
    private Button resendBtn, verifyBtn;
    /**
     * otp holds the expected code; it starts from the intent and is replaced on each successful
     * resend, so only the latest code matches.
     */
    private String isdCode = "", phone = "", otp = "", verificationId = "";
    private final int RC_RESET_PASSWORD = 1111;
    /**
     * Zero is the fallback when the intent carries no "userId".
     */
    private int userId = 0;
    /**
     * Dialog used by the Firebase callbacks; sendOtp creates its own local dialog instead.
     */
    private Dialog dialog;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(Constants.setLocale(base, Locale.getDefault().getLanguage()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setContentView(R.layout.activity_forgot_password_otp);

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

        dialog = Constants.getProgressDialog(this);

        findViewById(R.id.goBackBtn).setOnClickListener(v -> {
            finish();
        });


        userId = getIntent().getIntExtra("userId", 0);
        isdCode = getIntent().getStringExtra("isdCode");
        phone = getIntent().getStringExtra("phone");
        otp = getIntent().getStringExtra("otp");

        otp1 = findViewById(R.id.otpOneEt);
        otp2 = findViewById(R.id.otpTwoEt);
        otp3 = findViewById(R.id.otpThreeEt);
        otp4 = findViewById(R.id.otpFourEt);
        otp5 = findViewById(R.id.otpFiveEt);
        otp6 = findViewById(R.id.otpSixEt);
        verifyBtn = findViewById(R.id.verifyBtn);
        resendBtn = findViewById(R.id.resendBtn);
        // Only the first four digit fields take part in cursor movement and in the typed code, so
        // a complete entry is four digits.
        Constants.setupAutoCursorMovement(Arrays.asList(otp1, otp2, otp3, otp4));

        verifyBtn.setOnClickListener(v -> {
            // Joins the four fields in order; entering 1, 2, 3, 4 gives "1234".
            String otpText = otp1.getText().toString() + otp2.getText().toString() + otp3.getText().toString() + otp4.getText().toString();

            // The comparison is local and exact, and a mismatch only toasts, leaving the screen
            // open for another try. After a match, the length check chooses between opening
            // ResetPassword and a toast, and the screen finishes in both cases.
            if (otpText.equals(otp)) {
                if (otpText.length() == 4) {
                    startActivity(new Intent(ForgotPasswordOtp.this, ResetPassword.class)
                            .putExtra("userId", userId)
                    );
                } else {
                    Constants.showToastShort(ForgotPasswordOtp.this, "Please check your OTP");
                }
                finish();
            } else {
                Constants.showToastShort(ForgotPasswordOtp.this, R.string.err_invalid_otp);
            }
        });

        // Pressing Done on the last digit runs the same check as the verify button; returning
        // false lets the keyboard's default action run as well.
        otp4.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                verifyBtn.performClick();
            }
            return false;
        });
        resendBtn.setOnClickListener(v -> {
            // Acts only when the label reads resend_otp, which onFinish sets once the countdown
            // ends.
            if (resendBtn.getText().toString().equals(getString(R.string.resend_otp))) {
                resendOtp();
            }
        });


        startTimer();


    }

    private void resendOtp() {
        sendOtp();
    }

    /**
     * Cancels any running countdown, disables resend and starts a new 120000 ms countdown that
     * ticks every 1000 ms, so every resend restarts the full two minutes. Each tick writes the
     * remaining time into the button, and onFinish re-enables it and restores the resend label.
     */
    private void startTimer() {

        if (timer != null) {
            timer.cancel();
            resendBtn.setEnabled(true);
        }
        resendBtn.setEnabled(false);
        timer = new CountDownTimer(120000, 1000) {
            public void onTick(long millisUntilFinished) {
                resendBtn.setText(String.format(Locale.getDefault(), "%s - %s",getString(R.string.resend_in), Constants.convertMillisecondsToDdHhMmSs(millisUntilFinished)));
            }

            public void onFinish() {
                resendBtn.setEnabled(true);
                resendBtn.setText(R.string.resend_otp);
            }
        };
        timer.start();
    }

    /**
     * Kept as a field so startTimer can cancel the previous countdown and onDestroy can stop it,
     * which keeps ticks from touching views of a destroyed activity.
     */
    private CountDownTimer timer;

    @Override
    protected void onDestroy() {
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    /**
     * Passes a RESULT_OK returned under RC_RESET_PASSWORD on to this screen's caller, then closes
     * this screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_RESET_PASSWORD) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK);
                finish();
            }

        }
    }

    /**
     * Stores the Firebase verification id; the OTP check in onCreate does not read it.
     */
    @Override
    public void onOtpSent(String verificationId, PhoneAuthProvider.ForceResendingToken resendToken) {
        this.verificationId = verificationId;
        if (dialog.isShowing()) dialog.dismiss();
    }

    @Override
    public void onPhoneLoginSuccessful(FirebaseUser user) {


    }

    /**
     * Dismisses the field dialog and shows the error text as it arrives.
     */
    @Override
    public void onFailure(String error) {
        if (dialog.isShowing()) dialog.dismiss();
        Constants.showToastShort(this, error);
    }

    /**
     * Reposts the stored country code and phone to the same endpoint as the first request. On
     * status 1 the new OTP replaces the old one and the countdown restarts; any other status only
     * toasts the message.
     */
    private void sendOtp() {

        String jsonString = "{" +
                "\"isdCode\":\"" + isdCode + "\", " +
                "\"phone\":\"" + phone + "\"" +
                "}";
        Dialog dialog = Constants.getProgressDialog(this);
        if (!isFinishing()) dialog.show();
        VolleyHelper.builder(this).setMethod(Request.Method.POST)
                .setDataString(jsonString)
                .setUrl(APIs.getForgotPasswordSentOtpUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (dialog.isShowing()) dialog.dismiss();
                        SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                        if (model.getStatus() == 1) {
                            otp = model.getPayload().getOtp();
                            startTimer();
                        }
                        Constants.showToastShort(ForgotPasswordOtp.this, model.getMsg());
                    }

                    @Override
                    public void onFailure(String error) {
                        if (dialog.isShowing()) dialog.dismiss();
                        Constants.showToastShort(ForgotPasswordOtp.this, error);

                    }
                }).execute();
    }
}
