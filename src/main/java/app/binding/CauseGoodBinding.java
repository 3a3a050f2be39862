/*
 * Abstract data-binding class for the lj_bzpp_binder_cause_good layout, which exposes two
 * RecyclerViews and six bindable variables. Those variables are a CausePlugBean, a
 * CauseGoodBinder, and a list plus a CauseAdapter for each of a good side and a bad side. Each
 * variable has an abstract setter that a concrete subclass implements and a getter that returns
 * the matching m-prefixed field. Static inflate overloads create the layout and bind overloads
 * attach to an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent to the deprecated ones, which call ViewDataBinding directly.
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

import app.bazi.adapter.CauseAdapter;
import app.bazi.chart.CauseGoodBinder;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.bean.CausePlugBean;

public abstract class CauseGoodBinding extends ViewDataBinding {
  /**
   * vRvBad and vRvGood are handed in by the constructor and are final, so they stay the same views
   * for the binding's lifetime.
   */
  @NonNull
  public final RecyclerView vRvBad;

  @NonNull
  public final RecyclerView vRvGood;

  @Bindable
  public CausePlugBean mBean;

  @Bindable
  public CauseGoodBinder mCHolder;

  /**
   * Raw List types: no element type is checked when goodList or badList is assigned.
   */
  @Bindable
  public List mGoodList;

  @Bindable
  public List mBadList;

  /**
   * The good and bad sides each pair an adapter with a list; each getter returns whatever was last
   * stored, or null.
   */
  @Bindable
  public CauseAdapter mGoodAdapter;

  @Bindable
  public CauseAdapter mBadAdapter;

  public CauseGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView vRvBad, RecyclerView vRvGood) {
    // Only the two RecyclerViews are stored here; the bindable fields start null.
    super(_bindingComponent, _root, _localFieldCount);
    this.vRvBad = vRvBad;
    this.vRvGood = vRvGood;
  }

  public abstract void setBean(@Nullable CausePlugBean bean);

  @Nullable
  public CausePlugBean getBean() {
    return mBean;
  }

  public abstract void setCHolder(@Nullable CauseGoodBinder cHolder);

  @Nullable
  public CauseGoodBinder getCHolder() {
    return mCHolder;
  }

  public abstract void setGoodList(@Nullable List goodList);

  @Nullable
  public List getGoodList() {
    return mGoodList;
  }

  public abstract void setBadList(@Nullable List badList);

  @Nullable
  public List getBadList() {
    return mBadList;
  }

  public abstract void setGoodAdapter(@Nullable CauseAdapter goodAdapter);

  @Nullable
  public CauseAdapter getGoodAdapter() {
    return mGoodAdapter;
  }

  public abstract void setBadAdapter(@Nullable CauseAdapter badAdapter);

  @Nullable
  public CauseAdapter getBadAdapter() {
    return mBadAdapter;
  }

  @NonNull
  public static CauseGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CauseGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} or {@link #inflate(LayoutInflater) }
   */
  @NonNull
  @Deprecated
  public static CauseGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_binder_cause_good, root, attachToRoot, bindingComponent);
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} or {@link #inflate(LayoutInflater) }
   */
  @NonNull
  @Deprecated
  public static CauseGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_binder_cause_good, null, false, bindingComponent);
  }

  @NonNull
  public static CauseGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} or {@link #inflate(LayoutInflater) }
   */
  @Deprecated
  public static CauseGoodBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view coming from lj_bzpp_binder_cause_good.
    return (CauseGoodBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.lj_bzpp_binder_cause_good);
  }
}
