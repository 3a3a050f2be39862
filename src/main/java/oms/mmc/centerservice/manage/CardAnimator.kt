/*
 * Builds and immediately starts Android property animations for card views: fades, rotations,
 * translations, a floating bob, and multi-phase shuffle and cut sequences. Each function creates
 * ObjectAnimator or ValueAnimator instances, groups them in AnimatorSets with playTogether or
 * playSequentially, attaches the caller's listener and calls start, so the object keeps no state
 * between calls. Curved moves pair a ControlPointEvaluator, built from a control point, with
 * update listeners that copy each PointF value into view.x and view.y. The fan and cut functions
 * give every card one shared pivot taken from the middle child's layout size. Start values are
 * read from the views when the animators are built, and the animators must be started on a Looper
 * thread.
 */
package oms.mmc.centerservice.manage

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.PointF
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import oms.mmc.fortunetelling.baselibrary.ext.dp2pxExt
import kotlin.math.max
import kotlin.math.min

/**
 * 统一管理牌组的动画
 */
object CardAnimator {


    /**
     * 根据动画当前的点设置view的位置
     */
    private fun applyAnimatedPosition(view: View, animation: ValueAnimator) {
        // view.x and view.y are the absolute position in the parent (left plus translation), so
        // this overrides any translation; a value that is not a PointF is ignored.
        val value = animation.animatedValue
        if (value is PointF) {
            view.x = value.x
            view.y = value.y
        }
    }

    /**
     * 隐藏view（渐隐）
     * @param animView 所需要动画的view
     * @param duration 动画时长
     * @param startDelay 开始动画延迟
     * @param listener 动画监听
     */
    fun doHideAnim(
        animView: View, duration: Long,
        startDelay: Long = 0, listener: AnimationEventListener? = null
    ) {
        // Made visible first so the fade can be seen; at the end alpha is 0 but visibility stays
        // VISIBLE, so any change to GONE has to come from the listener.
        animView.visibility = View.VISIBLE
        val hideAnim: ValueAnimator =
            ObjectAnimator.ofFloat(
                animView, View.ALPHA,
                1f,
                0f
            )
                .apply {
                    this.duration = duration
                    interpolator = AccelerateDecelerateInterpolator()
                    // The listener is attached to the animator itself, so its callbacks follow
                    // this one fade, including the start delay.
                    if (listener != null) addListener(listener)
                    this.startDelay = startDelay
                }
        hideAnim.start()
    }

    /**
     * 动画旋转
     * @param animView 所需要动画的view
     * @param duration 动画时长
     * @param start 起始角度
     * @param rotation 结束角度
     * @param startDelay 开始动画延迟
     * @param listener 动画监听
     * @param updateListener 更新监听
     */
    fun doRotationAnim(
        animView: View,
        duration: Long, start: Float, rotation: Float, startDelay: Long = 0,
        listener: AnimationEventListener? = null, updateListener: ValueAnimator.AnimatorUpdateListener? = null
    ) {
        // Both ends are given explicitly, so the view rotates from start to rotation whatever its
        // current rotation is; updateListener gets every frame, for example to move other views
        // along with it.
        val scrollAnim =
            ObjectAnimator.ofFloat(
                animView, View.ROTATION, start,
                rotation
            )
                .apply {
                    this.duration = duration
                    interpolator = AccelerateDecelerateInterpolator()
                    if (listener != null) addListener(listener)
                    if (updateListener != null) addUpdateListener(updateListener)
                    this.startDelay = startDelay
                }
        scrollAnim.start()
    }

    /**
     * 旋转childviews 无动画
     */
    fun doScroll(deltaScroll: Float, childViews: List<View>, y: Float) {
        if (childViews.isNotEmpty()) {
            // Every child gets the same local pivot, half the middle child's layout width, so
            // cards of equal width turn about matching points; for example 5 children use index 2,
            // and width 120 gives pivotX 60. This needs an explicit layout width, because
            // MATCH_PARENT or WRAP_CONTENT are negative constants.
            val pivotX = childViews[childViews.size / 2].layoutParams.width / 2f
            childViews.forEach { child ->
                child.pivotX = pivotX
                child.pivotY = y
                // The rotation is added at once with no animation, so repeated calls accumulate.
                child.rotation += deltaScroll
            }
        }
    }

