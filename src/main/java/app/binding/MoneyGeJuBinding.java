/*
 * Declares the abstract data-binding type for the lj_bzpp_binder_money_ge_ju layout, which holds
 * an RPyramidView and four bindable variables: a MoneyAdapter, a MoneyPlugBean, a MoneyGeJuBinder
 * and a raw List. Each variable has a concrete getter and an abstract setter, so the subclass owns
 * the storage and the rebinding. The static inflate and bind overloads pass the layout id with
 * either a given component or the default component.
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

import java.util.List;

import app.bazi.chart.MoneyGeJuBinder;
import oms.mmc.centerservice.widget.RPyramidView;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.bean.MoneyPlugBean;
import app.bazi.adapter.MoneyAdapter;

public abstract class MoneyGeJuBinding extends ViewDataBinding {
  @NonNull
  public final RPyramidView vRPyramidView;

  @Bindable
  public MoneyAdapter mAdapter;

  @Bindable
  public MoneyPlugBean mBean;

  @Bindable
  public MoneyGeJuBinder mCHolder;

  @Bindable
  public List mList;

  public MoneyGeJuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPyramidView vRPyramidView) {
    super(_bindingComponent, _root, _localFieldCount);
    // vRPyramidView is the only view captured here; the four variables are left unset until their
    // setters run.
    this.vRPyramidView = vRPyramidView;
  }

  public abstract void setAdapter(@Nullable MoneyAdapter adapter);

  @Nullable
  public MoneyAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setBean(@Nullable MoneyPlugBean bean);

  @Nullable
  public MoneyPlugBean getBean() {
    return mBean;
  }

  /**
   * Like the other setters, this is abstract; the getter below reads mCHolder as stored by the
   * subclass.
   */
  public abstract void setCHolder(@Nullable MoneyGeJuBinder cHolder);

  @Nullable
  public MoneyGeJuBinder getCHolder() {
    return mCHolder;
  }

  public abstract void setList(@Nullable List list);

  @Nullable
  public List getList() {
    return mList;
  }

  @NonNull
  public static MoneyGeJuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers without a DataBindingComponent reach the same
    // inflateInternal path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoneyGeJuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoneyGeJuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoneyGeJuBinding>inflateInternal(inflater, R.layout.lj_bzpp_binder_money_ge_ju, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MoneyGeJuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned root is unattached and the caller places it.
    return ViewDataBinding.<MoneyGeJuBinding>inflateInternal(inflater, R.layout.lj_bzpp_binder_money_ge_ju, null, false, component);
  }

  public static MoneyGeJuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoneyGeJuBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for lj_bzpp_binder_money_ge_ju on an existing view, and the result
    // is cast to this type.
    return (MoneyGeJuBinding)bind(component, view, R.layout.lj_bzpp_binder_money_ge_ju);
  }
}
