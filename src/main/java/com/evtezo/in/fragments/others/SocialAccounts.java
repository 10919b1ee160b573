/*
 * Links or unlinks a Google account from a switch and saves the state on the server. Turning the
 * switch on runs the sign-in flow and, on success, posts the account id; turning it off signs out
 * and posts an empty id. updateStatus sends the switch state as JSON. For Google, it flips the
 * switch back without firing its listener when the server returns status 0 or the request fails.
 * onActivityResult forwards results to both login helpers.
 */
package com.evtezo.in.fragments.others;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.FacebookLoginHelper;
import com.evtezo.in.utils.GoogleSignInHelper;
import com.evtezo.in.utils.VolleyHelper;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.Gson;

public class SocialAccounts extends Fragment {

	private View view;
	private TextView noteTv;
	private SwitchCompat googleSw;
	private GoogleSignInHelper googleSignInHelper;
	private FacebookLoginHelper facebookLoginHelper;
	private static final String TAG = "SocialAccounts";
	private Context ctx;
	private Communicator comm;

	private void unCheckFbSw() {
	}

	private final CompoundButton.OnCheckedChangeListener fbListener = (buttonView, isChecked) -> {
		if (isChecked) {
			unCheckFbSw();
			facebookLoginHelper.startLoginFlow(new FacebookLoginHelper.OnFacebookLoginResultHelper() {
				@Override
				public void onSuccess(FacebookLoginHelper.FbUser user) {
					// Posts the Facebook user id with forFb set.
					updateStatus(user.getId(), false, true);
				}

				@Override
				public void onFailure(Context ctx, String error) {
					buttonView.setChecked(false);
					facebookLoginHelper.logout();
				}
			});
		} else {
			facebookLoginHelper.logout();
			updateStatus("", false, true);
		}
	};

	private final CompoundButton.OnCheckedChangeListener gListener = (buttonView, isChecked) -> {
		if (isChecked) {
			googleSignInHelper.startSignInFlow(new GoogleSignInHelper.OnGoogleSignInResultHelper() {
				@Override
				public void onSuccess(GoogleSignInAccount account) {
					updateStatus(account.getId(), true, false);
				}

				@Override
				public void onFailure(Context ctx, String error) {
					// Unchecking here fires gListener again with false, which signs out and posts
					// an empty id, so a failed sign-in still sends one update.
					buttonView.setChecked(false);
					googleSignInHelper.signOut();
				}
			});
		} else {
			googleSignInHelper.signOut();
			updateStatus("", true, false);
		}
	};

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		ctx = context;
		// The host activity must implement Communicator, or this cast throws ClassCastException.
		comm = (Communicator) context;
		googleSignInHelper = new GoogleSignInHelper(null, this);
		facebookLoginHelper = new FacebookLoginHelper(null, this);
	}

	@Override
	public void onPause() {
		// The switch's starting state is read from the cached profile, so profile data is
		// requested again each time the screen pauses.
		Constants.getProfileData(ctx);
		super.onPause();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (view == null) {
			view = inflater.inflate(R.layout.fragment_social_accounts, container, false);
			noteTv = view.findViewById(R.id.noteTv);
			googleSw = view.findViewById(R.id.googleSw);
			googleSw.setChecked(Constants.getPrefs().getUserModel().getSettingsSecurity().isGoogleAccountConnected());
			googleSw.setOnCheckedChangeListener(gListener);

			noteTv.setText(ctx.getString(R.string.link_your_google_facebook_accounts_with_your_s_account,
					ctx.getString(R.string.app_name)));
		}

		// Runs on every view creation, outside the block that builds the view only once, so the
		// host's action bar is set up again each time.
		comm.setActionBar(4);
		comm.setPageTitle(R.string.social_accounts);
		comm.setElevationToActionBar(true);
		return view;
	}

	private void updateStatus(String socialId, boolean forG, boolean forFb) {

		Dialog dialog = Constants.getProgressDialog(ctx);
		// The progress dialog shows only while the host is not finishing, and both callbacks
		// dismiss it only if it is showing.
		if (!comm.isActivityFinishing())
			dialog.show();

		// The body reflects the switch's current state, not forG or forFb. For example, a Google
		// sign-in returning id 123 sends googleAccount "1", facebookAccount "0" and socialId
		// "123".
		String dataString = "{\"googleAccount\" : " + "\"" + (googleSw.isChecked() ? 1 : 0) + "\", \"facebookAccount\" : \"0\", \"socialId\": \"" + socialId + "\" }";
		VolleyHelper.builder(ctx)
				.setMethod(Request.Method.POST)
				.setDataString(dataString)
				.setUrl(APIs.getSettingSecurityUrl())
				.setResponseHelper(new VolleyHelper.OnResponseHelper() {
					@Override
					public void onSuccess(String res) {
						if (dialog.isShowing())
							dialog.dismiss();
						SimpleResponseModel srm = new Gson().fromJson(res, SimpleResponseModel.class);
						if (srm.getStatus() == 0) {
							// Request failed: revert the switch without re-triggering the listener
							if (forG) {
								googleSw.setOnCheckedChangeListener(null);
								googleSw.setChecked(!googleSw.isChecked());
								googleSw.setOnCheckedChangeListener(gListener);
							}
						}
						comm.showToastShort(srm.getMsg());
					}

					@Override
					public void onFailure(String error) {
						if (dialog.isShowing())
							dialog.dismiss();
						// A failed request reverts the Google switch the same way as a status of
						// 0.
						if (forG) {
							googleSw.setOnCheckedChangeListener(null);
							googleSw.setChecked(!googleSw.isChecked());
							googleSw.setOnCheckedChangeListener(gListener);
						}
						comm.showToastLong(error);
					}
				}).execute();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (googleSignInHelper != null)
			googleSignInHelper.onActivityResult(requestCode, resultCode, data);
		if (facebookLoginHelper != null)
			facebookLoginHelper.onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}
}
