/*
 * Shows a support e-mail address and, on tap, opens a chooser of the apps that handle a mailto:
 * link to that address.
 */
package com.evtezo.in.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evtezo.in.R;
import com.evtezo.in.databinding.ActivityContactUsBinding;
import com.evtezo.in.utils.Constants;

import java.util.Locale;

/**
 * Shows the support e-mail address (the layout's text of tvEmail) and opens a mail app for it.
 */
public class ContactUs extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // Applies the device's current language to this screen's resources before the activity
        // creates its views.
        super.attachBaseContext(Constants.setLocale(newBase, Locale.getDefault().getLanguage()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityContactUsBinding b = ActivityContactUsBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        b.backIv.setOnClickListener(v -> finish());
        // The address is read from the view's text at tap time and trimmed, so whatever the layout
        // shows is the address that gets used.
        b.tvEmail.setOnClickListener(v -> startActivity(Intent.createChooser(
                new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + b.tvEmail.getText().toString().trim())),
                getString(R.string.contact_us))));
    }
}
