/*
 * Declares the binding for lj_plug_zw_activity_month_analyse. It exposes seven views (two text
 * views, a load view, a sex icon, two multiple-user views and a name text) and two bindable
 * variables, a MonthAnalyseAdapter and a ZWMonthAnalyseModel. bind and inflate resolve the
 * concrete binding from the layout id through ViewDataBinding and cast it to this type. Overloads
 * without a component use DataBindingUtil's default component. Getters return the stored
 * variables. Setters are abstract, so a subclass stores each value and marks what must be rebound.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import elrevan.analyse.adapter.MonthAnalyseAdapter;
import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.lingji.plug.R;
import oms.mmc.zwplus.model.ZWMonthAnalyseModel;

public abstract class MonthAnalyseBinding extends ViewDataBinding implements viewbinding.BindingRoot {
    public final TextView textView19;
    public final TextView textView20;
    public final BaseLoadView vBaseLoadView;
    public final ImageView vIvSex;
    public final MultipleUserView vMultipleUserView;
    public final MultipleUserView vMultipleUserViewBottom;
    public final TextView vTvName;
    public MonthAnalyseAdapter mAdapter;
    public ZWMonthAnalyseModel mVm;

    /**
     * The views come already located in the inflated layout. The subclass decides which
     * mapBindings slot feeds each parameter.
     */
    public MonthAnalyseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView19, TextView textView20, BaseLoadView vBaseLoadView, ImageView vIvSex, MultipleUserView vMultipleUserView, MultipleUserView vMultipleUserViewBottom, TextView vTvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.vBaseLoadView = vBaseLoadView;
        this.vIvSex = vIvSex;
        this.vMultipleUserView = vMultipleUserView;
        this.vMultipleUserViewBottom = vMultipleUserViewBottom;
        this.vTvName = vTvName;
    }

    @Deprecated
    public static MonthAnalyseBinding bind(View view, Object component) {
        // The cast holds only when the view was inflated from this layout id.
        return (MonthAnalyseBinding) ViewDataBinding.bind(component, view, R.layout.lj_plug_zw_activity_month_analyse);
    }

    public static MonthAnalyseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MonthAnalyseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // viewGroup supplies layout params for the root even when attachToRoot is false.
        return (MonthAnalyseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.lj_plug_zw_activity_month_analyse, viewGroup, attachToRoot, component);
    }

    public static MonthAnalyseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MonthAnalyseBinding inflate(LayoutInflater layoutInflater, Object component) {
        // A null parent and no attaching mean the caller must place the returned root into a
        // hierarchy itself.
        return (MonthAnalyseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.lj_plug_zw_activity_month_analyse, null, false, component);
    }

    public static MonthAnalyseBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public MonthAnalyseAdapter getMAdapter() {
        return this.mAdapter;
    }

    public ZWMonthAnalyseModel getVm() {
        return this.mVm;
    }

    /**
     * getMAdapter returns mAdapter, so an implementation must store the value there for the getter
     * to see it.
     */
    public abstract void setMAdapter(MonthAnalyseAdapter monthAnalyseAdapter);

    /**
     * getVm returns mVm, so an implementation must store the model there. Click handling in a
     * subclass can then read it.
     */
    public abstract void setVm(ZWMonthAnalyseModel zWMonthAnalyseModel);
}
