package app.listener2;

import app.animation.Animator2;

/**
 * Every callback is empty, so a subclass overrides only the events it needs and ignores the rest.
 */
public class AnimatorListenerAdapterStub implements Animator2.AnimatorListener{

    @Override
    public void onAnimationStart(Animator2 animation) {

    }

    @Override
    public void onAnimationEnd(Animator2 animation) {

    }

    @Override
    public void onAnimationCancel(Animator2 animation) {

    }

    @Override
    public void onAnimationRepeat(Animator2 animation) {

    }
}
