/*
 * Draws a horizontal rounded bar made of a background track, a fill whose width follows a progress
 * value from 0 to 100, and a text label that ends just inside the right edge of the fill.
 * onMeasure stores an exact size, or defaults of 130×15 dp, in viewWidth and viewHeight, and
 * onDraw reads them to lay everything out. Styling comes from XML through initStyle or from
 * setters. Each setter redraws only when its refresh flag is true.
 */
package oms.mmc.liba_power.tarot.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import almanac.ActivityUtils

import oms.mmc.liba_power.R

class ProgressHorizontallAndNumberView : View {
  private var viewWidth = 0
  private var viewHeight = 0

  /**
   * setProgress keeps this in the range 0..100.
   */
  private var progress = 0
  private var gradientStyle = false
  /**
   * These are converted from dp to px once, when the view is constructed.
   */
  private var defaultHeight = ActivityUtils.dipTopx(context, 15f)
  private var defaultWidth = ActivityUtils.dipTopx(context, 130f)
  private var progressPaint: Paint
  private var backgroundPaint: Paint
  private var textPaint: TextPaint
  private var roundRadius = ActivityUtils.dipTopx(context, 15f).toFloat()
  private var progressText = ""
  // 背景
  private var bgColor = Color.parseColor("#F1F1F1")
  // 进度
  private var finishColor = Color.parseColor("#D2A771")
  // 文字
  private var textColor = -0x1
  private var textSize = ActivityUtils.dipTopx(context, 10f).toFloat()
  private var textPadding = ActivityUtils.dipTopx(context, 5f).toFloat()
  private var textBounds = Rect()

  private var gradientStartColor = Color.parseColor("#2E56E8")
  private var gradientEndColor = Color.parseColor("#DB37C3")

  /**
   * The code-only constructor applies the field defaults to the paints. gradientStyle stays false,
   * so the fill uses the solid finishColor.
   */
  constructor(context: Context) : super(context) {
    progressPaint = Paint()
    progressPaint.color = finishColor
    progressPaint.isAntiAlias = true
    backgroundPaint = Paint()
    backgroundPaint.color = bgColor
    backgroundPaint.isAntiAlias = true
    textPaint = TextPaint()
    textPaint.textSize = textSize
    textPaint.color = textColor
    textPaint.isAntiAlias = true
    textPaint.style = Paint.Style.FILL
  }

