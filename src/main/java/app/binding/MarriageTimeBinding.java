/*
 * Binds a layout that contains a BaseLoadView and two MultipleUserView instances, keeps them as
 * final fields, and exposes one bindable MarriageTimeModel as vm. The class also implements
 * viewbinding.BindingRoot. The inflate overloads inflate the layout and bind wraps an existing
 * view. The overloads that are not deprecated supply DataBindingUtil.getDefaultComponent() and
 * defer to the deprecated ones, which call ViewDataBinding with the layout id.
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

import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.model.MarriageTimeModel;

public abstract class MarriageTimeBinding extends ViewDataBinding implements viewbinding.BindingRoot {
@NonNull
public final BaseLoadView vBaseLoadView;
@NonNull
public final MultipleUserView vMultipleUserView;
@NonNull
public final MultipleUserView vMultipleUserViewBottom;
/**
 * Starts null, and getVm reads it back as stored; setVm is abstract, so a subclass decides how a
 * new model is recorded.
 */
@Bindable
public MarriageTimeModel mVm;
/**
 * The two MultipleUserView arguments are stored in order: the first as vMultipleUserView and the
 * second as vMultipleUserViewBottom, so swapping them at the call site would swap the fields.
 */
public MarriageTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
    BaseLoadView vBaseLoadView, MultipleUserView vMultipleUserView,
    MultipleUserView vMultipleUserViewBottom) {
  super(_bindingComponent, _root, _localFieldCount);
  this.vBaseLoadView = vBaseLoadView;
  this.vMultipleUserView = vMultipleUserView;
  this.vMultipleUserViewBottom = vMultipleUserViewBottom;
}

public abstract void setVm(@Nullable MarriageTimeModel vm);

public MarriageTimeModel getVm() {
  return mVm;
}

@NonNull
public static MarriageTimeBinding inflate(@NonNull LayoutInflater inflater) {
  // With two arguments this resolves to inflate(LayoutInflater, Object), which inflates with no
  // parent and no attachment.
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@NonNull
public static MarriageTimeBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot) {
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

public static MarriageTimeBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static MarriageTimeBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
  return ViewDataBinding.<MarriageTimeBinding>inflateInternal(inflater, R.layout.lj_bzpp_fragment_marriage_time, root, attachToRoot, component);
}

@NonNull
@Deprecated
public static MarriageTimeBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
  return ViewDataBinding.<MarriageTimeBinding>inflateInternal(inflater, R.layout.lj_bzpp_fragment_marriage_time, null, false, component);
}

@Deprecated
public static MarriageTimeBinding bind(@NonNull View view, @Nullable Object component) {
  // Casts the result of the inherited ViewDataBinding.bind for this layout id.
  return (MarriageTimeBinding)bind(component, view, R.layout.lj_bzpp_fragment_marriage_time);
}
}
