/*
 * Declares the abstract data-binding type for the lj_bzpp_binder_chart_dy layout, which carries a
 * single bindable TenYearDYPlugDec item. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads that take no
 * component use DataBindingUtil's default component; a concrete subclass supplies setItem and the
 * rebinding work.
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
import oms.mmc.liba_bzpp.bean.TenYearDYPlugDec;

public abstract class DyChartItemBinding extends ViewDataBinding {
  /**
   * Holds the item last given to the binding; getItem returns it unchanged, and because setItem is
   * abstract the subclass decides how a new value is stored and redrawn.
   */
  @Bindable
  public TenYearDYPlugDec mItem;

  public DyChartItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable TenYearDYPlugDec item);

  @Nullable
  public TenYearDYPlugDec getItem() {
    return mItem;
  }

  @NonNull
  public static DyChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes this give the same result as the four-argument overload
    // for callers that have no custom DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DyChartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DyChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DyChartItemBinding>inflateInternal(inflater, R.layout.lj_bzpp_binder_chart_dy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DyChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is neither attached nor
    // given layout params by a parent.
    return ViewDataBinding.<DyChartItemBinding>inflateInternal(inflater, R.layout.lj_bzpp_binder_chart_dy, null, false, component);
  }

  public static DyChartItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DyChartItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for the lj_bzpp_binder_chart_dy layout id, and the result is cast
    // to this type.
    return (DyChartItemBinding)bind(component, view, R.layout.lj_bzpp_binder_chart_dy);
  }
}
