/*
 * Inflates the home fortune layout and gathers its views into one holder, so callers reach each
 * view through a final field instead of repeated lookups. Either inflate overload builds the view
 * tree and hands its root to bind. bind finds the six radio buttons, the radio group and the pager
 * beneath that root, and fails fast if any is absent. The root must be a SmartRefreshLayout,
 * because bind casts it to that type.
 */
package fortune.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import oms.mmc.fortunetelling.corelibrary.R;

/**
 * Each field is final and set once, either by bind or by a caller passing views it has already
 * located.
 */
public final class HomeFortuneBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout root;

  @NonNull
  public final RadioButton vRbFortuneAlmanac;

  @NonNull
  public final RadioButton vRbFortuneMonth;

  @NonNull
  public final RadioButton vRbFortuneToday;

  @NonNull
  public final RadioButton vRbFortuneTomorrow;

  @NonNull
  public final RadioButton vRbFortuneWeek;

  @NonNull
  public final RadioButton vRbFortuneYear;

  @NonNull
  public final RadioGroup vRgFortuneTab;

  @NonNull
  public final ViewPager2 vVp2Fortune;

  public HomeFortuneBinding(@NonNull SmartRefreshLayout root,
      @NonNull RadioButton vRbFortuneAlmanac, @NonNull RadioButton vRbFortuneMonth,
      @NonNull RadioButton vRbFortuneToday, @NonNull RadioButton vRbFortuneTomorrow,
      @NonNull RadioButton vRbFortuneWeek, @NonNull RadioButton vRbFortuneYear,
      @NonNull RadioGroup vRgFortuneTab, @NonNull ViewPager2 vVp2Fortune) {
    this.root = root;
    this.vRbFortuneAlmanac = vRbFortuneAlmanac;
    this.vRbFortuneMonth = vRbFortuneMonth;
    this.vRbFortuneToday = vRbFortuneToday;
    this.vRbFortuneTomorrow = vRbFortuneTomorrow;
    this.vRbFortuneWeek = vRbFortuneWeek;
    this.vRbFortuneYear = vRbFortuneYear;
    this.vRgFortuneTab = vRgFortuneTab;
    this.vVp2Fortune = vVp2Fortune;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeFortuneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true LayoutInflater would return
    // the parent instead of the layout root, and bind needs the layout root. The parent is still
    // passed so the root gets layout params generated by it.
    View root = inflater.inflate(R.layout.lj_fragment_home_fortune, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFortuneBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each lookup breaks out of this labeled block on the first null. The views are therefore
    // checked in the order listed, and only the first missing one is reported.
    missingId: {
      id = R.id.vRbFortuneAlmanac;
      RadioButton vRbFortuneAlmanac = ViewBindings.findChildViewById(rootView, id);
      if (vRbFortuneAlmanac == null) {
        break missingId;
      }

      id = R.id.vRbFortuneMonth;
      RadioButton vRbFortuneMonth = ViewBindings.findChildViewById(rootView, id);
      if (vRbFortuneMonth == null) {
        break missingId;
      }

      id = R.id.vRbFortuneToday;
      RadioButton vRbFortuneToday = ViewBindings.findChildViewById(rootView, id);
      if (vRbFortuneToday == null) {
        break missingId;
      }

      id = R.id.vRbFortuneTomorrow;
      RadioButton vRbFortuneTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (vRbFortuneTomorrow == null) {
        break missingId;
      }

      id = R.id.vRbFortuneWeek;
      RadioButton vRbFortuneWeek = ViewBindings.findChildViewById(rootView, id);
      if (vRbFortuneWeek == null) {
        break missingId;
      }

      id = R.id.vRbFortuneYear;
      RadioButton vRbFortuneYear = ViewBindings.findChildViewById(rootView, id);
      if (vRbFortuneYear == null) {
        break missingId;
      }

      id = R.id.vRgFortuneTab;
      RadioGroup vRgFortuneTab = ViewBindings.findChildViewById(rootView, id);
      if (vRgFortuneTab == null) {
        break missingId;
      }

      id = R.id.vVp2Fortune;
      ViewPager2 vVp2Fortune = ViewBindings.findChildViewById(rootView, id);
      if (vVp2Fortune == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // inflated root is not a SmartRefreshLayout.
      return new HomeFortuneBinding((SmartRefreshLayout) rootView, vRbFortuneAlmanac,
          vRbFortuneMonth, vRbFortuneToday, vRbFortuneTomorrow, vRbFortuneWeek, vRbFortuneYear,
          vRgFortuneTab, vVp2Fortune);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing view
    // rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
