/*
 * Holds the data-binding view references and bound variables for the money analysis layout, with
 * static factories that inflate it or find the binding of an already inflated view. A bean, a data
 * holder, four text adapters and four lists reach the binding only through abstract setters that a
 * concrete subclass implements; the getters return the matching m-fields unchanged. Until the
 * subclass stores a value, each getter returns null.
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

import app.bazi.adapter.TextAdapter;
import app.bazi.chart.DataHolder;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.bean.MoneyPlugBean;

public abstract class MoneyAnalyseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout vFlBzOne1;

  @NonNull
  public final RecyclerView vRvFour1;

  @NonNull
  public final TextView vTvBzThree1;

  @NonNull
  public final TextView vTvBzTwo1;

  @NonNull
  public final TextView vTvRead;

  /**
   * Read only by getBean here; it remains null until the subclass's setBean assigns it.
   */
  public MoneyPlugBean mBean;

  public DataHolder mCHolder;

  public TextAdapter mTextAdapter1;

  public TextAdapter mTextAdapter2;

  public TextAdapter mTextAdapter3;

  public TextAdapter mTextAdapter4;

  /**
   * Raw List with no element type, so the list getters return unchecked lists and callers cast
   * elements themselves.
   */
  public List mTextList1;

  public List mTextList2;

  public List mTextList3;

  public List mTextList4;

  /**
   * Stores the five views the subclass has already located; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public MoneyAnalyseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout vFlBzOne1, RecyclerView vRvFour1, TextView vTvBzThree1, TextView vTvBzTwo1,
      TextView vTvRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vFlBzOne1 = vFlBzOne1;
    this.vRvFour1 = vRvFour1;
    this.vTvBzThree1 = vTvBzThree1;
    this.vTvBzTwo1 = vTvBzTwo1;
    this.vTvRead = vTvRead;
  }

  /**
   * Abstract, so storing the bean and refreshing the views are left to the subclass; null is
   * allowed.
   */
  public abstract void setBean(@Nullable MoneyPlugBean bean);

  @Nullable
  public MoneyPlugBean getBean() {
    return mBean;
  }

  public abstract void setCHolder(@Nullable DataHolder cHolder);

  @Nullable
  public DataHolder getCHolder() {
    return mCHolder;
  }

  /**
   * Each numbered adapter setter pairs with the list setter of the same number only by naming;
   * this class does not connect them.
   */
  public abstract void setTextAdapter1(@Nullable TextAdapter textAdapter1);

  @Nullable
  public TextAdapter getTextAdapter1() {
    return mTextAdapter1;
  }

  public abstract void setTextAdapter2(@Nullable TextAdapter textAdapter2);

  @Nullable
  public TextAdapter getTextAdapter2() {
    return mTextAdapter2;
  }

  public abstract void setTextAdapter3(@Nullable TextAdapter textAdapter3);

  @Nullable
  public TextAdapter getTextAdapter3() {
    return mTextAdapter3;
  }

  public abstract void setTextAdapter4(@Nullable TextAdapter textAdapter4);

  @Nullable
  public TextAdapter getTextAdapter4() {
    return mTextAdapter4;
  }

  public abstract void setTextList1(@Nullable List textList1);

  @Nullable
  public List getTextList1() {
    return mTextList1;
  }

  public abstract void setTextList2(@Nullable List textList2);

  @Nullable
  public List getTextList2() {
    return mTextList2;
  }

  public abstract void setTextList3(@Nullable List textList3);

  @Nullable
  public List getTextList3() {
    return mTextList3;
  }

  public abstract void setTextList4(@Nullable List textList4);

  @Nullable
  public List getTextList4() {
    return mTextList4;
  }

  @NonNull
  public static MoneyAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoneyAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoneyAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, so root must then be non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_binder_money_analyse, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MoneyAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and no parent supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_binder_money_analyse, null, false, component);
  }

  public static MoneyAnalyseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoneyAnalyseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the money analysis layout.
    return (MoneyAnalyseBinding)ViewDataBinding.bind(component, view, R.layout.lj_bzpp_binder_money_analyse);
  }
}
