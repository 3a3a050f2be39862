/*
 * Base fragment that, during onCreateView, builds a binding supplied by the subclass, optionally
 * binds BindingConfig variables to it, and runs initView either right after the view exists or
 * lazily. In lazy mode, which is the default, performLazyLoad runs on the first onResume while
 * visible, or on the first onHiddenChanged to shown while resumed. The initialized flag makes that
 * happen once per view and is cleared in onDestroyView, so a recreated view loads again. The class
 * also sends back presses to child fragments and forwards child navigation to supportDelegate.
 */
package app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.databinding2.BindingConfig
import databinding.BR
import support.FragmentTarget
import support.SupportFragmentBase
import viewbinding.BindingRoot

abstract class BaseBindingFragment<T : BindingRoot> : SupportFragmentBase() {

    // 是否初始化
    private var initialized = false

    // Fragment上下文
    protected lateinit var fragment: Fragment

    // ViewBinding
    protected lateinit var viewBinding: T

    protected open fun createBindingConfig(): BindingConfig? {
        return null
    }

    private fun bindConfig(config: BindingConfig) {
        // 1. 绑定到Binding
        val binding = DataBindingUtil.bind<ViewDataBinding>(viewBinding.root) as ViewDataBinding
        // The view, not the fragment, is the lifecycle owner, so LiveData observers end with the
        // view they are bound to.
        binding.lifecycleOwner = viewLifecycleOwner

        // 2. 注入基础对象
        binding.setVariable(BR.vm, config.viewModel)
        config.adapter?.apply {
            binding.setVariable(BR.adapter, this)
        }
        config.itemDecoration?.apply {
            binding.setVariable(BR.itemDecoration, this)
        }

        // 3. 注入其他参数
        val viewParams = config.bindingParams
        for (i in 0 until viewParams.size()) {
            binding.setVariable(viewParams.keyAt(i), viewParams.valueAt(i))
        }
    }

    protected abstract fun setupViewBinding(): T

    protected abstract fun initView()

    // 是否开启“懒加载”模式
    protected open fun isLazyEnabled() = true

    /**
     * 真正加载“懒加载”内容
     */
    private fun performLazyLoad() {
        // 1. 初始化View
        if (isLazyEnabled()) {
            // initView runs here only in lazy mode, since in non-lazy mode onViewCreated already
            // called it. onLazyLoaded fires in both modes.
            initView()
        }

        // 2. 懒加载初始化完毕
        onLazyLoaded()
    }

    /**
     * 懒加载完毕会回调这个方法
     */
    protected open fun onLazyLoaded() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment stores itself for subclasses at attach time, so the field is set before
        // onCreateView.
        fragment = this
    }

    /**
     * For example, with two child back-stack entries the top child is popped and true is returned.
     * With one or none, the parent implementation decides.
     */
    override fun onBackPressedSupport(): Boolean {
        // 子Fragment回退栈多于一个时，先弹出子Fragment
        return if (childFragmentManager.backStackEntryCount > 1) {
            popChild()
            true
        } else {
            super.onBackPressedSupport()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 1. Data Binding
        viewBinding = setupViewBinding()

        // 2. 绑定Fragment变量
        createBindingConfig()?.apply {
            bindConfig(this)
        }

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 如果不是“懒加载”模式，直接初始化View
        if (!isLazyEnabled()) {
            initView()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Hidden changes that arrive while the fragment is not added are ignored.
        if (!isAdded) return
        super.onHiddenChanged(hidden)
        // This covers a fragment first resumed while hidden: it loads on its first show. A show
        // that comes before resume is left for onResume to handle.
        if (!hidden && !initialized && isResumed) {
            performLazyLoad()
            initialized = true
        }
    }

    override fun onResume() {
        super.onResume()

        // Lazy load runs on the first resume while visible; a hidden fragment waits until it is
        // shown.
        if (!initialized) {
            if (!isHidden) {
                performLazyLoad()
                initialized = true
            }
        }
    }

    /**
     * Clearing the flag makes the next view of this same instance run the lazy load again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 重置懒加载标记
        initialized = false
    }

    /**
     * Child navigation calls pass straight to supportDelegate with their arguments unchanged.
     */
    fun startChild(fragment: FragmentTarget?) {
        supportDelegate.startChild(fragment)
    }

    fun startChild(fragment: FragmentTarget?, launchMode: Int) {
        supportDelegate.startChild(fragment, launchMode)
    }

    fun startChildForResult(fragment: FragmentTarget?, requestCode: Int) {
        supportDelegate.startChildForResult(fragment, requestCode)
    }

    fun startChildWithPop(fragment: FragmentTarget?) {
        supportDelegate.startChildWithPop(fragment)
    }
}
