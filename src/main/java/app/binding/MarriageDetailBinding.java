/*
 * Data-binding base for the marriage-detail activity layout. It exposes seven views captured at
 * inflation and two bindable variables, an adapter and a model, whose setters a concrete subclass
 * implements. The constructor only stores the views it is given. Every inflate overload resolves
 * the same layout id through inflateInternal, and bind wraps a view that was already inflated.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.model.BZMarriageDetailModel;
import app.bazi.adapter.MarriageDetailAdapter;

public abstract class MarriageDetailBinding extends ViewDataBinding implements viewbinding.BindingRoot {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final BaseLoadView vBaseLoadView;

  @NonNull
  public final ImageView vIvFemale;

  @NonNull
  public final ImageView vIvMale;

  @NonNull
  public final ImageView vIvXi;

  @NonNull
  public final MultipleUserView vMultipleUserView;

  @NonNull
  public final MultipleUserView vMultipleUserViewBottom;

  @Bindable
  public MarriageDetailAdapter mAdapter;

  @Bindable
  public BZMarriageDetailModel mVm;

  public MarriageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, BaseLoadView vBaseLoadView, ImageView vIvFemale, ImageView vIvMale,
      ImageView vIvXi, MultipleUserView vMultipleUserView,
      MultipleUserView vMultipleUserViewBottom) {
    // The local field count is handed to the library, which sizes its observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.vBaseLoadView = vBaseLoadView;
    this.vIvFemale = vIvFemale;
    this.vIvMale = vIvMale;
    this.vIvXi = vIvXi;
    this.vMultipleUserView = vMultipleUserView;
    this.vMultipleUserViewBottom = vMultipleUserViewBottom;
  }

  /**
   * The subclass stores the adapter. getMAdapter only returns the stored field, so it is null
   * until this has run.
   */
  public abstract void setMAdapter(@Nullable MarriageDetailAdapter adapter);

  @Nullable
  public MarriageDetailAdapter getMAdapter() {
    return mAdapter;
  }

  /**
   * This follows the same pattern as setMAdapter: the subclass keeps the model, and getVm reads it
   * back.
   */
  public abstract void setVm(@Nullable BZMarriageDetailModel vm);

  @Nullable
  public BZMarriageDetailModel getVm() {
    return mVm;
  }

  @NonNull
  public static MarriageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarriageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: no parent, not attached, and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarriageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This call, the parentless overload and bind are the three places that name the layout this
    // class is bound to.
    return ViewDataBinding.<MarriageDetailBinding>inflateInternal(inflater, R.layout.lj_bzpp_activity_marriage_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MarriageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarriageDetailBinding>inflateInternal(inflater, R.layout.lj_bzpp_activity_marriage_detail, null, false, component);
  }

  public static MarriageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarriageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding that the library built for this layout id, cast to this class.
    return (MarriageDetailBinding)bind(component, view, R.layout.lj_bzpp_activity_marriage_detail);
  }
}
