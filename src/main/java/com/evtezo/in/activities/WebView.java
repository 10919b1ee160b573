/*
 * Opens a page in an in-app web view, reading its title and address from the PAGE_TITLE and
 * PAGE_URL intent extras. JavaScript is on and the page is scaled to the screen width. Back
 * presses, from the toolbar icon or the system, step through the web view's history before closing
 * the screen.
 */
package com.evtezo.in.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.evtezo.in.databinding.ActivityWebViewBinding;

public class WebView extends AppCompatActivity {

    private ActivityWebViewBinding b;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());

        // A plain WebViewClient keeps link taps inside this view rather than handing them to an
        // external browser.
        b.wv.setWebViewClient(new WebViewClient());
        b.wv.getSettings().setJavaScriptEnabled(true);
        b.wv.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        b.wv.getSettings().setUseWideViewPort(true);
        b.wv.getSettings().setSupportZoom(false);
        b.wv.getSettings().setLoadWithOverviewMode(true);
        if (getIntent() != null) {
            b.pageTitleTv.setText(getIntent().getStringExtra("PAGE_TITLE"));
            b.wv.loadUrl(getIntent().getStringExtra("PAGE_URL"));
        }
        b.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    @Override
    public void onBackPressed() {
        if (b.wv.canGoBack()) {
            b.wv.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
