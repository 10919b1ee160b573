/*
 * Runs the launch sequence. onCreate sets system-bar margins and the version label, and each
 * onResume starts the animations again. After a 500 ms delay the logo slides down 360 px and fades
 * in, then springs its scale from 0.8 to 1, and the three title labels slide in. When the X-scale
 * spring ends, proceed is posted for one second later. onPause removes that pending post so
 * leaving the screen does not start the next activity, and the next onResume schedules it anew.
 */
package com.evtezo.in.activities;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.IntentSanitizer;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import com.evtezo.in.R;
import com.evtezo.in.activities.auth.Login;
import com.evtezo.in.utils.Constants;

import java.util.Locale;

/**
 * Plays the logo and title animation, then opens Home or Login by login state, or on a first run
 * the intro.
 */
public class Splash extends AppCompatActivity {

    private static final String TAG = "Splash";
    /**
     * Assigned in onResume and read by the title animations, which start only after the logo
     * animation ends, so they are set by then.
     */
    TextView skyTv;

    TextView liveTv;

    TextView chatTv;

    TextView versionTv;


    /**
     * Created on the main thread with the activity, so posts run on the main looper. runnable is a
     * single instance so removeCallbacks cancels exactly what was posted.
     */
    private final Handler handler = new Handler();
    private final Runnable runnable = this::proceed;
    private AlertDialog dialog;

    @Override
    protected void attachBaseContext(Context newBase) {
        String lang = Locale.getDefault().getLanguage();
        super.attachBaseContext(Constants.setLocale(newBase, lang));
    }

