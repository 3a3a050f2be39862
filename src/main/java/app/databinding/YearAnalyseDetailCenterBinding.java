/*
 * Binding base for the center item of the year analysis detail list, holding no view fields and
 * one ZwPPALLBottom variable named item. The inflate and bind overloads pass layout
 * lj_plug_zw_adapter_year_analyse_detail_center to ViewDataBinding, using the default component
 * when none is given. setItem is abstract, so the subclass must store the value in mItem, which
 * getItem returns and which is null until a value is set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLBottom;
import oms.mmc.lingji.plug.R;

public abstract class YearAnalyseDetailCenterBinding extends ViewDataBinding {
  /**
   * Read back by getItem; it stays null until setItem stores a value.
   */
  public ZwPPALLBottom mItem;

  /**
   * No view fields are filled; only the root and the observed-field count reach ViewDataBinding.
   */
  public YearAnalyseDetailCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static YearAnalyseDetailCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YearAnalyseDetailCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YearAnalyseDetailCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the concrete binding class that is returned under this type.
    return ViewDataBinding.<YearAnalyseDetailCenterBinding>inflateInternal(inflater, R.layout.lj_plug_zw_adapter_year_analyse_detail_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static YearAnalyseDetailCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YearAnalyseDetailCenterBinding>inflateInternal(inflater, R.layout.lj_plug_zw_adapter_year_analyse_detail_center, null, false, component);
  }

  public static YearAnalyseDetailCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YearAnalyseDetailCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (YearAnalyseDetailCenterBinding)ViewDataBinding.bind(component, view, R.layout.lj_plug_zw_adapter_year_analyse_detail_center);
  }

  /**
   * Accepts null, and getItem then returns null.
   */
  public abstract void setItem(@Nullable ZwPPALLBottom item);

  @Nullable
  public ZwPPALLBottom getItem() {
    return mItem;
  }
}
