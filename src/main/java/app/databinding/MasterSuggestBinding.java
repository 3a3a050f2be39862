/*
 * Abstract data-binding class for the master-suggestion fragment layout. It holds the two
 * MultipleUserView views from that layout and two bindable variables: a MasterSuggestAdapter and a
 * ZWMasterSuggestModel. A concrete subclass implements the setters, while the getters only read
 * the fields back. Static inflate and bind methods create an instance for this layout, using
 * DataBindingUtil's default component unless one is passed.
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

import elrevan.analyse.adapter.MasterSuggestAdapter;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.lingji.plug.R;
import oms.mmc.zwplus.model.ZWMasterSuggestModel;

public abstract class MasterSuggestBinding extends ViewDataBinding implements viewbinding.BindingRoot {
  @NonNull
  public final MultipleUserView vMultipleUserView;

  @NonNull
  public final MultipleUserView vMultipleUserViewBottom;

  /**
   * Public and non-final, so getMAdapter returns whatever was last stored here, which is null
   * before any setMAdapter call.
   */
  @Bindable
  public MasterSuggestAdapter mAdapter;

  @Bindable
  public ZWMasterSuggestModel mVm;

  /**
   * The local field count is handed to ViewDataBinding and fixes how many observable slots a
   * subclass may register; the two views are stored exactly as passed.
   */
  public MasterSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultipleUserView vMultipleUserView, MultipleUserView vMultipleUserViewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vMultipleUserView = vMultipleUserView;
    this.vMultipleUserViewBottom = vMultipleUserViewBottom;
  }

  /**
   * Abstract so the implementing subclass can both store the adapter and schedule a rebind;
   * getMAdapter does neither.
   */
  public abstract void setMAdapter(@Nullable MasterSuggestAdapter adapter);

  @Nullable
  public MasterSuggestAdapter getMAdapter() {
    return mAdapter;
  }

  public abstract void setVm(@Nullable ZWMasterSuggestModel vm);

  @Nullable
  public ZWMasterSuggestModel getVm() {
    return mVm;
  }

  /**
   * Delegates to the four-argument overload with the default component, so both produce the same
   * layout; with attachToRoot true the inflated root is added to the given parent.
   */
  @NonNull
  public static MasterSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MasterSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MasterSuggestBinding>inflateInternal(inflater, R.layout.lj_plug_zw_fragment_master_suggest, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, by way of the component overload below.
   */
  @NonNull
  public static MasterSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MasterSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MasterSuggestBinding>inflateInternal(inflater, R.layout.lj_plug_zw_fragment_master_suggest, null, false, component);
  }

  @NonNull
  public static MasterSuggestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MasterSuggestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's binding belongs to this layout id.
    return (MasterSuggestBinding)ViewDataBinding.bind(component, view, R.layout.lj_plug_zw_fragment_master_suggest);
  }
}
