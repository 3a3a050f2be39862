/*
 * Declares the view references, the bindable XzPPCauseModel and the static factories for the
 * lj_xzpp_activity_cause layout; a concrete subclass supplies setVm and the view updates. The
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id. They use DataBindingUtil's default component when none is passed.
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

import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.liba_power.R;
import oms.mmc.liba_power.xzpp.model.XzPPCauseModel;

public abstract class XzPPCauseActivityBinding extends ViewDataBinding implements viewbinding.BindingRoot {
  @NonNull
  public final BaseLoadView vBaseLoadView;

  @NonNull
  public final MultipleUserView vMultipleUserView;

  @NonNull
  public final MultipleUserView vMultipleUserViewContent;

  /**
   * Null until the subclass's setVm stores a model; getVm returns it as is.
   */
  @Bindable
  public XzPPCauseModel vm;

  /**
   * The subclass maps the layout's views and passes them in this order; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public XzPPCauseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLoadView vBaseLoadView, MultipleUserView vMultipleUserView,
      MultipleUserView vMultipleUserViewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBaseLoadView = vBaseLoadView;
    this.vMultipleUserView = vMultipleUserView;
    this.vMultipleUserViewContent = vMultipleUserViewContent;
  }

  @Nullable
  public XzPPCauseModel getVm() {
    return vm;
  }

  public abstract void setVm(@Nullable XzPPCauseModel vm);

  @NonNull
  public static XzPPCauseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XzPPCauseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot true and a non-null root, the inflated view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XzPPCauseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<XzPPCauseActivityBinding>inflateInternal(inflater, R.layout.lj_xzpp_activity_cause, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static XzPPCauseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view is left detached.
    return ViewDataBinding.<XzPPCauseActivityBinding>inflateInternal(inflater, R.layout.lj_xzpp_activity_cause, null, false, component);
  }

  public static XzPPCauseActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XzPPCauseActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an lj_xzpp_activity_cause layout; the binding found for it is
    // cast to this type.
    return (XzPPCauseActivityBinding)ViewDataBinding.bind(component, view, R.layout.lj_xzpp_activity_cause);
  }
}
