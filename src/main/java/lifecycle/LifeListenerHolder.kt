package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

/**
 * Holds the UI lifecycle listener that debug builds register on the application: it logs each
 * activity's lifecycle steps, so the screen in front can be told from the log.
 */
object LifeListenerHolder {

    private const val TAG = "UiLife"

    val uiLifeListener: Application.ActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            Log.d(TAG, "onCreate: " + activity.javaClass.name)
        }

        override fun onActivityStarted(activity: Activity) {
            Log.d(TAG, "onStart: " + activity.javaClass.name)
        }

        override fun onActivityResumed(activity: Activity) {
            Log.d(TAG, "onResume: " + activity.javaClass.name)
        }

        override fun onActivityPaused(activity: Activity) {
            Log.d(TAG, "onPause: " + activity.javaClass.name)
        }

        override fun onActivityStopped(activity: Activity) {
            Log.d(TAG, "onStop: " + activity.javaClass.name)
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            Log.d(TAG, "onDestroy: " + activity.javaClass.name)
        }
    }
}
