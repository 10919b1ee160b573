/*
 * Runs the recharge screen, showing the user's coin balance and account id and offering payment
 * through a UPI app or an in-app purchase screen. Tapping one of the four payment options opens
 * showAmountDialog, whose validated amount goes to getTransactionId. That request posts to the
 * server, stores the returned id in currentTransactionId and hands it to the UPI app chooser. The
 * app's result arrives in upiPaymentLauncher, which reports its status through updateTransaction
 * using the stored id. updateUI rereads the stored user model on a profile-data broadcast, after a
 * successful purchase-screen result, and after a non-failure transaction update.
 */
package com.evtezo.in.fragments.others;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.activities.IapProducts;
import com.evtezo.in.fragments.profile.CoinHistory;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.models.PaymentMethodModel;
import com.evtezo.in.models.ResponseModels.GetTransactionIdResponseModel;
import com.evtezo.in.models.ResponseModels.PaymentUpdateResponseModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TopUp extends Fragment {

	private Context ctx;
	private Communicator comm;
	private View view;

	private TextView availableCoinsTv, googlePayTv, phonePeTv, amazonPayTv, topUpNowTv,paytmTv, noteTv, accountIdTv, coinHistoryTv, netBankingTv;
	/**
	 * Package names pick the target app for the chooser and map, through getUpiType, to the
	 * upiType key sent to the server.
	 */
	private final String GOOGLE_PAY_PACKAGE_NAME = "com.google.android.apps.nbu.paisa.user";
	private final String PHONE_PE_PACKAGE_NAME = "com.phonepe.app";
	private final String PAYTM_PACKAGE_NAME = "net.one97.paytm";
	private final String AMAZON_PAY_PACKAGE_NAME = "in.amazon.mShop.android.shopping";
	private final String TAG = "TopUp";
	private final List<PaymentMethodModel> paymentMethodList = new ArrayList<>();
	/**
	 * Registered in onCreateView and unregistered in onDestroyView; it refreshes the balance and
	 * account id when the profile-data broadcast arrives.
	 */
	private final BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent != null && intent.getAction() != null) {
				if (intent.getAction().equalsIgnoreCase("PROFILE_DATA_UPDATED")) {
					updateUI();
				}
			}
		}
	};

	/**
	 * Set in getTransactionId when the server issues an id and read by updateTransaction; only the
	 * most recent id is held.
	 */
	private String currentTransactionId = "";

	/**
	 * Launchers are created as field initialisers, during construction, because
	 * registerForActivityResult must be called before the fragment is created.
	 */
	private final ActivityResultLauncher<Intent> upiPaymentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
		if (result.getResultCode() == Activity.RESULT_OK) {
			if (result.getData() != null) {
				if (result.getData().hasExtra("Status")) {
					// The Status extra is upper-cased, and anything other than SUCCESS or FAILURE
					// is reported as INITIATED; a result code other than RESULT_OK sends no
					// update.
					String status = result.getData().getStringExtra("Status").toUpperCase();
					Constants.logData(TAG, "data received => " + status);
					updateTransaction(status.equals("SUCCESS") || status.equals("FAILURE") ? status : "INITIATED");
				} else {
					Constants.logData(TAG, "data received => " + result.getData().getExtras());
				}
			}
		}
	});

	/**
	 * Only RESULT_OK refreshes the display; a cancelled purchase screen changes nothing.
	 */
	private final ActivityResultLauncher<Intent> iapLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
		@Override
		public void onActivityResult(ActivityResult result) {
			if (result.getResultCode() == Activity.RESULT_OK) {
				updateUI();
			}
		}
	});


	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		this.ctx = context;
		comm = (Communicator) context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Views and click handlers are set up once per fragment instance; everything after this
		// block runs on every view creation.
		if (view == null) {
			view = inflater.inflate(R.layout.fragment_top_up, container, false);

			availableCoinsTv = view.findViewById(R.id.availableCoinsTv);
			accountIdTv = view.findViewById(R.id.accountIdTv);
			noteTv = view.findViewById(R.id.noteTv);
			googlePayTv = view.findViewById(R.id.googlePayTv);
			phonePeTv = view.findViewById(R.id.phonePeTv);
			paytmTv = view.findViewById(R.id.paytmTv);
			amazonPayTv = view.findViewById(R.id.amazonPayTv);
			topUpNowTv = view.findViewById(R.id.topUpNowTv);

			availableCoinsTv.setOnClickListener(v -> comm.openFragment(new CoinHistory(), Constants.COIN_HISTORY));
			// Copies the unique id even when accountIdTv is showing a lucky id.
			view.findViewById(R.id.copyBtn).setOnClickListener(v -> Constants.copyToClipboard(ctx,String.valueOf(Constants.getPrefs().getUserModel().getUniqueId())));
			view.findViewById(R.id.offlineAgentsTv).setOnClickListener(v -> comm.openFragment(new OfflineAgents(), Constants.OFFLINE_AGENTS));


			googlePayTv.setOnClickListener(v -> showAmountDialog(GOOGLE_PAY_PACKAGE_NAME));
			phonePeTv.setOnClickListener(v -> showAmountDialog(PHONE_PE_PACKAGE_NAME));
			paytmTv.setOnClickListener(v -> showAmountDialog(PAYTM_PACKAGE_NAME));
			amazonPayTv.setOnClickListener(v -> showAmountDialog(AMAZON_PAY_PACKAGE_NAME));
			topUpNowTv.setOnClickListener(v -> iapLauncher.launch(new Intent(ctx, IapProducts.class)));
			view.findViewById(R.id.coinHistoryTv).setOnClickListener(v -> comm.openFragment(new RechargeHistory(), Constants.RECHARGE_HISTORY));
		}

		// Run on every view creation so a reused view shows the current stored balance;
		// registering here pairs with the unregister in onDestroyView.
		updateUI();
		LocalBroadcastManager.getInstance(ctx).registerReceiver(receiver, new IntentFilter("PROFILE_DATA_UPDATED"));

		Constants.CURRENT_FRAG = "TOP_UP_STORE";
		comm.setActionBar(4);
		comm.setPageTitle("Recharge");
		comm.setElevationToActionBar(false);
		return view;
	}

	@Override
	public void onDestroyView() {
		LocalBroadcastManager.getInstance(ctx).unregisterReceiver(receiver);
		super.onDestroyView();
	}

	private void showAmountDialog(String packageName) {
		final Dialog dialog = new Dialog(ctx);
		dialog.setContentView(R.layout.dialog_payment_amount);
		if (dialog.getWindow() != null)
			dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);

		EditText amountEt = dialog.findViewById(R.id.amountEt);
		Button posBtn = dialog.findViewById(R.id.posBtn);
		Button negBtn = dialog.findViewById(R.id.negBtn);
		posBtn.setOnClickListener(v -> {

			String amount = amountEt.getText().toString();

			// Checks run in order: empty, then not an integer (parseInt rejects text, decimals
			// such as 12.5, or values beyond int range), then below 1. Each failure keeps the
			// dialog open and refocuses the field.
			if (amount.isEmpty()) {
				Constants.showToastShort(ctx, "Please enter amount");
				amountEt.requestFocus();
				return;
			}
			try {
				if (Integer.parseInt(amount) < 1) {
					Constants.showToastShort(ctx, "Please enter minimum 100");
					amountEt.requestFocus();
					return;
				}
			} catch (NumberFormatException e) {
				Constants.showToastShort(ctx, "Please enter a valid amount");
				amountEt.requestFocus();
				return;
			}

			// The entered text, not the parsed number, is sent on, so an entry such as 007 reaches
			// the server unchanged.
			dialog.dismiss();
			getTransactionId(amount, packageName, ctx.getString(R.string.top_up));
		});
		negBtn.setOnClickListener(v -> dialog.dismiss());
		dialog.show();
	}

	private void getTransactionId(@NonNull String amount, String packageName, String title) {

		Dialog dialog = Constants.getProgressDialog(ctx);
		// The progress dialog is shown only while the host activity is not finishing; both
		// callbacks dismiss it only if it is showing.
		if (!comm.isActivityFinishing())
			dialog.show();

		// The request body is built by concatenation, with an always-empty description and upiType
		// taken from getUpiType.
		final String dataString = "{" +
				"\"title\" : " + "\"" + title + "\", " +
				"\"description\" : " + "\"" + "" + "\", " +
				"\"amount\" : " + "\"" + amount + "\", " +
				"\"upiType\" : " + "\"" + getUpiType(packageName) + "\"" +
				"}";

		VolleyHelper.builder(ctx).setMethod(Request.Method.POST).setDataString(dataString).setUrl(APIs.getTransactionIdUrl()).setResponseHelper(new VolleyHelper.OnResponseHelper() {
			@Override
			public void onSuccess(String res) {

				if (dialog.isShowing())
					dialog.dismiss();

				GetTransactionIdResponseModel responseModel = new Gson().fromJson(res, GetTransactionIdResponseModel.class);
				// Status 1 means an id was issued. It is stored in currentTransactionId in the
				// same expression that passes it to the chooser, so it is set before any UPI
				// result can arrive; any other status shows the server's message.
				if (responseModel.getStatus() == 1) {
					Constants.invokeUpiAppChooser(ctx, packageName, amount, "", currentTransactionId = responseModel.getPayload().getTransactionId(), upiPaymentLauncher);
				} else Constants.showToastShort(ctx, responseModel.getMsg());
			}

			@Override
			public void onFailure(String error) {
				if (dialog.isShowing())
					dialog.dismiss();
				Constants.showToastShort(ctx, error);
			}
		}).execute();
	}

	/**
	 * Comparison ignores case, and any package not matching the first three constants falls
	 * through to the last key.
	 */
	private String getUpiType(@NonNull String packageName) {
		if (packageName.equalsIgnoreCase(GOOGLE_PAY_PACKAGE_NAME)) return "GOOGLE_PAY";
		else if (packageName.equalsIgnoreCase(PHONE_PE_PACKAGE_NAME)) return "PHONE_PE";
		else if (packageName.equalsIgnoreCase(PAYTM_PACKAGE_NAME)) return "PAYTM";
		else return "AMAZON_PAY";
	}

	private void updateUI() {
		// The coin count comes from the stored user model as text and is parsed with
		// Integer.valueOf before formatting.
		availableCoinsTv.setText(String.format(Locale.getDefault(), "%s : %s", ctx.getString(R.string.available_coins), Constants.getFormattedCountString(Integer.valueOf(Constants.getPrefs().getUserModel().getCoins()))));
		// The lucky id is shown unless it is the literal NA in any case, in which case the unique
		// id is shown instead.
		accountIdTv.setText(Constants.getPrefs().getUserModel().getLuckyId().equalsIgnoreCase("NA") ? String.valueOf(Constants.getPrefs().getUserModel().getUniqueId()) : Constants.getPrefs().getUserModel().getLuckyId());
	}

	private boolean isAvailable(String packageName) {
		Uri uri = new Uri.Builder().scheme("upi").authority("pay").build();
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		intent.setPackage(packageName);
		return intent.resolveActivity(ctx.getPackageManager()) != null;
	}

	private void updateTransaction(String status) {

		Dialog dialog = Constants.getProgressDialog(ctx);
		if (!comm.isActivityFinishing())
			dialog.show();

		// Sends the status (SUCCESS, FAILURE or INITIATED) paired with the id from the last
		// getTransactionId call.
		final String dataString = "{" + "\"transactionId\":\"" + currentTransactionId + "\", \"txnStatus\":\"" + status + "\"}";

		VolleyHelper.builder(ctx).setMethod(Request.Method.POST).setDataString(dataString).setUrl(APIs.getUpdateTransactionUrl()).setResponseHelper(new VolleyHelper.OnResponseHelper() {
			@Override
			public void onSuccess(String res) {

				if (dialog.isShowing())
					dialog.dismiss();

				final PaymentUpdateResponseModel responseModel = new Gson().fromJson(res, PaymentUpdateResponseModel.class);
				// On server success, FAILURE only shows a toast, while SUCCESS or INITIATED
				// requests fresh profile data. getProfileData's result is not awaited here, so
				// updateUI rereads the stored model after 5000 ms instead of at once.
				if (responseModel.getStatus() == 1) {
					if (status.equalsIgnoreCase("FAILURE")) Constants.showToastShort(ctx, "Payment failed");
					else {
						Constants.getProfileData(ctx);
						new Handler(Looper.getMainLooper()).postDelayed(TopUp.this::updateUI, 5000);
					}
				} else Constants.showToastShort(ctx, responseModel.getMsg());
			}

			@Override
			public void onFailure(String error) {
				if (dialog.isShowing()) dialog.dismiss();
				Constants.showToastShort(ctx, error);
			}
		}).execute();
	}

}
