/*
 * Turns one layout resource into a typed holder of its views. inflate builds the view tree from
 * R.layout.lj_md_activity_super_group_lamp_detail, optionally adds it to a parent, and hands the
 * result to bind. bind looks up 47 child ids one after another, each lookup nested inside the
 * success of the one before. Only when every lookup yields a view does bind cast the root to
 * LinearLayout and call the constructor, which stores each view in a public final field. A missing
 * child ends bind with a NullPointerException rather than producing a partly filled holder.
 */
package selretor.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.BindingRoot;
import viewbinding.ViewFinder;
import oms.mmc.liba_md.R;
import oms.mmc.liba_md.view.ShapeFlowView;

/**
 * The class exposes its views only as public final fields plus getRoot. Callers read the views
 * directly but can never point a field at a different view after construction.
 */
public final class SuperGroupLampDetailBinding implements BindingRoot {
   /**
    * Fields are grouped by view class, and each group is sorted by name. The constructor's
    * parameters and the lookups in bind follow this same order, which keeps the three lists easy
    * to compare when a view is added or removed.
    */
   public final ConstraintLayout vClIntro1;
   public final ConstraintLayout vClIntro2;
   public final ConstraintLayout vClLightOn;
   public final FrameLayout vFlResBanner;
   public final FrameLayout vFlTableBottom;
   public final ImageView vIvActivityBanner;
   public final ImageView vIvIntroLamp;
   public final ImageView vIvIntroRes;
   public final ImageView vIvLamp;
   public final ImageView vIvLampBg;
   public final ImageView vIvLampBottom;
   public final ImageView vIvLampLight;
   public final ImageView vIvLampTable;
   public final ImageView vIvLampTableTop;
   public final ImageView vIvResBanner;
   public final ImageView vIvResClose;
   /**
    * The four numbered vIvSuspend fields are separate views with separate ids. Nothing here
    * gathers them into an array, so code that treats them alike has to name each one.
    */
   public final ImageView vIvSuspend1;
   public final ImageView vIvSuspend2;
   public final ImageView vIvSuspend3;
   public final ImageView vIvSuspend4;
   public final ImageView vIvTopLeft;
   /**
    * These two LinearLayout fields are children found by id. The LinearLayout root is kept apart
    * in rootView and is never looked up.
    */
   public final LinearLayout vLlCountTime;
   public final LinearLayout vLlVip;
   /**
    * Despite its name this is a child found by id like the others, not the view that getRoot
    * returns.
    */
   public final NestedScrollView vNslParent;
   public final RecyclerView vRvChoosePay;
   /**
    * This custom view from an imported view package is bound the same way as the platform views
    * and is just as required; bind gives it no special handling.
    */
   public final ShapeFlowView vShapeFlowView;
   public final TextView vTvCountTime;
   public final TextView vTvCountTimeTitle;
   public final TextView vTvIntro1;
   public final TextView vTvIntro1Apply;
   public final TextView vTvIntro1ApplyTitle;
   public final TextView vTvIntro1Effect;
   public final TextView vTvIntro1EffectTitle;
   public final TextView vTvIntro1SecondTitle;
   public final TextView vTvIntro1Title;
   public final TextView vTvIntro2;
   public final TextView vTvIntro2Title;
   public final TextView vTvLampLeft;
   public final TextView vTvLampName;
   public final TextView vTvLampRight;
   public final TextView vTvLightOn;
   public final TextView vTvLightOnCount;
   public final TextView vTvTipChoosePay;
   public final TextView vTvTopRight;
   public final TextView vTvTopTitle;
   public final TextView vTvVipBtn;
   public final TextView vTvVipText;
   /**
    * Holds the exact view that bind was given, cast to LinearLayout. It is declared after all the
    * other fields but is the first constructor parameter, so it is the one place where field order
    * and parameter order differ.
    */
   public final LinearLayout rootView;

