/*
 * Defines the typed binding for the single-item layout lj_sign_adapter_god. It exposes the icon
 * view and holds the item and selection values, whose setters a subclass implements. Every inflate
 * and bind overload ends in one ViewDataBinding library call for that one layout. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package app.sign.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.lingqian.R;

public abstract class SignGodItemBinding extends ViewDataBinding {
    public final android.widget.ImageView vIvIcon;
    /**
     * Written by the subclass's setIsSelect. A null here is read as false when the views are
     * bound.
     */
    public Boolean isSelect;
    public com.velviria.lingqian.bean.SignDetailX item;

    public SignGodItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView vIvIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vIvIcon = vIvIcon;
    }
    public abstract void setIsSelect(Boolean IsSelect);
    public Boolean getIsSelect() {
        return isSelect;
    }
    public abstract void setItem(com.velviria.lingqian.bean.SignDetailX Item);
    public com.velviria.lingqian.bean.SignDetailX getItem() {
        return item;
    }
    /**
     * With attachToRoot true, the inflated view is added to root at once. With false, root is only
     * used to resolve layout params.
     */
    public static SignGodItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SignGodItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<SignGodItemBinding>inflateInternal(inflater, R.layout.lj_sign_adapter_god, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a container itself.
     */
    public static SignGodItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SignGodItemBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<SignGodItemBinding>inflateInternal(inflater, R.layout.lj_sign_adapter_god, null, false, component);
    }
    public static SignGodItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SignGodItemBinding bind(View view, Object component) {
        // The cast holds only when the view was inflated from lj_sign_adapter_god, since the
        // library picks the binding class from that layout id.
        return (SignGodItemBinding)ViewDataBinding.bind(component, view, R.layout.lj_sign_adapter_god);
    }
}
