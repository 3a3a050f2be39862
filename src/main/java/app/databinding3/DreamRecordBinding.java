/*
 * Holds the top view, the load view and two bound variables, a model and a record adapter, for the
 * lj_dream_activity_record layout. Callers get an instance through the static inflate or bind
 * methods. Each of these ends in the base class's inflateInternal or bind with that layout, and
 * uses the default binding component unless one is given. The variable setters are abstract, so
 * the concrete subclass decides how storing a model or adapter marks the binding dirty. The
 * getters only return the last stored field.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dream.DreamRecordAdapter;

import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import oms.mmc.liba_power.R;
import oms.mmc.liba_power.dream.model.DreamRecordModel;

public abstract class DreamRecordBinding extends ViewDataBinding implements viewbinding.BindingRoot {
  @NonNull
  public final BaseLoadView vBaseLoadView;

  @NonNull
  public final BaseTopView vBaseTopView;

  /**
   * Last model passed to setVm. The subclass reads it when it rebinds, and it is null until set.
   */
  public DreamRecordModel mVm;

  public DreamRecordAdapter mRecordAdapter;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The two views arrive already located by the subclass.
   */
  public DreamRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLoadView vBaseLoadView, BaseTopView vBaseTopView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBaseLoadView = vBaseLoadView;
    this.vBaseTopView = vBaseTopView;
  }

  public abstract void setVm(@Nullable DreamRecordModel vm);

  @Nullable
  public DreamRecordModel getVm() {
    return mVm;
  }

  public abstract void setRecordAdapter(@Nullable DreamRecordAdapter recordAdapter);

  @Nullable
  public DreamRecordAdapter getRecordAdapter() {
    return mRecordAdapter;
  }

  /**
   * Shorthand for the component overload with no parent, so the returned root view is not attached
   * anywhere.
   */
  @NonNull
  public static DreamRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return DreamRecordBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DreamRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DreamRecordBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DreamRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DreamRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lj_dream_activity_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DreamRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DreamRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lj_dream_activity_record, null, false, component);
  }

  public static DreamRecordBinding bind(@NonNull View view) {
    return DreamRecordBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DreamRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (DreamRecordBinding)ViewDataBinding.bind(component, view, R.layout.lj_dream_activity_record);
  }
}
