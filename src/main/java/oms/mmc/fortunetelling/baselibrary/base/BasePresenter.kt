/*
 * Holds the screen's view and activity between attachView and detachView; both can be set only
 * here. Code that runs after detach finds them null, so it checks isViewAttached first.
 */
package oms.mmc.fortunetelling.baselibrary.base

import android.app.Activity

/**
 * The presenter side of the MVP screens. The screen attaches its view and itself when it is
 * created and detaches them when it is destroyed, so view and activity are null afterwards.
 */
abstract class BasePresenter<V : View2> {

    var view: V? = null
        private set

    var activity: Activity? = null
        private set

    fun attachView(view: V, activity: Activity) {
        this.view = view
        this.activity = activity
    }

    open fun detachView() {
        view = null
        activity = null
    }

    fun isViewAttached(): Boolean = view != null
}
