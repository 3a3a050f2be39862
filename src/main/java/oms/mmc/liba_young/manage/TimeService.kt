/*
 * Counts how long the app stays in the foreground and ends the session at a per-session limit.
 * onCreate builds a Handler and a Runnable, clears the stored total if the last counted tick fell
 * on another day, then posts the first tick. Each tick adds 10 seconds while YoungPatternManager
 * reports foreground and reposts itself; at the limit it stores the end time, shows the exit
 * dialog and stops the service. mIsStartTimer marks a stopped loop so onStartCommand can restart
 * it, and TimeBinder lets bound clients clear the stored counters or stop the service.
 */
package oms.mmc.liba_young.manage

import android.app.Service
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import app.callback3.TimeUpListener
import app.control.AppActivityManager
import app.control.YoungPatternManager
import almanac.Logger
import almanac.PreferenceHelper
import config.AppConfig
import java.util.Calendar

class TimeService : Service() {
    /**
     * Set to true once the tick loop has stopped (limit reached, onDestroy or stopService);
     * onStartCommand clears it and posts a new tick.
     */
    private var mIsStartTimer: Boolean = false
    private var mListener: TimeUpListener? = null
    private var mHandler: Handler? = null
    private var mRunnable: Runnable? = null

    override fun onBind(intent: Intent?): IBinder {
        Logger.e(AppConfig.TAG, "TimeServiceOnBind")
        return TimeBinder()
    }

    override fun onCreate() {
        super.onCreate()
        Logger.e(AppConfig.TAG, "TimeServiceOnCreate")
        initTimer()
        resetIfNewDay()
        if (!mIsStartTimer) {
            scheduleTick()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.e(AppConfig.TAG, "TimeServiceOnStartCommand")
        if (mIsStartTimer) {
            mIsStartTimer = false
            scheduleTick()
        }
        // START_STICKY asks the system to recreate the service after killing it, and the new
        // instance's onCreate schedules ticks again.
        return Service.START_STICKY
    }

    override fun onUnbind(intent: Intent?): Boolean {
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        Logger.e(AppConfig.TAG, "TimeServiceOnDestroy")
        // Removing the pending tick keeps the Runnable from reposting itself after the service is
        // gone; mRunnable was built in onCreate, so the !! holds.
        mHandler?.removeCallbacks(mRunnable!!)
        mHandler?.removeMessages(0)
        mIsStartTimer = true
        super.onDestroy()
    }

    fun initTimer() {
        if (mHandler == null) {
            // The no-argument Handler binds to the calling thread's Looper, which is the main
            // thread when called from onCreate, so ticks and the dialog run there.
            mHandler = Handler()
        }
        if (mRunnable == null) {
            // Adds 10 seconds of foreground time per tick until the single-session limit is reached
            mRunnable = object : Runnable {
                override fun run() {
                    if (YoungPatternManager.isForeground) {
                        // Total is in seconds. With a 40-minute limit the bound is 2400; 240
                        // foreground ticks bring the total to 2400, and the 241st takes the else
                        // branch.
                        var totalTime = PreferenceHelper.get(applicationContext, "youth_total_time", 0) as Int
                        Logger.e(AppConfig.TAG, "时间：" + totalTime.toString())
                        if (totalTime < YoungPatternManager.mYoungPatternSingleMinutes * 60) {
                            // Timestamp of the last counted tick, which resetIfNewDay reads to
                            // detect a new day.
                            PreferenceHelper.put(applicationContext, "youth_last_time_time", System.currentTimeMillis())
                            PreferenceHelper.put(applicationContext, "youth_total_time", totalTime + 10)
                        } else {
                            Logger.e(AppConfig.TAG, "时间到")
                            PreferenceHelper.put(applicationContext, "youth_last_time_time", 0L)
                            PreferenceHelper.put(applicationContext, "youth_total_time", 0)
                            PreferenceHelper.put(applicationContext, "youth_over_time", System.currentTimeMillis() * 1L)
                            mHandler?.removeCallbacks(mRunnable!!)
                            mHandler?.removeMessages(0)
                            if (AppActivityManager.topActivity != null) {
                                YoungPatternManager.showExitYouthModelDialog(AppActivityManager.topActivity!!)
                            }
                            mIsStartTimer = true
                            stopSelf()
                            // Returning skips the repost at the bottom, which ends the loop.
                            return
                        }
                    }
                    // Background ticks also repost, so the loop keeps polling without adding time.
                    mHandler?.postDelayed(this, 10000)
                }
            }
        }
    }

    // Clears the accumulated time when the last recorded tick was on another day
    fun resetIfNewDay() {
        val lastTime = PreferenceHelper.get(applicationContext, "youth_last_time_time", 0L) as Long
        val lastCal = Calendar.getInstance().apply { timeInMillis = lastTime }
        val today = Calendar.getInstance()
        // Only the day-of-month fields are compared, in the default time zone.
        if (lastCal.get(Calendar.DAY_OF_MONTH) != today.get(Calendar.DAY_OF_MONTH)) {
            PreferenceHelper.put(applicationContext, "youth_last_time_time", 0L)
            PreferenceHelper.put(applicationContext, "youth_total_time", 0)
        }
    }

    fun scheduleTick() {
        // Only the first tick waits 2 seconds; later ticks repost themselves every 10 seconds.
        mHandler?.postDelayed(mRunnable!!, 2000)
    }

    inner class TimeBinder : Binder() {
        private var isStopService: Boolean = false

        fun isStopService(): Boolean {
            return isStopService
        }

        fun setStopService(stop: Boolean) {
            isStopService = stop
        }

        fun setTimeListener(callback: TimeUpListener) {
            this@TimeService.mListener = callback
            // Registering a listener marks the service as not stopped again.
            this.isStopService = false
        }

        fun resetCache() {
            PreferenceHelper.put(applicationContext, "youth_last_time_time", 0L)
            PreferenceHelper.put(applicationContext, "youth_total_time", 0)
            PreferenceHelper.put(applicationContext, "youth_over_time", 0L)
        }

        fun stopService(conn: ServiceConnection) {
            Logger.e(AppConfig.TAG, "TimeServiceStopService")
            try {
                // The flag is set first so a later onStartCommand restarts the loop; stopSelf only
                // requests destruction, so pending ticks are removed here as well.
                mIsStartTimer = true
                PreferenceHelper.put(applicationContext, "youth_last_time_time", 0L)
                PreferenceHelper.put(applicationContext, "youth_total_time", 0)
                PreferenceHelper.put(applicationContext, "youth_over_time", 0L)
                stopSelf()
                mHandler?.removeCallbacks(mRunnable!!)
                mHandler?.removeMessages(0)
                this.isStopService = true
            } catch (e: Exception) {
                Logger.e(AppConfig.TAG, "TimeServiceStopService" + e.localizedMessage)
            }
        }
    }
}
