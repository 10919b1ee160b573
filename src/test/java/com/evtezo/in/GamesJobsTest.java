/*
 * Robolectric tests that drive the app's game features from Home: the games sheet outside a room,
 * two web game screens and their JavaScript bridges, and the location gate that decides whether a
 * user may play. Two shadows replace the Play services location entry points and the Geocoder, and
 * they read static fields that a test sets first: ShadowLocationServices hands back proxies that
 * deliver the fix to any registered callback, and ShadowPlaces answers every reverse geocode with
 * its address list. Because these statics outlive a single test, the region tests null the fix
 * again at the end. Helpers such as openBaishunGame, pageCalls and canPlay are shared with other
 * tests.
 */
package com.evtezo.in;

import static com.evtezo.in.WalletJobsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.evtezo.in.activities.GameOutSideLiveRoom;
import com.evtezo.in.activities.Home;
import com.evtezo.in.activities.JoySdkGameActivity;
import com.evtezo.in.activities.NewGameWebView;
import com.evtezo.in.activities.OfflineAgents;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.JoySdkGameDataUtil;
import com.evtezo.in.utils.LocationHelper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Games. */
@Config(shadows = {GamesJobsTest.ShadowLocationServices.class, GamesJobsTest.ShadowPlaces.class})
public class GamesJobsTest extends AppTest {

    /** The device's location service, as the host gives it: it reports the fix a test sets (none by default). */
    @Implements(value = LocationServices.class, isInAndroidSdk = false)
    public static class ShadowLocationServices {
        /**
         * The single position delivered to location callbacks; while null, requestLocationUpdates
         * registers nothing that ever fires, so canPlay reports that no location was found.
         */
        static Location fix;

