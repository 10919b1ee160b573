/*
 * Holds process-wide state and small helpers used across screens. The Prefs and SVGAParser holders
 * are filled by their setters and read through getters, so each getter returns null until its
 * setter has run. The other methods format counts and times for display, build dialogs on one
 * shared dialog builder, share text through chooser intents, keep the picked country in its own
 * preferences file, and start a UPI payment through a caller's result launcher. getProfileData
 * links these parts: it sends a request through VolleyHelper, stores the returned user model in
 * Prefs and sends PROFILE_DATA_UPDATED as a local broadcast.
 */
package com.evtezo.in.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.evtezo.in.R;
import com.evtezo.in.applicationClass.ApplicationClass;
import com.evtezo.in.databinding.DialogDoubleActionBinding;
import com.evtezo.in.databinding.DialogSingleActionBinding;
import com.evtezo.in.databinding.LayoutProgressBinding;
import com.evtezo.in.interfaces.OnCompleteHelper;
import com.evtezo.in.interfaces.OnDialogActionHelper;
import com.evtezo.in.models.PostModel;
import com.evtezo.in.models.ResponseModels.LogRegResponseModel;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGAParser;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * App-wide holders (Prefs, SVGA parser, location helper), fragment tags and small UI helpers.
 */
public class Constants {
    /**
     * Starts empty and, unlike the tag constants below it, can be reassigned from anywhere in the
     * process.
     */
    public static String CURRENT_FRAG = "";
    public static final String GAMES = "GAMES";
    public static final String COIN_HISTORY = "COIN_HISTORY";
    public static final String OFFLINE_AGENTS = "OFFLINE_AGENTS";
    public static final String RECHARGE_HISTORY = "RECHARGE_HISTORY";

    /**
     * Values of UserModel.goLivePermissionStatus as the server sends them; RequestToGoLive writes
     * 2 after a request and 0 after a rejection.
     */
    public static final String GO_LIVE_PERMISSION_NOT_AVAILABLE = "0";
    public static final String GO_LIVE_PERMISSION_ACCEPTED = "1";
    public static final String GO_LIVE_PERMISSION_REQUESTED = "2";

    public static final String[] suggestions = {"Hi", "Hello", "Welcome", "Nice to meet you",
            "How are you?", "Good job", "Haha", "Thank you", "Follow me", "Bye"};

    /**
     * Never assigned in this class, so it is null until other code sets it.
     */
    public static LocationHelper locationHelper;

    /**
     * Null until setPrefs runs; getProfileData writes through it when a response arrives, so it
     * must be set by then.
     */
    private static Prefs prefs;
    private static SVGAParser svgaParser;

    /**
     * Name of a preferences file used only for the country choice, kept apart from the Prefs
     * holder.
     */
    private static final String COUNTRY_SP = "SELECTED_COUNTRY_SP";
    private static final String COUNTRY_NAME = "COUNTRY_NAME";
    private static final String COUNTRY_CODE = "COUNTRY_CODE";
    /**
     * Default country name returned when nothing has been saved.
     */
    private static final String GLOBAL = "Global";
    private static final String FLAG_URL = "https://flagcdn.com/w80/";
    /** Payee UPI address; none is present in the app's code or resources. */
    private static final String UPI_PAYEE_ID = "";
    /**
     * Pattern for server timestamps; SimpleDateFormat reads it in the device's default time zone.
     */
    private static final String SERVER_DATE = "yyyy-MM-dd HH:mm:ss";

    public static Prefs getPrefs() {
        return prefs;
    }

    public static void setPrefs(Prefs p) {
        prefs = p;
    }

    public static SVGAParser getSvgaParser() {
        return svgaParser;
    }

    public static void setSvgaParser(SVGAParser parser) {
        svgaParser = parser;
    }

    /**
     * Logs only in debug builds; String.valueOf turns a null message into the text null, so Log.d
     * still gets a value.
     */
    public static void logData(String tag, String msg) {
        if (ApplicationClass.isDebug)
            Log.d(tag, String.valueOf(msg));
    }

