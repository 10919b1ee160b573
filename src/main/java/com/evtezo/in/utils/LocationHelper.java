/*
 * Gets device location through the fused location provider, checks that the phone's location
 * settings allow the configured request, and turns the latest fix into an allow-or-refuse decision
 * by its country. init starts updates and sets up a callback. That callback stores each fix in the
 * shared location field and re-checks settings after each result. canPlayInThisLocation later
 * reverse-geocodes that stored fix and compares its country code with forbiddenStates. turnGPSOn
 * and init share one locationRequest, so whichever built it first shapes the settings checks that
 * follow. Each public entry point returns silently when neither fine nor coarse location
 * permission has been granted.
 */
package com.evtezo.in.utils;

import static com.evtezo.in.utils.Constants.logData;

import android.Manifest;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.evtezo.in.applicationClass.ApplicationClass;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.Priority;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LocationHelper extends ContextWrapper {

    private static final String TAG = "LocationHelper";
    /**
     * Fifteen seconds, used both as the update interval and as the request duration, so each
     * request built here expires after about one interval.
     */
    private static final long LOCATION_REQUEST_INTERVAL = 15 * 1000;
    /**
     * Compared against Address.getCountryCode(), so entries must be country codes in the same
     * form. Nothing in this class adds to it, and while it is empty every resolved address is
     * allowed.
     */
    public static List<String> forbiddenStates = new ArrayList<>();
    private LocationCallback callback;
    /**
     * Latest known fix, written on the main looper by the update callback and by the last-location
     * lookup. It stays null until the first fix, and canPlayInThisLocation refuses while it is
     * null.
     */
    private Location location;
    /**
     * Shared request: turnGPSOn always replaces it with a high-accuracy one, while init builds a
     * balanced-power one only if none exists yet.
     */
    private LocationRequest locationRequest;
    /**
     * Created lazily by init, so removeLocationUpdate does nothing before init has run once.
     */
    private FusedLocationProviderClient fClient;

    public LocationHelper(ApplicationClass base) {
        super(base);
    }

    /**
     * Leaves callback and fClient set, so a later init call re-registers the same callback object.
     */
    public void removeLocationUpdate() {
        if (callback != null && fClient != null) {
            fClient.removeLocationUpdates(callback);
        }
    }

    /**
     * Asks the settings client whether the high-accuracy request can be met. When it cannot but
     * the problem is resolvable, this shows the system dialog, and its outcome reaches
     * requireActivity under requestCode.
     */
    public void turnGPSOn(FragmentActivity requireActivity, int requestCode) {
        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Replacing the field here also means later settings checks from the update callback test
        // this high-accuracy request instead of init's balanced one.
        locationRequest = new LocationRequest.Builder(LOCATION_REQUEST_INTERVAL)
                .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                .setMinUpdateDistanceMeters(0)
                .setDurationMillis(LOCATION_REQUEST_INTERVAL)
                .setWaitForAccurateLocation(true)
                .build();

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .setAlwaysShow(true);

        SettingsClient client = LocationServices.getSettingsClient(this);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());
        // getResult(ApiException.class) rethrows a failed check as ApiException, so the catch
        // block sees the status code.
        task.addOnCompleteListener(task1 -> {
            try {
                LocationSettingsResponse response = task1.getResult(ApiException.class);
                Log.e(TAG, "Location settings are satisfied.");
            } catch (ApiException exception) {
                // Status codes other than the two cases below fall through without any action.
                switch (exception.getStatusCode()) {
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {

                            ResolvableApiException resolvableApiException = (ResolvableApiException) exception;
                            // Needs a live activity; the user's answer is not handled here but
                            // delivered to that activity's result handling.
                            resolvableApiException.startResolutionForResult(requireActivity, requestCode);
                        } catch (IntentSender.SendIntentException e1) {
                            Log.e(TAG, "PendingIntent unable to execute request.", e1);
                        }
                        break;

                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        Log.e(TAG, "Location settings are inadequate, and cannot be fixed here. Dialog not created.");
                        try {
                            // Show the dialog by calling startResolutionForResult(),
                            // and check the result in onActivityResult().
                            if (exception instanceof ResolvableApiException) {
                                ResolvableApiException resolvable = (ResolvableApiException) exception;
                                resolvable.startResolutionForResult(requireActivity, requestCode);
                            }
                        } catch (IntentSender.SendIntentException e) {
                            Log.e(TAG, "PendingIntent unable to execute request.", e);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Registers for updates with the shared request and callback. The callback is built only on
     * the first call, so it keeps the locationServiceStatusHelper passed that first time, and
     * later calls with a different helper still report to the first one.
     */
    public void init(LocationServiceStatusHelper locationServiceStatusHelper) {
        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        if (fClient == null) {
            fClient = LocationServices.getFusedLocationProviderClient(getApplicationContext());
        }

        if (locationRequest == null) {
            locationRequest = new LocationRequest.Builder(LOCATION_REQUEST_INTERVAL)
                    .setPriority(Priority.PRIORITY_BALANCED_POWER_ACCURACY)
                    .setMinUpdateDistanceMeters(0)
                    .setDurationMillis(LOCATION_REQUEST_INTERVAL)
                    .setWaitForAccurateLocation(true)
                    .build();
        }

        if (callback == null) {
            callback = new LocationCallback() {
                @Override
                public void onLocationResult(@NonNull LocationResult locationResult) {
                    super.onLocationResult(locationResult);

                    // A batch can hold several fixes; only the first is kept, and an empty batch
                    // leaves the previous fix in place.
                    if (!locationResult.getLocations().isEmpty()) {
                        location = locationResult.getLocations().get(0);
                        logData(TAG, "location => " + location);
                    }

                    // Runs after every result, empty or not, so the helper is told about settings
                    // changes while updates keep arriving.
                    checkIfLocationServiceStatus(locationServiceStatusHelper);
                }

                @Override
                public void onLocationAvailability(@NonNull LocationAvailability locationAvailability) {
                    super.onLocationAvailability(locationAvailability);
                    // When the provider reports availability, the last cached location fills the
                    // field at once. A null result or a failure keeps the previous value.
                    if (locationAvailability.isLocationAvailable()) {
                        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        // The permission check just above is repeated because it can be revoked
                        // after init returned.
                        fClient.getLastLocation()
                                .addOnSuccessListener(loc -> {
                                    if (loc != null) {
                                        location = loc;
                                    }
                                })
                                .addOnFailureListener(e -> {
                                });
                    }
                }
            };
        }

        // Main looper means the callback methods, and so every write to location, run on the UI
        // thread.
        fClient.requestLocationUpdates(locationRequest, callback, Looper.getMainLooper());
        logData(TAG, "Location update requested successfully.");

    }

    /**
     * Checks settings against whatever locationRequest holds at call time. Success calls
     * onLocationUsable, and any failure passes its exception to onLocationNotUsable.
     */
    private void checkIfLocationServiceStatus(LocationServiceStatusHelper locationServiceStatusHelper) {
        LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest.Builder().setAlwaysShow(true).addLocationRequest(locationRequest).build();
        SettingsClient client = LocationServices.getSettingsClient(this);
        client.checkLocationSettings(locationSettingsRequest)
                .addOnSuccessListener(locationSettingsResponse -> locationServiceStatusHelper.onLocationUsable())
                .addOnFailureListener(locationServiceStatusHelper::onLocationNotUsable);
    }

    /**
     * Reverse-geocodes the stored fix to at most one address and reports through callBack exactly
     * once per path. On API 33 and above the lookup is asynchronous through a listener. Below that
     * it is the blocking Geocoder call, made on the caller's thread.
     */
    public void canPlayInThisLocation(IsAllowedToPlayCallback callBack) {
        if (location == null) {
            callBack.onResult(false, "We are unable to detect your current location. Please try again in some time.");
            return;
        }

        // Check VPN status first. It is only logged: a VPN moves the network, not the device's location
        boolean isVpnActive = isVpnActive(getApplicationContext());
        Log.e(TAG, "VPN Active: " + isVpnActive);

        // Built with the default locale, which affects the country name shown in the refusal
        // message but not the country code used for the decision.
        android.location.Geocoder geocoder = new android.location.Geocoder(getApplicationContext());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocation(
                    location.getLatitude(),
                    location.getLongitude(),
                    1,
                    new Geocoder.GeocodeListener() {
                        @Override
                        public void onGeocode(@NonNull List<Address> list) {
                            if (list.isEmpty()) {
                                callBack.onResult(false, "We are unable to detect your current location. Please try again in some time.");
                            } else {
                                handleAddressResult(list.get(0), callBack, isVpnActive);
                            }
                        }

                        @Override
                        public void onError(@Nullable String errorMessage) {
                            // errorMessage is nullable and is passed on unchanged, so the callback
                            // may receive a null message.
                            callBack.onResult(false, errorMessage);
                        }
                    });
        } else {
            try {
                List<Address> list = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                Log.e(TAG, "canPlayInThisLocation: " + list);
                // The synchronous API may return null as well as an empty list, so both are
                // treated as "location not detected".
                if (list == null || list.isEmpty()) {
                    callBack.onResult(false, "We are unable to detect your current location. Please try again in some time.");
                } else {
                    handleAddressResult(list.get(0), callBack, isVpnActive);
                }
            } catch (IOException e) {
                callBack.onResult(false, e.getLocalizedMessage());
            }
        }
    }

    /**
     * Allows unless the country code is in forbiddenStates. Example: forbiddenStates = ["XX"] and
     * an address with code "XX" gives isForbidden true, so onResult(false, ...) with the country
     * name. A code of "YY" gives onResult(true, ...). The VPN flag is logged only and does not
     * change the outcome.
     */
    private void handleAddressResult(Address address, IsAllowedToPlayCallback callBack, boolean isVpnActive) {
        String data = address.getCountryCode();
        logData(TAG, "Address: " + address);

        boolean isForbidden = forbiddenStates.contains(data);
        Log.e(TAG, "handleAddressResult: " + forbiddenStates);
        Log.e(TAG, "handleAddressResult: " + isForbidden);
        boolean isAllowed = !isForbidden;
        logData(TAG, "VPN Active: " + isVpnActive);

        logData(TAG, "Is Allowed (final): " + isAllowed);

        if (isAllowed) {
            callBack.onResult(true, "You are allowed to play");
        } else {
            callBack.onResult(false, "You are not allowed to play games in your locality (" + address.getCountryName() + ") due to government restrictions. Thank you.");
        }
    }

    /**
     * Returns whether a VPN transport is detected; the answer depends on the platform version.
     */
    private boolean isVpnActive(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        Network activeNetwork = connectivityManager.getActiveNetwork();

        // API 33+ looks only at the active network; a null network or null capabilities counts as
        // no VPN.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // For Android 13 and above
            if (activeNetwork == null) {
                Log.e(TAG, "Active network is null");
                return false;
            }
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            if (networkCapabilities == null) {
                Log.e(TAG, "NetworkCapabilities are null for the active network");
                return false;
            }
            boolean vpnTransport = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
            boolean wifiTransport = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
            boolean cellularTransport = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
            Log.e(TAG, "NetworkCapabilities: TRANSPORT_VPN=" + vpnTransport +
                    ", TRANSPORT_WIFI=" + wifiTransport +
                    ", TRANSPORT_CELLULAR=" + cellularTransport);
            return vpnTransport;
        } else {
            // Fallback for Android 12 and below
            for (Network network : connectivityManager.getAllNetworks()) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    Log.e(TAG, "NetworkCapabilities: TRANSPORT_VPN detected for network");
                    return true;
                }
            }
            // Additional check for active network
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            if (networkCapabilities == null) {
                Log.e(TAG, "NetworkCapabilities are null for the active network");
                return false;
            }
            boolean vpnTransport = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
            boolean wifiTransport = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
            boolean cellularTransport = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
            Log.e(TAG, "NetworkCapabilities: TRANSPORT_VPN=" + vpnTransport +
                    ", TRANSPORT_WIFI=" + wifiTransport +
                    ", TRANSPORT_CELLULAR=" + cellularTransport);
            return vpnTransport;
        }
    }

    /**
     * Receives the result of each settings check made after a location update.
     */
    public interface LocationServiceStatusHelper {
        void onLocationUsable();

        void onLocationNotUsable(Exception e);
    }

    /**
     * The String carries the user-facing message for both outcomes, including the success text,
     * despite being named error.
     */
    public interface IsAllowedToPlayCallback {
        void onResult(boolean isAllowed, String error);
    }

}
