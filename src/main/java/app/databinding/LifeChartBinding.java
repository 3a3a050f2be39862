/*
 * Binding base for the life chart layout lj_plug_zw_activity_life_chart, exposing its MingPanView
 * and a ZwMingPanViewModel variable named vm. The inflate and bind overloads pass that layout id
 * to ViewDataBinding, using the default component when none is given. setVm is abstract: the
 * subclass stores the model in mVm, getVm returns it, and click handling reads it when a click
 * arrives.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.fortunetelling.independent.elrevan.view.MingPanView;
import oms.mmc.lingji.plug.R;
import oms.mmc.zwplus.model.ZwMingPanViewModel;

public abstract class LifeChartBinding extends ViewDataBinding implements viewbinding.BindingRoot {
  /**
   * Null until setVm is called, and also after setVm(null); getVm then returns null.
   */
  public ZwMingPanViewModel mVm;

  public final MingPanView vMingPanView;

  public LifeChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MingPanView vMingPanView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vMingPanView = vMingPanView;
  }

  /**
   * Accepts null, which leaves later clicks with no model to call.
   */
  public abstract void setVm(@Nullable ZwMingPanViewModel vm);

  @Nullable
  public ZwMingPanViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LifeChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LifeChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LifeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LifeChartBinding>inflateInternal(inflater, R.layout.lj_plug_zw_activity_life_chart, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LifeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LifeChartBinding>inflateInternal(inflater, R.layout.lj_plug_zw_activity_life_chart, null, false, component);
  }

  public static LifeChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifeChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built and cast to this type.
    return (LifeChartBinding)ViewDataBinding.bind(component, view, R.layout.lj_plug_zw_activity_life_chart);
  }
}
