/*
 * Runs the phase that follows a flow view restart for a DalroZaResetAnimatorListener. When the
 * flow animation starts, it starts that listener's move and fade animators. When the flow
 * animation ends, it starts the closing animator set. At stage 0 it first asks the layout's
 * adapter to update the view.
 */
package oms.mmc.fu.view;

import com.nineoldandroids.animation.Animator;

import app.listener2.AnimatorListenerAdapterStub;

public class DalroZaStartAnimatorListener extends AnimatorListenerAdapterStub {
    public final DalroZaResetAnimatorListener resetListener;

    public DalroZaStartAnimatorListener(DalroZaResetAnimatorListener resetListener) {
        this.resetListener = resetListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        resetListener.endAnimator.start();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // Only stage 0 refreshes the view through the adapter, with the current position, the
        // centre, the top label view, 2 and true. Other stages only start the animators.
        if (resetListener.stage == 0) {
            DalroZaLayout.adapterOf(resetListener.animBuilder.layout)
                    .onUpdateView(DalroZaLayout.currentPositionOf(resetListener.animBuilder.layout),
                            DalroZaLayout.currentCentreOf(resetListener.animBuilder.layout),
                            DalroZaLayout.topLabelViewOf(resetListener.animBuilder.layout),
                            2, true);
        }
        // Both animators are started one after the other without waiting, so they run at the same
        // time.
        resetListener.moveAnimator.start();
        resetListener.fadeAnimator.start();
    }
}
