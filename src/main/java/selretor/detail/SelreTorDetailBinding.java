/*
 * Builds a typed holder of references to the views with ids in the layout
 * lj_md_activity_super_lamp_detail, so callers can reach them without doing their own lookups.
 * Control runs from either inflate overload into bind, which looks up each id under the root in a
 * fixed order and calls the constructor only once every lookup has found a view. The first id that
 * is not found stops the lookups and is reported by its resource name in a NullPointerException.
 * The root view must be a LinearLayout, because bind casts it to one, and every field is final and
 * set once by the constructor.
 */
package selretor.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import oms.mmc.liba_md.R;
import oms.mmc.liba_md.view.ShapeFlowView;

/**
 * Implements ViewBinding, so getRoot is the single entry point through which generic code can
 * reach the inflated hierarchy; the other members are public final fields read directly by
 * callers.
 */
public final class SelreTorDetailBinding implements ViewBinding {

  /**
   * The layout's top-level view, as passed to bind. It is not looked up by id, so it needs no
   * android:id of its own, and it is the view returned by getRoot.
   */
  @NonNull public final LinearLayout root;

  /**
   * Each child field below holds the view whose resource id has the same name as the field, for
   * example vClIntro1 is the result of looking up R.id.vClIntro1. Each field's declared type is
   * the type that bind expects to find under that id.
   */
  @NonNull public final ConstraintLayout vClIntro1;

  @NonNull public final ConstraintLayout vClIntro2;

  @NonNull public final ConstraintLayout vClLightOn;

  @NonNull public final FrameLayout vFlResBanner;

  @NonNull public final FrameLayout vFlTableBottom;

  @NonNull public final ImageView vIvActivityBanner;

  @NonNull public final ImageView vIvGoodLight;

  @NonNull public final ImageView vIvIntroLamp;

  @NonNull public final ImageView vIvIntroRes;

  @NonNull public final ImageView vIvLampBg;

  @NonNull public final ImageView vIvLampBottom;

  @NonNull public final ImageView vIvLampCandle;

  @NonNull public final ImageView vIvLampLight;

  @NonNull public final ImageView vIvLampTable;

  @NonNull public final ImageView vIvLampTableTop;

  @NonNull public final ImageView vIvLampWish;

  @NonNull public final ImageView vIvResBanner;

  @NonNull public final ImageView vIvResClose;

  @NonNull public final ImageView vIvSuspend1;

  @NonNull public final ImageView vIvSuspend2;

  @NonNull public final ImageView vIvSuspend3;

  @NonNull public final ImageView vIvSuspend4;

  @NonNull public final ImageView vIvTopLeft;

  @NonNull public final LinearLayout vLlCountTime;

  @NonNull public final LinearLayout vLlVip;

  /**
   * A field's type decides which methods callers can use without a cast: this one is typed as a
   * NestedScrollView, and vRvChoosePay below as a RecyclerView, rather than as plain View.
   */
  @NonNull public final NestedScrollView vNslParent;

  @NonNull public final RecyclerView vRvChoosePay;

  /**
   * Typed as ShapeFlowView, a view class from the library package imported above; bind only needs
   * it to be a View subclass that findChildViewById can return.
   */
  @NonNull public final ShapeFlowView vShapeFlowView;

  @NonNull public final TextView vTvCountTime;

  @NonNull public final TextView vTvCountTimeTitle;

  @NonNull public final TextView vTvIntro1;

  @NonNull public final TextView vTvIntro1Apply;

  @NonNull public final TextView vTvIntro1ApplyTitle;

  @NonNull public final TextView vTvIntro1Effect;

  @NonNull public final TextView vTvIntro1EffectTitle;

  @NonNull public final TextView vTvIntro1SecondTitle;

  @NonNull public final TextView vTvIntro1Title;

  @NonNull public final TextView vTvIntro2;

  @NonNull public final TextView vTvIntro2Title;

  @NonNull public final TextView vTvLampLeft;

  @NonNull public final TextView vTvLampName;

  @NonNull public final TextView vTvLampRight;

