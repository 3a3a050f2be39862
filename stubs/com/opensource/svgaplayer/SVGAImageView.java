// Stand-in for SVGAPlayer (not served here): only the members this project uses; SVGA animations are not rendered.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A plain ImageView. startAnimation marks it as animating when an {@link SVGADrawable} is set;
 * stopAnimation (also run on detach) clears that and reports onFinished to the callback.
 */
public class SVGAImageView extends ImageView {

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

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return animating;
    }

    /** Starts "playing" the SVGA drawable; without one nothing happens, as nothing is loaded. */
    public void startAnimation() {
        if (getDrawable() instanceof SVGADrawable) {
            animating = true;
        }
    }

    /** Stops playback; a running animation reports onFinished. */
    public void stopAnimation() {
        if (!animating) {
            return;
        }
        animating = false;
        SVGACallback cb = callback;
        if (cb != null) {
            cb.onFinished();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }
}
