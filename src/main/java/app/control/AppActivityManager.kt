/*
 * Keeps a process-wide stack of activities that callers register with addActivity and drop with
 * removeActivity, so other code can read the newest one, test for a class, or finish groups of
 * them. The stack is created on the first add. Until then every query returns false or null and
 * every kill method does nothing. The kill methods both remove entries and call finish, except
 * killAllActivity, which finishes by index and then clears. appExit runs killAllActivity before
 * asking ActivityManager to stop the package.
 */
package app.control

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.util.Log
import java.util.Stack

object AppActivityManager {

    /**
     * The newest activity is at the end. This stays null until the first addActivity.
     */
    var activityStack: Stack<Activity>? = null
        private set

    /**
     * Finishes the activity only when the stack already exists. A null activity is ignored.
     */
    fun finishActivity(activity: Activity?) {
        if (activityStack != null) {
            if (activity != null) {
                activityStack!!.remove(activity)
            }
            activity?.finish()
        }
    }

    fun addActivity(activity: Activity) {
        if (activityStack == null) {
            activityStack = Stack()
        }
        activityStack!!.add(activity)
    }

    @SuppressLint("MissingPermission")
    fun appExit(context: Context) {
        try {
            killAllActivity()
            val mActivityMgr = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            mActivityMgr.restartPackage(context.packageName)
            mActivityMgr.killBackgroundProcesses(context.packageName)
        } catch (e: Exception) {
            Log.e("AppActivityManager", "" + e)
        }

    }

    /**
     * Matches the exact runtime class, so a subclass of cls does not count.
     */
    fun findActivityIsExists(cls: Class<*>): Boolean {
        if (activityStack != null) {
            for (activity in activityStack!!) {
                if (activity.javaClass == cls) {
                    return true
                }
            }
        }
        return false
    }


    /**
     * With the default of 4, a stack of 4 or more entries gives true.
     */
    fun getActivityStackReachesSpecifiedSize(targetSize: Int = 4): Boolean {
        return activityStack != null && activityStack!!.size >= targetSize
    }

    val topActivity: Activity?
        get() = if (activityStack != null && activityStack!!.isNotEmpty()) {
            activityStack!!.lastElement()
        } else null

    fun killActivity(cls: Class<*>) {
        if (activityStack != null) {
            val iterator = activityStack!!.iterator()
            while (iterator.hasNext()) {
                val activity = iterator.next()
                if (activity.javaClass == cls) {
                    iterator.remove()
                    activity.finish()
                }
            }
        }
    }

    fun killAllActivity() {
        if (activityStack != null) {
            val size = activityStack!!.size
            for (i in 0 until size) {
                val activity = activityStack!![i]
                activity?.finish()
            }
            activityStack!!.clear()
        }
    }

    /**
     * Each removal shifts later indices down, so the loop keeps only the first two. For [A,B,C,D],
     * C at index 2 is removed. D then sits at index 2 and is removed too, leaving [A,B].
     */
    fun killMoreThanTwoLevelsActivity() {
        if (activityStack != null) {
            val iterator = activityStack!!.iterator()
            while (iterator.hasNext()) {
                val activity = iterator.next()
                val level = activityStack!!.indexOf(activity)
                if (level >= 2) {
                    iterator.remove()
                    activity.finish()
                }
            }
        }
    }

    fun killOtherActivity(cls: Class<*>) {
        if (activityStack != null) {
            val iterator = activityStack!!.iterator()
            while (iterator.hasNext()) {
                val activity = iterator.next()
                if (activity.javaClass != cls) {
                    iterator.remove()
                    activity.finish()
                }
            }
        }
    }

    fun killTopActivity() {
        val activity = if (activityStack != null && activityStack!!.isNotEmpty()) {
            activityStack!!.lastElement()
        } else null
        finishActivity(activity)
    }

    fun removeActivity(activity: Activity) {
        if (activityStack != null) {
            activityStack!!.remove(activity)
        }
    }
}
