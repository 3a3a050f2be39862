/*
 * Declares the typed view holder for the lucky chart fragment layout. It keeps that layout's load
 * view and bottom multiple-user view as final fields, and it has a LuckyChartModel variable and a
 * ContentAdapter variable whose setters a concrete subclass implements. The static inflate
 * overloads all reach ViewDataBinding.inflateInternal with R.layout.lj_bzpp_fragment_lucky_chart.
 * The bind overloads attach to a view already inflated from that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.multitype.binder.ContentAdapter;
import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.model.LuckyChartModel;

public abstract class LuckyChartBinding extends ViewDataBinding implements viewbinding.BindingRoot {
  @NonNull
  public final BaseLoadView vBaseLoadView;

  @NonNull
  public final MultipleUserView vMultipleUserViewBottom;

  /**
   * Read back by getVm. This class never assigns it, so getVm returns null until something else
   * stores a value.
   */
  public LuckyChartModel mVm;

  /**
   * Returned by getMContentAdapter even though the names differ, so that getter and
   * setMContentAdapter are the only link between this field and the ContentAdapter variable.
   */
  public ContentAdapter mMAdapter;

  public LuckyChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLoadView vBaseLoadView, MultipleUserView vMultipleUserViewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBaseLoadView = vBaseLoadView;
    this.vMultipleUserViewBottom = vMultipleUserViewBottom;
  }

  public abstract void setVm(@Nullable LuckyChartModel vm);

  @Nullable
  public LuckyChartModel getVm() {
    return mVm;
  }

  public abstract void setMContentAdapter(@Nullable ContentAdapter mContentAdapter);

  @Nullable
  public ContentAdapter getMContentAdapter() {
    return mMAdapter;
  }

  @NonNull
  public static LuckyChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component, so a caller that needs a custom component must
    // use the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LuckyChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LuckyChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the next overload, and both name the same layout, so the
    // binding returned always matches lj_bzpp_fragment_lucky_chart.
    return ViewDataBinding.<LuckyChartBinding>inflateInternal(inflater, R.layout.lj_bzpp_fragment_lucky_chart, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LuckyChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LuckyChartBinding>inflateInternal(inflater, R.layout.lj_bzpp_fragment_lucky_chart, null, false, component);
  }

  public static LuckyChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LuckyChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding for view, and the cast assumes that view
    // is the root of this layout.
    return (LuckyChartBinding)bind(component, view, R.layout.lj_bzpp_fragment_lucky_chart);
  }
}
