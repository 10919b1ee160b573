/*
 * Sends one HTTP request per configured helper through Volley and reports back through an
 * OnResponseHelper. A caller chains builder(context), setMethod, setDataString, setUrl and
 * setResponseHelper, which fills one ApiData and returns a VolleyHelper. execute then checks for a
 * validated network, records the calling frame for logging and queues a StringRequest whose
 * headers come from the Prefs singleton via Constants. Error responses become localized messages
 * by status code, and a 401 also clears the stored logged-in flag.
 */
package com.evtezo.in.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.provider.Settings;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.evtezo.in.R;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs one Volley StringRequest described by a builder. All instances share one
 * RequestQueue. Callbacks receive either the raw body or a user-facing message.
 */
public class VolleyHelper {
    /**
     * Every builder call with a non-null context replaces this with the caller's class name, so
     * all helpers log under whichever class built one last.
     */
    private static String TAG = "VolleyHelper";
    /**
     * Passed straight to StringRequest as the method, so these must stay equal to Volley's
     * Request.Method codes: GET 0, POST 1, PUT 2, DELETE 3.
     */
    public static final int GET = 0;
    public static final int POST = 1;
    public static final int PUT = 2;
    public static final int DELETE = 3;
    /**
     * Starts at -1. parseNetworkResponse sets it for a successful response, and the error listener
     * sets it from the error, or to -1 when there is no response.
     */
    private int responseCode = -1;

    /**
     * Created once from the application context, which outlives any Activity passed in.
     */
    private static RequestQueue sharedQueue;

    private final RequestQueue requestQueue;
    private final ApiData apiData;
    private final Context ctx;

    private VolleyHelper(Context ctx, ApiData apiData) {
        this.ctx = ctx;
        this.apiData = apiData;

        requestQueue = getSharedQueue(ctx);
    }

    /**
     * Synchronized so that two first callers cannot each create a queue.
     */
    private static synchronized RequestQueue getSharedQueue(Context ctx) {
        if (sharedQueue == null) {
            sharedQueue = Volley.newRequestQueue(ctx.getApplicationContext());
        }
        return sharedQueue;
    }

    /**
     * The returned object exposes only the next step, so the chain runs in order. ctx is kept for
     * resources, the connectivity check and the device id used in execute.
     */
    public static Builder builder(Context context) {
        TAG = context != null ?
                context.getClass().getName() :
                TAG;

        return new DataBuilder(context);
    }

