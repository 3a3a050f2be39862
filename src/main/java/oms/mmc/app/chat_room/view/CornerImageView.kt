/*
 * Clips the image's drawing to a rounded rectangle that covers the whole view; setting
 * cornerRadius redraws, and a radius of zero or less, or an unmeasured view, draws without a clip.
 */
package oms.mmc.app.chat_room.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An ImageView with rounded corners (radius in px, 8dp by default). */
class CornerImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Defaults to 8dp in pixels, for example 24f at density 3.
     */
    var cornerRadius: Float = 8 * resources.displayMetrics.density
        set(value) {
            field = value
            invalidate()
        }

    private val clip = Path()
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        if (cornerRadius > 0f && width > 0 && height > 0) {
            clip.reset()
            rect.set(0f, 0f, width.toFloat(), height.toFloat())
            clip.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
            // Save and restore limit the clip to this drawing, so whatever draws later on the
            // canvas is not clipped.
            canvas.save()
            canvas.clipPath(clip)
            super.onDraw(canvas)
            canvas.restore()
        } else {
            super.onDraw(canvas)
        }
    }
}
