package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.lingji.plug.R;

/**
 * This is the abstract base for the lj_plug_vip_adapter_power layout. It holds the item field and
 * the static bind and inflate entry points, and a concrete subclass supplies the views and
 * setItem.
 */
public abstract class VipPowerItemBinding extends androidx.databinding.ViewDataBinding {

    public VipPowerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Nullable
    public oms.mmc.centerservice.bean.NormalPowerBean item;

    /**
     * Inflates the view hierarchy represented by this binding and wires to the specified {@code root} view.
     */
    public static VipPowerItemBinding bind(@NonNull View root) {
        // Uses the process-wide default component, so custom binding adapters apply without being
        // passed in.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives a specific {@code bindingComponent} so the user can inject custom binding components
     * @deprecated Use {@link #bind(View)}.
     */
    @Deprecated
    public static VipPowerItemBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from lj_plug_vip_adapter_power. Otherwise
        // the framework returns a binding of another type, and the cast fails.
        return (VipPowerItemBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.lj_plug_vip_adapter_power);
    }

    /**
     * Inflates the view hierarchy represented by this binding, wires up listeners, and returns it.
     */
    public static VipPowerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy represented by this binding, wires up listeners, and returns it.
     */
    public static VipPowerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent is used only for layout params, and the caller must
        // add the returned root itself.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives a {@code bindingComponent} so the user can inject custom binding components
     * @deprecated Use {@link #inflate(LayoutInflater)}, or (@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    public static VipPowerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (VipPowerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lj_plug_vip_adapter_power, parent, attachToParent, bindingComponent);
    }

    /**
     * This method receives a {@code bindingComponent} so the user can inject custom binding components
     * @deprecated Use {@link #inflate(LayoutInflater)}, or (@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    public static VipPowerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means no layout params are taken from any container, so the root layout's
        // own size attributes may not apply as written.
        return (VipPowerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lj_plug_vip_adapter_power, null, false, bindingComponent);
    }

    /**
     * Implementations must store the value and request a rebind; merely assigning item leaves the
     * views stale.
     */
    public abstract void setItem(@Nullable oms.mmc.centerservice.bean.NormalPowerBean Item);
    @Nullable
    public oms.mmc.centerservice.bean.NormalPowerBean getItem() {
        // This returns the last value set, which can be null before any setItem call or after
        // setItem(null).
        return item;
    }

}
