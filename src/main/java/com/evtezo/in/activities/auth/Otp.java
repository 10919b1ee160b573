/*
 * Lets the user type a four-digit code in four separate fields and compares it with the code held
 * in otp, which arrives in the intent along with the phone number and ISD code. A match posts the
 * phone and ISD code to the login endpoint, stores the returned session in prefs and opens Home. A
 * two-minute countdown disables the resend button. When it ends, resend asks the server for a new
 * code, puts the code from the reply into otp and restarts the countdown.
 */
package com.evtezo.in.activities.auth;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.activities.Home;
import com.evtezo.in.databinding.ActivityOtpBinding;
import com.evtezo.in.models.ResponseModels.LogRegResponseModel;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Locale;

public class Otp extends AppCompatActivity {
    private static final String TAG = "Otp";
    private ActivityOtpBinding b;
    private CountDownTimer timer;
    /**
     * Filled from the intent extras in onCreate; otp is replaced after each successful resend.
     */
    private String phone = "";
    private String otp = "";
    private String isdCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        b = ActivityOtpBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        // Pads the root by the system bar sizes since EdgeToEdge lets content draw under them; the
        // insets are returned unconsumed for children.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        otp = getIntent().getStringExtra("KEY_OTP");
        phone = getIntent().getStringExtra("KEY_PHONE");
        isdCode = getIntent().getStringExtra("KEY_ISD_CODE");

        // Pressing Done on the last digit field acts like tapping Verify; returning false leaves
        // the keyboard's default handling in place.
        b.otpFourEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                b.verifyBtn.performClick();
            }
            return false;
        });

        b.resendBtn.setOnClickListener(v -> {
            // While the countdown runs the label shows the remaining time, so a tap only resends
            // once onFinish has restored the resend_otp text.
            if (b.resendBtn.getText().toString().equals(getString(R.string.resend_otp))) {
                resendOtp();
            }
        });
        b.goBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        b.verifyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the four fields in order; e.g. 1, 2, 3, 4 become 1234.
                String otpText = b.otpOneEt.getText().toString() +
                        b.otpTwoEt.getText().toString() +
                        b.otpThreeEt.getText().toString() +
                        b.otpFourEt.getText().toString();

                // validate rejects empty and shorter codes with a message; a joined string longer
                // than four characters passes validate but stops here with no message.
                if (validate(otpText) && otpText.length() == 4) {
                    if (otpText.equals(otp)) {
                        // Only a match with the stored code leads to the login request.
                        login(isdCode, phone);
                    } else {
                        Constants.showToastShort(Otp.this, "Please check your OTP ");
                    }
                }
            }
        });

        // The countdown starts as soon as the screen opens, so resend is unavailable for the first
        // two minutes.
        Constants.setupAutoCursorMovement(Arrays.asList(b.otpOneEt, b.otpTwoEt, b.otpThreeEt, b.otpFourEt));
        startTimer();
    }


    private void resendOtp() {
        loginSendOtp(isdCode, phone);
    }

    private void startTimer() {
        // Cancelling the old countdown first keeps two timers from writing to the button at once
        // after a resend.
        if (timer != null) {
            timer.cancel();
            b.resendBtn.setEnabled(true);
        }
        b.resendBtn.setEnabled(false);
        // Runs 2 * 60 * 1000 = 120000 ms with a tick every 1000 ms, so the label is refreshed once
        // per second.
        timer = new CountDownTimer(2 * 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                b.resendBtn.setText(String.format(Locale.getDefault(), "%s - %s", getString(R.string.resend_in), Constants.convertMillisecondsToDdHhMmSs(millisUntilFinished)));
            }

            @Override
            public void onFinish() {
                b.resendBtn.setEnabled(true);
                b.resendBtn.setText(R.string.resend_otp);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so no tick touches the views after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    private boolean validate(String otpText) {

        if (otpText.isEmpty()) {
            Constants.showToastShort(this, R.string.err_otp_empty);
            return false;
        }
        if (otpText.length() < 4) {
            Constants.showToastShort(this, R.string.err_invalid_otp);
            return false;
        }
        return true;
    }

    private void login(String isdCode, String phone) {
        Dialog dialog = Constants.getProgressDialog(this);
        if (!isFinishing()) {
            dialog.show();
        }
        JsonObject body = new JsonObject();
        // String.valueOf turns a missing extra into the text null rather than leaving the field
        // out.
        body.addProperty("isdCode", String.valueOf(isdCode));
        body.addProperty("phone", String.valueOf(phone));
        String jsonString = new Gson().toJson(body);

        VolleyHelper.builder(this)
                .setMethod(Request.Method.POST)
                .setDataString(jsonString)
                .setUrl(APIs.getLoginUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (dialog.isShowing()) dialog.dismiss();
                        LogRegResponseModel model = new Gson().fromJson(res, LogRegResponseModel.class);
                        if (model.getStatus() == 1) {
                            Constants.getPrefs().setAuthToken(model.getPayload().getAuthToken());
                            Constants.getPrefs().setUserModel(model.getPayload().getUserModel());
                            Constants.getPrefs().setLoginProvider("PHONE");
                            Constants.getPrefs().setLoggedIn(true);
                            // Home is started before finishAffinity closes this screen and the
                            // earlier login screens in the task, so back does not return to them.
                            startActivity(new Intent(Otp.this,Home.class));
                            Constants.showToastShort(Otp.this, model.getMsg());
                            finishAffinity();
                        } else {
                            Constants.showToastShort(Otp.this, model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (dialog.isShowing()) dialog.dismiss();
                        Constants.showToastShort(Otp.this, error);
                    }
                })
                .execute();
    }

    private void loginSendOtp(String isdCode, String phone) {
        Dialog dialog = Constants.getProgressDialog(this);
        if (!isFinishing()) {
            dialog.show();
        }
        JsonObject body = new JsonObject();
        body.addProperty("isdCode", String.valueOf(isdCode));
        body.addProperty("phone", String.valueOf(phone));
        String jsonString = new Gson().toJson(body);

        VolleyHelper.builder(this)
                .setMethod(Request.Method.POST)
                .setDataString(jsonString)
                .setUrl(APIs.getLoginSendOtpUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (dialog.isShowing()) dialog.dismiss();
                        SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                        if (model.getStatus() == 1) {
                            // The fresh code from the reply replaces the one Verify compares
                            // against, and the countdown restarts.
                            otp = model.getPayload().getOtp();
                            startTimer();
                        } else {
                            Constants.showToastShort(Otp.this, model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (dialog.isShowing()) dialog.dismiss();
                        Constants.showToastShort(Otp.this, error);
                    }
                })
                .execute();
    }

}
