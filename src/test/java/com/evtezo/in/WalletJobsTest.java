package com.evtezo.in;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.*;
import com.evtezo.in.activities.Home;
import com.evtezo.in.activities.IapProducts;
import com.evtezo.in.utils.InAppPurchaseHelper;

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

import backend.User;

@Config(shadows = WalletJobsTest.ShadowBillingBuilder.class)
public class WalletJobsTest extends AppTest {

    /**
     * The device's Play Store billing service, as the host gives it: absent by default (store == null, the real
     * library answers unavailable); when a test puts one in, it sells the catalogue below and answers every
     * purchase unpaid (pending) unless a test sets it to paid.
     */
    public static final class PlayStore extends BillingClient {
        static final String[][] CATALOGUE = {{"coins_100", "100 Coins", "99000000", "₹99.00"}, {"coins_500", "550 Coins with 50 bonus", "449000000", "₹449.00"}};
        static final int PENDING = 4, PAID = 0, CANCEL = -1;
        int answer = PENDING, seq;
        PurchasesUpdatedListener listener;
        final List<String> consumed = new ArrayList<>();

        static BillingResult result(int code) {
            return BillingResult.newBuilder().setResponseCode(code).build();
        }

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
            for (Field f : params.getClass().getDeclaredFields()) {
                f.setAccessible(true);
                if (f.get(params) instanceof List<?> l && !l.isEmpty())
                    for (Field g : l.get(0).getClass().getDeclaredFields())
                        if (g.getType() == ProductDetails.class) {
                            g.setAccessible(true);
                            return (ProductDetails) g.get(l.get(0));
                        }
            }
            throw new AssertionError("no product in the billing flow");
        }

        /** The service answers later, on the main thread, as the real one does. */
        static void later(Runnable r) {
            new android.os.Handler(Looper.getMainLooper()).post(r);
        }

        @Override public void startConnection(BillingClientStateListener l) { later(() -> l.onBillingSetupFinished(result(BillingResponseCode.OK))); }
        @Override public boolean isReady() { return true; }
        @Override public int getConnectionState() { return ConnectionState.CONNECTED; }
        @Override public void endConnection() { }
        @Override public BillingResult isFeatureSupported(String f) { return result(BillingResponseCode.OK); }

        @Override public void queryProductDetailsAsync(QueryProductDetailsParams p, ProductDetailsResponseListener l) {
            List<ProductDetails> list = new ArrayList<>();
            for (String[] c : CATALOGUE) list.add(product(c));
            later(() -> l.onProductDetailsResponse(result(BillingResponseCode.OK), QueryProductDetailsResult.create(list, new ArrayList<>())));
        }

        @Override public void queryPurchasesAsync(QueryPurchasesParams p, PurchasesResponseListener l) {
            later(() -> l.onQueryPurchasesResponse(result(BillingResponseCode.OK), new ArrayList<>()));
        }

        @Override public BillingResult launchBillingFlow(Activity a, BillingFlowParams params) {
            try {
                String id = productOf(params).getProductId();
                if (answer == CANCEL) {
                    later(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
                } else {
                    seq++;
                    Purchase purchase = new Purchase("{\"orderId\":\"GPA.3301-" + seq + System.nanoTime() % 100000 + "\",\"packageName\":\"com.evtezo.in\",\"productId\":\""
                            + id + "\",\"purchaseTime\":" + System.currentTimeMillis() + ",\"purchaseState\":" + answer
                            + ",\"purchaseToken\":\"token-" + seq + "-" + System.nanoTime() + "\",\"quantity\":1,\"acknowledged\":false}", "signature");
                    later(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK), List.of(purchase)));
                }
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return result(BillingResponseCode.OK);
        }

