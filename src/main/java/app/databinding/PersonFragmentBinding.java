/*
 * Abstract data-binding class for the person-centre fragment layout. It holds nine view
 * references: the app bar, the top view, four images, the VIP tab layout, the user-name text and a
 * ViewPager2. It also holds two bindable variables, a VipViewModel and a VipPowerAdapter. The
 * setters are abstract, so a concrete subclass stores the values and schedules rebinding, while
 * the getters only return the fields. The static inflate overloads and bind tie an instance to the
 * person-centre layout resource, using the default binding component unless one is supplied.
 */
package app.databinding;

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

import viewbinding.BindingRoot;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import oms.mmc.lingji.plug.R;
import oms.mmc.mine.vip.center.VipPowerAdapter;
import app.vip.VipViewModel;

public abstract class PersonFragmentBinding extends ViewDataBinding implements BindingRoot {
  @NonNull
  public final AppBarLayout vAppBarLayoutPerson;

  @NonNull
  public final BaseTopView vBaseTopViewPerson;

  @NonNull
  public final ImageView vIvPersonMessage;

  @NonNull
  public final ImageView vIvPersonMessageHas;

  @NonNull
  public final ImageView vIvPersonTopBg;

  @NonNull
  public final ImageView vIvUserIcon;

  @NonNull
  public final TabLayout vTlVip;

  @NonNull
  public final TextView vTvUserName;

  @NonNull
  public final ViewPager2 vVp2Vip;

  /**
   * Public and non-final; starts null, and getVm returns whatever was last stored.
   */
  @Bindable
  public VipViewModel mVm;

  /**
   * Same rule as mVm: getPowerAdapter returns the last stored adapter, or null if none was set.
   */
  @Bindable
  public VipPowerAdapter mPowerAdapter;

  /**
   * The nine views are stored in argument order. Swapping two arguments of the same type, such as
   * the four ImageViews, would still compile but would wire the wrong view into each field.
   */
  public PersonFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout vAppBarLayoutPerson, BaseTopView vBaseTopViewPerson,
      ImageView vIvPersonMessage, ImageView vIvPersonMessageHas, ImageView vIvPersonTopBg,
      ImageView vIvUserIcon, TabLayout vTlVip, TextView vTvUserName, ViewPager2 vVp2Vip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAppBarLayoutPerson = vAppBarLayoutPerson;
    this.vBaseTopViewPerson = vBaseTopViewPerson;
    this.vIvPersonMessage = vIvPersonMessage;
    this.vIvPersonMessageHas = vIvPersonMessageHas;
    this.vIvPersonTopBg = vIvPersonTopBg;
    this.vIvUserIcon = vIvUserIcon;
    this.vTlVip = vTlVip;
    this.vTvUserName = vTvUserName;
    this.vVp2Vip = vVp2Vip;
  }

  /**
   * Abstract so the subclass can assign mVm and mark its bindings dirty in one call.
   */
  public abstract void setVm(@Nullable VipViewModel vm);

  @Nullable
  public VipViewModel getVm() {
    return mVm;
  }

  /**
   * Implemented by the subclass; a plain write to mPowerAdapter would skip the rebind step.
   */
  public abstract void setPowerAdapter(@Nullable VipPowerAdapter powerAdapter);

  @Nullable
  public VipPowerAdapter getPowerAdapter() {
    return mPowerAdapter;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component; attachToRoot
   * true adds the inflated root to the parent.
   */
  @NonNull
  public static PersonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonFragmentBinding>inflateInternal(inflater, R.layout.lj_plug_person_fragment_center, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so layout parameters from a container are not applied to the root.
   */
  @NonNull
  public static PersonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonFragmentBinding>inflateInternal(inflater, R.layout.lj_plug_person_fragment_center, null, false, component);
  }

  @NonNull
  public static PersonFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose binding belongs to this layout; otherwise the cast fails.
    return (PersonFragmentBinding)ViewDataBinding.bind(component, view, R.layout.lj_plug_person_fragment_center);
  }
}