    /**
     * 旋转的childviews
     */
    fun doScrollAnim(
        deltaScroll: Float, childViews: List<View>,
        y: Float, duration: Long
    ) {
        val animatorSet = AnimatorSet()
        val childAnimList = ArrayList<Animator>()
        if (childViews.isNotEmpty()) {
            // Uses the same pivot rule as doScroll, and each animator starts from the child's
            // rotation at build time, so successive calls continue from wherever the cards stand.
            val pivotX: Float = childViews[childViews.size / 2].layoutParams.width / 2f
            childViews.forEach {
                it.pivotX = pivotX
                it.pivotY = y
                val animScroll = ObjectAnimator.ofFloat(
                    it, View.ROTATION, it.rotation,
                    it.rotation + deltaScroll
                )
                childAnimList.add(animScroll)
            }
        }
        // An interpolator and duration set on the AnimatorSet override those of every child. With
        // an empty list the set starts with no children.
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.playTogether(childAnimList)
        animatorSet.duration = duration
        animatorSet.start()
    }

    /**
     * 显示view（渐显）
     * @param animView 所需要动画的view
     * @param duration 动画时长
     * @param startDelay 开始动画延迟
     * @param listener 动画监听
     */
    fun doShowAnim(
        animView: View, duration: Long,
        startDelay: Long = 0, listener: AnimationEventListener? = null
    ) {
        // Alpha is forced to 0 at the start, so a view that is already visible first disappears
        // and then fades back in.
        animView.visibility = View.VISIBLE
        val showAnim: ValueAnimator = ObjectAnimator.ofFloat(animView, View.ALPHA, 0f, 1f).apply {
            this.duration = duration
            interpolator = AccelerateDecelerateInterpolator()
            if (listener != null) addListener(listener)
            this.startDelay = startDelay
        }
        showAnim.start()
    }

    /**
     * 透明度在0.1到0.8之间变化的无限重复动画
     * @param animView 所需要动画的view
     * @param duration 动画时长
     * @param startDelay 开始动画延迟
     * @param listener 动画监听
     */
    @SuppressLint("WrongConstant")
    fun doShowHideAnim(
        animView: View, duration: Long,
        startDelay: Long = 0, listener: AnimationEventListener? = null
    ): Animator {
        animView.visibility = View.VISIBLE
        // Keyframes are spaced evenly over duration: 0.8→0.1→0.8→0.2→0.8. The cycle ends at the
        // value it starts with, so repeats join without a jump.
        val showAnim: ValueAnimator =
            ObjectAnimator.ofFloat(
                animView, View.ALPHA,
                0.8f, 0.1f, 0.8f, 0.2f, 0.8f
            ).apply {
                this.duration = duration
                // It repeats without end, so the animator is returned for the caller to keep and
                // cancel.
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.INFINITE
                interpolator = AccelerateDecelerateInterpolator()
                if (listener != null) addListener(listener)
                this.startDelay = startDelay
            }
        showAnim.start()
        return showAnim
    }

