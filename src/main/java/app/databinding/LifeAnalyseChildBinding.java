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
 * This is the abstract base for the lj_plug_zw_adapter_life_analyse_center_child layout. It holds
 * the item field and the static bind and inflate entry points, and the concrete subclass supplies
 * the views and setItem.
 */
public abstract class LifeAnalyseChildBinding extends androidx.databinding.ViewDataBinding {

    public LifeAnalyseChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Nullable
    public oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLFenXiX item;

    /**
     * Inflates the view hierarchy represented by this binding and wires to the specified {@code root} view.
     */
    public static LifeAnalyseChildBinding bind(@NonNull View root) {
        // Uses the process-wide default component, so custom binding adapters registered there are
        // applied.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives a specific {@code bindingComponent} so the user can inject custom binding components
     * @deprecated Use {@link #bind(View)}.
     */
    @Deprecated
    public static LifeAnalyseChildBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast holds only for a root inflated from this layout. A root from any other layout
        // yields a different binding type, and the cast throws.
        return (LifeAnalyseChildBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.lj_plug_zw_adapter_life_analyse_center_child);
    }

    /**
     * Inflates the view hierarchy represented by this binding, wires up listeners, and returns it.
     */
    public static LifeAnalyseChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy represented by this binding, wires up listeners, and returns it.
     */
    public static LifeAnalyseChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, parent only supplies layout params, and the caller adds
        // the root itself.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives a {@code bindingComponent} so the user can inject custom binding components
     * @deprecated Use {@link #inflate(LayoutInflater)}, or (@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    public static LifeAnalyseChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (LifeAnalyseChildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lj_plug_zw_adapter_life_analyse_center_child, parent, attachToParent, bindingComponent);
    }

    /**
     * This method receives a {@code bindingComponent} so the user can inject custom binding components
     * @deprecated Use {@link #inflate(LayoutInflater)}, or (@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    public static LifeAnalyseChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent, no container layout params are available while inflating the root.
        return (LifeAnalyseChildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lj_plug_zw_adapter_life_analyse_center_child, null, false, bindingComponent);
    }

    /**
     * Implementations must mark the binding dirty and request a rebind, not only assign the field.
     */
    public abstract void setItem(@Nullable oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLFenXiX Item);
    @Nullable
    public oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLFenXiX getItem() {
        // Returns null until setItem is called with a value.
        return item;
    }

}
