/*
 * Gives typed access to the tarot fate screen: a LinearLayout root with a top bar, a SelfTabView
 * and a ViewPager2. bind finds the three children by id in that order and builds the binding only
 * if all of them are present; otherwise it throws a NullPointerException naming the first missing
 * one.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import viewbinding.BindingRoot;
import viewbinding.ViewFinder;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import oms.mmc.liba_power.R;
import oms.mmc.liba_power.tarot.widget.SelfTabView;

/**
 * ViewBinding for lj_tarot_activity_fate.xml
 */
public final class TarotFateBinding implements BindingRoot {

  public final LinearLayout root;

  public final BaseTopView vBaseTopView;

  public final SelfTabView vSelfTab;

  public final ViewPager2 vVp2Content;

  public TarotFateBinding(LinearLayout root, BaseTopView vBaseTopView, SelfTabView vSelfTab,
      ViewPager2 vVp2Content) {
    this.root = root;
    this.vBaseTopView = vBaseTopView;
    this.vSelfTab = vSelfTab;
    this.vVp2Content = vVp2Content;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * The single-argument form passes a null parent, so root layout attributes from the XML are not
   * applied and nothing is attached.
   */
  public static TarotFateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TarotFateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.lj_tarot_activity_fate, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * The labeled block lets each failed lookup jump straight to the error path, with id set to the
   * view that was not found.
   */
  public static TarotFateBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.vBaseTopView;
      BaseTopView vBaseTopView = (BaseTopView) ViewFinder.findChildViewById(rootView, id);
      if (vBaseTopView == null) {
        break missingId;
      }

      id = R.id.vSelfTab;
      SelfTabView vSelfTab = (SelfTabView) ViewFinder.findChildViewById(rootView, id);
      if (vSelfTab == null) {
        break missingId;
      }

      id = R.id.vVp2Content;
      ViewPager2 vVp2Content = (ViewPager2) ViewFinder.findChildViewById(rootView, id);
      if (vVp2Content == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root is cast to LinearLayout without a
      // check.
      return new TarotFateBinding((LinearLayout) rootView, vBaseTopView, vSelfTab, vVp2Content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