    /**
     * 渐显->停留d2时间->渐隐
     * @param animView 所需要动画的view
     * @param startDelay 开始动画延迟
     * @param d2 停留时长
     * @param listener 动画监听
     */
    @SuppressLint("WrongConstant")
    fun doShowWaitHideAnim(
        animView: View,
        startDelay: Long = 0, d2: Long, listener: AnimationEventListener? = null
    ): AnimatorSet {
        animView.visibility = View.VISIBLE
        val animSet = AnimatorSet()
        // Three alpha animators on one view: fade in, hold at 1 (1f to 1f changes nothing), then
        // fade out.
        val showAnim = ObjectAnimator.ofFloat(animView, View.ALPHA, 0f, 1f)
        val waitAnim = ObjectAnimator.ofFloat(animView, View.ALPHA, 1f, 1f)
        val hideAnim = ObjectAnimator.ofFloat(animView, View.ALPHA, 1f, 0f)
        // The fades are fixed at 500 ms, so the whole run lasts startDelay + 500 + d2 + 500; for
        // example d2 = 2000 gives 3000 ms after the delay.
        showAnim.duration = 500
        waitAnim.duration = d2
        hideAnim.duration = 500
        animSet.playSequentially(showAnim, waitAnim, hideAnim) //播放顺序
        if (listener != null) animSet.addListener(listener)
        // The delay is applied once, before the first step of the sequence.
        animSet.startDelay = startDelay
        animSet.start()
        return animSet
    }


    /**
     * view悬浮动画
     * @param animView 所需要动画的view
     * @param duration 动画时长
     * @param startDelay 开始动画延迟
     * @param listener 动画监听
     */
    @SuppressLint("WrongConstant")
    fun doSuspendAnim(
        animView: View, duration: Long, startDelay: Long = 0,
        listener: AnimationEventListener? = null
    ) {
        val suspendAnim: ValueAnimator
        suspendAnim =
            ObjectAnimator.ofFloat(
                animView, View.TRANSLATION_Y, 0f, -25f, 0f, 25f,
                0f
            ).apply {
                this.duration = duration
                repeatMode = ValueAnimator.INFINITE
                repeatCount = ValueAnimator.INFINITE
                interpolator = AccelerateDecelerateInterpolator()
                if (listener != null) addListener(listener)
                this.startDelay = startDelay
            }
        suspendAnim.start()
    }


    /**
     * translate动画
     * @param animView 所需要动画的view
     * @param duration 动画时长
     * @param startPointF 动画开始点坐标
     * @param endPointF 动画结束点坐标
     * @param startDelay 动画开始延迟
     * @param listener 动画监听
     */
    fun doTranslationAnim(
        animView: View, duration: Long,
        startPointF: PointF, endPointF: PointF, startDelay: Long = 0,
        listener: AnimationEventListener? = null
    ) {
        val animatorSet = AnimatorSet()
        // TRANSLATION_X and TRANSLATION_Y are offsets from the layout position, not absolute
        // coordinates, so startPointF and endPointF are offsets too.
        val animatorX: Animator = ObjectAnimator.ofFloat(
            animView, View.TRANSLATION_X,
            startPointF.x, endPointF.x
        )
        val animatorY: Animator = ObjectAnimator.ofFloat(
            animView, View.TRANSLATION_Y,
            startPointF.y, endPointF.y
        )
        //缩放动画
        val animatorA: Animator = ObjectAnimator.ofFloat(
            animView, View.SCALE_X,
            1f, 3f, 1f
        )
        // Both scale axes go 1→3→1, so the view is largest halfway through the move and ends at
        // its normal size.
        val animatorB: Animator = ObjectAnimator.ofFloat(
            animView, View.SCALE_Y,
            1f, 3f, 1f
        )
        //一起执行动画集合
        animatorSet.playTogether(animatorX, animatorY, animatorA, animatorB)
        // The set duration and the shared interpolator override those of the four children, so the
        // move and the scale stay in step.
        animatorSet.duration = duration
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        if (listener != null) animatorSet.addListener(listener)
        animatorSet.startDelay = startDelay
        animatorSet.start()
    }


