/*
 * Holds the data binding for one love flower list item: a single content text view plus the
 * BZLoveFlowerAdapter.Item bound to it. Static inflate and bind methods create or look up the
 * binding for the item layout, and an implementing subclass supplies setItem, which is the only
 * way an item reaches the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.adapter.BZLoveFlowerAdapter;

public abstract class LoveFlowerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView vTvContent;

  /**
   * Read only by getItem here; it stays null until the subclass's setItem stores an item.
   */
  public BZLoveFlowerAdapter.Item mItem;

  public LoveFlowerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vTvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vTvContent = vTvContent;
  }

  /**
   * Abstract, so storing the item and refreshing vTvContent are left to the subclass; null is
   * allowed.
   */
  public abstract void setItem(@Nullable BZLoveFlowerAdapter.Item item);

  @Nullable
  public BZLoveFlowerAdapter.Item getItem() {
    return mItem;
  }

  @NonNull
  public static LoveFlowerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoveFlowerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoveFlowerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated item view is added to root, so root must then be
    // non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_adapter_love_flowers_plug, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoveFlowerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so no parent supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_adapter_love_flowers_plug, null, false, component);
  }

  public static LoveFlowerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoveFlowerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the love flower item layout.
    return (LoveFlowerItemBinding)ViewDataBinding.bind(component, view, R.layout.lj_bzpp_adapter_love_flowers_plug);
  }
}
