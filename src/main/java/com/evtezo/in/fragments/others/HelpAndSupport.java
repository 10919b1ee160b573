/*
 * Collects a free-text support message and posts it to the feedback endpoint. The first
 * onCreateView builds the binding and attaches two listeners: a text watcher that clears the input
 * error, and a submit button that rejects an empty message before calling submit. submit shows a
 * progress dialog and sends a JSON body holding the URL-encoded message through VolleyHelper. Both
 * callbacks dismiss the dialog and show a toast, and only a success status also clears the field.
 * The binding lives as long as the fragment instance, so the listeners are attached once while the
 * action bar setup runs on every view creation.
 */
package com.evtezo.in.fragments.others;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.databinding.FragmentHelpAndSupprotBinding;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.gson.Gson;

import java.net.URLEncoder;

public class HelpAndSupport extends Fragment {

    private Context ctx;
    private Communicator comm;
    private FragmentHelpAndSupprotBinding binding;

    public HelpAndSupport() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
        // Throws ClassCastException if the host activity does not implement Communicator, so this
        // fragment can only be attached to such an activity.
        comm = (Communicator) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is reused so the same root view and listeners come back when the view is
        // requested again.
        if (binding == null) {
            binding = FragmentHelpAndSupprotBinding.inflate(getLayoutInflater());

            binding.msgEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    // The error clears only once the text is longer than one character, so typing
                    // "a" keeps it and "ab" removes it.
                    if (charSequence.length() > 1) {
                        binding.msgIL.setError(null);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            binding.submitBtn.setOnClickListener(v -> {
                String msg = binding.msgEt.getText().toString();

                // Only a truly empty string is rejected; a message of spaces passes and is sent.
                if (msg.isEmpty()) {
                    binding.msgIL.setError("Message is empty");
                    Constants.showToastShort(ctx, "Message is empty");
                } else {
                    submit(msg);
                }
            });
        }
        comm.setActionBar(4);
        comm.setPageTitle(R.string.help_and_support);
        comm.setElevationToActionBar(true);

        return binding.getRoot();
    }

    private void submit(String msg) {
        Dialog dialog = Constants.getProgressDialog(ctx);
        // The dialog is skipped while the activity finishes; the isShowing checks in the callbacks
        // cover that case.
        if (!comm.isActivityFinishing())
            dialog.show();

        // Encoding keeps the message from breaking the hand-built JSON literal, e.g. a"b becomes
        // a%22b and a space becomes +.
        String dataString = "{\"feedback\":\"" + URLEncoder.encode(msg) + "\"}";
        VolleyHelper.builder(ctx).setMethod(Request.Method.POST)
                .setDataString(dataString)
                .setUrl(APIs.getFeedbackUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (dialog.isShowing())
                            dialog.dismiss();

                        SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                        // A status of 1 counts as accepted; any other status shows the server's
                        // own message instead.
                        if (model.getStatus() == 1) {
                            Constants.showToastLong(ctx, "Thank you for reaching out to us. Our support team will get back to you shortly.");
                            binding.msgEt.setText(null);
                        } else {
                            Constants.showToastShort(ctx, model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (dialog.isShowing())
                            dialog.dismiss();
                        Constants.showToastShort(ctx, error);
                    }
                }).execute();
    }
}