        static Object service(Class<?> type) {
            // One handler serves every method of the proxied interface: it may deliver the fix, it
            // settles Task results, and it answers identity methods; any other call returns null.
            return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, m, args) -> {
                // The instanceof test on the second argument skips overloads whose second argument
                // is not a LocationCallback, and because && short-circuits, args[2] is read only
                // when a callback is present; that third argument is the Looper to post on.
                if (m.getName().equals("requestLocationUpdates") && args[1] instanceof LocationCallback cb && fix != null)
                    new Handler((Looper) args[2]).post(() -> cb.onLocationResult(LocationResult.create(List.of(fix))));
                // Task-returning calls, such as the settings check or removing updates, complete
                // at once with a null result, so success listeners run without any real service.
                if (m.getReturnType() == Task.class) return Tasks.forResult(null);
                // hashCode is fixed at 0 and equals is identity, so each proxy equals only itself
                // when callers compare or store clients.
                return m.getName().equals("hashCode") ? 0 : m.getName().equals("equals") ? proxy == args[0] : null;
            });
        }

        /**
         * Each call builds a fresh proxy, so two clients obtained separately never compare equal.
         */
        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Context c) {
            return (FusedLocationProviderClient) service(FusedLocationProviderClient.class);
        }

        @Implementation
        protected static SettingsClient getSettingsClient(Context c) {
            return (SettingsClient) service(SettingsClient.class);
        }
    }

    /** The device's geocoder: it names the place the host sets for any position. */
    @Implements(Geocoder.class)
    public static class ShadowPlaces {
        /**
         * Empty by default: every position then geocodes to no address at all.
         */
        static List<Address> places = List.of();

        /**
         * Only the listener form of getFromLocation is replaced; it ignores the coordinates and
         * max, and answers on the caller's thread before returning.
         */
        @Implementation
        protected void getFromLocation(double lat, double lng, int max, Geocoder.GeocodeListener l) {
            l.onGeocode(places);
        }
    }

    @Test
    public void sudGameOutsideRoom() {
        // newUserHome(300) seeds the user's coins, which is why the balance after the game is 300
        // − 120 = 180.
        Home home = newUserHome(300);
        tap(home, R.id.leaderboardTopIv); // the leaderboards hide the Games card; back on Home it shows again
        assertFalse(home.findViewById(R.id.gameCv).isShown());
        tap(home, R.id.backIv);
        tap(home, R.id.gameCv);
        GameOutSideLiveRoom games = (GameOutSideLiveRoom) follow(home);
        DialogFragment sheet = (DialogFragment) games.getSupportFragmentManager().findFragmentByTag(Constants.GAMES);
        // The sheet's texts come in view order: the close label first, then the four game names.
        assertEquals(List.of("Close", "PirateFishingMulti", "TeenPattiPro", "FruitParty", "FortuneSlot"), texts(sheet.requireView()));
        // Index 1 is the second row of gamesRv, which opens the play dialog under the tag
        // "GameViewFragTag".
        tap(RoomJobsTest.row(sheet.requireView().findViewById(R.id.gamesRv), 1));
        DialogFragment play = (DialogFragment) games.getSupportFragmentManager().findFragmentByTag("GameViewFragTag");
        assertEquals(List.of("Game 1900379352064319489 (room 0)"), texts(play.requireView())); // the game engine's stand-in
        assertFalse(games.isFinishing());
        // The backend's state is locked so that this edit cannot interleave with a request the
        // backend is serving on another thread.
        synchronized (backend.state()) {
            user.coins -= 120; // the game's server settles the rounds played
        }
        play.requireDialog().onBackPressed();
        // The coins are read from the app's stored user model, so the wait passes only once
        // closing the game has made the app pick up the server's 180.
        await(() -> Constants.getPrefs().getUserModel().getCoins() == 180);
        assertTrue(games.isFinishing()); // closing the game closes its screen, back to Home
    }

    /** Home → the first live room → Games → New games → the first game: its web page, the game's own (not fetched here). */
    static NewGameWebView openBaishunGame(Home home) {
        // Row 0 of the recommended list opens the first live room; the start may be queued, hence
        // the wait for a started activity before following it.
        tap(RoomJobsTest.row(home.findViewById(R.id.homeFragContainer).findViewById(R.id.recommendedRv), 0));
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        FragmentActivity room = (FragmentActivity) follow(home);
        tap(room, R.id.gamesCv);
        await(() -> room.getSupportFragmentManager().findFragmentByTag(Constants.GAMES) != null);
        tap(room.getSupportFragmentManager().findFragmentByTag(Constants.GAMES).requireView().findViewById(R.id.newGameTv));
        // Tapping newGameTv rebuilds the sheet's view, so the wait requires both a view and a
        // gamesRv inside it before row 0 is tapped.
        await(() -> room.getSupportFragmentManager().findFragmentByTag(Constants.GAMES).getView() != null
                && room.getSupportFragmentManager().findFragmentByTag(Constants.GAMES).requireView().findViewById(R.id.gamesRv) != null);
        tap(RoomJobsTest.row(room.getSupportFragmentManager().findFragmentByTag(Constants.GAMES).requireView().findViewById(R.id.gamesRv), 0));
        return (NewGameWebView) follow(room);
    }

    /** A link or script of the page going to url, as the WebView asks its client about it. */
    static WebResourceRequest navigation(String url) {
        // Each request is a main-frame GET with a user gesture and no headers; only the URL
        // differs, so the client's answer depends on the URL alone.
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Map.of();
            }
        };
    }

    /** What the game's page would do: call the app's JavaScript interface. */
    static void pageCalls(WebView wv, String bridge, String method, Object... args) throws Exception {
        // The object is the one the activity registered under the bridge name; the page's call is
        // imitated by reflection on it.
        Object js = shadowOf(wv).getJavascriptInterface(bridge);
        // Every declared method with that name is invoked with the same arguments, so overloads of
        // differing arity would all be tried.
        for (Method m : js.getClass().getDeclaredMethods())
            if (m.getName().equals(method)) {
                m.setAccessible(true);
                m.invoke(js, args);
            }
        // The bridge's work is posted to the main looper; idling runs it so that loaded URLs and
        // started activities can be asserted.
        idle();
    }

    @Test
    public void baishunWebGame() throws Exception {
        Home home = newUserHome(300);
        NewGameWebView game = openBaishunGame(home);
        WebView wv = game.findViewById(R.id.wv);
        assertEquals("https://games.voiceroom.example/wheel/index.html", shadowOf(wv).getLastLoadedUrl());
        // the game's own pages open with the bridge, a page of another host does not
        assertFalse(shadowOf(wv).getWebViewClient().shouldOverrideUrlLoading(wv, navigation("https://games.voiceroom.example/wheel/round2.html")));
        assertTrue(shadowOf(wv).getWebViewClient().shouldOverrideUrlLoading(wv, navigation("https://pages.example/win.html")));
        // The reply arrives as a javascript: URL calling the function named by jsCallback, with
        // the config object as its argument.
        pageCalls(wv, "NativeBridge", "getConfig", "{\"jsCallback\":\"onConfig\"}");
        String call = shadowOf(wv).getLastLoadedUrl();
        assertTrue(call, call.matches("javascript:onConfig\\(\\{.*\"appChannel\":\"voiceroom\".*\"appId\":1000001.*\\}\\)"));
        // The config carries the user's uniqueId as a string and a code of exactly 32 lowercase
        // hex characters.
        assertTrue(call, call.contains("\"userId\":\"" + user.uniqueId + "\"") && call.matches(".*\"code\":\"[0-9a-f]{32}\".*"));

        pageCalls(wv, "NativeBridge", "gameRecharge", "{}");
        Activity agents = follow(game);
        assertTrue(agents instanceof OfflineAgents);
        await(() -> texts(agents).contains("Ravi Kumar")); // the offline agents, to recharge through
        agents.finish();
        // Handing the agents screen's result back to the game is what makes the page receive the
        // 'recharge' notice.
        returnResult(game, agents);
        assertEquals("javascript:HttpTool.NativeToJs('recharge')", shadowOf(wv).getLastLoadedUrl());

        pageCalls(wv, "NativeBridge", "destroy", "{}");
        assertTrue(game.isFinishing());
    }

    static JoySdkGameActivity openJoyGame(Home home, JoySdkGameDataUtil.GamesModel g) {
        // Nothing in the app starts this screen: it is started as Android would, with its extras.
        return (JoySdkGameActivity) launch(new Intent(home, JoySdkGameActivity.class).putExtra("gameId", g.getGameId()).putExtra("gameName", g.getName()));
    }

    @Test
    public void joySdkWebGame() throws Exception {
        Home home = newUserHome(300);
        JoySdkGameDataUtil.GamesModel g = JoySdkGameDataUtil.getAllGamesList().get(0);
        JoySdkGameActivity game = openJoyGame(home, g);
        WebView wv = game.findViewById(R.id.wv);
        // The token is "joy-" followed by the user's uniqueId, and the gameId comes from the first
        // game in JoySdkGameDataUtil's list.
        assertEquals("https://joysdk.com/00hall?mini=1&appKey=YOUR_JOYSDK_APP_KEY&token=joy-" + user.uniqueId + "&gameId=" + g.getGameId(),
                shadowOf(wv).getLastLoadedUrl());
        pageCalls(wv, "JSBridgeService", "recharge");
        assertTrue(follow(game) instanceof OfflineAgents);
        pageCalls(wv, "JSBridgeService", "newTppClose");
        assertTrue(game.isFinishing());
        // newTppClose ends the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(game).getResultCode());
    }

    static Address address(String code, String name) {
        // Only the country code and name are set; the gate reads these two fields.
        Address a = new Address(Locale.ENGLISH);
        a.setCountryCode(code);
        a.setCountryName(name);
        return a;
    }

    /** The gate as a caller would use it: location updates started, then the answer for the device's position. */
    static String canPlay() {
        // A one-slot array receives the answer from inside the lambda; it stays null if the gate
        // never calls back.
        String[] answer = new String[1];
        // init starts the location updates, and the following idle runs the fix that the proxy
        // posted, so the helper has a position before it is asked.
        Constants.locationHelper.init(new LocationHelper.LocationServiceStatusHelper() {
            @Override public void onLocationUsable() { }
            @Override public void onLocationNotUsable(Exception e) { }
        });
        idle();
        // The answer is rendered as "allowed: message", which lets the tests compare both parts
        // with one string.
        Constants.locationHelper.canPlayInThisLocation((allowed, msg) -> answer[0] = allowed + ": " + msg);
        idle();
        return answer[0];
    }

    @Test
    public void gameRegionGate() {
        newUserHome(300);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationServices.fix = new Location("fused");
        ShadowLocationServices.fix.setLatitude(28.61);
        ShadowLocationServices.fix.setLongitude(77.21);
        // The device geocodes to an allowed country, since forbiddenStates holds none here.
        ShadowPlaces.places = (List.of(address("IN", "India")));
        assertEquals("true: You are allowed to play", canPlay());
        ShadowLocationServices.fix = null;
    }

    @Test
    public void gameChecks() throws Exception {
        Home home = newUserHome(300);
        // Closing the sheet with no game chosen finishes GameOutSideLiveRoom itself.
        tap(home, R.id.gameCv); // closing the games sheet without a game closes the screen
        GameOutSideLiveRoom games = (GameOutSideLiveRoom) follow(home);
        tap(games.getSupportFragmentManager().findFragmentByTag(Constants.GAMES).requireView().findViewById(R.id.closeIv));
        assertTrue(games.isFinishing());

        NewGameWebView game = openBaishunGame(home); // a second recharge request waits for the next return to the game
        pageCalls(game.findViewById(R.id.wv), "NativeBridge", "gameRecharge", "{}");
        pageCalls(game.findViewById(R.id.wv), "NativeBridge", "gameRecharge", "{}");
        assertTrue(follow(game) instanceof OfflineAgents);
        // The second gameRecharge, made while the agents screen is pending, starts nothing more.
        assertNull(shadowOf(game).getNextStartedActivity());

        // Logging out and in as a new user shows that the JoySdk URL is built with the current
        // login's uniqueId.
        int first = user.uniqueId; // the JoySDK page gets the token of the account logged in now
        openJoyGame(home, JoySdkGameDataUtil.getAllGamesList().get(1)).finish();
        fromMyAccount(home, R.id.settingsIv);
        tap(home, R.id.logoutIv);
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.posBtn));
        await(home::isFinishing);
        home = newUserHome(300);
        WebView wv = openJoyGame(home, JoySdkGameDataUtil.getAllGamesList().get(1)).findViewById(R.id.wv);
        assertTrue(shadowOf(wv).getLastLoadedUrl().contains("&token=joy-" + user.uniqueId + "&") && first != user.uniqueId);
    }

    @Test
    public void gameRegionGateChecks() {
        newUserHome(300);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Permission is granted but no fix is set, so the gate refuses with the no-location
        // message.
        assertEquals("false: We are unable to detect your current location. Please try again in some time.", canPlay());

        ShadowLocationServices.fix = new Location("fused");
        ShadowPlaces.places = List.of(address("PK", "Pakistan"));
        // The forbidden list is filled from the countryCode of each row in the backend's
        // gameBannedCountries table, so PK must be among them for the refusal that follows.
        LocationHelper.forbiddenStates.clear(); // as the stand-in lists them (getGameBannedCountryList); nothing in the app fetches them
        for (com.google.gson.JsonObject c : backend.state().table("gameBannedCountries")) LocationHelper.forbiddenStates.add(c.get("countryCode").getAsString());
        assertEquals("false: You are not allowed to play games in your locality (Pakistan) due to government restrictions. Thank you.", canPlay());

        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        // Marking the active network as a VPN leaves the answer unchanged, because the gate goes
        // by the geocoded country.
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        assertEquals("false: You are not allowed to play games in your locality (Pakistan) due to government restrictions. Thank you.", canPlay()); // a VPN doesn't move the device
        ShadowLocationServices.fix = null;
        // Both statics are reset so that later tests start with no fix and an empty forbidden
        // list.
        LocationHelper.forbiddenStates.clear();
    }
}
