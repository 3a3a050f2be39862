/*
 * Gives every Animator.AnimatorListener callback an empty default body, so implementers override
 * only the animation events they need.
 */
package oms.mmc.centerservice.manage

import android.animation.Animator

interface AnimationEventListener : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {

    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
