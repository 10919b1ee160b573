/*
 * Shows a bottom sheet that lets the user pick between two game menus. The room ids, chat ids and
 * game list come from the fragment arguments in onCreate. The sheet then dismisses itself and
 * opens either GamesBs or BottomSheetGameBS. Each of these receives its own bundle and is shown
 * under the Constants.GAMES tag.
 */
package com.evtezo.in.fragments.bsFrags;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtezo.in.databinding.FragmentNewGameBSBinding;
import com.evtezo.in.models.ResponseModels.BaishunGameListRM;
import com.evtezo.in.utils.Constants;
import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewGameBS extends BottomSheetDialogFragment {

    private static final String TAG = "NewGameBS";
    private FragmentNewGameBSBinding binding;
    private Context ctx;
    private int roomId = 0;
    private int pkRoomId = 0;
    private String chatRoomId = "";
    private String pkChatRoomId = "";
    private int uniqueId = 0;
    private boolean outsideRoom = true;
    /**
     * Replaced by the "list" argument when arguments exist; it is passed on unchanged to
     * BottomSheetGameBS.
     */
    private List<BaishunGameListRM.BaishunGameList> gamesList = new ArrayList<>();


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Dragging is turned off after showing, because the design_bottom_sheet view only exists
        // once the dialog is on screen.
        dialog.setOnShowListener(dialog1 -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog1;
            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).setDraggable(false);
            }
        });
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, com.evtezo.in.R.style.CustomBottomSheetDialogTheme);
        Constants.logData(TAG, "uniqueID==>" + Constants.getPrefs().getUserModel().getUniqueId());
        if (getArguments() != null) {
            roomId = getArguments().getInt("roomId", 0);
            pkRoomId = getArguments().getInt("pkRoomId", 0);
            // getString returns null for a missing key, which replaces the empty-string default.
            chatRoomId = getArguments().getString("chatRoomId");
            pkChatRoomId = getArguments().getString("pkChatRoomId");
            outsideRoom = getArguments().getBoolean("outsideRoom");
            uniqueId = getArguments().getInt("uniqueId");
            gamesList = (List<BaishunGameListRM.BaishunGameList>) getArguments().getSerializable("list");
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Listeners are attached only when the binding is first inflated, together with it.
        if (binding == null) {
            binding = FragmentNewGameBSBinding.inflate(inflater);
            binding.oldGameTv.setOnClickListener((View v) -> {
                // This sheet is dismissed first, and the next one uses the activity's fragment
                // manager so it does not depend on this fragment.
                dismiss();
                BottomSheetDialogFragment fragment = new GamesBs();
                Bundle bundle = new Bundle();
                bundle.putInt("roomId", roomId);
                // GamesBs always gets pkRoomId 0 and outsideRoom false here, whatever this sheet
                // received; only roomId is passed through.
                bundle.putInt("pkRoomId", 0);
                bundle.putBoolean("outsideRoom", false);
                fragment.setArguments(bundle);
                fragment.show(requireActivity().getSupportFragmentManager(), Constants.GAMES);
            });
            binding.closeIv.setOnClickListener((View v) -> {
                dismiss();
            });
            binding.newGameTv.setOnClickListener((View v) -> {
                dismiss();
                BottomSheetDialogFragment fragment = new BottomSheetGameBS();
                Bundle bundle = new Bundle();
                // The list is cast to Serializable for the bundle, which requires the runtime list
                // type to be serializable.
                bundle.putSerializable("list", (Serializable) gamesList);
                fragment.setArguments(bundle);
                fragment.show(requireActivity().getSupportFragmentManager(), Constants.GAMES);
            });
        }
        return binding.getRoot();
    }

}
