/*
 * Data-binding base for the chart panel layout. It holds a bindable item and a bindable panel
 * binder, and a concrete subclass supplies their setters. Every inflate overload ends in one of
 * two calls to inflateInternal, and both name the same layout. bind wraps a view that was already
 * inflated from that layout.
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

import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.bean.TenYearDYPlugDayunpan;
import app.bazi.chart.DayunPanBinder;

public abstract class ChartPanBinding extends ViewDataBinding {
  @Bindable
  public TenYearDYPlugDayunpan mItem;

  @Bindable
  public DayunPanBinder mVm;

  public ChartPanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the item. getItem only reads the field back, so it returns null until a
   * setter has run.
   */
  public abstract void setItem(@Nullable TenYearDYPlugDayunpan item);

  @Nullable
  public TenYearDYPlugDayunpan getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable DayunPanBinder vm);

  @Nullable
  public DayunPanBinder getVm() {
    return mVm;
  }

  @NonNull
  public static ChartPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which is null unless one has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChartPanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChartPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChartPanBinding>inflateInternal(inflater, R.layout.lj_bzpp_binder_chart_pan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChartPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller has to add the returned root view to a container
    // itself.
    return ViewDataBinding.<ChartPanBinding>inflateInternal(inflater, R.layout.lj_bzpp_binder_chart_pan, null, false, component);
  }

  public static ChartPanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChartPanBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this class.
    return (ChartPanBinding)bind(component, view, R.layout.lj_bzpp_binder_chart_pan);
  }
}
