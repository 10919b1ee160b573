/*
 * Drives the app's start, sign-in, registration, password reset, social sign-in, log-out and
 * session-end flows, using the backend's State as the server's data. Each test opens screens,
 * types and taps, and follows started activities with next or follow, then checks the saved prefs
 * and the backend user that the stored auth token maps to. Two nested shadows stand in for
 * Facebook: ShadowLoginManager keeps the app's login callback so facebook() can call onSuccess,
 * and ShadowGraphRequest answers a Graph request at once from the static me object. Backend users
 * are read and changed inside synchronized (st()) blocks.
 */
package com.evtezo.in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.http.HttpResponseCache;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evtezo.in.activities.Home;
import com.evtezo.in.activities.IntroGraphics;
import com.evtezo.in.activities.OpenRoomFromSharedLinkHandler;
import com.evtezo.in.activities.Policy;
import com.evtezo.in.activities.Splash;
import com.evtezo.in.activities.Terms;
import com.evtezo.in.activities.auth.EmailPhoneCollector;
import com.evtezo.in.activities.auth.ForgotPassword;
import com.evtezo.in.activities.auth.ForgotPasswordOtp;
import com.evtezo.in.activities.auth.Login;
import com.evtezo.in.activities.auth.LoginChooser;
import com.evtezo.in.activities.auth.Otp;
import com.evtezo.in.activities.auth.Register;
import com.evtezo.in.activities.auth.RegistrationOtp;
import com.evtezo.in.activities.auth.ResetPassword;
import com.evtezo.in.utils.Constants;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestAsyncTask;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import backend.BackendServer;
import backend.State;
import backend.User;
import io.agora.chat.ChatClient;

/** Start, sign-in and session, each job from the program's start. */
@Config(shadows = {SignInJobsTest.ShadowLoginManager.class, SignInJobsTest.ShadowGraphRequest.class})
public class SignInJobsTest extends AppTest {


    // ---- the host's side of Facebook: the login screen's answer and the Graph API's /me answer ----

    /** Keeps the callback the app registers, so the host can answer as Facebook's login screen would. */
    @Implements(LoginManager.class)
    public static class ShadowLoginManager {
        /**
         * Static, so it holds the callback from the latest registerCallback across every
         * LoginManager instance and test; facebook() calls onSuccess on it.
         */
        static FacebookCallback<LoginResult> callback;
        @RealObject LoginManager real;

        /**
         * Records the callback, then calls the real registerCallback through the reflector, so the
         * SDK's own registration with the CallbackManager still happens.
         */
        @Implementation
        protected void registerCallback(CallbackManager manager, FacebookCallback<LoginResult> cb) {
            callback = cb;
            reflector(LoginManagerReflector.class, real).registerCallback(manager, cb);
        }
    }

    // The @Direct method reaches LoginManager's real registerCallback, bypassing this shadow;
    // calling real.registerCallback would re-enter the shadow and recurse.
    @ForType(LoginManager.class)
    interface LoginManagerReflector {
        @Direct
        void registerCallback(CallbackManager manager, FacebookCallback<LoginResult> cb);
    }

    /** Facebook's Graph API is not reachable: the host answers /me with the account's fields. */
    @Implements(GraphRequest.class)
    public static class ShadowGraphRequest {
        /**
         * Must be set before the login callback fires, because executeAsync reads it at call time;
         * facebook() sets it just before onSuccess.
         */
        static JSONObject me;
        @RealObject GraphRequest real;

        @Implementation
        protected GraphRequestAsyncTask executeAsync() {
            // Runs the request's callback on the calling thread with me as both raw text and JSON,
            // so the app sees the /me answer before executeAsync returns.
            real.getCallback().onCompleted(new GraphResponse(real, null, String.valueOf(me), me));
            return null;
        }
    }

    // ---- helpers ----

