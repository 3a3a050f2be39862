/*
 * Abstract data-binding class for the lj_bzpp_adapter_detail_card layout that carries one bindable
 * item of type BZDetailCardAdapter.Item. A concrete subclass supplies setItem, while getItem reads
 * the shared mItem field. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for that same layout. The
 * default-component overloads chain into the deprecated ones that take an explicit binding
 * component.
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

import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.adapter.BZDetailCardAdapter;

public abstract class AdapterDetailCardBinding extends ViewDataBinding {
  /**
   * Backs getItem, which returns null until this field is assigned.
   */
  @Bindable
  public BZDetailCardAdapter.Item mItem;

  public AdapterDetailCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count tells ViewDataBinding how many observable fields the concrete subclass
    // will register.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable BZDetailCardAdapter.Item item);

  @Nullable
  public BZDetailCardAdapter.Item getItem() {
    return mItem;
  }

  @NonNull
  public static AdapterDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the two-argument overload with the default component and no parent, so the
    // returned root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} or {@link #inflate(LayoutInflater) }
   */
  @NonNull
  @Deprecated
  public static AdapterDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_adapter_detail_card, root, attachToRoot, bindingComponent);
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} or {@link #inflate(LayoutInflater) }
   */
  @NonNull
  @Deprecated
  public static AdapterDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false means the layout is inflated standalone.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_adapter_detail_card, null, false, bindingComponent);
  }

  @NonNull
  public static AdapterDetailCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} or {@link #inflate(LayoutInflater) }
   */
  @Deprecated
  public static AdapterDetailCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from lj_bzpp_adapter_detail_card.
    return (AdapterDetailCardBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.lj_bzpp_adapter_detail_card);
  }
}
