/*
 * An abstract fragment base that takes its view from getLayoutView or by inflating getLayoutId,
 * binds presenters once the view exists, then runs initView, initListener and initData. lazyLoad
 * fires on the first onResume after each view creation, tracked by needLoad, which onDestroyView
 * resets. Activity results reach every BaseSuperPresenter from getPresenters. The root view
 * consumes all touches, and loading uses one dialog built on the host activity.
 */
package oms.mmc.fortunetelling.baselibrary.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import oms.mmc.fortunetelling.baselibrary.util.IntentNavigator
import oms.mmc.fortunetelling.baselibrary.widget.LoadingDialog

abstract class BaseFragment : ui.BaseFragment(),LoadingCapable, View.OnTouchListener {

    /**
     * True until the first onResume of the current view; reset in onDestroyView so a rebuilt view
     * loads again.
     */
    private var needLoad = true
    var loadingDialog: LoadingDialog? = null


    abstract fun getLayoutId():Int

    open fun getLayoutView(): View? =null

    abstract fun getPresenters() :List<Any>?

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A non-null getLayoutView wins, and getLayoutId is then never read.
        val layoutView = getLayoutView()
        return if (layoutView ==null) {
            inflater.inflate(getLayoutId(),container, false)
        } else {
            layoutView
        }
    }

    // 首次 onResume 或视图重建后调用一次
    open fun lazyLoad() {}

    override fun onDestroyView() {
        super.onDestroyView()
        needLoad = true
    }

    override fun onResume() {
        super.onResume()
        // Flag cleared before lazyLoad runs, so a later resume with the same view skips it.
        if (needLoad) {
            needLoad = false
            lazyLoad()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound with this fragment as the loading host and the current activity, which may be null
        // if the fragment is detached.
        getPresenters()?.forEach {
            if (it  is BaseSuperPresenter<*>){
                @Suppress("UNCHECKED_CAST")
                (it as BaseSuperPresenter<LoadingCapable>).onBindActivity(this,activity)
            }
        }

        initView()
        initListener()
        initData()
        // Root view registered as its own touch listener so onTouch can swallow events.
        view.setOnTouchListener(this)
    }

    /**
     * 初始化view 用来实现页面交互
     */
    abstract fun initView()

    /**
     * 初始化listener 用来给view添加监听器等
     */
    abstract fun initListener()

    /**
     * 初始化data，用来初始化数据状态
     */
    abstract fun initData()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null presenter list forwards nothing; non-presenter entries are ignored.
        for (presenter in getPresenters().orEmpty()) {
            if (presenter is BaseSuperPresenter<*>) {
                presenter.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    fun sendToActivity(clz: Class<*>, requestCode: Int = -1, flags: Int = -1): IntentNavigator.ActivityLauncher {
        return IntentNavigator.sendToActivity(activity, clz, requestCode, flags)
    }

    fun sendToActivity(clzName: String, requestCode: Int = -1, flags: Int = -1): IntentNavigator.ActivityLauncher {
        return IntentNavigator.sendToActivity(activity, clzName, requestCode, flags)
    }

    override fun showLoading(cancelable: Boolean) {
        if (loadingDialog == null) {
            // Without an activity no dialog is built and the call does nothing; a later call tries
            // again.
            loadingDialog = activity?.let { LoadingDialog(it) }
            loadingDialog?.setAnyCancelable(false)
            loadingDialog?.setCancelable(cancelable)
        }
        loadingDialog?.show()
    }


    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    // 拦截触摸事件，防止穿透到下层
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Returning true consumes every touch on the root view.
        return true
    }




}
