/*
 * Binding base for the year analysis detail adapter layout, exposing only its content TextView.
 * The inflate and bind overloads hand the layout id lj_plug_zw_adapter_year_analyse_detail to
 * ViewDataBinding, substituting DataBindingUtil's default component when the caller supplies none.
 * It declares no binding variables and, unlike several sibling bindings, does not implement
 * BindingRoot.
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

public abstract class YearAnalyseDetailBinding extends ViewDataBinding {
  public final TextView vTvContent;

  /**
   * Stores the single view by position; _localFieldCount goes to ViewDataBinding as the number of
   * observed fields.
   */
  public YearAnalyseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vTvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vTvContent = vTvContent;
  }

  @NonNull
  public static YearAnalyseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, leaving attaching to
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YearAnalyseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YearAnalyseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class the library builds before the result takes this
    // type.
    return ViewDataBinding.<YearAnalyseDetailBinding>inflateInternal(inflater, R.layout.lj_plug_zw_adapter_year_analyse_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static YearAnalyseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YearAnalyseDetailBinding>inflateInternal(inflater, R.layout.lj_plug_zw_adapter_year_analyse_detail, null, false, component);
  }

  public static YearAnalyseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YearAnalyseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of this layout, because the cast depends on the binding class chosen
    // by the layout id.
    return (YearAnalyseDetailBinding)ViewDataBinding.bind(component, view, R.layout.lj_plug_zw_adapter_year_analyse_detail);
  }
}
