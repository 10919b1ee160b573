/*
 * Shows a non-draggable bottom sheet grid of games and, when one is picked, replaces itself with a
 * GameViewFrag dialog on the host activity. Room identifiers and the outsideRoom flag come from
 * the fragment arguments in onCreate, and only roomId is passed on to the game view. outsideRoom
 * decides what dismissing does: while it is true the host activity is finished, so onGameClicked
 * clears it before dismissing. A result launcher is registered at construction and reloads profile
 * data when a launched activity returns.
 */
package com.evtezo.in.fragments.bsFrags;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evtezo.in.adapters.GamesRvAdapter;
import com.evtezo.in.databinding.FragmentGamesBsBinding;
import com.evtezo.in.models.GameModel.GameViewFrag;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.SUDGameDataUtil;
import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class GamesBs extends BottomSheetDialogFragment implements GamesRvAdapter.OnGameClickedHelper {

    private FragmentGamesBsBinding binding;
    private Context ctx;
    /**
     * Both stay 0 when no arguments are supplied.
     */
    private int roomId = 0, pkRoomId = 0;
    private String chatRoomId = "", pkChatRoomId = "";
    /**
     * Starts true, so without arguments, dismissing the sheet also closes the host activity.
     */
    private boolean outsideRoom = true;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The sheet container exists only once the dialog is shown, so its behaviour is looked up
        // in the show listener.
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
            // design_bottom_sheet is the container id used by Material's BottomSheetDialog. If it
            // is not found, the sheet stays draggable.
            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                // Swipe-to-close is turned off, and the close icon calls dismiss instead.
                BottomSheetBehavior.from(bottomSheet).setDraggable(false);
            }
        });
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before onCreateDialog builds the dialog, or the theme is not
        // applied.
        setStyle(DialogFragment.STYLE_NORMAL, com.evtezo.in.R.style.CustomBottomSheetDialogTheme);
        if (getArguments() != null) {
            roomId = getArguments().getInt("roomId", 0);
            pkRoomId = getArguments().getInt("pkRoomId", 0);
            // getString returns null for a missing key, which replaces the "" default.
            chatRoomId = getArguments().getString("chatRoomId");
            pkChatRoomId = getArguments().getString("pkChatRoomId");
            // If arguments are present but have no "outsideRoom" key, getBoolean returns false and
            // overrides the field's true default.
            outsideRoom = getArguments().getBoolean("outsideRoom");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated only once, so a recreated view returns the same root and adapter.
        if (binding == null) {
            binding = FragmentGamesBsBinding.inflate(inflater);

            // Clicks come back to this fragment through onGameClicked.
            binding.gamesRv.setAdapter(new GamesRvAdapter(SUDGameDataUtil.getAllGamesList(), this));
            binding.gamesRv.setLayoutManager(new GridLayoutManager(ctx, 4));

            binding.closeIv.setOnClickListener(v -> dismiss());
        }
        return binding.getRoot();
    }

    @Override
    public void onGameClicked(long gameId, String gameName) {
        outsideRoom = false; // the game opens on this activity: closing this sheet must not finish it
        // Dismissing triggers onDismiss, which now skips finishing the activity because the flag
        // was cleared above.
        dismiss();
        GameViewFrag gameViewFrag = new GameViewFrag();
        Bundle args = new Bundle();
        args.putInt("roomId", roomId);
        args.putLong("gameId", gameId);
        gameViewFrag.setArguments(args);
        // Shown on the activity's fragment manager, because this sheet is being dismissed.
        gameViewFrag.show(requireActivity().getSupportFragmentManager(), "GameViewFragTag");
        // Tells local listeners that profile data has changed.
        LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent("PROFILE_DATA_UPDATED"));
    }

    /**
     * Registering in a field initializer does it during construction, before the fragment is
     * created, as the Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent> gameLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Profile data is fetched again after any launched activity returns, whatever the
            // result code.
            Constants.getProfileData(ctx);
        }
    });

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Still true unless onGameClicked ran or the arguments set it false. In that case the
        // sheet was opened on its own, so closing it also closes the host activity.
        if (outsideRoom) {
            requireActivity().finish();
        }
    }
}
