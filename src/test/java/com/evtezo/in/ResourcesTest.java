/*
 * Checks that Robolectric serves the app's resources: the splash layout inflates under the app
 * theme and its views are found both by R ids and through view binding, an animation loads, and
 * the theme resolves an attribute from the Material library's own R class. Fixed hex values pin
 * two generated ids.
 */
package com.evtezo.in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.evtezo.in.databinding.ActivitySplashBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void splashLayoutInflatesFromTheResourcePackageWithRJavaIds() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_LetsChat));
        View root = inflater.inflate(R.layout.activity_splash, null);
        // Pins the generated layout id, so a change in how ids are assigned fails here.
        assertEquals(0x7f0d003d, R.layout.activity_splash);
        assertNotNull(root.findViewById(R.id.logoIv));
        assertNotNull(root.findViewById(R.id.versionTv));
        assertNotNull(ActivitySplashBinding.bind(root).skyTv);
    }

    @Test
    public void animationsKeepRJavaIdsBesideTheLibrariesAttributes() {
        assertEquals(0x7f01002f, R.anim.slide_bottom_to_center);
        assertNotNull(AnimationUtils.loadAnimation(RuntimeEnvironment.getApplication(), R.anim.slide_bottom_to_center));
        TypedValue value = new TypedValue();
        // resolveAttribute returns true only if the theme supplies colorPrimary.
        assertTrue(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_LetsChat).getTheme()
                .resolveAttribute(com.google.android.material.R.attr.colorPrimary, value, true));
    }
}
