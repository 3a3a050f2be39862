/*
 * Base activity that, during onCreate, builds a binding supplied by the subclass, optionally
 * attaches data-binding variables from a BindingConfig, shows the binding root as the content view
 * and then runs the subclass's view setup. initActivity fixes the order as setupViewBinding, then
 * bindConfig, then setContentView, then initView, then onInitFinished. Because of that order,
 * viewBinding is already set in every later hook.
 */
package app.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding2.BindingConfig
import databinding.BR
import core.FragmentActivityBase
import viewbinding.BindingRoot

abstract class BaseBindingActivity<T : BindingRoot> : FragmentActivityBase() {

    // Activity上下文
    protected lateinit var activity: AppCompatActivity

    // Context
    protected lateinit var context: Context

    // ViewBinding
    protected lateinit var viewBinding: T

    protected val binding: T
        /**
         * A property getter would also compile to getBinding(), which would clash with the
         * function below, so the getter gets a different JVM name.
         */
        @JvmName("getBindingField") get() = viewBinding

    protected fun getBinding(): T = viewBinding

    protected open fun createBindingConfig(): BindingConfig? {
        return null
    }

    private fun bindConfig(config: BindingConfig) {
        // 1. 绑定到Binding
        val binding = DataBindingUtil.bind<ViewDataBinding>(viewBinding.root) as ViewDataBinding
        // This lets LiveData bound in the layout update with this activity's lifecycle.
        binding.lifecycleOwner = this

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
        // Each key is passed as a variable id and its matching value is set on the binding, after
        // the view model, adapter and decoration.
        for (i in 0 until viewParams.size()) {
            binding.setVariable(viewParams.keyAt(i), viewParams.valueAt(i))
        }
    }

    protected open fun initActivity() {
        activity = this

        // Context
        this.context = baseContext

        // 1. Data Binding
        viewBinding = setupViewBinding()

        // 2. 绑定Activity变量
        createBindingConfig()?.apply {
            bindConfig(this)
        }

        // 3. 设置布局为ContentView
        setContentView(viewBinding.root)

        // 4. 初始化View
        initView()

        onInitFinished()
    }

    protected abstract fun initView()

    protected open fun onInitFinished() {}

    protected abstract fun setupViewBinding(): T

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initActivity()
    }
}
