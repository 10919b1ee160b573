/*
 * One report reason: fixed text set in the constructor and a selected flag that can change.
 */
package com.evtezo.in.models;

import java.io.Serializable;

public class ReportReasonModel implements Serializable {
    /**
     * reason is final and has no setter, so changing the text needs a new instance.
     */
    private final String reason;
    private boolean selected;

    public ReportReasonModel(String reason, boolean selected) {
        this.reason = reason;
        this.selected = selected;
    }

    public String getReason() {
        return reason;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
