/*
 * Abstract base for item binders that use data binding; it adds nothing to BindingItemBinder.
 */
package app.base.binder;

import androidx.databinding.ViewDataBinding;

import app.multitype.binder.BindingItemBinder;

public abstract class BaseBindingViewHolder<T, B extends ViewDataBinding> extends BindingItemBinder<T, B> {
}
