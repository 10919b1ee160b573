/*
 * Drives the app's wallet screens end to end under Robolectric against the backend held in
 * backend.state(): buying coins through Play Billing, UPI top-ups with the payment app's answer
 * fed back, offline agents, recharge and payment history, withdrawals and the store's paid items.
 * Each test makes a new account with newUserHome, walks the UI with tap, follow and row, and then
 * checks both what the screen or toast shows and the account's fields or backend tables. Billing
 * goes through ShadowBillingBuilder, which hands the app the static PlayStore when a test has set
 * one and the real client otherwise; noStore clears it after each test. PlayStore posts its
 * callbacks to the main looper, so their results appear only once the looper runs.
 */
package com.evtezo.in;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.*;
import com.evtezo.in.activities.Home;
import com.evtezo.in.activities.IapProducts;
import com.evtezo.in.fragments.others.Garage;
import com.evtezo.in.fragments.others.LuckyId;
import com.evtezo.in.fragments.others.ProfileFrames;
import com.evtezo.in.fragments.others.TopUp;
import com.google.android.material.tabs.TabLayout;
import com.evtezo.in.activities.Withdraw;
import com.evtezo.in.activities.WithdrawalHistory;
import com.evtezo.in.activities.WithdrawalHistoryDetails;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import backend.User;

/**
 * Registers ShadowBillingBuilder, so every BillingClient.Builder the app uses during these tests
 * goes through it.
 */
@Config(shadows = WalletJobsTest.ShadowBillingBuilder.class)
public class WalletJobsTest extends AppTest {

    /**
     * The device's Play Store billing service, as the host gives it: absent by default (store == null, the real
     * library answers unavailable); when a test puts one in, it sells the catalogue below and answers every
     * purchase unpaid (pending) unless a test sets it to paid.
     */
    public static final class PlayStore extends BillingClient {
        /**
         * Each row holds productId, title (also used as name and description), priceAmountMicros
         * and formattedPrice; 99000000 micros is 99 INR, which matches the ₹99.00 shown.
         * playBillingRecharge buys row 0 and the pending test buys row 1.
         */
        static final String[][] CATALOGUE = {{"coins_100", "100 Coins", "99000000", "₹99.00"}, {"coins_500", "550 Coins with 50 bonus", "449000000", "₹449.00"}};
        /**
         * answer is written as the purchaseState of each purchase that launchBillingFlow makes,
         * except CANCEL, which makes no purchase and reports USER_CANCELED instead.
         */
        static final int PENDING = 4, PAID = 0, CANCEL = -1;
        /**
         * seq counts the purchases made, so order ids and purchase tokens differ between purchases
         * within one test.
         */
        int answer = PENDING, seq;
        /**
         * Set by ShadowBillingBuilder.build from the listener the app gave its builder;
         * launchBillingFlow reports purchases only to it.
         */
        PurchasesUpdatedListener listener;
        /**
         * The activity passed to the last launchBillingFlow call; the pending test checks that it
         * is the billing screen.
         */
        Activity shownOn;
        /**
         * Purchase tokens in the order their consumeAsync callbacks ran; it fills only when the
         * main looper runs those callbacks.
         */
        final List<String> consumed = new ArrayList<>();

        static BillingResult result(int code) {
            return BillingResult.newBuilder().setResponseCode(code).build();
        }

