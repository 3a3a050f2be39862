/*
 * Draws a semi-transparent white disc that fills the view's width, then cuts away the part that a
 * second, right-shifted disc overlaps, leaving a crescent. Each onDraw builds two view-sized
 * white-disc bitmaps. It draws the first one with maskPaint, switches maskPaint to DST_OUT to
 * erase with the second, and then clears that mode again.
 */
package com.velviria.animation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View

class MoodFace : View {
    /**
     * Semi-transparent white paint used for the base disc and both bitmap draws; onDraw gives it a
     * DST_OUT Xfermode only for the shifted draw.
     */
    var maskPaint = Paint()
    var accentPaint = Paint()

    constructor(context: Context) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initPaints()
    }

    fun initPaints() {
        maskPaint.color = Color.parseColor("#99ffffff")
        accentPaint.color = Color.BLUE

        /**
         * 由于我们需要使用 Xfermode 这个属性，这个 Xfermode 是我们用来控制两张图片或者部分相交，然后出现新的图片
         */
        setLayerType(LAYER_TYPE_SOFTWARE, null)

    }

    //view上话一个圆
    fun getCircleBitTwo(): Bitmap {
        // A new view-sized bitmap is allocated on every call, so width and height must be
        // positive; createBitmap throws for zero, as happens before layout.
        val circleBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val circleCanvas = Canvas(circleBitmap)
        val mPaint = Paint()
        mPaint.color = Color.parseColor("#ffffff")
        // Centered in the view with a radius of half the width: for a 200×300 view the disc is
        // centered at (100, 150) with radius 100, touching only the left and right edges.
        circleCanvas.drawCircle((width / 2).toFloat(), (height / 2).toFloat(), (width / 2).toFloat(), mPaint)
        return circleBitmap
    }

    //view上话一个圆
    fun getCircleBitmap(): Bitmap {
        // Produces the same white disc as getCircleBitTwo; onDraw uses this copy as the DST_OUT
        // source.
        val circleBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val circleCanvas = Canvas(circleBitmap)
        val mPaint = Paint()
        mPaint.color = Color.WHITE
        circleCanvas.drawCircle((width / 2).toFloat(), (height / 2).toFloat(), (width / 2).toFloat(), mPaint)
        return circleBitmap
    }

    override fun onDraw(canvas: Canvas) {
        val bitmapDst = getCircleBitTwo()

        /**
         * "dst out"
         * 利用右移的圆形图片遮罩，保留底部与其不相交的部分
         */
        val bitmapSc = getCircleBitmap()
        // The base disc, drawn in maskPaint's semi-transparent white while no Xfermode is set yet.
        canvas!!.drawCircle((width / 2).toFloat(), (height / 2).toFloat(), (width / 2).toFloat(), maskPaint)

        canvas.save()

        // Draws the first disc bitmap at the origin, directly over the base disc, so the two
        // translucent layers add up in the same area.
        canvas.drawBitmap(bitmapDst, 0f, 0f, maskPaint)
        // The mode is cleared from maskPaint after the shifted draw, so the next onDraw paints the disc
        // and first bitmap normally.
        maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        // Shifted 100 px right: in a 200 px wide view the source circle is centered at x 200, so
        // DST_OUT erases every drawn pixel inside it and leaves the left crescent of the base
        // disc.
        canvas.drawBitmap(bitmapSc, 100f, 0f, maskPaint)
        maskPaint.xfermode = null

        // Balances the save above; no transform or clip is changed in between.
        canvas.restore()
    }

}
