package com.evtezo.in;

import static com.evtezo.in.PostsJobsTest.current;
import static com.evtezo.in.PostsJobsTest.freshUser;
import static com.evtezo.in.PostsJobsTest.login;
import static com.evtezo.in.PostsJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.evtezo.in.activities.Home;
import com.evtezo.in.fragments.profile.MyProfile;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.OutputStream;
import java.util.Arrays;

import backend.State;
import backend.User;

/** My profile (JOBS.md §7): photo, hub, edit, friend requests, revenue, coin statements, levels, badges, feed. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileJobsTest extends AppTest {

    static final String[] CAMERA = {Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES};

    /** Logs in; the notification permission prompt Home shows at start is answered first, as a person would. */
    static Home loginAnswered(User u) {
        Home home = login(u);
        if (shadowOf(home).getLastRequestedPermission() != null) answerPermissions(home, true, false);
        return home;
    }

    static View myProfile(Home home) {
        home.findViewById(R.id.profileLayout).performClick();
        await(() -> current(home) instanceof MyProfile);
        return current(home).requireView();
    }

    /** Android's answer to the app's last permission request: granted, or refused with or without "ask again". */
    static void answerPermissions(Home home, boolean grant, boolean rationale) {
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        Intent request = shadowOf(home).peekNextStartedActivity(); // the system's permission screen
        if (request != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(request.getAction())) shadowOf(home).getNextStartedActivity();
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) shadowOf(home.getApplication()).grantPermissions(asked.requestedPermissions);
        for (String p : asked.requestedPermissions) shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(p, rationale);
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        ReflectionHelpers.callInstanceMethod(Activity.class, home, "dispatchActivityResult",
                ClassParameter.from(String.class, "@android:requestPermissions:"), ClassParameter.from(int.class, asked.requestCode),
                ClassParameter.from(int.class, Activity.RESULT_OK), ClassParameter.from(Intent.class, answer),
                ClassParameter.from(String.class, "permissions"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String dialogText(Dialog d) {
        return texts(d.getWindow().getDecorView());
    }

    @Test
    public void changeMyPhotoWithTheCamera() throws Exception {
        User u = freshUser("Snap");
        Home home = loginAnswered(u);
        myProfile(home).findViewById(R.id.cameraIv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cameraTv).performClick();
        assertEquals(Arrays.asList(CAMERA), Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions));
        answerPermissions(home, true, false);
        Intent camera = shadowOf(home).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream os = home.getContentResolver().openOutputStream(out)) { // the camera app writes the photo
            Bitmap.createBitmap(900, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, null);
        returnResult(home, follow(home)); // the cropper
        await(() -> "Profile picture updated".equals(ShadowToast.getTextOfLatestToast()));
        State.Media m = backend.state().media(u.profilePicUrl.replaceAll(".*id=", ""));
        Bitmap sent = BitmapFactory.decodeByteArray(m.bytes(), 0, m.bytes().length);
        assertEquals("256x256", sent.getWidth() + "x" + sent.getHeight());
        await(() -> u.profilePicUrl.equals(com.evtezo.in.utils.Constants.getPrefs().getUserModel().getProfilePicUrl()));
    }

    @Test
    public void refusedCameraPermissionExplainsOrSendsToSettings() {
        Home home = loginAnswered(freshUser("Shy"));
        View profile = myProfile(home);
        profile.findViewById(R.id.cameraIv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cameraTv).performClick();
        answerPermissions(home, false, true);
        Dialog rationale = ShadowDialog.getLatestDialog();
        assertTrue(dialogText(rationale), dialogText(rationale).contains("Open camera text"));
        ShadowActivity.PermissionsRequest first = shadowOf(home).getLastRequestedPermission();
        rationale.findViewById(R.id.posBtn).performClick(); // grant: the camera is asked for again
        assertTrue(first != shadowOf(home).getLastRequestedPermission());
        assertEquals(Arrays.asList(CAMERA), Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions));

        answerPermissions(home, false, false);
        Dialog never = ShadowDialog.getLatestDialog();
        assertTrue(dialogText(never), dialogText(never).contains("Permission never ask"));
        never.findViewById(R.id.posBtn).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
    }
}
