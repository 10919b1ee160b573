package com.evtezo.in;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evtezo.in.activities.Home;
import com.evtezo.in.activities.Splash;
import com.evtezo.in.activities.auth.Login;
import com.evtezo.in.utils.NotificationHelper;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.Prefs;
import com.evtezo.in.utils.VolleyHelper;
import com.android.volley.RequestQueue;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * The host's part for every test: the backend stand-in started once and named to the app, the
 * network marked validated (VolleyHelper sends only then), and the main looper driven.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp", shadows = ShadowFirebaseMessaging.class)
public abstract class AppTest {

    protected static BackendServer backend;

    static BackendServer backend() {
        if (backend == null) {
            noOutsideNetwork();
            backend = BackendServer.start(0);
            System.setProperty("evtezo.baseUrl", backend.baseUrl());
        }
        return backend;
    }

    /**
     * The host's network is the stand-in on 127.0.0.1 only: a connection to any other host (an image URL of
     * the seed, Facebook's picture URL) goes to a closed local port, with no name lookup.
     */
    static void noOutsideNetwork() {
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return List.of("127.0.0.1".equals(uri.getHost()) ? Proxy.NO_PROXY
                        : new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 9)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }

    @Before
    public void host() throws Exception {
        backend();
        Application app = RuntimeEnvironment.getApplication();
        markNetworkValidated(app);
        installProviders(app);
        newInstall();
        Constants.setPrefs(Prefs.getInstance(app));
        // every test starts past the first-run intro; a test of the intro clears this
        Constants.getPrefs().setIntroShown(true);
    }

    /**
     * Prefs, LocalBroadcastManager and VolleyHelper's request queue are process-wide singletons: the next
     * application start is a new install in a new process, with empty preferences, no receiver of an earlier
     * test's screens, no request of theirs still under way, and a push token of its own.
     */
    @After
    public void newInstall() throws Exception {
        Field queue = VolleyHelper.class.getDeclaredField("sharedQueue");
        queue.setAccessible(true);
        if (queue.get(null) != null) ((RequestQueue) queue.get(null)).stop();
        for (Field instance : new Field[]{Prefs.class.getDeclaredField("instance"),
                LocalBroadcastManager.class.getDeclaredField("mInstance"), queue}) {
            instance.setAccessible(true);
            instance.set(null, null);
        }
        ShadowFirebaseMessaging.newToken();
    }

    /** The content providers of the merged manifest, created as Android creates them at process start. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void installProviders(Application app) throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
        for (ProviderInfo provider : info.providers) {
            Robolectric.buildContentProvider((Class) Class.forName(provider.name)).create(provider);
        }
    }

    static void markNetworkValidated(Context ctx) {
        ConnectivityManager cm = ctx.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * Drives the main looper (and the clock) until the condition holds; the backend answers on its own threads, and
     * the pushes it sent to this install's token are handed over meanwhile.
     */
    static void await(BooleanSupplier condition) {
        await(condition, 15000);
    }

