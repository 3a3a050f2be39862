/*
 * Binds the home fragment layout, lj_fragment_home, whose root is a LinearLayout, to sixteen
 * required children. inflate creates the tree and passes its root to bind. bind looks every child
 * up by id in declaration order and stops at the first one missing, reporting its resource name in
 * a NullPointerException. Two of the children are included layouts. They are found as plain Views
 * and wrapped by HomeTopBinding.bind and ItemHomeFortuneDayQifuBinding.bind, so those fields hold
 * nested bindings whose own children are reached through them.
 */
package fortune.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import oms.mmc.fortunetelling.baselibrary.widget.CoordinatorLayoutFix;
import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.fortunetelling.corelibrary.widget.LingjiTopUserView2;

import viewbinding.BindingRoot;
import viewbinding.ViewFinder;

public final class HomeFragmentBinding implements BindingRoot {
  @NonNull
  public final LinearLayout root;

  /**
   * Nested binding for the included top layout rather than a View. Its views are accessed through
   * this object.
   */
  @NonNull
  public final HomeTopBinding includeTopLayout;

  @NonNull
  public final AppBarLayout vAblHome;

  @NonNull
  public final BaseTopView vBaseTopViewMain;

  @NonNull
  public final BaseTopView vBaseTopViewMain1;

  @NonNull
  public final CoordinatorLayoutFix vClTop;

  @NonNull
  public final ConstraintLayout vClTopMain;

  @NonNull
  public final ImageView vIvTopMainShadeBg;

  /**
   * Nested binding built from the vLayoutQiFuTai view, not the view itself.
   */
  @NonNull
  public final ItemHomeFortuneDayQifuBinding vLayoutQiFuTai;

  @NonNull
  public final LingjiTopUserView2 vLjTopUserViewMain;

  @NonNull
  public final LinearLayout vLlTop;

  @NonNull
  public final RadioButton vRbHomeBZ;

  @NonNull
  public final RadioButton vRbHomeYS;

  @NonNull
  public final RadioGroup vRgHomeTab;

  @NonNull
  public final SmartRefreshLayout vSrlHome;

  @NonNull
  public final RecyclerView vTopRecyclerView;

  @NonNull
  public final ViewPager2 vVpHome;

