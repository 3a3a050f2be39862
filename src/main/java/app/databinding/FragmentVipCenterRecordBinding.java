/*
 * Gives typed access to a record screen's BaseLoadView and holds its VipCenterRecordAdapter and
 * VipCenterRecordModel variables. The setters for those variables are abstract, left to a concrete
 * subclass. Every static inflate and bind overload ends in a ViewDataBinding call on layout
 * lj_plug_vip_fragment_record, using DataBindingUtil's default component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import viewbinding.BindingRoot;

import oms.mmc.lingji.plug.R;
import oms.mmc.mine.vip.center.record.VipCenterRecordAdapter;
import oms.mmc.mine.vip.center.record.VipCenterRecordModel;

public abstract class FragmentVipCenterRecordBinding extends ViewDataBinding implements BindingRoot {
    @NonNull
    public final oms.mmc.centerservice.widget.BaseLoadView vBaseLoadView;
    /**
     * This class never writes these two fields, so the getters return null until something assigns
     * them.
     */
    public VipCenterRecordAdapter mAdapter;
    public VipCenterRecordModel mVm;

    public FragmentVipCenterRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , oms.mmc.centerservice.widget.BaseLoadView vBaseLoadView
        ) {
        // _localFieldCount is the number of observable fields the concrete subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.vBaseLoadView = vBaseLoadView;
    }
    public abstract void setMAdapter(@Nullable VipCenterRecordAdapter MAdapter);
    public abstract void setVm(@Nullable VipCenterRecordModel Vm);
    @Nullable
    public VipCenterRecordAdapter getMAdapter() {
        return mAdapter;
    }
    @Nullable
    public VipCenterRecordModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentVipCenterRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVipCenterRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVipCenterRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and no attachment, so no container layout params are applied
        // to the root.
        return (FragmentVipCenterRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_plug_vip_fragment_record, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentVipCenterRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((FragmentVipCenterRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_plug_vip_fragment_record, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static FragmentVipCenterRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVipCenterRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view's layout is lj_plug_vip_fragment_record.
        return (FragmentVipCenterRecordBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.lj_plug_vip_fragment_record);
    }
}
