/*
 * Declares the binding type for the lj_bzpp_activity_real_health_good layout, holding a load view,
 * a top view and two MultipleUserView references along with a ContentAdapter and a HealthGoodModel
 * variable. The setters are abstract, and the getters return the fields a subclass setter must
 * fill. All static inflate and bind overloads end in ViewDataBinding.inflateInternal or bind with
 * that one layout id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.multitype.binder.ContentAdapter;
import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.model.HealthGoodModel;

public abstract class RealHealthGoodBinding extends ViewDataBinding implements viewbinding.BindingRoot {
  public final BaseLoadView vBaseLoadView;

  public final BaseTopView vBaseTopView;

  public final MultipleUserView vMultipleUserView;

  /**
   * A separate reference from vMultipleUserView; the constructor receives each one as its own
   * argument.
   */
  public final MultipleUserView vMultipleUserViewBottom;

  public ContentAdapter mAdapter;

  public HealthGoodModel mVm;

  /**
   * Stores the four views as given; _localFieldCount goes straight to ViewDataBinding.
   */
  public RealHealthGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLoadView vBaseLoadView, BaseTopView vBaseTopView, MultipleUserView vMultipleUserView,
      MultipleUserView vMultipleUserViewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBaseLoadView = vBaseLoadView;
    this.vBaseTopView = vBaseTopView;
    this.vMultipleUserView = vMultipleUserView;
    this.vMultipleUserViewBottom = vMultipleUserViewBottom;
  }

  public abstract void setMAdapter(ContentAdapter adapter);

  public ContentAdapter getMAdapter() {
    return mAdapter;
  }

  public abstract void setVm(HealthGoodModel vm);

  public HealthGoodModel getVm() {
    return mVm;
  }

  public static RealHealthGoodBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RealHealthGoodBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Lets the caller supply a parent and choose whether to attach, while the default component
    // fills the last argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RealHealthGoodBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_activity_real_health_good, root, attachToRoot, component);
  }

  @Deprecated
  public static RealHealthGoodBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false returns a tree that is not attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_activity_real_health_good, null, false, component);
  }

  public static RealHealthGoodBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RealHealthGoodBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from lj_bzpp_activity_real_health_good.
    return (RealHealthGoodBinding)bind(component, view, R.layout.lj_bzpp_activity_real_health_good);
  }
}
