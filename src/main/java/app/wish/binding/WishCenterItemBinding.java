/*
 * Declares the binding for the wish-center list row layout lj_wish_adapter_center. It exposes five
 * row views as final fields and holds two bound variables, the adapter and the row bean. The
 * setters are abstract, so a concrete subclass decides how a new value marks the row for
 * rebinding; the getters return the public fields that subclass writes. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.lj_wish_adapter_center,
 * and the short overloads fill in DataBindingUtil.getDefaultComponent().
 */
package app.wish.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.aldalor.R;
import oms.mmc.aldalor.bean.WishCenterBeanItem;
import oms.mmc.aldalor.power.wishcenter.WishCenterAdapter;

/**
 * Data binding for lj_wish_adapter_center.xml.
 */
public abstract class WishCenterItemBinding extends ViewDataBinding {
    public final LinearLayout vLlIcon;
    public final TextView vTvContent;
    public final TextView vTvGo;
    public final TextView vTvUserName;
    public final View vView;

    /**
     * Bound variables. They are public so subclass setters can store into them before scheduling a
     * rebind, and the getters below read them back unchanged.
     */
    public WishCenterAdapter mAdapter;
    public WishCenterBeanItem bean;

    public WishCenterItemBinding(Object bindingComponent, View root, int bindingComponentIndex,
                                 LinearLayout vLlIcon, TextView vTvContent, TextView vTvGo,
                                 TextView vTvUserName, View vView) {
        // bindingComponentIndex is passed unchanged to ViewDataBinding as its third constructor
        // argument.
        super(bindingComponent, root, bindingComponentIndex);
        this.vLlIcon = vLlIcon;
        this.vTvContent = vTvContent;
        this.vTvGo = vTvGo;
        this.vTvUserName = vTvUserName;
        this.vView = vView;
    }

    public abstract void setMAdapter(WishCenterAdapter adapter);

    public WishCenterAdapter getMAdapter() {
        return mAdapter;
    }

    public abstract void setBean(WishCenterBeanItem bean);

    public WishCenterBeanItem getBean() {
        return bean;
    }

    public static WishCenterItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WishCenterItemBinding inflate(LayoutInflater inflater,
                                                ViewGroup root,
                                                boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both routes
        // inflate the same layout the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WishCenterItemBinding inflate(LayoutInflater inflater,
                                                ViewGroup root,
                                                boolean attachToRoot,
                                                Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the row is not
        // added to it.
        return (WishCenterItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_wish_adapter_center, root,
                attachToRoot, component);
    }

    @Deprecated
    public static WishCenterItemBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the row's root gets no layout parameters from a container
        // until it is added to one.
        return (WishCenterItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_wish_adapter_center, null,
                false, component);
    }

    public static WishCenterItemBinding bind(View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WishCenterItemBinding bind(View view, Object component) {
        return (WishCenterItemBinding) ViewDataBinding.bind(component, view, R.layout.lj_wish_adapter_center);
    }
}
