/*
 * A plain mutable holder with getters and setters and no checks. Every field starts at an empty
 * string, 0 or false, so a fresh instance returns no nulls until a setter is given one.
 */
package com.evtezo.in.deepArUtils;

/**
 * One DeepAR effect: its name, preview drawable and asset path. Built by DeepArUtils.
 */
public class AREffectsModel {
    private String effectName = "";
    private String effectFilePath = "";
    private int resId = 0;
    /**
     * A flag held for callers to toggle. Nothing in this class reads it.
     */
    private boolean selected = false;

    public String getEffectName() {
        return effectName;
    }

    public void setEffectName(String effectName) {
        this.effectName = effectName;
    }

    public String getEffectFilePath() {
        return effectFilePath;
    }

    public void setEffectFilePath(String effectFilePath) {
        this.effectFilePath = effectFilePath;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
