/*
 * Holds typed references to the views of the lj_ai_activity_analysis_report layout: a
 * ConstraintLayout root with a TabLayout, a BaseTopView, a BaseLoadView and a ViewPager2. Callers
 * can inflate the layout through either inflate overload, and both end in bind, or they can pass
 * an already inflated root straight to bind. bind looks up each child by id and builds the
 * instance only when all four are found. If one is missing, it throws with the name of the first
 * id it could not find.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import viewbinding.BindingRoot;
import viewbinding.ViewFinder;
import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import oms.mmc.liba_power.R;

@SuppressWarnings("unchecked")
public final class AiAnalysisReportBinding implements BindingRoot {
  /**
   * Root of the layout; bind casts the passed view to ConstraintLayout, so a root of another type
   * fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final BaseTopView vBaseTopView;

  @NonNull
  public final BaseLoadView vLoading;

  @NonNull
  public final ViewPager2 vpReport;

  public AiAnalysisReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull BaseTopView vBaseTopView,
      @NonNull BaseLoadView vLoading, @NonNull ViewPager2 vpReport) {
    // Stores the views as given with no lookup or null check, so code other than bind that calls
    // this must supply every view itself.
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.vBaseTopView = vBaseTopView;
    this.vLoading = vLoading;
    this.vpReport = vpReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiAnalysisReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiAnalysisReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the inflated root rather than the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.lj_ai_activity_analysis_report, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiAnalysisReportBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found; only full success returns from inside it.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewFinder.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vBaseTopView;
      BaseTopView vBaseTopView = ViewFinder.findChildViewById(rootView, id);
      if (vBaseTopView == null) {
        break missingId;
      }

      id = R.id.vLoading;
      BaseLoadView vLoading = ViewFinder.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      id = R.id.vpReport;
      ViewPager2 vpReport = ViewFinder.findChildViewById(rootView, id);
      if (vpReport == null) {
        break missingId;
      }

      return new AiAnalysisReportBinding((ConstraintLayout) rootView, tabLayout,
          vBaseTopView, vLoading, vpReport);
    }
    // Turns the failing numeric id into its resource name so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
