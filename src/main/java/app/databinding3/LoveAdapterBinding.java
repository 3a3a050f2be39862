/*
 * Abstract data-binding holder for the lj_xzpp_adapter_love layout. It keeps the RecyclerView
 * found in that layout and two bindable variables, a LoveDetailAdapter and an XzPPLoveChapter,
 * which a concrete subclass stores through the abstract setters. Instances come from the static
 * inflate and bind methods, which all pass the same layout id to ViewDataBinding and cast the
 * result to this type. The getters only read the fields, so they return null until the matching
 * setter has run.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.braberex.adapter.LoveDetailAdapter;
import oms.mmc.liba_power.R;

public abstract class LoveAdapterBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView vRv;
    public LoveDetailAdapter mAdapter;
    public oms.mmc.liba_power.xzpp.bean.XzPPLoveChapter mBean;

    @SuppressWarnings("deprecation")
    public LoveAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView vRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vRv = vRv;
    }

    public abstract void setAdapter(@Nullable LoveDetailAdapter Adapter);

    @Nullable
    public LoveDetailAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setBean(@Nullable oms.mmc.liba_power.xzpp.bean.XzPPLoveChapter Bean);

    @Nullable
    public oms.mmc.liba_power.xzpp.bean.XzPPLoveChapter getBean() {
        return mBean;
    }

    @NonNull
    public static LoveAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component, so
        // binding adapters from that component apply to this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoveAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoveAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the layout id resolves to a subclass of this type; any other binding
        // class for this layout would throw ClassCastException here.
        return (LoveAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_xzpp_adapter_love, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static LoveAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and no attach, so no parent layout params are applied and
        // the caller must add the returned root view itself.
        return (LoveAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_xzpp_adapter_love, null, false, bindingComponent);
    }
    public static LoveAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoveAdapterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated instead of inflating one; the view must be the
        // root of this same layout.
        return (LoveAdapterBinding)bind(bindingComponent, view, R.layout.lj_xzpp_adapter_love);
    }
}