        /**
         * ProductDetails is built through its private constructor that takes the JSON string,
         * found by reflection; any reflective failure becomes an AssertionError so the test fails
         * at once.
         */
        static ProductDetails product(String[] p) {
            try {
                Constructor<ProductDetails> c = ProductDetails.class.getDeclaredConstructor(String.class);
                c.setAccessible(true);
                return c.newInstance("{\"productId\":\"" + p[0] + "\",\"type\":\"inapp\",\"title\":\"" + p[1] + "\",\"name\":\"" + p[1]
                        + "\",\"description\":\"" + p[1] + "\",\"oneTimePurchaseOfferDetails\":{\"priceAmountMicros\":" + p[2]
                        + ",\"priceCurrencyCode\":\"INR\",\"formattedPrice\":\"" + p[3] + "\"}}");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }

        /** The product a billing flow is for: the ProductDetails the app put in its params. */
        static ProductDetails productOf(Object params) throws IllegalAccessException {
            // Finds the first field of the params that holds a non-empty list whose first element
            // has a ProductDetails field, and returns that field's value. If a list's element has
            // no such field, the search moves on to the next field.
            for (Field f : params.getClass().getDeclaredFields()) {
                f.setAccessible(true);
                if (f.get(params) instanceof List<?> l && !l.isEmpty())
                    for (Field g : l.get(0).getClass().getDeclaredFields())
                        if (g.getType() == ProductDetails.class) {
                            g.setAccessible(true);
                            return (ProductDetails) g.get(l.get(0));
                        }
            }
            // Reached when no field holds such a list, for example a flow launched without product
            // details.
            throw new AssertionError("no product in the billing flow");
        }

        /** The service answers later, on the main thread, as the real one does. */
        static void later(Runnable r) {
            // The callback is posted, not run, so it never runs inside the caller's stack. It runs
            // when the main looper is run, as idle() does.
            new android.os.Handler(Looper.getMainLooper()).post(r);
        }

        /**
         * Setup always succeeds, asynchronously; the other connection methods answer at once that
         * the service is connected.
         */
        @Override public void startConnection(BillingClientStateListener l) { later(() -> l.onBillingSetupFinished(result(BillingResponseCode.OK))); }
        @Override public boolean isReady() { return true; }
        @Override public int getConnectionState() { return ConnectionState.CONNECTED; }
        @Override public void endConnection() { }
        @Override public BillingResult isFeatureSupported(String f) { return result(BillingResponseCode.OK); }

        /**
         * Ignores which products were asked for and returns the whole catalogue, with an empty
         * list of products that could not be fetched.
         */
        @Override public void queryProductDetailsAsync(QueryProductDetailsParams p, ProductDetailsResponseListener l) {
            List<ProductDetails> list = new ArrayList<>();
            for (String[] c : CATALOGUE) list.add(product(c));
            later(() -> l.onProductDetailsResponse(result(BillingResponseCode.OK), QueryProductDetailsResult.create(list, new ArrayList<>())));
        }

        /**
         * Reports no owned purchases, so the app finds nothing left unconsumed from earlier.
         */
        @Override public void queryPurchasesAsync(QueryPurchasesParams p, PurchasesResponseListener l) {
            later(() -> l.onQueryPurchasesResponse(result(BillingResponseCode.OK), new ArrayList<>()));
        }

        @Override public BillingResult launchBillingFlow(Activity a, BillingFlowParams params) {
            try {
                // Recorded before the product lookup, so shownOn is set even if that lookup
                // throws.
                shownOn = a;
                String id = productOf(params).getProductId();
                // With CANCEL the listener gets USER_CANCELED and a null purchase list.
                if (answer == CANCEL) {
                    later(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
                } else {
                    // Order id example: seq 1 with nanoTime ending in 04217 gives GPA.3301-14217,
                    // because the leading zero of the remainder is lost. The token appends the
                    // full nanoTime, so tokens stay distinct.
                    seq++;
                    // The purchase is for the product the app launched, with quantity 1, not yet
                    // acknowledged, and signed with a fixed string.
                    Purchase purchase = new Purchase("{\"orderId\":\"GPA.3301-" + seq + System.nanoTime() % 100000 + "\",\"packageName\":\"com.evtezo.in\",\"productId\":\""
                            + id + "\",\"purchaseTime\":" + System.currentTimeMillis() + ",\"purchaseState\":" + answer
                            + ",\"purchaseToken\":\"token-" + seq + "-" + System.nanoTime() + "\",\"quantity\":1,\"acknowledged\":false}", "signature");
                    later(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK), List.of(purchase)));
                }
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            // The result is OK in every case, CANCEL included; the outcome reaches the app only
            // through the listener.
            return result(BillingResponseCode.OK);
        }

        /**
         * Acknowledging always succeeds and records nothing.
         */
        @Override public void acknowledgePurchase(AcknowledgePurchaseParams p, AcknowledgePurchaseResponseListener l) {
            later(() -> l.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK)));
        }

        @Override public void consumeAsync(ConsumeParams p, ConsumeResponseListener l) {
            later(() -> {
                // The token is recorded inside the posted task, so consumed changes only after the
                // looper runs it; tests therefore await its size instead of checking it right
                // after a tap.
                consumed.add(p.getPurchaseToken());
                l.onConsumeResponse(result(BillingResponseCode.OK), p.getPurchaseToken());
            });
        }

