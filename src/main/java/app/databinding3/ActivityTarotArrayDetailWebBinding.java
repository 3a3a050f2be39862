/*
 * Inflates the tarot array detail web layout and binds its single required FrameLayout child,
 * keeping it and the LinearLayout root as final fields. Both inflate overloads end in bind, which
 * fails fast if the frame is absent.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.liba_power.R;

public final class ActivityTarotArrayDetailWebBinding implements viewbinding.BindingRoot {
  public final LinearLayout rootView;

  public final FrameLayout vFrameLayout;

  public ActivityTarotArrayDetailWebBinding(LinearLayout rootView,
      FrameLayout vFrameLayout) {
    this.rootView = rootView;
    this.vFrameLayout = vFrameLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityTarotArrayDetailWebBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTarotArrayDetailWebBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, so bind
    // receives the LinearLayout. It is added to the parent by hand when asked, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.lj_tarot_activity_tarot_array_detail_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTarotArrayDetailWebBinding bind(View rootView) {
    int id;
    // A break out of this block leaves id holding the failed lookup, which the exception below
    // names.
    missingId: {
      id = R.id.vFrameLayout;
      FrameLayout vFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (vFrameLayout == null) {
        break missingId;
      }

      return new ActivityTarotArrayDetailWebBinding((LinearLayout) rootView, vFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