    @Override
    protected void onResume() {
        super.onResume();

        ImageView logoIv = findViewById(R.id.logoIv);
        ImageView ivSplashBg = findViewById(R.id.ivSplashBg);
        skyTv = findViewById(R.id.skyTv);
        liveTv = findViewById(R.id.liveTv);
        chatTv = findViewById(R.id.chatTv);

        ivSplashBg.setVisibility(View.VISIBLE);
        logoIv.setImageResource(R.drawable.app_logo);
        skyTv.setText("Dil");
        chatTv.setText("O");
        liveTv.setText("Chat");

        // The delay gives layout time to run so getY reads the logo's placed position.
        logoIv.postDelayed(() -> {

            float y = logoIv.getY();

            Constants.logData(TAG, "y = " + y);

            logoIv.setVisibility(View.VISIBLE);

            // Runs from 360 px above the resting y to the resting y, pulling back first and
            // overshooting before it settles. Example: y = 500 animates from 140 to 500.
            ValueAnimator animator = ValueAnimator.ofFloat(y - 360F, y);
            animator.setInterpolator(new AnticipateOvershootInterpolator());
            animator.setDuration(1000);


            // Both springs share one SpringForce; its final position starts at 0.2 and
            // animateToFinalPosition(1F) later replaces it.
            SpringAnimation springAnimationX = new SpringAnimation(logoIv, DynamicAnimation.SCALE_X);
            SpringAnimation springAnimationY = new SpringAnimation(logoIv, DynamicAnimation.SCALE_Y);

            SpringForce springForce = new SpringForce(0.2F);
            // A damping ratio of 0.2 is far below 1, so the scale swings around 1 before it
            // settles.
            springForce.setDampingRatio(0.2F);
            springForce.setStiffness(SpringForce.STIFFNESS_MEDIUM);

            springAnimationX.setSpring(springForce);
            springAnimationY.setSpring(springForce);

            // Only the X spring schedules the next screen; removing before posting keeps a single
            // pending proceed.
            springAnimationX.addEndListener((animation, canceled, value, velocity) -> {

                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 1000);
            });


            animator.addUpdateListener(valueAnimator -> {
                logoIv.setY((Float) valueAnimator.getAnimatedValue());
                // Alpha and scale follow the animation fraction, so the logo fades in and grows as
                // it moves.
                logoIv.setAlpha(valueAnimator.getAnimatedFraction());
                logoIv.setScaleX(valueAnimator.getAnimatedFraction());
                logoIv.setScaleY(valueAnimator.getAnimatedFraction());
            });


            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {

                    // Sets scale to 0.8 so the springs have a visible distance to travel up to 1.
                    logoIv.setScaleX(0.8f);
                    logoIv.setScaleY(0.8f);

                    springAnimationX.animateToFinalPosition(1F);
                    springAnimationY.animateToFinalPosition(1F);

                    // The title labels start only once the logo has landed.
                    animateSky();
                    animateLive();
                    animateChatFromBottom();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });


            animator.start();

        }, 500);

    }


    private void animateChatFromBottom() {

        // Slides chatTv down from 800 px above its laid-out y while fading it in.
        float y = chatTv.getY();

        ValueAnimator animator = ValueAnimator.ofFloat(y - 800F, y);
        animator.setDuration(1000);
        animator.setInterpolator(new AnticipateOvershootInterpolator());
        animator.addUpdateListener(valueAnimator -> {
            chatTv.setY((Float) valueAnimator.getAnimatedValue());
            chatTv.setAlpha(valueAnimator.getAnimatedFraction());
        });
        animator.start();


    }


    /**
     * Moves skyTv in from 1024 px left of its x while fading it in.
     */
    private void animateLive() {

        float x = skyTv.getX();

        ValueAnimator animator = ValueAnimator.ofFloat(x - 1024F, x);
        animator.setDuration(1000);
        animator.setInterpolator(new AnticipateOvershootInterpolator());
        animator.addUpdateListener(valueAnimator -> {
            skyTv.setX((Float) valueAnimator.getAnimatedValue());
            skyTv.setAlpha(valueAnimator.getAnimatedFraction());
        });
        animator.start();


    }


    /**
     * Moves liveTv in from 1024 px right of its x while fading it in.
     */
    private void animateSky() {

        float x = liveTv.getX();

        ValueAnimator animator = ValueAnimator.ofFloat(x + 1024F, x);
        animator.setDuration(1000);
        animator.setInterpolator(new AnticipateOvershootInterpolator());
        animator.addUpdateListener(valueAnimator -> {
            liveTv.setX((Float) valueAnimator.getAnimatedValue());
            liveTv.setAlpha(valueAnimator.getAnimatedFraction());
        });
        animator.start();


    }

    /**
     * Cancels a pending proceed so the next activity is not started while this one is in the
     * background.
     */
    @Override
    protected void onPause() {
        handler.removeCallbacks(runnable);
        super.onPause();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets content draw behind the system bars; the listener below adds margins so the
        // container stays clear of them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        setContentView(R.layout.activity_splash);


        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.containerFL), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Apply the insets as margins to the view.
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.topMargin = insets.top;
            mlp.leftMargin = insets.left;
            mlp.bottomMargin = insets.bottom;
            mlp.rightMargin = insets.right;
            v.setLayoutParams(mlp);
            // Consume the insets so they are not passed down to descendant views.
            return WindowInsetsCompat.CONSUMED;
        });


        versionTv = findViewById(R.id.versionTv);
        versionTv.setTextColor(ContextCompat.getColor(this, R.color.bleck));
        // The version shown is a fixed literal, not read from the package.
        versionTv.setText(getString(R.string.version_s, "1.0.6"));

        Intent appLinkIntent = getIntent();
        String appLinkAction = appLinkIntent.getAction();
        Uri appLinkData = appLinkIntent.getData();

    }

    /**
     * Only logs an incoming VIEW link; it does not call setIntent, so proceed still reads the
     * intent that started the activity.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String appLinkAction = intent.getAction();
        Uri appLinkData = intent.getData();

        if (Intent.ACTION_VIEW.equals(appLinkAction) && appLinkData != null) {
            String recipeId = appLinkData.getLastPathSegment();
            Log.e(TAG, "get appData: ========> " + appLinkData);
        }
    }

    private void proceed() {

        Intent intent;
        // An intent carrying data is rebuilt by IntentSanitizer, which drops anything its
        // builder does not allow. Otherwise a blank intent is used. finish() keeps the splash out
        // of the back stack.
        if (getIntent() != null && getIntent().getData() != null) {
            intent = new IntentSanitizer.Builder()
                    .allowAnyComponent()
                    .allowAction(Intent.ACTION_VIEW)
                    .allowData(data -> true)
                    .build()
                    .sanitizeByFiltering(getIntent());
        } else {
            intent = new Intent();
        }
        // Chooses Home when logged in, otherwise Login once the intro has been shown, else
        // IntroGraphics. setClass replaces any component the sanitized intent carried.
        startActivity(intent.setClass(this, Constants.getPrefs().isLoggedIn() ? Home.class : Constants.getPrefs().isIntroShown() ? Login.class : IntroGraphics.class));
        finish();
    }
}
