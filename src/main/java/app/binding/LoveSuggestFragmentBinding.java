/*
 * Declares the abstract data-binding type for the lj_bzpp_fragment_love_suggest layout. It exposes
 * a load view and two multiple-user views as final fields and holds two bindable variables, a
 * LoveFlowersAdapter and a LoveSuggestModel. Their setters are abstract, so a concrete subclass
 * decides how changes trigger rebinding, while the static inflate and bind overloads only resolve
 * the layout id and the binding component.
 */
package app.binding;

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
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.model.LoveSuggestModel;
import app.bazi.adapter.LoveFlowersAdapter;

public abstract class LoveSuggestFragmentBinding extends ViewDataBinding implements viewbinding.BindingRoot {
  @NonNull
  public final BaseLoadView vBaseLoadView;

  @NonNull
  public final MultipleUserView vMultipleUserView;

  @NonNull
  public final MultipleUserView vMultipleUserViewBottom;

  @Bindable
  public LoveFlowersAdapter mMAdapter;

  @Bindable
  public LoveSuggestModel mVm;

  public LoveSuggestFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLoadView vBaseLoadView, MultipleUserView vMultipleUserView,
      MultipleUserView vMultipleUserViewBottom) {
    // _localFieldCount is passed straight to ViewDataBinding, which uses it to size the observer
    // slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.vBaseLoadView = vBaseLoadView;
    this.vMultipleUserView = vMultipleUserView;
    this.vMultipleUserViewBottom = vMultipleUserViewBottom;
  }

  public abstract void setMAdapter(@Nullable LoveFlowersAdapter mAdapter);

  @Nullable
  public LoveFlowersAdapter getMAdapter() {
    return mMAdapter;
  }

  public abstract void setVm(@Nullable LoveSuggestModel vm);

  @Nullable
  public LoveSuggestModel getVm() {
    return mVm;
  }

  @NonNull
  public static LoveSuggestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers without their own DataBindingComponent go through
    // the same four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoveSuggestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoveSuggestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoveSuggestFragmentBinding>inflateInternal(inflater, R.layout.lj_bzpp_fragment_love_suggest, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoveSuggestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<LoveSuggestFragmentBinding>inflateInternal(inflater, R.layout.lj_bzpp_fragment_love_suggest, null, false, component);
  }

  public static LoveSuggestFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoveSuggestFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from lj_bzpp_fragment_love_suggest, whose
    // id is passed to bind.
    return (LoveSuggestFragmentBinding)bind(component, view, R.layout.lj_bzpp_fragment_love_suggest);
  }
}
