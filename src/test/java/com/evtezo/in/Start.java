/*
 * Runs the app from Splash for a new install and for a user who registered, follows each started
 * screen, and for the screen reached prints its visible texts and writes a PNG screenshot under
 * target/. Native graphics mode makes drawing produce real pixels for the screenshot.
 */
package com.evtezo.in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import com.evtezo.in.activities.Home;
import com.evtezo.in.activities.auth.Login;
import com.evtezo.in.activities.auth.Register;
import com.evtezo.in.activities.auth.RegistrationOtp;
import com.evtezo.in.utils.Constants;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): runs the app from its launcher, Splash, as the host would, follows
 * each activity that is started, then prints the screen that shows with its visible texts and
 * writes a screenshot of it to target/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTest {

    static void show(Activity screen, String name) throws Exception {
        List<String> texts = new ArrayList<>();
        View root = screen.getWindow().getDecorView();
        visibleTexts(root, texts);
        System.out.println("Screen: " + screen.getClass().getSimpleName() + "\nTexts: " + texts);
        // Draws the decor view at its own size into an ARGB_8888 bitmap; PNG is lossless, so the
        // quality 100 has no effect.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/" + name + ".png");
    }

    @Test
    public void newUserLandsOnLogin() throws Exception {
        Constants.getPrefs().setIntroShown(false); // the first launch of a new install
        Activity intro = startApp();
        show(intro, "start-intro");
        tap(intro.findViewById(R.id.skipBtn));
        Activity chooser = follow(intro);
        tap(chooser.findViewById(R.id.loginBtn));
        Activity screen = follow(chooser);
        show(screen, "start-new-user");
        assertTrue(screen instanceof Login);
        List<String> texts = new ArrayList<>();
        visibleTexts(screen.getWindow().getDecorView(), texts);
        // retainAll keeps only the three labels in screen order, so the equality checks presence,
        // order and that each appears once.
        texts.retainAll(List.of("Phone number", "Password", "Login"));
        assertEquals(List.of("Phone number", "Password", "Login"), texts);
    }

    @Test
    public void userWhoRegisteredThroughTheAppLandsOnHome() throws Exception {
        Login login = (Login) startApp();
        tap(login.findViewById(R.id.createAccBtn));
        Register register = (Register) follow(login);
        type(register, R.id.nameIL, "Asha Rao");
        // Ten digits starting with 9, as nanoTime % 900000000 plus 100000000 lies in
        // 100000000..999999999.
        type(register, R.id.phIL, "9" + (100000000L + System.nanoTime() % 900000000L));
        type(register, R.id.passIL, "secret12");
        type(register, R.id.conPassIL, "secret12");
        tap(register.findViewById(R.id.createRoomBtn));
        await(() -> shadowOf(register).peekNextStartedActivity() != null);
        RegistrationOtp otp = (RegistrationOtp) follow(register);
        String code = otp.getIntent().getStringExtra("otp");
        // a person fills the boxes shown, from the first on the screen
        List<View> boxes = new ArrayList<>();
        for (View v : otp.getWindow().getDecorView().getFocusables(View.FOCUS_FORWARD)) {
            if (v instanceof EditText && v.isShown()) boxes.add(v);
        }
        // Exactly four visible text boxes must be focusable on the code screen, taken in forward
        // focus order.
        assertEquals(4, boxes.size());
        for (int i = 0; i < 4; i++) ((EditText) boxes.get(i)).setText(code.substring(i, i + 1));
        tap(otp.findViewById(R.id.verifyBtn));
        await(otp::isFinishing);
        returnResult(register, otp);
        returnResult(login, register);
        assertTrue(shadowOf(login).getNextStartedActivity().getComponent().getClassName().equals(Home.class.getName()));

        // A new start after registering finds the saved session and opens Home.
        Activity screen = startApp();
        show(screen, "start-registered-user");
        assertTrue(screen instanceof Home);
    }
}
