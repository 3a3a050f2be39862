/*
 * Binds the lj_hl_activity_festival_help layout, whose LinearLayout root holds a TabLayout and a
 * ViewPager2. inflate creates the view and hands it to bind. bind looks up each required child by
 * id and either wraps them in a new instance or throws a NullPointerException that names the first
 * id it could not find.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velviria.huangli.R;

import viewbinding.BindingRoot;
import viewbinding.ViewFinder;

public final class FestivalHelpBinding implements BindingRoot {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TabLayout vTl;

  @NonNull
  public final ViewPager2 vVp2;

  public FestivalHelpBinding(@NonNull LinearLayout rootView, @NonNull TabLayout vTl,
      @NonNull ViewPager2 vVp2) {
    this.root = rootView;
    this.vTl = vTl;
    this.vVp2 = vVp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FestivalHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FestivalHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so bind receives the layout root
    // rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lj_hl_activity_festival_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FestivalHelpBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so breaking out of this block leaves it on the
    // missing view; if vVp2 is absent, the message names R.id.vVp2.
    missingId: {
      id = R.id.vTl;
      TabLayout vTl = ViewFinder.findChildViewById(rootView, id);
      if (vTl == null) {
        break missingId;
      }

      id = R.id.vVp2;
      ViewPager2 vVp2 = ViewFinder.findChildViewById(rootView, id);
      if (vVp2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise a ClassCastException is
      // thrown.
      return new FestivalHelpBinding((LinearLayout) rootView, vTl, vVp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
