/*
 * Holds a single BZNormalCardAdapter.Item for the lj_bzpp_adapter_detail_normal layout and exposes
 * no view fields. The inflate and bind factories create it, a subclass implements setItem, and
 * getItem returns mItem.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.adapter.BZNormalCardAdapter;

/**
 * The class is abstract, so inflate and bind always return a subclass instance that supplies
 * setItem.
 */
public abstract class NormalCardDetailBinding extends ViewDataBinding {

    /**
     * Public field, so code can assign it without setItem, and getItem returns whatever it holds.
     */
    public BZNormalCardAdapter.Item mItem;

    /**
     * The constructor takes only the component, root and field count, because there are no views
     * to hand over.
     */
    public NormalCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable BZNormalCardAdapter.Item item);
    @Nullable
    public BZNormalCardAdapter.Item getItem() {
        return mItem;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static NormalCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NormalCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NormalCardDetailBinding>inflateInternal(inflater, R.layout.lj_bzpp_adapter_detail_normal, root, attachToRoot, component);
    }
    @NonNull
    public static NormalCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NormalCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The inflated root has no parent, so the caller must attach it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_adapter_detail_normal, null, false, component);
    }
    /**
     * The cast in the overload holds only when view is the root of lj_bzpp_adapter_detail_normal.
     */
    public static NormalCardDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NormalCardDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (NormalCardDetailBinding)bind(component, view, R.layout.lj_bzpp_adapter_detail_normal);
    }
}