   /**
    * The constructor only assigns and checks nothing, so a null passed by a caller other than bind
    * lands in a field and only fails later where that field is used. Many parameters share a type:
    * 21 TextViews and 16 ImageViews. Swapping two of them in a call still compiles but binds each
    * field to the wrong view, so the call in bind must keep exactly this order.
    */
   public SuperGroupLampDetailBinding(LinearLayout rootView, ConstraintLayout vClIntro1, ConstraintLayout vClIntro2, ConstraintLayout vClLightOn, FrameLayout vFlResBanner, FrameLayout vFlTableBottom, ImageView vIvActivityBanner, ImageView vIvIntroLamp, ImageView vIvIntroRes, ImageView vIvLamp, ImageView vIvLampBg, ImageView vIvLampBottom, ImageView vIvLampLight, ImageView vIvLampTable, ImageView vIvLampTableTop, ImageView vIvResBanner, ImageView vIvResClose, ImageView vIvSuspend1, ImageView vIvSuspend2, ImageView vIvSuspend3, ImageView vIvSuspend4, ImageView vIvTopLeft, LinearLayout vLlCountTime, LinearLayout vLlVip, NestedScrollView vNslParent, RecyclerView vRvChoosePay, ShapeFlowView vShapeFlowView, TextView vTvCountTime, TextView vTvCountTimeTitle, TextView vTvIntro1, TextView vTvIntro1Apply, TextView vTvIntro1ApplyTitle, TextView vTvIntro1Effect, TextView vTvIntro1EffectTitle, TextView vTvIntro1SecondTitle, TextView vTvIntro1Title, TextView vTvIntro2, TextView vTvIntro2Title, TextView vTvLampLeft, TextView vTvLampName, TextView vTvLampRight, TextView vTvLightOn, TextView vTvLightOnCount, TextView vTvTipChoosePay, TextView vTvTopRight, TextView vTvTopTitle, TextView vTvVipBtn, TextView vTvVipText) {
      // Each assignment writes a different final field, so their relative order has no effect.
      // rootView is simply placed first to match its parameter position.
      this.rootView = rootView;
      this.vClIntro1 = vClIntro1;
      this.vClIntro2 = vClIntro2;
      this.vClLightOn = vClLightOn;
      this.vFlResBanner = vFlResBanner;
      this.vFlTableBottom = vFlTableBottom;
      this.vIvActivityBanner = vIvActivityBanner;
      this.vIvIntroLamp = vIvIntroLamp;
      this.vIvIntroRes = vIvIntroRes;
      this.vIvLamp = vIvLamp;
      this.vIvLampBg = vIvLampBg;
      this.vIvLampBottom = vIvLampBottom;
      this.vIvLampLight = vIvLampLight;
      this.vIvLampTable = vIvLampTable;
      this.vIvLampTableTop = vIvLampTableTop;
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
      this.vTvLightOn = vTvLightOn;
      this.vTvLightOnCount = vTvLightOnCount;
      this.vTvTipChoosePay = vTvTipChoosePay;
      this.vTvTopRight = vTvTopRight;
      this.vTvTopTitle = vTvTopTitle;
      this.vTvVipBtn = vTvVipBtn;
      // Java requires every final field to be assigned exactly once in the constructor, or the
      // class will not compile. Adding a view therefore means adding a field, a parameter, this
      // assignment and a lookup in bind together.
      this.vTvVipText = vTvVipText;
   }

   @Override
   public LinearLayout getRoot() {
      // No lookup or inflation happens here: it returns the reference stored at construction, so
      // repeated calls return the same object.
      return this.rootView;
   }

