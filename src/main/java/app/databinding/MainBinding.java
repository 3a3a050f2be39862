/*
 * Binding base for the main screen layout lj_plug_zw_activity_main. It holds thirteen view
 * references and two binding variables: a ZWMainModel named vm and a HomeGongAdapter named
 * adapter. The inflate and bind overloads pass that layout id to ViewDataBinding, using the
 * default component when none is given, and the library's result is cast to this type. Both
 * setters are abstract, so storing values in mVm and mAdapter and pushing them into views is left
 * to the concrete subclass. The getters only return what was last stored, which is null before any
 * set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import oms.mmc.lingji.plug.R;
import oms.mmc.zwplus.model.ZWMainModel;
import elrevan.analyse.adapter.HomeGongAdapter;

public abstract class MainBinding extends ViewDataBinding implements viewbinding.BindingRoot {
  /**
   * Written only by the subclass's setVm; getVm returns it unchanged.
   */
  public ZWMainModel mVm;

  /**
   * Held as a binding variable apart from vRv; nothing in this class attaches it to the
   * RecyclerView.
   */
  public HomeGongAdapter mAdapter;

  public final BaseLoadView vBaseLoadView;

  public final BaseTopView vBaseTopView;

  public final ImageView vIvSex;

  public final LinearLayout vLlPPContent;

  public final LinearLayout vLlTopOne;

  public final MultipleUserView vMultipleUserViewBottom;

  public final ProgressBar vPb1;

  public final ProgressBar vPb3;

  public final RecyclerView vRv;

  public final TextView vTvBirthday;

  public final TextView vTvName;

  public final TextView vTvTitle2;

  public final TextView vTvTitle3;

  /**
   * Views are stored purely by position, so the subclass must pass them in this parameter order;
   * _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  public MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLoadView vBaseLoadView, BaseTopView vBaseTopView, ImageView vIvSex,
      LinearLayout vLlPPContent, LinearLayout vLlTopOne, MultipleUserView vMultipleUserViewBottom,
      ProgressBar vPb1, ProgressBar vPb3, RecyclerView vRv, TextView vTvBirthday, TextView vTvName,
      TextView vTvTitle2, TextView vTvTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBaseLoadView = vBaseLoadView;
    this.vBaseTopView = vBaseTopView;
    this.vIvSex = vIvSex;
    this.vLlPPContent = vLlPPContent;
    this.vLlTopOne = vLlTopOne;
    this.vMultipleUserViewBottom = vMultipleUserViewBottom;
    this.vPb1 = vPb1;
    this.vPb3 = vPb3;
    this.vRv = vRv;
    this.vTvBirthday = vTvBirthday;
    this.vTvName = vTvName;
    this.vTvTitle2 = vTvTitle2;
    this.vTvTitle3 = vTvTitle3;
  }

  public abstract void setVm(@Nullable ZWMainModel vm);

  @Nullable
  public ZWMainModel getVm() {
    return mVm;
  }

  /**
   * Accepts null, and the getter then returns null.
   */
  public abstract void setMAdapter(@Nullable HomeGongAdapter adapter);

  @Nullable
  public HomeGongAdapter getMAdapter() {
    return mAdapter;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attaching is left to the library according to attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id here selects the concrete binding class that the result is cast to.
    return ViewDataBinding.<MainBinding>inflateInternal(inflater, R.layout.lj_plug_zw_activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainBinding>inflateInternal(inflater, R.layout.lj_plug_zw_activity_main, null, false, component);
  }

  public static MainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an lj_plug_zw_activity_main layout, because that layout id
    // decides the binding class being cast.
    return (MainBinding)ViewDataBinding.bind(component, view, R.layout.lj_plug_zw_activity_main);
  }
}
