/*
 * Holds the views of the wish fragment layout (banner image, power row, scroll view, list, refresh
 * layout and two texts) plus the bindable view model, with static factories that inflate or bind
 * that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * lj_plug_wish_fragment, and the one-argument bind goes through the component-taking bind. The
 * shorter overloads supply DataBindingUtil's default component. Setting the view model is left to
 * subclasses through the abstract setVm.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import oms.mmc.lingji.plug.R;
import oms.mmc.wish.main.WishViewModel;

public abstract class WishFragmentBinding extends ViewDataBinding implements viewbinding.BindingRoot {
  @NonNull
  public final ImageView vIvWishBanner;

  @NonNull
  public final LinearLayout vLlWishPower;

  @NonNull
  public final NestedScrollView vNslWish;

  @NonNull
  public final RecyclerView vRvWish;

  @NonNull
  public final SmartRefreshLayout vSRLWish;

  @NonNull
  public final TextView vTvWishCount;

  @NonNull
  public final TextView vTvWishTitle;

  /**
   * Assigned by subclasses in setVm; getVm returns it unchanged, so it is null until a model has
   * been set.
   */
  @Bindable
  public WishViewModel mVm;

  /**
   * The views arrive already resolved from the inflated layout; _localFieldCount tells the base
   * class how many observable fields it tracks.
   */
  public WishFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView vIvWishBanner, LinearLayout vLlWishPower, NestedScrollView vNslWish,
      RecyclerView vRvWish, SmartRefreshLayout vSRLWish, TextView vTvWishCount,
      TextView vTvWishTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vIvWishBanner = vIvWishBanner;
    this.vLlWishPower = vLlWishPower;
    this.vNslWish = vNslWish;
    this.vRvWish = vRvWish;
    this.vSRLWish = vSRLWish;
    this.vTvWishCount = vTvWishCount;
    this.vTvWishTitle = vTvWishTitle;
  }

  public abstract void setVm(@Nullable WishViewModel vm);

  @Nullable
  public WishViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static WishFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WishFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WishFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only if the layout resolves to a WishFragmentBinding subclass; with
    // attachToRoot false the caller attaches the returned root itself.
    return (WishFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lj_plug_wish_fragment, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static WishFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false builds the view without any parent and leaves
    // attaching it to the caller.
    return (WishFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lj_plug_wish_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static WishFragmentBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WishFragmentBinding bind(@NonNull View root, @Nullable Object component) {
    // Binds an already inflated view, which must be the root of lj_plug_wish_fragment for the cast
    // to hold.
    return (WishFragmentBinding)bind(component, root, R.layout.lj_plug_wish_fragment);
  }
}
