/*
 * Declares the data-binding contract for the tarot main screen layout: the views it exposes, the
 * TarotMainViewModel variable, and static factories that inflate or bind that layout. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * resource. The instance returned is the concrete subclass the binding framework maps to that
 * layout. That subclass implements setVm and pushes view-model data into these views.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import oms.mmc.liba_power.R;
import oms.mmc.liba_power.tarot.viewmodel.TarotMainViewModel;

public abstract class ActivityTarotMainBinding extends androidx.databinding.ViewDataBinding implements viewbinding.BindingRoot {
  public final NestedScrollView nestedScrollView;

  public final BaseLoadView vBaseLoadView;

  public final BaseTopView vBaseTopView;

  public final FrameLayout vFlChangeFile;

  public final ImageView vIvUserSex;

  public final LinearLayout vLlKaPaiLeft;

  public final LinearLayout vLlKaPaiRight;

  public final LinearLayout vLlLuckPai;

  public final LinearLayout vLlPaiYi;

  public final LinearLayout vLlYsPai;

  public final MultipleUserView vMultipleUserView;

  public final TextView vTvUserBirthday;

  public final TextView vTvUserName;

  public final TextView vTvYsContent;

  public final TextView vTvYsTitle;

  /**
   * Holds the last view model passed to setVm and stays null until one is set; getVm just returns
   * it.
   */
  public TarotMainViewModel mVm;

  /**
   * Each field is final and assigned once here, so the view references stay fixed for the life of
   * the binding. _localFieldCount tells the base class how many observable fields the subclass
   * will track.
   */
  public ActivityTarotMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nestedScrollView, BaseLoadView vBaseLoadView, BaseTopView vBaseTopView,
      FrameLayout vFlChangeFile, ImageView vIvUserSex, LinearLayout vLlKaPaiLeft,
      LinearLayout vLlKaPaiRight, LinearLayout vLlLuckPai, LinearLayout vLlPaiYi,
      LinearLayout vLlYsPai, MultipleUserView vMultipleUserView, TextView vTvUserBirthday,
      TextView vTvUserName, TextView vTvYsContent, TextView vTvYsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScrollView = nestedScrollView;
    this.vBaseLoadView = vBaseLoadView;
    this.vBaseTopView = vBaseTopView;
    this.vFlChangeFile = vFlChangeFile;
    this.vIvUserSex = vIvUserSex;
    this.vLlKaPaiLeft = vLlKaPaiLeft;
    this.vLlKaPaiRight = vLlKaPaiRight;
    this.vLlLuckPai = vLlLuckPai;
    this.vLlPaiYi = vLlPaiYi;
    this.vLlYsPai = vLlYsPai;
    this.vMultipleUserView = vMultipleUserView;
    this.vTvUserBirthday = vTvUserBirthday;
    this.vTvUserName = vTvUserName;
    this.vTvYsContent = vTvYsContent;
    this.vTvYsTitle = vTvYsTitle;
  }

  public abstract void setVm(TarotMainViewModel vm);

  public TarotMainViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component and inflates without a parent or attaching, so the caller
   * must add the root view to a hierarchy itself.
   */
  public static ActivityTarotMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTarotMainBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityTarotMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_tarot_activity_tarot_main, null, false, component);
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; root also supplies the layout
   * params for the inflated views.
   */
  public static ActivityTarotMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTarotMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityTarotMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_tarot_activity_tarot_main, root, attachToRoot, component);
  }

  /**
   * Binds a view of this layout that is already inflated instead of inflating a new one, using the
   * default component.
   */
  public static ActivityTarotMainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTarotMainBinding bind(View view, Object component) {
    return (ActivityTarotMainBinding) ViewDataBinding.bind(component, view, R.layout.lj_tarot_activity_tarot_main);
  }
}
