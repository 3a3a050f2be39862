/*
 * Typed handle to the lj_plug_vip_adapter_record layout that holds its icon view and two
 * variables, an isTop flag and a VipHistoryRecordBean. The abstract setters leave storing and
 * rebinding to the subclass, while the getters only read mIsTop and mBean, so an implementation
 * must assign those fields for reads to match. Inflate calls without a component use
 * DataBindingUtil's default one and forward to the overloads that call inflateInternal. The bind
 * overloads wrap a view that is already inflated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import oms.mmc.fortunetelling.baselibrary.bean.VipHistoryRecordBean;
import oms.mmc.lingji.plug.R;

public abstract class VipAdapterRecordBinding extends ViewDataBinding {
  public final ImageView vIvIcon;

  /**
   * Boxed, so it may be null, and getIsTop returns it unchanged.
   */
  public Boolean mIsTop;

  public VipHistoryRecordBean mBean;

  public VipAdapterRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView vIvIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vIvIcon = vIvIcon;
  }

  public abstract void setIsTop(Boolean isTop);

  public Boolean getIsTop() {
    return mIsTop;
  }

  public abstract void setBean(VipHistoryRecordBean bean);

  public VipHistoryRecordBean getBean() {
    return mBean;
  }

  public static VipAdapterRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipAdapterRecordBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the returned root is not attached to any view group.
    return ViewDataBinding.inflateInternal(
                inflater, R.layout.lj_plug_vip_adapter_record, null, false, component);
  }

  public static VipAdapterRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipAdapterRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(
                inflater, R.layout.lj_plug_vip_adapter_record, parent, attachToParent, component);
  }

  public static VipAdapterRecordBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipAdapterRecordBinding bind(View view, Object component) {
    return (VipAdapterRecordBinding)bind(component, view, R.layout.lj_plug_vip_adapter_record);
  }
}
