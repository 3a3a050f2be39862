/*
 * Typed handle to the lj_plug_zw_adapter_master_suggest layout, which exposes no named views and
 * carries two variables, a ZwPPALLPersonInfo item and a MasterSuggestAdapter. setItem and
 * setMAdapter are abstract, while getItem and getMAdapter only return mItem and mMAdapter, so an
 * implementation must write those fields. The short inflate and bind overloads supply
 * DataBindingUtil's default component, then delegate to inflateInternal or bind with this layout
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLPersonInfo;
import oms.mmc.lingji.plug.R;
import elrevan.analyse.adapter.MasterSuggestAdapter;

public abstract class ZwMasterSuggestBinding extends ViewDataBinding {
  public ZwPPALLPersonInfo mItem;

  public MasterSuggestAdapter mMAdapter;

  /**
   * There are no view fields to assign, so only the superclass state is set.
   */
  public ZwMasterSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(ZwPPALLPersonInfo item);

  public ZwPPALLPersonInfo getItem() {
    return mItem;
  }

  /**
   * The variable is called mAdapter, which gives the field mMAdapter and the accessors setMAdapter
   * and getMAdapter.
   */
  public abstract void setMAdapter(MasterSuggestAdapter mAdapter);

  public MasterSuggestAdapter getMAdapter() {
    return mMAdapter;
  }

  public static ZwMasterSuggestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZwMasterSuggestBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(
                inflater, R.layout.lj_plug_zw_adapter_master_suggest, null, false, component);
  }

  public static ZwMasterSuggestBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZwMasterSuggestBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(
                inflater, R.layout.lj_plug_zw_adapter_master_suggest, parent, attachToParent, component);
  }

  public static ZwMasterSuggestBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZwMasterSuggestBinding bind(View view, Object component) {
    return (ZwMasterSuggestBinding)bind(component, view, R.layout.lj_plug_zw_adapter_master_suggest);
  }
}
