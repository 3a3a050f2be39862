/*
 * Abstract data-binding class for the lj_xzpp_adapter_month_fortune_detail_time layout, exposing
 * one XzPPFortuneDec variable. Overloads without a component use DataBindingUtil's default
 * component and forward to those that take one. Those inflate or bind through ViewDataBinding with
 * the layout id fixed, and a concrete subclass supplies setBean.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.liba_power.R;
import oms.mmc.liba_power.xzpp.bean.XzPPFortuneDec;

public abstract class MonthFortuneDetailTimeBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Backing field that getBean returns as it is; it is null until something assigns it.
   */
  public XzPPFortuneDec mBean;

  @NonNull
  public static MonthFortuneDetailTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MonthFortuneDetailTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lj_xzpp_adapter_month_fortune_detail_time, root, attachToRoot, component);
  }

  @NonNull
  public static MonthFortuneDetailTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MonthFortuneDetailTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lj_xzpp_adapter_month_fortune_detail_time, null, false, component);
  }

  public static MonthFortuneDetailTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonthFortuneDetailTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against this layout and casts the generic result to this class.
    return (MonthFortuneDetailTimeBinding)bind(component, view, R.layout.lj_xzpp_adapter_month_fortune_detail_time);
  }

  /**
   * Declares no view fields, so the constructor only forwards the component, root and observable
   * field count.
   */
  public MonthFortuneDetailTimeBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so how the bean reaches the views is left to the concrete binding.
   */
  public abstract void setBean(@Nullable XzPPFortuneDec bean);

  @Nullable
  public XzPPFortuneDec getBean() {
    return mBean;
  }
}
