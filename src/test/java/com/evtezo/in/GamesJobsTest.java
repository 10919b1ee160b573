package com.evtezo.in;

import static com.evtezo.in.WalletJobsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.evtezo.in.activities.GameOutSideLiveRoom;
import com.evtezo.in.activities.Home;
import com.evtezo.in.utils.Constants;

import org.junit.Test;

import java.util.List;

/** Games (JOBS.md §11). */
public class GamesJobsTest extends AppTest {

    @Test
    public void sudGameOutsideRoom() {
        Home home = newUserHome(300);
        tap(home, R.id.gameCv);
        GameOutSideLiveRoom games = (GameOutSideLiveRoom) follow(home);
        DialogFragment sheet = (DialogFragment) games.getSupportFragmentManager().findFragmentByTag(Constants.GAMES);
        assertEquals(List.of("PirateFishingMulti", "TeenPattiPro", "FruitParty", "FortuneSlot"), texts(sheet.requireView()));
        tap(row(sheet.requireView(), R.id.gamesRv, 1));
        DialogFragment play = (DialogFragment) games.getSupportFragmentManager().findFragmentByTag("GameViewFragTag");
        assertEquals(List.of("Game 1900379352064319489 (room 0)"), texts(play.requireView())); // the game engine's stand-in
        assertFalse(games.isFinishing());
        synchronized (backend.state()) {
            user.coins -= 120; // the game's server settles the rounds played
        }
        play.requireDialog().onBackPressed();
        await(() -> Constants.getPrefs().getUserModel().getCoins() == 180);
    }
}