   // Looks up every required child in turn; the first one missing is reported by its resource name.
   public static SuperGroupLampDetailBinding bind(View view) {
      // id is reassigned just before each lookup and is left alone after a success, so when the
      // chain falls out it still holds the id that failed. For example, if vClIntro1 and vClIntro2
      // are found but the lookup for vClLightOn returns null, control skips every deeper block. It
      // reaches the throw with id equal to R.id.vClLightOn, and that resource's name goes into the
      // message.
      int id = R.id.vClIntro1;
      // The result is assigned straight to a variable of the target class. The null check right
      // below is the only test of whether the child was found.
      ConstraintLayout vClIntro1 = ViewFinder.findChildViewById(view, id);
      // Each success opens the next nested block, so a later view is looked up only when all
      // earlier ones exist. A single null skips every remaining lookup.
      if (vClIntro1 != null) {
         id = R.id.vClIntro2;
         ConstraintLayout vClIntro2 = ViewFinder.findChildViewById(view, id);
         if (vClIntro2 != null) {
            id = R.id.vClLightOn;
            ConstraintLayout vClLightOn = ViewFinder.findChildViewById(view, id);
            if (vClLightOn != null) {
               id = R.id.vFlResBanner;
               FrameLayout vFlResBanner = ViewFinder.findChildViewById(view, id);
               if (vFlResBanner != null) {
                  id = R.id.vFlTableBottom;
                  FrameLayout vFlTableBottom = ViewFinder.findChildViewById(view, id);
                  if (vFlTableBottom != null) {
                     id = R.id.vIvActivityBanner;
                     ImageView vIvActivityBanner = ViewFinder.findChildViewById(view, id);
                     if (vIvActivityBanner != null) {
                        id = R.id.vIvIntroLamp;
                        ImageView vIvIntroLamp = ViewFinder.findChildViewById(view, id);
                        if (vIvIntroLamp != null) {
                           id = R.id.vIvIntroRes;
                           ImageView vIvIntroRes = ViewFinder.findChildViewById(view, id);
                           if (vIvIntroRes != null) {
                              id = R.id.vIvLamp;
                              ImageView vIvLamp = ViewFinder.findChildViewById(view, id);
                              if (vIvLamp != null) {
                                 id = R.id.vIvLampBg;
                                 ImageView vIvLampBg = ViewFinder.findChildViewById(view, id);
                                 if (vIvLampBg != null) {
                                    id = R.id.vIvLampBottom;
                                    ImageView vIvLampBottom = ViewFinder.findChildViewById(view, id);
                                    if (vIvLampBottom != null) {
                                       id = R.id.vIvLampLight;
                                       ImageView vIvLampLight = ViewFinder.findChildViewById(view, id);
                                       if (vIvLampLight != null) {
                                          id = R.id.vIvLampTable;
                                          ImageView vIvLampTable = ViewFinder.findChildViewById(view, id);
                                          if (vIvLampTable != null) {
                                             id = R.id.vIvLampTableTop;
                                             ImageView vIvLampTableTop = ViewFinder.findChildViewById(view, id);
                                             if (vIvLampTableTop != null) {
                                                id = R.id.vIvResBanner;
                                                ImageView vIvResBanner = ViewFinder.findChildViewById(view, id);
                                                if (vIvResBanner != null) {
                                                   id = R.id.vIvResClose;
                                                   ImageView vIvResClose = ViewFinder.findChildViewById(view, id);
                                                   if (vIvResClose != null) {
                                                      id = R.id.vIvSuspend1;
                                                      ImageView vIvSuspend1 = ViewFinder.findChildViewById(view, id);
                                                      if (vIvSuspend1 != null) {
                                                         id = R.id.vIvSuspend2;
                                                         ImageView vIvSuspend2 = ViewFinder.findChildViewById(view, id);
                                                         if (vIvSuspend2 != null) {
                                                            id = R.id.vIvSuspend3;
                                                            ImageView vIvSuspend3 = ViewFinder.findChildViewById(view, id);
                                                            if (vIvSuspend3 != null) {
                                                               id = R.id.vIvSuspend4;
                                                               ImageView vIvSuspend4 = ViewFinder.findChildViewById(view, id);
                                                               if (vIvSuspend4 != null) {
                                                                  id = R.id.vIvTopLeft;
                                                                  ImageView vIvTopLeft = ViewFinder.findChildViewById(view, id);
                                                                  if (vIvTopLeft != null) {
                                                                     id = R.id.vLlCountTime;
                                                                     LinearLayout vLlCountTime = ViewFinder.findChildViewById(view, id);
                                                                     if (vLlCountTime != null) {
                                                                        id = R.id.vLlVip;
                                                                        LinearLayout vLlVip = ViewFinder.findChildViewById(view, id);
                                                                        if (vLlVip != null) {
                                                                           id = R.id.vNslParent;
                                                                           NestedScrollView vNslParent = ViewFinder.findChildViewById(view, id);
                                                                           // Lookups run in field order, not in any order taken
                                                                           // from the layout. When several views are missing,
                                                                           // only the first of them in this sequence is
                                                                           // reported, and the others go unmentioned until it
                                                                           // is resolved.
                                                                           if (vNslParent != null) {
                                                                              id = R.id.vRvChoosePay;
                                                                              RecyclerView vRvChoosePay = ViewFinder.findChildViewById(view, id);
                                                                              if (vRvChoosePay != null) {
                                                                                 id = R.id.vShapeFlowView;
                                                                                 ShapeFlowView vShapeFlowView = ViewFinder.findChildViewById(view, id);
                                                                                 if (vShapeFlowView != null) {
                                                                                    id = R.id.vTvCountTime;
                                                                                    TextView vTvCountTime = ViewFinder.findChildViewById(view, id);
                                                                                    if (vTvCountTime != null) {
                                                                                       id = R.id.vTvCountTimeTitle;
                                                                                       TextView vTvCountTimeTitle = ViewFinder.findChildViewById(view, id);
                                                                                       if (vTvCountTimeTitle != null) {
                                                                                          id = R.id.vTvIntro1;
                                                                                          TextView vTvIntro1 = ViewFinder.findChildViewById(view, id);
                                                                                          if (vTvIntro1 != null) {
                                                                                             id = R.id.vTvIntro1Apply;
                                                                                             TextView vTvIntro1Apply = ViewFinder.findChildViewById(view, id);
                                                                                             if (vTvIntro1Apply != null) {
                                                                                                id = R.id.vTvIntro1ApplyTitle;
                                                                                                TextView vTvIntro1ApplyTitle = ViewFinder.findChildViewById(view, id);
                                                                                                if (vTvIntro1ApplyTitle != null) {
                                                                                                   id = R.id.vTvIntro1Effect;
                                                                                                   TextView vTvIntro1Effect = ViewFinder.findChildViewById(view, id);
                                                                                                   if (vTvIntro1Effect != null) {
                                                                                                      id = R.id.vTvIntro1EffectTitle;
                                                                                                      TextView vTvIntro1EffectTitle = ViewFinder.findChildViewById(view, id);
                                                                                                      if (vTvIntro1EffectTitle != null) {
                                                                                                         id = R.id.vTvIntro1SecondTitle;
                                                                                                         TextView vTvIntro1SecondTitle = ViewFinder.findChildViewById(view, id);
                                                                                                         if (vTvIntro1SecondTitle != null) {
                                                                                                            // vTvIntro1Title is checked after
                                                                                                            // vTvIntro1SecondTitle only because of name sorting.
                                                                                                            // The sequence carries no meaning beyond deciding
                                                                                                            // which missing view is reported first.
                                                                                                            id = R.id.vTvIntro1Title;
                                                                                                            TextView vTvIntro1Title = ViewFinder.findChildViewById(view, id);
                                                                                                            if (vTvIntro1Title != null) {
                                                                                                               id = R.id.vTvIntro2;
                                                                                                               TextView vTvIntro2 = ViewFinder.findChildViewById(view, id);
                                                                                                               if (vTvIntro2 != null) {
                                                                                                                  id = R.id.vTvIntro2Title;
                                                                                                                  TextView vTvIntro2Title = ViewFinder.findChildViewById(view, id);
                                                                                                                  if (vTvIntro2Title != null) {
                                                                                                                     id = R.id.vTvLampLeft;
                                                                                                                     TextView vTvLampLeft = ViewFinder.findChildViewById(view, id);
                                                                                                                     if (vTvLampLeft != null) {
                                                                                                                        id = R.id.vTvLampName;
                                                                                                                        TextView vTvLampName = ViewFinder.findChildViewById(view, id);
                                                                                                                        if (vTvLampName != null) {
                                                                                                                           id = R.id.vTvLampRight;
                                                                                                                           TextView vTvLampRight = ViewFinder.findChildViewById(view, id);
                                                                                                                           if (vTvLampRight != null) {
                                                                                                                              id = R.id.vTvLightOn;
                                                                                                                              TextView vTvLightOn = ViewFinder.findChildViewById(view, id);
                                                                                                                              if (vTvLightOn != null) {
                                                                                                                                 id = R.id.vTvLightOnCount;
                                                                                                                                 TextView vTvLightOnCount = ViewFinder.findChildViewById(view, id);
                                                                                                                                 if (vTvLightOnCount != null) {
                                                                                                                                    id = R.id.vTvTipChoosePay;
                                                                                                                                    TextView vTvTipChoosePay = ViewFinder.findChildViewById(view, id);
                                                                                                                                    if (vTvTipChoosePay != null) {
                                                                                                                                       id = R.id.vTvTopRight;
                                                                                                                                       TextView vTvTopRight = ViewFinder.findChildViewById(view, id);
                                                                                                                                       if (vTvTopRight != null) {
                                                                                                                                          id = R.id.vTvTopTitle;
                                                                                                                                          TextView vTvTopTitle = ViewFinder.findChildViewById(view, id);
                                                                                                                                          if (vTvTopTitle != null) {
                                                                                                                                             id = R.id.vTvVipBtn;
                                                                                                                                             TextView vTvVipBtn = ViewFinder.findChildViewById(view, id);
                                                                                                                                             if (vTvVipBtn != null) {
                                                                                                                                                // This is the 47th and final lookup. No object is
                                                                                                                                                // created before it succeeds, so a failure anywhere
                                                                                                                                                // leaves nothing half built.
                                                                                                                                                id = R.id.vTvVipText;
                                                                                                                                                TextView vTvVipText = ViewFinder.findChildViewById(view, id);
                                                                                                                                                if (vTvVipText != null) {
                                                                                                                                                   // The root is cast only here, after every child has
                                                                                                                                                   // been found. If the view given to bind is not a
                                                                                                                                                   // LinearLayout, a ClassCastException is thrown
                                                                                                                                                   // instead of the missing-view exception, even though
                                                                                                                                                   // all children exist. Arguments follow the
                                                                                                                                                   // constructor's parameter order exactly.
                                                                                                                                                   return new SuperGroupLampDetailBinding((LinearLayout)view, vClIntro1, vClIntro2, vClLightOn, vFlResBanner, vFlTableBottom, vIvActivityBanner, vIvIntroLamp, vIvIntroRes, vIvLamp, vIvLampBg, vIvLampBottom, vIvLampLight, vIvLampTable, vIvLampTableTop, vIvResBanner, vIvResClose, vIvSuspend1, vIvSuspend2, vIvSuspend3, vIvSuspend4, vIvTopLeft, vLlCountTime, vLlVip, vNslParent, vRvChoosePay, vShapeFlowView, vTvCountTime, vTvCountTimeTitle, vTvIntro1, vTvIntro1Apply, vTvIntro1ApplyTitle, vTvIntro1Effect, vTvIntro1EffectTitle, vTvIntro1SecondTitle, vTvIntro1Title, vTvIntro2, vTvIntro2Title, vTvLampLeft, vTvLampName, vTvLampRight, vTvLightOn, vTvLightOnCount, vTvTipChoosePay, vTvTopRight, vTvTopTitle, vTvVipBtn, vTvVipText);
                                                                                                                                                }
                                                                                                                                             }
                                                                                                                                          }
                                                                                                                                       }
                                                                                                                                    }
                                                                                                                                 }
                                                                                                                              }
                                                                                                                           }
                                                                                                                        }
                                                                                                                     }
                                                                                                                  }
                                                                                                               }
                                                                                                            }
                                                                                                         }
                                                                                                      }
                                                                                                   }
                                                                                                }
                                                                                             }
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // This point is reached only by falling through the nesting, because the one success path
      // returns above. Resources.getResourceName turns the numeric id into its full resource name,
      // so the message identifies the view by name rather than by an opaque integer.
      String resourceName = view.getResources().getResourceName(id);
      // A thrown NullPointerException, rather than a null return, means no caller ever receives a
      // binding with an empty field. The message is the fixed prefix joined with the resource name
      // through concat.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Inflates with no parent. The root therefore gets no layout params derived from a parent and
    * is not attached anywhere, and the caller must place getRoot() into a container or window
    * itself.
    */
   public static SuperGroupLampDetailBinding inflate(LayoutInflater inflater) {
      // Passing false for attachToParent keeps the null parent from ever reaching addView in the
      // overload below.
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * parent serves two roles. inflate uses it to build the root's layout params, and when
    * attachToParent is true it also receives the view. With attachToParent true and parent null,
    * addView is called on null and throws NullPointerException.
    */
   public static SuperGroupLampDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The false passed here means LayoutInflater never attaches the view itself and returns the
      // inflated root rather than parent, so bind always receives the layout's own root view. If
      // LayoutInflater did the attaching, it would return parent instead, and bind would search
      // and cast the wrong view.
      View view = inflater.inflate(R.layout.lj_md_activity_super_group_lamp_detail, parent, false);
      if (attachToParent) {
         // addView runs before bind. If bind then throws for a missing child, the view is already
         // inside parent and stays there, and the exception leaves no binding through which to
         // reach it.
         parent.addView(view);
      }

      // Both inflate overloads end here, so they share the same missing-view and root-cast
      // failures as a direct call to bind.
      return bind(view);
   }
}
