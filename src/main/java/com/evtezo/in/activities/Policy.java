/*
 * Loads the privacy policy text from the server and shows it in a single text view, with a
 * progress dialog while the request runs. A status of 1 renders the payload's policy as HTML. Any
 * other status shows the server's message in the same view, and a request failure shows the error
 * text there. The back icon simply finishes the activity.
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

public class Policy extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(Constants.setLocale(newBase,Locale.getDefault().getLanguage()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        // Sets a white status bar to match this screen.
        getWindow().setStatusBarColor(ResourcesCompat.getColor(getResources(), R.color.white, getTheme()));
        findViewById(R.id.backIv).setOnClickListener(v -> finish());
        TextView tv=(TextView)findViewById(R.id.tv);
        final Dialog dialog=Constants.getProgressDialog(this);
        // The dialog is shown only while the activity is not finishing, and each callback
        // dismisses it only if it is showing.
        if (!this.isFinishing())dialog.show();
        VolleyHelper.builder(this)
                .setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getPrivacyPolicyUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (dialog.isShowing())dialog.dismiss();
                        SimpleResponseModel model=new Gson().fromJson(res,SimpleResponseModel.class);
                        // Only status 1 is treated as success; its policy string is parsed as HTML
                        // before display.
                        if (model.getStatus()==1)
                            tv.setText(Html.fromHtml(model.getPayload().getPrivacyPolicy()));
                        else
                            tv.setText(model.getMsg());
                    }

                    @Override
                    public void onFailure(String error) {
                        if (dialog.isShowing())dialog.dismiss();
                        // A failed request puts the error string into the policy view instead of a
                        // toast, so the screen never stays blank.
                        tv.setText(error);
                    }
                })
                .execute();
    }
}
