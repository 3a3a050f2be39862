/*
 * Declares the typed view holder for the lj_tarot_activity_tarot_mean_detail layout: six non-null
 * view references and one bindable TarotMeanDetailViewModel whose setter a subclass supplies. The
 * static inflate and bind methods pass that layout id to ViewDataBinding, which creates the
 * concrete binding. The one- and three-argument forms use DataBindingUtil's default component, and
 * the deprecated forms take one explicitly. Callers reach views through the public fields and read
 * the model back with getVm.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import oms.mmc.liba_power.R;
import oms.mmc.liba_power.tarot.viewmodel.TarotMeanDetailViewModel;

public abstract class ActivityTarotMeanDetailBinding extends ViewDataBinding implements viewbinding.BindingRoot {
  @NonNull
  public final MultipleUserView mMultipleUserView;

  @NonNull
  public final BaseLoadView vBaseLoadView;

  @NonNull
  public final BaseTopView vBaseTopView;

  @NonNull
  public final ImageView vImgTarot;

  @NonNull
  public final RecyclerView vRecyvlerView;

  @NonNull
  public final TextView vTvTitle;

  /**
   * Returned by getVm; stays null until the implementing setVm stores a model.
   */
  public TarotMeanDetailViewModel mVm;

  /**
   * The views come in already looked up; _localFieldCount is passed on so the base class can size
   * its table of observed sources.
   */
  public ActivityTarotMeanDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultipleUserView mMultipleUserView, BaseLoadView vBaseLoadView,
      BaseTopView vBaseTopView, ImageView vImgTarot, RecyclerView vRecyvlerView,
      TextView vTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mMultipleUserView = mMultipleUserView;
    this.vBaseLoadView = vBaseLoadView;
    this.vBaseTopView = vBaseTopView;
    this.vImgTarot = vImgTarot;
    this.vRecyvlerView = vRecyvlerView;
    this.vTvTitle = vTvTitle;
  }

  /**
   * Abstract so that the implementation can store the model and mark the views that depend on it;
   * null is accepted.
   */
  public abstract void setVm(@Nullable TarotMeanDetailViewModel vm);

  @Nullable
  public TarotMeanDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityTarotMeanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTarotMeanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated without a parent, so no container layout params apply and the caller attaches the
    // root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lj_tarot_activity_tarot_mean_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityTarotMeanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTarotMeanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot false, root only supplies layout params; with true the
    // inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lj_tarot_activity_tarot_mean_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTarotMeanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTarotMeanDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view hierarchy that already exists instead of inflating a new one.
    return (ActivityTarotMeanDetailBinding)bind(bindingComponent, view, R.layout.lj_tarot_activity_tarot_mean_detail);
  }
}
