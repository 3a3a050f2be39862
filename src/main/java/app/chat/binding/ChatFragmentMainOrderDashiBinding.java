/*
 * Binds the two children of a layout, a tab strip and a ViewPager2, to typed fields. inflate
 * builds the layout and passes its root to bind, which looks up the TabLayout and then the pager.
 * The first one missing ends the lookups and throws a NullPointerException naming that ID. The
 * root is cast to LinearLayout only after both views are found.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import oms.mmc.app.chat_room.R;

@SuppressWarnings("all")
public final class ChatFragmentMainOrderDashiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout vTlOrderTab;

  @NonNull
  public final ViewPager2 vVp2OrderContent;

  public ChatFragmentMainOrderDashiBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout vTlOrderTab, @NonNull ViewPager2 vVp2OrderContent) {
    this.rootView = rootView;
    this.vTlOrderTab = vTlOrderTab;
    this.vVp2OrderContent = vVp2OrderContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragmentMainOrderDashiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentMainOrderDashiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's own root, which bind needs.
    // Attaching is done by hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_fragment_main_order_dashi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentMainOrderDashiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vTlOrderTab;
      TabLayout vTlOrderTab = ViewBindings.findChildViewById(rootView, id);
      if (vTlOrderTab == null) {
        break missingId;
      }

      id = R.id.vVp2OrderContent;
      ViewPager2 vVp2OrderContent = ViewBindings.findChildViewById(rootView, id);
      if (vVp2OrderContent == null) {
        break missingId;
      }

      return new ChatFragmentMainOrderDashiBinding((LinearLayout) rootView, vTlOrderTab,
          vVp2OrderContent);
    }
    // id still holds whichever of the two lookups failed, so the message names that view; if the
    // tab strip is missing, the pager is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
