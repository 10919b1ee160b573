/*
 * Fetches the about-us text with one GET request and shows it in a single text view, behind a
 * progress dialog that both callbacks dismiss. A status-1 reply has its payload HTML rendered
 * through Html.fromHtml. Any other status shows the server's message, and a request failure shows
 * the error text in the same view.
 */
package com.evtezo.in.activities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.evtezo.in.databinding.ActivityAboutUsBinding;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.gson.Gson;

import java.util.Locale;

/**
 * Shows the "about us" text, fetched from the server as HTML.
 */
public class AboutUs extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context in the device's current language before anything is inflated, so
        // string resources follow Locale.getDefault().
        super.attachBaseContext(Constants.setLocale(newBase, Locale.getDefault().getLanguage()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutUsBinding b = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        b.backIv.setOnClickListener(v -> finish());
        Dialog dialog = Constants.getProgressDialog(this);
        // The progress dialog is shown only while the activity is not finishing. Both callbacks
        // check isShowing before dismissing it, so a dialog that was never shown is left alone.
        if (!isFinishing()) dialog.show();
        VolleyHelper.builder(this)
                .setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getAboutUsUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (dialog.isShowing()) dialog.dismiss();
                        SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                        // Only status 1 carries usable HTML. Every other status falls back to the
                        // plain server message in the same text view.
                        if (model.getStatus() == 1)
                            b.tv.setText(Html.fromHtml(model.getPayload().getAboutUs()));
                        else
                            b.tv.setText(model.getMsg());
                    }

                    @Override
                    public void onFailure(String error) {
                        if (dialog.isShowing()) dialog.dismiss();
                        b.tv.setText(error);
                    }
                })
                .execute();
    }
}
