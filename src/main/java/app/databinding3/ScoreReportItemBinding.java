/*
 * Wraps one inflated score-report item layout with typed references to its root ConstraintLayout
 * and ten child views. The inflate overloads load the layout unattached, add it to the parent if
 * asked, and pass the root to bind. bind looks each child up by ID in a fixed order and stops at
 * the first one not found. Every field is final, so a binding never changes after construction.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import oms.mmc.liba_power.R;
import oms.mmc.liba_power.tarot.widget.CircularProgressView;

public final class ScoreReportItemBinding implements viewbinding.BindingRoot {

  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  public final ConstraintLayout rootView;

  public final ConstraintLayout block;

  public final ConstraintLayout blockUnLock;

  public final ImageView ivMask;

  public final CircularProgressView pvScore;

  public final TextView tvDesc;

  public final TextView tvIntro;

  public final TextView tvLabel;

  public final TextView tvScanner;

  public final TextView tvScore;

  public final TextView tvTitle;

  /**
   * Stores the references as given without checking them; bind is the path that ensures none is
   * null.
   */
  public ScoreReportItemBinding(ConstraintLayout rootView, ConstraintLayout block,
                                ConstraintLayout blockUnLock, ImageView ivMask,
                                CircularProgressView pvScore, TextView tvDesc, TextView tvIntro,
                                TextView tvLabel, TextView tvScanner, TextView tvScore,
                                TextView tvTitle) {
    this.rootView = rootView;
    this.block = block;
    this.blockUnLock = blockUnLock;
    this.ivMask = ivMask;
    this.pvScore = pvScore;
    this.tvDesc = tvDesc;
    this.tvIntro = tvIntro;
    this.tvLabel = tvLabel;
    this.tvScanner = tvScanner;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ScoreReportItemBinding inflate(LayoutInflater inflater) {
    // A null parent with false means the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  public static ScoreReportItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand below; parent must be
    // non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.lj_ai_item_analysis_report_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScoreReportItemBinding bind(View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any lookup that returns null breaks out of this labeled block to the error path; only when
    // all ten succeed does the return inside it run.
    missingId: {
      id = R.id.block;
      ConstraintLayout block = (ConstraintLayout) viewbinding.ViewFinder.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      id = R.id.blockUnLock;
      ConstraintLayout blockUnLock = (ConstraintLayout) viewbinding.ViewFinder.findChildViewById(rootView, id);
      if (blockUnLock == null) {
        break missingId;
      }

      id = R.id.ivMask;
      ImageView ivMask = (ImageView) viewbinding.ViewFinder.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.pvScore;
      CircularProgressView pvScore = (CircularProgressView) viewbinding.ViewFinder.findChildViewById(rootView, id);
      if (pvScore == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) viewbinding.ViewFinder.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = (TextView) viewbinding.ViewFinder.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) viewbinding.ViewFinder.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvScanner;
      TextView tvScanner = (TextView) viewbinding.ViewFinder.findChildViewById(rootView, id);
      if (tvScanner == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = (TextView) viewbinding.ViewFinder.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) viewbinding.ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is cast, so bind fails with a ClassCastException if the given view is not
      // a ConstraintLayout.
      return new ScoreReportItemBinding((ConstraintLayout) rootView, block, blockUnLock, ivMask,
          pvScore, tvDesc, tvIntro, tvLabel, tvScanner, tvScore, tvTitle);
    }
    // Turns the numeric ID into its resource name, so a missing tvScore yields a message ending in
    // that view's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
