/*
 * Abstract data binding for the lj_bzpp_fragment_life_explain layout. It holds a load view, a
 * bottom multi-user view and one bound variable, a LifeExplainModel. The short factory forms add
 * the default component and delegate to the deprecated overloads, which call into ViewDataBinding
 * with the fixed layout id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.model.LifeExplainModel;

/**
 * Also implements BindingRoot from the viewbinding package, so the same instance can be passed to
 * code that expects that interface.
 */
public abstract class LifeExplainBinding extends ViewDataBinding implements viewbinding.BindingRoot {

    @NonNull
    public static LifeExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LifeExplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LifeExplainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LifeExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_fragment_life_explain, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LifeExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_fragment_life_explain, null, false, component);
    }
    @Deprecated
    public static LifeExplainBinding bind(@NonNull View view, @Nullable Object component) {
        return (LifeExplainBinding)ViewDataBinding.bind(component, view, R.layout.lj_bzpp_fragment_life_explain);
    }

    /**
     * Only the two views are captured here; the model is supplied separately through setVm.
     */
    public LifeExplainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseLoadView vBaseLoadView, MultipleUserView vMultipleUserViewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vBaseLoadView = vBaseLoadView;
        this.vMultipleUserViewBottom = vMultipleUserViewBottom;
    }

    /**
     * How setting the model updates the layout is left to a subclass.
     */
    public abstract void setVm(@Nullable LifeExplainModel VmValue);

    @Nullable
    public LifeExplainModel getVm() {
        return vm;
    }

    /**
     * Public and mutable, and null until assigned; getVm returns it unchanged, so a direct
     * assignment is visible through the getter without any setter being called.
     */
    public LifeExplainModel vm;

    /**
     * Final references fixed by the constructor, so they stay valid however often the model
     * changes.
     */
    public final BaseLoadView vBaseLoadView;
    public final MultipleUserView vMultipleUserViewBottom;
}
