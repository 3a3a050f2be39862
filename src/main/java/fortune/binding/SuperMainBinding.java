/*
 * Binds the views of layout lj_core_activity_super_main into an immutable holder of twelve
 * children under a ConstraintLayout root. Either inflate overload creates the layout and passes
 * the root to bind. bind can also wrap a view that was inflated elsewhere. bind looks up the
 * twelve ids one after another and constructs the holder only when all are found. Otherwise it
 * throws a NullPointerException naming the first id that failed. A successful instance therefore
 * never has a null field.
 */
package fortune.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import viewbinding.BindingRoot;
import viewbinding.ViewFinder;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.fortunetelling.corelibrary.widget.LingjiTopUserView;

public final class SuperMainBinding implements BindingRoot {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * vBaseTopViewMain and vBaseTopViewMain1 have the same type but separate ids. Each is looked up
   * on its own, and either can be the one reported missing.
   */
  @NonNull
  public final BaseTopView vBaseTopViewMain;

  @NonNull
  public final BaseTopView vBaseTopViewMain1;

  @NonNull
  public final ConstraintLayout vClTopMain;

  @NonNull
  public final ImageView vIvMainAd;

  @NonNull
  public final ImageView vIvMainAdBanner;

  @NonNull
  public final ImageView vIvMainAdClose;

  @NonNull
  public final ImageView vIvTopMainShadeBg;

  @NonNull
  public final LingjiTopUserView vLjTopUserViewMain;

  @NonNull
  public final LinearLayout vLlTop;

  @NonNull
  public final RelativeLayout vRlMainAd;

  @NonNull
  public final RecyclerView vRvMainBottom;

  @NonNull
  public final ViewPager2 vVp2Main;

  /**
   * Parameters must follow the field order. Several share a type (two BaseTopView, two
   * ConstraintLayout counting the root, four ImageView), so a misplaced argument of the same type
   * still compiles and ends up in the wrong field.
   */
  public SuperMainBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull BaseTopView vBaseTopViewMain, @NonNull BaseTopView vBaseTopViewMain1,
      @NonNull ConstraintLayout vClTopMain, @NonNull ImageView vIvMainAd,
      @NonNull ImageView vIvMainAdBanner, @NonNull ImageView vIvMainAdClose,
      @NonNull ImageView vIvTopMainShadeBg, @NonNull LingjiTopUserView vLjTopUserViewMain,
      @NonNull LinearLayout vLlTop, @NonNull RelativeLayout vRlMainAd,
      @NonNull RecyclerView vRvMainBottom, @NonNull ViewPager2 vVp2Main) {
    this.rootLayout = rootLayout;
    this.vBaseTopViewMain = vBaseTopViewMain;
    this.vBaseTopViewMain1 = vBaseTopViewMain1;
    this.vClTopMain = vClTopMain;
    this.vIvMainAd = vIvMainAd;
    this.vIvMainAdBanner = vIvMainAdBanner;
    this.vIvMainAdClose = vIvMainAdClose;
    this.vIvTopMainShadeBg = vIvTopMainShadeBg;
    this.vLjTopUserViewMain = vLjTopUserViewMain;
    this.vLlTop = vLlTop;
    this.vRlMainAd = vRlMainAd;
    this.vRvMainBottom = vRvMainBottom;
    this.vVp2Main = vVp2Main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is typed as ConstraintLayout because bind casts the incoming view to that class.
    return rootLayout;
  }

  @NonNull
  public static SuperMainBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and false, so the root is returned detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. With attachToRoot true it would return the
    // parent, and bind would then search the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.lj_core_activity_super_main, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperMainBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this labeled block and falls through to the throw. id keeps the id of the
    // lookup that failed, because each step assigns id before searching.
    missingId: {
      // The lookups run in the field order. If vIvMainAd and vVp2Main were both missing, the error
      // would name only vIvMainAd.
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

      id = R.id.vClTopMain;
      ConstraintLayout vClTopMain = ViewFinder.findChildViewById(rootView, id);
      if (vClTopMain == null) {
        break missingId;
      }

      id = R.id.vIvMainAd;
      ImageView vIvMainAd = ViewFinder.findChildViewById(rootView, id);
      if (vIvMainAd == null) {
        break missingId;
      }

      id = R.id.vIvMainAdBanner;
      ImageView vIvMainAdBanner = ViewFinder.findChildViewById(rootView, id);
      if (vIvMainAdBanner == null) {
        break missingId;
      }

      id = R.id.vIvMainAdClose;
      ImageView vIvMainAdClose = ViewFinder.findChildViewById(rootView, id);
      if (vIvMainAdClose == null) {
        break missingId;
      }

      id = R.id.vIvTopMainShadeBg;
      ImageView vIvTopMainShadeBg = ViewFinder.findChildViewById(rootView, id);
      if (vIvTopMainShadeBg == null) {
        break missingId;
      }

      // This child is fetched through the same id lookup as the platform views above.
      id = R.id.vLjTopUserViewMain;
      LingjiTopUserView vLjTopUserViewMain = ViewFinder.findChildViewById(rootView, id);
      if (vLjTopUserViewMain == null) {
        break missingId;
      }

      id = R.id.vLlTop;
      LinearLayout vLlTop = ViewFinder.findChildViewById(rootView, id);
      if (vLlTop == null) {
        break missingId;
      }

      id = R.id.vRlMainAd;
      RelativeLayout vRlMainAd = ViewFinder.findChildViewById(rootView, id);
      if (vRlMainAd == null) {
        break missingId;
      }

      id = R.id.vRvMainBottom;
      RecyclerView vRvMainBottom = ViewFinder.findChildViewById(rootView, id);
      if (vRvMainBottom == null) {
        break missingId;
      }

      id = R.id.vVp2Main;
      ViewPager2 vVp2Main = ViewFinder.findChildViewById(rootView, id);
      if (vVp2Main == null) {
        break missingId;
      }

      // The cast of rootView runs only after all twelve lookups succeed. It throws
      // ClassCastException if the view is not a ConstraintLayout.
      return new SuperMainBinding((ConstraintLayout) rootView, vBaseTopViewMain, vBaseTopViewMain1,
          vClTopMain, vIvMainAd, vIvMainAdBanner, vIvMainAdClose, vIvTopMainShadeBg,
          vLjTopUserViewMain, vLlTop, vRlMainAd, vRvMainBottom, vVp2Main);
    }
    // getResourceName gives the id as package:type/entry for the message, for example ending in
    // id/vVp2Main when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
