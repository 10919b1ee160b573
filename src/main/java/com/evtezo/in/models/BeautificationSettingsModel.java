/*
 * Holds the switches and tuning levels for three separate effect groups: beautification,
 * background blur and color enhancement. Each group has its own reset method, which restores only
 * that group's fields. The level fields start from the constants declared above them, and the
 * reset methods assign those same constants, so a new instance and a freshly reset group hold the
 * same values. Turning a group on or off never changes its levels, and the setters store whatever
 * they are given without range checks.
 */
package com.evtezo.in.models;

import java.io.Serializable;

public class BeautificationSettingsModel implements Serializable {
    private final int CONTRAST_LEVEL_LOW = 1;
    private final int CONTRAST_LEVEL_MEDIUM = 2;
    private final int CONTRAST_LEVEL_HIGH = 3;
    /**
     * The default contrast is the highest of the three levels, so both a new instance and
     * resetBeautySettings start at contrast level 3.
     */
    private final int CONTRAST_LEVEL_DEFAULT = CONTRAST_LEVEL_HIGH;
    private final float LIGHTENING_LEVEL_DEFAULT = 0.1f;
    private final float REDNESS_LEVEL_DEFAULT = 0.1f;
    private final float SMOOTHNESS_LEVEL_DEFAULT = 0.3f;
    private final float SHARPNESS_LEVEL_DEFAULT = 0.3f;
    /**
     * Blur degrees run from 0 (no blur) to 3. The field starts at 0, and resetBgBlurSettings sets
     * it back to 0.
     */
    private final int BG_BLUR_LEVEL_NO_BLUR = 0;
    private final int BG_BLUR_LEVEL_LOW = 1;
    private final int BG_BLUR_LEVEL_MEDIUM = 2;
    private final int BG_BLUR_LEVEL_HIGH = 3;
    private final float COLOR_STRENGTH_LEVEL_DEFAULT = 0.3f;
    /**
     * Skin protection defaults to 1.00, while the other float levels default to 0.1 or 0.3.
     */
    private final float SKIN_PROTECTION_LEVEL_DEFAULT = 1.00f;
    /**
     * All three group switches start off. A switch and its group's levels are separate fields, so
     * a level set while a group is off is still there when the group is switched on.
     */
    private boolean bgBlurEnabled = false;
    private boolean colorEnhancementEnabled = false;
    private boolean beautificationEnabled = false;
    private int bgBlurDegree = BG_BLUR_LEVEL_NO_BLUR;
    private int contrastLevel = CONTRAST_LEVEL_DEFAULT;
    private float lighteningLevel = LIGHTENING_LEVEL_DEFAULT;
    private float rednessLevel = REDNESS_LEVEL_DEFAULT;
    private float smoothnessLevel = SMOOTHNESS_LEVEL_DEFAULT;
    private float sharpnessLevel = SHARPNESS_LEVEL_DEFAULT;
    private float colorStrengthLevel = COLOR_STRENGTH_LEVEL_DEFAULT;
    private float skinProtectionLevel = SKIN_PROTECTION_LEVEL_DEFAULT;


    public BeautificationSettingsModel() {
    }

    /**
     * Switches beautification off and restores contrast, lightening, redness, smoothness and
     * sharpness to their defaults. Blur and color-enhancement fields are left untouched.
     */
    public void resetBeautySettings() {
        beautificationEnabled = false;
        contrastLevel = CONTRAST_LEVEL_DEFAULT;
        lighteningLevel = LIGHTENING_LEVEL_DEFAULT;
        rednessLevel = REDNESS_LEVEL_DEFAULT;
        smoothnessLevel = SMOOTHNESS_LEVEL_DEFAULT;
        sharpnessLevel = SHARPNESS_LEVEL_DEFAULT;
    }

    /**
     * Switches blur off and sets the degree back to 0, leaving every other group unchanged.
     */
    public void resetBgBlurSettings() {
        bgBlurEnabled = false;
        bgBlurDegree = BG_BLUR_LEVEL_NO_BLUR;
    }

