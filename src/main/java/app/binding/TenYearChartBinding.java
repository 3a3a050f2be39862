/*
 * Declares the typed view holder for the ten-year chart layout. It exposes a single RecyclerView
 * and four variables: a TenYearDYPlugDaYunPaiPan bean, a DaYunPaiPanBinder, a DaYunAdapter and a
 * raw List. Getters read the fields here, while a concrete subclass implements the setters. The
 * inflate and bind overloads all resolve to R.layout.lj_bzpp_binder_chart_qdy.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.bazi.chart.DaYunPaiPanBinder;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.bean.TenYearDYPlugDaYunPaiPan;
import app.bazi.adapter.DaYunAdapter;

public abstract class TenYearChartBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView vRv;

  public TenYearDYPlugDaYunPaiPan mBean;

  /**
   * Holds the DaYunPaiPanBinder served by getMAdapter and setMAdapter, while the DaYunAdapter
   * lives in mAdapter1.
   */
  public DaYunPaiPanBinder mAdapter;

  public DaYunAdapter mAdapter1;

  /**
   * Raw List, so its elements come back untyped and need a cast by the caller.
   */
  public List mDyList;

  public TenYearChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView vRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vRv = vRv;
  }

  public abstract void setBean(@Nullable TenYearDYPlugDaYunPaiPan bean);

  @Nullable
  public TenYearDYPlugDaYunPaiPan getBean() {
    return mBean;
  }

  public abstract void setAdapter(@Nullable DaYunAdapter adapter);

  /**
   * Returns mAdapter1, not mAdapter, so this getter and setAdapter handle the DaYunAdapter.
   */
  @Nullable
  public DaYunAdapter getAdapter() {
    return mAdapter1;
  }

  public abstract void setDyList(@Nullable List dyList);

  @Nullable
  public List getDyList() {
    return mDyList;
  }

  public abstract void setMAdapter(@Nullable DaYunPaiPanBinder mAdapter);

  @Nullable
  public DaYunPaiPanBinder getMAdapter() {
    return mAdapter;
  }

  @NonNull
  public static TenYearChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the library's default binding component, so a custom component is possible only through
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TenYearChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TenYearChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TenYearChartBinding>inflateInternal(inflater, R.layout.lj_bzpp_binder_chart_qdy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TenYearChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with no attach returns a detached view tree, which the caller must add to a
    // parent itself.
    return ViewDataBinding.<TenYearChartBinding>inflateInternal(inflater, R.layout.lj_bzpp_binder_chart_qdy, null, false, component);
  }

  public static TenYearChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TenYearChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding for view, and the cast assumes that view
    // was inflated from this layout.
    return (TenYearChartBinding)bind(component, view, R.layout.lj_bzpp_binder_chart_qdy);
  }
}