        /**
         * The alternative-billing, external-offer and in-app-message calls answer
         * FEATURE_NOT_SUPPORTED, and the async queries below them never call their listeners.
         */
        @Override public BillingResult showAlternativeBillingOnlyInformationDialog(Activity a, AlternativeBillingOnlyInformationDialogListener l) { return result(BillingResponseCode.FEATURE_NOT_SUPPORTED); }
        @Override public BillingResult showExternalOfferInformationDialog(Activity a, ExternalOfferInformationDialogListener l) { return result(BillingResponseCode.FEATURE_NOT_SUPPORTED); }
        @Override public BillingResult showInAppMessages(Activity a, InAppMessageParams p, InAppMessageResponseListener l) { return result(BillingResponseCode.FEATURE_NOT_SUPPORTED); }
        @Override public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener l) { }
        @Override public void createExternalOfferReportingDetailsAsync(ExternalOfferReportingDetailsListener l) { }
        @Override public void getBillingConfigAsync(GetBillingConfigParams p, BillingConfigResponseListener l) { }
        @Override public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener l) { }
        @Override public void isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener l) { }
    }

    /**
     * Shared by the shadow and the tests; null means the real client is built. It is static, so
     * noStore resets it after each test.
     */
    static PlayStore store;

    /** Hands the app the device's billing service: the stand-in when a test put one in, else the real library's. */
    @Implements(value = BillingClient.Builder.class, isInAndroidSdk = false)
    public static class ShadowBillingBuilder {
        /**
         * The builder being shadowed. Calls on it go through BuilderReflector, so the real methods
         * run instead of this shadow again.
         */
        @RealObject BillingClient.Builder real;
        PurchasesUpdatedListener listener;

        @Implementation
        protected BillingClient.Builder setListener(PurchasesUpdatedListener l) {
            // The listener is remembered for build and still passed on, so the real builder has it
            // when store is null.
            listener = l;
            return reflector(BuilderReflector.class, real).setListener(l);
        }

        @Implementation
        protected BillingClient build() {
            // The choice is made at build time: a client built before a test sets store stays the
            // real one. That is why the no-store test reopens the billing screen after setting
            // store.
            if (store == null) return reflector(BuilderReflector.class, real).build();
            store.listener = listener;
            return store;
        }

        @ForType(BillingClient.Builder.class)
        interface BuilderReflector {
            @Direct BillingClient.Builder setListener(PurchasesUpdatedListener l);
            @Direct BillingClient build();
        }
    }

    /**
     * The account made by the last newUserHome call. Tests read its coins and other fields
     * directly to see what the backend changed.
     */
    static User user;

    /** A new account of the stand-in with the given coins, logged in through the app; returns Home. */
    static Home newUserHome(int coins) {
        // Edits to the backend state are made while holding its monitor, as every direct edit in
        // this test class does.
        synchronized (backend.state()) {
            user = backend.state().newUser();
            user.name = user.displayName = "Tester" + user.id;
            // Worked example for id 3: 3 * 7919 % 90000000 = 23757 (the modulo runs before the
            // addition), plus 10000000 gives 10023757, so the phone number is 9810023757.
            user.phoneNumber = "98" + (10000000 + user.id * 7919 % 90000000);
            user.password = "secret" + user.id;
            user.coins = coins;
        }
        // After login, both started-activity queues are drained, so later peek and getNext calls
        // see only activities started by the test's own taps.
        Home home = loginAs(user.phoneNumber, user.password);
        while (shadowOf(home).getNextStartedActivityForResult() != null) ; // the notification permission asked at start
        while (shadowOf(home).getNextStartedActivity() != null) ;
        return home;
    }

    static void idle() {
        // Runs every task now queued on the main looper, such as the callbacks PlayStore posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> texts(View root) {
        List<String> t = new ArrayList<>();
        visibleTexts(root, t);
        return t;
    }

    static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** The row at pos of the list with id rvId under root, as the screen shows it. */
    static View row(View root, int rvId, int pos) {
        RecyclerView rv = root.findViewById(rvId);
        // The row is looked up only after the list has an adapter.
        await(() -> rv.getAdapter() != null);
        return RoomJobsTest.row(rv, pos);
    }

    /** Home → My account (back first, as a person does, from a screen that hides the bottom bar), then the view with the given id there. */
    static void fromMyAccount(Home home, int id) {
        // Back is tapped at most three times, and only while the bottom bar's profile entry is
        // hidden.
        for (int i = 0; i < 3 && !home.findViewById(R.id.profileLayout).isShown(); i++) tap(home, R.id.backIv);
        tap(home, R.id.profileLayout);
        tap(home, id);
    }

    /** Home → My account → Top up → Top up now: the Play Billing screen. */
    static IapProducts openPlayBilling(Home home) throws Exception {
        fromMyAccount(home, R.id.topUpLL);
        tap(home, R.id.topUpNowTv);
        IapProducts iap = (IapProducts) follow(home);
        // Lets the posted billing callbacks run, so the screen can show the products or the error.
        idle();
        return iap;
    }

    @After
    public void noStore() {
        // Keeps one test's PlayStore from reaching later tests, which share the static field.
        store = null;
    }

    @Test
    public void playBillingRecharge() throws Exception {
        Home home = newUserHome(100);
        store = new PlayStore();
        // PAID replaces the default PENDING answer, so the purchase is not reported as pending.
        store.answer = PlayStore.PAID;
        IapProducts iap = openPlayBilling(home);
        await(() -> texts(iap).contains("₹99.00"));
        // Row 0 is coins_100, priced ₹99.00.
        tap(row(iap.findViewById(android.R.id.content), R.id.rv, 0).findViewById(R.id.amountBtn));
        await(() -> "100 coins added to your account".equals(ShadowToast.getTextOfLatestToast()));
        // The account started with 100 coins and bought 100 more.
        assertEquals(200, user.coins);
        assertTrue(backend.state().table("iapPurchases").stream().anyMatch(o -> o.get("userId").getAsInt() == user.id));
        // The token appears in consumed only after the posted consume callback runs, and exactly
        // one consumption is expected.
        await(() -> store.consumed.size() == 1);
    }

    @Test
    public void playBillingWithoutStoreOrPayment() throws Exception {
        Home home = newUserHome(100);
        IapProducts iap = openPlayBilling(home);
        // With store null the real library is built; its failure leaves the list empty and shows
        // the toast.
        await(() -> "Something went wrong try later".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of("Go back", "No data found"), texts(iap));
        iap.onBackPressed();

        store = new PlayStore(); // back on Top up, the store there now: a second opening in the same process
        tap(home, R.id.topUpNowTv);
        iap = (IapProducts) follow(home);
        // Row 1 is coins_500.
        View buy = row(iap.findViewById(android.R.id.content), R.id.rv, 1).findViewById(R.id.amountBtn);
        tap(buy);
        // Under the default PENDING answer the balance stays the same and nothing is consumed.
        await(() -> ShadowToast.getTextOfLatestToast().startsWith("Your payment is pending"));
        assertSame(iap, store.shownOn);
        assertEquals(100, user.coins);
        assertTrue(store.consumed.isEmpty());

        // CANCEL makes launchBillingFlow report USER_CANCELED, and the balance stays at 100.
        store.answer = PlayStore.CANCEL;
        tap(buy);
        await(() -> "Purchase cancelled".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(100, user.coins);
    }

    /** On the Top up screen: a UPI app's button, then the amount dialog filled and confirmed. */
    static Dialog payWith(Home home, int upiAppId, String amount) {
        tap(home, upiAppId);
        // The dialog is returned even when validation keeps it open, so topUpChecks retypes into
        // the same dialog.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.amountEt)).setText(amount);
        tap(d.findViewById(R.id.posBtn));
        return d;
    }

    /** The UPI app that the app asked for, and the result it hands back. */
    static Intent upiAppAnswers(Home home, String status) {
        // Waits until the app has started the payment app for a result.
        await(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        Intent upi = shadowOf(home).getNextStartedActivityForResult().intent;
        // The same start also sits in the plain started-activity queue; popping it keeps that
        // queue empty for later checks.
        shadowOf(home).getNextStartedActivity();
        // The app gets a RESULT_OK reply carrying the outcome in the Status extra.
        shadowOf(home).receiveResult(upi, Activity.RESULT_OK, new Intent().putExtra("Status", status));
        return upi;
    }

    @Test
    public void upiTopUp() {
        Home home = newUserHome(100);
        fromMyAccount(home, R.id.topUpLL);
        Dialog amount = payWith(home, R.id.googlePayTv, "150");
        // The dialog states the rate that the balance check below relies on.
        assertTrue(((TextView) amount.findViewById(R.id.flashMsgTv)).getText().toString().endsWith("(Rs 1 = 1 coin)"));
        Intent upi = upiAppAnswers(home, "SUCCESS");
        // The first UPI button targets one app's package, and the amount goes in the am query
        // parameter of the intent's data.
        assertEquals("com.google.android.apps.nbu.paisa.user", upi.getPackage());
        assertEquals("150", upi.getData().getQueryParameter("am"));
        await(() -> texts(home).contains("Available coins : 250")); // 150 rupees at 1 coin a rupee, as the amount dialog says
        assertEquals(250, user.coins);
        // The recorded transaction is matched by the tr reference the app put in that data.
        assertTrue(backend.state().table("transactions").stream().anyMatch(t -> t.get("transactionId").getAsString()
                .equals(upi.getData().getQueryParameter("tr")) && t.get("status").getAsString().equals("SUCCESS")));
    }

    @Test
    public void topUpChecks() {
        Home home = newUserHome(100);
        fromMyAccount(home, R.id.topUpLL);
        Dialog d = payWith(home, R.id.phonePeTv, "");
        // An empty amount is refused before any payment app starts.
        assertEquals("Please enter amount", ShadowToast.getTextOfLatestToast());
        ((EditText) d.findViewById(R.id.amountEt)).setText("0");
        tap(d.findViewById(R.id.posBtn));
        assertEquals("Please enter minimum 100", ShadowToast.getTextOfLatestToast());
        ((EditText) d.findViewById(R.id.amountEt)).setText("99999999999");
        tap(d.findViewById(R.id.posBtn));
        assertEquals("Please enter a valid amount", ShadowToast.getTextOfLatestToast());
        // None of the three refusals closes the dialog or starts a payment app.
        assertTrue(d.isShowing());
        assertNull(shadowOf(home).peekNextStartedActivityForResult());

        d.dismiss();
        payWith(home, R.id.paytmTv, "50");
        // A FAILURE status from the payment app credits nothing.
        upiAppAnswers(home, "FAILURE");
        await(() -> "Payment failed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(100, user.coins);

        tap(home, R.id.offlineAgentsTv);
        // Without the messaging app installed, the chat button only shows a toast and starts no
        // activity.
        tap(row(home.findViewById(R.id.fragContainer), R.id.rv, 0).findViewById(R.id.whatsappIv));
        assertEquals("Whatsapp is not installed on your phone.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).peekNextStartedActivity());
    }

    @Test
    public void offlineAgentRecharge() {
        Home home = newUserHome(100);
        // Installs the messaging app's package and one of its activities that answers https VIEW
        // intents, so the app's check for the package passes and its chat link resolves.
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(home.getPackageManager()).installPackage(whatsapp);
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addDataScheme("https");
        links.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.whatsapp", "com.whatsapp.Chat"));
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(new ComponentName("com.whatsapp", "com.whatsapp.Chat"), links);
        fromMyAccount(home, R.id.topUpLL);
        tap(home, R.id.offlineAgentsTv);
        View agent = row(home.findViewById(R.id.fragContainer), R.id.rv, 0);
        assertTrue(texts(agent).toString(), texts(agent).contains("Ravi Kumar"));
        tap(agent.findViewById(R.id.whatsappIv));
        // The chat link carries the agent's phone number.
        assertEquals("https://api.whatsapp.com/send?phone=+919876500002", shadowOf(home).getNextStartedActivity().getDataString());

        // Back on Top up, the agent's recharge reaches the screen (its push refreshes the profile), and My account after it.
        tap(home, R.id.backIv);
        // Waits until the device's push token matches the one the backend holds for this user, so
        // the push sent after the transfer reaches the app.
        await(() -> ShadowFirebaseMessaging.token.equals(PushJobsTest.deviceToken(user)));
        // Account 2 sends 700 coins: 100 + 700 = 800, shown on Top up and then on My account.
        RoomJobsTest.call(backend.state().user(2), "sendCoin", "{\"receiverId\": " + user.id + ", \"coins\": 700}");
        await(() -> texts(home).contains("Available coins : 800"));
        tap(home, R.id.backIv);
        assertEquals("800", ((TextView) home.findViewById(R.id.availableCoinsTv)).getText().toString());
    }

    @Test
    public void rechargeHistory() {
        Home home = newUserHome(100);
        synchronized (backend.state()) {
            // Credits 500 coins as an OFFLINE recharge from account 2; the history's first row
            // names that agency.
            backend.state().credit(user, 500, "OFFLINE", "Coins from Ravi", 2); // the agent's sendCoin, as in Gifts.java
        }
        fromMyAccount(home, R.id.topUpLL);
        tap(home, R.id.coinHistoryTv);
        List<String> shown = texts(row(home.findViewById(R.id.fragContainer), R.id.rv, 0));
        assertTrue(shown.toString(), shown.contains("Star Agency (ID:7001)") && shown.contains("500"));
    }

    @Test
    public void paymentsWithDetails() {
        Home home = newUserHome(100);
        synchronized (backend.state()) {
            // A SUCCESS top-up row goes straight into the transactions table; tapping it under
            // Payments opens a dialog with its id and status.
            backend.state().table("transactions").add(BackendServer.obj("transactionId", "TXN9" + user.id, "userId", user.id, "title", "Top up",
                    "description", "120 coins", "amount", 120, "coins", 120, "status", "SUCCESS", "date", "2025-01-12 10:00:00", "upiType", "PHONE_PE"));
        }
        fromMyAccount(home, R.id.settingsIv);
        tap(home, R.id.paymentsTv);
        View payment = row(home.findViewById(R.id.fragContainer), R.id.rv, 0);
        tap(payment);
        List<String> details = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(details.toString(), details.contains("TXN9" + user.id) && details.contains("SUCCESS"));
    }

    /** Withdraw: nothing in the app opens it (My account's Withdraw says "Coming Soon"), so it is started as Android would. */
    static Withdraw openWithdraw(Home home, int earned) {
        synchronized (backend.state()) {
            user.earnedCoins = earned;
        }
        fromMyAccount(home, R.id.withdrawLL);
        assertEquals("Coming Soon", ShadowToast.getTextOfLatestToast());
        Withdraw w = (Withdraw) launch(new Intent(home, Withdraw.class));
        // The earned balance comes from the backend, so the check waits until the screen shows it.
        await(() -> String.valueOf(earned).equals(((TextView) w.findViewById(R.id.coinsTv)).getText().toString()));
        return w;
    }

    /**
     * type is a spinner index, where 0 means no choice; currency and method are radio button ids,
     * where 0 leaves the group unchecked. Both groups are cleared first, so a choice from an
     * earlier call does not carry over.
     */
    static void requestWithdrawal(Withdraw w, int type, String coins, String account, int currency, int method) {
        ((Spinner) w.findViewById(R.id.typeSp)).setSelection(type);
        type(w, R.id.coinEt, coins);
        type(w, R.id.accountEt, account);
        type(w, R.id.phoneEt, "9876512345");
        ((RadioGroup) w.findViewById(R.id.currencyRb)).clearCheck();
        ((RadioGroup) w.findViewById(R.id.paymentRg)).clearCheck();
        if (currency != 0) tap(w, currency);
        if (method != 0) tap(w, method);
        tap(w, R.id.withdrawBtn);
    }

    @Test
    public void withdraw() {
        Home home = newUserHome(100);
        Withdraw w = openWithdraw(home, 500);
        // Spinner index 1 is stored as INSTANT, and indiaRb as INR.
        requestWithdrawal(w, 1, "150", "asha@upi", R.id.indiaRb, R.id.upiRb);
        await(() -> "Withdrawal request submitted".equals(ShadowToast.getTextOfLatestToast()));
        // 500 earned minus the 150 requested leaves 350.
        await(() -> "350".equals(((TextView) w.findViewById(R.id.coinsTv)).getText().toString()));
        assertEquals(350, user.earnedCoins);
        JsonObject row = backend.state().rows("withdrawals", o -> o.get("userId").getAsInt() == user.id).get(0);
        assertEquals("{150, INSTANT, INR, UPI, asha@upi}", "{" + row.get("coins") + ", " + row.get("withdrawalType").getAsString() + ", "
                + row.get("currency").getAsString() + ", " + row.get("paymentMethod").getAsString() + ", " + row.get("accountDetails").getAsString() + "}");
        // The coin field is emptied after a successful request.
        assertEquals("", ((EditText) w.findViewById(R.id.coinEt)).getText().toString());
    }

    @Test
    public void withdrawChecks() {
        Home home = newUserHome(100);
        Withdraw w = openWithdraw(home, 500);
        // Each case is a spinner index, coins, account, currency id, method id and the expected
        // toast. The toast is checked right after the tap without waiting, so these are checks the
        // screen makes before any request; an amount past int range gets the same maximum message.
        Object[][] cases = {{0, "150", "a@upi", R.id.indiaRb, R.id.upiRb, "Please select withdrawal type"},
                {2, "", "a@upi", R.id.indiaRb, R.id.upiRb, "Enter your withdrawal coins"},
                {2, "9", "a@upi", R.id.indiaRb, R.id.upiRb, "Minimum withdraw is 10 coins"},
                {2, "2000001", "a@upi", R.id.indiaRb, R.id.upiRb, "Maximum withdraw is 2,000,000 coins"},
                {2, "99999999999", "a@upi", R.id.indiaRb, R.id.upiRb, "Maximum withdraw is 2,000,000 coins"},
                {2, "150", "", R.id.indiaRb, R.id.upiRb, "Please enter your details"},
                {2, "150", "a@upi", 0, R.id.upiRb, "Please select currency"},
                {2, "150", "a@upi", R.id.dollarRb, 0, "Please select payment method"}};
        for (Object[] c : cases) {
            requestWithdrawal(w, (int) c[0], (String) c[1], (String) c[2], (int) c[3], (int) c[4]);
            assertEquals(c[5], ShadowToast.getTextOfLatestToast());
        }
        // 501 passes the screen's checks but is more than the 500 earned. The refusal arrives
        // asynchronously, and neither the balance nor the table changes.
        requestWithdrawal(w, 2, "501", "IFSC0001 12345", R.id.dollarRb, R.id.bankRB);
        await(() -> ShadowToast.getTextOfLatestToast().startsWith("Insufficient balance"));
        assertEquals(500, user.earnedCoins);
        assertTrue(backend.state().rows("withdrawals", o -> o.get("userId").getAsInt() == user.id).isEmpty());
    }

    @Test
    public void withdrawalHistoryAndDetails() {
        Home home = newUserHome(100);
        Withdraw w = openWithdraw(home, 500);
        synchronized (backend.state()) { // 21 earlier requests: two pages of the list
            // Coins are 10 * i, so the last request, the APPROVED one, has 210, the value the
            // details screen shows; all the others are COMPLETED.
            for (int i = 1; i <= 21; i++)
                backend.state().table("withdrawals").add(BackendServer.obj("withdrawalId", "WX" + user.id + "-" + i, "userId", user.id,
                        "phone", "9876512345", "countryName", "India", "currency", "INR", "paymentMethod", "UPI", "withdrawalType", "STANDARD",
                        "coins", 10 * i, "status", i == 21 ? "APPROVED" : "COMPLETED", "requestedAt", "2025-01-12 10:00:00",
                        "currentStatusAt", "2025-01-13 10:00:00", "accountDetails", "a@upi", "remark", "Paid"));
        }
        tap(w, R.id.historyTv);
        WithdrawalHistory history = (WithdrawalHistory) follow(w);
        RecyclerView rv = history.findViewById(R.id.rv);
        // The first row is the last request added, number 21.
        View first = row(rv.getRootView(), R.id.rv, 0);
        assertTrue(texts(first).toString(), texts(first).contains("WX" + user.id + "-21") && texts(first).contains("APPROVED"));

        tap(first.findViewById(R.id.rootLL));
        WithdrawalHistoryDetails details = (WithdrawalHistoryDetails) follow(history);
        List<String> shown = texts(details);
        assertTrue(shown.toString(), shown.containsAll(List.of("WX" + user.id + "-21", "210", "a@upi", "Paid", "APPROVED")));
        // Each check that has not yet counted 21 rows calls RoomJobsTest.scroll on the list, which
        // is how the second page gets loaded.
        await(() -> rv.getAdapter().getItemCount() == 21 || RoomJobsTest.scroll(rv));
    }

    /** My account → Store (the wallet), then the tab at the given index; returns the tab's list fragment. */
    static Fragment storeTab(Home home, int tab) {
        fromMyAccount(home, R.id.walletLL);
        // The Store is the outer fragment, and its tabs swap a child fragment into its own
        // fragContainer, so the same id is looked up on both fragment managers.
        Fragment store = home.getSupportFragmentManager().findFragmentById(R.id.fragContainer);
        await(() -> store.getChildFragmentManager().findFragmentById(R.id.fragContainer) != null);
        if (tab > 0) tap(((TabLayout) store.requireView().findViewById(R.id.tabLayout)).getTabAt(tab).view);
        // Maps the tab index to the list type (0 Garage, 1 ProfileFrames, 2 LuckyId); any other
        // index throws.
        Class<?> type = new Class<?>[]{Garage.class, ProfileFrames.class, LuckyId.class}[tab];
        await(() -> type.isInstance(store.getChildFragmentManager().findFragmentById(R.id.fragContainer)));
        return store.getChildFragmentManager().findFragmentById(R.id.fragContainer);
    }

    /** Taps the row (or its view with id, if not 0) and returns the details sheet it opens. */
    static View openItem(Fragment list, int pos, int id) {
        View row = row(list.requireView(), R.id.rv, pos);
        tap(id == 0 ? row : row.findViewById(id));
        // The details sheet is taken as the list's first child fragment, so it must be the only
        // one.
        Fragment sheet = list.getChildFragmentManager().getFragments().get(0);
        return sheet.requireView();
    }

    /** In a details sheet: chooses the lease at pos (or none if -1), then Buy. */
    static void buy(View sheet, int lease) {
        if (lease >= 0) tap(row(sheet, R.id.rv, lease).findViewById(R.id.rb));
        tap(sheet.findViewById(R.id.buyBtn));
    }

    static void assertTicked(Fragment list, int pos) {
        // The tick is checked again after three seconds of looper time, past the list's
        // re-marking, so a refresh that clears the tick fails the test.
        await(() -> row(list.requireView(), R.id.rv, pos).findViewById(R.id.checkIv).getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3)); // the list re-marks owned items 2 s after a purchase
        assertEquals(View.VISIBLE, row(list.requireView(), R.id.rv, pos).findViewById(R.id.checkIv).getVisibility());
    }

    @Test
    public void buyEntryEffect() {
        Home home = newUserHome(2000);
        Fragment garage = storeTab(home, 0);
        // The balances give the prices: lease 0 of the first car costs 2000 - 1000 = 1000. The
        // same way, lease 1 of the first frame costs 1500 and lease 0 of lucky id row 1 costs 800.
        buy(openItem(garage, 0, 0), 0);
        await(() -> "Sports Car purchased successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1000, user.coins);
        assertEquals("https://cdn.voiceroom.example/s/car.svga", user.entryAnimationUrl);
        assertTicked(garage, 0);
    }

    @Test
    public void buyProfileFrame() {
        Home home = newUserHome(2000);
        Fragment frames = storeTab(home, 1);
        buy(openItem(frames, 0, 0), 1);
        await(() -> "Golden Frame purchased successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(500, user.coins);
        assertEquals("https://cdn.voiceroom.example/s/frame.svga", user.profileFrame);
        assertTicked(frames, 0);
    }

    @Test
    public void buyLuckyId() {
        Home home = newUserHome(2000);
        Fragment ids = storeTab(home, 2);
        buy(openItem(ids, 1, R.id.buyBtn), 0);
        await(() -> "666666 purchased successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1200, user.coins);
        assertEquals("666666", user.luckyId);
        assertTicked(ids, 1);
    }

    @Test
    public void storeChecks() {
        Home home = newUserHome(700);
        Fragment garage = storeTab(home, 0);
        View sheet = openItem(garage, 0, 0);
        // With no lease chosen, the screen refuses the purchase itself.
        buy(sheet, -1);
        assertEquals("Please select duration", ShadowToast.getTextOfLatestToast());
        // This lease costs 1000 against the 700 held, so the balance dialog appears; its positive
        // button leads to Top up.
        buy(sheet, 0);
        Dialog tooFew = ShadowDialog.getLatestDialog();
        assertTrue(texts(tooFew.getWindow().getDecorView()).contains("Not enough balance"));
        tap(tooFew.findViewById(R.id.posBtn));
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragContainer) instanceof TopUp);

        View frame = openItem(storeTab(home, 1), 0, 0);
        // Lease 1 costs 1500; declining the dialog leaves the sheet usable.
        buy(frame, 1);
        Dialog frameTooFew = ShadowDialog.getLatestDialog();
        assertTrue(texts(frameTooFew.getWindow().getDecorView()).contains("Not enough balance"));
        tap(frameTooFew.findViewById(R.id.negBtn));
        assertTrue(frame.findViewById(R.id.buyBtn).isEnabled()); // a cheaper lease can still be bought

        Fragment ids = storeTab(home, 2);
        buy(openItem(ids, 0, 0), 0); // 2000 coins: no coin check in the app, the server refuses
        await(() -> "Insufficient coins".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(700, user.coins);
        // luckyId keeps its starting value because the server refused the purchase.
        assertEquals("", user.luckyId);
    }
}
