/*
 * Holds one floating shape's drawing state (alpha, rotation, center position, scale, size), which
 * a subclass updates through caculate and supplies a bitmap for; remove hides it and reset
 * restores the identity state.
 */
package oms.mmc.centerservice.widget

import android.graphics.Bitmap

abstract class ShapeEntity {
    var alpha = 255
    var rotation = 0f
    var translate = floatArrayOf(0f, 0f)
    var scale = floatArrayOf(1f, 1f)
    var width = 0
    var height = 0
    abstract val bitmap: Bitmap?

    abstract fun caculate(interval: Float)

    val isValid: Boolean
        get() = true

    fun remove() {
        alpha = 0
        rotation = 0f
        translate[0] = 0f
        translate[1] = 0f
        scale[0] = 0f
        scale[1] = 0f
    }

    fun reset() {
        alpha = 255
        rotation = 0f
        translate[0] = 0f
        translate[1] = 0f
        scale[0] = 1f
        scale[1] = 1f
    }
}
