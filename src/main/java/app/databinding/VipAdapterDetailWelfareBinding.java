/*
 * Gives typed access to the welfare detail row layout: a VipCenterData bean, a Boolean fetch flag
 * and the vTvGet text view. Callers get an instance from inflate or bind and then call the
 * abstract setters. A subclass implements those setters to store the value and schedule a rebind.
 * The getters only return the last stored value.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.centerservice.bean.VipCenterData;
import oms.mmc.lingji.plug.R;

public abstract class VipAdapterDetailWelfareBinding extends ViewDataBinding {
    /**
     * Last value passed to setBean; it stays null until then and is read when the bindings run.
     */
    public VipCenterData mBean;
    public Boolean mIsCanFetch;

    /**
     * Receives a vTvGet view that the binding mapper has already located and keeps it in the final
     * field; _localFieldCount is passed on unchanged.
     */
    public VipAdapterDetailWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView vTvGet
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vTvGet = vTvGet;
    }
    public final TextView vTvGet;
    public abstract void setBean(VipCenterData bean);
    public VipCenterData getBean() {
        return mBean;
    }
    public abstract void setIsCanFetch(Boolean isCanFetch);
    public Boolean getIsCanFetch() {
        return mIsCanFetch;
    }

    public static VipAdapterDetailWelfareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the application's default binding component; the parent supplies layout parameters
        // and becomes the attach target only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VipAdapterDetailWelfareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (VipAdapterDetailWelfareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_plug_vip_adapter_detail_welfare, root, attachToRoot, component);
    }
    public static VipAdapterDetailWelfareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VipAdapterDetailWelfareBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, the inflated root is returned unattached and without layout parameters
        // derived from a parent.
        return (VipAdapterDetailWelfareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_plug_vip_adapter_detail_welfare, null, false, component);
    }
    public static VipAdapterDetailWelfareBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VipAdapterDetailWelfareBinding bind(View view, Object component) {
        return (VipAdapterDetailWelfareBinding)ViewDataBinding.bind(component, view, R.layout.lj_plug_vip_adapter_detail_welfare);
    }
}
