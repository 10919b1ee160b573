package com.evtezo.in.models.GameModel;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

/**
 * The game engine is not in the build: switchGame shows a placeholder naming the game instead of
 * the game's view.
 */
public class QuickStartGameViewModel {
    public final MutableLiveData<View> gameViewLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> closeGameScreenEvent = new MutableLiveData<>();

    public void switchGame(FragmentActivity activity, String roomId, long gameId) {
        TextView tv = new TextView(activity);
        tv.setGravity(Gravity.CENTER);
        tv.setText("Game " + gameId + " (room " + roomId + ")");
        gameViewLiveData.setValue(tv);
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void destroyMG() {
        gameViewLiveData.setValue(null);
    }
}
