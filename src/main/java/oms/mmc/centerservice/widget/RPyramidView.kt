/*
 * Draws a triangle split into levelCount horizontal bands, with one selected band in its own color
 * and outline-colored separators between the bands. onMeasure fixes the size and recreates two
 * offscreen bitmaps. draw paints a full outline-colored triangle, then opens a layer, stamps the
 * band fills from one bitmap and erases the border lines through the other with DST_OUT before
 * restoring. chooseLevel only changes which band is highlighted and asks for a redraw.
 */
package oms.mmc.centerservice.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import oms.mmc.fortunetelling.baselibrary.ext.dp2pxExt

/**
 * 等级金字塔
 */
class RPyramidView : View {
    /**
     * Size chosen in onMeasure; it sets the triangle, the layer bounds and the bitmap sizes.
     */
    private var width = 0
    private var height = 0

    private var defaultWidth = 250f.dp2pxExt()
    private var defaultHeight = 250f.dp2pxExt()

    private var levelColor = Color.parseColor("#FDF7ED")
    private var selectedColor = Color.parseColor("#FFE4B7")
    private var outlineColor = Color.parseColor("#FFFFFF")

    private var levelCount = 5
    /**
     * Zero-based band index, with 0 for the bottom band and levelCount-1 for the apex band.
     */
    private var selectedLevel = 0

    /**
     * Drawn into through fillCanvas and lineCanvas; created in onMeasure, so they exist only after
     * a measure.
     */
    private var fillBitmap: Bitmap? = null
    private var lineBitmap: Bitmap? = null

    private var fillCanvas: Canvas = Canvas()
    private var lineCanvas: Canvas = Canvas()


    private val path = Path()
    private val paint = Paint().apply {
        isAntiAlias=true
    }
    private val layerPaint = Paint().apply {
        isAntiAlias=true
    }

    /**
     * Save count returned by saveLayer, used to restore the canvas to its state before the layer.
     */
    private var layerId: Int? = 0
    private var rectF = RectF()

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle)


    /**
     * Draws the levelCount-1 borders between bands; each spans the triangle's width at its height,
     * stretched 2dp past each side. With width 250, height 250 and levelCount 5, i=1 gives a line
     * at y=200 from 25 minus 2dp to 225 plus 2dp.
     */
    private fun drawLines() {
        lineBitmap?.eraseColor(Color.TRANSPARENT)
        paint.color = outlineColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 2f.dp2pxExt().toFloat()
        for (i in 0..<levelCount) {
            if (i > 0) {
                val left = 0f + width / 2f * i / levelCount - 2f.dp2pxExt()
                val top = height.toFloat() - height * i / levelCount
                val right = width - width / 2f * i / levelCount +  2f.dp2pxExt()
                val bottom = height.toFloat() - height * i / levelCount

                lineCanvas.drawLine(left, top, right, bottom, paint)
            }
        }
    }

    /**
     * Paints nested triangles that share the apex, from the full one upward. Each smaller one
     * covers the upper part of the one before, leaving band i visible between border i and border
     * i+1.
     */
    private fun drawLevel() {
        fillBitmap?.eraseColor(Color.TRANSPARENT)
        for (i in 0..<levelCount) {
            paint.color = if (i == selectedLevel) selectedColor else levelColor
            paint.style = Paint.Style.FILL_AND_STROKE
            paint.strokeWidth = 0f
            path.reset()
            path.moveTo(width / 2f, 0f)
            path.lineTo(
                0f + width / 2f * i / levelCount,
                height.toFloat() - height * i / levelCount
            )
            path.lineTo(
                width - width / 2f * i / levelCount,
                height.toFloat() - height * i / levelCount
            )
            path.close()
            fillCanvas.drawPath(path, paint)
        }
    }

    /**
     * level is one-based, so chooseLevel(1) highlights the bottom band; a value outside
     * 1..levelCount highlights none.
     */
    fun chooseLevel(level:Int){
        selectedLevel = level - 1
        invalidate()
    }

    /**
     * The base triangle is drawn outside the layer, so where DST_OUT later erases the fill along
     * the borders, this outline color shows through as the separators.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        paint.color = outlineColor
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth = 0f
        path.reset()
        path.moveTo(width / 2f, 0f)
        path.lineTo(0f, height.toFloat())
        path.lineTo(width.toFloat(), height.toFloat())
        path.close()
        canvas.drawPath(path, paint)

        // The layer confines the DST_OUT erasing to the band fills, so the base triangle and
        // anything drawn earlier are kept.
        layerId = canvas.saveLayer(rectF, layerPaint)
        drawLevel()
        //先画颜色
        fillBitmap?.run { canvas.drawBitmap(this,0f,0f,layerPaint) }
        //这里要用蒙层
        layerPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        //这里画线
        drawLines()
        //再画线
        lineBitmap?.run { canvas.drawBitmap(this, 0f, 0f, layerPaint) }
        //去掉蒙层
        layerPaint.xfermode = null

        layerId?.run { canvas.restoreToCount(this) }
    }

    /**
     * Exact sizes are used, and other modes take the 250dp defaults. rectF and both bitmaps then
     * follow the new size.
     */
    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        when(MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> {
                width = defaultWidth
            }
            MeasureSpec.EXACTLY -> {
                width = MeasureSpec.getSize(widthMeasureSpec)
            }
        }

        when(MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> {
                height = defaultHeight
            }
            MeasureSpec.EXACTLY -> {
                height = MeasureSpec.getSize(heightMeasureSpec)
            }
        }
        setMeasuredDimension(width, height)

        rectF.set(0f, 0f, width.toFloat(), height.toFloat())


        // The bitmaps are recreated on each measure to match the new size. A width or height of
        // zero makes createBitmap throw, so each side is kept at least 1px.
        fillBitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        fillCanvas.setBitmap(fillBitmap)

        lineBitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        lineCanvas.setBitmap(lineBitmap)
    }
}
