/** Stand-in for SVGAPlayer's logger (no registry serves it): nothing logs. */
package com.opensource.svgaplayer.utils.log;

public enum SVGALogger {
    INSTANCE;

    public void setLogEnabled(boolean enabled) {
    }
}