  /**
   * Only assigns its arguments and checks nothing. bind is the path that ensures every argument
   * was actually found, so direct callers must pass non-null views themselves.
   */
  public HomeFragmentBinding(@NonNull LinearLayout root, @NonNull HomeTopBinding includeTopLayout,
      @NonNull AppBarLayout vAblHome, @NonNull BaseTopView vBaseTopViewMain,
      @NonNull BaseTopView vBaseTopViewMain1, @NonNull CoordinatorLayoutFix vClTop,
      @NonNull ConstraintLayout vClTopMain, @NonNull ImageView vIvTopMainShadeBg,
      @NonNull ItemHomeFortuneDayQifuBinding vLayoutQiFuTai,
      @NonNull LingjiTopUserView2 vLjTopUserViewMain, @NonNull LinearLayout vLlTop,
      @NonNull RadioButton vRbHomeBZ, @NonNull RadioButton vRbHomeYS,
      @NonNull RadioGroup vRgHomeTab, @NonNull SmartRefreshLayout vSrlHome,
      @NonNull RecyclerView vTopRecyclerView, @NonNull ViewPager2 vVpHome) {
    this.root = root;
    this.includeTopLayout = includeTopLayout;
    this.vAblHome = vAblHome;
    this.vBaseTopViewMain = vBaseTopViewMain;
    this.vBaseTopViewMain1 = vBaseTopViewMain1;
    this.vClTop = vClTop;
    this.vClTopMain = vClTopMain;
    this.vIvTopMainShadeBg = vIvTopMainShadeBg;
    this.vLayoutQiFuTai = vLayoutQiFuTai;
    this.vLjTopUserViewMain = vLjTopUserViewMain;
    this.vLlTop = vLlTop;
    this.vRbHomeBZ = vRbHomeBZ;
    this.vRbHomeYS = vRbHomeYS;
    this.vRgHomeTab = vRgHomeTab;
    this.vSrlHome = vSrlHome;
    this.vTopRecyclerView = vTopRecyclerView;
    this.vVpHome = vVpHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. Attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lj_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // All lookups share this block. Each writes id first, so a break leaves id on the missing
    // view, and the later views are skipped.
    missingId: {
      id = R.id.include_top_layout;
      // Looked up as a plain View and handed to HomeTopBinding.bind right away. The nested binding
      // is therefore built before any later id in this method is checked.
      View includeTopLayout = ViewFinder.findChildViewById(rootView, id);
      if (includeTopLayout == null) {
        break missingId;
      }
      HomeTopBinding binding_includeTopLayout = HomeTopBinding.bind(includeTopLayout);

      id = R.id.vAblHome;
      AppBarLayout vAblHome = ViewFinder.findChildViewById(rootView, id);
      if (vAblHome == null) {
        break missingId;
      }

      id = R.id.vBaseTopViewMain;
      BaseTopView vBaseTopViewMain = ViewFinder.findChildViewById(rootView, id);
      if (vBaseTopViewMain == null) {
        break missingId;
      }

      id = R.id.vBaseTopViewMain1;
      BaseTopView vBaseTopViewMain1 = ViewFinder.findChildViewById(rootView, id);
      if (vBaseTopViewMain1 == null) {
        break missingId;
      }

      id = R.id.vClTop;
      CoordinatorLayoutFix vClTop = ViewFinder.findChildViewById(rootView, id);
      if (vClTop == null) {
        break missingId;
      }

      id = R.id.vClTopMain;
      ConstraintLayout vClTopMain = ViewFinder.findChildViewById(rootView, id);
      if (vClTopMain == null) {
        break missingId;
      }

      id = R.id.vIvTopMainShadeBg;
      ImageView vIvTopMainShadeBg = ViewFinder.findChildViewById(rootView, id);
      if (vIvTopMainShadeBg == null) {
        break missingId;
      }

      id = R.id.vLayoutQiFuTai;
      // Like the top include, this view becomes a nested ItemHomeFortuneDayQifuBinding as soon as
      // it is found, ahead of the remaining lookups.
      View vLayoutQiFuTai = ViewFinder.findChildViewById(rootView, id);
      if (vLayoutQiFuTai == null) {
        break missingId;
      }
      ItemHomeFortuneDayQifuBinding binding_vLayoutQiFuTai = ItemHomeFortuneDayQifuBinding.bind(vLayoutQiFuTai);

      id = R.id.vLjTopUserViewMain;
      LingjiTopUserView2 vLjTopUserViewMain = ViewFinder.findChildViewById(rootView, id);
      if (vLjTopUserViewMain == null) {
        break missingId;
      }

      id = R.id.vLlTop;
      LinearLayout vLlTop = ViewFinder.findChildViewById(rootView, id);
      if (vLlTop == null) {
        break missingId;
      }

      id = R.id.vRbHomeBZ;
      RadioButton vRbHomeBZ = ViewFinder.findChildViewById(rootView, id);
      if (vRbHomeBZ == null) {
        break missingId;
      }

      id = R.id.vRbHomeYS;
      RadioButton vRbHomeYS = ViewFinder.findChildViewById(rootView, id);
      if (vRbHomeYS == null) {
        break missingId;
      }

      id = R.id.vRgHomeTab;
      RadioGroup vRgHomeTab = ViewFinder.findChildViewById(rootView, id);
      if (vRgHomeTab == null) {
        break missingId;
      }

      id = R.id.vSrlHome;
      SmartRefreshLayout vSrlHome = ViewFinder.findChildViewById(rootView, id);
      if (vSrlHome == null) {
        break missingId;
      }

      id = R.id.vTopRecyclerView;
      RecyclerView vTopRecyclerView = ViewFinder.findChildViewById(rootView, id);
      if (vTopRecyclerView == null) {
        break missingId;
      }

      id = R.id.vVpHome;
      ViewPager2 vVpHome = ViewFinder.findChildViewById(rootView, id);
      if (vVpHome == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The cast requires the root passed
      // to bind to be a LinearLayout, or ClassCastException is thrown.
      return new HomeFragmentBinding((LinearLayout) rootView, binding_includeTopLayout, vAblHome,
          vBaseTopViewMain, vBaseTopViewMain1, vClTop, vClTopMain, vIvTopMainShadeBg,
          binding_vLayoutQiFuTai, vLjTopUserViewMain, vLlTop, vRbHomeBZ, vRbHomeYS, vRgHomeTab,
          vSrlHome, vTopRecyclerView, vVpHome);
    }
    // The failing id is turned into its resource name so the exception text is readable, for
    // example when vVpHome is absent after all earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
