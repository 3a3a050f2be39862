/*
 * Declares the binding for the notify list row layout lj_wish_adapter_main_notify. It exposes an
 * icon, a title and a go button as final fields and holds three bound variables: the row bean, the
 * button text and a Boolean click flag. Each variable has an abstract setter that a concrete
 * subclass must implement, and a getter that returns the public field that subclass stores into.
 * The factories either inflate the layout or wrap an existing view through ViewDataBinding, and
 * the short forms use DataBindingUtil.getDefaultComponent().
 */
package app.wish.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.aldalor.R;
import oms.mmc.aldalor.bean.WishNotifyBeanItem;

/**
 * Data binding for lj_wish_adapter_main_notify.xml.
 */
public abstract class WishNotifyItemBinding extends ViewDataBinding {
    public final ImageView vIvIcon;
    public final TextView vTvGo;
    public final TextView vTvTitle;

    public WishNotifyBeanItem bean;

    public WishNotifyItemBinding(Object bindingComponent, View root, int bindingComponentIndex,
                                 ImageView vIvIcon, TextView vTvGo, TextView vTvTitle) {
        // Only stores the three views; bindingComponentIndex goes unchanged to ViewDataBinding.
        super(bindingComponent, root, bindingComponentIndex);
        this.vIvIcon = vIvIcon;
        this.vTvGo = vTvGo;
        this.vTvTitle = vTvTitle;
    }

    public abstract void setBean(WishNotifyBeanItem bean);

    public WishNotifyBeanItem getBean() {
        return bean;
    }

    public String btnText;
    /**
     * Boxed Boolean, so the field is null until a value is bound, which differs from an explicit
     * false.
     */
    public Boolean canClick;

    public abstract void setBtnText(String btnText);

    public String getBtnText() {
        return btnText;
    }

    public abstract void setCanClick(Boolean canClick);

    public Boolean getCanClick() {
        return canClick;
    }

    public static WishNotifyItemBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent, so the row is inflated detached and gets no container layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WishNotifyItemBinding inflate(LayoutInflater inflater,
                                                ViewGroup root,
                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WishNotifyItemBinding inflate(LayoutInflater inflater,
                                                ViewGroup root,
                                                boolean attachToRoot,
                                                Object component) {
        // Passes root and attachToRoot straight to inflateInternal; with attachToRoot false, root
        // only supplies layout parameters.
        return (WishNotifyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_wish_adapter_main_notify, root,
                attachToRoot, component);
    }

    @Deprecated
    public static WishNotifyItemBinding inflate(LayoutInflater inflater, Object component) {
        return (WishNotifyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_wish_adapter_main_notify, null,
                false, component);
    }

    public static WishNotifyItemBinding bind(View view) {
        // Wraps an already inflated lj_wish_adapter_main_notify view instead of creating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WishNotifyItemBinding bind(View view, Object component) {
        return (WishNotifyItemBinding) ViewDataBinding.bind(component, view, R.layout.lj_wish_adapter_main_notify);
    }
}
