/*
 * Describes the lj_hl_fragment_festival_help layout, with a RecyclerView and a SmartRefreshLayout.
 * It adds two layout variables, an adapter and a view model, which live in plain fields so the
 * getters can return them. The setters are abstract; FestivalHelpFragmentBindingImpl implements
 * them by storing the value, marking it dirty and requesting a rebind. The static inflate and bind
 * factories go through ViewDataBinding and pass the default component when none is given.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import viewbinding.BindingRoot;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.huangli.R;
import com.velviria.huangli.power.activity.FestivalHelpAdapter;
import com.velviria.huangli.power.activity.FestivalHelpModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FestivalHelpFragmentBinding extends ViewDataBinding implements BindingRoot {
  /**
   * Written by setMAdapter and read during executeBindings, which hands it to the RecyclerView.
   */
  public FestivalHelpAdapter mAdapter;

  /**
   * Written by setVm; executeBindings reads its list LiveData.
   */
  public FestivalHelpModel mVm;

  @NonNull
  public final RecyclerView vRv;

  @NonNull
  public final SmartRefreshLayout vSrl;

  /**
   * The subclass passes 1 as the local field count, reserving one observed slot for the view
   * model's list.
   */
  public FestivalHelpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView vRv, SmartRefreshLayout vSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vRv = vRv;
    this.vSrl = vSrl;
  }

  /**
   * Implementations must also store the value in mAdapter, because getMAdapter and executeBindings
   * read that field.
   */
  public abstract void setMAdapter(@Nullable FestivalHelpAdapter vMAdapter);

  @Nullable
  public FestivalHelpAdapter getMAdapter() {
    return mAdapter;
  }

  /**
   * Implementations must also store the value in mVm, because getVm and executeBindings read that
   * field.
   */
  public abstract void setVm(@Nullable FestivalHelpModel vm);

  @Nullable
  public FestivalHelpModel getVm() {
    return mVm;
  }

  @NonNull
  public static FestivalHelpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FestivalHelpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FestivalHelpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<FestivalHelpFragmentBinding>inflateInternal(inflater, R.layout.lj_hl_fragment_festival_help, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FestivalHelpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result anywhere.
    return ViewDataBinding.<FestivalHelpFragmentBinding>inflateInternal(inflater, R.layout.lj_hl_fragment_festival_help, null, false, component);
  }

  public static FestivalHelpFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FestivalHelpFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from lj_hl_fragment_festival_help, so the library builds this
    // binding type for it.
    return (FestivalHelpFragmentBinding) ViewDataBinding.bind(component, view, R.layout.lj_hl_fragment_festival_help);
  }
}
