/*
 * Abstract binding for lj_xzpp_adapter_normal_card that carries one XzPPCardBean variable and no
 * view fields. Its static inflate and bind overloads all end in inflateInternal or
 * ViewDataBinding.bind with that layout id, using DataBindingUtil's default component when none is
 * given. Subclasses implement setBean, and getBean reads the public field.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.liba_power.R;
import oms.mmc.liba_power.xzpp.bean.XzPPCardBean;

public abstract class XzPPCardBinding extends ViewDataBinding {
    
    /**
     * Public and mutable, so a subclass setter can assign it directly; it is null until set.
     */
    public XzPPCardBean bean;
    
    
    /**
     * No views are stored here; localFieldCount is passed to ViewDataBinding unchanged.
     */
    public XzPPCardBinding(Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setBean(@Nullable XzPPCardBean bean);
    @Nullable
    public XzPPCardBean getBean() {
        return bean;
    }
    
    
    @NonNull
    public static XzPPCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * With attachToRoot true the card views are added to root; with false root only provides
     * layout parameters.
     */
    @NonNull
    public static XzPPCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    
    
    @Deprecated
    @NonNull
    @SuppressWarnings("deprecation")
    public static XzPPCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if this layout id yields a different binding class.
        return (XzPPCardBinding) inflateInternal(inflater, R.layout.lj_xzpp_adapter_normal_card, root, attachToRoot, bindingComponent);

    }

    @Deprecated
    @NonNull
    @SuppressWarnings("deprecation")
    public static XzPPCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (XzPPCardBinding) inflateInternal(inflater, R.layout.lj_xzpp_adapter_normal_card, null, false, bindingComponent);
    }
    
    
    
    
    /**
     * Binds a card view that is already inflated, using the default component.
     */
    @NonNull
    public static XzPPCardBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static XzPPCardBinding bind(@NonNull View view, @Nullable Object bindingComponent)  {
        return (XzPPCardBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.lj_xzpp_adapter_normal_card);
    }
}
