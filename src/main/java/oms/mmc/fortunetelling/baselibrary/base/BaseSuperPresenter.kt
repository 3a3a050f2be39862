/*
 * Holds a view and its activity for a presenter. When the view is a LifecycleOwner, the presenter
 * registers itself so the annotated methods run on each lifecycle event, and subclasses override
 * the empty hooks. On destroy it runs onBeforeDestroyPresenter, then the parent's teardown, then
 * drops both references so the view and activity are not kept alive.
 */
package oms.mmc.fortunetelling.baselibrary.base

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import oms.mmc.fortunetelling.baselibrary.ext.BaseCoroutineScopeExt

/**
 * 类描述：Presenter基类,负责连接[V]和[M]
 */
open class BaseSuperPresenter<T : LoadingCapable> : BaseCoroutineScopeExt() {
    var mView: T? = null
    var mActivity: Activity? = null

    /**
     * 将View绑定到Presenter上
     */
    open fun onBindActivity(iBaseSuperView: T, activity: Activity?) {
        mView = iBaseSuperView
        mActivity = activity
        (iBaseSuperView as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onLifeCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onLifeStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onLifeResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onLifePause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onLifeStop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    open fun onLifeAny() {
    }

    /**
     * destroy之前再次回调
     */
    open fun onBeforeDestroyPresenter() {
    }

    /**
     * destroy的时候自动调用
     */
    override fun onLifeDestroy() {
        onBeforeDestroyPresenter()
        super.onLifeDestroy()
        // Cleared last so that the hook and the parent teardown can still reach the view.
        mView = null
        mActivity = null
    }

    /**
     * activity result 回调
     */
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }
}
