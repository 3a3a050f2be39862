/*
 * Binds the layout lj_plug_zw_activity_life_analyse to typed fields for its load view, top bar,
 * TabLayout and ViewPager2, and holds one bindable ZWLifeAnalyseMainModel. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and DataBindingUtil's default
 * component is used when the caller gives none. The bind overloads wrap a view that was already
 * inflated from the same layout. setVm is abstract, so the concrete subclass decides what storing
 * the model does.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import oms.mmc.lingji.plug.R;
import oms.mmc.zwplus.model.ZWLifeAnalyseMainModel;

public abstract class ZwLifeAnalyseBinding extends ViewDataBinding implements viewbinding.BindingRoot {
  @NonNull
  public final BaseLoadView vBaseLoadView;

  @NonNull
  public final BaseTopView vBaseTopView;

  @NonNull
  public final TabLayout vTl;

  @NonNull
  public final ViewPager2 vVp2;

  /**
   * Written by the subclass's setVm; getVm returns it unchanged, so it stays null until a model is
   * set.
   */
  @Bindable
  public ZWLifeAnalyseMainModel mVm;

  /**
   * The views come from the caller (the subclass reads them from its mapped bindings array);
   * _localFieldCount tells ViewDataBinding how many observable fields it watches.
   */
  public ZwLifeAnalyseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLoadView vBaseLoadView, BaseTopView vBaseTopView, TabLayout vTl, ViewPager2 vVp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBaseLoadView = vBaseLoadView;
    this.vBaseTopView = vBaseTopView;
    this.vTl = vTl;
    this.vVp2 = vVp2;
  }

  public abstract void setVm(@Nullable ZWLifeAnalyseMainModel vm);

  @Nullable
  public ZWLifeAnalyseMainModel getVm() {
    return mVm;
  }

  @NonNull
  public static ZwLifeAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZwLifeAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZwLifeAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZwLifeAnalyseBinding>inflateInternal(inflater, R.layout.lj_plug_zw_activity_life_analyse, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ZwLifeAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZwLifeAnalyseBinding>inflateInternal(inflater, R.layout.lj_plug_zw_activity_life_analyse, null, false, component);
  }

  /**
   * The view must be the root of lj_plug_zw_activity_life_analyse, since bind maps views against
   * that layout id.
   */
  public static ZwLifeAnalyseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZwLifeAnalyseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZwLifeAnalyseBinding)bind(component, view, R.layout.lj_plug_zw_activity_life_analyse);
  }
}
