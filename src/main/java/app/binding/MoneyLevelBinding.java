/*
 * Declares the typed view holder for the money level chart layout. The constructor stores that
 * layout's frame, its two RLinearGraphView charts, its RecyclerView and its three text views as
 * final fields. Four variables, a MoneyPlugBean, a MoneyLevelBinder, a DaYunAdapter and a raw
 * List, have getters here and abstract setters for a concrete subclass. The inflate and bind
 * overloads all resolve to R.layout.lj_bzpp_binder_money_level through ViewDataBinding, using the
 * default binding component unless one is passed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.bazi.chart.MoneyLevelBinder;
import oms.mmc.centerservice.widget.RLinearGraphView;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.bean.MoneyPlugBean;
import app.bazi.adapter.DaYunAdapter;

public abstract class MoneyLevelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout vFlBzOne1;

  @NonNull
  public final RLinearGraphView vRLinearGraphViewBad;

  @NonNull
  public final RLinearGraphView vRLinearGraphViewGood;

  @NonNull
  public final RecyclerView vRv;

  @NonNull
  public final TextView vTvBzThree1;

  @NonNull
  public final TextView vTvBzTwo1;

  @NonNull
  public final TextView vTvMean;

  public MoneyPlugBean mBean;

  /**
   * Paired with setCHolder and getCHolder, so the field name and the accessor names differ only by
   * the m prefix.
   */
  public MoneyLevelBinder mCHolder;

  public DaYunAdapter mDyAdapter;

  /**
   * Raw List with no element type, so anything read from it needs a cast by the caller.
   */
  public List mDyList;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields. The
   * view arguments must all come from the same inflated layout.
   */
  public MoneyLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout vFlBzOne1, RLinearGraphView vRLinearGraphViewBad,
      RLinearGraphView vRLinearGraphViewGood, RecyclerView vRv, TextView vTvBzThree1,
      TextView vTvBzTwo1, TextView vTvMean) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vFlBzOne1 = vFlBzOne1;
    this.vRLinearGraphViewBad = vRLinearGraphViewBad;
    this.vRLinearGraphViewGood = vRLinearGraphViewGood;
    this.vRv = vRv;
    this.vTvBzThree1 = vTvBzThree1;
    this.vTvBzTwo1 = vTvBzTwo1;
    this.vTvMean = vTvMean;
  }

  /**
   * Implemented by a subclass; getBean below only returns mBean and does no work of its own.
   */
  public abstract void setBean(@Nullable MoneyPlugBean bean);

  @Nullable
  public MoneyPlugBean getBean() {
    return mBean;
  }

  public abstract void setDyAdapter(@Nullable DaYunAdapter dyAdapter);

  @Nullable
  public DaYunAdapter getDyAdapter() {
    return mDyAdapter;
  }

  public abstract void setDyList(@Nullable List dyList);

  @Nullable
  public List getDyList() {
    return mDyList;
  }

  public abstract void setCHolder(@Nullable MoneyLevelBinder cHolder);

  @Nullable
  public MoneyLevelBinder getCHolder() {
    return mCHolder;
  }

  @NonNull
  public static MoneyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component, so a custom component is possible only through
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoneyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoneyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoneyLevelBinding>inflateInternal(inflater, R.layout.lj_bzpp_binder_money_level, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MoneyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view tree, which the caller must add
    // to a parent itself.
    return ViewDataBinding.<MoneyLevelBinding>inflateInternal(inflater, R.layout.lj_bzpp_binder_money_level, null, false, component);
  }

  public static MoneyLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoneyLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding for view, and the cast assumes that view
    // comes from this layout.
    return (MoneyLevelBinding)bind(component, view, R.layout.lj_bzpp_binder_money_level);
  }
}
