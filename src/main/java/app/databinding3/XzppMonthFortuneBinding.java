/*
 * Declares the typed holder for a data-bound layout, with twenty-three child views as final fields
 * plus four variables: one model and three adapters. The setters are abstract, so a concrete
 * subclass supplies them and decides how a change reaches the views; the getters here only return
 * the stored field. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.braberex.adapter.FortuneCareerAdapter;
import app.braberex.adapter.NormalCardAdapter;
import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.liba_power.R;
import oms.mmc.liba_power.xzpp.adapter.XzPPMonthDateAdapter;
import oms.mmc.liba_power.xzpp.model.XzPPMonthFortuneModel;

public abstract class XzppMonthFortuneBinding extends ViewDataBinding implements viewbinding.BindingRoot {
  @NonNull
  public final BaseLoadView vBaseLoadView;

  @NonNull
  public final ImageView vIvCauseBg;

  @NonNull
  public final ImageView vIvCauseBgOne;

  @NonNull
  public final ImageView vIvCauseBgTwo;

  @NonNull
  public final ImageView vIvGoBg;

  @NonNull
  public final ImageView vIvGoBgOne;

  @NonNull
  public final ImageView vIvGoodBg;

  @NonNull
  public final ImageView vIvGoodBgOne;

  @NonNull
  public final ImageView vIvLuckyBg;

  @NonNull
  public final ImageView vIvLuckyBgOne;

  @NonNull
  public final ImageView vIvLuckyBgTwo;

  @NonNull
  public final ImageView vIvMoneyBg;

  @NonNull
  public final ImageView vIvMoneyBgOne;

  @NonNull
  public final ImageView vIvMoneyBgThree;

  @NonNull
  public final ImageView vIvMoneyBgTwo;

  @NonNull
  public final ImageView vIvPersonBg;

  @NonNull
  public final ImageView vIvPersonBgOne;

  @NonNull
  public final ImageView vIvPersonBgTwo;

  @NonNull
  public final ImageView vIvStudyBg;

  @NonNull
  public final ImageView vIvStudyBgOne;

  @NonNull
  public final ImageView vIvStudyBgTwo;

  @NonNull
  public final MultipleUserView vMultipleUserView;

  @NonNull
  public final MultipleUserView vMultipleUserViewContent;

  /**
   * Starts as null and this class never writes it, so getVm returns whatever a subclass stored, or
   * null.
   */
  public XzPPMonthFortuneModel mVm;

  /**
   * Like mVm, this field and the next two adapter fields start as null and are written only
   * outside this class, so their getters may return null.
   */
  public XzPPMonthDateAdapter mDateAdapter;

  public FortuneCareerAdapter mDetailAdapter;

  public NormalCardAdapter mCardAdapter;

  /**
   * The first three arguments go to the ViewDataBinding constructor; the views are then stored as
   * given, without null checks.
   */
  public XzppMonthFortuneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLoadView vBaseLoadView, ImageView vIvCauseBg, ImageView vIvCauseBgOne,
      ImageView vIvCauseBgTwo, ImageView vIvGoBg, ImageView vIvGoBgOne, ImageView vIvGoodBg,
      ImageView vIvGoodBgOne, ImageView vIvLuckyBg, ImageView vIvLuckyBgOne,
      ImageView vIvLuckyBgTwo, ImageView vIvMoneyBg, ImageView vIvMoneyBgOne,
      ImageView vIvMoneyBgThree, ImageView vIvMoneyBgTwo, ImageView vIvPersonBg,
      ImageView vIvPersonBgOne, ImageView vIvPersonBgTwo, ImageView vIvStudyBg,
      ImageView vIvStudyBgOne, ImageView vIvStudyBgTwo, MultipleUserView vMultipleUserView,
      MultipleUserView vMultipleUserViewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBaseLoadView = vBaseLoadView;
    this.vIvCauseBg = vIvCauseBg;
    this.vIvCauseBgOne = vIvCauseBgOne;
    this.vIvCauseBgTwo = vIvCauseBgTwo;
    this.vIvGoBg = vIvGoBg;
    this.vIvGoBgOne = vIvGoBgOne;
    this.vIvGoodBg = vIvGoodBg;
    this.vIvGoodBgOne = vIvGoodBgOne;
    this.vIvLuckyBg = vIvLuckyBg;
    this.vIvLuckyBgOne = vIvLuckyBgOne;
    this.vIvLuckyBgTwo = vIvLuckyBgTwo;
    this.vIvMoneyBg = vIvMoneyBg;
    this.vIvMoneyBgOne = vIvMoneyBgOne;
    this.vIvMoneyBgThree = vIvMoneyBgThree;
    this.vIvMoneyBgTwo = vIvMoneyBgTwo;
    this.vIvPersonBg = vIvPersonBg;
    this.vIvPersonBgOne = vIvPersonBgOne;
    this.vIvPersonBgTwo = vIvPersonBgTwo;
    this.vIvStudyBg = vIvStudyBg;
    this.vIvStudyBgOne = vIvStudyBgOne;
    this.vIvStudyBgTwo = vIvStudyBgTwo;
    this.vMultipleUserView = vMultipleUserView;
    this.vMultipleUserViewContent = vMultipleUserViewContent;
  }

  /**
   * Abstract, so the concrete subclass defines what setting the model does; the annotation allows
   * null.
   */
  public abstract void setVm(@Nullable XzPPMonthFortuneModel vm);

  @Nullable
  public XzPPMonthFortuneModel getVm() {
    return mVm;
  }

  public abstract void setDateAdapter(@Nullable XzPPMonthDateAdapter dateAdapter);

  @Nullable
  public XzPPMonthDateAdapter getDateAdapter() {
    return mDateAdapter;
  }

  public abstract void setDetailAdapter(@Nullable FortuneCareerAdapter detailAdapter);

  @Nullable
  public FortuneCareerAdapter getDetailAdapter() {
    return mDetailAdapter;
  }

  public abstract void setCardAdapter(@Nullable NormalCardAdapter cardAdapter);

  @Nullable
  public NormalCardAdapter getCardAdapter() {
    return mCardAdapter;
  }

  @NonNull
  public static XzppMonthFortuneBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default binding component and then follows the no-parent path.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XzppMonthFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XzppMonthFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot go straight to ViewDataBinding.inflateInternal, so attaching is
    // left to it rather than done by hand.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lj_xzpp_activity_month_fortune, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static XzppMonthFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, using the given component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lj_xzpp_activity_month_fortune, null, false, component);
  }

  public static XzppMonthFortuneBinding bind(@NonNull View view) {
    // Binds an existing view of this layout using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XzppMonthFortuneBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general ViewDataBinding, which the cast narrows to this type;
    // the layout id selects the binding built for the view.
    return (XzppMonthFortuneBinding)ViewDataBinding.bind(component, view, R.layout.lj_xzpp_activity_month_fortune);
  }
}
