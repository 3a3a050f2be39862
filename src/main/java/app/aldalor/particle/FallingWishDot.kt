/*
 * Animates one wish-dot sprite rising over a host view. The constructor loads the bitmap and
 * offsets it by half its size. On its first caculate call it gets a random spot inside the view
 * and a random scale. Every call then moves it up by speed times time and wraps it to the view's
 * bottom once it has fully left the top.
 */
package app.aldalor.particle

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View

import oms.mmc.centerservice.widget.ShapeEntity
import oms.mmc.aldalor.R

class FallingWishDot(var speed: Double, var scaleRange: Float, v: View) :
    ShapeEntity() {
    var view: View? = v
    override var bitmap: Bitmap? = null
    private var needsInit = true

    init {
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(v.resources, R.drawable.lj_wish_tree_wish_dot)
        }
        bitmap?.let {
            width = it.width
            height = it.height
            translate[0] = -width / 2f
            translate[1] = -height / 2f
        }
    }

    override fun caculate(time: Float) {
        view?.let {
            if (needsInit) {
                needsInit = false
                translate[0] =
                    (Math.random() * it.width).toFloat() // x position within main width
                translate[1] =
                    (Math.random() * it.height).toFloat() // y position within main height
                // Scale falls in [0.1, scaleRange + 0.1). For example, scaleRange 0.5 gives
                // between 0.1 and 0.6, and both axes share it.
                scale[0] = (Math.random() * scaleRange + 0.1f).toFloat()
                scale[1] = scale[0]

                // The size is shrunk once here, so the wrap test below uses the scaled height.
                width = (width * scale[0]).toInt()
                height = (height * scale[1]).toInt()
            }

            translate[1] -= (speed * time).toFloat()

            // With a scaled height of 20, the dot wraps when translate y reaches -20 or less. If
            // view is null, nothing moves.
            if (translate[1] + height <= 0) {
                translate[1] = it.height.toFloat()
            }
        }
    }
}
