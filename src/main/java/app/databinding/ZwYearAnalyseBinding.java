/*
 * Binds the layout lj_plug_zw_adapter_year_analyse to thirteen typed views: a ConstraintLayout,
 * nine LinearLayouts, a RecyclerView and two TextViews. It also declares six bindable variables:
 * an item, a bottom-text object, a raw center list and three adapters (year, center-detail and
 * right-detail). Each variable has a getter that returns its field and an abstract setter that a
 * concrete subclass implements. As in the other binding, the inflate and bind overloads all
 * resolve to the same layout id and fall back to DataBindingUtil's default component when none is
 * given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import elrevan.analyse.adapter.YearAnalyseAdapter;
import elrevan.analyse.adapter.YearAnalyseDetailAdapter;
import elrevan.analyse.adapter.YearAnalyseDetailCenterAdapter;
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLBottomText;
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLLiuNianXiangPi;
import oms.mmc.lingji.plug.R;

public abstract class ZwYearAnalyseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout vClGong;

  @NonNull
  public final LinearLayout vLLTopOne;

  @NonNull
  public final LinearLayout vLlLB;

  @NonNull
  public final LinearLayout vLlLB2;

  @NonNull
  public final LinearLayout vLlLB3;

  @NonNull
  public final LinearLayout vLlTopFive;

  @NonNull
  public final LinearLayout vLlTopFour;

  @NonNull
  public final LinearLayout vLlTopSix;

  @NonNull
  public final LinearLayout vLlTopThree;

  @NonNull
  public final LinearLayout vLlTopTwo;

  @NonNull
  public final RecyclerView vRvContent;

  @NonNull
  public final TextView vTvEndOne;

  @NonNull
  public final TextView vTvTitle;

  /**
   * All six m* fields are written only by the subclass setters; each getter returns its field as
   * is, so every value is null until its setter runs.
   */
  @Bindable
  public ZwPPALLLiuNianXiangPi mItem;

  @Bindable
  public YearAnalyseAdapter mItemAdapter;

  @Bindable
  public ZwPPALLBottomText mItemBottom;

  /**
   * Raw List: the element type is not checked here, and getItemCenter returns whatever list was
   * last set.
   */
  @Bindable
  public List mItemCenter;

  @Bindable
  public YearAnalyseDetailCenterAdapter mItemCenterAdapter;

  @Bindable
  public YearAnalyseDetailAdapter mItemRightAdapter;

  /**
   * Nine parameters share the LinearLayout type, so if a caller swaps two of them the code still
   * compiles but wires the wrong views; argument order must match this signature exactly.
   */
  public ZwYearAnalyseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout vClGong, LinearLayout vLLTopOne, LinearLayout vLlLB, LinearLayout vLlLB2,
      LinearLayout vLlLB3, LinearLayout vLlTopFive, LinearLayout vLlTopFour, LinearLayout vLlTopSix,
      LinearLayout vLlTopThree, LinearLayout vLlTopTwo, RecyclerView vRvContent, TextView vTvEndOne,
      TextView vTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vClGong = vClGong;
    this.vLLTopOne = vLLTopOne;
    this.vLlLB = vLlLB;
    this.vLlLB2 = vLlLB2;
    this.vLlLB3 = vLlLB3;
    this.vLlTopFive = vLlTopFive;
    this.vLlTopFour = vLlTopFour;
    this.vLlTopSix = vLlTopSix;
    this.vLlTopThree = vLlTopThree;
    this.vLlTopTwo = vLlTopTwo;
    this.vRvContent = vRvContent;
    this.vTvEndOne = vTvEndOne;
    this.vTvTitle = vTvTitle;
  }

  /**
   * Abstract: whether setting the item schedules a rebind depends on the implementing subclass.
   */
  public abstract void setItem(@Nullable ZwPPALLLiuNianXiangPi item);

  @Nullable
  public ZwPPALLLiuNianXiangPi getItem() {
    return mItem;
  }

  public abstract void setItemAdapter(@Nullable YearAnalyseAdapter itemAdapter);

  @Nullable
  public YearAnalyseAdapter getItemAdapter() {
    return mItemAdapter;
  }

  public abstract void setItemBottom(@Nullable ZwPPALLBottomText itemBottom);

  @Nullable
  public ZwPPALLBottomText getItemBottom() {
    return mItemBottom;
  }

  /**
   * Accepts any List, including null; no copy is made here.
   */
  public abstract void setItemCenter(@Nullable List itemCenter);

  @Nullable
  public List getItemCenter() {
    return mItemCenter;
  }

  public abstract void setItemCenterAdapter(@Nullable YearAnalyseDetailCenterAdapter itemCenterAdapter);

  @Nullable
  public YearAnalyseDetailCenterAdapter getItemCenterAdapter() {
    return mItemCenterAdapter;
  }

  public abstract void setItemRightAdapter(@Nullable YearAnalyseDetailAdapter itemRightAdapter);

  @Nullable
  public YearAnalyseDetailAdapter getItemRightAdapter() {
    return mItemRightAdapter;
  }

  @NonNull
  public static ZwYearAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates without a parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZwYearAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only provides layout params unless attachToRoot is true, in which case the new view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZwYearAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZwYearAnalyseBinding>inflateInternal(inflater, R.layout.lj_plug_zw_adapter_year_analyse, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ZwYearAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZwYearAnalyseBinding>inflateInternal(inflater, R.layout.lj_plug_zw_adapter_year_analyse, null, false, component);
  }

  public static ZwYearAnalyseBinding bind(@NonNull View view) {
    // The view must be the root of lj_plug_zw_adapter_year_analyse, since bind maps views against
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZwYearAnalyseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZwYearAnalyseBinding)bind(component, view, R.layout.lj_plug_zw_adapter_year_analyse);
  }
}
