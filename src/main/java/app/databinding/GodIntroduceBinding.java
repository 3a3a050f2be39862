/*
 * Declares typed view fields for the god introduction screen, layout
 * lj_plu_activity_god_introduce, filled by the data-binding library instead of manual lookups.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id, filling in DataBindingUtil's default component when the caller gives none.
 * The library returns an instance of a concrete subclass, which is cast to this type and whose
 * constructor fills these fields. The class declares no binding variables, so it only exposes
 * views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.lingji.plug.R;
import viewbinding.BindingRoot;

public abstract class GodIntroduceBinding extends ViewDataBinding implements BindingRoot {
  @NonNull
  public final ImageView qifuBackButton;

  @NonNull
  public final TextView qifuIntroAddTv;

  @NonNull
  public final ImageView qifuIntroArrow;

  @NonNull
  public final TextView qifuIntroIntroduceTv;

  @NonNull
  public final ImageView qifuIntroIv;

  @NonNull
  public final TextView qifuIntroNameTv;

  @NonNull
  public final ScrollView qifuIntroScrollview;

  @NonNull
  public final LinearLayout qifuIntroSpreadLayout;

  @NonNull
  public final TextView qifuIntroSpreadTv;

  @NonNull
  public final ImageView qifuIntroTagIv;

  @NonNull
  public final TextView qifuIntroTypeTv;

  @NonNull
  public final TextView qifuIntroTypelableTv;

  @NonNull
  public final FrameLayout titleBar;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields to track; the
   * subclass passes 0. Views are stored purely by position, so arguments must match the parameter
   * order.
   */
  public GodIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView qifuBackButton, TextView qifuIntroAddTv, ImageView qifuIntroArrow,
      TextView qifuIntroIntroduceTv, ImageView qifuIntroIv, TextView qifuIntroNameTv,
      ScrollView qifuIntroScrollview, LinearLayout qifuIntroSpreadLayout,
      TextView qifuIntroSpreadTv, ImageView qifuIntroTagIv, TextView qifuIntroTypeTv,
      TextView qifuIntroTypelableTv, FrameLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qifuBackButton = qifuBackButton;
    this.qifuIntroAddTv = qifuIntroAddTv;
    this.qifuIntroArrow = qifuIntroArrow;
    this.qifuIntroIntroduceTv = qifuIntroIntroduceTv;
    this.qifuIntroIv = qifuIntroIv;
    this.qifuIntroNameTv = qifuIntroNameTv;
    this.qifuIntroScrollview = qifuIntroScrollview;
    this.qifuIntroSpreadLayout = qifuIntroSpreadLayout;
    this.qifuIntroSpreadTv = qifuIntroSpreadTv;
    this.qifuIntroTagIv = qifuIntroTagIv;
    this.qifuIntroTypeTv = qifuIntroTypeTv;
    this.qifuIntroTypelableTv = qifuIntroTypelableTv;
    this.titleBar = titleBar;
  }

  /**
   * Delegates with the default component; whether the root is attached is left to the library's
   * inflation via attachToRoot.
   */
  @NonNull
  public static GodIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GodIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GodIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class the library builds, and the explicit
    // type argument gives the result this type.
    return ViewDataBinding.<GodIntroduceBinding>inflateInternal(inflater, R.layout.lj_plu_activity_god_introduce, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GodIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GodIntroduceBinding>inflateInternal(inflater, R.layout.lj_plu_activity_god_introduce, null, false, component);
  }

  public static GodIntroduceBinding bind(@NonNull View view) {
    // Reuses the default component, just as the short inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GodIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an lj_plu_activity_god_introduce layout, since the layout id
    // given here picks the binding class that the result is cast to.
    return (GodIntroduceBinding)ViewDataBinding.bind(component, view, R.layout.lj_plu_activity_god_introduce);
  }
}
