/*
 * Lets the user choose the app language from English, Hindi and Bengali. On first view creation
 * the radio group is preselected from the stored locale. Each change saves a locale code to prefs
 * at once. The apply button applies the stored locale and shows a dialog whose OK recreates the
 * activity.
 */
package com.evtezo.in.fragments.others;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.evtezo.in.R;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.utils.Constants;

public class Language extends Fragment {

    private Context ctx;
    private Communicator comm;
    private View view;

    public Language() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
        comm = (Communicator) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_language, container, false);

            RadioGroup rg = view.findViewById(R.id.rg);
            // "hi" is tested before "bn", and any other stored locale falls back to English, so
            // "bn" selects bengaliRb and "fr" selects englishRb.
            int selectedId = Constants.getPrefs().getAppLocale().contains("hi") ?
                    R.id.hindiRb :
                    Constants.getPrefs().getAppLocale().contains("bn") ?
                            R.id.bengaliRb :
                            R.id.englishRb;
            // The initial check is made before the listener is attached, so it does not write the
            // locale back to prefs.
            rg.check(selectedId);

            // The choice is stored right away, even if the user leaves without pressing apply.
            rg.setOnCheckedChangeListener((radioGroup, i) -> {
                if (i == R.id.englishRb) {
                    Constants.getPrefs().setAppLocale("en");
                } else if (i == R.id.hindiRb) {
                    Constants.getPrefs().setAppLocale("hi");
                } else if (i == R.id.bengaliRb) {
                    Constants.getPrefs().setAppLocale("bn");
                }
            });

            view.findViewById(R.id.applyChangesBtn).setOnClickListener(v -> {
                Constants.setLocale(ctx, Constants.getPrefs().getAppLocale());
                if (!comm.isActivityFinishing()) {
                    Dialog dialog = comm.getDialogSingleAction(R.string.note_language_change_restart_app, R.string.ok, dialog1 -> {
                        dialog1.dismiss();
                        comm.recreateActivity();
                    });
                    // The dialog cannot be dismissed by back or by tapping outside, so OK, which
                    // recreates the activity, is the only way out.
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            });
        }
        comm.setActionBar(4);
        comm.setPageTitle(R.string.language);
        comm.setElevationToActionBar(true);
        return view;
    }
}