  @NonNull public final TextView vTvLampWishBirthday;

  @NonNull public final TextView vTvLampWishName;

  @NonNull public final TextView vTvLightOn;

  @NonNull public final TextView vTvLightOnCount;

  @NonNull public final TextView vTvTipChoosePay;

  @NonNull public final TextView vTvTopRight;

  @NonNull public final TextView vTvTopTitle;

  @NonNull public final TextView vTvVipBtn;

  @NonNull public final TextView vTvVipText;

  /**
   * The last field in declaration order. Fields, constructor parameters and the argument list in
   * bind all follow the same sequence, which keeps the three places easy to compare when a view is
   * added or removed.
   */
  @NonNull public final ViewPager2 vVp2Lamp;

  /**
   * Takes the root plus 52 child views, in the same order as the fields. Many neighbouring
   * parameters share a type, such as the 18 ImageViews and 23 TextViews, so swapping two arguments
   * of the same type still compiles and quietly binds the wrong view. Any change to this list must
   * be made in the same positions in bind's call.
   */
  public SelreTorDetailBinding(@NonNull LinearLayout root,
      @NonNull ConstraintLayout vClIntro1, @NonNull ConstraintLayout vClIntro2,
      @NonNull ConstraintLayout vClLightOn, @NonNull FrameLayout vFlResBanner,
      @NonNull FrameLayout vFlTableBottom, @NonNull ImageView vIvActivityBanner,
      @NonNull ImageView vIvGoodLight, @NonNull ImageView vIvIntroLamp,
      @NonNull ImageView vIvIntroRes, @NonNull ImageView vIvLampBg, @NonNull ImageView vIvLampBottom,
      @NonNull ImageView vIvLampCandle, @NonNull ImageView vIvLampLight,
      @NonNull ImageView vIvLampTable, @NonNull ImageView vIvLampTableTop,
      @NonNull ImageView vIvLampWish, @NonNull ImageView vIvResBanner, @NonNull ImageView vIvResClose,
      @NonNull ImageView vIvSuspend1, @NonNull ImageView vIvSuspend2, @NonNull ImageView vIvSuspend3,
      @NonNull ImageView vIvSuspend4, @NonNull ImageView vIvTopLeft, @NonNull LinearLayout vLlCountTime,
      @NonNull LinearLayout vLlVip, @NonNull NestedScrollView vNslParent,
      @NonNull RecyclerView vRvChoosePay, @NonNull ShapeFlowView vShapeFlowView,
      @NonNull TextView vTvCountTime, @NonNull TextView vTvCountTimeTitle,
      @NonNull TextView vTvIntro1, @NonNull TextView vTvIntro1Apply,
      @NonNull TextView vTvIntro1ApplyTitle, @NonNull TextView vTvIntro1Effect,
      @NonNull TextView vTvIntro1EffectTitle, @NonNull TextView vTvIntro1SecondTitle,
      @NonNull TextView vTvIntro1Title, @NonNull TextView vTvIntro2,
      @NonNull TextView vTvIntro2Title, @NonNull TextView vTvLampLeft,
      @NonNull TextView vTvLampName, @NonNull TextView vTvLampRight,
      @NonNull TextView vTvLampWishBirthday, @NonNull TextView vTvLampWishName,
      @NonNull TextView vTvLightOn, @NonNull TextView vTvLightOnCount,
      @NonNull TextView vTvTipChoosePay, @NonNull TextView vTvTopRight,
      @NonNull TextView vTvTopTitle, @NonNull TextView vTvVipBtn,
      @NonNull TextView vTvVipText, @NonNull ViewPager2 vVp2Lamp) {
    // The constructor stores its arguments without checking them. The non-null guarantee comes
    // from bind, which only reaches the constructor after every lookup has returned a view.
    this.root = root;
    this.vClIntro1 = vClIntro1;
    this.vClIntro2 = vClIntro2;
    this.vClLightOn = vClLightOn;
    this.vFlResBanner = vFlResBanner;
    this.vFlTableBottom = vFlTableBottom;
    this.vIvActivityBanner = vIvActivityBanner;
    this.vIvGoodLight = vIvGoodLight;
    this.vIvIntroLamp = vIvIntroLamp;
    this.vIvIntroRes = vIvIntroRes;
    this.vIvLampBg = vIvLampBg;
    this.vIvLampBottom = vIvLampBottom;
    this.vIvLampCandle = vIvLampCandle;
    this.vIvLampLight = vIvLampLight;
    this.vIvLampTable = vIvLampTable;
    this.vIvLampTableTop = vIvLampTableTop;
    this.vIvLampWish = vIvLampWish;
    this.vIvResBanner = vIvResBanner;
    this.vIvResClose = vIvResClose;
    this.vIvSuspend1 = vIvSuspend1;
    this.vIvSuspend2 = vIvSuspend2;
    this.vIvSuspend3 = vIvSuspend3;
    this.vIvSuspend4 = vIvSuspend4;
    this.vIvTopLeft = vIvTopLeft;
    this.vLlCountTime = vLlCountTime;
    this.vLlVip = vLlVip;
    this.vNslParent = vNslParent;
    this.vRvChoosePay = vRvChoosePay;
    this.vShapeFlowView = vShapeFlowView;
    this.vTvCountTime = vTvCountTime;
    this.vTvCountTimeTitle = vTvCountTimeTitle;
    this.vTvIntro1 = vTvIntro1;
    this.vTvIntro1Apply = vTvIntro1Apply;
    this.vTvIntro1ApplyTitle = vTvIntro1ApplyTitle;
    this.vTvIntro1Effect = vTvIntro1Effect;
    this.vTvIntro1EffectTitle = vTvIntro1EffectTitle;
    this.vTvIntro1SecondTitle = vTvIntro1SecondTitle;
    this.vTvIntro1Title = vTvIntro1Title;
    this.vTvIntro2 = vTvIntro2;
    this.vTvIntro2Title = vTvIntro2Title;
    this.vTvLampLeft = vTvLampLeft;
    this.vTvLampName = vTvLampName;
    this.vTvLampRight = vTvLampRight;
    this.vTvLampWishBirthday = vTvLampWishBirthday;
    this.vTvLampWishName = vTvLampWishName;
    this.vTvLightOn = vTvLightOn;
    this.vTvLightOnCount = vTvLightOnCount;
    this.vTvTipChoosePay = vTvTipChoosePay;
    this.vTvTopRight = vTvTopRight;
    this.vTvTopTitle = vTvTopTitle;
    this.vTvVipBtn = vTvVipBtn;
    this.vTvVipText = vTvVipText;
    this.vVp2Lamp = vVp2Lamp;
  }

