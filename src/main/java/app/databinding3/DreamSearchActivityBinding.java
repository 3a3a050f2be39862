/*
 * Declares the view references, the two bindable fields and the static factories for the
 * lj_dream_activity_search layout. The setters are left to a concrete subclass that also updates
 * the views. Every inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, using DataBindingUtil's default component when none is
 * given.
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

import app.dream.DreamResultAdapter;
import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import oms.mmc.liba_power.R;
import oms.mmc.liba_power.dream.model.DreamSearchModel;

public abstract class DreamSearchActivityBinding extends ViewDataBinding implements viewbinding.BindingRoot {
  @NonNull
  public final BaseLoadView vBaseLoadView;

  @NonNull
  public final BaseTopView vBaseTopView;

  @NonNull
  public final MultipleUserView vMultipleUserView;

  /**
   * Holds the value stored by the subclass's setResultAdapter; it is null until set, and
   * getResultAdapter returns it unchanged.
   */
  @Bindable
  public DreamResultAdapter resultAdapter;

  @Bindable
  public DreamSearchModel vm;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; it is passed
   * straight to ViewDataBinding.
   */
  public DreamSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLoadView vBaseLoadView, BaseTopView vBaseTopView, MultipleUserView vMultipleUserView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBaseLoadView = vBaseLoadView;
    this.vBaseTopView = vBaseTopView;
    this.vMultipleUserView = vMultipleUserView;
  }

  @Nullable
  public DreamResultAdapter getResultAdapter() {
    return resultAdapter;
  }

  @Nullable
  public DreamSearchModel getVm() {
    return vm;
  }

  public abstract void setResultAdapter(@Nullable DreamResultAdapter resultAdapter);

  public abstract void setVm(@Nullable DreamSearchModel vm);

  @NonNull
  public static DreamSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DreamSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot true and a non-null root, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DreamSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DreamSearchActivityBinding>inflateInternal(inflater, R.layout.lj_dream_activity_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DreamSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned binding's root view is not placed in any view
    // hierarchy.
    return ViewDataBinding.<DreamSearchActivityBinding>inflateInternal(inflater, R.layout.lj_dream_activity_search, null, false, component);
  }

  public static DreamSearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DreamSearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated lj_dream_activity_search layout; the binding found
    // for it is cast to this type.
    return (DreamSearchActivityBinding)ViewDataBinding.bind(component, view, R.layout.lj_dream_activity_search);
  }
}
