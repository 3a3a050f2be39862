/*
 * Backs the data-binding layout lj_bzpp_activity_love: it holds non-null references to the load
 * view, top bar and two multiple-user views, plus the two layout variables, the love model and the
 * content adapter. The static inflate and bind overloads all pass through ViewDataBinding's
 * inflateInternal or bind with that one layout id, filling in the default binding component when
 * none is given. Pushing variables into the views is left to a concrete subclass through the
 * abstract setters.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.multitype.binder.ContentAdapter;

import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.model.BzLoveModel;

public abstract class LoveActivityBinding extends ViewDataBinding implements viewbinding.BindingRoot {
  @NonNull
  public final BaseLoadView vBaseLoadView;

  @NonNull
  public final BaseTopView vBaseTopView;

  @NonNull
  public final MultipleUserView vMultipleUserView;

  @NonNull
  public final MultipleUserView vMultipleUserViewBottom;

  /**
   * getVm returns whatever this field holds; the abstract setVm is where a subclass is expected to
   * store the model and schedule a rebind.
   */
  public BzLoveModel mVm;

  public ContentAdapter mAdapter;

  /**
   * The views arrive already resolved from the layout, so each field is final and set exactly once
   * here.
   */
  public LoveActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLoadView vBaseLoadView, BaseTopView vBaseTopView, MultipleUserView vMultipleUserView,
      MultipleUserView vMultipleUserViewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBaseLoadView = vBaseLoadView;
    this.vBaseTopView = vBaseTopView;
    this.vMultipleUserView = vMultipleUserView;
    this.vMultipleUserViewBottom = vMultipleUserViewBottom;
  }

  public abstract void setVm(@Nullable BzLoveModel vm);

  @Nullable
  public BzLoveModel getVm() {
    return mVm;
  }

  public abstract void setMAdapter(@Nullable ContentAdapter mAdapter);

  @Nullable
  public ContentAdapter getMAdapter() {
    return mAdapter;
  }

  @NonNull
  public static LoveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.lj_bzpp_activity_love, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false means the layout's root LayoutParams are not
    // resolved against any parent.
    return inflateInternal(inflater, R.layout.lj_bzpp_activity_love, null, false, component);
  }

  public static LoveActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoveActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view was bound with a binding class that is not a
    // LoveActivityBinding.
    return (LoveActivityBinding)bind(component, view, R.layout.lj_bzpp_activity_love);
  }
}
