package oms.mmc.fortunetelling.baselibrary.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import core.FragmentActivityBase
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.ext.getColorForResExt
import oms.mmc.fortunetelling.baselibrary.ext.setNavColorExt
import oms.mmc.fortunetelling.baselibrary.ext.setStatusBarColorExt
import oms.mmc.fortunetelling.baselibrary.util.IntentNavigator
import oms.mmc.fortunetelling.baselibrary.widget.LoadingDialog

/**
 * Subclasses supply the content through either layoutId or layoutView; the content is set before
 * presenters are bound and before the three init hooks run.
 */
abstract class BaseActivity2 : FragmentActivityBase(), LoadingCapable {
    abstract fun getLayoutId():Int
    var mSavedInstanceState: Bundle? = null

    /**
     * presenter
     * */
    abstract fun getPresenters() :List<Any?>?

    //判断是否要隐藏status
    open fun isHideStatus() = false


    open val layoutView: View? =null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // layoutView is read once here; when it is non-null it wins over layoutId.
        if (layoutView ==null){
            setContentView(getLayoutId())
        }else{
            setContentView(layoutView)
        }
        if (isHideStatus()){
            setStatusBarColorExt(this, getColorForResExt(R.color.translucent))
        }
        setNavColorExt(this, getColorForResExt(R.color.lingji_base_color_nav_bar))
        // Stored before the init hooks run, so initView, initListener and initData can read the
        // saved state.
        this.mSavedInstanceState = savedInstanceState
        // Only entries that are BaseSuperPresenter are bound; any other entries and a null list
        // are skipped.
        getPresenters()?.forEach {
            if (it  is BaseSuperPresenter){
                it.onBindActivity(this,this)
            }
        }

        // Fixed order: views first, then listeners, then data, so later steps can rely on views
        // being ready.
        initView()
        initListener()
        initData()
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
        // Forwards every result to each BaseSuperPresenter, whatever the request code.
        for (presenter in getPresenters().orEmpty()) {
            if (presenter is BaseSuperPresenter) {
                presenter.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    fun sendToActivity(clz: Class<*>, requestCode: Int = -1, flags: Int = -1): IntentNavigator.ActivityLauncher = IntentNavigator.sendToActivity(this, clz, requestCode, flags)

    fun sendToActivity(clzName: String, requestCode: Int = -1, flags: Int = -1): IntentNavigator.ActivityLauncher = IntentNavigator.sendToActivity(this, clzName, requestCode, flags)

    fun <T> getIntentValue(key: String, defaultValue: T): T {
        // Values are read from the bundle stored under "intentValueKey"; when it is absent, the
        // null bundle goes to IntentNavigator.get.
        val intValueExtrasBundle: Bundle? = intent.getBundleExtra("intentValueKey")
        return IntentNavigator.get(intValueExtrasBundle, key, defaultValue)
    }
    private var loadingDialog: LoadingDialog? = null
    override fun showLoading(cancelable: Boolean) {
        // The dialog is created once and reused; cancelable is applied only on the first call, so
        // later calls keep the first setting.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this).apply { setAnyCancelable(false) }
            loadingDialog?.setCancelable(cancelable)
        }
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }
}
