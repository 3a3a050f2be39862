/*
 * Declares the data binding entry points for layout lj_core_fragment_home_qifu_shenming. This
 * abstract class holds ten view fields filled once through its constructor, and the library
 * supplies the subclass that does the mapping. The inflate and bind overloads without a component
 * argument fill in DataBindingUtil's global default component and forward to the deprecated
 * overloads. Those then call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id. The result is therefore whatever implementation the library maps to that id.
 */
package fortune.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import viewbinding.BindingRoot;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;

import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import oms.mmc.fortunetelling.corelibrary.R;

public abstract class FragmentHomeQifuShenmingBinding extends ViewDataBinding implements BindingRoot {
  @NonNull
  public final TextView btnInvite;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final AppCompatImageView ivFinger;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvQiFuHuanYuan;

  @NonNull
  public final BaseTopView vBaseTopViewMain1;

  @NonNull
  public final ConstraintLayout vClBottom;

  @NonNull
  public final LinearLayout vLlTop;

  @NonNull
  public final SVGAImageView vSvgImage;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments are stored in the order given here. A subclass must pass each view in this exact
   * order, because most parameters share a type: five are TextView-typed, and swapping two of them
   * would still compile.
   */
  public FragmentHomeQifuShenmingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnInvite, TextView btnMore, AppCompatImageView ivFinger,
      TabLayout tabLayout, TextView tvQiFuHuanYuan, BaseTopView vBaseTopViewMain1,
      ConstraintLayout vClBottom, LinearLayout vLlTop, SVGAImageView vSvgImage,
      ViewPager2 viewPager) {
    // The base class receives the root and the number of observable fields before any view field
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInvite = btnInvite;
    this.btnMore = btnMore;
    this.ivFinger = ivFinger;
    this.tabLayout = tabLayout;
    this.tvQiFuHuanYuan = tvQiFuHuanYuan;
    this.vBaseTopViewMain1 = vBaseTopViewMain1;
    this.vClBottom = vClBottom;
    this.vLlTop = vLlTop;
    this.vSvgImage = vSvgImage;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHomeQifuShenmingBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is the one registered globally with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeQifuShenmingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false leave the inflated root detached, and the returned binding wraps
    // that root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lj_core_fragment_home_qifu_shenming, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentHomeQifuShenmingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeQifuShenmingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // When attachToParent is true, the library attaches the root to parent during inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lj_core_fragment_home_qifu_shenming, parent, attachToParent, bindingComponent);
  }

  public static FragmentHomeQifuShenmingBinding bind(@NonNull View view) {
    // This binds an existing view, which must have been inflated from this same layout for the
    // library to find a matching implementation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeQifuShenmingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind returns the general base type, and this cast narrows it to the binding
    // for this layout.
    return (FragmentHomeQifuShenmingBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.lj_core_fragment_home_qifu_shenming);
  }
}
