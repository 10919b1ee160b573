/*
 * Shows the terms and conditions screen. The activity's context is first wrapped with the device's
 * language, then onCreate fetches the terms with a GET request. It puts one of three things into a
 * single text view: the rendered HTML, the server's message, or the error string. A progress
 * dialog covers the request and is dismissed in both callbacks.
 */
package com.evtezo.in.activities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.gson.Gson;

import java.util.Locale;

public class Terms extends AppCompatActivity {
    @Override
    protected void attachBaseContext(Context base) {
        // Only the language code of the default locale is passed to Constants.setLocale, so
        // resources on this screen resolve in that language. This must run before
        // super.attachBaseContext, because the wrapped context becomes the activity's base.
        String lang = Locale.getDefault().getLanguage();
        Context context = Constants.setLocale(base, lang);
        super.attachBaseContext(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);
        getWindow().setStatusBarColor(ResourcesCompat.getColor(getResources(), R.color.white, getTheme()));
        findViewById(R.id.backIv).setOnClickListener(v -> finish());
        TextView tv = findViewById(R.id.tv);

        Dialog dialog = Constants.getProgressDialog(Terms.this);
        // The dialog is shown only while the activity is not finishing, so no window is attached
        // to a screen that is closing.
        if (!Terms.this.isFinishing()) dialog.show();
        VolleyHelper.builder(this).setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getTermsConditionUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (dialog.isShowing()) dialog.dismiss();
                        SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                        // A status of 1 marks success. The payload's terms arrive as HTML, and
                        // Html.fromHtml turns the tags into styled text instead of showing them
                        // raw.
                        if (model.getStatus() == 1) {
                            tv.setText(Html.fromHtml(model.getPayload().getTermsConditions()));
                        } else {
                            tv.setText(model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (dialog.isShowing()) dialog.dismiss();
                        tv.setText(error);
                    }
                }).execute();
    }
}
