/*
 * Declares the data-binding contract for the love-detail adapter item layout, holding one
 * XzPPLoveSection bean variable. The static factories inflate or bind that layout through
 * ViewDataBinding, with the default component unless one is given. The concrete subclass the
 * framework returns implements setBean.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.liba_power.R;
import oms.mmc.liba_power.xzpp.bean.XzPPLoveSection;

public abstract class XzPPLoveSectionBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Set only through the subclass's setBean; it stays null until then.
   */
  public XzPPLoveSection mBean;

  public XzPPLoveSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(XzPPLoveSection bean);

  public XzPPLoveSection getBean() {
    return mBean;
  }

  /**
   * Inflates detached from any parent, so the caller attaches the root itself.
   */
  public static XzPPLoveSectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XzPPLoveSectionBinding inflate(LayoutInflater inflater,
      Object component) {
    return (XzPPLoveSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_xzpp_adapter_love_detail, null, false, component);
  }

  public static XzPPLoveSectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XzPPLoveSectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (XzPPLoveSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_xzpp_adapter_love_detail, root, attachToRoot, component);
  }

  /**
   * Attaches the binding to a view of this layout that is already inflated instead of inflating a
   * new one.
   */
  public static XzPPLoveSectionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XzPPLoveSectionBinding bind(View view, Object component) {
    return (XzPPLoveSectionBinding) ViewDataBinding.bind(component, view, R.layout.lj_xzpp_adapter_love_detail);
  }
}
