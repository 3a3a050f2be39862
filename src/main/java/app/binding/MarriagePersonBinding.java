/*
 * Data-binding base for one marriage-person list item. Five views (a check image, two further
 * images and two text views) are captured at inflation. Four bindable variables are held as well:
 * an adapter, a selection flag, a record and a type. Their setters are left to a concrete
 * subclass. The inflate overloads and bind all resolve the same item layout through the binding
 * library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvavan.pay.model.RecordModel;

import oms.mmc.liba_bzpp.R;
import app.bazi.adapter.MarriagePersonAdapter;

public abstract class MarriagePersonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView vIvCheck;

  @NonNull
  public final ImageView vIvFemale;

  @NonNull
  public final ImageView vIvMale;

  @NonNull
  public final TextView vTvFemale;

  @NonNull
  public final TextView vTvMale;

  @Bindable
  public MarriagePersonAdapter mAdapter;

  /**
   * Boxed, so it reads null until setIsSelect has been called.
   */
  @Bindable
  public Boolean mIsSelect;

  @Bindable
  public RecordModel mItem;

  /**
   * Also boxed, and null until setType has been called.
   */
  @Bindable
  public Integer mType;

  public MarriagePersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView vIvCheck, ImageView vIvFemale, ImageView vIvMale, TextView vTvFemale,
      TextView vTvMale) {
    // The views are stored once from the slots the subclass resolved, so they stay fixed for the
    // life of the item binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.vIvCheck = vIvCheck;
    this.vIvFemale = vIvFemale;
    this.vIvMale = vIvMale;
    this.vTvFemale = vTvFemale;
    this.vTvMale = vTvMale;
  }

  /**
   * Each of the four setters is abstract. The matching getter here returns only the stored field
   * and does no lookup of its own.
   */
  public abstract void setAdapter(@Nullable MarriagePersonAdapter adapter);

  @Nullable
  public MarriagePersonAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  public abstract void setItem(@Nullable RecordModel item);

  @Nullable
  public RecordModel getItem() {
    return mItem;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  @NonNull
  public static MarriagePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarriagePersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarriagePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false gives the item the parent's layout params without
    // adding it to the parent, which is how list item views are expected to be inflated.
    return ViewDataBinding.<MarriagePersonBinding>inflateInternal(inflater, R.layout.lj_bzpp_adapter_marriage_person, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MarriagePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarriagePersonBinding>inflateInternal(inflater, R.layout.lj_bzpp_adapter_marriage_person, null, false, component);
  }

  public static MarriagePersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarriagePersonBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarriagePersonBinding)bind(component, view, R.layout.lj_bzpp_adapter_marriage_person);
  }
}
