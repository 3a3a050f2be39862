/*
 * Collects the twenty-three views of the palmistry analysis screen, plus its ConstraintLayout
 * root, into typed fields so callers reach them without repeated id lookups. Either inflate
 * overload builds the layout and passes it to bind, and bind also works on a tree inflated
 * elsewhere. bind looks up each view by id in a fixed order and stops at the first lookup that
 * returns null, throwing a NullPointerException that names that id. The binding is constructed
 * only when every lookup succeeds.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

import viewbinding.BindingRoot;
import viewbinding.ViewFinder;
import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import oms.mmc.liba_power.R;
import oms.mmc.liba_power.widget.AiPalmistryView;

/**
 * ViewBinding for lj_ai_activity_palmistry_analysis.xml
 */
public final class PalmistryAnalysisBinding implements BindingRoot {

  /**
   * bind casts its argument to ConstraintLayout, so a layout with a different root type fails with
   * ClassCastException rather than with the missing-view error.
   */
  public final ConstraintLayout root;

  public final LinearLayout blockScanning;

  /**
   * The five blockStep containers are looked up one by one and all five are required, so removing
   * any of them from the layout makes bind throw.
   */
  public final ConstraintLayout blockStep1;

  public final ConstraintLayout blockStep2;

  public final ConstraintLayout blockStep3;

  public final ConstraintLayout blockStep4;

  public final ConstraintLayout blockStep5;

  public final ImageView ivBg;

  public final ImageView ivPhoto;

  public final ImageView ivStep1;

  public final ImageView ivStep2;

  public final ImageView ivStep3;

  public final ImageView ivStep4;

  public final ImageView ivStep5;

  public final TabLayout tabLayout;

  public final TextView tvScanning;

  public final TextView tvStep1;

  public final TextView tvStep2;

  public final TextView tvStep3;

  public final TextView tvStep4;

  public final TextView tvStep5;

  public final BaseTopView vBaseTopView;

  public final BaseLoadView vLoading;

  public final AiPalmistryView vScanner;

  /**
   * Parameters follow the field order and bind passes the views positionally, so reordering them
   * here without reordering the call in bind would silently swap views of the same type, such as
   * ivStep1 and ivStep2.
   */
  public PalmistryAnalysisBinding(ConstraintLayout root, LinearLayout blockScanning,
      ConstraintLayout blockStep1, ConstraintLayout blockStep2, ConstraintLayout blockStep3,
      ConstraintLayout blockStep4, ConstraintLayout blockStep5, ImageView ivBg, ImageView ivPhoto,
      ImageView ivStep1, ImageView ivStep2, ImageView ivStep3, ImageView ivStep4, ImageView ivStep5,
      TabLayout tabLayout, TextView tvScanning, TextView tvStep1, TextView tvStep2, TextView tvStep3,
      TextView tvStep4, TextView tvStep5, BaseTopView vBaseTopView, BaseLoadView vLoading,
      AiPalmistryView vScanner) {
    this.root = root;
    this.blockScanning = blockScanning;
    this.blockStep1 = blockStep1;
    this.blockStep2 = blockStep2;
    this.blockStep3 = blockStep3;
    this.blockStep4 = blockStep4;
    this.blockStep5 = blockStep5;
    this.ivBg = ivBg;
    this.ivPhoto = ivPhoto;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.ivStep4 = ivStep4;
    this.ivStep5 = ivStep5;
    this.tabLayout = tabLayout;
    this.tvScanning = tvScanning;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStep4 = tvStep4;
    this.tvStep5 = tvStep5;
    this.vBaseTopView = vBaseTopView;
    this.vLoading = vLoading;
    this.vScanner = vScanner;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent and false, so layout attributes on the XML root element are dropped and
   * the view is returned unattached.
   */
  public static PalmistryAnalysisBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PalmistryAnalysisBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself, with parent used only
    // for layout params. When attachToParent is true the view is added by hand, and a null parent
    // then throws at addView.
    View view = inflater.inflate(R.layout.lj_ai_activity_palmistry_analysis, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static PalmistryAnalysisBinding bind(View rootView) {
    // id is declared outside the labeled block so that, after any break, it still holds the id of
    // the lookup that just failed and the error path can name it.
    int id;
    missingId: {
      // Lookups run in declaration order; if both blockStep2 and ivBg were absent, the break at
      // blockStep2 fires first and only blockStep2 is reported, so the second missing view shows
      // up only once the first is present.
      id = R.id.blockScanning;
      LinearLayout blockScanning = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (blockScanning == null) {
        break missingId;
      }

      id = R.id.blockStep1;
      ConstraintLayout blockStep1 = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (blockStep1 == null) {
        break missingId;
      }

      id = R.id.blockStep2;
      ConstraintLayout blockStep2 = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (blockStep2 == null) {
        break missingId;
      }

      id = R.id.blockStep3;
      ConstraintLayout blockStep3 = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (blockStep3 == null) {
        break missingId;
      }

      id = R.id.blockStep4;
      ConstraintLayout blockStep4 = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (blockStep4 == null) {
        break missingId;
      }

      id = R.id.blockStep5;
      ConstraintLayout blockStep5 = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (blockStep5 == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivStep1;
      ImageView ivStep1 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.ivStep2;
      ImageView ivStep2 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.ivStep3;
      ImageView ivStep3 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivStep3 == null) {
        break missingId;
      }

      id = R.id.ivStep4;
      ImageView ivStep4 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivStep4 == null) {
        break missingId;
      }

      id = R.id.ivStep5;
      ImageView ivStep5 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivStep5 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvScanning;
      TextView tvScanning = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvScanning == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      TextView tvStep1 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      TextView tvStep2 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      TextView tvStep3 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tvStep4;
      TextView tvStep4 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvStep4 == null) {
        break missingId;
      }

      id = R.id.tvStep5;
      TextView tvStep5 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvStep5 == null) {
        break missingId;
      }

      id = R.id.vBaseTopView;
      BaseTopView vBaseTopView = (BaseTopView) ViewFinder.findChildViewById(rootView, id);
      if (vBaseTopView == null) {
        break missingId;
      }

      id = R.id.vLoading;
      BaseLoadView vLoading = (BaseLoadView) ViewFinder.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      // vScanner is the last required view; falling through this check means all twenty-three
      // lookups returned non-null.
      id = R.id.vScanner;
      AiPalmistryView vScanner = (AiPalmistryView) ViewFinder.findChildViewById(rootView, id);
      if (vScanner == null) {
        break missingId;
      }

      // rootView is not looked up by id, since it is the tree passed in; its cast to
      // ConstraintLayout is unchecked.
      return new PalmistryAnalysisBinding((ConstraintLayout) rootView, blockScanning, blockStep1,
          blockStep2, blockStep3, blockStep4, blockStep5, ivBg, ivPhoto, ivStep1, ivStep2, ivStep3,
          ivStep4, ivStep5, tabLayout, tvScanning, tvStep1, tvStep2, tvStep3, tvStep4, tvStep5,
          vBaseTopView, vLoading, vScanner);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, for example one ending in id/tvStep3 when tvStep3 was the first view not found, and it
    // throws Resources.NotFoundException itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