    public static void showToastShort(Context ctx, String msg) {
        Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToastShort(Context ctx, int msg) {
        Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToastLong(Context ctx, String msg) {
        Toast.makeText(ctx, msg, Toast.LENGTH_LONG).show();
    }

    public static void showToastLong(Context ctx, int msg) {
        Toast.makeText(ctx, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Every dialog builder goes through here: the transparent window background lets the layout's
     * own shape show, and the null check skips that step for a dialog without a window.
     */
    private static Dialog newDialog(Context ctx, View root, boolean cancelable) {
        Dialog dialog = new Dialog(ctx);
        dialog.setContentView(root);
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    /** Not cancelable; callers show and dismiss it around a request. */
    public static Dialog getProgressDialog(Context ctx) {
        return newDialog(ctx, LayoutProgressBinding.inflate(LayoutInflater.from(ctx)).getRoot(), false);
    }

    /** The buttons only report the click; the helper dismisses the dialog. */
    public static Dialog getSingleActionDialog(Context ctx, String msg, String posText, OnDialogActionHelper helper) {
        DialogSingleActionBinding b = DialogSingleActionBinding.inflate(LayoutInflater.from(ctx));
        // Not cancelable, so back presses and outside taps leave it open; it closes only when the
        // helper dismisses it.
        Dialog dialog = newDialog(ctx, b.getRoot(), false);
        b.flashMsgTv.setText(msg);
        b.posBtn.setText(posText);
        b.posBtn.setOnClickListener(v -> helper.onPositiveBtnClicked(dialog));
        // Fires on any dismiss, including one the helper makes from the button callback.
        dialog.setOnDismissListener(d -> helper.onDialogDismissed());
        return dialog;
    }

    public static Dialog getSingleActionDialog(Context ctx, int msg, int posText, OnDialogActionHelper helper) {
        return getSingleActionDialog(ctx, ctx.getString(msg), ctx.getString(posText), helper);
    }

    public static Dialog getDoubleActionDialog(Context ctx, String msg, String negText, String posText, OnDialogActionHelper helper) {
        DialogDoubleActionBinding b = DialogDoubleActionBinding.inflate(LayoutInflater.from(ctx));
        // Cancelable, unlike the single-action dialog: back or an outside touch cancels it, which
        // calls onDialogCancelled as well as onDialogDismissed.
        Dialog dialog = newDialog(ctx, b.getRoot(), true);
        b.flashMsgTv.setText(msg);
        b.negBtn.setText(negText);
        b.posBtn.setText(posText);
        b.posBtn.setOnClickListener(v -> helper.onPositiveBtnClicked(dialog));
        b.negBtn.setOnClickListener(v -> helper.OnNegativeBtnClicked(dialog));
        dialog.setOnCancelListener(d -> helper.onDialogCancelled());
        dialog.setOnDismissListener(d -> helper.onDialogDismissed());
        return dialog;
    }

    public static Dialog getDoubleActionDialog(Context ctx, int msg, int negText, int posText, OnDialogActionHelper helper) {
        return getDoubleActionDialog(ctx, ctx.getString(msg), ctx.getString(negText), ctx.getString(posText), helper);
    }

    /** A placeholder of -1 means none. Nothing is loaded once the activity is finishing. */
    public static void loadImage(Activity activity, String url, ImageView iv, int placeholder) {
        // isDestroyed is checked as well, because Glide.with throws for a destroyed activity.
        if (activity == null || activity.isFinishing() || activity.isDestroyed())
            return;
        RequestBuilder<Drawable> rb = Glide.with(activity).load(url);
        // The same drawable serves as both the placeholder and the error image.
        if (placeholder != -1)
            rb = rb.placeholder(placeholder).error(placeholder);
        rb.into(iv);
    }

    /** For example 950, 1.2K, 3.4M, 2B; digits past the first decimal are dropped. */
    public static String getFormattedCountString(int count) {
        // Locale.ENGLISH makes the decimal separator a dot on any device locale; DOWN truncates,
        // so 1_999 gives 1.9K rather than 2K.
        DecimalFormat df = new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        df.setRoundingMode(RoundingMode.DOWN);
        // Negative counts also take this branch and print unchanged.
        if (count < 1_000) return String.valueOf(count);
        if (count < 1_000_000) return df.format(count / 1e3) + "K";
        // count is an int, so at most about 2.1 billion reaches the last line, e.g. 2_147_483_647
        // gives 2.1B.
        if (count < 1_000_000_000) return df.format(count / 1e6) + "M";
        return df.format(count / 1e9) + "B";
    }

    public static String convertMillisecondsToHhMmSs(long millis) {
        // Whole seconds only, and hours do not wrap at 24: 90_061_000 ms gives 25:01:01.
        long s = millis / 1000;
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
    }

    /** Days and hours appear only when non-zero, e.g. "01:59" or "1d 02:00:00". */
    public static String convertMillisecondsToDdHhMmSs(long millis) {
        // Example: 93_784_000 ms gives s = 93_784, d = 1, h = 2, minutes 3 and seconds 4, printed
        // as 1d 02:03:04.
        long s = millis / 1000, d = s / 86400, h = s % 86400 / 3600;
        String mmSs = String.format(Locale.ENGLISH, "%02d:%02d", s % 3600 / 60, s % 60);
        if (d > 0) return String.format(Locale.ENGLISH, "%dd %02d:%s", d, h, mmSs);
        // With no days but some hours, 7_384_000 ms gives 02:03:04; under an hour only mm:ss
        // remains.
        return h > 0 ? String.format(Locale.ENGLISH, "%02d:%s", h, mmSs) : mmSs;
    }

    /**
     * Elapsed time since a server date (yyyy-MM-dd HH:mm:ss, device zone) as "5s", "3m", "2h",
     * "4d", "6mo" or "1y"; callers append "ago" where they want it. Unparseable input is returned
     * as is.
     */
    public static String getAgoTimeString(String date) {
        // A null date gives an empty string, not the raw value.
        if (date == null) return "";
        long time;
        try {
            // parse reads from the start and ignores text after the seconds; SimpleDateFormat is
            // lenient by default, so out-of-range fields roll over.
            time = new SimpleDateFormat(SERVER_DATE, Locale.ENGLISH).parse(date).getTime();
        } catch (ParseException e) {
            return date;
        }
        // max with 0 turns a timestamp in the future, such as one from a fast server clock, into
        // 0s.
        long s = Math.max(0, (System.currentTimeMillis() - time) / 1000);
        if (s < 60) return s + "s";
        if (s < 3600) return s / 60 + "m";
        if (s < 86400) return s / 3600 + "h";
        // Months count as 30 days and years as 365, so 45 days gives 1mo and 400 days gives 1y.
        if (s < 30 * 86400L) return s / 86400 + "d";
        if (s < 365 * 86400L) return s / (30 * 86400L) + "mo";
        return s / (365 * 86400L) + "y";
    }

    public static float getDpFromPx(float px, Context ctx) {
        // density is the pixels-per-dp factor, e.g. 3.0 on an xxhdpi screen, where 300 px gives
        // 100 dp.
        return px / ctx.getResources().getDisplayMetrics().density;
    }

    public static int getPxFromDp(int dp, Context ctx) {
        // Rounded to the nearest pixel: 5 dp at density 1.5 is 7.5, which gives 8.
        return Math.round(dp * ctx.getResources().getDisplayMetrics().density);
    }

    public static void copyToClipboard(Context ctx, String text) {
        ClipboardManager cm = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        // The app name is only the clip's label; what gets pasted is the text.
        cm.setPrimaryClip(ClipData.newPlainText(ctx.getString(R.string.app_name), text));
        showToastShort(ctx, R.string.copied_to_clipboard);
    }

    public static void hideKeyboard(Context ctx, EditText et) {
        ((InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(et.getWindowToken(), 0);
    }

    public static void showKeyboard(Context ctx, EditText et) {
        // Focus comes first, because showSoftInput acts on the view that holds focus.
        et.requestFocus();
        ((InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Makes the language the process default, so later Locale.getDefault() calls return it, and
     * applies it to ctx's resources. An empty language keeps the current default.
     */
    @SuppressWarnings("deprecation")
    public static Context setLocale(Context ctx, String lang) {
        // new Locale takes a language code such as hi or en; null and empty both keep the current
        // default.
        Locale locale = lang == null || lang.isEmpty() ? Locale.getDefault() : new Locale(lang);
        Locale.setDefault(locale);
        // A copy of the current configuration, so that only the locale changes.
        Configuration config = new Configuration(ctx.getResources().getConfiguration());
        config.setLocale(locale);
        // updateConfiguration changes ctx's own resources in place, while the returned context
        // carries the same configuration for callers that attach it as a base context.
        ctx.getResources().updateConfiguration(config, ctx.getResources().getDisplayMetrics());
        return ctx.createConfigurationContext(config);
    }

    public static void openAppInfoSettings(Context ctx) {
        // NEW_TASK lets this start from a context that is not an activity, such as the
        // application.
        ctx.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", ctx.getPackageName(), null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void shareApp(Context ctx) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, ctx.getString(R.string.app_name))
                .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + ctx.getPackageName());
        ctx.startActivity(Intent.createChooser(intent, ctx.getString(R.string.app_name)));
    }

    public static void sharePost(Context ctx, PostModel model) {
        // Only the description and the first image's URL are shared; getImages must return a list,
        // since isEmpty is called on it.
        PostModel.Post post = model.getPostDetails();
        String text = "Shared via " + ctx.getString(R.string.app_name) + "\n" + post.getPostDescription()
                + (post.getImages().isEmpty() ? "" : "\n" + post.getImages().get(0).getImgUrl());
        ctx.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), ctx.getString(R.string.app_name)));
    }

    /** OTP boxes: a typed character moves focus to the next box, delete on an empty box to the previous. */
    public static void setupAutoCursorMovement(List<EditText> boxes) {
        // Each box gets its neighbours captured once here, so changing the list afterwards does
        // not affect listeners already set.
        for (int i = 0; i < boxes.size(); i++) {
            final EditText prev = i > 0 ? boxes.get(i - 1) : null;
            final EditText next = i < boxes.size() - 1 ? boxes.get(i + 1) : null;
            EditText et = boxes.get(i);
            et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only a box holding exactly one character moves focus; the last box has no
                    // next and keeps focus.
                    if (s.length() == 1 && next != null) next.requestFocus();
                }
            });
            et.setOnKeyListener((v, keyCode, event) -> {
                // Only a delete key-down on an already empty box moves back; delete on a box
                // holding a character just erases it. Returning true consumes the key-down so this
                // box handles it no further.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && et.getText().length() == 0 && prev != null) {
                    prev.requestFocus();
                    // Puts the cursor after the previous box's character, so the next delete
                    // erases it.
                    prev.setSelection(prev.getText().length());
                    return true;
                }
                return false;
            });
        }
    }

    private static SharedPreferences countrySp(Context ctx) {
        return ctx.getSharedPreferences(COUNTRY_SP, Context.MODE_PRIVATE);
    }

    public static void saveSelectedCountry(Context ctx, String name, String code) {
        // apply writes to disk in the background; reads in this process see the new values at
        // once.
        countrySp(ctx).edit().putString(COUNTRY_NAME, name).putString(COUNTRY_CODE, code).apply();
    }

    public static String getSavedCountryName(Context ctx) {
        // Without a saved name the default is Global; getSavedCountryDisplayText also turns a
        // saved blank name into Global.
        return countrySp(ctx).getString(COUNTRY_NAME, GLOBAL);
    }

    public static String getSavedCountryCode(Context ctx) {
        return countrySp(ctx).getString(COUNTRY_CODE, "");
    }

    public static String getSavedCountryDisplayText(Context ctx) {
        String name = getSavedCountryName(ctx);
        return name == null || name.trim().isEmpty() ? GLOBAL : name;
    }

    /** A globe for Global, otherwise the country's flag, with the bundled flag as fallback. */
    public static void setSavedCountryFlag(Context ctx, ImageView iv) {
        String iso = getIsoCountryCode(getSavedCountryName(ctx));
        // The code, not the name, decides the globe: an empty saved code shows it even if a name
        // was saved. A name that matches no ISO country shows the bundled flag.
        if (getSavedCountryCode(ctx).trim().isEmpty())
            iv.setImageResource(R.drawable.ic_earth_24dp);
        else if (iso.isEmpty())
            iv.setImageResource(R.drawable.ic_india_24);
        else
            Glide.with(iv).load(FLAG_URL + iso + ".png").placeholder(R.drawable.ic_india_24).error(R.drawable.ic_india_24).into(iv);
    }

    /** Lower-case ISO 3166 alpha-2 code for an English country name, or "" when none matches. */
    public static String getIsoCountryCode(String countryName) {
        if (countryName == null) return "";
        // Linear scan of every ISO code, comparing English display names case-insensitively with
        // the input trimmed; names in other languages or other spellings match nothing.
        for (String iso : Locale.getISOCountries()) {
            if (new Locale("", iso).getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase(countryName.trim()))
                return iso.toLowerCase(Locale.ROOT);
        }
        return "";
    }

    /** Grey copy made on a worker thread; the result is delivered on the main thread. */
    public static void colorToBlackAndWhite(Bitmap source, OnCompleteHelper<Bitmap> helper) {
        // Created on the calling thread but bound to the main looper, so both callbacks run on the
        // main thread.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                // ARGB_8888 keeps the source's alpha, and the copy has the source's pixel size.
                Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
                ColorMatrix cm = new ColorMatrix();
                // Saturation 0 reduces each colour to its grey level and leaves alpha untouched.
                cm.setSaturation(0);
                Paint paint = new Paint();
                paint.setColorFilter(new ColorMatrixColorFilter(cm));
                new Canvas(out).drawBitmap(source, 0, 0, paint);
                main.post(() -> helper.onSuccess(out));
            } catch (RuntimeException e) {
                // On a runtime failure the original bitmap goes back with the message, so the
                // caller can still show it.
                main.post(() -> helper.onError(source, e.getMessage()));
            }
        }).start();
    }

    public static String getUrlWithoutParams(String url) {
        if (url == null) return "";
        // Cuts at the first question mark, e.g. a/b.png?x=1 gives a/b.png; a fragment after a hash
        // with no question mark is kept.
        int end = url.indexOf('?');
        return end < 0 ? url : url.substring(0, end);
    }

    public static int getImageResourceFromPaymentType(String type) {
        // String.valueOf turns null into the text null, which falls to the default; upper-casing
        // lets google_pay match as well.
        switch (String.valueOf(type).toUpperCase(Locale.ROOT)) {
            case "GOOGLE_PAY":
                return R.drawable.ic_google_pay;
            case "PHONE_PE":
                return R.drawable.ic_phonepe;
            case "PAYTM":
                return R.drawable.ic_paytm;
            case "AMAZON_PAY":
                return R.drawable.ic_amazon_pay;
            default:
                return R.drawable.ic_upi_24dp;
        }
    }

    /**
     * Same keys as getImageResourceFromPaymentType, so an icon and its name stay paired; any other
     * value is shown as UPI.
     */
    public static String getPmNameFromPaymentType(String type) {
        switch (String.valueOf(type).toUpperCase(Locale.ROOT)) {
            case "GOOGLE_PAY":
                return "Google Pay";
            case "PHONE_PE":
                return "PhonePe";
            case "PAYTM":
                return "Paytm";
            case "AMAZON_PAY":
                return "Amazon Pay";
            default:
                return "UPI";
        }
    }

    /**
     * Opens a upi://pay request for the amount in INR, in the given UPI app or, without a package,
     * through a chooser. The app's reply comes back to the launcher.
     */
    public static void invokeUpiAppChooser(Context ctx, String packageName, String amount, String note, String transactionId, ActivityResultLauncher<Intent> launcher) {
        // Uri.Builder percent-encodes each value, so a note containing spaces or an ampersand
        // stays one parameter.
        Uri uri = new Uri.Builder().scheme("upi").authority("pay")
                .appendQueryParameter("pa", UPI_PAYEE_ID)
                .appendQueryParameter("pn", ctx.getString(R.string.app_name))
                .appendQueryParameter("tr", transactionId)
                .appendQueryParameter("tn", note)
                .appendQueryParameter("am", amount)
                .appendQueryParameter("cu", "INR")
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            // Without a package, a chooser titled with the top-up string lets the user pick an
            // app; with one, the intent goes straight to that app, and the catch shows a toast
            // when no installed app can handle it.
            launcher.launch(packageName == null || packageName.isEmpty() ? Intent.createChooser(intent, ctx.getString(R.string.top_up)) : intent.setPackage(packageName));
        } catch (ActivityNotFoundException e) {
            showToastShort(ctx, R.string.something_went_wrong_try_later);
        }
    }

    /** Refreshes the stored user model from the server and announces PROFILE_DATA_UPDATED. */
    public static void getProfileData(Context ctx) {
        // Asynchronous: this returns before the response, and the callbacks run later.
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getProfileUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String response) {
                        LogRegResponseModel model = new Gson().fromJson(response, LogRegResponseModel.class);
                        // Prefs is updated and the broadcast sent only when status is 1 and a user
                        // model is present; any other reply changes nothing.
                        if (model.getStatus() == 1 && model.getPayload() != null && model.getPayload().getUserModel() != null) {
                            getPrefs().setUserModel(model.getPayload().getUserModel());
                            // LocalBroadcastManager delivers only within this process, to
                            // receivers registered for this action.
                            LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent("PROFILE_DATA_UPDATED"));
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        // A failure only reaches the debug log; the stored user model stays as it
                        // was.
                        logData("Constants", "getProfileData: " + error);
                    }
                })
                .execute();
    }
}
