/*
 * Declares the abstract data-binding type for the lj_bzpp_adapter_marriage_detail row layout. It
 * exposes the vLlPay row as a final field and holds one bindable
 * MarriageDetailAdapter.MarriageDetailItem. setItem is left to a concrete subclass, and the static
 * inflate and bind overloads only choose the layout id and the binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.liba_bzpp.R;
import app.bazi.adapter.MarriageDetailAdapter;

public abstract class MarriageDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout vLlPay;

  @Bindable
  public MarriageDetailAdapter.MarriageDetailItem mItem;

  public MarriageDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout vLlPay) {
    super(_bindingComponent, _root, _localFieldCount);
    // The super call has to come first, so the view field is set only after the base binding has
    // been initialised with the root.
    this.vLlPay = vLlPay;
  }

  public abstract void setItem(@Nullable MarriageDetailAdapter.MarriageDetailItem item);

  @Nullable
  public MarriageDetailAdapter.MarriageDetailItem getItem() {
    return mItem;
  }

  @NonNull
  public static MarriageDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that both the three-argument and four-argument overloads reach
    // inflateInternal the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarriageDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarriageDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarriageDetailItemBinding>inflateInternal(inflater, R.layout.lj_bzpp_adapter_marriage_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MarriageDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, which suits an adapter that attaches the row itself.
    return ViewDataBinding.<MarriageDetailItemBinding>inflateInternal(inflater, R.layout.lj_bzpp_adapter_marriage_detail, null, false, component);
  }

  public static MarriageDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarriageDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for views inflated from lj_bzpp_adapter_marriage_detail, whose id is given to
    // bind.
    return (MarriageDetailItemBinding)bind(component, view, R.layout.lj_bzpp_adapter_marriage_detail);
  }
}
