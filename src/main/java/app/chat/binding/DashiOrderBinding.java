/*
 * Gives typed access to the order list screen inflated from chat_fragment_dashi_order, whose
 * outermost view is itself a SmartRefreshLayout. bind looks up the two children by ID and reuses
 * the root as the refresh layout. It throws a NullPointerException naming the first missing ID.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import oms.mmc.app.chat_room.R;
import oms.mmc.app.chat_room.view.EmptyAndLoadView;
import viewbinding.BindingRoot;
import viewbinding.ViewFinder;

public final class DashiOrderBinding implements BindingRoot {
  @NonNull
  public final SmartRefreshLayout root;

  @NonNull
  public final EmptyAndLoadView vEmptyBox;

  @NonNull
  public final RecyclerView vRvOrderList;

  @NonNull
  public final SmartRefreshLayout vSRLRefresh;

  /**
   * bind passes the same object as root and vSRLRefresh, so both fields refer to one
   * SmartRefreshLayout.
   */
  public DashiOrderBinding(@NonNull SmartRefreshLayout root,
      @NonNull EmptyAndLoadView vEmptyBox, @NonNull RecyclerView vRvOrderList,
      @NonNull SmartRefreshLayout vSRLRefresh) {
    this.root = root;
    this.vEmptyBox = vEmptyBox;
    this.vRvOrderList = vRvOrderList;
    this.vSRLRefresh = vSRLRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static DashiOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashiOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached by addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.chat_fragment_dashi_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashiOrderBinding bind(@NonNull View rootView) {
    int id;
    // A break skips to the error path with id still naming the child that was absent. vEmptyBox is
    // checked before vRvOrderList, so when both are missing only vEmptyBox appears in the message.
    missingId: {
      id = R.id.vEmptyBox;
      EmptyAndLoadView vEmptyBox = ViewFinder.findChildViewById(rootView, id);
      if (vEmptyBox == null) {
        break missingId;
      }

      id = R.id.vRvOrderList;
      RecyclerView vRvOrderList = ViewFinder.findChildViewById(rootView, id);
      if (vRvOrderList == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      SmartRefreshLayout vSRLRefresh = (SmartRefreshLayout) rootView;

      // The root cast above throws ClassCastException if rootView is not a SmartRefreshLayout, and
      // that check runs only after both children are found.
      return new DashiOrderBinding(vSRLRefresh, vEmptyBox, vRvOrderList,
          vSRLRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
