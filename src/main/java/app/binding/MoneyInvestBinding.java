/*
 * Data-binding base for the money-invest panel. It holds two RecyclerView fields, vRvGood and
 * vRvBad, and six bindable variables: two CauseAdapter fields, two raw lists, a bean and a
 * MoneyInvestBinder. A concrete subclass implements the setters, and the getters here only return
 * the stored fields. Every factory inflates or binds the same layout.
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
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.bean.MoneyPlugBean;
import app.bazi.adapter.CauseAdapter;
import app.bazi.chart.MoneyInvestBinder;

public abstract class MoneyInvestBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView vRvBad;

  @NonNull
  public final RecyclerView vRvGood;

  @Bindable
  public CauseAdapter mBadAdapter;

  /**
   * Declared as a raw List, so no element type is checked when a list is set.
   */
  @Bindable
  public List mBadList;

  @Bindable
  public MoneyPlugBean mBean;

  @Bindable
  public MoneyInvestBinder mCHolder;

  @Bindable
  public CauseAdapter mGoodAdapter;

  @Bindable
  public List mGoodList;

  public MoneyInvestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView vRvBad, RecyclerView vRvGood) {
    // Stores the two recyclers resolved at inflation. They are final, unlike the bindable
    // variables, which setters can replace at any time.
    super(_bindingComponent, _root, _localFieldCount);
    this.vRvBad = vRvBad;
    this.vRvGood = vRvGood;
  }

  /**
   * Adapters and lists are separate variables, so setting an adapter does not set a list, and
   * setting a list does not set an adapter.
   */
  public abstract void setBadAdapter(@Nullable CauseAdapter badAdapter);

  @Nullable
  public CauseAdapter getBadAdapter() {
    return mBadAdapter;
  }

  public abstract void setBadList(@Nullable List badList);

  @Nullable
  public List getBadList() {
    return mBadList;
  }

  public abstract void setBean(@Nullable MoneyPlugBean bean);

  @Nullable
  public MoneyPlugBean getBean() {
    return mBean;
  }

  public abstract void setCHolder(@Nullable MoneyInvestBinder cHolder);

  @Nullable
  public MoneyInvestBinder getCHolder() {
    return mCHolder;
  }

  public abstract void setGoodAdapter(@Nullable CauseAdapter goodAdapter);

  @Nullable
  public CauseAdapter getGoodAdapter() {
    return mGoodAdapter;
  }

  public abstract void setGoodList(@Nullable List goodList);

  @Nullable
  public List getGoodList() {
    return mGoodList;
  }

  @NonNull
  public static MoneyInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoneyInvestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoneyInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflateInternal calls and bind name the layout this class is bound to.
    return ViewDataBinding.<MoneyInvestBinding>inflateInternal(inflater, R.layout.lj_bzpp_binder_money_invest, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MoneyInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoneyInvestBinding>inflateInternal(inflater, R.layout.lj_bzpp_binder_money_invest, null, false, component);
  }

  public static MoneyInvestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoneyInvestBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this class.
    return (MoneyInvestBinding)bind(component, view, R.layout.lj_bzpp_binder_money_invest);
  }
}