    /**
     * Source-only marker with no value list: it documents that a parameter takes one of the
     * constants above but nothing checks it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Methods {
    }

    /**
     * Can be called more than once; each call overwrites the logged caller and queues a new
     * request from the same ApiData.
     */
    public void execute() {
        // ART's traces start with a VMStack frame; a JVM's lack it, so a thread's own run() may be the last frame.
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        // On ART, index 3 is the method that called execute, after VMStack, getStackTrace and
        // execute. Math.min keeps the index inside shorter traces, e.g. a 3-frame trace yields
        // index 2.
        StackTraceElement caller = trace[Math.min(3, trace.length - 1)];
        // Read only by logApiData, for log output.
        apiData.stackTrace = "Calling class      =>  " + caller.getClassName() + "\n"
                + "Method name    =>  " + caller.getMethodName() + "\n"
                + "Method name    =>  " + caller.getMethodName() + "\n"
                + "Line number      =>  " + caller.getLineNumber();

        // When offline, no request is made and onFailure runs at once on the calling thread.
        if (isOnline()) {
            Request<?> stringRequest = new StringRequest(apiData.method, apiData.url,
                    response -> {
                        logApiData(apiData, responseCode, response);
                        try {
                            apiData.helper.onSuccess(response);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            Constants.logData(TAG, e.getLocalizedMessage());

                            apiData.helper.onFailure(ctx.getString(R.string.something_went_wrong_try_later));
                        }
                    },
                    error -> {
                        // networkResponse is null for timeouts and connection failures. The code
                        // is then -1 and the body empty, which reaches the generic message in the
                        // final else.
                        responseCode = error.networkResponse != null ?
                                error.networkResponse.statusCode :
                                -1;

                        byte[] data = error.networkResponse != null ?
                                error.networkResponse.data : "".getBytes();

                        // Decoded with the platform default charset.
                        String errorBody = new String(data);

                        logApiData(apiData, responseCode, errorBody);

                        // Each listed code maps to its own string resource. A 401 also marks the
                        // user logged out in Prefs before onFailure runs, so the next isLoggedIn
                        // returns false.
                        if (responseCode == 400) {
                            apiData.helper.onFailure(ctx.getResources().getString(R.string.bad_request));
                        } else if (responseCode == 401) {
                            Constants.getPrefs().setLoggedIn(false);

                            apiData.helper.onFailure(ctx.getResources().getString(R.string.session_expired_login_again));
                        } else if (responseCode == 404) {
                            apiData.helper.onFailure(ctx.getResources().getString(R.string.url_not_found));
                        } else if (responseCode == 420) {
                            // For 420 the body's msg is shown as is. An empty body makes Gson
                            // return null and malformed JSON is caught, both giving the generic
                            // message; a body without msg shows the empty default.
                            ErrorBodyModel errorBodyModel = null;
                            try {
                                errorBodyModel = new Gson().fromJson(errorBody, VolleyHelper.ErrorBodyModel.class);
                            } catch (JsonSyntaxException e) {
                                Constants.logData(TAG, e.getLocalizedMessage());
                            }

                            apiData.helper.onFailure(errorBodyModel != null ?
                                    errorBodyModel.getMsg() :
                                    ctx.getString(R.string.something_went_wrong_try_later));
                        } else if (responseCode == 500) {
                            apiData.helper.onFailure(ctx.getResources().getString(R.string.err_internal_server_error));
                        } else if (responseCode == 503) {
                            apiData.helper.onFailure(ctx.getResources().getString(R.string.server_maintenance_is_in_progress_try_after_a_while));
                        } else if (responseCode == 403) {
                            apiData.helper.onFailure(ctx.getResources().getString(R.string.user_band));
                        } else if (responseCode == 409) {
                            apiData.helper.onFailure(ctx.getResources().getString(R.string.live_band));
                        } else {

                            apiData.helper.onFailure(ctx.getResources().getString(R.string.something_went_wrong_try_later));
                        }
                    }) {
                // Runs on a Volley worker thread only for responses Volley treats as successful,
                // so the success log can show the real status.
                @Override
                protected Response<String> parseNetworkResponse(NetworkResponse response) {
                    responseCode = response.statusCode;
                    return super.parseNetworkResponse(response);
                }

                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<>();

                    headers.put("Authorization", Constants.getPrefs().getAuthToken());
                    headers.put("Content-Type", "application/json");
                    headers.put("Accept", "application/json");
                    headers.put("locale", Constants.getPrefs().getAppLocale());
                    headers.put("versionName", "1.0.6");
                    headers.put("versionCode", String.valueOf(8));
                    headers.put("deviceId", Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID));
                    headers.put("brandModel", Build.MANUFACTURER + ", " + Build.BRAND + ", " + Build.MODEL);
                    headers.put("packageName", "com.evtezo.in");

                    return headers;
                }

                @Override
                public byte[] getBody() {
                    return (apiData.dataString == null ? "" : apiData.dataString).getBytes();
                }

                @Override
                protected Map<String, String> getParams() throws AuthFailureError {

                    return super.getParams();
                }
            }.setSequence((int) System.currentTimeMillis())
                    .setShouldRetryConnectionErrors(true)
                    .setShouldRetryServerErrors(false)
                    .setShouldCache(true)
                    .setRetryPolicy(new DefaultRetryPolicy(
                                    30 * 1000,
                                    1,
                                    1
                            )
                    );

