/*
 * Typed binding for the base_data_binding_layout layout. Its static factories either bind a view
 * that is already inflated or inflate the layout, then cast the generic ViewDataBinding result to
 * this type. Each instance carries three nullable values: a RecyclerView adapter, an item
 * decoration and a ViewModel. Overloads without a component argument pass DataBindingUtil's
 * default component. Subclasses supply the setters, while the getters read the public fields
 * directly.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import oms.mmc.fast.R;

public abstract class BaseDataBinding extends ViewDataBinding {
  /**
   * Binds an existing root view with the default component; the view must come from
   * base_data_binding_layout, because the layout id is fixed in the two-argument form.
   */
  @NonNull
  public static BaseDataBinding bind(@NonNull View rootView) {
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDataBinding bind(@NonNull View rootView, @Nullable Object component) {
    return (BaseDataBinding)ViewDataBinding.bind(component, rootView, R.layout.base_data_binding_layout);
  }

  @NonNull
  public static BaseDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows LayoutInflater's view-group form: root supplies layout params, and attachToRoot
   * decides whether the new view is added to it.
   */
  @NonNull
  public static BaseDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (BaseDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_data_binding_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BaseDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return (BaseDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_data_binding_layout, null, false, component);
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

  public abstract void setVm(@Nullable ViewModel vm);

  /**
   * The getters read the public fields directly, so they reflect a direct write to a field as well
   * as any value a setter stored.
   */
  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return adapter;
  }

  @Nullable
  public RecyclerView.ItemDecoration getItemDecoration() {
    return itemDecoration;
  }

  @Nullable
  public ViewModel getVm() {
    return vm;
  }

  @Nullable
  public RecyclerView.Adapter adapter;

  @Nullable
  public RecyclerView.ItemDecoration itemDecoration;

  @Nullable
  public ViewModel vm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the implementation
   * passes 0.
   */
  public BaseDataBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
