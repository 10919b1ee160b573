package com.evtezo.in.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.evtezo.in.R;
import com.evtezo.in.databinding.ActivityJoySdkGameBinding;
import com.evtezo.in.utils.Constants;

public class JoySdkGameActivity extends AppCompatActivity {
    private static final String TAG = "JoySdkGameActivity";
    private final String LIVE_URL = "https://joysdk.com/00hall?mini=1&appKey=YOUR_JOYSDK_APP_KEY&token=" + Constants.getPrefs().getUserModel().getJoySdkGameAuthToken();
    private final String GAME_URL = LIVE_URL;
    private static final String APP_KEY = "YOUR_JOYSDK_APP_KEY";
    private ActivityJoySdkGameBinding b;
    private final ActivityResultLauncher<Intent> rechargeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> reloadGameUI());
    private int gameId = 0;
    private String gameName = "";
    private boolean isSendToRechargePage = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set the status bar color to translucent black
        getWindow().setStatusBarColor(ResourcesCompat.getColor(getResources(), R.color.chatRoomTransparentBlack, getTheme()));
        // Add the FLAG_KEEP_SCREEN_ON flag to the window to keep the screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Make the window fullscreen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Call the superclass's onCreate method
        super.onCreate(savedInstanceState);
        // Inflate the layout using data binding
        b = ActivityJoySdkGameBinding.inflate(getLayoutInflater());
        // Set the content view to the root view of the inflated layout
        setContentView(b.getRoot());
        // Read the game id and name passed in the intent
        gameId = getIntent().getIntExtra("gameId",0);
        gameName  = getIntent().getStringExtra("gameName");
        String url = GAME_URL+"&gameId="+gameId;
        // Get the WebView settings
        WebSettings settings = b.wv.getSettings();
        // Enable JavaScript
        settings.setJavaScriptEnabled(true);
        // Allow JavaScript to open new windows automatically
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Set the cache mode to default
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Enable database
        settings.setDatabaseEnabled(true);
        // Enable DOM storage
        settings.setDomStorageEnabled(true);
        // Set the background color of the WebView to transparent
        b.wv.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.transparent, getTheme()));
        // Add a JavaScript interface to the WebView
        b.wv.addJavascriptInterface(new JSInterface(), "JSBridgeService");
        // Set a custom WebViewClient for the WebView
        b.wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Inject JavaScript code to get the height of the body element and pass it to the native code
                view.loadUrl("javascript:window.JSBridgeService.processHeight(" + "document.querySelector('body').offsetHeight" + ");");
                super.onPageFinished(view, url);
            }

        });
        // Load the game URL in the WebView
        b.wv.loadUrl(url);
        // Log the game id; the URL carries the user's auth token
        Constants.logData(TAG, "Game id => " + gameId);
    }

    /**
     * Resize the WebView based on the height returned from JavaScript.
     *
     * @param height The height returned from JavaScript
     */
    private void resizeWebView(String height) {
        // Run the resize operation on the UI thread
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Log the height returned from JavaScript
                    Constants.logData(TAG, "resizeWebView : returned height in dp => " + height + " dp");
                    // Resize the WebView to the height returned from JavaScript
                    b.wv.getLayoutParams().height = Constants.getPxFromDp(Integer.parseInt(height), JoySdkGameActivity.this);
                    b.wv.requestLayout();
                } catch (Exception e) {
                    // Log any exceptions
                    Constants.logData(TAG, "resizeWebView : Exception => " + e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Shows a dialog to recharge the game.
     * This method launches an activity to get the recharge information from the user.
     */
    private void showRechargeDialog() {
        // Check if the request for recharge has already been sent
        if (!isSendToRechargePage) {
            // Launch an activity to get the recharge information from the user
            rechargeLauncher.launch(new Intent(this, OfflineAgents.class));
            // Set the flag to indicate that the request has been sent
            isSendToRechargePage = true;
        }
    }


    /**
     * Notifies the game page of a recharge through the 'recharge' JavaScript call.
     * This method is called when the user returns to the game from the recharge activity.
     */
    private void reloadGameUI() {
        // Call the 'recharge' JavaScript function to reload the game UI
        b.wv.loadUrl("javascript:HttpTool.NativeToJs('recharge')");
    }

    @Override
    protected void onResume() {
        isSendToRechargePage = false;
        super.onResume();
    }

    /**
     * Handles the back button press event.
     * <p>
     * This method is called when the user presses the back button. It checks if the WebView can go back
     * and if so, navigates back in the WebView history. Otherwise, it finishes the activity with a
     * RESULT_OK result code.
     */
    @Override
    public void onBackPressed() {
        if (b.wv.canGoBack()) {
            // If the WebView can go back, navigate back in the WebView history
            b.wv.goBack();
        } else {
            // Otherwise, finish the activity with a RESULT_OK result code
            setResult(RESULT_OK);
            finish();
        }
    }


    /**
     * Interface to handle the JavaScript calls from the WebView.
     *
     * <p>
     * This interface provides methods that can be called from the JavaScript code in the WebView.
     * The methods handle various events such as closing the game, recharging, and resizing the WebView.
     * </p>
     */
    private class JSInterface {
        /**
         * Handle the event when the game is closed.
         * <p>
         * This method is called when the game is closed from the JavaScript code.
         * It runs on the UI thread and closes the current activity.
         * </p>
         */
        @JavascriptInterface
        public void newTppClose() {
            // Close the activity on the UI thread
            runOnUiThread(JoySdkGameActivity.this::onBackPressed);
        }

        /**
         * Show the recharge dialog.
         * <p>
         * This method is called when the game needs to show the recharge dialog.
         * It runs on the UI thread and shows the recharge dialog.
         * </p>
         */
        @JavascriptInterface
        public void recharge() {
            // Show the recharge dialog on the UI thread
            runOnUiThread(() -> showRechargeDialog());
        }

        /**
         * Resize the WebView.
         * <p>
         * This method is called when the game needs to resize the WebView.
         * It runs on the UI thread and resizes the WebView to the given height.
         * </p>
         *
         * @param height The new height of the WebView in dp.
         */
        @JavascriptInterface
        public void processHeight(String height) {
            // Resize the WebView on the UI thread
            runOnUiThread(() -> resizeWebView(height));
        }
    }

}
