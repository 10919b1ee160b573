/*
 * Lets a user set a new password for the account whose id arrives in the launching Intent. The
 * submit button and the Done key on the confirm field both run the same validation, and only input
 * that passes is posted as JSON to the reset endpoint through VolleyHelper. A progress dialog
 * covers the request. A status of 1 in the reply opens Login and closes this screen. Any other
 * status, or a network failure, shows the message as a toast and leaves the form open. Text
 * watchers clear each field's error once it holds text again.
 */
package com.evtezo.in.activities.auth;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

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
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Locale;

public class ResetPassword extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context returned by Constants.setLocale for the device's default language code
        // replaces the base context before any resources are read, so the strings fetched later
        // come through it.
        super.attachBaseContext(Constants.setLocale(newBase, Locale.getDefault().getLanguage()));
    }

    /**
     * Stays 0 if the launching Intent has no "userId" extra, and that 0 is still sent in the
     * request body.
     */
    private int userId = 0;

    private TextInputLayout passIL, conPassIL;
    private EditText passEt, conPassEt;
    private Button submitBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With edge-to-edge drawing, content would sit under the status and navigation bars; the
        // insets listener below moves containerLL back out from under them using margins.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setContentView(R.layout.activity_reset_password);

        // Each insets pass copies the system bar insets into containerLL's margins. Returning
        // CONSUMED stops the same insets from being dispatched to its children as well.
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

        findViewById(R.id.goBackBtn).setOnClickListener(v -> finish());

        userId = getIntent().getIntExtra("userId", 0);

        passIL = findViewById(R.id.passIL);
        conPassIL = findViewById(R.id.conPassIL);
        passEt = findViewById(R.id.passEt);
        conPassEt = findViewById(R.id.conPassEt);
        submitBtn = findViewById(R.id.submitBtn);

        // Reads both fields at tap time; the request is built only after validate returns true.
        submitBtn.setOnClickListener(v -> {
            String pass = passEt.getText().toString();
            String conPass = conPassEt.getText().toString();
            if (validate(pass, conPass)) {
                resetPassword(pass);
            }
        });

        passEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears the error only when the field is non-empty; erasing all the text leaves
                // the current error state as it is.
                if (s.toString().length() > 0) {
                    passIL.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        conPassEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the first field: an error on the confirm field disappears once it
                // holds at least one character.
                if (s.toString().length() > 0) {
                    conPassIL.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Returning false leaves the editor action unconsumed, so the IME's default handling still
        // runs after the programmatic click.
        conPassEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitBtn.performClick();
            }
            return false;
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure; each one sets the field error and
     * a short toast. For example, pass "abc" fails the length check (3 < 6) before the confirm
     * field is even looked at, and "abcdef" with "abcdeg" reaches the equality check.
     */
    private boolean validate(String pass, String conPass) {
        if (pass.isEmpty()) {
            passIL.setError(getString(R.string.err_new_password_empty));
            Constants.showToastShort(this, R.string.err_new_password_empty);
            return false;
        } else if (pass.length() < 6) {
            passIL.setError(getString(R.string.err_new_password_too_short));
            Constants.showToastShort(this, R.string.err_new_password_too_short);
            return false;
        } else if (conPass.isEmpty()) {
            conPassIL.setError(getString(R.string.err_confirm_password_empty));
            Constants.showToastShort(this, R.string.err_confirm_password_empty);
            return false;
        } else if (conPass.length() < 6) {
            conPassIL.setError(getString(R.string.err_confirm_password_too_short));
            Constants.showToastShort(this, R.string.err_confirm_password_too_short);
            return false;
        } else if (!pass.equals(conPass)) {
            // A mismatch puts the error on the first field, empties both fields and focuses the
            // first one, so the user has to type both again.
            passIL.setError(getString(R.string.err_passwords_did_not_match));
            Constants.showToastShort(this, R.string.err_passwords_did_not_match);
            passEt.setText(null);
            conPassEt.setText(null);
            passEt.requestFocus();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Sends userId and the already validated password; the response callbacks either move on to
     * Login or report the error while keeping the form.
     */
    private void resetPassword(String pass) {
        // Build the body with Gson so quotes or backslashes in the password are escaped
        JsonObject body = new JsonObject();
        body.addProperty("userId", userId);
        body.addProperty("password", pass);
        String jsonString = body.toString();
        // The dialog is shown only while the activity is not finishing, and both callbacks dismiss
        // it only if it is actually showing.
        final Dialog dialog = Constants.getProgressDialog(this);
        if (!isFinishing()) {
            dialog.show();
        }
        VolleyHelper.builder(this)
                .setMethod(Request.Method.POST)
                .setDataString(jsonString)
                .setUrl(APIs.getResetPasswordUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // Parses the raw response string into SimpleResponseModel; a status of
                        // exactly 1 counts as success.
                        SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                        if (model.getStatus() == 1) {
                            // Finishing after starting Login takes this form off the back stack,
                            // so pressing back does not return to it.
                            startActivity(new Intent(ResetPassword.this, Login.class));
                            finish();
                        } else {
                            Constants.showToastShort(ResetPassword.this, model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        Constants.showToastShort(ResetPassword.this, error);
                    }
                })
                .execute();
    }
}
