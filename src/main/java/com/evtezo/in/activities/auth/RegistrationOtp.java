/*
 * Confirms a sign-up OTP and then creates the account. The screen takes the UserModel, password
 * and OTP that Register put in the intent, and it checks the four digits typed into otp1 to otp4
 * against that OTP on the device. A match posts the details to the register endpoint, saves the
 * returned token and user to preferences, and returns RESULT_OK to Register. A two-minute
 * countdown keeps the resend button disabled; resending fetches a new OTP and starts the countdown
 * again.
 */
package com.evtezo.in.activities.auth;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.models.ResponseModels.LogRegResponseModel;
import com.evtezo.in.models.ResponseModels.RegSendOtpResModel;
import com.evtezo.in.models.UserModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.FirebaseAuthHelper;
import com.evtezo.in.utils.VolleyHelper;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Locale;

public class RegistrationOtp extends AppCompatActivity implements FirebaseAuthHelper.OnResultHelper {
    private static final String TAG = "RegistrationOtp";


    private Button verifyBtn, resendBtn;
    private EditText otp1, otp2, otp3, otp4, otp5, otp6;
    private TextView otpTV, testOtpTv;
    /**
     * Overwritten in onCreate by the "password" extra before any request uses it.
     */
    private String pass = "123456";
    private String phone = "";
    private String isdCode = "";
    private String otp = "";

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(Constants.setLocale(newBase, Locale.getDefault().getLanguage()));
    }

    private CountDownTimer timer;
    private Dialog dialog;
    private UserModel userModel = new UserModel();
    private String verificationId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setContentView(R.layout.activity_registration_otp);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.containerLL), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.topMargin = insets.top;
            mlp.leftMargin = insets.left;
            mlp.bottomMargin = insets.bottom;
            mlp.rightMargin = insets.right;
            v.setLayoutParams(mlp);
            return WindowInsetsCompat.CONSUMED;
        });
        findViewById(R.id.goBackBtn).setOnClickListener(view -> onBackPressed());
        // The extras are read before the views are set up, and phone and isdCode are copied out of
        // userModel so that a resend can reuse them.
        userModel = (UserModel) getIntent().getSerializableExtra("userModel");
        pass = getIntent().getStringExtra("password");
        otp = getIntent().getStringExtra("otp");
        phone = userModel.getPhoneNumber();
        isdCode = userModel.getIsdCode();
        otp1 = findViewById(R.id.otpOneEt);
        otp2 = findViewById(R.id.otpTwoEt);
        otp3 = findViewById(R.id.otpThreeEt);
        otp4 = findViewById(R.id.otpFourEt);
        otp5 = findViewById(R.id.otpFiveEt);
        otp6 = findViewById(R.id.otpSixEt);
        verifyBtn = findViewById(R.id.verifyBtn);
        resendBtn = findViewById(R.id.resendBtn);
        otpTV = findViewById(R.id.otpTV);
        otpTV.setText("Your OTP is : " + otp);
        // Auto cursor movement is set up only for the first four boxes, which are also the only
        // boxes read when verifying.
        Constants.setupAutoCursorMovement(Arrays.asList(otp1, otp2, otp3, otp4));
        verifyBtn.setOnClickListener(view -> {
            // The four boxes are joined in order, so typing 1, 2, 3, 4 gives "1234", which is then
            // compared with the otp string.
            String otpText = otp1.getText().toString() + otp2.getText().toString() + otp3.getText().toString() + otp4.getText().toString();
            if (validate(otpText)) {
                // validate already rejects empty input and input shorter than 4. This check
                // rejects anything longer, so a 5-character join ends in the invalid-OTP toast.
                if (otpText.length() == 4) {
                    if (otpText.equals(otp)) {
                        registerUser();
                    } else {
                        Constants.showToastShort(this,"Please check your OTP ");
                    }
                } else {
                    Constants.showToastShort(this, R.string.err_invalid_otp);
                }
            }
        });
        // Pressing Done on the last box runs the same path as tapping Verify. Returning false
        // leaves the editor action unconsumed.
        otp4.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                verifyBtn.performClick();
            }
            return false;
        });
        resendBtn.setOnClickListener(view -> {
                    // Resend only works once the countdown has finished, because onFinish is the
                    // only place that sets the text to resend_otp. While counting, the text reads
                    // "resend_in - time left".
                    if (resendBtn.getText().toString().equals(getString(R.string.resend_otp)))
                        resendOtp();
                }

        );
        this.startTimer();

    }

    private void resendOtp() {
        this.sendRegOtp(isdCode, phone, userModel.getName());
    }

    /**
     * This request sends only isdCode, phone and the name from userModel, with no countryName or
     * password. Register already URL-encoded that name, and it is encoded again here.
     */
    private void sendRegOtp(String isdCode, String phone, String name) {
        String jsonString = "{\"isdCode\":\"" + isdCode + "\",\"phone\":\"" + phone + "\",\"name\":\"" + URLEncoder.encode(name) + "\"}";
        final Dialog dialog = Constants.getProgressDialog(this);
        if (!isFinishing()) dialog.show();
        VolleyHelper.builder(this).setMethod(Request.Method.POST).setDataString(jsonString).setUrl(APIs.getRegisterSendOtpUrl()).setResponseHelper(new VolleyHelper.OnResponseHelper() {
            @Override
            public void onSuccess(String res) {
                if (dialog.isShowing()) dialog.dismiss();
                RegSendOtpResModel model = new Gson().fromJson(res, RegSendOtpResModel.class);
                if (model.getStatus() == 1) {
                    // A new OTP replaces the stored one, so later verification compares against
                    // the latest code. The countdown also restarts.
                    otpTV.setText("Your OTP is : " + (otp = model.getPayload().getOtp()));
                    startTimer();
                }
                Constants.showToastShort(RegistrationOtp.this, model.getMsg());
            }

            @Override
            public void onFailure(String error) {
                if (dialog.isShowing()) dialog.dismiss();
                Constants.showToastShort(RegistrationOtp.this, error);
            }
        }).execute();
    }


    /**
     * Cancels any running countdown and disables resend. It then counts down 2 * 60 * 1000 =
     * 120000 ms, updating the button every 1000 ms, and re-enables resend at the end.
     */
    private void startTimer() {
        if (timer != null) {
            timer.cancel();
            resendBtn.setEnabled(true);
        }
        resendBtn.setEnabled(false);
        timer = new CountDownTimer(2 * 60 * 1000, 1000) {
            @Override
            public void onTick(long milliSecondsLeft) {
                resendBtn.setText(String.format(Locale.getDefault(), "%s - %s", getString(R.string.resend_in), Constants.convertMillisecondsToDdHhMmSs(milliSecondsLeft)));
            }

            @Override
            public void onFinish() {
                resendBtn.setEnabled(true);
                resendBtn.setText(R.string.resend_otp);
            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops onTick and onFinish from updating the button after the activity is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    private boolean validate(String otpText) {
        if (otpText.isEmpty()) {
            Constants.showToastShort(this, R.string.err_otp_empty);
            return false;
        } else if (otpText.length() < 4) {
            Constants.showToastShort(this, R.string.err_invalid_otp);
            return false;
        }
        return true;
    }

    /**
     * These FirebaseAuthHelper callbacks have empty bodies. Verification here goes through the
     * server OTP compared in verifyBtn's listener.
     */
    @Override
    public void onOtpSent(String verificationId, PhoneAuthProvider.ForceResendingToken forceResendingToken) {

    }

    @Override
    public void onPhoneLoginSuccessful(FirebaseUser firebaseUser) {

    }

    @Override
    public void onFailure(String error) {

    }

    /**
     * Posts isdCode, phone, the stored name and the quoted password to the register endpoint. On
     * status 1 the server's user replaces the local one, and the auth token, user, the provider
     * "PHONE" and the logged-in flag are saved. The RESULT_OK finish is what Register's
     * onActivityResult passes on.
     */
    private void registerUser() {
        final Dialog dialog = Constants.getProgressDialog(this);
        if (!isFinishing()) dialog.show();
        String jsonString = "{\"isdCode\":\"" + userModel.getIsdCode() + "\",\"phone\":\"" + userModel.getPhoneNumber() + "\",\"name\":\"" + userModel.getName() + "\",\"password\":" + JSONObject.quote(pass) + "}";
        VolleyHelper.builder(this).setMethod(Request.Method.POST).setDataString(jsonString).setUrl(APIs.getRegisterUrl()).setResponseHelper(new VolleyHelper.OnResponseHelper() {
            @Override
            public void onSuccess(String res) {
                // The dialog is dismissed only while the activity is alive, in both callbacks, to
                // avoid touching a window that is going away.
                if (!isFinishing() && dialog.isShowing()) dialog.dismiss();
                LogRegResponseModel model = new Gson().fromJson(res, LogRegResponseModel.class);
                if (model.getStatus() == 1) {
                    userModel = model.getPayload().getUserModel();
                    Constants.getPrefs().setAuthToken(model.getPayload().getAuthToken());
                    Constants.getPrefs().setUserModel(userModel);
                    Constants.getPrefs().setLoginProvider("PHONE");
                    Constants.getPrefs().setLoggedIn(true);
                    Constants.showToastShort(RegistrationOtp.this, model.getMsg());
                    setResult(RESULT_OK);
                    finish();
                } else {
                    Constants.showToastShort(RegistrationOtp.this, model.getMsg());
                }
            }

            @Override
            public void onFailure(String error) {
                if (!isFinishing() && dialog.isShowing()) dialog.dismiss();
                Constants.showToastShort(RegistrationOtp.this, error);
            }
        }).execute();
    }
}