        @Override public void acknowledgePurchase(AcknowledgePurchaseParams p, AcknowledgePurchaseResponseListener l) {
            later(() -> l.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK)));
        }

        @Override public void consumeAsync(ConsumeParams p, ConsumeResponseListener l) {
            later(() -> {
                consumed.add(p.getPurchaseToken());
                l.onConsumeResponse(result(BillingResponseCode.OK), p.getPurchaseToken());
            });
        }

        @Override public BillingResult showAlternativeBillingOnlyInformationDialog(Activity a, AlternativeBillingOnlyInformationDialogListener l) { return result(BillingResponseCode.FEATURE_NOT_SUPPORTED); }
        @Override public BillingResult showExternalOfferInformationDialog(Activity a, ExternalOfferInformationDialogListener l) { return result(BillingResponseCode.FEATURE_NOT_SUPPORTED); }
        @Override public BillingResult showInAppMessages(Activity a, InAppMessageParams p, InAppMessageResponseListener l) { return result(BillingResponseCode.FEATURE_NOT_SUPPORTED); }
        @Override public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener l) { }
        @Override public void createExternalOfferReportingDetailsAsync(ExternalOfferReportingDetailsListener l) { }
        @Override public void getBillingConfigAsync(GetBillingConfigParams p, BillingConfigResponseListener l) { }
        @Override public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener l) { }
        @Override public void isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener l) { }
    }

    static PlayStore store;

    /** Hands the app the device's billing service: the stand-in when a test put one in, else the real library's. */
    @Implements(value = BillingClient.Builder.class, isInAndroidSdk = false)
    public static class ShadowBillingBuilder {
        @RealObject BillingClient.Builder real;
        PurchasesUpdatedListener listener;

        @Implementation
        protected BillingClient.Builder setListener(PurchasesUpdatedListener l) {
            listener = l;
            return reflector(BuilderReflector.class, real).setListener(l);
        }

        @Implementation
        protected BillingClient build() {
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

    static User user;

    /** A new account of the stand-in with the given coins, logged in through the app; returns Home. */
    static Home newUserHome(int coins) {
        synchronized (backend.state()) {
            user = backend.state().newUser();
            user.name = user.displayName = "Tester" + user.id;
            user.phoneNumber = "98" + (10000000 + user.id * 7919 % 90000000);
            user.password = "secret" + user.id;
            user.coins = coins;
        }
        return loginAs(user.phoneNumber, user.password);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(View v) {
        v.performClick();
        idle();
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    static List<String> texts(View root) {
        List<String> t = new ArrayList<>();
        visibleTexts(root, t);
        return t;
    }

    static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** The row at pos of the list with id rvId under root, laid out as the screen shows it. */
    static View row(View root, int rvId, int pos) {
        RecyclerView rv = root.findViewById(rvId);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Home → My account, then the view with the given id there. */
    static void fromMyAccount(Home home, int id) {
        tap(home, R.id.profileLayout);
        tap(home, id);
    }

    /** Home → My account → Top up → Top up now: the Play Billing screen, on a new start of the billing helper. */
    static IapProducts openPlayBilling(Home home) throws Exception {
        Field f = InAppPurchaseHelper.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        fromMyAccount(home, R.id.topUpLL);
        tap(home, R.id.topUpNowTv);
        IapProducts iap = (IapProducts) follow(home);
        idle();
        return iap;
    }

    @After
    public void noStore() {
        store = null;
    }

    @Test
    public void playBillingRecharge() throws Exception {
        Home home = newUserHome(100);
        store = new PlayStore();
        store.answer = PlayStore.PAID;
        IapProducts iap = openPlayBilling(home);
        await(() -> texts(iap).contains("₹99.00"));
        tap(row(iap.findViewById(android.R.id.content), R.id.rv, 0).findViewById(R.id.amountBtn));
        await(() -> "100 coins added to your account".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(200, user.coins);
        assertTrue(backend.state().table("iapPurchases").stream().anyMatch(o -> o.get("userId").getAsInt() == user.id));
        await(() -> store.consumed.size() == 1);
    }

    @Test
    public void playBillingWithoutStoreOrPayment() throws Exception {
        Home home = newUserHome(100);
        IapProducts iap = openPlayBilling(home);
        await(() -> "Something went wrong try later".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of("No data"), texts(iap));

        store = new PlayStore();
        iap = openPlayBilling(home);
        View buy = row(iap.findViewById(android.R.id.content), R.id.rv, 1).findViewById(R.id.amountBtn);
        tap(buy);
        await(() -> ShadowToast.getTextOfLatestToast().startsWith("Your payment is pending"));
        assertEquals(100, user.coins);
        assertTrue(store.consumed.isEmpty());

        store.answer = PlayStore.CANCEL;
        tap(buy);
        await(() -> "Purchase cancelled".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(100, user.coins);
    }
}
