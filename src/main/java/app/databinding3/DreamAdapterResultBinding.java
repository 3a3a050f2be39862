/*
 * Abstract data-binding class for the lj_dream_adapter_result layout, with one String variable.
 * Each inflate or bind overload without a component fills in DataBindingUtil's default component.
 * It then forwards to the overload that takes one, which inflates or binds through
 * ViewDataBinding. A concrete subclass supplies setContent.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.liba_power.R;

public abstract class DreamAdapterResultBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Backing field that getContent returns as it is; it stays null until something assigns it.
   */
  public String mContent;

  @NonNull
  public static DreamAdapterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DreamAdapterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path produces this layout whatever root is
    // given.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lj_dream_adapter_result, root, attachToRoot, component);
  }

  @NonNull
  public static DreamAdapterResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DreamAdapterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lj_dream_adapter_result, null, false, component);
  }

  public static DreamAdapterResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DreamAdapterResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against lj_dream_adapter_result and casts the generic result to this class.
    return (DreamAdapterResultBinding)bind(component, view, R.layout.lj_dream_adapter_result);
  }

  public DreamAdapterResultBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so how content reaches the views is decided by the concrete binding.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }
}
