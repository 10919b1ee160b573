package com.evtezo.in;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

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
        intro.findViewById(R.id.skipBtn).performClick();
        Activity chooser = follow(intro);
        chooser.findViewById(R.id.loginBtn).performClick();
        Activity screen = follow(chooser);
        show(screen, "start-new-user");
        assertTrue(screen instanceof Login);
    }

    @Test
    public void userWhoRegisteredThroughTheAppLandsOnHome() throws Exception {
        Login login = (Login) startApp();
        login.findViewById(R.id.createAccBtn).performClick();
        Register register = (Register) follow(login);
        type(register, R.id.nameIL, "Asha Rao");
        type(register, R.id.phIL, "9" + (100000000L + System.nanoTime() % 900000000L));
        type(register, R.id.passIL, "secret12");
        type(register, R.id.conPassIL, "secret12");
        register.findViewById(R.id.createRoomBtn).performClick();
        await(() -> shadowOf(register).peekNextStartedActivity() != null);
        RegistrationOtp otp = (RegistrationOtp) follow(register);
        String code = otp.getIntent().getStringExtra("otp");
        int[] boxes = {R.id.otpOneEt, R.id.otpTwoEt, R.id.otpThreeEt, R.id.otpFourEt};
        for (int i = 0; i < 4; i++) type(otp, boxes[i], code.substring(i, i + 1));
        otp.findViewById(R.id.verifyBtn).performClick();
        await(otp::isFinishing);
        returnResult(register, otp);
        returnResult(login, register);
        assertTrue(shadowOf(login).getNextStartedActivity().getComponent().getClassName().equals(Home.class.getName()));

        Activity screen = startApp();
        show(screen, "start-registered-user");
        assertTrue(screen instanceof Home);
    }
}
