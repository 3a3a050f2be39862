/*
 * Binds the weekly fortune fragment layout, lj_fragment_fortune_week, to a FrameLayout root and
 * four required children. inflate produces the tree and defers to bind. bind resolves each child
 * by id in declaration order and constructs the binding only if every lookup succeeds. A failed
 * lookup ends the search at once, and the exception names that resource id.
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
 * 命理 - 週
 */
public final class FortuneWeekFragmentBinding implements BindingRoot {
  /**
   * Returned by getRoot. bind obtains it by casting the view it is given, so that view must be a
   * FrameLayout or a ClassCastException follows.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout vFlFortuneWeekRecommend;

  @NonNull
  public final RecyclerView vRvFortuneWeek;

  @NonNull
  public final TextView vTvFortuneWeekGoRecord;

  @NonNull
  public final TextView vTvFortuneWeekGoVip;

  public FortuneWeekFragmentBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout vFlFortuneWeekRecommend, @NonNull RecyclerView vRvFortuneWeek,
      @NonNull TextView vTvFortuneWeekGoRecord, @NonNull TextView vTvFortuneWeekGoVip) {
    this.root = root;
    this.vFlFortuneWeekRecommend = vFlFortuneWeekRecommend;
    this.vRvFortuneWeek = vRvFortuneWeek;
    this.vTvFortuneWeekGoRecord = vTvFortuneWeekGoRecord;
    this.vTvFortuneWeekGoVip = vTvFortuneWeekGoVip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FortuneWeekFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FortuneWeekFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the parent only contributes layout params. The explicit
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lj_fragment_fortune_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FortuneWeekFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the failing id. If
    // vTvFortuneWeekGoRecord is missing, for instance, vTvFortuneWeekGoVip is never searched and
    // the error names vTvFortuneWeekGoRecord.
    missingId: {
      id = R.id.vFlFortuneWeekRecommend;
      FrameLayout vFlFortuneWeekRecommend = ViewFinder.findChildViewById(rootView, id);
      if (vFlFortuneWeekRecommend == null) {
        break missingId;
      }

      id = R.id.vRvFortuneWeek;
      RecyclerView vRvFortuneWeek = ViewFinder.findChildViewById(rootView, id);
      if (vRvFortuneWeek == null) {
        break missingId;
      }

      id = R.id.vTvFortuneWeekGoRecord;
      TextView vTvFortuneWeekGoRecord = ViewFinder.findChildViewById(rootView, id);
      if (vTvFortuneWeekGoRecord == null) {
        break missingId;
      }

      id = R.id.vTvFortuneWeekGoVip;
      TextView vTvFortuneWeekGoVip = ViewFinder.findChildViewById(rootView, id);
      if (vTvFortuneWeekGoVip == null) {
        break missingId;
      }

      return new FortuneWeekFragmentBinding((FrameLayout) rootView, vFlFortuneWeekRecommend,
          vRvFortuneWeek, vTvFortuneWeekGoRecord, vTvFortuneWeekGoVip);
    }
    // Converts the id to its resource name so the exception shows a readable name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
