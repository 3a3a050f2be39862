/*
 * Reveals a view as the vToolbar view moves up. At the start position the child is shifted up by
 * its own height and fully transparent. As the gap closes, it slides down into place and becomes
 * opaque.
 */
package oms.mmc.app.chat_room.behave

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import oms.mmc.app.chat_room.R

class MasterBehave : CoordinatorLayout.Behavior<View>() {

    var initialOffset = 0f

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency.id == R.id.vToolbar || super.layoutDependsOn(parent, child, dependency)
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        // The first callback fixes the reference gap. If that gap is zero, it is measured again on
        // the next call.
        if (initialOffset == 0f) {
            initialOffset = (dependency.y - child.height)
        }

        val y = dependency.y - child.height
        val yNew = y.coerceAtLeast(0f)

        // Example: initialOffset 200, child height 50, toolbar y 150 gives yNew 100, offset 25 and
        // alpha 0.5.
        val offset = (yNew / initialOffset) * child.height

        child.translationY = -offset
        child.alpha = 1 - yNew / initialOffset
        return true
    }

}
