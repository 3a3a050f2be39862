/*
 * Restarts a flow animation when an animation ends: it resets the flow view of the builder's
 * layout and starts it again, handing a DalroZaStartAnimatorListener that wraps this object. The
 * stage, the move and fade animators and the closing animator set are stored here in public
 * fields, which the start listener reads to run the next phase.
 */
package oms.mmc.fu.view;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import app.listener2.AnimatorListenerAdapterStub;

public class DalroZaResetAnimatorListener extends AnimatorListenerAdapterStub {
    public final int stage;
    public final DalroZaLayout.AnimBuilder animBuilder;
    public final ObjectAnimator moveAnimator;
    public final ObjectAnimator fadeAnimator;
    public final AnimatorSet endAnimator;

    public DalroZaResetAnimatorListener(DalroZaLayout.AnimBuilder animBuilder, int stage, ObjectAnimator moveAnimator, ObjectAnimator fadeAnimator, AnimatorSet endAnimator) {
        this.animBuilder = animBuilder;
        this.stage = stage;
        this.moveAnimator = moveAnimator;
        this.fadeAnimator = fadeAnimator;
        this.endAnimator = endAnimator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The flow view is reset before it is started again. The new start listener carries this
        // object so that it can reach the stage and the three animators.
        DalroZaLayout.flowViewOf(animBuilder.layout).reset();
        DalroZaLayout.flowViewOf(animBuilder.layout).start(new DalroZaStartAnimatorListener(this));
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
    }
}
