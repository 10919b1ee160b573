/*
 * Sends typed feedback to the feedback endpoint as JSON, behind a progress dialog. A text watcher
 * clears the field's error once the text has more than one character. The submit button rejects
 * only an empty message. On status 1 a thank-you toast appears and the field is cleared; otherwise
 * the server message or the error is shown and the text is kept.
 */
package com.evtezo.in.activities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.evtezo.in.databinding.ActivityFeedbackBinding;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.gson.Gson;

import java.net.URLEncoder;
import java.util.Locale;

/**
 * Posts the typed feedback to the feedback endpoint, as the HelpAndSupport fragment does.
 */
public class Feedback extends AppCompatActivity {
    private ActivityFeedbackBinding b;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(Constants.setLocale(newBase, Locale.getDefault().getLanguage()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        b.backIv.setOnClickListener(v -> finish());
        b.msgEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The error is cleared only at two or more characters, so typing a single
                // character leaves the "Message is empty" error in place.
                if (s.length() > 1) b.msgIL.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        b.submitBtn.setOnClickListener(v -> {
            // The text is not trimmed, so a message of only spaces counts as non-empty and is
            // sent.
            String msg = b.msgEt.getText().toString();
            if (msg.isEmpty()) {
                b.msgIL.setError("Message is empty");
                Constants.showToastShort(this, "Message is empty");
            } else {
                submit(msg);
            }
        });
    }

    private void submit(String msg) {
        Dialog dialog = Constants.getProgressDialog(this);
        if (!isFinishing()) dialog.show();
        // The message is form-URL-encoded before it is placed between the JSON quotes. Quotes,
        // line breaks and other special characters therefore become %-escapes, and spaces become
        // +, so the server receives the encoded form.
        VolleyHelper.builder(this).setMethod(Request.Method.POST)
                .setDataString("{\"feedback\":\"" + URLEncoder.encode(msg) + "\"}")
                .setUrl(APIs.getFeedbackUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (dialog.isShowing()) dialog.dismiss();
                        SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                        if (model.getStatus() == 1) {
                            Constants.showToastLong(Feedback.this, "Thank you for reaching out to us. Our support team will get back to you shortly.");
                            // Clearing the field sets its length to 0, which the text watcher
                            // ignores, so no error appears after a successful send.
                            b.msgEt.setText(null);
                        } else {
                            Constants.showToastShort(Feedback.this, model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (dialog.isShowing()) dialog.dismiss();
                        Constants.showToastShort(Feedback.this, error);
                    }
                }).execute();
    }
}
