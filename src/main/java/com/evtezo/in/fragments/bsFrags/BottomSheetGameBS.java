/*
 * Shows a non-draggable bottom sheet with a four-column grid of the games passed in under the
 * "list" argument. Tapping a game starts NewGameWebView with that game's URL through an
 * activity-result launcher. Whenever that activity returns, Constants.getProfileData is called
 * with the stored context. The launcher callback and the grid setup both use ctx, which onAttach
 * sets.
 */
package com.evtezo.in.fragments.bsFrags;

import android.app.Dialog;
import android.content.Context;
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
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evtezo.in.activities.NewGameWebView;
import com.evtezo.in.adapters.NewGameRvAdapter;
import com.evtezo.in.databinding.FragmentBottomSheetGameBSBinding;
import com.evtezo.in.models.ResponseModels.BaishunGameListRM;
import com.evtezo.in.utils.Constants;
import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetGameBS extends BottomSheetDialogFragment implements NewGameRvAdapter.OnGameClickedHelper {
    private static final String TAG = "BottomSheetGameBS";
    private Context ctx;
    private List<BaishunGameListRM.BaishunGameList> gamesList = new ArrayList<>();
    private FragmentBottomSheetGameBSBinding b;
    /**
     * The launcher is registered while the field is initialized, before the fragment is created,
     * as registerForActivityResult requires. Any result, including a cancel, triggers the profile
     * reload.
     */
    private final ActivityResultLauncher<Intent> gameLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Constants.getProfileData(ctx);
            }
        }
    );

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.ctx = context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(dialog1 -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog1;
            FrameLayout bottomSheet = (FrameLayout) d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            // If the sheet container is not found, the sheet simply stays draggable.
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).setDraggable(false);
            }
        });
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set here, before onCreateDialog builds the dialog, so the dialog uses it.
        setStyle(DialogFragment.STYLE_NORMAL, com.evtezo.in.R.style.CustomBottomSheetDialogTheme);
        if (getArguments() != null) {
            // When there is no arguments bundle, gamesList stays the empty default list.
            gamesList = (List<BaishunGameListRM.BaishunGameList>) getArguments().getSerializable("list");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is reused when the view is recreated, so the adapter is created only once.
        if (b == null) {
            b = FragmentBottomSheetGameBSBinding.inflate(inflater);
            b.gamesRv.setAdapter(new NewGameRvAdapter(gamesList, this));
            b.gamesRv.setLayoutManager(new GridLayoutManager(ctx, 4));
            b.closeIv.setOnClickListener(v -> dismiss());
        }
        return b.getRoot();
    }

    @Override
    public void onGameClicked(int pos, BaishunGameListRM.BaishunGameList model) {
        if (pos > -1) {
            // The URL is read from gamesList by position, not from the model parameter. This works
            // because the adapter was given this same list.
            gameLauncher.launch(
                new Intent(ctx, NewGameWebView.class)
                    .putExtra("url", gamesList.get(pos).getGameUrl())
            );
        }
    }
}
