/*
 * Abstract data binding for the lj_bzpp_adapter_love_flowers layout, whose only state is one bound
 * BzPPALLTaoHua item. The factories inflate or bind that layout through ViewDataBinding, using the
 * default component unless one is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.centerservice.bean.BzPPALLTaoHua;
import oms.mmc.liba_bzpp.R;

public abstract class LoveFlowerBinding extends ViewDataBinding {

    @NonNull
    public static LoveFlowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoveFlowerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoveFlowerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoveFlowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_adapter_love_flowers, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LoveFlowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_adapter_love_flowers, null, false, component);
    }
    @Deprecated
    public static LoveFlowerBinding bind(@NonNull View view, @Nullable Object component) {
        return (LoveFlowerBinding)ViewDataBinding.bind(component, view, R.layout.lj_bzpp_adapter_love_flowers);
    }

    /**
     * Keeps no view references, so the views of this layout are not reachable through this class.
     */
    public LoveFlowerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract, so a subclass decides how a new item is stored and shown.
     */
    public abstract void setItem(@Nullable BzPPALLTaoHua itemValue);

    @Nullable
    public BzPPALLTaoHua getItem() {
        return item;
    }

    /**
     * Null until an item is stored. getItem returns this field directly, so a direct assignment
     * here is also what getItem reports.
     */
    @Nullable
    public BzPPALLTaoHua item;
}
