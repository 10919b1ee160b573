/*
 * Callback for image adjustment controls, where each method receives the new integer level of one
 * setting such as blur, contrast or smoothness.
 */
package com.evtezo.in.interfaces;

public interface BeautificationHelper
{
    void onBgBlurIntensityChanged(int blurIntensity);

    void onColorStrengthChanged(int colorStrength);

    void onContrastChanged(int contrast);

    void onSharpnessLevelChanged(int sharpnessLevel);

    void onSkinProtectionChanged(int skinProtection);

    void onLightningLevelChanged(int lightningLevel);

    void onRednessLevelChanged(int rednessLevel);

    void onSmoothnessLevelChanged(int smoothnessLevel);


}
