/*
 * Draws a palm-scan overlay. It shows four corner brackets and a rotating gradient arc around a
 * centred square, labelled bubbles in the side strips with elbow lines to hand points, and dotted
 * palm lines that later join into paths. setRecognitionEffects turns a report's hand, finger and
 * line coordinates into view-space points and stores them through setPointData and
 * setPointLineData. It then starts the staged reveal in startDraw and the progress callbacks in
 * startAnim. Coroutines on one SupervisorJob flip isDraw flags or advance startAngle and call
 * postInvalidate, and onDraw renders whatever is flagged.
 */
package oms.mmc.liba_power.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import almanac.ActivityUtils
import androidx.core.content.ContextCompat
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import oms.mmc.liba_power.R
import oms.mmc.liba_power.ai.bean.ReportResultNewBean

/**
 * @Function: 手相模型识别中 、效果对照界面
 */
class AiPalmistryView :View {

    /**
     * Each constructor only configures the shared paints; sizes and geometry wait until onMeasure.
     */
    constructor(context: Context) : super(context) {
        initPaints()
    }

    constructor(context: Context, attr: AttributeSet) : super(context,attr) {
        initPaints()
    }

    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int) : super(context,attr,defStyleAttr) {
        initPaints()
    }

    private var viewWidth = 0f
    private var viewHeight = 0f

    //原始图宽高
    private var imageWidth = 0f
    private var imageHeight = 0f

    //控件默认高度
    private var defaultHeight = ActivityUtils.dipTopx(context, 200f).toFloat()
    /**
     * These also serve as the measured size when a dimension is not EXACTLY; onMeasure overwrites
     * them with any EXACTLY size, and that value then persists.
     */
    private var defaultWidth = ActivityUtils.dipTopx(context, 350f).toFloat()

    /**
     * Gap between the square's edge and the scan circle: radius = min(viewWidth, viewHeight)/2 -
     * margin.
     */
    private var margin = ActivityUtils.dipTopx(context,10f).toFloat()
    /**
     * Bubble width in pixels; bubbles are laid out only when the view is wider than tall by at
     * least twice this.
     */
    private var itemWidth = ActivityUtils.dipTopx(context,40f)
    private var itemHeight = 0f
    /**
     * Used as the bubble height, centred vertically inside each row of height itemHeight.
     */
    private var itemGap = ActivityUtils.dipTopx(context,15f)
    private var cornerLength = ActivityUtils.dipTopx(context,20f)
    /**
     * The arc covers 355 of 360 degrees, leaving a 5-degree gap that rotates with startAngle.
     */
    private var sweepAngle = 355.0
    private var startAngle = 270.0
    private var stopped = false
    private var sweepGradient:SweepGradient? = null
    /**
     * Side of the centred square; offsetX below is the width of each side strip beside it.
     */
    private var squareSize = 0f
    private var offsetX = 0f

    private var radius = 0f

    /**
     * Receives (stage, percent); startAnim calls it from an IO-dispatched coroutine, so a listener
     * that touches views has to switch to the main thread itself.
     */
    var progressCallback:((state:Int,progress:Int)->Unit) = {state: Int, progress: Int -> }

    /**
     * The sweep gradient runs from transparent to white, so after rotation the arc fades in toward
     * its moving head.
     */
    private var gradientColors = intArrayOf(
        ContextCompat.getColor(context, android.R.color.transparent),
        ContextCompat.getColor(context, android.R.color.white)
    )

    private val mMatrix: Matrix by lazy {
        Matrix()
    }

    //旋转的扫描渐变弧线画笔
    private var arcPaint = Paint()
    //气泡背景画笔
    private var bubblePaint = Paint()
    //气泡连接线的画笔
    private var linePaint = Paint()
    //第二画笔
    private var secondaryPaint = Paint()
    //四角的框框画笔
    private var cornerPaint = Paint()
    //文字paint
    private var textPaint = TextPaint()
    //坐标点画笔
    private var pointPaint = Paint()

    private var arcBounds = RectF() //绘制扫描弧线的背景矩形
    private var textBounds = Rect() //文字的测量边界

    private var cornerPath  = Path() //画四个角的路径

    private var linePath  = Path() //画线条的路径

    //气泡点
    private var beans = ArrayList<AiPalmistryBean>()

    //坐标点
    private var pointBeans = ArrayList<AiPalmistryPointBean>()

    /**
     * All loops launch on this job; once onDetachedFromWindow cancels it, the job stays cancelled
     * and later launches in scope are cancelled at once.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)

    //开始效果动画
    fun startDraw(){
        // The steps run one after another: bubbles appear 300 ms apart, then every line point 30
        // ms apart, then each line's connecting path 50 ms apart. The flags are set on the main
        // thread, over copies of the lists taken when the reveal starts.
        val drawBeans = beans.toList()
        val drawPointBeans = pointBeans.toList()
        // Because the loops walk copies, resetView or a new setPointLineData can replace the lists
        // mid-reveal: dropped beans may still be flagged but are no longer drawn. Seven bubbles
        // take 2.1 s before any dot appears.
        scope.launch(Dispatchers.Main) {
            for(bean in drawBeans){
                delay(300)
                bean.isDraw = true
                postInvalidate()
            }

            for(pointBean in drawPointBeans){
                for(item in pointBean.bean) {
                    delay(30)
                    item.isDraw = true
                    postInvalidate()
                }
            }

            for(pointBean in drawPointBeans){
                delay(50)
                pointBean.isDraw = true
                postInvalidate()
            }
        }

    }

    /**
     * Cancelling the job ends the rotation loop, any pending reveal and startAnim's callbacks
     * together.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        job.cancel()
    }

    /**
     * description ：控制扫描弧的旋转
     */
    private fun startDrawCircle() {
        // Each call launches another loop; all loops read this one flag, so a single stopRotation
        // ends them all, while two running loops advance the angle twice as fast.
        stopped = false
        scope.launch {
            while (!stopped) {
                // Each tick adds 0.3 degrees after at least 5 ms, so at most about 60 degrees per
                // second; the angle is written on an IO thread and read in onDraw.
                startAngle = if (startAngle == 360.0) 0.0 else startAngle + 0.3
                delay(5)
                postInvalidate()
            }
        }

    }

    // 停止旋转
    private fun stopRotation() {
        stopped = true
    }

    private fun initPaints() {
        // drawProgressArc sets this paint's shader and switches its style between STROKE and FILL
        // on every frame, so these are only starting values.
        arcPaint.apply {
            color = context.resources.getColor(R.color.oms_mmc_white)
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL
            strokeWidth = ActivityUtils.dipTopx(context, 2f).toFloat()
        }

        secondaryPaint.apply {
            color = context.resources.getColor(R.color.oms_mmc_white)
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL
            strokeWidth = ActivityUtils.dipTopx(context, 1f).toFloat()
        }

        //气泡渐变色
        val linearGradient = LinearGradient(
            0f, 0f, 100f, 0f, intArrayOf(
                Color.parseColor("#8843F1"),
                Color.parseColor("#4C17CB")
            ), null, Shader.TileMode.MIRROR
        )

        linePaint.apply {
            color = ContextCompat.getColor(context, android.R.color.white)
            isAntiAlias = true
            // Alpha is set after color because setting the color also replaces the alpha.
            alpha = 160
            style = Paint.Style.STROKE
            strokeWidth = ActivityUtils.dipTopx(context, 1f).toFloat()
        }

        pointPaint.apply {
            color = Color.parseColor("#FF6183")
            isAntiAlias = true
            style = Paint.Style.FILL
            strokeWidth = ActivityUtils.dipTopx(context, 1f).toFloat()
        }

        // The shader works in canvas coordinates, spanning 0 to 100 px in x and mirroring beyond,
        // so each bubble shows a slice chosen by its x position, not by its own width.
        bubblePaint.apply {
            color = ContextCompat.getColor(context, android.R.color.white)
            isAntiAlias = true
            shader = linearGradient
        }

        textPaint.apply {
            color = context.resources.getColor(R.color.colorWhite)
            textSize = ActivityUtils.dipTopx(context, 10f).toFloat()
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
        }

        cornerPaint.apply {
            color = context.resources.getColor(R.color.oms_mmc_white)
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = ActivityUtils.dipTopx(context, 2f).toFloat()
        }


    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only EXACTLY specs replace the defaults; for AT_MOST and UNSPECIFIED the view reports
        // the stored size regardless of the limit.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            defaultWidth = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        }
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            defaultHeight = MeasureSpec.getSize(heightMeasureSpec).toFloat()
        }
        setMeasuredDimension(defaultWidth.toInt(), defaultHeight.toInt())
        viewWidth = defaultWidth - paddingStart - paddingEnd
        viewHeight = defaultHeight - paddingTop - paddingBottom
        // Example: 350×200 dp with no padding gives squareSize 200 dp, radius 90 dp and offsetX 75
        // dp, so the circle sits centred with a 75 dp strip on each side for bubbles.
        radius = min(viewWidth, viewHeight) / 2 - margin
        squareSize = min(viewWidth,viewHeight)
        offsetX = (viewWidth - squareSize)/2

        // Rebuilt on each measure so its centre follows the view centre; drawProgressArc then only
        // rotates it.
        sweepGradient = SweepGradient(viewWidth / 2, viewHeight / 2, gradientColors, null)

        // setPointData also calls layoutBeans, so data may arrive before or after measuring;
        // whichever runs last sets the rects.
        layoutBeans()
    }

    private fun layoutBeans(){
        // One row per bean in list order, whichever side it sits on: seven beans give rows of
        // viewHeight/7. With no beans the division yields Infinity or NaN, but the loop then has
        // nothing to place.
        itemHeight = viewHeight / beans.size
        //确保两边的气泡都正常显示
        if(viewWidth - viewHeight >= itemWidth * 2) {
            beans.forEachIndexed { index, bean ->
                if (bean.isLeft) {
                    // Left bubbles are centred at offsetX/2, the middle of the left strip; their
                    // connector starts at the right edge, centerX + itemWidth/2.
                    bean.rectF = RectF(
                        (offsetX - itemWidth) / 2f,
                        itemHeight * index + (itemHeight - itemGap) / 2f,
                        (offsetX + itemWidth) / 2f,
                        itemHeight * index + (itemHeight + itemGap) / 2f
                    )

                    bean.startPoint.set(bean.rectF.centerX()+ itemWidth / 2, bean.rectF.centerY())

                } else {
                    // Right bubbles mirror this: they are centred in the right strip, which begins
                    // at (viewWidth + squareSize)/2, and the connector starts at the left edge.
                    bean.rectF = RectF(
                        (viewWidth+squareSize) / 2f + (offsetX - itemWidth) / 2f,
                        itemHeight * index + (itemHeight - itemGap) / 2f,
                        (viewWidth+squareSize) / 2f + (offsetX + itemWidth) / 2f,
                        itemHeight * index + (itemHeight + itemGap) / 2f
                    )

                    bean.startPoint.set(bean.rectF.centerX() - itemWidth / 2, bean.rectF.centerY())
                }
                // The elbow takes the bubble's y and the target's x, shifted by the same
                // (viewWidth - imageWidth)/2 used in drawing, so the connector runs flat and then
                // straight toward the point.
                bean.centerPoint = PointF(bean.endPoint.x + (viewWidth-imageWidth)/2,bean.startPoint.y)
            }
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // With rotation disabled, focus changes neither start nor stop the loop.
        if (openRotate) {
            if (hasWindowFocus) {
                startDrawCircle()
            } else {
                stopRotation()
            }
        }
    }

    private var openRotate: Boolean = true

    /**
     * Enabling starts a new loop even if one is already running.
     */
    fun setOpenRotate(isOpen: Boolean) {
        openRotate = isOpen
        if (isOpen) {
            startDrawCircle()
        } else {
            stopRotation()
        }
    }

    /**
     * description ：重置界面
     */
    fun resetView(){
        // Only the lists are cleared; rotation, a running reveal and startAnim keep going.
        beans.clear()
        pointBeans.clear()
        invalidate()
    }

    /**
     * description ：加载气泡数据
     */
    fun setPointData(width:Float,height:Float,dataList:List<AiPalmistryBean>){
        // The image size is kept for centring: every point is drawn offset by half the difference
        // between view size and image size.
        imageWidth = width
        imageHeight = height
        beans.clear()
        beans.addAll(dataList)
        layoutBeans()
    }

    /**
     * description ：加载关键点数据
     */
    fun setPointLineData(dataList:List<AiPalmistryPointBean>,append:Boolean = false){
        // With append, new lines follow the existing ones. Nothing is invalidated here, so they
        // show only after startDraw flags them.
        if(!append) {
            pointBeans.clear()
        }
        pointBeans.addAll(dataList)
    }

    fun start(){
        if(openRotate) {
            startDrawCircle()
        }
    }

    fun setRecognitionEffects(width:Int,height:Int,mBean: ReportResultNewBean){
        // 判断手是否横向占据宽度
        mBean.data?.let { data ->
            try {
                // The hand extent comes from the first two coordinates of data.hand; with fewer
                // than two x values both extents stay 0.
                var widthDiff = 0f
                var heightDiff = 0f
                if(data.hand.x.size >= 2){
                    widthDiff =  (data.hand.x[1] - data.hand.x[0]).toFloat()
                }

                if(data.hand.x.size >= 2){
                    heightDiff = (data.hand.y[1] - data.hand.y[0]).toFloat()
                }

                var leftX = 0f
                var leftY = 0f
                var scale = 0f

                //wdt hgt 图片中手的宽度和高度
                var wdt = 0f
                var hgt = 0f

                // The longer hand side is scaled to fill its dimension. Example: widthDiff 200,
                // heightDiff 100 and a 400×300 box give scale 2, wdt 400 and hgt 200; hgt < wdt,
                // so leftY = (300 - 200)/2 = 50 and leftX = 0.
                if(widthDiff != 0f && heightDiff!=0f) {

                    if (widthDiff >= heightDiff) {
                        wdt = width.toFloat()
                        scale = wdt / widthDiff
                        hgt = heightDiff * scale
                    } else {
                        hgt = height.toFloat()
                        scale = hgt / heightDiff
                        wdt = widthDiff * scale
                    }
                }

                //偏移位置
                if(hgt >= wdt){
                    leftX = (width - wdt) / 2
                    leftY = 0f
                }else{
                    leftY = (height - hgt) / 2
                    leftX = 0f
                }

                // List order sets the bubble rows from top to bottom. Labels alternate by
                // data.isLeft, putting middle, index, emotion and life on one side and ring,
                // little and wisdom on the other.
                val pointBeans = ArrayList<AiPalmistryBean>()
                pointBeans.add(
                    AiPalmistryBean(
                        context.getString(R.string.lj_ai_finger_middle),
                        data.isLeft,
                        countCenterPoint(data.fingers.middle.x, data.fingers.middle.y,leftX,leftY,scale)
                    )
                )

                pointBeans.add(
                    AiPalmistryBean(
                        context.getString(R.string.lj_ai_finger_ring),
                        !data.isLeft,
                        countCenterPoint(data.fingers.ring.x, data.fingers.ring.y,leftX,leftY,scale)
                    )
                )

                pointBeans.add(
                    AiPalmistryBean(
                        context.getString(R.string.lj_ai_finger_index),
                        data.isLeft,
                        countCenterPoint(data.fingers.index.x, data.fingers.index.y,leftX,leftY,scale)
                    )
                )

                pointBeans.add(
                    AiPalmistryBean(
                        context.getString(R.string.lj_ai_finger_tail),
                        !data.isLeft,
                        countCenterPoint(data.fingers.little.x, data.fingers.little.y,leftX,leftY,scale)
                    )
                )


                // The wisdom bubble points at the last WL coordinate, while emotion and life point
                // at the first AL and LL coordinates; an empty list throws and is caught below.
                pointBeans.add(
                    AiPalmistryBean(
                        context.getString(R.string.lj_ai_viens_wisdom),
                        !data.isLeft,
                        PointF(
                            leftX + data.lines.WL.x[data.lines.WL.x.size - 1] * scale,
                            leftY + data.lines.WL.y[data.lines.WL.y.size - 1] * scale
                        )
                    )
                )

                pointBeans.add(
                    AiPalmistryBean(
                        context.getString(R.string.lj_ai_viens_emotion),
                        data.isLeft,
                        PointF(leftX + data.lines.AL.x[0] * scale, leftY + data.lines.AL.y[0] * scale)
                    )
                )

                pointBeans.add(
                    AiPalmistryBean(
                        context.getString(R.string.lj_ai_viens_life),
                        data.isLeft,
                        PointF(leftX + data.lines.LL.x[0] * scale, leftY + data.lines.LL.y[0] * scale)
                    )
                )

                // Laid out against the last measured view size; if unmeasured, layoutBeans' width
                // guard fails and no rects are set.
                setPointData(width.toFloat(),height.toFloat(),pointBeans)

                val pointLineBeans = ArrayList<AiPalmistryPointBean>()
                pointLineBeans.add(
                    AiPalmistryPointBean(
                        countPoint(data.lines.WL.x, data.lines.WL.y,leftX,leftY,scale)
                    )
                )
                pointLineBeans.add(
                    AiPalmistryPointBean(
                        countPoint(data.lines.AL.x, data.lines.AL.y,leftX,leftY,scale)
                    )
                )
                pointLineBeans.add(
                    AiPalmistryPointBean(
                        countPoint(data.lines.LL.x, data.lines.LL.y,leftX,leftY,scale)
                    )
                )

                // Passing no append flag replaces earlier lines; startDraw then snapshots both
                // lists.
                setPointLineData(pointLineBeans)
                startDraw()
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

        startAnim()
    }

    companion object {
        /**
         * description ：计算气泡的中心点
         */
        fun countCenterPoint(
            listX: List<Int>,
            listY: List<Int>,
            leftX:Float = 0f,
            leftY:Float = 0f,
            scale:Float = 1f): PointF {
            // The centre is the midpoint of the first two coordinates in Int arithmetic, so halves
            // truncate: x values 10 and 21 give 10 + 11/2 = 15, and then scale and offset apply.
            if(listX.size >= 2 && listY.size >= 2){
                return PointF(
                    leftX + scale* ((listX[1] - listX[0])/2 + listX[0]),
                    leftY + scale* ((listY[1] - listY[0])/2 + listY[0])
                )
            }
            // With fewer than two values the result is (0, 0), without leftX or leftY added.
            return PointF()
        }

        /**
         * description ：计算关键点坐标
         */
        fun countPoint(
            listX: List<Int>,
            listY: List<Int>,
            leftX:Float = 0f,
            leftY:Float = 0f,
            scale:Float = 1f): List<AiPalmistryPointChildBean> {
            val list = ArrayList<AiPalmistryPointChildBean>()
            // If the x and y lists differ in length the result is empty, so that line gets no dots
            // or path.
            if(listX.size == listY.size) {
                listX.forEachIndexed { index, i ->
                    list.add(AiPalmistryPointChildBean(PointF(
                        leftX + i *scale,
                        leftY + listY[index] *scale
                    )))
                }
            }
            return list
        }
    }

    //开始效果动画
    private fun startAnim(){
        // Stage 0 reports 0, 25, 50, 75 and 100, 500 ms apart. After a 300 ms pause each, stages 1
        // and 2 report 0, 33, 66, 99 and 100, so the whole run takes about 5.6 seconds.
        scope.launch(Dispatchers.IO){
            progressCallback(0,0)
            for(i in 1..4){
                delay(500)
                progressCallback(0,i*25)
            }
            progressCallback(0,100)

            delay(300)
            progressCallback(1,0)
            for(i in 1..3){
                delay(500)
                progressCallback(1,i*33)
            }
            progressCallback(1,100)

            delay(300)
            progressCallback(2,0)
            for(i in 1..3){
                delay(500)
                progressCallback(2,i*33)
            }
            progressCallback(2,100)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The call order sets the layering: brackets and arc first, then bubbles and connectors,
        // then palm lines on top.
        drawCornerBrackets(canvas)
        drawProgressArc(canvas)
        drawBubbles(canvas)
        drawPointLines(canvas)
    }

    private fun drawCornerBrackets(canvas: Canvas){
        //左上角
        cornerPath.reset()
        // Each bracket is an L of cornerLength px at one corner of the circle's bounding square,
        // stroked as an open path.
        cornerPath.moveTo(viewWidth/2-radius,viewHeight/2-radius + cornerLength)
        cornerPath.lineTo(viewWidth/2 - radius,viewHeight/2-radius)
        cornerPath.lineTo(viewWidth/2 - radius + cornerLength,viewHeight/2-radius)
        canvas.drawPath(cornerPath,cornerPaint)

        //右上角
        cornerPath.reset()
        cornerPath.moveTo(viewWidth/2+radius - cornerLength,viewHeight/2-radius)
        cornerPath.lineTo(viewWidth/2 + radius,viewHeight/2-radius)
        cornerPath.lineTo(viewWidth/2 + radius,viewHeight/2-radius + cornerLength)
        canvas.drawPath(cornerPath,cornerPaint)

        //左下角
        cornerPath.reset()
        cornerPath.moveTo(viewWidth/2-radius,viewHeight/2+radius - cornerLength)
        cornerPath.lineTo(viewWidth/2 - radius,viewHeight/2+radius)
        cornerPath.lineTo(viewWidth/2 - radius+ cornerLength,viewHeight/2+radius)
        canvas.drawPath(cornerPath,cornerPaint)

        //右下角
        cornerPath.reset()
        cornerPath.moveTo(viewWidth/2+radius - cornerLength,viewHeight/2+radius)
        cornerPath.lineTo(viewWidth/2 + radius,viewHeight/2+radius)
        cornerPath.lineTo(viewWidth/2 + radius,viewHeight/2+radius - cornerLength)
        canvas.drawPath(cornerPath,cornerPaint)
    }

    /**
     * description ：绘制扫描弧形
     */
    private fun drawProgressArc(canvas: Canvas) {
        val mMatrix1 = mMatrix
        // Rotating the sweep gradient by startAngle about the centre aligns its start with the
        // arc's start, so its white end sits at the arc's head.
        mMatrix1.setRotate(startAngle.toFloat(), viewWidth / 2, viewHeight / 2)
        sweepGradient?.setLocalMatrix(mMatrix)
        arcPaint.shader = sweepGradient
        arcPaint.style = Paint.Style.STROKE
        arcBounds.set(
            viewWidth / 2 - radius,
            viewHeight / 2 - radius,
            viewWidth / 2 + radius,
            viewHeight / 2 + radius
        )
        canvas.drawArc(arcBounds,
            startAngle.toFloat(),
            sweepAngle.toFloat(),
            false,
            arcPaint
        )
        arcPaint.style = Paint.Style.FILL
        // The dot marks the arc's end at startAngle + 355 degrees, where the gradient is nearly
        // white; cos and sin follow the same clockwise screen angles as drawArc.
        canvas.drawCircle(
            (arcBounds.left + arcBounds.width() / 2.0f + radius * Math.cos(
                Math.toRadians(sweepAngle + startAngle)
            )).toFloat(),
            (arcBounds.top + arcBounds.height() / 2.0f + radius * Math.sin(
                Math.toRadians(sweepAngle + startAngle)
            )).toFloat(),
            ActivityUtils.dipTopx(context, 3f).toFloat(),
            arcPaint
        )
    }

    /**
     * description ：绘制气泡
     */
    private fun drawBubbles(canvas: Canvas) {
        itemHeight = viewHeight / beans.size
        // This is the same guard as in layoutBeans, so bubbles are drawn only when their rects
        // were laid out.
        if(viewWidth - viewHeight >= itemWidth * 2) {
            if(beans.isNotEmpty()) {
                // Only the first label is measured, so every bubble uses that text height to set
                // its baseline near the vertical centre, lifted by 1 dp.
                textPaint.getTextBounds(beans[0].text, 0, beans[0].text.length, textBounds)
            }
            for (bean in beans) {
                if(bean.isDraw) {
                    canvas.drawRoundRect(bean.rectF, 40f, 40f, bubblePaint)

                    canvas.drawText(
                        bean.text,
                        bean.rectF.centerX(),
                        bean.rectF.centerY() + textBounds.height() / 2 - ActivityUtils.dipTopx(context, 1f),
                        textPaint
                    )

                    linePath.reset()
                    linePath.moveTo(bean.startPoint.x, bean.startPoint.y)
                    linePath.lineTo(bean.centerPoint.x, bean.centerPoint.y)
                    // The connector runs from bubble edge to elbow to target, with the target
                    // shifted into view space by the image-centring offset on both axes.
                    linePath.lineTo(bean.endPoint.x + (viewWidth-imageWidth)/2, bean.endPoint.y + (viewHeight-imageHeight)/2)
                    linePaint.style = Paint.Style.STROKE
                    canvas.drawPath(linePath, linePaint)

                    // A 4 dp ring and then a filled 2 dp dot mark the target; linePaint goes back
                    // to STROKE at the start of the next bubble.
                    canvas.drawCircle(bean.endPoint.x +(viewWidth-imageWidth)/2, bean.endPoint.y+(viewHeight-imageHeight)/2,
                        ActivityUtils.dipTopx(context, 4f).toFloat(),
                        linePaint)

                    linePaint.style = Paint.Style.FILL
                    canvas.drawCircle(bean.endPoint.x +(viewWidth-imageWidth)/2, bean.endPoint.y+(viewHeight-imageHeight)/2,
                        ActivityUtils.dipTopx(context, 2f).toFloat(),
                        linePaint)
                }
            }
        }
    }

    /**
     * description ：绘制点
     */
    private fun drawPointLines(canvas: Canvas) {
        for(bean in pointBeans){
            for(item in bean.bean){
                if(item.isDraw){
                    // pointPaint is shared by dots and paths, so its style and width are reset
                    // before each use.
                    pointPaint.style = Paint.Style.FILL
                    pointPaint.strokeWidth = ActivityUtils.dipTopx(context, 1f).toFloat()
                    canvas.drawCircle(item.point.x+(viewWidth-imageWidth)/2,
                        item.point.y+(viewHeight-imageHeight)/2,
                        ActivityUtils.dipTopx(context, 1f).toFloat(),
                        pointPaint)
                }
            }

            // Once the line is flagged, its points are joined in list order with a 2 dp stroke
            // drawn over its dots.
            if(bean.isDraw){
                linePath.reset()
                bean.bean.forEachIndexed { index, item ->
                    if(index == 0){
                        linePath.moveTo(item.point.x+(viewWidth-imageWidth)/2, item.point.y+(viewHeight-imageHeight)/2)
                    }else{
                        linePath.lineTo(item.point.x+(viewWidth-imageWidth)/2, item.point.y+(viewHeight-imageHeight)/2)
                    }
                }
                pointPaint.style = Paint.Style.STROKE
                pointPaint.strokeWidth = ActivityUtils.dipTopx(context, 2f).toFloat()
                canvas.drawPath(linePath, pointPaint)
            }
        }
    }

}
