/*
 * Gives each MVP screen a shared frame, a loading dialog made on first use, and a presenter tied
 * to the activity's lifetime. The fixed order in onCreate lets the init hooks use both the
 * inflated views and the attached presenter.
 */
package oms.mmc.fortunetelling.baselibrary.base

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import core.FragmentActivityBase
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.widget.LoadingDialog

/**
 * Base of the MVP screens: a top bar (back and title) above the content, which comes from
 * getLayoutView or else getLayoutId. The presenter is created and attached before the three init
 * hooks run, and detached when the screen is destroyed.
 */
abstract class BaseActivity<V : View2, P : BasePresenter<V>> : FragmentActivityBase(), View2 {

    /**
     * Set in onCreate. Reading it before then throws, which is why onDestroy checks isInitialized.
     */
    lateinit var presenter: P

    private var loadingDialog: LoadingDialog? = null

    abstract fun getLayoutId(): Int

    open fun getLayoutView(): View? = null

    abstract fun createPresenter(): P

    abstract fun createView(): V

    abstract fun initView()

    abstract fun initListener()

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lj_base_activity_mvp)
        // The frame layout must contain vFlBaseContent. The back button and the title are optional
        // and are looked up with safe calls.
        val content = findViewById<FrameLayout>(R.id.vFlBaseContent)!!
        // A non-null getLayoutView wins, and getLayoutId is then not called here.
        val layoutView = getLayoutView()
        if (layoutView != null) {
            content.addView(layoutView)
        } else {
            // attachToRoot true adds the inflated layout straight into the content frame.
            layoutInflater.inflate(getLayoutId(), content, true)
        }
        findViewById<View>(R.id.vIvBaseBack)?.setOnClickListener { onBackPressed() }
        setTopTitleView(findViewById(R.id.vTvBaseTitle))

        // Created and attached after the content exists and before the init hooks, so initData can
        // call presenter methods that reach the view.
        presenter = createPresenter()
        presenter.attachView(createView(), this)

        initView()
        initListener()
        initData()
    }

    /**
     * Receives the top bar's title; by default it shows the screen's label.
     */
    open fun setTopTitleView(textView: TextView?) {
        textView?.text = title
    }

    override fun showLoading() {
        // Made on first use and reused after that, so repeated calls show one dialog.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog?.show()
    }

    /**
     * The loading dialog has no text, so msg is not shown.
     */
    open fun showLoading(msg: String?) {
        showLoading()
    }

    /**
     * Shows or hides the top bar (back and title).
     */
    fun requestTopView(show: Boolean) {
        (findViewById<View>(R.id.vIvBaseBack)?.parent as? View)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun showToast(msg: String?) {
        showToastExt(msg)
    }

    override fun onDestroy() {
        hideLoading()
        if (this::presenter.isInitialized) {
            presenter.detachView()
        }
        super.onDestroy()
    }
}
