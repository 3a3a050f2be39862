/*
 * Draws a list of ShapeEntity bitmaps and uses a ValueAnimator purely as a frame clock, since its
 * animated value is never read. On each frame FlowUpdateListener measures the seconds since the
 * previous frame and passes them to each valid entity's caculate. It then invalidates the view so
 * onDraw paints every bitmap with that entity's alpha, rotation, scale and position. Each
 * constructor registers the listener once, so start, pause, resume and reset all reuse it. cancel
 * and reset stop the animator and then hide or restore every entity.
 */
package oms.mmc.centerservice.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import almanac.DeviceUtils
import java.lang.ref.WeakReference

/**
 * 漂浮图形的FlowView
 */
class SuperShapeFlowView : View {
    private val shapeEntities = ArrayList<ShapeEntity>()
    private val shapeAnimator = ValueAnimator.ofFloat(0f, 1f)
    private val paint = Paint()
    private val matrix = Matrix()

    constructor(context: Context) : super(context) {
        if (DeviceUtils.hasHoneycomb()) {
            setLayerType(View.LAYER_TYPE_NONE, null)
        }
        shapeAnimator.addUpdateListener(
            FlowUpdateListener(
                shapeEntities,
                shapeAnimator,
                this
            )
        )
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        if (DeviceUtils.hasHoneycomb()) {
            setLayerType(View.LAYER_TYPE_NONE, null)
        }
        setLayerType(View.LAYER_TYPE_NONE, null)
        shapeAnimator.addUpdateListener(
            FlowUpdateListener(
                shapeEntities,
                shapeAnimator,
                this
            )
        )
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        if (DeviceUtils.hasHoneycomb()) {
            setLayerType(View.LAYER_TYPE_NONE, null)
        }
        shapeAnimator.addUpdateListener(
            FlowUpdateListener(
                shapeEntities,
                shapeAnimator,
                this
            )
        )
    }

    var shapeEntity: List<ShapeEntity>
        get() = shapeEntities
        set(shapeEntity) {
            // Filling the existing list instead of assigning a new one keeps the listener's weak
            // reference pointing at the list that onDraw iterates.
            shapeEntities.clear()
            shapeEntities.addAll(shapeEntity)
        }

    @JvmOverloads
    fun start(
        isRepeat: Boolean = true,
        duration: Long = 3000,
        startDelay: Long = 300,
        listener: Animator.AnimatorListener? = null
    ) {
        if (isRepeat) {
            shapeAnimator.repeatCount = ValueAnimator.INFINITE
        }
        // The listener is added, not replaced, so each start call with a listener adds one more
        // until cancel or reset drops them.
        listener?.let {
            shapeAnimator.addListener(listener)
        }

        shapeAnimator.startDelay = startDelay
        shapeAnimator.duration = duration
        shapeAnimator.start()
    }

    fun start(startDelay: Long, listener: Animator.AnimatorListener?) {
        start(true, 3000, startDelay, listener)
    }

    fun start(listener: Animator.AnimatorListener?) {
        start(isRepeat = true, duration = 3000, startDelay = 300, listener = listener)
    }

    fun hasEntity(): Boolean {
        return shapeEntities.size != 0
    }

    fun cancel() {
        // removeAllListeners drops only AnimatorListeners; the update listener added in the
        // constructor stays attached, so a later start still drives the entities.
        shapeAnimator.removeAllListeners()
        shapeAnimator.cancel()
        // remove zeroes alpha and scale, so entities stay in the list but draw nothing until
        // reset.
        shapeEntities.forEach { itemEntity ->
            itemEntity.remove()
        }
    }

    fun reset() {
        shapeAnimator.removeAllListeners()
        shapeAnimator.cancel()
        shapeEntities.forEach { itemEntity ->
            itemEntity.reset()
        }
    }

    fun pause() {
        shapeAnimator.cancel()
    }

    /**
     * Restarts the animation from the beginning with the last start delay; the first frame after a
     * pause longer than a second is skipped by the listener.
     */
    fun resume() {
        shapeAnimator.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (shapeEntity in shapeEntities) {
            paint.reset()
            matrix.reset()
            val scale = shapeEntity.scale
            val translate = shapeEntity.translate
            // The bitmap is centered on the origin, rotated and scaled about its center, then
            // moved so its center sits at translate; for example, a 100x60 bitmap with translate
            // (200, 300) is drawn centered at (200, 300).
            matrix.setTranslate(-shapeEntity.width / 2f, -shapeEntity.height / 2f)
            matrix.postRotate(shapeEntity.rotation)
            matrix.postScale(scale[0], scale[1])
            matrix.postTranslate(translate[0], translate[1])
            paint.alpha = shapeEntity.alpha
            shapeEntity.bitmap?.let {
                canvas.drawBitmap(it, matrix, paint)
            }
        }
    }

    private class FlowUpdateListener internal constructor(
        shapeEntity: List<ShapeEntity>,
        shapeAnimator: ValueAnimator,
        shapeFlowView: SuperShapeFlowView
    ) : ValueAnimator.AnimatorUpdateListener {
        private var lastFrameTime: Long = 0
        /**
         * Weak references keep the listener, which the animator holds, from keeping the view or
         * its entities alive.
         */
        private val entitiesRef: WeakReference<List<ShapeEntity>>
        private val animatorRef: WeakReference<ValueAnimator>
        private val viewRef: WeakReference<SuperShapeFlowView>
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val shapeView: View? = viewRef.get()
            val shapeEntitys: List<ShapeEntity>? = entitiesRef.get()
            val shapeAnimator: ValueAnimator? = animatorRef.get()
            if (shapeView == null || shapeEntitys == null || shapeAnimator == null) {
                return
            }
            val currentFrameTime = System.currentTimeMillis()
            val timeInterval = (currentFrameTime - lastFrameTime) / 1000f
            lastFrameTime = currentFrameTime
            // Frames more than one second apart only record the time: the very first frame, where
            // lastFrameTime is 0, and frames after a long stall never push entities by a large
            // step. At 60 fps the interval is about 0.016.
            if (timeInterval < 1) {
                var wasteCount = 0
                for (shapeEntity in shapeEntitys) {
                    if (shapeEntity.isValid) {
                        shapeEntity.caculate(timeInterval)
                    } else {
                        wasteCount++
                    }
                }
                // Redraws while at least one entity is valid and cancels the animator once none
                // are; an empty list gives 0 == 0 and also cancels.
                if (wasteCount != shapeEntitys.size) {
                    shapeView.invalidate()
                } else {
                    shapeAnimator.cancel()
                }
            }
        }

        init {
            entitiesRef = WeakReference(shapeEntity)
            animatorRef = WeakReference(shapeAnimator)
            viewRef = WeakReference(shapeFlowView)
        }
    }
}
