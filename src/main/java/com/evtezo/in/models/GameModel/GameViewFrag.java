/*
 * Shows a game inside a non-draggable, full-width bottom-sheet dialog, with the game view supplied
 * by a QuickStartGameViewModel. On creation it reads a room id and game id from the arguments. On
 * the first view creation it builds a transparent container with a bottom-anchored game area, asks
 * the model to switch to the game, and places whatever view the model emits into that area. The
 * model's close event tears the game down and dismisses the sheet, and pause and resume are passed
 * on to the model. On destroy the game is torn down and the stored coin balance is refreshed from
 * the server.
 */
package com.evtezo.in.models.GameModel;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.evtezo.in.activities.GameOutSideLiveRoom;
import com.evtezo.in.databinding.FragmentGameViewBinding;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.models.UserModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.GsonBuilder;

public class GameViewFrag extends BottomSheetDialogFragment {
    private final static String TAG = "GameViewFrag";
    /**
     * Kept across view recreation: onCreateView builds the layout and registers observers only
     * while this is null, so a recreated view reuses the same root.
     */
    private FragmentGameViewBinding binding;
    /**
     * Set in onAttach and used for building containers and for the coin request in onDestroy.
     */
    private Context ctx;
    private FrameLayout gameContainer;
    /**
     * Created with the fragment rather than through a provider, so it lives exactly as long as
     * this fragment instance.
     */
    private final QuickStartGameViewModel gameViewModel = new QuickStartGameViewModel();
    /**
     * Stays 0 when no arguments are given, and gameId stays 0 likewise.
     */
    private int roomId = 0;
    private long gameId = 0L;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Sizing runs once the dialog is shown, looking up the sheet frame by its Material id; if
        // it is not found, the sheet keeps its default size and behaviour.
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);

            if (bottomSheet != null) {
                int screenWidth = getResources().getDisplayMetrics().widthPixels;
                int screenHeight = getResources().getDisplayMetrics().heightPixels;

                // Height proportional to the screen width, capped at the screen height
                int height = (int) (screenWidth * 1.59);

                // Example: a 1080 px wide screen gives 1717 px, which is cut to 1600 px on a 1600
                // px tall screen.
                if (height > screenHeight) {
                    height = screenHeight;
                }

                ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                layoutParams.height = height;

                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                // Opened fully expanded with no collapsed stop and dragging off, so the sheet can
                // only be closed through dismiss or the dialog itself.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setSkipCollapsed(true);
                behavior.setDraggable(false);

                // Make background transparent
                bottomSheet.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            }
        });
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, com.evtezo.in.R.style.CustomBottomSheetDialogTheme);

        if (getArguments() != null) {
            roomId = getArguments().getInt("roomId", 0);
            gameId = getArguments().getLong("gameId", 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = FragmentGameViewBinding.inflate(inflater);

            FrameLayout fullContainer = new FrameLayout(ctx);
            fullContainer.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));
            fullContainer.setBackgroundColor(getResources().getColor(com.evtezo.in.R.color.transparent));

            // Game area height proportional to the screen width, capped at the screen height
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            int screenHeight = getResources().getDisplayMetrics().heightPixels;
            // Same formula as in onCreateDialog, so the game area matches the sheet's height.
            int height = (int) (screenWidth * 1.59);

            if (height > screenHeight) {
                height = screenHeight;
            }

            gameContainer = new FrameLayout(ctx);
            FrameLayout.LayoutParams gameContainerParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    height
            );
            // If the parent is taller than the computed height, the game sits at the bottom with
            // transparent space above it.
            gameContainerParams.gravity = Gravity.BOTTOM;
            gameContainer.setLayoutParams(gameContainerParams);

            fullContainer.addView(gameContainer);
            binding.getRoot().addView(fullContainer);
            // Observed with the fragment as owner, so it keeps delivering until the fragment is
            // destroyed; null clears the area, and any other view replaces the previous one and
            // fills it.
            gameViewModel.gameViewLiveData.observe(this, view -> {
                if (view == null) {
                    gameContainer.removeAllViews();
                } else {
                    gameContainer.removeAllViews();
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                    );
                    gameContainer.addView(view, params);
                }
            });
            // Only a true value, while the activity is not finishing, tears the game down and
            // dismisses; null or false are ignored.
            gameViewModel.closeGameScreenEvent.observe(getViewLifecycleOwner(), aBoolean -> {
                if (aBoolean != null && aBoolean && !requireActivity().isFinishing()) {
                    gameViewModel.destroyMG();
                    dismiss();
                }
            });

            String appRoomId = String.valueOf(roomId);
            // The room id is passed as its decimal string, so a missing argument becomes "0".
            gameViewModel.switchGame(requireActivity(), appRoomId, gameId);
        }

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        gameViewModel.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        gameViewModel.onResume();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Opened from Home, the game's screen holds nothing else: closing the game closes it too.
        if (getActivity() instanceof GameOutSideLiveRoom) {
            requireActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Also tears the game down when the sheet closes some way other than the close event.
        gameViewModel.destroyMG();
        // Uses the context saved in onAttach, since the request is sent as the fragment goes away.
        getMyAvailableCoins(ctx);
        requireActivity().isFinishing();
    }

    /**
     * Static, so it can be called without a fragment. A GET request whose status-1 reply writes
     * availableCoins into the stored user model; any other status, or a failure, leaves the stored
     * model unchanged.
     */
    public static void getMyAvailableCoins(Context ctx) {
        VolleyHelper.builder(ctx).setMethod(Request.Method.GET).setDataString(null).setUrl(APIs.getMyAvailableCoins()).setResponseHelper(new VolleyHelper.OnResponseHelper() {
            @Override
            public void onSuccess(String string) {
                // Lenient parsing accepts loosely formed JSON in the reply.
                SimpleResponseModel responseModel = new GsonBuilder().setLenient().create().fromJson(string, SimpleResponseModel.class);
                if (responseModel.getStatus() == 1) {
                    UserModel userModel = Constants.getPrefs().getUserModel();
                    userModel.setCoins(responseModel.getPayload().getAvailableCoins());
                    Constants.getPrefs().setUserModel(userModel);
                }
            }

            @Override
            public void onFailure(String string) {

            }
        }).execute();
    }
}
