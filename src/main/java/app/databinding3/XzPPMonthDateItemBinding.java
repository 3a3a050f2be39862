/*
 * Declares the bindable item and selection flag for one month-date row of the
 * lj_xzpp_adapter_month_date layout. The setters are abstract, left to a subclass that updates the
 * views. No view fields are kept. The static inflate and bind overloads reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, filling in
 * DataBindingUtil's default component when none is given.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.liba_power.R;
import oms.mmc.liba_power.xzpp.adapter.XzPPMonthDateAdapter;

public abstract class XzPPMonthDateItemBinding extends ViewDataBinding {
  @Bindable
  public XzPPMonthDateAdapter.Item item;

  /**
   * Boxed, so it can be null until set; getIsSelect then returns null rather than false.
   */
  @Bindable
  public Boolean isSelect;

  /**
   * Only the local field count is passed up, since this class stores no view references.
   */
  public XzPPMonthDateItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public XzPPMonthDateAdapter.Item getItem() {
    return item;
  }

  @Nullable
  public Boolean getIsSelect() {
    return isSelect;
  }

  public abstract void setItem(@Nullable XzPPMonthDateAdapter.Item item);

  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @NonNull
  public static XzPPMonthDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XzPPMonthDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the view is added to root only when attachToRoot is true and root is
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XzPPMonthDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<XzPPMonthDateItemBinding>inflateInternal(inflater, R.layout.lj_xzpp_adapter_month_date, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static XzPPMonthDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, which suits callers that place the row view
    // themselves.
    return ViewDataBinding.<XzPPMonthDateItemBinding>inflateInternal(inflater, R.layout.lj_xzpp_adapter_month_date, null, false, component);
  }

  public static XzPPMonthDateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XzPPMonthDateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an lj_xzpp_adapter_month_date layout; the binding found for it
    // is cast to this type.
    return (XzPPMonthDateItemBinding)ViewDataBinding.bind(component, view, R.layout.lj_xzpp_adapter_month_date);
  }
}
