/*
 * Holds the top view, the load view, two multiple-user views and one model variable for the
 * lj_dream_activity_result layout. The static inflate and bind overloads all end in the base
 * class's inflateInternal or bind with that layout. They pass the default binding component when
 * the caller gives none. setVm is abstract, so the subclass controls how a new model marks pending
 * changes, and getVm only returns the stored field.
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
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import oms.mmc.liba_power.R;
import oms.mmc.liba_power.dream.model.DreamResultModel;

public abstract class DreamResultBinding extends ViewDataBinding implements viewbinding.BindingRoot {
  @NonNull
  public final BaseLoadView vBaseLoadView;

  @NonNull
  public final BaseTopView vBaseTopView;

  @NonNull
  public final MultipleUserView vMultipleUserView;

  @NonNull
  public final MultipleUserView vMultipleUserViewContent;

  /**
   * Last model stored by setVm, null until one is set.
   */
  public DreamResultModel mVm;

  /**
   * The four views arrive already found by the subclass. _localFieldCount is the number of
   * observable slots the base class should reserve.
   */
  public DreamResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLoadView vBaseLoadView, BaseTopView vBaseTopView, MultipleUserView vMultipleUserView,
      MultipleUserView vMultipleUserViewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBaseLoadView = vBaseLoadView;
    this.vBaseTopView = vBaseTopView;
    this.vMultipleUserView = vMultipleUserView;
    this.vMultipleUserViewContent = vMultipleUserViewContent;
  }

  public abstract void setVm(@Nullable DreamResultModel vm);

  @Nullable
  public DreamResultModel getVm() {
    return mVm;
  }

  @NonNull
  public static DreamResultBinding inflate(@NonNull LayoutInflater inflater) {
    return DreamResultBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DreamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DreamResultBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DreamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DreamResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lj_dream_activity_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DreamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DreamResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lj_dream_activity_result, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default binding component.
   */
  public static DreamResultBinding bind(@NonNull View view) {
    return DreamResultBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DreamResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (DreamResultBinding)ViewDataBinding.bind(component, view, R.layout.lj_dream_activity_result);
  }
}
