/*
 * Abstract data-binding class for the lj_xzpp_activity_love_detail layout, with one XzppViewModel
 * variable and one fixed view field. Overloads without a component use DataBindingUtil's default
 * and forward to those that take one. Those go through ViewDataBinding to inflate or bind, and a
 * concrete subclass supplies setVm.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.liba_power.R;
import oms.mmc.liba_power.xzpp.model.XzppViewModel;

public abstract class LoveDetailBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Backing field that getVm returns as it is; it is null until something assigns it.
   */
  public XzppViewModel mVm;

  /**
   * Final and assigned once, by the constructor, from the view the subclass passes in.
   */
  @NonNull
  public final BaseLoadView vBaseLoadView;

  @NonNull
  public static LoveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lj_xzpp_activity_love_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LoveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lj_xzpp_activity_love_detail, null, false, component);
  }

  public static LoveDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoveDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against lj_xzpp_activity_love_detail and casts the generic result to this
    // class.
    return (LoveDetailBinding)bind(component, view, R.layout.lj_xzpp_activity_love_detail);
  }

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable local fields the
   * subclass tracks.
   */
  public LoveDetailBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, BaseLoadView vBaseLoadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBaseLoadView = vBaseLoadView;
  }

  /**
   * Abstract, so the concrete binding decides how the view model reaches the views.
   */
  public abstract void setVm(@Nullable XzppViewModel vm);

  @Nullable
  public XzppViewModel getVm() {
    return mVm;
  }
}
