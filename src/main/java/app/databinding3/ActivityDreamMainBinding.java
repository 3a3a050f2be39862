/*
 * Declares the typed view holder for the lj_dream_activity_main layout: nine non-null view
 * references, plus three bindable variables (a type adapter, a hot adapter and a DreamMainModel)
 * whose setters a subclass supplies. The subclass both stores the values and pushes them into the
 * views. The static inflate and bind methods pass the layout id to ViewDataBinding, which builds
 * the concrete binding and returns it. The one- and three-argument forms fill in DataBindingUtil's
 * default component, and the deprecated forms take one explicitly. Callers reach views through the
 * public final fields and read the variables back through the getters.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dream.DreamHotAdapter;
import app.dream.DreamTypeAdapter;
import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import oms.mmc.liba_power.R;
import oms.mmc.liba_power.dream.model.DreamMainModel;

public abstract class ActivityDreamMainBinding extends ViewDataBinding implements viewbinding.BindingRoot {
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final BaseLoadView vBaseLoadView;

  @NonNull
  public final BaseTopView vBaseTopView;

  @NonNull
  public final EditText vEtSearch;

  @NonNull
  public final ImageView vIvUserSex;

  @NonNull
  public final MultipleUserView vMultipleUserView;

  @NonNull
  public final TextView vTvSearch;

  @NonNull
  public final TextView vTvUserBirthday;

  @NonNull
  public final TextView vTvUserName;

  /**
   * Returned by getTypeAdapter; it stays null until the implementing setTypeAdapter stores a
   * value.
   */
  public DreamTypeAdapter mTypeAdapter;

  public DreamHotAdapter mHotAdapter;

  public DreamMainModel mVm;

  /**
   * The views arrive already looked up and are only stored here; _localFieldCount is passed on so
   * the base class can size its table of observed sources.
   */
  public ActivityDreamMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nestedScrollView, BaseLoadView vBaseLoadView, BaseTopView vBaseTopView,
      EditText vEtSearch, ImageView vIvUserSex, MultipleUserView vMultipleUserView,
      TextView vTvSearch, TextView vTvUserBirthday, TextView vTvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScrollView = nestedScrollView;
    this.vBaseLoadView = vBaseLoadView;
    this.vBaseTopView = vBaseTopView;
    this.vEtSearch = vEtSearch;
    this.vIvUserSex = vIvUserSex;
    this.vMultipleUserView = vMultipleUserView;
    this.vTvSearch = vTvSearch;
    this.vTvUserBirthday = vTvUserBirthday;
    this.vTvUserName = vTvUserName;
  }

  /**
   * Abstract so that the implementation can both store the adapter and mark the views that depend
   * on it for rebinding; null is accepted.
   */
  public abstract void setTypeAdapter(@Nullable DreamTypeAdapter typeAdapter);

  @Nullable
  public DreamTypeAdapter getTypeAdapter() {
    return mTypeAdapter;
  }

  public abstract void setHotAdapter(@Nullable DreamHotAdapter hotAdapter);

  @Nullable
  public DreamHotAdapter getHotAdapter() {
    return mHotAdapter;
  }

  public abstract void setVm(@Nullable DreamMainModel vm);

  @Nullable
  public DreamMainModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDreamMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDreamMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so no container layout params apply and the
    // caller must add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lj_dream_activity_main, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityDreamMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDreamMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lj_dream_activity_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDreamMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDreamMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view hierarchy that already exists instead of inflating a new one.
    return (ActivityDreamMainBinding)bind(bindingComponent, view, R.layout.lj_dream_activity_main);
  }
}
