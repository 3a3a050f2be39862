/*
 * Ties a layout holding a BaseLoadView and a BaseTopView to typed fields and carries two bindable
 * values: a MonthOrderDetailModel and a BZDetailCardAdapter. It implements
 * viewbinding.BindingRoot. Each inflate and bind factory ends in ViewDataBinding with one layout
 * id. Values are set through abstract setters that a subclass implements and read through getters
 * that return the fields as stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.adapter.BZDetailCardAdapter;
import oms.mmc.liba_bzpp.model.MonthOrderDetailModel;

public abstract class MonthOrderDetailBinding extends ViewDataBinding implements viewbinding.BindingRoot {
@NonNull
public final BaseLoadView vBaseLoadView;
@NonNull
public final BaseTopView vBaseTopView;
@Bindable
public MonthOrderDetailModel mVm;
/**
 * The field name keeps its double prefix, so its accessors are named setMCenterAdapter and
 * getMCenterAdapter.
 */
@Bindable
public BZDetailCardAdapter mMCenterAdapter;
/**
 * Forwards the first three arguments to ViewDataBinding unchanged, and the two view arguments
 * become final fields.
 */
public MonthOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
    BaseLoadView vBaseLoadView, BaseTopView vBaseTopView) {
  super(_bindingComponent, _root, _localFieldCount);
  this.vBaseLoadView = vBaseLoadView;
  this.vBaseTopView = vBaseTopView;
}

public abstract void setVm(@Nullable MonthOrderDetailModel vm);

public MonthOrderDetailModel getVm() {
  return mVm;
}

public abstract void setMCenterAdapter(@Nullable BZDetailCardAdapter mCenterAdapter);

public BZDetailCardAdapter getMCenterAdapter() {
  return mMCenterAdapter;
}

/**
 * Supplies the default component and hands root and attachToRoot unchanged to the four-argument
 * overload.
 */
@NonNull
public static MonthOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot) {
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

@NonNull
public static MonthOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

public static MonthOrderDetailBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static MonthOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
  return ViewDataBinding.<MonthOrderDetailBinding>inflateInternal(inflater, R.layout.lj_bzpp_activity_month_order_detail, root, attachToRoot, component);
}

@NonNull
@Deprecated
public static MonthOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
  // Inflates with a null root and attachToRoot false, so the returned root view has no parent
  // until a caller adds it to one.
  return ViewDataBinding.<MonthOrderDetailBinding>inflateInternal(inflater, R.layout.lj_bzpp_activity_month_order_detail, null, false, component);
}

@Deprecated
public static MonthOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
  return (MonthOrderDetailBinding)bind(component, view, R.layout.lj_bzpp_activity_month_order_detail);
}
}
