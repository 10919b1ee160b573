/*
 * Hosts the games bottom sheet outside a live room, in a fullscreen, screen-on window. onCreate
 * styles the window, inflates the binding layout and, on first creation only, shows GamesBs with
 * an "outsideRoom" flag set to true.
 */
package com.evtezo.in.activities;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.evtezo.in.R;
import com.evtezo.in.databinding.ActivityGameOutSideLiveRoomBinding;
import com.evtezo.in.fragments.bsFrags.GamesBs;
import com.evtezo.in.utils.Constants;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class GameOutSideLiveRoom extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The status bar colour, keep-screen-on flag and fullscreen flag are all applied before
        // super.onCreate and setContentView.
        getWindow().setStatusBarColor(ResourcesCompat.getColor(getResources(), R.color.chatRoomTransparentBlack, getTheme()));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);

        ActivityGameOutSideLiveRoomBinding binding = ActivityGameOutSideLiveRoomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // After recreation the fragment manager restores the shown sheet from saved state, so it
        // is added only when no state exists; otherwise a second copy would appear.
        if (savedInstanceState == null) {
            BottomSheetDialogFragment gamesBs = new GamesBs();
            Bundle bundle = new Bundle();
            // Passes true for "outsideRoom" so GamesBs can tell that it is opened from this
            // activity rather than from inside a room.
            bundle.putBoolean("outsideRoom", true);
            gamesBs.setArguments(bundle);
            gamesBs.show(getSupportFragmentManager(), Constants.GAMES);
        }
    }
}
