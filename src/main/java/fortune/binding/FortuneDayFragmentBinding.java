/*
 * Binds the daily fortune fragment layout, lj_fragment_fortune_day, to four required child views
 * under a FrameLayout root. inflate creates the tree and hands its root to bind. bind looks the
 * children up in field order and builds the binding only when all four exist. The first id that
 * cannot be found is turned into its resource name and reported in a NullPointerException, and
 * later ids are not checked.
 */
package fortune.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import oms.mmc.fortunetelling.corelibrary.R;

import viewbinding.BindingRoot;
import viewbinding.ViewFinder;

/**
 * 命理 - 日
 */
public final class FortuneDayFragmentBinding implements BindingRoot {
  /**
   * Root of the layout, returned by getRoot. bind casts whatever view it receives to FrameLayout,
   * so a root of another type throws ClassCastException.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout vFlFortuneDayRecommend;

  @NonNull
  public final RecyclerView vRvFortuneDay;

  @NonNull
  public final TextView vTvFortuneDayGoRecord;

  @NonNull
  public final TextView vTvFortuneDayGoVip;

  public FortuneDayFragmentBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout vFlFortuneDayRecommend, @NonNull RecyclerView vRvFortuneDay,
      @NonNull TextView vTvFortuneDayGoRecord, @NonNull TextView vTvFortuneDayGoVip) {
    this.root = root;
    this.vFlFortuneDayRecommend = vFlFortuneDayRecommend;
    this.vRvFortuneDay = vRvFortuneDay;
    this.vTvFortuneDayGoRecord = vTvFortuneDayGoRecord;
    this.vTvFortuneDayGoVip = vTvFortuneDayGoVip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FortuneDayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FortuneDayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It is added to only when attachToParent is
    // true, and in that case it must not be null.
    View root = inflater.inflate(R.layout.lj_fragment_fortune_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FortuneDayFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out carries the missing id. For
    // example, if vRvFortuneDay is absent, the message names that id and the two TextViews are
    // never looked up.
    missingId: {
      id = R.id.vFlFortuneDayRecommend;
      FrameLayout vFlFortuneDayRecommend = ViewFinder.findChildViewById(rootView, id);
      if (vFlFortuneDayRecommend == null) {
        break missingId;
      }

      id = R.id.vRvFortuneDay;
      RecyclerView vRvFortuneDay = ViewFinder.findChildViewById(rootView, id);
      if (vRvFortuneDay == null) {
        break missingId;
      }

      id = R.id.vTvFortuneDayGoRecord;
      TextView vTvFortuneDayGoRecord = ViewFinder.findChildViewById(rootView, id);
      if (vTvFortuneDayGoRecord == null) {
        break missingId;
      }

      id = R.id.vTvFortuneDayGoVip;
      TextView vTvFortuneDayGoVip = ViewFinder.findChildViewById(rootView, id);
      if (vTvFortuneDayGoVip == null) {
        break missingId;
      }

      return new FortuneDayFragmentBinding((FrameLayout) rootView, vFlFortuneDayRecommend,
          vRvFortuneDay, vTvFortuneDayGoRecord, vTvFortuneDayGoVip);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
