/*
 * Edits the signed-in user's profile. The form is prefilled from the user model in preferences,
 * checked, and sent as JSON to the update-profile endpoint. Gender is held in radio buttons:
 * onCreate maps the stored text to a button by its first letter, and update maps the checked
 * button back to a fixed word. On status 1 the profile is reloaded through
 * Constants.getProfileData and the screen closes. Any other status, or a failure, only shows a
 * message and keeps the form open.
 */
package com.evtezo.in.activities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.databinding.ActivityEditProfileBinding;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.models.UserModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Locale;

/**
 * Edits the signed-in user's name, display name, bio, gender and country, then reloads the
 * profile.
 */
public class EditProfile extends AppCompatActivity {
    private ActivityEditProfileBinding b;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(Constants.setLocale(newBase, Locale.getDefault().getLanguage()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = ActivityEditProfileBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        b.backIv.setOnClickListener(v -> finish());

        UserModel user = Constants.getPrefs().getUserModel();
        b.nameEt.setText(user.getName());
        b.displayNameEt.setText(user.getDisplayName());
        b.aboutMeEt.setText(user.getBio());
        // A null gender becomes an empty string, so the prefix tests below need no null check.
        String g = user.getGender() == null ? "" : user.getGender().toLowerCase();
        // Matches on the first letter, ignoring case. For example, "Female" becomes "female" and
        // selects femaleRb. Anything else, including an empty value, passes -1, which leaves the
        // group with no selection.
        b.genderRg.check(g.startsWith("m") ? R.id.maleRb : g.startsWith("f") ? R.id.femaleRb : g.startsWith("o") ? R.id.otherRb : -1);
        // Only a non-empty, all-digit code reaches Integer.parseInt, so codes with a sign or
        // letters leave the picker at its default country.
        if (!TextUtils.isEmpty(user.getCountryCode()) && TextUtils.isDigitsOnly(user.getCountryCode()))
            b.ccp.setCountryForPhoneCode(Integer.parseInt(user.getCountryCode()));
        b.updateBtn.setOnClickListener(v -> update());
    }

    private void update() {
        String name = b.nameEt.getText().toString().trim();
        String displayName = b.displayNameEt.getText().toString().trim();
        // Both errors are set or cleared on every tap, so a field the user has corrected loses its
        // old error.
        b.nameIL.setError(name.isEmpty() ? getString(R.string.err_name_is_empty) : null);
        b.displayNameIL.setError(displayName.isEmpty() ? getString(R.string.err_display_name_is_empty) : null);
        if (name.isEmpty() || displayName.isEmpty()) {
            // When both fields are empty, the toast reports only the name error; the input layouts
            // still mark both fields.
            Constants.showToastShort(this, name.isEmpty() ? R.string.err_name_is_empty : R.string.err_display_name_is_empty);
            return;
        }
        int checked = b.genderRg.getCheckedRadioButtonId();
        JsonObject data = new JsonObject();
        data.addProperty("name", name);
        data.addProperty("displayName", displayName);
        data.addProperty("bio", b.aboutMeEt.getText().toString().trim());
        // With no button checked, getCheckedRadioButtonId returns -1 and "NA" is sent.
        data.addProperty("gender", checked == R.id.maleRb ? "Male" : checked == R.id.femaleRb ? "Female" : checked == R.id.otherRb ? "Other" : "NA");
        // The picker's selected phone code is sent, the same form that onCreate reads back with
        // setCountryForPhoneCode.
        data.addProperty("countryCode", b.ccp.getSelectedCountryCode());

        Dialog dialog = Constants.getProgressDialog(this);
        if (!isFinishing()) dialog.show();
        VolleyHelper.builder(this)
                .setMethod(Request.Method.POST)
                .setDataString(data.toString())
                .setUrl(APIs.getUpdateProfileUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (dialog.isShowing()) dialog.dismiss();
                        SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                        Constants.showToastShort(EditProfile.this, model.getMsg());
                        // The profile reload is only started here. The screen finishes at once,
                        // without waiting for that reload to finish.
                        if (model.getStatus() == 1) {
                            Constants.getProfileData(EditProfile.this);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (dialog.isShowing()) dialog.dismiss();
                        Constants.showToastShort(EditProfile.this, error);
                    }
                })
                .execute();
    }
}
