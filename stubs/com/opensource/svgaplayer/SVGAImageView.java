/** Stand-in for SVGAPlayer (no registry serves it): an image view whose animation has no frames, so it finishes at once. */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private SVGACallback callback;
    private boolean animating;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Finishes on the next main-loop turn and calls only onFinished, unlike SVGAPlayer, which
     * plays the frames and also calls onStep and onRepeat.
     */
    public void startAnimation() {
        animating = true;
        MAIN.post(() -> {
            animating = false;
            if (callback != null) callback.onFinished();
        });
    }

    public void stopAnimation() {
        stopAnimation(false);
    }

    public void stopAnimation(boolean clear) {
        animating = false;
        if (clear) setImageDrawable(null);
    }

    public boolean isAnimating() {
        return animating;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setClearsAfterDetached(boolean clearsAfterDetached) {
    }
}
