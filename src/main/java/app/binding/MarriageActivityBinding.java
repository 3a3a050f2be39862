/*
 * Declares the abstract data-binding type for the lj_bzpp_activity_marriage layout, which holds
 * one bindable BZMarriageModel. The constructor takes each named view of the layout as a final
 * field: two edit texts, an enter frame, male and female image, text and row views, a history text
 * and a bottom multiple-user view. setVm is left to a concrete subclass, and the static inflate
 * and bind overloads pass the layout id and either a given component or the default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.model.BZMarriageModel;

public abstract class MarriageActivityBinding extends ViewDataBinding implements viewbinding.BindingRoot {
  @NonNull
  public final EditText vEtFemale;

  @NonNull
  public final EditText vEtMale;

  @NonNull
  public final FrameLayout vFlEnter;

  @NonNull
  public final ImageView vIvFemale;

  @NonNull
  public final ImageView vIvMale;

  @NonNull
  public final LinearLayout vLlMan;

  @NonNull
  public final LinearLayout vLlWoman;

  @NonNull
  public final MultipleUserView vMultipleUserViewBottom;

  @NonNull
  public final TextView vTvFemale;

  @NonNull
  public final TextView vTvHistory;

  @NonNull
  public final TextView vTvMale;

  @Bindable
  public BZMarriageModel mVm;

  public MarriageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText vEtFemale, EditText vEtMale, FrameLayout vFlEnter, ImageView vIvFemale,
      ImageView vIvMale, LinearLayout vLlMan, LinearLayout vLlWoman,
      MultipleUserView vMultipleUserViewBottom, TextView vTvFemale, TextView vTvHistory,
      TextView vTvMale) {
    // The local field count is forwarded unchanged; the concrete subclass decides how many
    // observer slots it uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.vEtFemale = vEtFemale;
    this.vEtMale = vEtMale;
    this.vFlEnter = vFlEnter;
    this.vIvFemale = vIvFemale;
    this.vIvMale = vIvMale;
    this.vLlMan = vLlMan;
    this.vLlWoman = vLlWoman;
    this.vMultipleUserViewBottom = vMultipleUserViewBottom;
    this.vTvFemale = vTvFemale;
    this.vTvHistory = vTvHistory;
    this.vTvMale = vTvMale;
  }

  public abstract void setVm(@Nullable BZMarriageModel vm);

  @Nullable
  public BZMarriageModel getVm() {
    return mVm;
  }

  @NonNull
  public static MarriageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so this overload and the four-argument one inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarriageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarriageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates lj_bzpp_activity_marriage and returns the binding attached to the
    // new root.
    return ViewDataBinding.<MarriageActivityBinding>inflateInternal(inflater, R.layout.lj_bzpp_activity_marriage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MarriageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root is not attached and has no layout params from a
    // parent.
    return ViewDataBinding.<MarriageActivityBinding>inflateInternal(inflater, R.layout.lj_bzpp_activity_marriage, null, false, component);
  }

  public static MarriageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarriageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for lj_bzpp_activity_marriage on an existing view, and the result
    // is cast to this type.
    return (MarriageActivityBinding)bind(component, view, R.layout.lj_bzpp_activity_marriage);
  }
}
