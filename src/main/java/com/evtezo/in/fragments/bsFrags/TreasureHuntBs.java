/*
 * Presents three treasure chests, each with its cost per draw, together with the user's coin
 * balance, in a transparent bottom sheet that cannot be dragged. The chest list comes from the
 * arguments and is read by fixed index 0, 1 and 2 for the bronze, silver and gold views. Tapping a
 * chest disables its button and shows a RewardTreasureHunts dialog with that chest's type, id and
 * price; a lifecycle observer re-enables all three buttons when that dialog is destroyed. A local
 * broadcast receiver, registered when the view is first built and removed in onDestroy, refreshes
 * the balance on PROFILE_DATA_UPDATED.
 */
package com.evtezo.in.fragments.bsFrags;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evtezo.in.R;
import com.evtezo.in.databinding.FragmentTreasureHuntBsBinding;
import com.evtezo.in.models.ResponseModels.TreasureHuntChestResponseModel;
import com.evtezo.in.utils.Constants;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TreasureHuntBs extends BottomSheetDialogFragment {
    private FragmentTreasureHuntBsBinding binding;
    private Context ctx;
    /**
     * Must hold at least three chests in bronze, silver, gold order, because the views and the
     * taps index 0 to 2 directly.
     */
    private final List<TreasureHuntChestResponseModel.TreasureHuntChestList> list = new ArrayList<>();

    private final IntentFilter intentFilter = new IntentFilter();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.ctx = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
             list.clear();
            // An arguments bundle, when present, must carry a serializable list under the key
            // list.
            list.addAll((List<TreasureHuntChestResponseModel.TreasureHuntChestList>) getArguments().getSerializable("list"));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Built once, so the click listeners, the filter action and the receiver registration
        // happen only on this first pass and are not repeated if the view is recreated.
        if (binding == null) {
            binding = FragmentTreasureHuntBsBinding.inflate(inflater);
            openDialog();

            // A coinsPerDraw of 100 is shown as 100 coins.
            binding.bronzeTv.setText(String.format(Locale.getDefault(),"%s coins",String.valueOf(list.get(0).getCoinsPerDraw())));
            binding.silverTv.setText(String.format(Locale.getDefault(),"%s coins",String.valueOf(list.get(1).getCoinsPerDraw())));
            binding.goldTv.setText(String.format(Locale.getDefault(),"%s coins",String.valueOf(list.get(2).getCoinsPerDraw())));

            intentFilter.addAction("PROFILE_DATA_UPDATED");

            // The balance is read from the stored user model, here and again on every profile
            // update.
            binding.currentBalTv.setText(String.valueOf(Constants.getPrefs().getUserModel().getCoins()));
            binding.bronzeButton.setEnabled(true);
            binding.silverButton.setEnabled(true);
            binding.goldButton.setEnabled(true);

            // Registered through ctx from onAttach and unregistered in onDestroy, so updates keep
            // arriving for as long as this fragment instance exists.
            LocalBroadcastManager.getInstance(ctx).registerReceiver(receiver, intentFilter);

        }

        return binding.getRoot();
    }
    /**
     * Ignores the intent's extras and reads the stored balance again. The binding is set before
     * registration, so it is not null here.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent!=null && intent.getAction()!=null){
                if(intent.getAction().equals("PROFILE_DATA_UPDATED")){
                    binding.currentBalTv.setText(String.valueOf(Constants.getPrefs().getUserModel().getCoins()));
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(ctx).unregisterReceiver(receiver);
        super.onDestroy();
    }

    private void openDialog(){

        binding.bronzeButton.setOnClickListener(v -> {
            // Disabling blocks a second tap from opening a duplicate dialog. openRewardDialog
            // re-enables all three buttons once the reward dialog is destroyed.
            binding.bronzeButton.setEnabled(false);
            openRewardDialog(list.get(0).getType(),list.get(0).getTreasureHuntChestId(),list.get(0).getCoinsPerDraw());
        });

        binding.silverButton.setOnClickListener(v -> {
            binding.silverButton.setEnabled(false);
            openRewardDialog(list.get(1).getType(),list.get(1).getTreasureHuntChestId(),list.get(1).getCoinsPerDraw());
        });

        binding.goldButton.setOnClickListener(v -> {
            binding.goldButton.setEnabled(false);
            openRewardDialog(list.get(2).getType(),list.get(2).getTreasureHuntChestId(),list.get(2).getCoinsPerDraw());
        });
    }

    private void openRewardDialog(String type, int treasureHuntChestId,int coinsPerDraw) {
        RewardTreasureHunts fragment = new RewardTreasureHunts();
        Bundle bundle = new Bundle();
        bundle.putString("TREASURE_HUNT_TYPE", type);
        bundle.putInt("TREASURE_HUNT_CHEST_PRICE", coinsPerDraw);
        bundle.putInt("TREASURE_HUNT_ID", treasureHuntChestId);
        fragment.setArguments(bundle);

        // When the reward dialog is destroyed, every button is re-enabled, not only the one that
        // was tapped.
        fragment.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY && binding != null) {
                binding.bronzeButton.setEnabled(true);
                binding.silverButton.setEnabled(true);
                binding.goldButton.setEnabled(true);
            }
        });
        // Shown through the parent fragment manager, so the reward dialog sits beside this sheet
        // instead of inside this sheet's child manager.
        fragment.show(getParentFragmentManager(), "RewardTreasureHunts");
    }
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);

            if (bottomSheet != null) {
                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setDraggable(false);
                // A transparent container lets the layout's own background shape show through.
                // Dragging is off, while the sheet's state is left at its default.
                bottomSheet.setBackgroundResource(R.drawable.bg_transparent);

            }
        });

        return dialog;
    }
}
