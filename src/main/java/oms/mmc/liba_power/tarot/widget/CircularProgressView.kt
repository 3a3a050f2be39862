/*
 * Draws a ring as a full background circle with a progress arc over it, both fitted into the
 * largest square that the padded area holds. The init block reads the stroke widths, the colours,
 * an optional two-colour gradient and the starting progress from XML attributes. onMeasure works
 * out arcRect and installs the gradient shader, and onDraw only strokes arcs into that rectangle,
 * so nothing shows before the first measure. Every progress change, whether set directly or
 * animated, passes through the progress setter, which notifies the listener and redraws.
 */
package oms.mmc.liba_power.tarot.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.OvershootInterpolator

import androidx.core.content.ContextCompat

import kotlin.math.max
import kotlin.math.min

import oms.mmc.liba_power.R

class CircularProgressView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

  private val progressPaint: Paint
  /**
   * Stays empty until onMeasure fills it, and it is only recalculated there, so changes to stroke
   * width only take effect in the inset after the next layout pass.
   */
  private var arcRect = RectF()
  private var progressListener: ProgressChangeListener? = null

  private val backgroundPaint: Paint

  private var currentProgress = 0

  /**
   * Does no clamping. Each assignment, including every animation frame, calls the listener and
   * invalidates.
   */
  var progress: Int
    get() = currentProgress
    set(value) {
      currentProgress = value
      progressListener?.onProgressChange(value)
      invalidate()
    }

  private var gradientColors: IntArray? = null

  init {
    val array =
      context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView)

    // Default background width and color
    backgroundPaint = Paint().apply {
      style = Paint.Style.STROKE
      strokeCap = Paint.Cap.ROUND
      isAntiAlias = true
      isDither = true
      strokeWidth = array.getDimension(R.styleable.CircularProgressView_circleBackgroundWidth, 5f)
      color = array.getColor(
        R.styleable.CircularProgressView_circleBackgroundColor,
        Color.LTGRAY
      )
    }


    // Default progress width and color
    progressPaint = Paint().apply {
      style = Paint.Style.STROKE
      strokeCap = Paint.Cap.ROUND
      isAntiAlias = true
      isDither = true
      strokeWidth = array.getDimension(R.styleable.CircularProgressView_progressWidth, 10f)

      color = array.getColor(
        R.styleable.CircularProgressView_progressColor,
        Color.BLUE
      )
    }

    // -1 marks an attribute as missing, so a gradient is built only when both colours are given.
    // Otherwise the paint keeps its solid progressColor.
    val startColor = array.getColor(R.styleable.CircularProgressView_progressStartColor, -1)
    val firstColor = array.getColor(R.styleable.CircularProgressView_progressFirstColor, -1)
    gradientColors = if (startColor != -1 && firstColor != -1) {
      intArrayOf(
        startColor,
        firstColor
      )
    } else {
      null
    }

    // Initial progress
    currentProgress = array.getInteger(R.styleable.CircularProgressView_progress, 0)

    array.recycle()
  }

  /**
   * The sweep is progress * 360 / 100, measured clockwise from 275°, which is just past the top.
   * For example, progress 25 gives a 90° arc. Values of 100 or more draw a full circle.
   */
  public override fun onDraw(canvas: Canvas) {
    // Draw background circle
    canvas.drawArc(arcRect, 0f, 360f, false, backgroundPaint)

    // Draw progress arc
    canvas.drawArc(arcRect, 275f, (currentProgress * 360f / 100), false, progressPaint)
  }

  public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    val width: Int = measuredWidth - paddingLeft - paddingRight
    val height: Int = measuredHeight - paddingTop - paddingBottom
    // Subtracting the wider stroke keeps half a stroke of room on each side. Example: a 200×150
    // content area with strokes of 5 and 10 gives a diameter of 140, so left = paddingLeft + 30
    // and top = paddingTop + 5.
    val diameter: Float =
      min(width, height) - max(backgroundPaint.strokeWidth, progressPaint.strokeWidth)

    val left: Float = paddingLeft + (width - diameter) / 2f
    val top: Float = paddingTop + (height - diameter) / 2f
    val right: Float = left + diameter
    val bottom: Float = top + diameter

    // This is the RectF set(left, top, right, bottom) call written with operator syntax.
    arcRect[left, top, right] = bottom

    // Rebuilt on every measure. The gradient runs vertically from y = 0 to measuredWidth and is
    // mirrored beyond that range.
    gradientColors?.let {
      if (it.size > 1) {
        progressPaint.shader = LinearGradient(
          0F, 0F, 0F, measuredWidth.toFloat(),
          it,
          null, Shader.TileMode.MIRROR
        )
      }
    }
  }

  // Methods to change the background color
  fun setCircularBackgroundColor(color: Int) {
    // Takes a colour resource id, not a colour value.
    backgroundPaint.color = ContextCompat.getColor(context, color)
    invalidate()
  }

  // Methods to change the background width
  fun setCircularBackgroundWidth(width: Float) {
    backgroundPaint.strokeWidth = width
    invalidate()
  }

  // Method to start an animated progress change
  fun setProgress(newProgress: Int, duration: Long = 0) {
    if (duration > 0) {
      // Always animates from 0 rather than from the current progress. Each frame goes through the
      // progress setter. OvershootInterpolator briefly carries values past newProgress before they
      // settle on it.
      val animator = ValueAnimator.ofInt(0, newProgress).apply {
        addUpdateListener { animation ->
          applyAnimatedProgress(this@CircularProgressView, animation)
        }
      }
      animator.interpolator = OvershootInterpolator()
      animator.setDuration(duration)
      animator.start()
    } else {
      // A duration of zero or less applies the value at once, with no animation.
      progress = newProgress
    }
  }

  // Apply animated progress (helper method to be accessed within AnimatorUpdateListener)
  private fun applyAnimatedProgress(view: CircularProgressView, animation: ValueAnimator) {
    view.progress = animation.animatedValue as Int
  }

  // Methods to change the progress color
  fun setProgressColor(color: Int) {
    progressPaint.color = ContextCompat.getColor(context, color)
    // Removing the shader lets the solid colour show. gradientColors is left as it is, so if it is
    // set, the next onMeasure installs the gradient again.
    progressPaint.shader = null
    invalidate()
  }

  // Methods to change the progress color
  fun setProgressColor(startColor: Int, endColor: Int) {
    gradientColors = intArrayOf(
      ContextCompat.getColor(context, startColor),
      ContextCompat.getColor(context, endColor)
    )
    // Before the first measure, measuredWidth is 0. onMeasure builds the shader again from
    // gradientColors in any case.
    progressPaint.shader = LinearGradient(
      0F, 0F, 0F, measuredWidth.toFloat(),
      gradientColors!!, null, Shader.TileMode.MIRROR
    )
    invalidate()
  }

  // Methods to change the progress color
  fun setProgressColor(colors: IntArray?) {
    // A null array or one with fewer than two entries is ignored. Each entry is a colour resource
    // id that is resolved to a colour.
    if (colors != null && colors.size >= 2) {
      gradientColors = IntArray(colors.size)
      for (i in colors.indices) {
        gradientColors!![i] = ContextCompat.getColor(context, colors[i])
      }
      progressPaint.shader = LinearGradient(
        0F, 0F, 0F, measuredWidth.toFloat(),
        gradientColors!!, null, Shader.TileMode.MIRROR
      )
      invalidate()
    }
  }

  // Methods to change the progress width
  fun setProgressWidth(width: Float) {
    progressPaint.strokeWidth = width
    invalidate()
  }

  /**
   * The listener is called from the progress setter on every change, including each animated
   * frame.
   */
  fun setProgressChangeListener(listener: ProgressChangeListener?) {
    progressListener = listener
  }

  interface ProgressChangeListener {
    fun onProgressChange(progress: Int)
  }
}
