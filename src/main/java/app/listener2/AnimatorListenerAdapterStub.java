/*
 * Gives empty bodies to all four AnimatorListener callbacks of the nineoldandroids Animator, so a
 * subclass overrides only the events it handles.
 */
package app.listener2;

import com.nineoldandroids.animation.Animator;

public class AnimatorListenerAdapterStub implements Animator.AnimatorListener{

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
