/*
 * Binds chat_activity_order, holding a TabLayout and a ViewPager2 found under a LinearLayout root.
 * inflate builds the tree, and bind checks both ids, throwing a NullPointerException that names
 * the first one missing.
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

/**
 * 订单列表
 */
public final class OrderBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout vTlOrderTab;

  @NonNull
  public final ViewPager2 vVp2OrderContent;

  public OrderBinding(@NonNull LinearLayout rootView, @NonNull TabLayout vTlOrderTab,
      @NonNull ViewPager2 vVp2OrderContent) {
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
  public static OrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.chat_activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The tab lookup runs first, so if both views are missing only R.id.vTlOrderTab is reported.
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

      // The two views are only stored; this class does not link the tabs to the pager.
      return new OrderBinding((LinearLayout) rootView, vTlOrderTab, vVp2OrderContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
