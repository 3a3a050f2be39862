/*
 * Abstract data-binding class for the lj_bzpp_fragment_fortune_year layout, holding a BaseLoadView
 * reference plus two bindable variables: a FortuneYearModel named vm and a FortuneYearAdapter. It
 * also implements viewbinding.BindingRoot. The abstract setters are left to a concrete subclass
 * while the getters read the shared fields. The static inflate and bind overloads all resolve to
 * that one layout through ViewDataBinding.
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

import app.bazi.adapter.FortuneYearAdapter;
import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.model.FortuneYearModel;

public abstract class FortuneYearBinding extends ViewDataBinding implements viewbinding.BindingRoot {
  @NonNull
  public final BaseLoadView vBaseLoadView;

  /**
   * Read back by getVm; null until assigned.
   */
  @Bindable
  public FortuneYearModel mVm;

  @Bindable
  public FortuneYearAdapter mAdapter;

  public FortuneYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLoadView vBaseLoadView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The load view is the only view kept; it is final and is taken from the subclass at
    // construction.
    this.vBaseLoadView = vBaseLoadView;
  }

  public abstract void setVm(@Nullable FortuneYearModel vm);

  @Nullable
  public FortuneYearModel getVm() {
    return mVm;
  }

  /**
   * The accessor pair is named setMAdapter and getMAdapter, with the m kept in the name, while the
   * field it reads is mAdapter.
   */
  public abstract void setMAdapter(@Nullable FortuneYearAdapter adapter);

  @Nullable
  public FortuneYearAdapter getMAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FortuneYearBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the two-argument overload with the default component, so the result has no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FortuneYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} or {@link #inflate(LayoutInflater) }
   */
  @NonNull
  @Deprecated
  public static FortuneYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_fragment_fortune_year, root, attachToRoot, bindingComponent);
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} or {@link #inflate(LayoutInflater) }
   */
  @NonNull
  @Deprecated
  public static FortuneYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_fragment_fortune_year, null, false, bindingComponent);
  }

  @NonNull
  public static FortuneYearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} or {@link #inflate(LayoutInflater) }
   */
  @Deprecated
  public static FortuneYearBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view coming from lj_bzpp_fragment_fortune_year.
    return (FortuneYearBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.lj_bzpp_fragment_fortune_year);
  }
}
