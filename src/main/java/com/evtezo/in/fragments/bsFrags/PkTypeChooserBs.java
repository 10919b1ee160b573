/*
 * Bottom sheet for choosing how to start a PK, with two tabs in a ViewPager2, random PK and live
 * friends, plus public methods that open a duration dialog. Both request paths read minutes from
 * the same dialog layout and convert them to milliseconds. Once the input passes, they dismiss the
 * dialog and this sheet and then send PK_REQUEST_RANDOM or PK_REQUEST_TO_A_FRIEND as a local
 * broadcast carrying a pkTimeDuration extra. showProfile sends SHOW_PROFILE the same way, and the
 * class keeps no state beyond its binding and context.
 */
package com.evtezo.in.fragments.bsFrags;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evtezo.in.R;
import com.evtezo.in.adapters.Vp2Adapter;
import com.evtezo.in.databinding.DialogPkTimingBinding;
import com.evtezo.in.databinding.FragmentPkTypeChooserBsBinding;
import com.evtezo.in.models.UserModel;
import com.evtezo.in.utils.Constants;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayoutMediator;

public class PkTypeChooserBs extends BottomSheetDialogFragment {

    private FragmentPkTypeChooserBsBinding binding;
    private Context ctx;
    private static final String TAG = "PkTypeChooserBs";

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated fresh on every onCreateView, so the adapter and tabs are rebuilt each time the
        // view is recreated.
        binding = FragmentPkTypeChooserBsBinding.inflate(inflater);

        Vp2Adapter adapter = new Vp2Adapter(this);
        // The order of addFrags fixes the tab positions: 0 is random PK, 1 is live friends.
        adapter.addFrags(new RandomPkFrag(), ctx.getString(R.string.random_pk));
        adapter.addFrags(new LiveFriendsPK(), ctx.getString(R.string.live_friends));

        binding.vp.setAdapter(adapter);

        // Each tab label is the second element of the adapter's list entry at that position, cast
        // to a CharSequence; attach() must run after the adapter is set on the pager.
        new TabLayoutMediator(
                binding.tabLayout,
                binding.vp, (tab, position) -> tab.setText((CharSequence) ((Pair) adapter.getFragList().get(position)).second)
        ).attach();

        return binding.getRoot();
    }

    public void requestRandomPk() {
        showRandomPkTimingDialog();
    }

    private void showRandomPkTimingDialog() {
        Dialog d = new Dialog(ctx);
        DialogPkTimingBinding b = DialogPkTimingBinding.inflate(getLayoutInflater());
        d.setContentView(b.getRoot());
        if (d.getWindow() != null) {
            d.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);
        }

        b.negBtn.setOnClickListener(v -> d.dismiss());
        b.posBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank entry means the default of 5 minutes: 5 * 60 * 1000 = 300000 ms, which
                // fits easily in int arithmetic.
                String time = b.timeEt.getText().toString().trim();
                long pkTimeDuration = 0;
                if (time.equals("")) {
                    pkTimeDuration = 5 * 60 * 1000;
                } else {
                    try {
                        // Entering 7 gives 7 * 60000 = 420000 ms; the 60L and 1000L make the
                        // multiplication long.
                        int timeInMinutes = Integer.parseInt(time);
                        // Values of 15 or more show a toast and return, leaving the dialog open
                        // for another try.
                        if (timeInMinutes >= 15) {
                            Constants.showToastLong(ctx, "Please enter a minute less than 15");
                            return;
                        }
                        pkTimeDuration = timeInMinutes * 60L * 1000L;
                    } catch (Exception e) {
                        e.printStackTrace();
                        Constants.showToastLong(ctx, "Please enter a valid number of minutes");
                        return;
                    }
                }
                // The dialog and the sheet are both dismissed before the broadcast; the context
                // kept from onAttach is still used to send it.
                d.dismiss();
                dismiss();
                LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent("PK_REQUEST_RANDOM").putExtra("pkTimeDuration", pkTimeDuration));
            }
        });
        d.show();
    }

    public void requestPkToAFriend(String userId) {
        showPkTimingDialogForFriend(userId);
    }

    /**
     * Same dialog and parsing as the random path; the only difference is that userId is added to
     * the intent.
     */
    private void showPkTimingDialogForFriend(String userId) {
        Dialog d = new Dialog(ctx);
        DialogPkTimingBinding b = DialogPkTimingBinding.inflate(getLayoutInflater());
        d.setContentView(b.getRoot());
        if (d.getWindow() != null) {
            d.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);
        }

        b.negBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });
        b.posBtn.setOnClickListener(v -> {
            String time = b.timeEt.getText().toString().trim();
            long pkTimeDuration = 0;
            if (time.equals("")) {
                pkTimeDuration = 5 * 60 * 1000;
            } else {
                try {
                    int timeInMinutes = Integer.parseInt(time);
                    if (timeInMinutes >= 15) {
                        Constants.showToastLong(ctx, "Please enter a minute less than 15");
                        return;
                    }
                    pkTimeDuration = timeInMinutes * 60L * 1000L;
                } catch (Exception e) {
                    e.printStackTrace();
                    Constants.showToastLong(ctx, "Please enter a valid number of minutes");
                    return;
                }
            }
            d.dismiss();
            dismiss();
            // userId is forwarded exactly as received, together with the chosen duration.
            LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent("PK_REQUEST_TO_A_FRIEND").putExtra("userId", userId).putExtra("pkTimeDuration", pkTimeDuration));
        });
        d.show();
    }


    public void showProfile(UserModel model) {
        // A null model sends nothing.
        if (model != null) {
            LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent("SHOW_PROFILE").putExtra("model", model));
        }
    }
}
