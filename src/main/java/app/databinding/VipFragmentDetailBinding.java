/*
 * Typed handle to the lj_plug_vip_fragment_detail layout, with four named views and ten variables:
 * a VipCenterDetailModel, a VipWelfareAdapter and eight VipCenterDetailInfoAdapter instances. Each
 * variable pairs an abstract setter, left to the subclass, with a getter that only returns the
 * matching m-field, so an implementation must assign that field for the getter to see it. The
 * class also implements BindingRoot. Inflation and binding all use the single layout id, and the
 * shorter overloads fill in DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import viewbinding.BindingRoot;

import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.lingji.plug.R;
import oms.mmc.mine.vip.center.detail.VipCenterDetailInfoAdapter;
import oms.mmc.mine.vip.center.detail.VipCenterDetailModel;
import oms.mmc.mine.vip.center.detail.VipWelfareAdapter;

public abstract class VipFragmentDetailBinding extends ViewDataBinding implements BindingRoot {
  /**
   * The views are taken from the layout, set once in the constructor and fixed afterwards.
   */
  public final BaseLoadView vBaseLoadViewVipDetail;

  public final ConstraintLayout vClService;

  public final LinearLayout vLlZheKou;

  public final TextView vTvServiceTitle;

  /**
   * The eight info adapters share one type, so passing an adapter to the wrong setter still
   * type-checks, and only the name tells them apart.
   */
  public oms.mmc.mine.vip.center.detail.VipCenterDetailInfoAdapter mBzAdapter;

  public oms.mmc.mine.vip.center.detail.VipCenterDetailInfoAdapter mCheckAdapter;

  public oms.mmc.mine.vip.center.detail.VipCenterDetailInfoAdapter mOnlyAdapter;

  public oms.mmc.mine.vip.center.detail.VipCenterDetailInfoAdapter mRechargeAdapter;

  public oms.mmc.mine.vip.center.detail.VipCenterDetailInfoAdapter mSaleAdapter;

  public oms.mmc.mine.vip.center.detail.VipCenterDetailInfoAdapter mTarotAdapter;

  /**
   * Starts null, and getVm returns whatever was last assigned.
   */
  public VipCenterDetailModel mVm;

  /**
   * This is the only adapter variable with a type of its own.
   */
  public VipWelfareAdapter mWelfareAdapter;

  public oms.mmc.mine.vip.center.detail.VipCenterDetailInfoAdapter mYqAdapter;

  public oms.mmc.mine.vip.center.detail.VipCenterDetailInfoAdapter mZwAdapter;

  /**
   * The superclass gets the component, the root and the local field count before the four views
   * are stored, so those fields are still unset while the super constructor runs.
   */
  public VipFragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLoadView vBaseLoadViewVipDetail, ConstraintLayout vClService, LinearLayout vLlZheKou,
      TextView vTvServiceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBaseLoadViewVipDetail = vBaseLoadViewVipDetail;
    this.vClService = vClService;
    this.vLlZheKou = vLlZheKou;
    this.vTvServiceTitle = vTvServiceTitle;
  }

  public abstract void setBzAdapter(oms.mmc.mine.vip.center.detail.VipCenterDetailInfoAdapter bzAdapter);

  public oms.mmc.mine.vip.center.detail.VipCenterDetailInfoAdapter getBzAdapter() {
    return mBzAdapter;
  }

  public abstract void setCheckAdapter(oms.mmc.mine.vip.center.detail.VipCenterDetailInfoAdapter checkAdapter);

  public oms.mmc.mine.vip.center.detail.VipCenterDetailInfoAdapter getCheckAdapter() {
    return mCheckAdapter;
  }

  public abstract void setOnlyAdapter(oms.mmc.mine.vip.center.detail.VipCenterDetailInfoAdapter onlyAdapter);

  public oms.mmc.mine.vip.center.detail.VipCenterDetailInfoAdapter getOnlyAdapter() {
    return mOnlyAdapter;
  }

  public abstract void setRechargeAdapter(oms.mmc.mine.vip.center.detail.VipCenterDetailInfoAdapter rechargeAdapter);

  public oms.mmc.mine.vip.center.detail.VipCenterDetailInfoAdapter getRechargeAdapter() {
    return mRechargeAdapter;
  }

  public abstract void setSaleAdapter(oms.mmc.mine.vip.center.detail.VipCenterDetailInfoAdapter saleAdapter);

  public oms.mmc.mine.vip.center.detail.VipCenterDetailInfoAdapter getSaleAdapter() {
    return mSaleAdapter;
  }

  public abstract void setTarotAdapter(oms.mmc.mine.vip.center.detail.VipCenterDetailInfoAdapter tarotAdapter);

  public oms.mmc.mine.vip.center.detail.VipCenterDetailInfoAdapter getTarotAdapter() {
    return mTarotAdapter;
  }

  public abstract void setVm(VipCenterDetailModel vm);

  public VipCenterDetailModel getVm() {
    return mVm;
  }

  public abstract void setWelfareAdapter(VipWelfareAdapter welfareAdapter);

  public VipWelfareAdapter getWelfareAdapter() {
    return mWelfareAdapter;
  }

  public abstract void setYqAdapter(oms.mmc.mine.vip.center.detail.VipCenterDetailInfoAdapter yqAdapter);

  public oms.mmc.mine.vip.center.detail.VipCenterDetailInfoAdapter getYqAdapter() {
    return mYqAdapter;
  }

  public abstract void setZwAdapter(oms.mmc.mine.vip.center.detail.VipCenterDetailInfoAdapter zwAdapter);

  public oms.mmc.mine.vip.center.detail.VipCenterDetailInfoAdapter getZwAdapter() {
    return mZwAdapter;
  }

  /**
   * Calls the two-argument form with the default component, which inflates with no parent and no
   * attachment.
   */
  public static VipFragmentDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipFragmentDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // Every inflate path ends here or in the four-argument variant, and the two differ only in the
    // parent and the attach flag.
    return ViewDataBinding.inflateInternal(
                inflater, R.layout.lj_plug_vip_fragment_detail, null, false, component);
  }

  public static VipFragmentDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipFragmentDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Attaches to parent at once when attachToParent is true, and with false the parent only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(
                inflater, R.layout.lj_plug_vip_fragment_detail, parent, attachToParent, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static VipFragmentDetailBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipFragmentDetailBinding bind(View view, Object component) {
    return (VipFragmentDetailBinding)bind(component, view, R.layout.lj_plug_vip_fragment_detail);
  }
}
