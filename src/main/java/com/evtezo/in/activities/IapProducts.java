/*
 * Lists one-time in-app products in a pull-to-refresh list, starts a purchase when an item's
 * button is clicked, and reports completed or pending purchases to the server. The billing helper
 * calls back into this activity. Once its client connects, the activity asks for products and
 * pending verification. Product results are sorted by price and replace the list the adapter
 * draws. Purchase callbacks go through handlePurchase, which records the purchase token in shared
 * preferences and then posts the order details. Only a server reply with status 1 leads to
 * processConsumablePurchase and a profile reload.
 */
package com.evtezo.in.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.adapters.IapRvAdapter;
import com.evtezo.in.databinding.ActivityIapProductsBinding;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.InAppPurchaseHelper;
import com.evtezo.in.utils.VolleyHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class IapProducts extends AppCompatActivity implements InAppPurchaseHelper.IapBillingCallbacks, IapRvAdapter.OnItemClickedHelper {
    private static final String TAG = "IapProducts";
    private ActivityIapProductsBinding b;
    /**
     * This exact instance is given to the adapter, so it must be changed in place and then
     * notified, never reassigned.
     */
    private final List<ProductDetails> list = new ArrayList<>();
    private IapRvAdapter adapter;
    private InAppPurchaseHelper purchaseHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = ActivityIapProductsBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());

        b.backIv.setOnClickListener(v -> onBackPressed());

        b.rv.setAdapter(adapter = new IapRvAdapter(list, this));
        b.rv.setLayoutManager(new LinearLayoutManager(this));

        // The listener only runs after onCreate returns, and by then purchaseHelper has been
        // assigned at the end of onCreate.
        b.srl.setOnRefreshListener(() -> purchaseHelper.getProducts());

        // Registers this activity as the context and as the billing callbacks; the product and
        // purchase results arrive through the overrides below.
        purchaseHelper = InAppPurchaseHelper.getInstance(this, this);
    }

    /**
     * Runs after both a successful and a failed product query, so the refresh spinner stops either
     * way; the empty-state text shows only when the list has no items.
     */
    private void updateUI() {
        b.srl.setRefreshing(false);
        b.noDataTv.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }

    private void updateProductList(List<ProductDetails> productList) {
        // Sorts the incoming list in place by ascending price in micros; for example, 10,000,000
        // comes before 50,000,000. Every product must have one-time offer details, or
        // requireNonNull throws during the sort.
        Collections.sort(productList, (o1, o2) -> {
            if (Objects.requireNonNull(o2.getOneTimePurchaseOfferDetails()).getPriceAmountMicros() > Objects.requireNonNull(o1.getOneTimePurchaseOfferDetails()).getPriceAmountMicros())
                return -1;
            else if (o1.getOneTimePurchaseOfferDetails().getPriceAmountMicros() == o2.getOneTimePurchaseOfferDetails().getPriceAmountMicros())
                return 0;
            else
                return 1;
        });

        // Removal is notified before clear() while the old size is still known, then the new items
        // are inserted, so the adapter's counts always match the list.
        if (list.size() > 0) {
            adapter.notifyItemRangeRemoved(0, list.size());
            list.clear();
        }
        list.addAll(productList);
        adapter.notifyItemRangeInserted(0, list.size());
        updateUI();
    }

    // Purchase tokens already sent to the server are remembered so they are not processed twice
    private boolean isAlreadyProcessed(String token) {
        // The token itself is the preference key; an unknown token reads false.
        return getSharedPreferences("iap_prefs", MODE_PRIVATE)
                .getBoolean(token, false);
    }

    private void markProcessed(String token) {
        getSharedPreferences("iap_prefs", MODE_PRIVATE)
                .edit()
                .putBoolean(token, true)
                .apply();
    }

    private void handlePurchase(Purchase purchase) {
        String token = purchase.getPurchaseToken();

        // A token seen before is not posted again; only the profile is refreshed.
        if (isAlreadyProcessed(token)) {

            Constants.getProfileData(this);
            return;
        }

        int state = purchase.getPurchaseState();

        // Pending purchases are treated like completed ones here. The token is marked before the
        // server call, so a later callback for the same token only refreshes the profile, whatever
        // the POST's outcome.
        if (state == Purchase.PurchaseState.PURCHASED ||
                state == Purchase.PurchaseState.PENDING) {

            markProcessed(token);
            updateProductPurchase(purchase);
        }
    }

    private void updateProductPurchase(Purchase purchase) {
        // Any state other than purchased or pending ends here with the failure toast and no server
        // call.
        if (!(purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED ||
                purchase.getPurchaseState() == Purchase.PurchaseState.PENDING)) {
            Constants.showToastShort(this, "Purchase failed. If your balance was deducted then it will be refunded within 2-3 business days.");
            return;
        }

        String coin = "", price = "", formattedPrice = "", currencyCode = "";
        // Only the first product id of the purchase is looked up.
        String productId = purchase.getProducts().get(0);
        // If no listed product matches, coin, price, formattedPrice and currencyCode all stay
        // empty strings.
        for (ProductDetails product : list) {
            if (product.getProductId().equals(productId)) {
                if (product.getDescription() != null && !product.getDescription().isEmpty()) {
                    String[] parts = product.getDescription().split(" ");
                    // Coins are the first space-separated word of the description; for example,
                    // "100 Coins" gives "100".
                    coin = parts[0];
                }
                // Integer division drops the fraction; for example, 49,990,000 micros gives "49".
                price = String.valueOf(product.getOneTimePurchaseOfferDetails().getPriceAmountMicros() / 1000000);
                formattedPrice = product.getOneTimePurchaseOfferDetails().getFormattedPrice();
                currencyCode = product.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
                break;
            }
        }

        // txnDetails is inserted unquoted as the raw purchase JSON object; the other fields are
        // inserted as quoted strings.
        String jsonData = "{\"txnId\": \"" + purchase.getOrderId() + "\"," +
                " \"txnDetails\": " + purchase.getOriginalJson() + "," +
                " \"coins\": \"" + coin + "\"," +
                " \"price\": \"" + price + "\"," +
                " \"formattedPrice\": \"" + formattedPrice + "\"," +
                " \"currency\": \"" + currencyCode + "\"}";
        Log.e(TAG, "updateProductPurchase: " + jsonData);
        VolleyHelper.builder(this).setMethod(Request.Method.POST).setDataString(jsonData).setUrl(APIs.getSaveIapDataUrl()).setResponseHelper(new VolleyHelper.OnResponseHelper() {
            @Override
            public void onSuccess(String res) {
                SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                // Status 1 is the only reply that leads to consuming the purchase and reloading
                // the profile; any other status just shows the server message.
                if (model.getStatus() == 1) {
                    purchaseHelper.processConsumablePurchase(purchase);
                    Constants.getProfileData(IapProducts.this);
                    Constants.showToastShort(IapProducts.this, model.getMsg());
                } else {
                    Constants.showToastShort(IapProducts.this, model.getMsg());
                }
            }

            @Override
            public void onFailure(String error) {
                Constants.showToastShort(IapProducts.this, error);
            }
        }).execute();
    }

    @Override
    public void onQueryProductsSuccess(List<ProductDetails> productList) {
        Constants.logData(TAG, "onQueryProductsSuccess: " + productList);
        // Switched to the UI thread because the update touches the adapter and views.
        runOnUiThread(() -> updateProductList(productList));
    }

    @Override
    public void onQueryProductsFailed(int responseCode, String debugMsg) {
        Constants.logData(TAG, "onQueryProductsFailed: responseCode => " + responseCode + ", msg => " + debugMsg);
        runOnUiThread(this::updateUI);
    }

    @Override
    public void onBillingSuccess(Purchase purchase) {
        Constants.logData(TAG, "onBillingSuccess: " + purchase.getOriginalJson());
        // Completed and pending purchases take the same path.
        handlePurchase(purchase);
    }

    @Override
    public void onBillingPending(Purchase purchase) {
        handlePurchase(purchase);
    }

    @Override
    public void onBillingFailed(int responseCode, String debugMsg) {
        Constants.logData(TAG, "onBillingFailure: responseCode => " + responseCode + ", msg => " + debugMsg);
    }

    @Override
    public void onUserCancelledFlow() {
        Constants.logData(TAG, "onUserCancelledFlow: User canceled the billing flow");
        Constants.showToastShort(this, "Purchase cancelled");
    }

    @Override
    public void onRefundDetected(String productId) {
        Constants.logData(TAG, "onRefundDetected==>"+productId);
    }

    @Override
    public void onClientConnectedSuccessfully() {
        Constants.logData(TAG, "onClientConnectedSuccessfully: Billing client connected successfully");
        // Product loading and the refresh spinner are started on the UI thread.
        if (purchaseHelper != null)
            runOnUiThread(() -> {
                purchaseHelper.getProducts();
                b.srl.setRefreshing(true);
            });

        if (purchaseHelper == null)
            throw new AssertionError();
        // Runs on whatever thread delivered this callback, after the UI-thread request has been
        // posted.
        purchaseHelper.verifyPendingOnAppStart();
    }

    @Override
    public void onClientNotConnected() {
        Constants.logData(TAG, "onClientNotConnected: Billing client not connected");
        Constants.showToastShort(this, R.string.something_went_wrong_try_later);
    }

    @Override
    public void onBackPressed() {
        // Always reports RESULT_CANCELED to the caller, whatever purchases happened.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onPurchaseBtnClicked(int pos, ProductDetails model) {
        // The position is checked against the list size; the model passed on is the adapter's
        // item.
        if (pos > -1 && pos < list.size())
            purchaseHelper.StartBillingFlow(model);
    }
}
