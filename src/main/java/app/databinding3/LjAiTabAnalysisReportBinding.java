/*
 * Binds the analysis-report tab layout without data binding. inflate reads the layout, and bind
 * looks up the three required child views by id. bind returns a holder of the root and those
 * views, or throws if any view is absent.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import oms.mmc.liba_power.R;

public final class LjAiTabAnalysisReportBinding implements viewbinding.BindingRoot {
  public final ConstraintLayout root;

  public final ImageView ivLabel;

  public final TextView tvLabel;

  public final TextView tvTab;

  public LjAiTabAnalysisReportBinding(ConstraintLayout root, ImageView ivLabel,
      TextView tvLabel, TextView tvTab) {
    this.root = root;
    this.ivLabel = ivLabel;
    this.tvLabel = tvLabel;
    this.tvTab = tvTab;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static LjAiTabAnalysisReportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LjAiTabAnalysisReportBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards, so parent only supplies
    // layout params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.lj_ai_tab_analysis_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LjAiTabAnalysisReportBinding bind(View rootView) {
    // id keeps the last looked-up view id, so a missing view can be reported by name
    int id;
    // A failed lookup breaks out of this labelled block with id still naming the missing view;
    // reaching the constructor means all three views were found.
    missingId: {
      id = R.id.ivLabel;
      ImageView ivLabel = (ImageView) viewbinding.ViewFinder.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) viewbinding.ViewFinder.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvTab;
      TextView tvTab = (TextView) viewbinding.ViewFinder.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of any other type throws
      // ClassCastException.
      return new LjAiTabAnalysisReportBinding((ConstraintLayout) rootView, ivLabel, tvLabel, tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
