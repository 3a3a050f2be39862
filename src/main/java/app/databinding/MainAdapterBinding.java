/*
 * Declares the view references and the nullable item variable of the item layout
 * lj_zw_adapter_main, and gives static inflate and bind entry points for it. Each short overload
 * fills in DataBindingUtil's default component and passes to the overload that takes one, which
 * calls inflateInternal or ViewDataBinding.bind with this layout id. setItem is left abstract, so
 * a subclass decides how a new item reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.lingji.plug.R;
import oms.mmc.zwplus.widget.ZWPanGongView;

public abstract class MainAdapterBinding extends ViewDataBinding{


    // views
    @NonNull
    public final TextView vTvAsk;
    @NonNull
    public final TextView vTvFree;
    @NonNull
    public final TextView vTvGong;
    @NonNull
    public final TextView vTvVip;
    @NonNull
    public final ZWPanGongView vZWPanView;
    // variables

    @Nullable
    public oms.mmc.zwplus.bean.ZwHomeGongBean item;


    /**
     * Only stores the view references; the subclass supplies them along with localFieldCount, the
     * number of observable slots it uses.
     */
    public MainAdapterBinding(Object _bindingComponent, View root, int localFieldCount
        , TextView vTvAsk
        , TextView vTvFree
        , TextView vTvGong
        , TextView vTvVip
        , ZWPanGongView vZWPanView
        ) {
        super(_bindingComponent, root, localFieldCount);
        this.vTvAsk = vTvAsk;
        this.vTvFree = vTvFree;
        this.vTvGong = vTvGong;
        this.vTvVip = vTvVip;
        this.vZWPanView = vZWPanView;

    }
    // getters
    @Nullable
    public oms.mmc.zwplus.bean.ZwHomeGongBean getItem() {
        return item;
    }
    //setters
    public abstract void setItem(@Nullable oms.mmc.zwplus.bean.ZwHomeGongBean item);

    @NonNull
    public static MainAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Trace: inflate(inflater) adds the default component, and the two-argument overload then
        // inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainAdapterBinding inflate(@NonNull LayoutInflater inflater
                                        , @Nullable ViewGroup parent
                                        , boolean attachToParent) {
        // Keeps parent and attachToParent as given and only adds the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainAdapterBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        return inflateInternal(inflater, R.layout.lj_zw_adapter_main
                , null
                , false
                , bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MainAdapterBinding inflate(@NonNull LayoutInflater inflater
                                         , @Nullable ViewGroup parent
                                         , boolean attachToParent
                                         , @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.lj_zw_adapter_main
                , parent
                , attachToParent
                , bindingComponent);
    }

    public static MainAdapterBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainAdapterBinding bind(@NonNull View root
                                     , @Nullable Object bindingComponent) {
        // Casts the result of ViewDataBinding.bind, looked up with this layout id, to this type.
        return (MainAdapterBinding)bind(bindingComponent, root, R.layout.lj_zw_adapter_main);
    }
}