    /**
     * bessel展示牌组动画
     * @param view 所需要动画的view
     * @param startDelay 动画开始延迟
     * @param duration 动画时长
     * @param startPointF 动画开始点坐标
     * @param endPointF 动画结束点坐标
     * @param listener 动画监听
     */
    fun doTranslationBesselAnim(
        view: View?, startDelay: Long = 0, duration: Long,
        startPointF: PointF, endPointF: PointF, listener: AnimationEventListener? = null
    ) {
        // With a null view nothing is built, so the listener never fires.
        if (view != null) {
            val animator = AnimatorSet()
            // The control point uses the end x and the start y; for example start (0,0) and end
            // (300,600) give control (300,0). The evaluator turns these points into the PointF
            // values for each frame.
            val pathAnimator = ValueAnimator.ofObject(
                ControlPointEvaluator(PointF(endPointF.x, startPointF.y)),
                startPointF,
                endPointF
            )
            // Each frame writes absolute x and y, so any translation the view already has is
            // replaced.
            pathAnimator.addUpdateListener { valueAnimator -> applyAnimatedPosition(view, valueAnimator) } // 监听动画的执行过程
            // The view fades to 0.2 and grows to twice its size while moving, and these values
            // stay in place when the animation ends.
            val alphaAnim: Animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.2f)
            //缩放动画
            val animatorA: Animator = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 2f)
            val animatorB: Animator = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 2f)
            //一起执行动画集合
            animator.playTogether(pathAnimator, alphaAnim, animatorA, animatorB)
            // One duration, applied by the set to all four animators.
            animator.duration = duration
            if (listener != null) animator.addListener(listener)
            animator.startDelay = startDelay
            animator.start()
        }
    }

    /**
     * 通过控制点实现自定义路径，按动画当前点更新view位置
     * @param cardView 所需要动画的view
     */
    private fun moveCardAlongPath(cardView: View, animation: ValueAnimator) {
        // Copies the current path point into the card's absolute x and y; a value that is not a
        // PointF is skipped.
        val pointF = animation.animatedValue
        if (pointF is PointF) {
            cardView.x = pointF.x
            cardView.y = pointF.y
        }
    }

    /**
     * 返回路径
     * 通过控制点实现自定义路径，按动画当前点更新view位置
     * @param cardView 所需要动画的view
     */
    private fun moveCardAlongReturnPath(cardView: View, animation: ValueAnimator) {
        // Uses the same logic as the outbound path, but is fed by the reverse animator.
        val pointF = animation.animatedValue
        if (pointF is PointF) {
            cardView.x = pointF.x
            cardView.y = pointF.y
        }
    }

    /**
     * Bessel - 洗牌
     */
    fun startCardShuffleAnim(
        cardViews: List<View>, areaWidth: Float, areaHeight: Float,
        listener: Animator.AnimatorListener? = null
    ) {
        //开始动画集合
        val animationSet = AnimatorSet()
        //每个card动画
        val animationList: MutableList<Animator> = ArrayList()
        //依次开始
        cardViews.forEachIndexed { index: Int, cardView: View ->
            val random = Math.random().toFloat() //随机数
            // One random value r in [0,1) drives the duration, the curve and the end point of this
            // card. The duration is 1000 + 500·r ms; r = 0.5 gives 1250 ms, split into two halves
            // of 625 ms.
            val cardShuffleDuration = (500 * random).toLong() + 1000 //每张牌洗牌动画时长
            // Cards start 5 ms apart, so card 10 waits 50 ms.
            val cardShuffleDelay = (index * 5).toLong() //每张牌洗牌延迟时长

            //以贝塞尔方式行进
            val controlOffsetX = areaWidth / 2f + 2 * (areaWidth / 3f) * random
            // The control offset is scaled by the area size. With width 900, height 1200 and r =
            // 0.5: X offset = 450 + 600·0.5 = 750, and Y offset = -300 + 900·0.5 = 150.
            val controlOffsetY = -areaHeight / 4f + (areaHeight / 4f) * 3 * random

            //动画终点
            val pX = cardView.x / 3 * 2 + cardView.x * random / 3 * 2
            // The end x lies between 2/3 and 4/3 of the card's current x; x = 300 and r = 0.5 give
            // 200 + 100 = 300. The end y sits between 100 dp and 150 dp, converted with dp2pxExt,
            // above the bottom of the area.
            val pY = areaHeight - dp2pxExt(100f) - random * dp2pxExt(50f)

            //一个牌的完整运动动画
            val animationSetCard = AnimatorSet()
            //来回中的一段动画
            val cardToRight = AnimatorSet()
            val cardToLeft = AnimatorSet()

            //指定开始点与结束点
            val point = PointF(cardView.x, cardView.y)
            // The start point is the card's absolute position now, and the return leg comes back
            // to it.
            val pointEnd = PointF(pX, pY)

            //初始点向右，结尾点向左，形如贝塞尔
            val animationTo = ValueAnimator.ofObject(
                ControlPointEvaluator(
                    PointF(
                        point.x + controlOffsetX,
                        point.y + controlOffsetY
                    )
                ), point, pointEnd
            )
            // The outbound leg bends toward a control point to the right of the start.
            animationTo.addUpdateListener { valueAnimator ->
                moveCardAlongPath(
                    cardView,
                    valueAnimator
                )
            } //更新路径

            //初始点向左，结尾点向右，形如贝塞尔(反向)
            val animationRe = ValueAnimator.ofObject(
                ControlPointEvaluator(
                    PointF(
                        point.x - controlOffsetX,
                        point.y + controlOffsetY
                    )
                ), pointEnd, point
            )
            // The return leg runs from the end back to the start with the control point mirrored
            // to the left, so the card swings out one side and back on the other.
            animationRe.addUpdateListener { valueAnimator ->
                moveCardAlongReturnPath(
                    cardView,
                    valueAnimator
                )
            } //更新路径

            //来回动画及牌旋转动画
            cardView.pivotX = cardView.layoutParams.width / 2f
            // The pivot is the centre of the card's layout size, so each card spins about its own
            // middle.
            cardView.pivotY = cardView.layoutParams.height / 2f
            // The card turns 0→720 degrees. The same rotation animator is placed in both halves
            // below.
            val cardRotation = ObjectAnimator.ofFloat(
                cardView, View.ROTATION, 0f,
                720f
            )
            animationTo.interpolator = LinearInterpolator()
            animationRe.interpolator = LinearInterpolator()
            cardRotation.interpolator = LinearInterpolator()

            //来回动画，旋转2圈
            cardToRight.playTogether(animationTo, cardRotation)
            // Each half gets half the card's duration, and setting the duration on a set overrides
            // its children.
            cardToRight.duration = cardShuffleDuration / 2
            cardToLeft.playTogether(animationRe, cardRotation)
            cardToLeft.duration = cardShuffleDuration / 2

            //最终为2段动画集合
            animationSetCard.startDelay = cardShuffleDelay
            // Each card waits its own stagger delay, then plays the outbound leg and then the
            // return leg.
            animationSetCard.playSequentially(cardToRight, cardToLeft)
            animationList.add(animationSetCard)
        }
        // All cards run in parallel, so the listener on the outer set finishes only after the
        // slowest card, about 1500 ms plus its stagger.
        animationSet.playTogether(animationList)
        if (listener != null) animationSet.addListener(listener)
        animationSet.start()
    }


    /**
     * 切牌动画
     * 竖直展开，然后左右分离洗牌，最终靠拢
     * @param shuffleWidth 控制水平分离的偏移量
     * @param mCardSpacing 控制垂直展开的距离
     */
    fun startCuttingCardAnim(
        cardViews: List<View>, shuffleWidth: Float, mCardSpacing: Float,
        listener: AnimationEventListener? = null
    ) {
        // Four phases run one after another: spread the cards down, shuffle the outer thirds
        // sideways, shuffle every card sideways by halves, then move them back up. Every start
        // value is read from the cards now.
        val cuttingCardsAnim = AnimatorSet()
        //依次是 竖排展开 -> 左右洗牌 -> 再水平靠拢，汇集起来
        val upAndDown = AnimatorSet()
        val leftAndRight = AnimatorSet()
        val leftAndRight2 = AnimatorSet()
        val mergeAnim = AnimatorSet()
        val upAndDownList: MutableList<Animator> = ArrayList()
        val leftAndRightList: MutableList<Animator> = ArrayList()
        val leftAndRightList2: MutableList<Animator> = ArrayList()
        val mergeAnimList: MutableList<Animator> = ArrayList()
        cardViews.forEachIndexed { index: Int, cardView: View ->
            //竖排展开
            val animUp = ObjectAnimator.ofFloat(
                cardView,
                View.TRANSLATION_Y,
                cardView.translationY,
                cardView.translationY + mCardSpacing //展开间距
            )
            upAndDownList.add(animUp)

            //左右洗牌开始
            val animLeftAndRight = when {
                // Integer thirds: with 9 cards size/3 = 3 and size/3*2 = 6, so indices 0–2 go left
                // first, 7–8 go right first, and 3–6 get no animator in this phase.
                index < cardViews.size / 3 -> {
                    //左边牌先左移再右移
                    ObjectAnimator.ofFloat(
                        cardView,
                        View.TRANSLATION_X,
                        cardView.translationX,
                        cardView.translationX - shuffleWidth,
                        cardView.translationX,
                        cardView.translationX + shuffleWidth,
                        cardView.translationX
                    )
                }
                index > cardViews.size / 3 * 2 -> {
                    //右边牌先右移再左移
                    ObjectAnimator.ofFloat(
                        cardView,
                        View.TRANSLATION_X,
                        cardView.translationX,
                        cardView.translationX + shuffleWidth,
                        cardView.translationX,
                        cardView.translationX - shuffleWidth,
                        cardView.translationX
                    )
                } //中间不动

                else -> {
                    null
                }
            }
            // Middle cards are left out, so they stay still during this phase.
            if (animLeftAndRight != null) {
                leftAndRightList.add(animLeftAndRight)
            }

            // 中间洗牌开始
            // 左：左动右动 右：右动左动
            val mAnim = if (index < cardViews.size / 2) {
                // The split is by halves: with 9 cards size/2 = 4, so indices 0–3 go left first
                // and 4–8 go right first. Every keyframe list ends at the starting translationX.
                ObjectAnimator.ofFloat(
                    cardView,
                    View.TRANSLATION_X,
                    cardView.translationX,
                    cardView.translationX - shuffleWidth,
                    cardView.translationX,
                    cardView.translationX + shuffleWidth,
                    cardView.translationX
                )
            } else ObjectAnimator.ofFloat(
                cardView,
                View.TRANSLATION_X,
                cardView.translationX,
                cardView.translationX + shuffleWidth,
                cardView.translationX,
                cardView.translationX - shuffleWidth,
                cardView.translationX
            )
            leftAndRightList2.add(mAnim)

            //靠拢
            mergeAnimList.add(
                ObjectAnimator.ofFloat(
                    cardView,
                    View.TRANSLATION_Y,
                    cardView.translationY + mCardSpacing,
                    cardView.translationY
                )
            )
        }
        // The sideways phases wait 100 ms and last 500 ms each; the vertical phases wait 100 ms
        // and last 300 ms each.
        leftAndRight.startDelay = 100L
        leftAndRight.duration = 500L
        leftAndRight.playTogether(leftAndRightList)

        leftAndRight2.startDelay = 100L
        leftAndRight2.duration = 500L
        leftAndRight2.playTogether(leftAndRightList2)

        upAndDown.startDelay = 100L
        upAndDown.duration = 300L
        upAndDown.playTogether(upAndDownList)

        mergeAnim.startDelay = 100L
        mergeAnim.duration = 300L
        mergeAnim.playTogether(mergeAnimList)

        // The sequence lasts 400 + 600 + 600 + 400 = 1800 ms. The last phase moves from the
        // build-time translationY plus mCardSpacing back to the build-time value, which matches
        // where the first phase left each card.
        cuttingCardsAnim.playSequentially(
            upAndDown,
            leftAndRight,
            leftAndRight2,
            mergeAnim
        )
        if (listener != null) {
            cuttingCardsAnim.addListener(listener)
        }
        cuttingCardsAnim.start()
    }


    /**
     * 圆形 360度分开洗牌
     */
    fun startCuttingCardAnim2(
        childViews: List<View>, areaWidth: Float, areaHeight: Float,
        listener: AnimationEventListener? = null
    ) {
        // An empty list does nothing, and the listener never fires.
        if (childViews.isNotEmpty()) {
            val cuttingCardsAnim = AnimatorSet()
            //依次是 匀速洗牌 -> 左右分开 -> 再水平靠拢，汇集起来 -> 归位
            val upAndDown = AnimatorSet()
            val leftAndRight = AnimatorSet()
            val leftAndRight2 = AnimatorSet()
            val mergeAnim = AnimatorSet()
            val upAndDownList: MutableList<Animator> = ArrayList()
            val leftAndRightList: MutableList<Animator> = ArrayList()
            val leftAndRightList2: MutableList<Animator> = ArrayList()
            val mergeAnimList: MutableList<Animator> = ArrayList()
            val pivotX: Float = childViews[childViews.size / 2].layoutParams.width / 2f
            // The pivot is set below each card, 2/3 of the space left after taking the card's
            // longer side from the shorter side of the area. An area 1080×1500 with a 200×300 card
            // gives (1080 − 300)·2/3 = 520.
            val pivotY: Float = (min(
                areaWidth,
                areaHeight
            ) - max(
                childViews[childViews.size / 2].layoutParams.height,
                childViews[childViews.size / 2].layoutParams.width
            )) / 3 * 2

            // Each phase swings a card out to an angle set by its index and back to 0. With 6
            // cards, card i reaches 60(i+1) − 180, then 180 − 60(i+1), then −60 + 20(i+1), then
            // 150 − 50(i+1). For i = 0 that is −120, 120, −40 and 100.
            childViews.forEachIndexed { index: Int, cardView: View ->

                cardView.pivotX = pivotX
                cardView.pivotY = pivotY

                //匀速洗牌
                val upToDown = ObjectAnimator.ofFloat(
                    cardView, View.ROTATION, 0f,
                    360f / childViews.size * (index + 1) - 180, 0f
                )
                upAndDownList.add(upToDown)

                // 左右洗牌
                val animOne = ObjectAnimator.ofFloat(
                    cardView,
                    View.ROTATION,
                    0f,
                    180 - 360f / childViews.size * (index + 1),
                    0f
                )
                // This angle is the negative of the first phase's angle, so the fan opens the
                // other way.
                leftAndRightList.add(animOne)
                val animTwo = ObjectAnimator.ofFloat(
                    cardView,
                    View.ROTATION,
                    0f,
                    (-60 + 120f / childViews.size * (index + 1)),
                    0f
                )
                // This is a narrower swing, within ±60 degrees.
                leftAndRightList2.add(animTwo)

                //再洗牌
                val animThree = ObjectAnimator.ofFloat(
                    cardView,
                    View.ROTATION,
                    0f,
                    150 - 300f / childViews.size * (index + 1),
                    0f
                )
                // The last swing stays within ±150 degrees; every keyframe list ends at 0, so all
                // cards finish upright.
                mergeAnimList.add(animThree)
            }
            // The sequence lasts (100+400) + (100+500) + (100+400) + (100+500) = 2200 ms, and each
            // phase runs at a constant rate.
            upAndDown.interpolator = LinearInterpolator()
            upAndDown.startDelay = 100L
            upAndDown.duration = 400L
            upAndDown.playTogether(upAndDownList)

            leftAndRight.interpolator = LinearInterpolator()
            leftAndRight.startDelay = 100L
            leftAndRight.duration = 500L
            leftAndRight.playTogether(leftAndRightList)

            leftAndRight2.interpolator = LinearInterpolator()
            leftAndRight2.startDelay = 100L
            leftAndRight2.duration = 400L
            leftAndRight2.playTogether(leftAndRightList2)

            mergeAnim.interpolator = LinearInterpolator()
            mergeAnim.startDelay = 100L
            mergeAnim.duration = 500L
            mergeAnim.playTogether(mergeAnimList)
            cuttingCardsAnim.playSequentially(
                upAndDown,
                leftAndRight,
                leftAndRight2,
                mergeAnim
            )
            if (listener != null) {
                cuttingCardsAnim.addListener(listener)
            }
            cuttingCardsAnim.start()
        }
    }

    /**
     * 依次是 部分牌旋转归位 -> 向下移动 -> 旋转展开
     * @param pivotY 旋转中心点的y
     * @param dropY 向下移动的目标位置
     */
    fun startCuttingCardAnim3(
        childViews: List<View>, pivotY: Float, dropY: Float,
        listener: AnimationEventListener? = null
    ) {
        val cuttingCardsAnim = AnimatorSet()
        val upAndDown = AnimatorSet()
        val leftAndRight = AnimatorSet()
        val mergeAnimation = AnimatorSet()
        val upAndDownList: MutableList<Animator> = ArrayList()
        val leftAndRightList: MutableList<Animator> = ArrayList()
        val mergeAnimList: MutableList<Animator> = ArrayList()
        // The list must not be empty, because indexing the middle child of an empty list throws.
        val pivotX: Float = childViews[childViews.size / 2].layoutParams.width / 2f
        childViews.forEachIndexed { index: Int, view: View ->
            view.pivotX = pivotX
            view.pivotY = pivotY

            //每隔4张及最后两张牌先旋转归位
            if (index % 4 == 0
                || index == childViews.size - 1 || index == childViews.size - 2
            ) {
                // The first card, every fourth index and the last two cards are selected; with 10
                // cards that is 0, 4, 8 and 9, so index 8 is counted once. Each is set to 60
                // degrees and turned back to 0.
                val firstMove =
                    ObjectAnimator.ofFloat(view, View.ROTATION, 60f, 0f)
                // Each selected card takes 150 ms, and they play one after another, so with 10
                // cards this phase lasts 4 × 150 = 600 ms.
                firstMove.duration = 150L
                upAndDownList.add(firstMove)
            }

            //向下布牌
            val leftAndRightTimes = ObjectAnimator.ofFloat(
                view, View.TRANSLATION_Y,
                view.translationY, dropY - view.top //向下
            )
            // The target translationY is dropY − top, so each card's top lands on dropY; top 200
            // and dropY 900 give translationY 700.
            leftAndRightList.add(leftAndRightTimes)

            //旋转展开
            val mergeAnim = ObjectAnimator.ofFloat(
                view,
                View.ROTATION,
                0f,
                360f / childViews.size * (index + 1) - 180
            )
            // This rotation does not return to 0: with 10 cards, card 0 ends at −144 degrees and
            // card 9 at 180 degrees, leaving a circular fan.
            mergeAnimList.add(mergeAnim)
        }

        upAndDown.interpolator = LinearInterpolator()
        upAndDown.startDelay = 100L
        // No duration is set on this set, so each child keeps its own 150 ms.
        upAndDown.playSequentially(upAndDownList)

        //旋转完后，向下
        leftAndRight.interpolator = LinearInterpolator()
        leftAndRight.startDelay = 100L
        leftAndRight.duration = 600L
        leftAndRight.playTogether(leftAndRightList)

        //全部旋转展开
        mergeAnimation.interpolator = LinearInterpolator()
        mergeAnimation.startDelay = 100L
        mergeAnimation.duration = 800L
        mergeAnimation.playTogether(mergeAnimList)

        //接力
        cuttingCardsAnim.playSequentially(upAndDown, leftAndRight, mergeAnimation)
        // The three phases run in turn, each after a 100 ms delay, and the listener fires once the
        // fan has fully opened.
        if (listener != null) cuttingCardsAnim.addListener(listener)
        cuttingCardsAnim.start()
    }

}
