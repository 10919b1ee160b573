/*
 * Shows how much space the app cache uses and clears it after the user confirms in a yes/no
 * dialog. Confirming posts to the logout endpoint, and both the success and failure callbacks then
 * run the same steps. Those steps sign out of Google or Facebook according to the stored login
 * provider, clear the saved preferences, and show the cache size in a toast. They then delete the
 * cache and refresh the size label. Clearing the cache therefore also signs the user out, whatever
 * the server replies.
 */
package com.evtezo.in.fragments.others;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.interfaces.OnDialogActionHelper;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.CacheHandler;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.FacebookLoginHelper;
import com.evtezo.in.utils.GoogleSignInHelper;
import com.evtezo.in.utils.VolleyHelper;

import java.util.Locale;

public class ClearCache extends Fragment {

    private static final String TAG = "ClearCache";
    private View view;
    private Context ctx;
    private Communicator comm;
    private TextView cacheTv;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.ctx = context;
        comm = (Communicator) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated once, but the size label and button listener are set again on
        // every call, so the cache size shown is recomputed each time the screen returns.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_clear_cache, container, false);
        }
        cacheTv = view.findViewById(R.id.cacheTv);
        cacheTv.setText(CacheHandler.getApplicationCacheSize(ctx));
        view.findViewById(R.id.clearCacheBtn).setOnClickListener(v -> {
            // The confirmation dialog is not shown while the activity is finishing.
            if (!comm.isActivityFinishing()) {
                Dialog dialog = Constants.getDoubleActionDialog(
                        ctx,
                        R.string.do_you_want_to_delete_cache,
                        R.string.no,
                        R.string.yes,
                        new OnDialogActionHelper() {
                            @Override
                            public void onPositiveBtnClicked(Dialog d) {
                                // The confirmation dialog stays open during the request and is
                                // dismissed in the response callbacks.
                                deleteCache(d);
                            }

                            @Override
                            public void OnNegativeBtnClicked(Dialog d) {
                                d.dismiss();
                            }
                        }
                );
                dialog.show();
            }
        });
        comm.setActionBar(4);
        comm.setPageTitle(R.string.clear_cache);
        comm.setElevationToActionBar(true);
        return view;
    }//onCreateView

    /**
     * d is the confirmation dialog, and each callback dismisses it next to its own progress
     * dialog.
     */
    private void deleteCache(Dialog d) {
        Dialog dialog = Constants.getProgressDialog(ctx);
        dialog.show();
        final FragmentActivity activity = requireActivity();
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.POST)
                .setDataString(null)
                .setUrl(APIs.getLogoutUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        d.dismiss();

                        // The provider is read before clearPrefs() runs, because clearing the
                        // preferences first would lose which sign-out to perform.
                        if (Constants.getPrefs().getLoginProvider().equals("GOOGLE")) {
                            // The activity is captured before the request, so this works even if
                            // the fragment is no longer attached when the response arrives.
                            new GoogleSignInHelper(activity, null).signOut();
                        }
                        if (Constants.getPrefs().getLoginProvider().equals("FACEBOOK")) {
                            new FacebookLoginHelper(activity, null).logout();
                        }
                        // Preferences are cleared on success and failure alike, so the local
                        // session ends even if the logout request fails.
                        Constants.getPrefs().clearPrefs();
                        // The size is read before deleteCache() runs, so the toast shows the
                        // amount about to be removed followed by the memory_freed text.
                        comm.showToastShort(String.format(
                                Locale.getDefault(),
                                "%s %s",
                                CacheHandler.getApplicationCacheSize(ctx),
                                ctx.getString(R.string.memory_freed)
                        ));
                        // The label is refreshed only when deletion reports success; otherwise a
                        // generic error toast is shown and the old size stays visible.
                        if (CacheHandler.deleteCache(ctx)) {
                            cacheTv.setText(CacheHandler.getApplicationCacheSize(ctx));
                            if (d.isShowing()) {
                                d.dismiss();
                            }
                        } else {
                            comm.showToastShort(R.string.something_went_wrong_try_later);
                        }
                    }

                    // Repeats the success path step for step, so a failed logout request still
                    // signs the user out and clears the cache.
                    @Override
                    public void onFailure(String error) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        d.dismiss();

                        if (Constants.getPrefs().getLoginProvider().equals("GOOGLE")) {
                            new GoogleSignInHelper(activity, null).signOut();
                        }
                        if (Constants.getPrefs().getLoginProvider().equals("FACEBOOK")) {
                            new FacebookLoginHelper(activity, null).logout();
                        }
                        Constants.getPrefs().clearPrefs();
                        comm.showToastShort(String.format(
                                Locale.getDefault(),
                                "%s %s",
                                CacheHandler.getApplicationCacheSize(ctx),
                                ctx.getString(R.string.memory_freed)
                        ));
                        if (CacheHandler.deleteCache(ctx)) {
                            cacheTv.setText(CacheHandler.getApplicationCacheSize(ctx));
                            if (d.isShowing()) {
                                d.dismiss();
                            }
                        } else {
                            comm.showToastShort(R.string.something_went_wrong_try_later);
                        }
                    }
                })
                .execute();
    }
}