            // The chain above gives one retry, with a 30 s timeout and then 60 s, since
            // DefaultRetryPolicy grows the timeout by itself times the multiplier. Connection
            // errors are retried; 5xx server errors are not.
            requestQueue.add(stringRequest);
        } else {
            Constants.logData(TAG, " =/=> " + ctx.getResources().getString(R.string.no_internet));

            apiData.helper.onFailure(ctx.getResources().getString(R.string.no_internet));
        }
    }

    /**
     * Catches only NullPointerException. The log includes the device id and the request body
     * exactly as given.
     */
    private void logApiData(ApiData apiData, int responseCode, String response) {
        try {
            Constants.logData(TAG,
                    "\n" +
                            apiData.stackTrace + "\n" +
                            "versionName     =>  " + "1.0.6" + "\n" +
                            "VERSION_CODE     =>  " + 8 + "\n" +
                            "deviceId             =>  " + Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID) + "\n" +
                            "brandModel       =>  " + Build.MANUFACTURER + ", " + Build.BRAND + ", " + Build.MODEL + "\n" +
                            "URL                    =>  " + apiData.url + "\n" +
                            "DataString        =>  " + apiData.dataString + "\n" +
                            "packageName        =>  " + "com.evtezo.in" + "\n" +
                            "ResponseCode   =>  " + responseCode + "\n" +
                            "ResponseBody   =>  " + response + " " + "\n"
            );
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    /**
     * Requires VALIDATED, so a network that is up but has not passed the system's connectivity
     * check, such as one behind a captive portal, counts as offline.
     */
    private boolean isOnline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);

        Network network = connectivityManager.getActiveNetwork();

        return network != null &&
                connectivityManager.getNetworkCapabilities(network) != null &&
                connectivityManager.getNetworkCapabilities(network).hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    /**
     * The defaults apply if a builder step leaves a value unset: the method is GET, the body is "".
     */
    private static class ApiData implements Serializable {
        /**
         * Set by setResponseHelper, the last builder step.
         */
        private OnResponseHelper helper;
        @Methods
        private int method = GET;
        private String dataString = "";
        /**
         * Always overwritten, since setUrl must run before a VolleyHelper exists; a null URL is
         * stored unchanged.
         */
        private String url = "http://";
        private String stackTrace = "";

        public ApiData() {
        }

        @Override
        public String toString() {
            return "ApiData{" +
                    "method=" + method +
                    ", dataString='" + dataString + '\'' +
                    ", url='" + url + '\'' +
                    ", helper=" + helper +
                    ", stackTrace=" + stackTrace +
                    '}';
        }
    }

    /**
     * Each step interface returns the next, so method, body, URL and response helper are set in
     * that fixed order, and a VolleyHelper exists only after all four.
     */
    public interface Builder {
        MethodSetter setMethod(@Methods int methods);
    }

    public interface MethodSetter {
        DataStringSetter setDataString(String dataString);
    }

    public interface DataStringSetter {
        UrlSetter setUrl(String url);
    }

    public interface UrlSetter {
        VolleyHelper setResponseHelper(OnResponseHelper helper);
    }

    /**
     * Called on the main thread for network results, and on the calling thread when offline.
     */
    public interface OnResponseHelper {
        void onSuccess(String response);

        void onFailure(String error);
    }


    /**
     * Implements every step and returns itself until the last. Each builder owns one ApiData,
     * which the resulting VolleyHelper keeps using.
     */
    public static class DataBuilder implements Builder, MethodSetter, DataStringSetter, UrlSetter {
        private final ApiData apiData = new ApiData();
        private final Context ctx;

        public DataBuilder(Context ctx) {
            this.ctx = ctx;
        }

        @Override
        public MethodSetter setMethod(@Methods int methods) {
            apiData.method = methods;

            return this;
        }

        @Override
        public DataStringSetter setDataString(String dataSting) {
            // A null keeps the "" default, so getBody sends an empty body.
            if (dataSting != null)
                apiData.dataString = dataSting;

            return this;
        }

        @Override
        public UrlSetter setUrl(String url) {
            apiData.url = url;

            return this;
        }

        @Override
        public VolleyHelper setResponseHelper(OnResponseHelper helper) {
            apiData.helper = helper;

            return new VolleyHelper(ctx, apiData);
        }
    }

    /**
     * Shape of a 420 error body, filled by Gson from the fields status and msg; only msg is read
     * here.
     */
    private static class ErrorBodyModel implements Serializable {
        private int status = 0;
        private String msg = "";

        public ErrorBodyModel() {
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