    static void await(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached in time");
            deliverPushes();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * FCM's part: each data message the stand-in queued for this install's token goes to the app's messaging service,
     * on the main thread, as FCM hands it over.
     */
    static void deliverPushes() {
        List<Map<String, String>> queued;
        synchronized (backend().state()) {
            queued = backend().state().takePushes(ShadowFirebaseMessaging.token);
        }
        for (Map<String, String> data : queued) {
            RemoteMessage message = new RemoteMessage.Builder(ShadowFirebaseMessaging.token).setData(data).build();
            Robolectric.setupService(NotificationHelper.class).onMessageReceived(message);
        }
    }

    /** Splash, then every activity of the app that the showing one starts, until one starts none. */
    static Activity startApp() {
        Activity screen = Robolectric.buildActivity(Splash.class).setup().get();
        while (true) {
            Activity current = screen;
            // a screen that starts nothing within 10 s of the app's clock has settled
            long settled = SystemClock.uptimeMillis() + 10000;
            await(() -> shadowOf(current).peekNextStartedActivity() != null || SystemClock.uptimeMillis() > settled);
            if (shadowOf(current).peekNextStartedActivity() == null) return current;
            if (shadowOf(current).peekNextStartedActivity().getComponent() == null) {
                System.out.println("Asked another app: " + shadowOf(current).getNextStartedActivity());
                return current;
            }
            screen = follow(current);
        }
    }

    /** A seeded or registered user logs in on the Login screen with phone and password; returns Home. */
    static Home loginAs(String phone, String password) {
        Login login = (Login) startApp();
        type(login, R.id.phIL, phone);
        type(login, R.id.passIL, password);
        tap(login.findViewById(R.id.loginBtn));
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        return (Home) follow(login);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Starts the activity that {@code from} started last, as Android would, and returns it resumed. */
    static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        return launch(next);
    }

    /** Hands a finished activity's result back to the activity that started it for a result. */
    static void returnResult(Activity parent, Activity child) {
        Intent started = child.getIntent();
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Activity launch(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A finger's tap: ACTION_DOWN then ACTION_UP at the centre of the view's area, dispatched to its window's
     * root view (an activity's decor view, a dialog's or a sheet's), after swiping the view into sight where a
     * scrolling parent hides it. Fails when the view has no area, isn't shown, or the touch didn't click it.
     */
    static void tap(View view) {
        touch(view, AccessibilityEvent.TYPE_VIEW_CLICKED, 0);
    }

    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** A finger held on the view past the long-press timeout, then lifted; fails unless the view was long-pressed. */
    static void longPress(View view) {
        touch(view, AccessibilityEvent.TYPE_VIEW_LONG_CLICKED, ViewConfiguration.getLongPressTimeout() + 100);
    }

    private static void touch(View view, int expected, long hold) {
        shadowOf(Looper.getMainLooper()).idle();
        if (view == null || !view.isShown()) throw new AssertionError("not shown: " + name(view));
        if (view.getWidth() == 0 || view.getHeight() == 0) throw new AssertionError("no area: " + name(view));
        scrollIntoSight(view);
        int[] at = centre(view);
        boolean[] heard = {false};
        View.AccessibilityDelegate own = view.getAccessibilityDelegate();
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void sendAccessibilityEvent(View host, int eventType) {
                if (eventType == expected) heard[0] = true;
                if (own != null) own.sendAccessibilityEvent(host, eventType);
            }
        });
        try {
            View root = view.getRootView();
            long down = SystemClock.uptimeMillis();
            dispatch(root, down, down, MotionEvent.ACTION_DOWN, at[0], at[1]);
            if (hold > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(hold));
            dispatch(root, down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at[0], at[1]);
            // A list clicks its item once the item has shown pressed (AbsListView posts the click that long).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration()));
        } finally {
            view.setAccessibilityDelegate(own);
        }
        if (!heard[0]) throw new AssertionError("the touch didn't reach " + name(view));
    }

    /** A finger's swipe over the view by (dx, dy) pixels from its centre, slowly enough to fling nothing. */
    static void swipe(View view, int dx, int dy) {
        int[] at = centre(view);
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        dispatch(root, down, down, MotionEvent.ACTION_DOWN, at[0], at[1]);
        for (int step = 1; step <= 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
            dispatch(root, down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, at[0] + dx * step / 10f, at[1] + dy * step / 10f);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); // held still, then lifted: no fling is left running (no frames are drawn here to end one)
        dispatch(root, down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, at[0] + dx, at[1] + dy);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
        dispatch(root, down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at[0] + dx, at[1] + dy);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Swipes the nearest scrolling parent until the view's centre stands in that parent's visible area. */
    private static void scrollIntoSight(View view) {
        for (int tries = 0; tries < 40; tries++) {
            View parent = (View) view.getParent();
            while (parent != null && !parent.canScrollVertically(1) && !parent.canScrollVertically(-1)) {
                parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
            }
            if (parent == null) return;
            int[] centre = centre(view);
            Rect shown = new Rect();
            parent.getGlobalVisibleRect(shown); // in the window's coordinates, as centre() is
            if (centre[1] >= shown.top + 8 && centre[1] <= shown.bottom - 8) return;
            int step = Math.max(40, shown.height() / 3);
            swipe(parent, 0, centre[1] > shown.bottom - 8 ? -step : step);
        }
    }

    private static int[] centre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new int[]{at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2};
    }

    private static void dispatch(View root, long down, long time, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, time, action, x, y, 0);
        root.dispatchTouchEvent(event);
        event.recycle();
    }

    private static String name(View view) {
        if (view == null) return "null";
        return view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
    }

    /** The texts a person sees on the screen, in view order (a view laid out with no area, such as the word on a hidden picture, shows none). */
    static void visibleTexts(View view, List<String> out) {
        if (!view.isShown() || view.isLaidOut() && (view.getWidth() == 0 || view.getHeight() == 0)) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0) text = ((TextView) view).getHint();
            if (text != null && text.length() > 0) out.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) visibleTexts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
