/*
 * Declares the two text views and the nullable VipCenterData variable of the layout
 * lj_plug_vip_adapter_detail_info, plus static inflate and bind methods for it. The short
 * overloads add DataBindingUtil's default component and call the overloads that take one, which
 * inflate or bind with this layout id and cast the result. setBean is abstract, so pushing a bean
 * to the views is left to the subclass.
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

public abstract class VipDetailInfoBinding extends ViewDataBinding{


    // views
    @NonNull
    public final TextView vTvContent;
    @NonNull
    public final TextView vTvTitle;
    // variables

    @Nullable
    public oms.mmc.centerservice.bean.VipCenterData bean;


    /**
     * Stores the views given by the subclass, which passes vTvContent and vTvTitle in that order.
     */
    public VipDetailInfoBinding(Object _bindingComponent, View root, int localFieldCount
        , TextView vTvContent
        , TextView vTvTitle
        ) {
        super(_bindingComponent, root, localFieldCount);
        this.vTvContent = vTvContent;
        this.vTvTitle = vTvTitle;

    }
    // getters
    @Nullable
    public oms.mmc.centerservice.bean.VipCenterData getBean() {
        return bean;
    }
    //setters
    public abstract void setBean(@Nullable oms.mmc.centerservice.bean.VipCenterData bean);

    @NonNull
    public static VipDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VipDetailInfoBinding inflate(@NonNull LayoutInflater inflater
                                        , @Nullable ViewGroup parent
                                        , boolean attachToParent) {
        // Only the component is added; parent and attachToParent pass through unchanged.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VipDetailInfoBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // No parent and no attach, so the inflated root is not added to any view group.
        return inflateInternal(inflater, R.layout.lj_plug_vip_adapter_detail_info
                , null
                , false
                , bindingComponent);
    }

    @Deprecated
    @NonNull
    public static VipDetailInfoBinding inflate(@NonNull LayoutInflater inflater
                                         , @Nullable ViewGroup parent
                                         , boolean attachToParent
                                         , @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.lj_plug_vip_adapter_detail_info
                , parent
                , attachToParent
                , bindingComponent);
    }

    /**
     * Adds the default component and defers to the two-argument overload, which casts
     * ViewDataBinding.bind's result to this type.
     */
    public static VipDetailInfoBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VipDetailInfoBinding bind(@NonNull View root
                                     , @Nullable Object bindingComponent) {
        return (VipDetailInfoBinding)bind(bindingComponent, root, R.layout.lj_plug_vip_adapter_detail_info);
    }
}
