/*
 * Declares the binding type for the lj_bzpp_fragment_fortune_month layout. It holds the
 * vMultipleUserViewBottom view plus the month adapter, centre adapter and model variables. Every
 * static inflate and bind overload funnels into ViewDataBinding.inflateInternal or bind with that
 * one layout id. The setters are abstract, so a subclass must store into the fields the getters
 * return.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.adapter.BZDetailCardAdapter;
import oms.mmc.liba_bzpp.adapter.MonthChooseAdapter;
import oms.mmc.liba_bzpp.model.FortuneMonthModel;

public abstract class FortuneMonthBinding extends ViewDataBinding implements viewbinding.BindingRoot {
  public final MultipleUserView vMultipleUserViewBottom;

  public MonthChooseAdapter mAdapter;

  public BZDetailCardAdapter mCenterAdapter;

  public FortuneMonthModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks and goes straight to
   * ViewDataBinding.
   */
  public FortuneMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultipleUserView vMultipleUserViewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vMultipleUserViewBottom = vMultipleUserViewBottom;
  }

  public abstract void setMAdapter(MonthChooseAdapter adapter);

  public MonthChooseAdapter getMAdapter() {
    return mAdapter;
  }

  public abstract void setMCenterAdapter(BZDetailCardAdapter centerAdapter);

  public BZDetailCardAdapter getMCenterAdapter() {
    return mCenterAdapter;
  }

  public abstract void setVm(FortuneMonthModel vm);

  public FortuneMonthModel getVm() {
    return mVm;
  }

  public static FortuneMonthBinding inflate(LayoutInflater inflater) {
    // Fills in DataBindingUtil's default component and reaches inflateInternal through the Object
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FortuneMonthBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FortuneMonthBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_fragment_fortune_month, root, attachToRoot, component);
  }

  @Deprecated
  public static FortuneMonthBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false yields a detached view tree that the caller must add
    // somewhere itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_fragment_fortune_month, null, false, component);
  }

  public static FortuneMonthBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FortuneMonthBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from lj_bzpp_fragment_fortune_month.
    return (FortuneMonthBinding)bind(component, view, R.layout.lj_bzpp_fragment_fortune_month);
  }
}