    static State st() {
        return backend.state();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String newPhone() {
        // Ten digits starting with 9: the remainder lies in 0..899999999, so the added part is
        // 100000000..999999999. For nanoTime/1000 = 1234567890123 the remainder is 667890123,
        // giving "9767890123".
        return "9" + (100000000L + System.nanoTime() / 1000 % 900000000L);
    }

    /** A user of its own for a test that changes it (password, ban, token), so seeded users stay as they are. */
    static User newUser(String password) {
        // State is shared with the backend, so a new user is created and filled under its lock and
        // never seen half set.
        synchronized (st()) {
            User u = st().newUser();
            u.name = u.displayName = "Tara";
            u.phoneNumber = newPhone();
            u.password = password;
            return u;
        }
    }

    static User signedIn() {
        synchronized (st()) {
            // The signed-in user is the one the backend maps to the auth token the app saved;
            // returns whatever userByToken gives when no token is saved.
            return st().userByToken(Constants.getPrefs().getAuthToken());
        }
    }

    /** The next screen of the app that {@code from} started (requests to other apps, such as the permission screen, are passed over). */
    static Activity next(Activity from) {
        await(() -> {
            Intent i = shadowOf(from).peekNextStartedActivity();
            // An intent with no component is meant for another app; it is popped so the wait can
            // reach the app's own next screen, which is only peeked and left for follow.
            if (i != null && i.getComponent() == null) shadowOf(from).getNextStartedActivity();
            return i != null && i.getComponent() != null;
        });
        return follow(from);
    }

    static void awaitToast(String text) {
        try {
            await(() -> text.equals(toast()));
        } catch (AssertionError e) {
            // Rethrows with both the expected text and the latest toast, which the plain timeout
            // would not report.
            throw new AssertionError("expected toast <" + text + "> but was <" + toast() + ">");
        }
    }

    static void enterOtp(Activity a, String code) {
        int[] boxes = {R.id.otpOneEt, R.id.otpTwoEt, R.id.otpThreeEt, R.id.otpFourEt};
        // Fills the four boxes in order; a code shorter than four leaves the rest empty, so "12"
        // types "1", "2", "", "" and "" clears all four.
        for (int i = 0; i < 4; i++) type(a, boxes[i], i < code.length() ? code.substring(i, i + 1) : "");
    }

    static String wrong(String code) {
        // Always a four-digit code that differs from the given one: "0000" becomes "1111",
        // anything else becomes "0000".
        return code.equals("0000") ? "1111" : "0000";
    }

    static String error(Activity a, int id) {
        CharSequence e = ((TextInputLayout) a.findViewById(id)).getError();
        // Null when the layout shows no error, so a test can compare against a string or null.
        return e == null ? null : e.toString();
    }

    /** Taps the Google button; returns the intent Google's account picker was started with. */
    static Intent googlePicker(Activity screen) {
        tap(screen, R.id.googleBtn);
        // Pops the picker intent so a later next() or peekNextStartedActivity does not see it.
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertTrue(picker.getComponent().getClassName().contains("SignInHubActivity"));
        return picker;
    }

    /** What Google's picker hands back for an account (its extras, as the picker activity returns them). */
    static Intent googleAccount(String id, String name, String email) {
        // The expiry passed is Long.MAX_VALUE / 2; the account id is used both as the account id
        // and as the last id argument, so the app's social id matches the one the test checks.
        GoogleSignInAccount account = GoogleSignInAccount.zaa(id, "id-token", email, name, name, "", null, Long.MAX_VALUE / 2, id, new HashSet<>());
        return new Intent().putExtra("googleSignInAccount", account);
    }

    /** Taps the Facebook button, then answers as Facebook's login screen and Graph API would for this account. */
    static void facebook(Activity screen, JSONObject me) {
        tap(screen, R.id.fbBtn);
        // Confirms the app opened Facebook's login screen and pops that intent before answering
        // for it.
        assertEquals("com.facebook.FacebookActivity", shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        ShadowGraphRequest.me = me;
        AccessToken token = new AccessToken("fb-access", "fb-app", me.optString("id"), Set.of("public_profile", "email"), null, null, null, null, null, null);
        // The granted permissions match the token's, and the declined set is empty.
        ShadowLoginManager.callback.onSuccess(new LoginResult(token, Set.of("public_profile", "email"), Set.of()));
        idle();
    }

    // ---- launch and process start ----

    @Test
    public void aRoomLinkOpenedWhileLoggedOutRoutesThroughSplashAndLoginToTheRoom() {
        Uri link = Uri.parse(HomeJobsTest.sharedLink(2));
        // The shared link for room 2 is opened with the app logged out; the handler passes through
        // Splash to Login, which must carry the link as its data so it can be honoured after
        // login.
        Activity handler = launch(new Intent(Intent.ACTION_VIEW, link).setClass(RuntimeEnvironment.getApplication(), OpenRoomFromSharedLinkHandler.class));
        Splash splash = (Splash) follow(handler);
        Login login = (Login) next(splash);
        assertEquals(link, login.getIntent().getData());
        assertTrue(splash.isFinishing());
        type(login, R.id.phIL, "9876500003");
        type(login, R.id.passIL, "secret3");
        tap(login, R.id.loginBtn);
        // After logging in, the link's room 2 is the one entered, not just Home.
        assertEquals(2, HomeJobsTest.enteredRoom(next(login)).getRoom().getRoomId());
    }

    @Test
    public void launchWaitsWhileInTheBackgroundThenRoutesOnce() {
        ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).setup();
        assertEquals("Version 1.0.6", ((TextView) splash.get().findViewById(R.id.versionTv)).getText().toString());
        // After 1800 ms the splash has not routed yet; pausing it now tests that the pending route
        // waits for the foreground.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800)); // the logo has landed, the next screen is pending
        assertNull(shadowOf(splash.get()).peekNextStartedActivity());
        splash.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Ten seconds in the background start nothing.
        assertNull(shadowOf(splash.get()).peekNextStartedActivity());
        splash.restart().start().resume();
        assertTrue(next(splash.get()) instanceof Login);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // After routing once, ten more seconds start no second screen.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void processStartSetsUpTheAppAndSignsAKnownUserIntoChat() {
        // Process start installs the HTTP response cache and sets up the SVGA parser and location
        // helper.
        assertNotNull(HttpResponseCache.getInstalled());
        assertNotNull(Constants.getSvgaParser());
        assertNotNull(Constants.locationHelper);
        loginAs("9876500003", "secret3");
        idle();
        // Logging chat out and re-running onCreate models a new process for a user whose login is
        // kept in prefs; the chat client must sign in again as that user's unique id.
        ChatClient.getInstance().logout(true); // the old process's chat session ends with it
        assertNull(ChatClient.getInstance().getCurrentUser());
        RuntimeEnvironment.getApplication().onCreate(); // the process starts again, for a logged-in user
        String me = String.valueOf(Constants.getPrefs().getUserModel().getUniqueId());
        await(() -> me.equals(ChatClient.getInstance().getCurrentUser()));
    }

    // ---- log in ----

    @Test
    public void logInWithPhoneAndPassword() {
        Home home = loginAs("9876500003", "secret3");
        assertEquals(3, signedIn().id);
        // The provider saved for a phone-and-password login is "PHONE".
        assertEquals("PHONE", Constants.getPrefs().getLoginProvider());
        assertEquals("Meera", ((TextView) home.findViewById(R.id.userNameTvD)).getText().toString());
    }

    @Test
    public void passwordLoginChecksPhoneAndPasswordBeforeAndAfterAsking() {
        Login login = (Login) startApp();
        // Each row is phone, password and the toast expected. The first two fail local checks, the
        // third is a nine-digit phone rejected on the phone's form, and the last is a known phone
        // with a wrong password rejected by the server.
        String[][] cases = {
                {"", "secret3", login.getString(R.string.err_phone_number_empty)},
                {"9876500003", "12345", login.getString(R.string.err_password_too_short)},
                {"501234567", "secret6", "Invalid Phone Number with respect to  country code"},
                {"9876500003", "secret4", "Incorrect password"}};
        for (String[] c : cases) {
            type(login, R.id.phIL, c[0]);
            type(login, R.id.passIL, c[1]);
            tap(login, R.id.loginBtn);
            awaitToast(c[2]);
            // No row may start a screen or save a session.
            assertNull(shadowOf(login).peekNextStartedActivity());
        }
        assertFalse(Constants.getPrefs().isLoggedIn());
        TextView pass = login.findViewById(R.id.passIL);
        // The eye icon toggles the field between a visible-password and a hidden-password input
        // type; two taps return it to hidden.
        tap(login, R.id.passwordVisibleIv);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, pass.getInputType());
        tap(login, R.id.passwordVisibleIv);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, pass.getInputType());
    }

    /** OTP login: the phone typed, then a long press on the login button. */
    static Otp openOtpLogin(String phone) {
        Login login = (Login) startApp();
        type(login, R.id.phIL, phone);
        longPress(login.findViewById(R.id.loginBtn));
        return (Otp) next(login);
    }

    /** Asks for the code again (Resend OTP shows after two minutes); returns the code the phone got last. */
    static String resend(Activity otp, String phoneKey) {
        // Advances the main looper two minutes so Resend OTP appears, then waits for the button to
        // disable as the request goes out; the code is read from the backend's otps map by the
        // phone key, "91-" plus the number.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        tap(otp, R.id.resendBtn);
        await(() -> !otp.findViewById(R.id.resendBtn).isEnabled());
        return st().otps.get(phoneKey);
    }

    /** Log in by OTP after asking for it again: the code last sent works. */
    @Test
    public void logInWithPhoneAndOtp() {
        Otp otp = openOtpLogin("9876500003");
        // Uses the resent code, so an earlier code is not what lets the user in.
        enterOtp(otp, resend(otp, "91-9876500003"));
        tap(otp, R.id.verifyBtn);
        assertTrue(next(otp) instanceof Home);
        assertEquals(3, signedIn().id);
    }

    @Test
    public void otpLoginRejectsEmptyShortAndWrongCodes() {
        Otp otp = openOtpLogin("9876500003");
        String code = otp.getIntent().getStringExtra("KEY_OTP");
        // Empty and two-digit codes fail on the screen; a four-digit wrong code, from wrong(code),
        // fails against the code in the KEY_OTP extra.
        String[][] cases = {{"", otp.getString(R.string.err_otp_empty)}, {"12", otp.getString(R.string.err_invalid_otp)},
                {wrong(code), "Please check your OTP "}};
        for (String[] c : cases) {
            enterOtp(otp, c[0]);
            tap(otp, R.id.verifyBtn);
            assertEquals(c[1], toast());
        }
        // Lets any pending work finish before checking that no screen started and no session was
        // saved.
        idle();
        assertNull(shadowOf(otp).peekNextStartedActivity());
        assertFalse(Constants.getPrefs().isLoggedIn());
    }

    // ---- register, forgot password ----

    @Test
    public void registerChecksTheFormAndCodeThenCreatesTheAccount() {
        Login login = (Login) startApp();
        tap(login, R.id.createAccBtn);
        Register register = (Register) follow(login);
        String phone = newPhone();
        type(register, R.id.phIL, phone);
        type(register, R.id.passIL, "secret12");
        type(register, R.id.conPassIL, "secret12");
        tap(register, R.id.createRoomBtn);
        // The name is checked before the passwords, so an empty name is reported even though the
        // passwords match.
        assertEquals(register.getString(R.string.err_name_is_empty), toast());
        type(register, R.id.nameIL, "Devi Nair");
        type(register, R.id.conPassIL, "secret13");
        tap(register, R.id.createRoomBtn);
        assertEquals(register.getString(R.string.err_passwords_did_not_match), toast());
        assertNull(shadowOf(register).peekNextStartedActivity());
        type(register, R.id.conPassIL, "secret12");
        tap(register, R.id.createRoomBtn);
        RegistrationOtp otp = (RegistrationOtp) next(register);
        String code = otp.getIntent().getStringExtra("otp");
        // The registration screen shows the code it was started with, from the "otp" extra.
        assertEquals("Your OTP is : " + code, ((TextView) otp.findViewById(R.id.otpTV)).getText().toString());
        enterOtp(otp, wrong(code));
        tap(otp, R.id.verifyBtn);
        assertEquals("Please check your OTP ", toast());
        // After a resend the screen shows the new code, and that code is the one verified.
        String resent = resend(otp, "91-" + phone);
        assertEquals("Your OTP is : " + resent, ((TextView) otp.findViewById(R.id.otpTV)).getText().toString());
        enterOtp(otp, resent);
        tap(otp, R.id.verifyBtn);
        await(otp::isFinishing);
        // The code screen and the form each finish with a result, handed back in turn to the
        // screen that started them, before Login moves to Home.
        returnResult(register, otp);
        returnResult(login, register);
        assertTrue(next(login) instanceof Home);
        User u = signedIn();
        assertEquals(phone, u.phoneNumber);
        assertEquals("Devi Nair", u.name);
        // The backend holds the new user's phone, name and password as typed.
        assertEquals("secret12", u.password);
    }

    @Test
    public void forgotAndResetPasswordChecksThePhoneAndBothPasswords() {
        User u = newUser("secret7");
        Login login = (Login) startApp();
        tap(login, R.id.forgotPasswordTv);
        ForgotPassword forgot = (ForgotPassword) follow(login);
        // Nine digits of a ten-digit phone fail the phone check before any code is sent.
        type(forgot, R.id.phIL, u.phoneNumber.substring(0, 9));
        tap(forgot, R.id.sendOtpBtn);
        assertEquals(forgot.getString(R.string.err_invalid_phone_number), toast());
        assertNull(shadowOf(forgot).peekNextStartedActivity());
        type(forgot, R.id.phIL, u.phoneNumber);
        tap(forgot, R.id.sendOtpBtn);
        ForgotPasswordOtp otp = (ForgotPasswordOtp) next(forgot);
        enterOtp(otp, resend(otp, "91-" + u.phoneNumber));
        tap(otp, R.id.verifyBtn);
        ResetPassword reset = (ResetPassword) follow(otp);
        type(reset, R.id.passEt, "newpass1");
        type(reset, R.id.conPassEt, "newpass2");
        tap(reset, R.id.submitBtn);
        assertEquals(reset.getString(R.string.err_passwords_did_not_match), toast());
        // A mismatch clears both password fields, not just shows the toast.
        assertEquals("", ((EditText) reset.findViewById(R.id.passEt)).getText().toString());
        assertEquals("", ((EditText) reset.findViewById(R.id.conPassEt)).getText().toString());
        type(reset, R.id.passEt, "newpass1");
        type(reset, R.id.conPassEt, "newpass1");
        tap(reset, R.id.submitBtn);
        // The reset returns to Login, and the user's stored password is read under the state's
        // lock.
        assertTrue(next(reset) instanceof Login);
        synchronized (st()) {
            assertEquals("newpass1", u.password);
        }
    }

    // ---- social sign-in ----

    @Test
    public void signInWithGoogleRegistersANewAccount() {
        Login login = (Login) startApp();
        String id = "g" + System.nanoTime();
        // A new Google id has no account yet, so the app asks for details on EmailPhoneCollector;
        // the email field is hidden because Google gave one.
        shadowOf(login).receiveResult(googlePicker(login), Activity.RESULT_OK, googleAccount(id, "Nila", "nila@example.com"));
        EmailPhoneCollector collect = (EmailPhoneCollector) next(login);
        assertEquals(View.GONE, collect.findViewById(R.id.emailIL).getVisibility());
        String phone = newPhone();
        type(collect, R.id.phEt, phone);
        tap(collect, R.id.proceedBtn);
        returnResult(login, collect);
        assertTrue(next(login) instanceof Home);
        User u = signedIn();
        assertEquals(id, u.socialId);
        assertEquals("GOOGLE", u.provider);
        assertEquals("nila@example.com", u.email);
        assertEquals(phone, u.phoneNumber);
        assertEquals("GOOGLE", Constants.getPrefs().getLoginProvider());
    }

    @Test
    public void googleSignInIgnoresACancelledPickerAndLetsAKnownAccountInButNotABannedOne() {
        // Two fresh users get Google ids the test sets; banned also gets the banned flag, so the
        // backend refuses it.
        User known = newUser("secret7"), banned = newUser("secret7");
        synchronized (st()) {
            known.socialId = "g-known-" + known.id;
            banned.socialId = "g-banned-" + banned.id;
            banned.banned = true;
        }
        Login login = (Login) startApp();
        // A cancelled picker must leave Login with no toast and no screen started.
        shadowOf(login).receiveResult(googlePicker(login), Activity.RESULT_CANCELED, null);
        idle();
        assertNull(toast());
        assertNull(shadowOf(login).peekNextStartedActivity());
        shadowOf(login).receiveResult(googlePicker(login), Activity.RESULT_OK, googleAccount(banned.socialId, "Zed", "z@example.com"));
        // The banned account is refused with the ban message and no screen starts; the known
        // account then gets in on the same Login screen.
        awaitToast(login.getString(R.string.user_band));
        assertNull(shadowOf(login).peekNextStartedActivity());
        shadowOf(login).receiveResult(googlePicker(login), Activity.RESULT_OK, googleAccount(known.socialId, "Tara", "t@example.com"));
        assertTrue(next(login) instanceof Home);
        assertEquals(known.id, signedIn().id);
    }

    @Test
    public void signInWithFacebook() throws Exception {
        User known = newUser("secret7");
        synchronized (st()) {
            // The Facebook id is set on an existing user, so the /me answer signs into that
            // account rather than registering.
            known.socialId = "fb-" + known.id;
        }
        Login login = (Login) startApp();
        facebook(login, new JSONObject().put("id", known.socialId).put("name", "Tara").put("email", "tara@example.com"));
        assertTrue(next(login) instanceof Home);
        assertEquals(known.id, signedIn().id);
        assertEquals("FACEBOOK", Constants.getPrefs().getLoginProvider());
    }

    @Test
    public void completeASocialSignUpChecksPhoneAndEmail() throws Exception {
        Login login = (Login) startApp();
        String id = "fb" + System.nanoTime();
        // The /me answer has no email, so the collector shows the email field and requires it
        // along with the phone.
        facebook(login, new JSONObject().put("id", id).put("name", "Arun"));
        EmailPhoneCollector collect = (EmailPhoneCollector) next(login);
        assertEquals(View.VISIBLE, collect.findViewById(R.id.emailIL).getVisibility());
        tap(collect, R.id.proceedBtn);
        // Errors show on the input layouts, not as toasts.
        assertEquals(collect.getString(R.string.err_phone_number_empty), error(collect, R.id.phIL));
        String phone = newPhone();
        type(collect, R.id.phEt, phone);
        type(collect, R.id.emailEt, "arun-at-example");
        tap(collect, R.id.proceedBtn);
        assertEquals(collect.getString(R.string.err_invalid_email_address), error(collect, R.id.emailIL));
        // An email without "@" keeps the collector open.
        assertFalse(collect.isFinishing());
        type(collect, R.id.emailEt, "arun@example.com");
        tap(collect, R.id.proceedBtn);
        returnResult(login, collect);
        assertTrue(next(login) instanceof Home);
        User u = signedIn();
        assertEquals(id, u.socialId);
        assertEquals("FACEBOOK", u.provider);
        assertEquals("arun@example.com", u.email);
        assertEquals(phone, u.phoneNumber);
    }

    /** A new install: the app's start shows the intro, whose Skip opens LoginChooser. */
    static LoginChooser skipIntro() {
        // Clearing the flag makes the app start as a new install, on the intro.
        Constants.getPrefs().setIntroShown(false);
        IntroGraphics intro = (IntroGraphics) startApp();
        tap(intro, R.id.skipBtn);
        assertTrue(intro.isFinishing());
        return (LoginChooser) follow(intro);
    }

    @Test
    public void theIntroShowsOnceThenTheAppStartsOnLogin() {
        skipIntro();
        assertTrue(Constants.getPrefs().isIntroShown());
        // Skipping the intro marks it shown, so the next start goes straight to Login.
        assertTrue(startApp() instanceof Login);
    }

    @Test
    public void authLandingChooserOpensEachWayIn() {
        LoginChooser chooser = skipIntro();
        // Buttons and screens are paired by index; each started intent is popped so the next tap's
        // intent is the one read.
        int[] buttons = {R.id.loginBtn, R.id.createAccBtn, R.id.termsTv, R.id.privacyTv};
        Class<?>[] screens = {Login.class, Register.class, Terms.class, Policy.class};
        for (int i = 0; i < buttons.length; i++) {
            tap(chooser, buttons[i]);
            assertEquals(screens[i].getName(), shadowOf(chooser).getNextStartedActivity().getComponent().getClassName());
        }
        String id = "g" + System.nanoTime();
        // The chooser also offers Google sign-in, which runs the same collect-then-Home path as
        // from Login.
        shadowOf(chooser).receiveResult(googlePicker(chooser), Activity.RESULT_OK, googleAccount(id, "Ira", "ira@example.com"));
        EmailPhoneCollector collect = (EmailPhoneCollector) next(chooser);
        type(collect, R.id.phEt, newPhone());
        tap(collect, R.id.proceedBtn);
        returnResult(chooser, collect);
        assertTrue(next(chooser) instanceof Home);
        assertEquals(id, signedIn().socialId);
    }

    // ---- log out, ban, session ----

    /**
     * Home → My account → settings → the log-out icon of the settings page; returns the confirm dialog. (Log-out
     * confirmed, and answered No, on the network: SettingsJobsTest.logOutRateInvite and
     * SettingsJobsTest.confirmDialogsAnsweredNoKeepTheSession.)
     */
    static Dialog askToLogOut(Home home) {
        tap(home, R.id.profileLayout);
        tap(home, R.id.settingsIv);
        tap(home, R.id.logoutIv);
        // The latest dialog is the confirm; its message is checked so a different dialog is not
        // returned by mistake.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.do_you_really_want_to_logout), ((TextView) confirm.findViewById(R.id.flashMsgTv)).getText().toString());
        return confirm;
    }

    @Test
    public void logOutWithoutNetworkStillLogsOutHere() {
        Home home = loginAs("9876500003", "secret3");
        String token = Constants.getPrefs().getAuthToken();
        Dialog confirm = askToLogOut(home);
        ConnectivityManager cm = home.getSystemService(ConnectivityManager.class);
        // Empty network capabilities on the active network make the app see no connection.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        tap(confirm.findViewById(R.id.posBtn));
        assertTrue(next(home) instanceof Login);
        assertFalse(Constants.getPrefs().isLoggedIn());
        synchronized (st()) {
            // The backend still maps the old token to user 3; logging out offline ends the session
            // only on the device.
            assertEquals(3, st().userByToken(token).id);
        }
    }

    @Test
    public void forcedLogoutOnBan() {
        User u = newUser("secret7");
        Home home = loginAs(u.phoneNumber, "secret7");
        synchronized (st()) {
            // The ban is set on the server first, so the later password login is refused too.
            u.banned = true;
        }
        PushJobsTest.notice(u, "notifyType", "USER_BAN", "isBanned", "1", "message", "You are banned for abuse");
        // Waits for a dialog that has a messageTv, so another dialog open at the time is not taken
        // for the ban notice.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.messageTv) != null);
        Dialog ban = ShadowDialog.getLatestDialog();
        assertEquals("You are banned for abuse", ((TextView) ban.findViewById(R.id.messageTv)).getText().toString());
        tap(ban.findViewById(R.id.okTv));
        Login login = (Login) next(home);
        assertFalse(Constants.getPrefs().isLoggedIn());
        type(login, R.id.phIL, u.phoneNumber);
        type(login, R.id.passIL, "secret7");
        tap(login, R.id.loginBtn);
        awaitToast(login.getString(R.string.user_band));
    }

    /** Going live calls saveRoom at the wizard's end (or fails at its first request), as VolleyHelper words it. */
    static void goLive(Home home, String expectedToast, boolean toTheEnd) {
        tap(home, R.id.goLiveRb);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.posBtn));
        if (toTheEnd) GoLiveJobsTest.backgroundAndName(home, "Live");
        awaitToast(expectedToast);
        // Dismisses the result dialog so the next goLive finds its own dialogs.
        ShadowDialog.getLatestDialog().dismiss();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void sessionExpiryAndBansByHttpStatus() throws Exception {
        User u = newUser("secret7");
        synchronized (st()) {
            // Permission to go live plus a live ban make saveRoom answer 409 at the wizard's end.
            u.goLivePermissionStatus = "1";
            u.liveBanned = true;
        }
        Home home = loginAs(u.phoneNumber, "secret7");
        goLive(home, home.getString(R.string.live_band), true); // 409
        // The backend's private routes map is read by reflection to keep the real saveRoom
        // handler; it is put back in finally so later calls and tests use it even if the check
        // fails.
        Field field = BackendServer.class.getDeclaredField("routes");
        field.setAccessible(true);
        Map<String, Object> routes = (Map<String, Object>) field.get(backend);
        Object saveRoom = routes.get("saveRoom");
        backend.route("saveRoom", r -> {
            throw BackendServer.Fail.shown("Going live is paused for maintenance");
        });
        try {
            goLive(home, "Going live is paused for maintenance", true); // 420
        } finally {
            routes.put("saveRoom", saveRoom);
        }
        synchronized (st()) {
            u.banned = true;
        }
        // A ban fails the first request with 403; the session stays.
        goLive(home, home.getString(R.string.user_band), false); // 403
        assertTrue(Constants.getPrefs().isLoggedIn());
        synchronized (st()) {
            u.banned = false;
            // Dropping the user's tokens makes the saved token unknown, so the next request gets
            // 401 and the app logs out.
            st().dropTokensOf(u);
        }
        goLive(home, home.getString(R.string.session_expired_login_again), false); // 401
        assertFalse(Constants.getPrefs().isLoggedIn());
        // Clears started intents on the application left by the expiry, so the fresh start's
        // screen is the one checked.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertTrue(startApp() instanceof Login);
    }
}
