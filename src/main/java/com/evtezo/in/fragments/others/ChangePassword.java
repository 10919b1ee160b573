/*
 * Lets a signed-in user change their password by entering the current password, a new one and a
 * confirmation. Each field's text watcher clears that field's error, and the submit button runs
 * validate() before submit(). submit() posts the current and new passwords as JSON and shows a
 * progress dialog until the response arrives. On success the form is cleared and a one-button
 * confirmation dialog opens; otherwise the server message or error text is shown as a toast
 * through the host's Communicator.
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
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * Screen fragment; its host activity must implement Communicator, because onAttach casts the
 * context to it.
 */
public class ChangePassword extends Fragment {

    /**
     * Kept across onCreateView calls, so returning from the back stack reuses the same inflated
     * layout and the text typed earlier.
     */
    private View view;
    private Communicator comm;
    private Context ctx;
    private TextInputLayout currentPassIL, passIL, conPassIL;
    private TextInputEditText currentPassEt, passEt, conPassEt;
    private Button submitBtn;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.ctx = context;
        // A host that does not implement Communicator fails here with a ClassCastException as soon
        // as the fragment attaches.
        comm = (Communicator) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views and listeners are wired only on first inflation; wiring them again on a reused
        // view would add a second TextWatcher to each field.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_change_password, container, false);
            initViews();
            initListeners();
        }
        // Runs on every onCreateView, reused view included, so the action bar is set up again each
        // time the screen comes back.
        comm.setActionBar(4);
        comm.setPageTitle(R.string.change_password);
        comm.setElevationToActionBar(true);
        return view;
    }

    private void initListeners() {
        currentPassEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An error is cleared only once the field holds at least two characters, e.g.
                // typing "a" keeps the error and "ab" removes it.
                if (s.length() > 1) {
                    currentPassIL.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        passEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 1) {
                    passIL.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        conPassEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 1) {
                    conPassIL.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // All three fields are read on click, but only the current and new passwords are sent; the
        // confirmation is used only for the match check.
        submitBtn.setOnClickListener(v -> {
            String curPass = this.currentPassEt.getText().toString();
            String pass = this.passEt.getText().toString();
            String conPass = this.conPassEt.getText().toString();
            if (validate(curPass, pass, conPass)) {
                submit(curPass, pass);
            }
        });
    }

    private void initViews() {
        currentPassIL = view.findViewById(R.id.currentPassIL);
        passIL = view.findViewById(R.id.passIL);
        conPassIL = view.findViewById(R.id.conPassIL);
        currentPassEt = view.findViewById(R.id.currentPassEt);
        passEt = view.findViewById(R.id.passEt);
        conPassEt = view.findViewById(R.id.conPassEt);
        submitBtn = view.findViewById(R.id.submitBtn);
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one field shows an error
     * at a time; each failure also shows the same message as a toast.
     */
    private boolean validate(String curPass, String pass, String conPass) {
        if (curPass.isEmpty()) {
            currentPassIL.setError(getString(R.string.err_password_empty));
            comm.showToastShort(R.string.err_password_empty);
            return false;
        }
        // The minimum length is 6 characters for every field, e.g. "abc12" (5 characters) is
        // rejected and "abc123" passes.
        if (curPass.length() < 6) {
            currentPassIL.setError(getString(R.string.err_password_too_short));
            comm.showToastShort(R.string.err_password_too_short);
            return false;
        }
        if (pass.isEmpty()) {
            passIL.setError(getString(R.string.err_new_password_empty));
            comm.showToastShort(R.string.err_new_password_empty);
            return false;
        }
        if (pass.length() < 6) {
            passIL.setError(getString(R.string.err_new_password_too_short));
            comm.showToastShort(R.string.err_new_password_too_short);
            return false;
        }
        if (conPass.isEmpty()) {
            conPassIL.setError(getString(R.string.err_confirm_password_empty));
            comm.showToastShort(R.string.err_confirm_password_empty);
            return false;
        }
        if (conPass.length() < 6) {
            conPassIL.setError(getString(R.string.err_confirm_password_too_short));
            comm.showToastShort(R.string.err_confirm_password_too_short);
            return false;
        }
        // The match check runs last, so it is reached only when both new fields are non-empty and
        // at least 6 characters long.
        if (!pass.equals(conPass)) {
            // The mismatch error goes on the new-password layout, not on the confirmation field.
            passIL.setError(getString(R.string.err_passwords_did_not_match));
            comm.showToastShort(R.string.err_passwords_did_not_match);
            // Both new-password fields are emptied and focus moves to the first one, so the user
            // types the pair again from scratch.
            passEt.setText(null);
            conPassEt.setText(null);
            passEt.requestFocus();
            return false;
        }
        return true;
    }

    private void submit(String curPass, String pass) {
        // The dialog is built even when the activity is finishing, but it is only shown when it is
        // not; the callbacks below dismiss it only if it is showing.
        Dialog dialog = Constants.getProgressDialog(ctx);
        if (!comm.isActivityFinishing()) {
            dialog.show();
        }
        // Built with Gson so quotes and backslashes in passwords are escaped
        JsonObject data = new JsonObject();
        data.addProperty("currentPassword", curPass);
        data.addProperty("newPassword", pass);
        String dataString = data.toString();
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.POST)
                .setDataString(dataString)
                .setUrl(APIs.getChangePasswordUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // Status 1 is treated as success; any other status shows the server's msg
                        // text instead.
                        SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                        if (model.getStatus() == 1) {
                            // Clearing all three fields and moving focus to the current-password
                            // field leaves the form ready for another change.
                            currentPassEt.setText(null);
                            passEt.setText(null);
                            conPassEt.setText(null);
                            currentPassEt.requestFocus();
                            showPasswordResetSuccessDialog();
                        } else {
                            comm.showToastShort(model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // Network or server errors arrive as plain text and are shown unchanged in
                        // a toast.
                        comm.showToastShort(error);
                    }
                })
                .execute();
    }

    private void showPasswordResetSuccessDialog() {
        // The success dialog is skipped when the activity is finishing, so a response that arrives
        // after the user leaves opens nothing.
        if (!comm.isActivityFinishing()) {
            Dialog dialog = Constants.getSingleActionDialog(
                    ctx,
                    R.string.note_password_change_successful,
                    R.string.ok,
                    d -> d.dismiss()
            );
            dialog.show();
        }
    }

}
