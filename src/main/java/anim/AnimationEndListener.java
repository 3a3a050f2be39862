/*
 * Gives Animation.AnimationListener empty bodies for all three callbacks, so an anonymous subclass
 * can override just onAnimationEnd.
 */
package anim;

import android.view.animation.Animation;

/**
 * An AnimationListener for callers that only care about the end of an animation: start and
 * repeat do nothing, and subclasses override onAnimationEnd.
 */
public class AnimationEndListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
