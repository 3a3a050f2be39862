/*
 * Wraps the single TextView of the month analysis detail layout, with static factories that
 * inflate or bind that layout. The short overloads pass DataBindingUtil's default component on to
 * the longer ones, which call ViewDataBinding.inflateInternal or bind with
 * lj_plug_zw_adapter_month_analyse_detail. No bindable variables are declared, so the binding only
 * gives typed access to the view.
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

public abstract class ZwAdapterMonthAnalyseDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView vTvContent;

  /**
   * vTvContent comes already resolved from the layout; the class keeps no other state.
   */
  public ZwAdapterMonthAnalyseDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView vTvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vTvContent = vTvContent;
  }

  @NonNull
  public static ZwAdapterMonthAnalyseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZwAdapterMonthAnalyseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZwAdapterMonthAnalyseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ZwAdapterMonthAnalyseDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lj_plug_zw_adapter_month_analyse_detail, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ZwAdapterMonthAnalyseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false builds the view detached, and the caller decides where
    // it goes.
    return (ZwAdapterMonthAnalyseDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lj_plug_zw_adapter_month_analyse_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ZwAdapterMonthAnalyseDetailBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZwAdapterMonthAnalyseDetailBinding bind(@NonNull View root,
      @Nullable Object component) {
    // The view passed in must be the root of this detail layout, or the cast fails.
    return (ZwAdapterMonthAnalyseDetailBinding)bind(component, root, R.layout.lj_plug_zw_adapter_month_analyse_detail);
  }
}
