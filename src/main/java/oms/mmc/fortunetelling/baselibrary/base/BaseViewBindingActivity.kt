/*
 * An activity base whose content comes from a ViewBinding: getLayoutId is unused and layoutView
 * builds the binding and returns its root.
 */
package oms.mmc.fortunetelling.baselibrary.base

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * 屏蔽掉布局文件，由ViewBinding来 连接
 *
 * 简化操作
 *
 * */
abstract class BaseViewBindingActivity<T: ViewBinding>:BaseActivity2() {

    lateinit var viewBinding: T

    // 置空不使用
    override fun getLayoutId():Int = 0

    abstract fun configViewBinding(): T

    override val layoutView: View
        get() {
            // Each read builds a fresh binding and replaces viewBinding, whose root becomes the
            // returned view.
            viewBinding = configViewBinding()
            return viewBinding.root
        }

}
