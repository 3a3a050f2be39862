/*
 * Abstract data-binding class for the month chart activity layout. It exposes the parent
 * ConstraintLayout, the centre FrameLayout and the MingPanView, plus one bindable
 * MonthMingPanViewModel. A concrete subclass implements setVm. The static inflate and bind
 * factories use the layout id and fall back to DataBindingUtil's default component when none is
 * given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.fortunetelling.independent.elrevan.view.MingPanView;
import oms.mmc.lingji.plug.R;
import oms.mmc.zwplus.model.MonthMingPanViewModel;

public abstract class MonthChartBinding extends ViewDataBinding implements viewbinding.BindingRoot {
  @NonNull
  public final ConstraintLayout vClParent;

  @NonNull
  public final FrameLayout vFlCenter;

  @NonNull
  public final MingPanView vMingPanView;

  /**
   * Public and non-final; getVm returns whatever was last stored, which is null until setVm or a
   * direct assignment runs.
   */
  @Bindable
  public MonthMingPanViewModel mVm;

  /**
   * The three views are kept in final fields, so they stay fixed for the binding's lifetime. The
   * local field count goes to ViewDataBinding as the number of observable slots.
   */
  public MonthChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout vClParent, FrameLayout vFlCenter, MingPanView vMingPanView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vClParent = vClParent;
    this.vFlCenter = vFlCenter;
    this.vMingPanView = vMingPanView;
  }

  /**
   * Abstract so the implementing subclass can store the model and request a rebind together.
   */
  public abstract void setVm(@Nullable MonthMingPanViewModel vm);

  @Nullable
  public MonthMingPanViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MonthChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonthChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MonthChartBinding>inflateInternal(inflater, R.layout.lj_plug_zw_activity_month_chart, root, attachToRoot, component);
  }

  @NonNull
  public static MonthChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonthChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MonthChartBinding>inflateInternal(inflater, R.layout.lj_plug_zw_activity_month_chart, null, false, component);
  }

  @NonNull
  public static MonthChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonthChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view whose binding belongs to this layout.
    return (MonthChartBinding)ViewDataBinding.bind(component, view, R.layout.lj_plug_zw_activity_month_chart);
  }
}
