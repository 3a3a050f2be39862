/*
 * Lets MultiType item delegates use data binding. onCreateViewHolder inflates getLayoutId()
 * through DataBindingUtil, hands the binding to onBindingCreated once and wraps it in
 * BaseViewHolder2. Each bind casts the holder's binding back to B, lets the subclass fill it, then
 * flushes the pending bindings at once.
 */
package app.multitype.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.drakeet.multitype.ItemViewDelegate

/**
 * 基于[DataBindingUtil] 的[ItemViewDelegate]
 */
abstract class BindingItemBinder<T : Any, B : ViewDataBinding> : ItemViewDelegate<T, BaseViewHolder2>() {

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun onBindViewHolder(binding: B, item: T, viewHolder: BaseViewHolder2)

    open fun onBindingCreated(binding: B) {
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, item: T) {
        // The cast is unchecked, so it holds only for holders that this binder's own
        // onCreateViewHolder created.
        val binding = holder.viewBinding as B?
        onBindViewHolder(binding as B, item, holder)
        binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): BaseViewHolder2 {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), getLayoutId(), parent, false
        ) as B
        // Runs once per holder, before any item is bound, so per-view setup belongs here rather
        // than in every bind.
        onBindingCreated(binding)
        return BaseViewHolder2(binding)
    }
}
