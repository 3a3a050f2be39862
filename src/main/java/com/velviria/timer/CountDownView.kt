/*
 * Shows a day, hour, minute and second countdown in four styled text boxes and ticks it down on a
 * background Timer. The styled attributes are read first and then applied when the layout is
 * inflated. startTimer schedules a task that decrements the four public fields, borrowing from the
 * next unit when one runs out. Each tick posts a redraw through a Handler, and the listener is
 * told when every field reaches zero.
 */
package com.velviria.timer

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.velviria.guide.R
import almanac.Logger
import java.util.Timer
import java.util.TimerTask

class CountDownView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attributeSet, defStyle) {

    private var timer: Timer? = null
    /**
     * Created in initView on the constructing thread. It carries text updates from the Timer
     * thread back to that thread's looper.
     */
    private var handler: Handler? = null

    private var countDownListener: CountDownListener? = null

    /**
     * These four fields are changed by the Timer thread while the countdown runs. startTimer and
     * stopTimer leave them at their current values, so a later startTimer carries on from there.
     */
    var day: Int = 0
    var hour: Int = 0
    var minute: Int = 0
    var second: Int = 0
    /**
     * Passed to Timer.schedule as the repeat interval in milliseconds, so it only takes effect on
     * the next startTimer.
     */
    var period: Long = 1000 //间隔时间

    var background = R.drawable.timer_countdown_default_bg
    var pointColor = Color.parseColor("#FF5D7D")
    var countDownTextColor = Color.WHITE

    init {
        context.theme.obtainStyledAttributes(
                attributeSet,
                R.styleable.CountDownView,
                defStyle, 0).apply {
            // The attributes are read before initView runs. That way, the inflated children
            // receive these values. Changing the properties later does not restyle views that were
            // already inflated.
            background = getResourceId(
                    R.styleable.CountDownView_countDownBg, R.drawable.timer_countdown_default_bg)
            pointColor = getColor(
                    R.styleable.CountDownView_countDownPointColor, Color.parseColor("#FF5D7D"))
            countDownTextColor = getColor(
                    R.styleable.CountDownView_countDownTextColor, Color.WHITE)
        }.recycle()
        initView()
    }

    fun initView() {
        // A cancelled Timer cannot schedule again, so a new one is created here and in startTimer.
        timer = Timer()
        handler = Handler()
        // Attaches the inflated layout to this view, because the last argument is true.
        LayoutInflater.from(context).inflate(R.layout.timer_countdown_view, this, true)
        requireViewById<TextView>(R.id.countDownDay).run {
            setBackgroundResource(this@CountDownView.background)
            setTextColor(countDownTextColor)
        }
        requireViewById<TextView>(R.id.countDownHour).run {
            setBackgroundResource(this@CountDownView.background)
            setTextColor(countDownTextColor)
        }
        requireViewById<TextView>(R.id.countDownMinute).run {
            setBackgroundResource(this@CountDownView.background)
            setTextColor(countDownTextColor)
        }
        requireViewById<TextView>(R.id.countDownSecond).run {
            setBackgroundResource(this@CountDownView.background)
            setTextColor(countDownTextColor)
        }
        requireViewById<TextView>(R.id.coundPoint).setTextColor(pointColor)
        requireViewById<TextView>(R.id.coundPointTwo).setTextColor(pointColor)
        requireViewById<TextView>(R.id.coundPointThree).setTextColor(pointColor)
    }

    /**
     * 刷新视图
     */
    fun refreshDisplay() {
        handler?.post {
            try {
                // Pads to two digits, so a day of 5 shows "05" and a day of 12 shows "12".
                requireViewById<TextView>(R.id.countDownDay).text = if (day < 10) "0$day" else day.toString()
                requireViewById<TextView>(R.id.countDownHour).text = if (hour < 10) "0$hour" else hour.toString()
                requireViewById<TextView>(R.id.countDownMinute).text = if (minute < 10) "0$minute" else minute.toString()
                requireViewById<TextView>(R.id.countDownSecond).text = if (second < 10) "0$second" else second.toString()
            } catch (e: Exception) {
                Logger.e("kitView", e.localizedMessage)
            }
        }
    }

    fun setCountDownListener(countDownListener: CountDownListener) {
        this.countDownListener = countDownListener
    }

    /**
     * 开始倒计时
     */
    fun startTimer() {
        // An all-zero start never schedules a task, so timeUp is not called.
        if (day == 0 && hour == 0 && minute == 0 && second == 0) {
            return
        }
        timer?.cancel()
        timer = Timer()
        timer?.let {
            // Shows the starting values before the first tick runs. The delay of 0 makes that
            // first tick run at once.
            refreshDisplay()
            it.schedule(object : TimerTask() {
                override fun run() {
                    try {
                        // If the context is not an Activity, the cast exception is logged and the
                        // tick goes on.
                        if ((context as Activity).isFinishing) {
                            timer?.cancel()
                            return
                        }
                    } catch (e: Exception) {
                        Logger.e("kitView", e.localizedMessage)
                    }
                    // Borrowing example: 0d 1h 0m 0s becomes 0d 0h 59m 59s. The zero check only
                    // runs in the else branch, after a plain second decrement.
                    if (second - 1 < 0) { //倒数到第一秒_>分减一
                        second = 59
                        minute--
                        if (minute < 0) { //倒数到第零分->时减一
                            minute = 59
                            hour--
                            if (hour < 0) { //倒数到第零时->天减一
                                hour = 23
                                day--
                            }
                        }
                    } else {
                        second--
                        if (day == 0 && hour == 0 && minute == 0 && second == 0) {
                            countDownListener?.timeUp()
                            // Cancels the Timer that this call to startTimer created, because it
                            // is the captured instance.
                            it.cancel()
                        }
                    }
                    refreshDisplay()
                }
            }, 0, period)
        }
    }

    /**
     * 结束计数
     */
    fun stopTimer() {
        // Cancels only the pending ticks. The fields keep their values, and startTimer makes a
        // fresh Timer.
        try {
            timer?.cancel()
        } catch (e: Exception) {
            Logger.e("kitView", e.localizedMessage)
        }
    }

    /**
     * timeUp is called on the Timer's background thread, not through the handler.
     */
    interface CountDownListener {
        /**
         * 倒计时时间到
         */
        fun timeUp()
    }
}
