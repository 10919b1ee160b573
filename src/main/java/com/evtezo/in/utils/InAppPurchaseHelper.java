/*
 * Wraps the Google Play Billing client for one-time in-app coin products and keeps one shared
 * instance tied to the current Activity. getInstance swaps in the caller's callbacks and, when the
 * Activity changes, ends the old client's connection and builds and connects a new one. Once setup
 * succeeds, two purchase queries finish unacknowledged purchases and drop stored product ids no
 * longer returned. Purchases started by StartBillingFlow come back through onPurchasesUpdated,
 * which records owned product ids and pending tokens in SharedPreferences before notifying the
 * callbacks. processConsumablePurchase acknowledges and consumes a purchase, and
 * verifyPendingOnAppStart reconciles the stored pending tokens.
 */
package com.evtezo.in.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class InAppPurchaseHelper {

    private static final String TAG = "IAP_HELPER";
    /**
     * All stored state lives in one private preferences file as two string sets: pending purchase
     * tokens and owned product ids.
     */
    private static final String PREF = "iap_pref";
    private static final String KEY_PENDING = "pending_tokens";
    private static final String KEY_OWNED = "owned_products";
    private final BillingClient billingClient;
    private final Activity activity;
    /**
     * Written only by the connection listener: true only after setup finishes with OK, and false
     * again on disconnect; getProducts checks it.
     */
    private boolean isBillingReady = false;

    /* ================= LISTENER ================= */
    private static IapBillingCallbacks callbacks;

    /**
     * Receives every billing outcome; most methods are called from the billing library's
     * asynchronous listeners.
     */
    public interface IapBillingCallbacks {
        void onBillingSuccess(Purchase purchase);

        void onBillingPending(Purchase purchase);

        void onUserCancelledFlow();

        void onClientConnectedSuccessfully();

        void onClientNotConnected();

        void onRefundDetected(String productId);

        void onBillingFailed(int code, String debugMsg);

        void onQueryProductsSuccess(List<ProductDetails> productDetailsList);

        void onQueryProductsFailed(int code, String debugMsg);
    }

    /* ================= SINGLETON ================= */
    private static volatile InAppPurchaseHelper instance;
    /**
     * Set when a billing flow is launched and cleared on the next purchase update, so a second
     * launch in between is ignored.
     */
    private boolean isPurchaseInProgress = false;

    private InAppPurchaseHelper(Activity activity) {
        this.activity = activity;

        // Pending purchases are enabled for one-time products, so purchases in the PENDING state
        // reach onPurchasesUpdated and get their tokens stored.
        billingClient = BillingClient.newBuilder(activity)
                .setListener(this::onPurchasesUpdated)
                .enablePendingPurchases(PendingPurchasesParams
                        .newBuilder()
                        .enableOneTimeProducts()
                        .build())
                .enableAutoServiceReconnection()
                .build();
    }

    public static synchronized InAppPurchaseHelper getInstance(
            Activity activity, IapBillingCallbacks cb) {
        callbacks = cb;
        // A new screen gets its own client, whose connection asks for the products again.
        if (instance == null || instance.activity != activity) {
            // The old client is disconnected before being replaced, so its listener no longer
            // feeds onPurchasesUpdated.
            if (instance != null) instance.billingClient.endConnection();
            instance = new InAppPurchaseHelper(activity);
            // The connection starts only when a new instance is built; a repeat call from the same
            // Activity just swaps the callbacks.
            instance.startBillingClient();
        }
        return instance;
    }

    /* ================= PENDING STORE ================= */
    private static void savePendingToken(Context context, String token) {
        SharedPreferences sp = context.getSharedPreferences(PREF, Context.MODE_PRIVATE);
        // The set from getStringSet is copied before editing, because that set must not be
        // modified, and writing a new set makes the change persist; adding a token already present
        // leaves it unchanged.
        Set<String> set = new HashSet<>(sp.getStringSet(KEY_PENDING, new HashSet<>()));
        set.add(token);
        // apply writes in the background, so a read right after still sees the updated in-memory
        // value.
        sp.edit().putStringSet(KEY_PENDING, set).apply();
    }

    private static void removePendingToken(Context context, String token) {
        SharedPreferences sp = context.getSharedPreferences(PREF, Context.MODE_PRIVATE);
        Set<String> set = new HashSet<>(sp.getStringSet(KEY_PENDING, new HashSet<>()));
        set.remove(token);
        sp.edit().putStringSet(KEY_PENDING, set).apply();
    }

    /* ================= OWNED ================= */
    private static void saveOwnedProduct(Context context, String productId) {
        SharedPreferences sp = context.getSharedPreferences(PREF, Context.MODE_PRIVATE);
        Set<String> set = new HashSet<>(sp.getStringSet(KEY_OWNED, new HashSet<>()));
        set.add(productId);
        sp.edit().putStringSet(KEY_OWNED, set).apply();
    }

    private static void removeOwnedProduct(Context context, String productId) {
        SharedPreferences sp = context.getSharedPreferences(PREF, Context.MODE_PRIVATE);
        Set<String> set = new HashSet<>(sp.getStringSet(KEY_OWNED, new HashSet<>()));
        set.remove(productId);
        sp.edit().putStringSet(KEY_OWNED, set).apply();
    }

    /**
     * Returns a copy, so callers can iterate it while the stored set is edited.
     */
    private static Set<String> getOwnedProducts(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREF, Context.MODE_PRIVATE);
        return new HashSet<>(sp.getStringSet(KEY_OWNED, new HashSet<>()));
    }

    public static Set<String> getPendingTokens(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREF, Context.MODE_PRIVATE);
        return new HashSet<>(sp.getStringSet(KEY_PENDING, new HashSet<>()));
    }

    /* ================= START CLIENT ================= */
    private void startBillingClient() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                isBillingReady = false;
                if (callbacks != null)
                    callbacks.onClientNotConnected();
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Any response code other than OK leaves the client marked not ready.
                isBillingReady = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
                // With no callbacks registered, neither restore nor refund detection runs, even on
                // a successful setup.
                if (callbacks == null) return;

                if (isBillingReady) {
                    callbacks.onClientConnectedSuccessfully();

                    // RESTORE + REFUND
                    restorePurchases();
                    // Both queries run on their own and fetch the same purchase list
                    // independently.
                    detectRefunds();
                } else {
                    callbacks.onClientNotConnected();
                }
            }
        });
    }

    /**
     * Returns silently if the client is not ready; neither the success nor the failure callback is
     * called in that case.
     */
    public void getProducts() {
        if (!isBillingReady) {
            return;
        }
        /* ================= PRODUCTS ================= */

        final String COINS_50 = "coins_50";
        final String COINS_100 = "coins_100";
        final String COINS_500 = "coins_500";
        final String COINS_1000 = "coins_1000";
        final String COINS_2000 = "coins_2000";
        final String COINS_5000 = "coins_5000";
        final String COINS_10000 = "coins_10000";
        final String COINS_15000 = "coins_15000";


        // All eight ids are sent in one query as INAPP products; results arrive in
        // onQueryProductsSuccess or onQueryProductsFailed.
        String[] IAP_SKUS = new String[]{
                COINS_50,
                COINS_100,
                COINS_500,
                COINS_1000,
                COINS_2000,
                COINS_5000,
                COINS_10000,
                COINS_15000,
        };


        ImmutableList.Builder<QueryProductDetailsParams.Product> productListBuilder =
                ImmutableList.builder();

        for (String skus : IAP_SKUS) {
            productListBuilder.add(
                    QueryProductDetailsParams.Product
                            .newBuilder()
                            .setProductId(skus)
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build());
        }

        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productListBuilder.build())
                        .build();

        billingClient.queryProductDetailsAsync(
                queryProductDetailsParams,
                (billingResult, queryProductDetailsResult) -> {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        callbacks.onQueryProductsSuccess(queryProductDetailsResult.getProductDetailsList());
                    } else {
                        callbacks.onQueryProductsFailed(billingResult.getResponseCode(), billingResult.getDebugMessage());
                    }
                }
        );
    }

    /* ================= BUY ================= */
    public void StartBillingFlow(ProductDetails productDetails) {
        // Checks the library's own isReady rather than isBillingReady; either way the call returns
        // with no callback.
        if (isPurchaseInProgress || !billingClient.isReady()) {
            return;
        }
        isPurchaseInProgress = true;
        BillingFlowParams billingFlowParams =
                BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(
                                ImmutableList.of(
                                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                                .setProductDetails(productDetails)
                                                .build()))
                        .build();

        // The outcome is not read here; it always arrives later through onPurchasesUpdated.
        billingClient.launchBillingFlow(activity, billingFlowParams);
    }

    /* ================= ON PURCHASE UPDATE ================= */
    private void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        // Cleared before anything else, so any outcome, including cancel or error, allows a new
        // purchase.
        isPurchaseInProgress = false;
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            callbacks.onUserCancelledFlow();
            return;
        }
        // An OK code with a null list falls to the else branch, so onBillingFailed is called with
        // code OK.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for (Purchase purchase : list) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    // Only the first product id of each purchase is stored; the flow here buys one
                    // product at a time.
                    saveOwnedProduct(activity, purchase.getProducts().get(0));
                    Constants.logData(TAG, "onBillingSuccess:1==>" + purchase.getOriginalJson());
                    callbacks.onBillingSuccess(purchase);
                } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                    // The token is stored so verifyPendingOnAppStart can find this purchase once
                    // it completes; purchases in any other state get no callback.
                    savePendingToken(activity, purchase.getPurchaseToken());
                    callbacks.onBillingPending(purchase);
                }
            }
        } else {
            callbacks.onBillingFailed(billingResult.getResponseCode(), billingResult.getDebugMessage());
        }
    }

    /* ================= CONSUME ================= */
    public void processConsumablePurchase(Purchase purchase) {
        // Already acknowledged purchases go straight to consume; otherwise consume waits for an OK
        // acknowledgement, and a failed acknowledgement stops without any callback.
        if (purchase.isAcknowledged()) {
            consume(purchase);
        } else {
            billingClient.acknowledgePurchase(
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build(),
                    billingResult -> {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            consume(purchase);
                        }
                    });
        }
    }

    private void consume(Purchase purchase) {
        billingClient.consumeAsync(
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build(),
                (billingResult, s) -> {
                    // The callback's token is removed from the pending set whatever the consume
                    // result code is.
                    removePendingToken(activity, s);
                });
    }

    private void restorePurchases() {
        QueryPurchasesParams params =
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build();
        billingClient.queryPurchasesAsync(params, (result, purchases) -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) return;
            for (Purchase p : purchases) {
                // Only purchased, unacknowledged purchases are finished here, and no success
                // callback is raised for them.
                if (p.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !p.isAcknowledged()) {
                    processConsumablePurchase(p);
                }
            }
        });
    }

    /* ================= AUTO REFUND DETECT ================= */
    private void detectRefunds() {
        QueryPurchasesParams params =
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build();
        billingClient.queryPurchasesAsync(params, (result, purchases) -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) return;
            // Every returned purchase counts as active whatever its state; stored ids missing from
            // it are removed and reported. Example: stored {coins_50, coins_100} with one returned
            // purchase for coins_100 removes and reports coins_50.
            Set<String> active = new HashSet<>();
            for (Purchase p : purchases)
                active.add(p.getProducts().get(0));
            Set<String> owned = getOwnedProducts(activity);
            for (String id : owned) {
                if (!active.contains(id)) {
                    removeOwnedProduct(activity, id);
                    callbacks.onRefundDetected(id);
                }
            }
        });
    }

    /**
     * Does nothing until the client is ready and at least one pending token is stored.
     */
    public void verifyPendingOnAppStart() {

        if (!billingClient.isReady()) {
            return;
        }

        // This snapshot is what the query callback compares against, even if tokens change while
        // the query runs.
        Set<String> pendingTokens = getPendingTokens(activity);

        // Agar koi pending token nahi hai to kuch mat karo
        if (pendingTokens.isEmpty()) {
            return;
        }

        QueryPurchasesParams params =
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build();

        billingClient.queryPurchasesAsync(params, (result, purchases) -> {

            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK)
                return;

            Set<String> activeTokens = new HashSet<>();

            for (Purchase p : purchases) {

                String token = p.getPurchaseToken();
                // Every returned token counts as active, whatever its state, so still-pending ones
                // are kept.
                activeTokens.add(token);

                // Sirf pending purchase par kaam karo
                if (!pendingTokens.contains(token)) {
                    // Unknown purchase — ignore karo
                    continue;
                }

                if (p.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

                    // The token is removed before processing, so a later run does not report this
                    // purchase again.
                    removePendingToken(activity, token);

                    if (!p.isAcknowledged()) {
                        // Already acknowledged purchases are reported but not consumed here.
                        processConsumablePurchase(p);
                    }

                    if (callbacks != null) {
                        Constants.logData(TAG, "onBillingSuccess:2==>" + p.getOriginalJson());
                        callbacks.onBillingSuccess(p);
                    }

                } else if (p.getPurchaseState()
                        == Purchase.PurchaseState.PENDING) {
                    // Still pending — kuch mat karo
                }
            }

            // Agar pending token purchases me nahi mila to use hata do
            for (String token : pendingTokens) {
                // Example: stored {A, B} and the query returns A still PENDING, so A stays stored
                // and B is removed.
                if (!activeTokens.contains(token)) {
                    removePendingToken(activity, token);
                }
            }
        });
    }
}