  /**
   * Narrows the View return type declared by ViewBinding to LinearLayout, so callers get the
   * root's concrete type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, LayoutInflater cannot build
   * LayoutParams for the root, so the root's layout_ attributes take effect only once the view is
   * added to a container and given params there.
   */
  @NonNull
  public static SelreTorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it is used only to create LayoutParams that fit it and, if
   * attachToParent is true, as the container the root is added to. Callers that pass true must
   * also pass a non-null parent, because the method calls addView on it.
   */
  @NonNull
  public static SelreTorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot as false, so LayoutInflater returns the layout's own
    // root and not the parent. That matters because bind casts the returned view to LinearLayout;
    // attaching here would hand bind the parent instead.
    View root = inflater.inflate(R.layout.lj_md_activity_super_lamp_detail, parent, false);
    // Attachment is done by hand after inflation, so the result is the same as inflating with
    // attachToRoot true, while root still refers to the layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path: whether or not the root was attached, the view
    // references come from bind, so any missing id fails in the same way.
    return bind(root);
  }

  /**
   * Can also be used on a hierarchy that was inflated elsewhere, for example by a container that
   * inflated this layout itself. The view must be the layout's LinearLayout root, and every
   * looked-up id must appear among its descendants.
   */
  @NonNull
  public static SelreTorDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed. The error path below reads it to name the missing view.
    int id;
    // Any break jumps past the return to the exception code after the block. The block cannot end
    // normally because its last statement returns, so the code after it runs only on a failed
    // lookup.
    missingId: {
      id = R.id.vClIntro1;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // returns null when no child has the id. Its generic result is cast to the local variable's
      // type at assignment, so a view that has the right id but a different class fails here with
      // a ClassCastException instead of a null.
      ConstraintLayout vClIntro1 = ViewBindings.findChildViewById(rootView, id);
      if (vClIntro1 == null) {
        break missingId;
      }

      // Every later lookup follows the same three steps: record the id, search for it, and break
      // on null. The order of these steps therefore decides which id is reported when several are
      // missing. For example, if both vClIntro2 and vTvVipBtn were absent, only vClIntro2 would be
      // named.
      id = R.id.vClIntro2;
      ConstraintLayout vClIntro2 = ViewBindings.findChildViewById(rootView, id);
      if (vClIntro2 == null) {
        break missingId;
      }

      id = R.id.vClLightOn;
      ConstraintLayout vClLightOn = ViewBindings.findChildViewById(rootView, id);
      if (vClLightOn == null) {
        break missingId;
      }

      id = R.id.vFlResBanner;
      FrameLayout vFlResBanner = ViewBindings.findChildViewById(rootView, id);
      if (vFlResBanner == null) {
        break missingId;
      }

      id = R.id.vFlTableBottom;
      FrameLayout vFlTableBottom = ViewBindings.findChildViewById(rootView, id);
      if (vFlTableBottom == null) {
        break missingId;
      }

      id = R.id.vIvActivityBanner;
      ImageView vIvActivityBanner = ViewBindings.findChildViewById(rootView, id);
      if (vIvActivityBanner == null) {
        break missingId;
      }

      id = R.id.vIvGoodLight;
      ImageView vIvGoodLight = ViewBindings.findChildViewById(rootView, id);
      if (vIvGoodLight == null) {
        break missingId;
      }

      id = R.id.vIvIntroLamp;
      ImageView vIvIntroLamp = ViewBindings.findChildViewById(rootView, id);
      if (vIvIntroLamp == null) {
        break missingId;
      }

      id = R.id.vIvIntroRes;
      ImageView vIvIntroRes = ViewBindings.findChildViewById(rootView, id);
      if (vIvIntroRes == null) {
        break missingId;
      }

      id = R.id.vIvLampBg;
      ImageView vIvLampBg = ViewBindings.findChildViewById(rootView, id);
      if (vIvLampBg == null) {
        break missingId;
      }

      id = R.id.vIvLampBottom;
      ImageView vIvLampBottom = ViewBindings.findChildViewById(rootView, id);
      if (vIvLampBottom == null) {
        break missingId;
      }

      id = R.id.vIvLampCandle;
      ImageView vIvLampCandle = ViewBindings.findChildViewById(rootView, id);
      if (vIvLampCandle == null) {
        break missingId;
      }

      id = R.id.vIvLampLight;
      ImageView vIvLampLight = ViewBindings.findChildViewById(rootView, id);
      if (vIvLampLight == null) {
        break missingId;
      }

      id = R.id.vIvLampTable;
      ImageView vIvLampTable = ViewBindings.findChildViewById(rootView, id);
      if (vIvLampTable == null) {
        break missingId;
      }

      id = R.id.vIvLampTableTop;
      ImageView vIvLampTableTop = ViewBindings.findChildViewById(rootView, id);
      if (vIvLampTableTop == null) {
        break missingId;
      }

      id = R.id.vIvLampWish;
      ImageView vIvLampWish = ViewBindings.findChildViewById(rootView, id);
      if (vIvLampWish == null) {
        break missingId;
      }

      id = R.id.vIvResBanner;
      ImageView vIvResBanner = ViewBindings.findChildViewById(rootView, id);
      if (vIvResBanner == null) {
        break missingId;
      }

      id = R.id.vIvResClose;
      ImageView vIvResClose = ViewBindings.findChildViewById(rootView, id);
      if (vIvResClose == null) {
        break missingId;
      }

      id = R.id.vIvSuspend1;
      ImageView vIvSuspend1 = ViewBindings.findChildViewById(rootView, id);
      if (vIvSuspend1 == null) {
        break missingId;
      }

      id = R.id.vIvSuspend2;
      ImageView vIvSuspend2 = ViewBindings.findChildViewById(rootView, id);
      if (vIvSuspend2 == null) {
        break missingId;
      }

      id = R.id.vIvSuspend3;
      ImageView vIvSuspend3 = ViewBindings.findChildViewById(rootView, id);
      if (vIvSuspend3 == null) {
        break missingId;
      }

      id = R.id.vIvSuspend4;
      ImageView vIvSuspend4 = ViewBindings.findChildViewById(rootView, id);
      if (vIvSuspend4 == null) {
        break missingId;
      }

      id = R.id.vIvTopLeft;
      ImageView vIvTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (vIvTopLeft == null) {
        break missingId;
      }

      id = R.id.vLlCountTime;
      LinearLayout vLlCountTime = ViewBindings.findChildViewById(rootView, id);
      if (vLlCountTime == null) {
        break missingId;
      }

      id = R.id.vLlVip;
      LinearLayout vLlVip = ViewBindings.findChildViewById(rootView, id);
      if (vLlVip == null) {
        break missingId;
      }

      // A view's position in this sequence does not depend on where it sits in the layout; lookups
      // run in field order, so a missing vNslParent is reported before any TextView is checked.
      id = R.id.vNslParent;
      NestedScrollView vNslParent = ViewBindings.findChildViewById(rootView, id);
      if (vNslParent == null) {
        break missingId;
      }

      id = R.id.vRvChoosePay;
      RecyclerView vRvChoosePay = ViewBindings.findChildViewById(rootView, id);
      if (vRvChoosePay == null) {
        break missingId;
      }

      id = R.id.vShapeFlowView;
      ShapeFlowView vShapeFlowView = ViewBindings.findChildViewById(rootView, id);
      if (vShapeFlowView == null) {
        break missingId;
      }

      id = R.id.vTvCountTime;
      TextView vTvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (vTvCountTime == null) {
        break missingId;
      }

      id = R.id.vTvCountTimeTitle;
      TextView vTvCountTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvCountTimeTitle == null) {
        break missingId;
      }

      id = R.id.vTvIntro1;
      TextView vTvIntro1 = ViewBindings.findChildViewById(rootView, id);
      if (vTvIntro1 == null) {
        break missingId;
      }

      id = R.id.vTvIntro1Apply;
      TextView vTvIntro1Apply = ViewBindings.findChildViewById(rootView, id);
      if (vTvIntro1Apply == null) {
        break missingId;
      }

      id = R.id.vTvIntro1ApplyTitle;
      TextView vTvIntro1ApplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvIntro1ApplyTitle == null) {
        break missingId;
      }

      id = R.id.vTvIntro1Effect;
      TextView vTvIntro1Effect = ViewBindings.findChildViewById(rootView, id);
      if (vTvIntro1Effect == null) {
        break missingId;
      }

      id = R.id.vTvIntro1EffectTitle;
      TextView vTvIntro1EffectTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvIntro1EffectTitle == null) {
        break missingId;
      }

      id = R.id.vTvIntro1SecondTitle;
      TextView vTvIntro1SecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvIntro1SecondTitle == null) {
        break missingId;
      }

      id = R.id.vTvIntro1Title;
      TextView vTvIntro1Title = ViewBindings.findChildViewById(rootView, id);
      if (vTvIntro1Title == null) {
        break missingId;
      }

      id = R.id.vTvIntro2;
      TextView vTvIntro2 = ViewBindings.findChildViewById(rootView, id);
      if (vTvIntro2 == null) {
        break missingId;
      }

      id = R.id.vTvIntro2Title;
      TextView vTvIntro2Title = ViewBindings.findChildViewById(rootView, id);
      if (vTvIntro2Title == null) {
        break missingId;
      }

      id = R.id.vTvLampLeft;
      TextView vTvLampLeft = ViewBindings.findChildViewById(rootView, id);
      if (vTvLampLeft == null) {
        break missingId;
      }

      id = R.id.vTvLampName;
      TextView vTvLampName = ViewBindings.findChildViewById(rootView, id);
      if (vTvLampName == null) {
        break missingId;
      }

      id = R.id.vTvLampRight;
      TextView vTvLampRight = ViewBindings.findChildViewById(rootView, id);
      if (vTvLampRight == null) {
        break missingId;
      }

      id = R.id.vTvLampWishBirthday;
      TextView vTvLampWishBirthday = ViewBindings.findChildViewById(rootView, id);
      if (vTvLampWishBirthday == null) {
        break missingId;
      }

      id = R.id.vTvLampWishName;
      TextView vTvLampWishName = ViewBindings.findChildViewById(rootView, id);
      if (vTvLampWishName == null) {
        break missingId;
      }

      id = R.id.vTvLightOn;
      TextView vTvLightOn = ViewBindings.findChildViewById(rootView, id);
      if (vTvLightOn == null) {
        break missingId;
      }

      id = R.id.vTvLightOnCount;
      TextView vTvLightOnCount = ViewBindings.findChildViewById(rootView, id);
      if (vTvLightOnCount == null) {
        break missingId;
      }

      id = R.id.vTvTipChoosePay;
      TextView vTvTipChoosePay = ViewBindings.findChildViewById(rootView, id);
      if (vTvTipChoosePay == null) {
        break missingId;
      }

      id = R.id.vTvTopRight;
      TextView vTvTopRight = ViewBindings.findChildViewById(rootView, id);
      if (vTvTopRight == null) {
        break missingId;
      }

      id = R.id.vTvTopTitle;
      TextView vTvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTopTitle == null) {
        break missingId;
      }

      id = R.id.vTvVipBtn;
      TextView vTvVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (vTvVipBtn == null) {
        break missingId;
      }

      id = R.id.vTvVipText;
      TextView vTvVipText = ViewBindings.findChildViewById(rootView, id);
      if (vTvVipText == null) {
        break missingId;
      }

      // The final lookup. Getting past its null check means all 52 child views were found, so
      // every constructor argument below is non-null.
      id = R.id.vVp2Lamp;
      ViewPager2 vVp2Lamp = ViewBindings.findChildViewById(rootView, id);
      if (vVp2Lamp == null) {
        break missingId;
      }

      // Casting the root to LinearLayout here throws a ClassCastException if bind is given a
      // different kind of view, even when all the ids were found. The argument list must keep
      // exactly the constructor's parameter order.
      return new SelreTorDetailBinding((LinearLayout) rootView, vClIntro1, vClIntro2, vClLightOn,
          vFlResBanner, vFlTableBottom, vIvActivityBanner, vIvGoodLight, vIvIntroLamp, vIvIntroRes,
          vIvLampBg, vIvLampBottom, vIvLampCandle, vIvLampLight, vIvLampTable, vIvLampTableTop,
          vIvLampWish, vIvResBanner, vIvResClose, vIvSuspend1, vIvSuspend2, vIvSuspend3,
          vIvSuspend4, vIvTopLeft, vLlCountTime, vLlVip, vNslParent, vRvChoosePay, vShapeFlowView,
          vTvCountTime, vTvCountTimeTitle, vTvIntro1, vTvIntro1Apply, vTvIntro1ApplyTitle,
          vTvIntro1Effect, vTvIntro1EffectTitle, vTvIntro1SecondTitle, vTvIntro1Title, vTvIntro2,
          vTvIntro2Title, vTvLampLeft, vTvLampName, vTvLampRight, vTvLampWishBirthday,
          vTvLampWishName, vTvLightOn, vTvLightOnCount, vTvTipChoosePay, vTvTopRight, vTvTopTitle,
          vTvVipBtn, vTvVipText, vVp2Lamp);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry. For example,
    // a missing vTvVipBtn yields a name ending in id/vTvVipBtn, which is easier to trace than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null keeps the @NonNull promise on bind and
    // on both inflate overloads. Callers therefore never get a partly filled binding back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
