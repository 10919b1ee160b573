/*
 * Loads the game page named by the "url" extra in an edge-to-edge WebView and exposes a
 * NativeBridge to it. The bridge asks for scripts to run through callJs and for recharges through
 * showRechargeDialog. The OfflineAgents screen opens at most once per resume, and when it returns
 * the page receives a 'recharge' call. The WebView is detached and destroyed in onDestroy.
 */
package com.evtezo.in.activities;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.evtezo.in.R;
import com.evtezo.in.databinding.ActivityNewGameWebViewBinding;

import java.util.Objects;

public class NewGameWebView extends AppCompatActivity {
    private static final String TAG = "NewGameWebView";
    private ActivityNewGameWebViewBinding b;
    private WebView webView;
    private String gameUrl = "";
    private final ActivityResultLauncher<Intent> rechargeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> reloadGameUI());
    private boolean isSendToRechargePage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        b = ActivityNewGameWebViewBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        // Edge-to-edge drawing puts content behind the system bars, so the root is padded by their
        // insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        webView = findViewById(R.id.wv);
        gameUrl = getIntent().getStringExtra("url");
        webView.setWebViewClient(new WebViewClient() {
            // The bridge hands the game's pages the user's auth code, so no page of another host is opened here
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true cancels the navigation; only links on the same host as the launch
                // URL load in this WebView, and links to other hosts are dropped.
                return !Objects.equals(request.getUrl().getHost(), Uri.parse(gameUrl).getHost());
            }
        });
        // Remote debugging of the page is turned on only for debuggable builds.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webView.setBackgroundColor(Color.TRANSPARENT);
        b.getRoot().setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.transparent, getTheme()));

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDatabasePath(getApplicationContext().getFilesDir().getAbsolutePath());
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Cached resources are used even when stale, and the network is used only on a cache miss.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        // The name must match the object the game page's scripts call.
        webView.addJavascriptInterface(new NativeBridge(this), "NativeBridge");
        Log.e(TAG, "gameUrl: " + gameUrl);
        webView.loadUrl(gameUrl);
    }

    @Override
    protected void onResume() {
        // Clearing the flag on resume lets the page request another recharge after the user comes
        // back.
        isSendToRechargePage = false;
        super.onResume();
    }

    public void callJs(String str) {
        // Posting runs the script on the UI thread, which WebView calls require.
        webView.post(() -> {
            // The script may carry the user's game auth code, so its content is not logged
            Log.e(TAG, "run: callJs");
            webView.loadUrl("javascript:" + str);
        });
    }

    public void showRechargeDialog() {
        // The flag stops a second launch from repeated requests until onResume clears it.
        if (!isSendToRechargePage) {
            rechargeLauncher.launch(new Intent(this, OfflineAgents.class));
            isSendToRechargePage = true;
        }
    }

    public void destroyWebview() {
        // Removal and destroy happen only while the WebView is still attached; once it is
        // detached, later calls only log.
        ViewGroup viewGroup = (ViewGroup) webView.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(webView);
            webView.destroy();
        }
        Log.e("BSGAME", "destroyWebview()");
    }

    @Override
    protected void onDestroy() {
        destroyWebview();
        super.onDestroy();
    }

    private void reloadGameUI() {
        // b.wv is the same view as webView, found by the same id.
        b.wv.loadUrl("javascript:HttpTool.NativeToJs('recharge')");
    }
}
