/*
 * Holds one lj_xzpp_adapter_marriage_person row: a check icon, male and female icons, and two name
 * texts. It also holds four bound variables: an adapter, a type, a record item and a selection
 * flag. Instances come from the static inflate or bind overloads, which all pass that layout to
 * the base class and default the binding component. Each setter is abstract, so the subclass
 * decides how a new value marks the row for rebinding. Each getter returns only the stored field,
 * which stays null until its setter runs.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvavan.pay.model.RecordModel;

import app.braberex.adapter.MarriagePersonAdapter;

import oms.mmc.liba_power.R;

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

  public MarriagePersonAdapter mAdapter;

  /**
   * Boxed, so until setType runs it holds null, which is distinct from every number.
   */
  public Integer mType;

  public RecordModel mItem;

  /**
   * Boxed Boolean that is null until setIsSelect is called. Code that unboxes getIsSelect directly
   * must handle that case.
   */
  public Boolean mIsSelect;

  /**
   * The views arrive already found by the subclass, in the order check, female, male, then the two
   * texts.
   */
  public MarriagePersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView vIvCheck, ImageView vIvFemale, ImageView vIvMale, TextView vTvFemale,
      TextView vTvMale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vIvCheck = vIvCheck;
    this.vIvFemale = vIvFemale;
    this.vIvMale = vIvMale;
    this.vTvFemale = vTvFemale;
    this.vTvMale = vTvMale;
  }

  public abstract void setAdapter(@Nullable MarriagePersonAdapter adapter);

  @Nullable
  public MarriagePersonAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  public abstract void setItem(@Nullable RecordModel item);

  @Nullable
  public RecordModel getItem() {
    return mItem;
  }

  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  /**
   * Returns a row with no parent, inflated with the default binding component.
   */
  @NonNull
  public static MarriagePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return MarriagePersonBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarriagePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return MarriagePersonBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarriagePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MarriagePersonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lj_xzpp_adapter_marriage_person, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MarriagePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MarriagePersonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lj_xzpp_adapter_marriage_person, null, false, component);
  }

  public static MarriagePersonBinding bind(@NonNull View view) {
    return MarriagePersonBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarriagePersonBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarriagePersonBinding)ViewDataBinding.bind(component, view, R.layout.lj_xzpp_adapter_marriage_person);
  }
}
