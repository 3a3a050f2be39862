/*
 * Declares the data-binding class for the xzpp money layout: three views exposed as fields plus a
 * vm model variable. Construction goes through ViewDataBinding, whose inflateInternal and bind
 * produce the instance for the layout id, and the casts here turn that result into this type.
 * setVm is abstract, so a subclass decides how assigning the model affects the views.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.liba_power.R;
import oms.mmc.liba_power.xzpp.model.XzPPMoneyModel;

/**
 * Data binding for lj_xzpp_activity_money.xml
 */
public abstract class XzppMoneyBinding extends ViewDataBinding implements viewbinding.BindingRoot {

  public final BaseLoadView vBaseLoadView;

  public final MultipleUserView vMultipleUserView;

  public final MultipleUserView vMultipleUserViewContent;

  /**
   * Read by getVm; the constructor leaves it null, so getVm returns null until something assigns
   * it.
   */
  public XzPPMoneyModel vm;

  public XzppMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLoadView vBaseLoadView, MultipleUserView vMultipleUserView,
      MultipleUserView vMultipleUserViewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBaseLoadView = vBaseLoadView;
    this.vMultipleUserView = vMultipleUserView;
    this.vMultipleUserViewContent = vMultipleUserViewContent;
  }

  public abstract void setVm(XzPPMoneyModel vm);

  public XzPPMoneyModel getVm() {
    return vm;
  }

  /**
   * The overloads without a bindingComponent argument fill in DataBindingUtil's default component
   * and delegate to the deprecated forms, which do the actual inflation.
   */
  public static XzppMoneyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static XzppMoneyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XzppMoneyBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lj_xzpp_activity_money, null, false, bindingComponent);
  }

  @Deprecated
  public static XzppMoneyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lj_xzpp_activity_money, parent, attachToParent, bindingComponent);
  }

  public static XzppMoneyBinding bind(View roots) {
    return bind(roots, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XzppMoneyBinding bind(View roots, Object bindingComponent) {
    return (XzppMoneyBinding) ViewDataBinding.bind(bindingComponent, roots, R.layout.lj_xzpp_activity_money);
  }
}
