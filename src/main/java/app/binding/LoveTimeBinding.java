/*
 * Data-binding base for the love-time fragment layout. It holds the load view and the two
 * user-picker views captured at inflation, plus one bindable model whose setter a concrete
 * subclass supplies. All inflate overloads end in inflateInternal with the same layout id. bind
 * attaches to a view that was already inflated from that layout.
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
import oms.mmc.liba_bzpp.model.LoveTimeModel;

public abstract class LoveTimeBinding extends ViewDataBinding implements viewbinding.BindingRoot {
  @NonNull
  public final BaseLoadView vBaseLoadView;

  @NonNull
  public final MultipleUserView vMultipleUserView;

  @NonNull
  public final MultipleUserView vMultipleUserViewBottom;

  @Bindable
  public LoveTimeModel mVm;

  public LoveTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLoadView vBaseLoadView, MultipleUserView vMultipleUserView,
      MultipleUserView vMultipleUserViewBottom) {
    // The three views are final and are set once here from what the subclass resolved, so they
    // never change for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.vBaseLoadView = vBaseLoadView;
    this.vMultipleUserView = vMultipleUserView;
    this.vMultipleUserViewBottom = vMultipleUserViewBottom;
  }

  /**
   * The subclass stores the model. getVm only reads the field, so it returns null until this runs.
   */
  public abstract void setVm(@Nullable LoveTimeModel vm);

  @Nullable
  public LoveTimeModel getVm() {
    return mVm;
  }

  @NonNull
  public static LoveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoveTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using the default binding component, which is null unless one has been installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoveTimeBinding>inflateInternal(inflater, R.layout.lj_bzpp_fragment_love_time, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller has to add the returned root to a
    // container.
    return ViewDataBinding.<LoveTimeBinding>inflateInternal(inflater, R.layout.lj_bzpp_fragment_love_time, null, false, component);
  }

  public static LoveTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoveTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoveTimeBinding)bind(component, view, R.layout.lj_bzpp_fragment_love_time);
  }
}
