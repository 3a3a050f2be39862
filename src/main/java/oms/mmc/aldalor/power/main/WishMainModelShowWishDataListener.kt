/*
 * Drives the wish display from animation events: each start copies a random entry of allWishList
 * into curWishData, and each end restarts waitAnimator only while canShowWishAnim is set.
 */
package oms.mmc.aldalor.power.main

import android.animation.Animator
import oms.mmc.centerservice.manage.AnimationEventListener
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt

class WishMainModelShowWishDataListener(private val model: WishMainModel) : AnimationEventListener {

    override fun onAnimationEnd(animation: Animator) {
        if (model.canShowWishAnim) {
            model.waitAnimator?.start()
        }
    }

    override fun onAnimationStart(animation: Animator) {
        // Nothing changes while the list is still null.
        model.allWishList.value?.let { listData ->
            getListItemExt(listData, (Math.random() * (listData.size - 1)).toInt())?.let {
                model.curWishData.value = it
            }
        }
    }
}
