/*
 * Binds the layout lj_plug_zw_adapter_life_analyse_top to a typed object that exposes its single
 * ZWPanGongView. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and the bind overloads wrap a view that is already inflated. The one-argument forms fill in
 * DataBindingUtil's default component and then delegate to the deprecated overload that takes an
 * explicit component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import oms.mmc.lingji.plug.R;
import oms.mmc.zwplus.widget.ZWPanGongView;

public abstract class LifeAnalyseTopBinding extends ViewDataBinding {
  public final ZWPanGongView vZWPanView;

  /**
   * Stores the panel view passed in by a subclass after the superclass has recorded the component,
   * the root and the local field count.
   */
  public LifeAnalyseTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZWPanGongView vZWPanView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vZWPanView = vZWPanView;
  }

  public static LifeAnalyseTopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifeAnalyseTopBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passing a null parent with attach set to false returns a root that is not attached to any
    // view group.
    return ViewDataBinding.inflateInternal(
                inflater, R.layout.lj_plug_zw_adapter_life_analyse_top, null, false, component);
  }

  public static LifeAnalyseTopBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifeAnalyseTopBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(
                inflater, R.layout.lj_plug_zw_adapter_life_analyse_top, parent, attachToParent, component);
  }

  public static LifeAnalyseTopBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifeAnalyseTopBinding bind(View view, Object component) {
    return (LifeAnalyseTopBinding)bind(component, view, R.layout.lj_plug_zw_adapter_life_analyse_top);
  }
}
