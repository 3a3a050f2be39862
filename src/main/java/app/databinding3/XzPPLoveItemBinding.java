/*
 * Holds one lj_xzpp_adapter_love_xz row, made of a top container and a divider view. It also holds
 * two bound variables: a love description bean and a flag for hiding the divider line. The static
 * inflate and bind overloads pass that layout to the base class and default the binding component.
 * The setters are abstract, so the subclass decides how a new value schedules a rebind. The
 * getters return the stored fields, which are null until set.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.liba_power.R;
import oms.mmc.liba_power.xzpp.bean.XzPPLoveDec;

public abstract class XzPPLoveItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout vLlTop;

  @NonNull
  public final View vViewLine;

  public XzPPLoveDec mBean;

  /**
   * Boxed flag. The subclass unboxes null as false, so an unset value leaves the line shown.
   */
  public Boolean mIsHideLine;

  public XzPPLoveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout vLlTop, View vViewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vLlTop = vLlTop;
    this.vViewLine = vViewLine;
  }

  public abstract void setBean(@Nullable XzPPLoveDec bean);

  @Nullable
  public XzPPLoveDec getBean() {
    return mBean;
  }

  public abstract void setIsHideLine(@Nullable Boolean isHideLine);

  @Nullable
  public Boolean getIsHideLine() {
    return mIsHideLine;
  }

  /**
   * Returns a row with no parent, inflated with the default binding component.
   */
  @NonNull
  public static XzPPLoveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return XzPPLoveItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XzPPLoveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return XzPPLoveItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XzPPLoveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (XzPPLoveItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lj_xzpp_adapter_love_xz, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static XzPPLoveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (XzPPLoveItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lj_xzpp_adapter_love_xz, null, false, component);
  }

  public static XzPPLoveItemBinding bind(@NonNull View view) {
    return XzPPLoveItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XzPPLoveItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (XzPPLoveItemBinding)ViewDataBinding.bind(component, view, R.layout.lj_xzpp_adapter_love_xz);
  }
}