  /**
   * The XML constructors create bare paints and leave initStyle to configure them.
   */
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    progressPaint = Paint()
    backgroundPaint = Paint()
    textPaint = TextPaint()
    initStyle(attrs)
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
    context, attrs, defStyleAttr
  ) {
    progressPaint = Paint()
    backgroundPaint = Paint()
    textPaint = TextPaint()
    initStyle(attrs)
  }

  @SuppressLint("CustomViewStyleable")
  fun initStyle(attrs: AttributeSet) {
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomProgressAndNumberStyle)
    bgColor = typedArray.getColor(
      R.styleable.CustomProgressAndNumberStyle_ProgressBgColor,
      Color.parseColor("#F1F1F1")
    )
    finishColor = typedArray.getColor(
      R.styleable.CustomProgressAndNumberStyle_ProgressFinishColor,
      Color.parseColor("#D2A771")
    )
    gradientStyle = typedArray.getBoolean(
      R.styleable.CustomProgressAndNumberStyle_IsGradientStyle,
      false
    )
    textColor = typedArray.getColor(R.styleable.CustomProgressAndNumberStyle_ProgressTextColor, -1)
    val text = typedArray.getString(R.styleable.CustomProgressAndNumberStyle_ProgressText)
    if (text != null) progressText = text
    roundRadius = typedArray.getDimension(
      R.styleable.CustomProgressAndNumberStyle_ProgressRoundRadius,
      ActivityUtils.dipTopx(context, 15f).toFloat()
    )
    textSize = typedArray.getDimension(
      R.styleable.CustomProgressAndNumberStyle_ProgressTextSize,
      ActivityUtils.dipTopx(context, 10f).toFloat()
    )
    textPadding = typedArray.getDimension(
      R.styleable.CustomProgressAndNumberStyle_ProgressTextPadding,
      ActivityUtils.dipTopx(context, 5f).toFloat()
    )
    typedArray.recycle()
    if (!gradientStyle) {
      progressPaint.color = finishColor
    }

    progressPaint.isAntiAlias = true
    backgroundPaint.color = bgColor
    backgroundPaint.isAntiAlias = true
    textPaint.textSize = textSize
    textPaint.color = textColor
    textPaint.isAntiAlias = true
    textPaint.style = Paint.Style.FILL
  }

  public override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    // 背景
    val pL = paddingLeft.toFloat()
    val pT = paddingTop.toFloat()
    val pR = (viewWidth - paddingLeft).toFloat()
    val pB = (viewHeight - paddingBottom).toFloat()
    canvas.drawRoundRect(pL, pT, pR, pB, roundRadius, roundRadius, backgroundPaint)

    // 进度
    if (gradientStyle) {
      // The gradient spans the whole track, not just the fill, so a partly filled bar shows only
      // the colours up to its end. gradientStartColor and gradientEndColor are fixed fields.
      val linearGradient = LinearGradient(
        paddingLeft.toFloat(),
        paddingTop.toFloat(),
        (viewWidth - paddingLeft).toFloat(),
        (viewHeight - paddingBottom).toFloat(),
        gradientStartColor,
        gradientEndColor,
        Shader.TileMode.CLAMP
      )
      progressPaint.shader = linearGradient
    }
    val pL2 = paddingLeft.toFloat()
    val pT2 = paddingTop.toFloat()
    // The fill's right edge is paddingLeft + contentWidth / 100 * progress. Example: width 400,
    // paddings of 10 and progress 50 give 10 + 3.8 * 50 = 200. At 0 the fill has no width.
    val pR2 = paddingLeft + (viewWidth - paddingLeft - paddingRight).toFloat() / 100 * progress
    val pB2 = (viewHeight - paddingBottom).toFloat()
    canvas.drawRoundRect(pL2, pT2, pR2, pB2, roundRadius, roundRadius, progressPaint)

    // The bounds are reset before measuring the current label, so that values from the previous
    // draw cannot carry over.
    textBounds.setEmpty()
    // 文字
    textPaint.getTextBounds(progressText, 0, progressText.length, textBounds)
    // x puts the text's right edge textPadding before the end of the fill, so at low progress the
    // text starts left of paddingLeft. y centres the text bounds vertically using integer
    // division. Example: height 45, no padding and text height 20 give a baseline of (45 − 20) / 2
    // + 20 = 32.
    canvas.drawText(
      progressText,
      paddingLeft + (viewWidth - paddingLeft - paddingRight).toFloat() / 100 * progress - textBounds.width() - textPadding,
      (paddingTop + (viewHeight - paddingTop - paddingBottom - textBounds.height()) / 2 + textBounds.height()).toFloat(),
      textPaint
    )
  }

  @SuppressLint("SwitchIntDef")
  public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // 测量宽度
    when (MeasureSpec.getMode(widthMeasureSpec)) {
      MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> {
        viewWidth = defaultWidth
      }

      MeasureSpec.EXACTLY -> {
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
      }
    }

    // 测量高度
    when (MeasureSpec.getMode(heightMeasureSpec)) {
      MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> {
        viewHeight = defaultHeight
      }

      MeasureSpec.EXACTLY -> {
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)
      }
    }
    setMeasuredDimension(viewWidth, viewHeight)
  }

  /**
   * Clamps the value, so −5 becomes 0 and 150 becomes 100. Without refresh, the change appears
   * only at the next redraw.
   */
  fun setProgress(progress: Int, refresh: Boolean = false) {
    if (progress < 0) {
      this.progress = 0
    } else if (progress > 100) {
      this.progress = 100
    } else {
      this.progress = progress
    }
    if (refresh) {
      invalidate()
    }
  }

  /**
   * An empty string is ignored. If the string cannot be parsed, parseColor throws before the
   * assignment, so the previous colour stays and the exception is only printed.
   */
  fun setProgressBgColor(color: String, refresh: Boolean = false) {
    if (color.isEmpty()) {
      return
    }
    try {
      bgColor = Color.parseColor(color)
      backgroundPaint.color = bgColor
      if (refresh) {
        invalidate()
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Null or empty is ignored. In gradient style the shader set in onDraw covers this colour.
   */
  fun setProgressColor(color: String?, refresh: Boolean = false) {
    if (color == null || color.isEmpty()) {
      return
    }
    try {
      finishColor = Color.parseColor(color)
      progressPaint.color = finishColor
      if (refresh) {
        invalidate()
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * The new text is measured again in onDraw to place it.
   */
  fun setProgressText(text: String, refresh: Boolean = false) {
    progressText = text
    if (refresh) {
      invalidate()
    }
  }

  fun setProgressTextColor(color: String?, refresh: Boolean = false) {
    if (color == null || color.isEmpty()) {
      return
    }
    try {
      textColor = Color.parseColor(color)
      textPaint.color = textColor
      if (refresh) {
        invalidate()
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * The size is taken in dp and converted to px for the paint, while the textSize field keeps the
   * dp value.
   */
  fun setProgressTextSize(size: Float, refresh: Boolean = false) {
    textSize = size
    // dp -> px
    textPaint.textSize = ActivityUtils.dipTopx(context, textSize).toFloat()
    if (refresh) {
      invalidate()
    }
  }
}
