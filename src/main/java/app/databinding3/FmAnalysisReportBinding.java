/*
 * Binds the views of the fm analysis report layout into typed fields: inflate builds the view tree
 * and hands it to bind, which looks up the recycler view and the multiple-user view by id. bind
 * fails with a NullPointerException naming the first of the two it cannot find, and it casts the
 * root to ConstraintLayout, so the layout's root must be one.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.BindingRoot;
import viewbinding.ViewFinder;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.liba_power.R;

/**
 * ViewBinding for lj_ai_fm_analysis_report.xml
 */
public final class FmAnalysisReportBinding implements BindingRoot {

  public final ConstraintLayout root;

  public final RecyclerView rvReport;

  public final MultipleUserView vMultipleUserView;

  public FmAnalysisReportBinding(ConstraintLayout root, RecyclerView rvReport,
      MultipleUserView vMultipleUserView) {
    this.root = root;
    this.rvReport = rvReport;
    this.vMultipleUserView = vMultipleUserView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so layout attributes on the XML root element are not resolved against
   * any container and nothing is attached.
   */
  public static FmAnalysisReportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FmAnalysisReportBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself, and parent only supplies
    // layout params; attaching is done by hand below, so a true attachToParent with a null parent
    // fails at addView.
    View view = inflater.inflate(R.layout.lj_ai_fm_analysis_report, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static FmAnalysisReportBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rvReport;
      RecyclerView rvReport = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (rvReport == null) {
        break missingId;
      }

      id = R.id.vMultipleUserView;
      MultipleUserView vMultipleUserView = (MultipleUserView) ViewFinder.findChildViewById(rootView, id);
      if (vMultipleUserView == null) {
        break missingId;
      }

      return new FmAnalysisReportBinding((ConstraintLayout) rootView, rvReport,
          vMultipleUserView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