    /**
     * Switches color enhancement off and restores strength to 0.3 and skin protection to 1.00.
     */
    public void resetColorEnhancementSettings() {
        colorEnhancementEnabled = false;
        colorStrengthLevel = COLOR_STRENGTH_LEVEL_DEFAULT;
        skinProtectionLevel = SKIN_PROTECTION_LEVEL_DEFAULT;
    }

    public boolean isBgBlurEnabled() {
        return bgBlurEnabled;
    }

    public void setBgBlurEnabled(boolean bgBlurEnabled) {
        this.bgBlurEnabled = bgBlurEnabled;
    }

    public boolean isColorEnhancementEnabled() {
        return colorEnhancementEnabled;
    }

    public void setColorEnhancementEnabled(boolean colorEnhancementEnabled) {
        this.colorEnhancementEnabled = colorEnhancementEnabled;
    }

    public boolean isBeautificationEnabled() {
        return beautificationEnabled;
    }

    public void setBeautificationEnabled(boolean beautificationEnabled) {
        this.beautificationEnabled = beautificationEnabled;
    }

    public int getContrastLevel() {
        return contrastLevel;
    }

    /**
     * The argument is a zero-based position and is stored plus one, so positions 0, 1 and 2 become
     * levels 1, 2 and 3, matching the LOW, MEDIUM and HIGH constants. getContrastLevel returns the
     * stored one-based value, so passing its result back in adds one again: 3 becomes 4.
     */
    public void setContrastLevel(int weatchedTabPosition) {
        this.contrastLevel = weatchedTabPosition + 1;
    }

    public float getLighteningLevel() {
        return lighteningLevel;
    }

    public void setLighteningLevel(float lighteningLevel) {
        this.lighteningLevel = lighteningLevel;
    }

    public float getSmoothnessLevel() {
        return smoothnessLevel;
    }

    public void setSmoothnessLevel(float smoothnessLevel) {
        this.smoothnessLevel = smoothnessLevel;
    }

    public float getRednessLevel() {
        return rednessLevel;
    }

    public void setRednessLevel(float rednessLevel) {
        this.rednessLevel = rednessLevel;
    }

    public float getSharpnessLevel() {
        return sharpnessLevel;
    }

    public void setSharpnessLevel(float sharpnessLevel) {
        this.sharpnessLevel = sharpnessLevel;
    }

    public int getBgBlurDegree() {
        return this.bgBlurDegree;
    }

    /**
     * The value is stored as given, so numbers outside 0 to 3 are kept unchanged.
     */
    public void setBgBlurDegree(int bgBlurDegree) {
        this.bgBlurDegree = bgBlurDegree;
    }


    public float getColorStrengthLevel() {
        return colorStrengthLevel;
    }

    public void setColorStrengthLevel(float colorStrengthLevel) {
        this.colorStrengthLevel = colorStrengthLevel;
    }

    public float getSkinProtectionLevel() {
        return skinProtectionLevel;
    }

    public void setSkinProtectionLevel(float skinProtectionLevel) {
        this.skinProtectionLevel = skinProtectionLevel;
    }

    /**
     * The labels use the names enable* and bgBlurLevel instead of the field names, so search log
     * output for those labels.
     */
    @Override
    public String toString() {
        return "BeautificationSettingsModel{" +
                "enableBgBlur=" + bgBlurEnabled +
                ", enableColorEnhancement=" + colorEnhancementEnabled +
                ", enableBeautification=" + beautificationEnabled +
                ", contrastLevel=" + contrastLevel +
                ", lighteningLevel=" + lighteningLevel +
                ", smoothnessLevel=" + smoothnessLevel +
                ", rednessLevel=" + rednessLevel +
                ", sharpnessLevel=" + sharpnessLevel +
                ", bgBlurLevel=" + bgBlurDegree +
                ", colorStrengthLevel=" + colorStrengthLevel +
                ", skinProtectionLevel=" + skinProtectionLevel +
                '}';
    }
}
