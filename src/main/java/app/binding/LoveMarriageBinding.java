/*
 * Declares the data binding for the love marriage screen: a loading view, two multiple-user views
 * and a LoveMarriageModel variable. The static inflate overloads all end in inflateInternal with
 * the same layout, and bind returns the binding of a view already inflated from it. An
 * implementing subclass provides setVm, which stores the model and applies it to the views, while
 * getVm simply reads mVm back.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.model.LoveMarriageModel;

public abstract class LoveMarriageBinding extends ViewDataBinding implements viewbinding.BindingRoot {
  @NonNull
  public final BaseLoadView vBaseLoadView;

  @NonNull
  public final MultipleUserView vMultipleUserView;

  @NonNull
  public final MultipleUserView vMultipleUserViewBottom;

  /**
   * Backing value for getVm; it is null until the subclass's setVm assigns it.
   */
  public LoveMarriageModel mVm;

  /**
   * Receives views the subclass has already located; _localFieldCount is handed to ViewDataBinding
   * as the number of observed fields.
   */
  public LoveMarriageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLoadView vBaseLoadView, MultipleUserView vMultipleUserView,
      MultipleUserView vMultipleUserViewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBaseLoadView = vBaseLoadView;
    this.vMultipleUserView = vMultipleUserView;
    this.vMultipleUserViewBottom = vMultipleUserViewBottom;
  }

  /**
   * Abstract, so storing the model and scheduling a rebind are left to the subclass; a null model
   * is accepted.
   */
  public abstract void setVm(@Nullable LoveMarriageModel vm);

  @Nullable
  public LoveMarriageModel getVm() {
    return mVm;
  }

  @NonNull
  public static LoveMarriageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoveMarriageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoveMarriageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, so root must then be non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_fragment_love_marriage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoveMarriageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the view is inflated detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_fragment_love_marriage, null, false, component);
  }

  public static LoveMarriageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoveMarriageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to the love marriage layout.
    return (LoveMarriageBinding)ViewDataBinding.bind(component, view, R.layout.lj_bzpp_fragment_love_marriage);
  }
}
