/*
 * Collects a coin withdrawal request and shows the user's unwithdrawn coin balance. onCreate fills
 * the type spinner, loads the balance with getLiveData and wires the buttons. The withdraw button
 * validates the form and passes the values to submitWithdrawal, which posts them as JSON. Both
 * network results feed animateNumberChange, which counts the balance text from its old value to
 * the new one and keeps the number currently shown in the text view's tag.
 */
package com.evtezo.in.activities;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.databinding.ActivityWithdrawBinding;
import com.evtezo.in.models.ResponseModels.LiveDataHistoryResponseModel;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class Withdraw extends AppCompatActivity {
    private static final String TAG = "Withdraw";
    private ActivityWithdrawBinding b;
    /**
     * Holds the running balance animation so that a new one can stop it first.
     */
    private ValueAnimator numberAnimator;
    /**
     * Spinner entries. Index 0 is a prompt that validation rejects, and the label at index 1 is
     * compared to pick the INSTANT type.
     */
    private final String[] type = new String[]{"Select an  option", "Instant Withdrawal", "Standard Withdrawal"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        b = ActivityWithdrawBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        // With edge-to-edge drawing the root view would sit under the status and navigation bars,
        // so their insets are applied as padding.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        ArrayAdapter<String> types = new ArrayAdapter<>(this, R.layout.layout_dropdown_spinner, type);
        types.setDropDownViewResource(R.layout.layout_dropdown_spinner);
        b.typeSp.setAdapter(types);

        getLiveData();

        initClicks();

    }

    private void initClicks() {
        b.backIv.setOnClickListener(v -> finish());
        b.historyTv.setOnClickListener(v -> startActivity(new Intent(Withdraw.this, WithdrawalHistory.class)));
        b.withdrawBtn.setOnClickListener(v -> {
            String phone = b.phoneEt.getText().toString().trim();
            String countryName = b.ccp.getSelectedCountryName();

            // Maps the checked currency radio button to its code. With nothing checked the value
            // stays empty, and the later check on -1 stops the request.
            String currency = "";
            if (b.currencyRb.getCheckedRadioButtonId() == R.id.indiaRb) {
                currency = "INR";
            } else if (b.currencyRb.getCheckedRadioButtonId() == R.id.banRb) {
                currency = "BDT";
            } else if (b.currencyRb.getCheckedRadioButtonId() == R.id.pakistanRb) {
                currency = "PKR";
            } else if (b.currencyRb.getCheckedRadioButtonId() == R.id.dollarRb) {
                currency = "USD";
            }

            String paymentMethod = "";
            if (b.paymentRg.getCheckedRadioButtonId() == R.id.upiRb) {
                paymentMethod = "UPI";
            } else if (b.paymentRg.getCheckedRadioButtonId() == R.id.bankRB) {
                paymentMethod = "BANK ";
            }

            // Any selection other than the Instant label becomes STANDARD, including the prompt.
            // The prompt is rejected below before this value is used.
            String withdrawalType = (b.typeSp.getSelectedItem().toString().equals(type[1])) ? "INSTANT" : "STANDARD";
            int coins;
            try {
                // An empty field becomes "0", so it reaches the "enter coins" message. Text that
                // does not parse as an int, such as "12a" or "3000000000", is set to
                // Integer.MAX_VALUE so it fails the 2,000,000 maximum check instead of throwing.
                coins = Integer.parseInt(b.coinEt.getText().toString().trim().equals("") ? "0" : b.coinEt.getText().toString().trim());
            } catch (NumberFormatException e) {
                coins = Integer.MAX_VALUE;
            }
            String accountDetails = b.accountEt.getText().toString().trim();

            // The checks run in order and only the first failure is shown. For example, 5 coins
            // passes the zero check but stops at the 10-coin minimum. A request is sent only when
            // all seven checks pass.
            if (b.typeSp.getSelectedItem().toString().equals(type[0])) {
                Constants.showToastShort(Withdraw.this, "Please select withdrawal type");
            } else if (coins == 0) {
                Constants.showToastShort(Withdraw.this, "Enter your withdrawal coins");
            } else if (coins < 10) {
                Constants.showToastShort(Withdraw.this, "Minimum withdraw is 10 coins");
            } else if (coins > 2000000) {
                Constants.showToastShort(Withdraw.this, "Maximum withdraw is 2,000,000 coins");
            } else if (accountDetails.equals("")) {
                Constants.showToastShort(Withdraw.this, "Please enter your details");
            } else if (b.currencyRb.getCheckedRadioButtonId() == -1) {
                Constants.showToastShort(Withdraw.this, "Please select currency");
            } else if (b.paymentRg.getCheckedRadioButtonId() == -1) {
                Constants.showToastShort(Withdraw.this, "Please select payment method");
            } else {
                submitWithdrawal(phone, countryName, currency, paymentMethod, withdrawalType, coins, accountDetails);
            }
        });
    }

    private void submitWithdrawal(String phone, String countryName, String currency, String paymentMethod, String withdrawalType, int coins, String accountDetails) {
        Dialog dialog = Constants.getProgressDialog(Withdraw.this);
        if (!Withdraw.this.isFinishing()) dialog.show();

        // Built with Gson so user input is escaped properly
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        body.addProperty("countryName", countryName);
        body.addProperty("currency", currency);
        body.addProperty("paymentMethod", paymentMethod);
        body.addProperty("withdrawalType", withdrawalType);
        // Coins go into the JSON as a string value, for example "coins":"150", not as a number.
        body.addProperty("coins", String.valueOf(coins));
        body.addProperty("accountDetails", accountDetails);
        String jsonString = body.toString();

        VolleyHelper.builder(this).setMethod(Request.Method.POST)
                .setDataString(jsonString)
                .setUrl(APIs.getWithdrawalRequestURL())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (dialog.isShowing()) dialog.dismiss();
                        SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                        // On success the form returns to its empty state, with the spinner back on
                        // the prompt. The balance then animates from the number currently shown to
                        // the payload's new unwithdrawn count.
                        if (model.getStatus() == 1) {
                            b.phoneEt.setText("");
                            b.coinEt.setText("");
                            b.accountEt.setText("");
                            b.currencyRb.clearCheck();
                            b.paymentRg.clearCheck();
                            b.typeSp.setSelection(0);

                            int coinsFrom = 0, coinsTo = 0;
                            // The tag is null until a balance has first been shown; in that case
                            // the count starts from 0.
                            if (b.coinsTv.getTag() != null)
                                coinsFrom = (int) (b.coinsTv.getTag());
                            coinsTo = model.getPayload().getUnwithdrawnCoins();
                            // The tag is set to the target at once, and the animation's listener
                            // then keeps it equal to whatever number is displayed.
                            b.coinsTv.setTag(coinsTo);
                            animateNumberChange(b.coinsTv, coinsFrom, coinsTo);

                            Constants.showToastShort(Withdraw.this, model.getMsg());
                        } else {
                            Constants.showToastShort(Withdraw.this, model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (dialog.isShowing()) dialog.dismiss();
                        Constants.showToastShort(Withdraw.this, error);
                    }
                }).execute();
    }

    private void getLiveData() {
        Dialog dialog = Constants.getProgressDialog(Withdraw.this);
        if (!Withdraw.this.isFinishing()) dialog.show();
        VolleyHelper.builder(this).setMethod(Request.Method.GET)
                .setDataString("")
                .setUrl(APIs.getLiveHistoryUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (dialog.isShowing()) dialog.dismiss();
                        LiveDataHistoryResponseModel responseModel = new Gson().fromJson(res, LiveDataHistoryResponseModel.class);
                        // Follows the same balance flow as after a withdrawal: start from the
                        // tagged number, or 0 on first load, and count to the live history's
                        // unwithdrawn coins.
                        if (responseModel.getStatus() == 1) {
                            int coinsFrom = 0, coinsTo = 0;
                            if (b.coinsTv.getTag() == null) {
                                coinsFrom = 0;
                            } else coinsFrom = (int) (b.coinsTv.getTag());
                            coinsTo = responseModel.getPayload().getLiveHistory().getUnwithdrawnCoins();
                            b.coinsTv.setTag(coinsTo);
                            animateNumberChange(b.coinsTv, coinsFrom, coinsTo);
                        } else {
                            Constants.showToastShort(Withdraw.this, responseModel.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (dialog.isShowing()) dialog.dismiss();
                        Constants.showToastShort(Withdraw.this, error);
                    }
                }).execute();
    }

    /**
     * Counts the text view from one integer to another over 350 ms with ease-in and ease-out. Each
     * frame's value is written both as formatted text and as the tag, so the tag matches what the
     * user sees.
     */
    private void animateNumberChange(TextView tv, int from, int to) {
        // Stops any earlier animation so two animators never write to the same text view at once.
        if (numberAnimator != null) {
            numberAnimator.cancel();
            numberAnimator.end();
        }
        numberAnimator = ValueAnimator.ofInt(from, to);
        numberAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        numberAnimator.setDuration(350);
        numberAnimator.addUpdateListener(animation -> {
            tv.setText(Constants.getFormattedCountString((int) animation.getAnimatedValue()));
            tv.setTag((int) animation.getAnimatedValue());
        });
        numberAnimator.start();
    }
}
