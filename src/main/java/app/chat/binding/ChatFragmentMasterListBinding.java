/*
 * Binds a layout whose root is itself a SmartRefreshLayout, holding an empty/loading view and a
 * RecyclerView. bind looks up those two children by ID and stops with a NullPointerException
 * naming the first one missing. It then reuses the root for the refresh field, so rootView and
 * vSrlRefresh always refer to the same object. inflate only builds the tree and hands its root to
 * bind.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import oms.mmc.app.chat_room.R;
import oms.mmc.app.chat_room.view.EmptyAndLoadView;

@SuppressWarnings("all")
public final class ChatFragmentMasterListBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final EmptyAndLoadView vEmptyBox;

  @NonNull
  public final RecyclerView vRvMasterList;

  @NonNull
  public final SmartRefreshLayout vSrlRefresh;

  public ChatFragmentMasterListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull EmptyAndLoadView vEmptyBox, @NonNull RecyclerView vRvMasterList,
      @NonNull SmartRefreshLayout vSrlRefresh) {
    this.rootView = rootView;
    this.vEmptyBox = vEmptyBox;
    this.vRvMasterList = vRvMasterList;
    this.vSrlRefresh = vSrlRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragmentMasterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentMasterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is this layout's root. With attachToParent
    // true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.chat_fragment_master_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentMasterListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vEmptyBox;
      EmptyAndLoadView vEmptyBox = ViewBindings.findChildViewById(rootView, id);
      if (vEmptyBox == null) {
        break missingId;
      }

      id = R.id.vRvMasterList;
      RecyclerView vRvMasterList = ViewBindings.findChildViewById(rootView, id);
      if (vRvMasterList == null) {
        break missingId;
      }

      // The root view itself is the refresh layout
      SmartRefreshLayout vSrlRefresh = (SmartRefreshLayout) rootView;

      // The refresh field comes from a cast, not a lookup, because findChildViewById skips the
      // root. A root of any other type throws ClassCastException at that cast, before this
      // constructor is called.
      return new ChatFragmentMasterListBinding((SmartRefreshLayout) rootView, vEmptyBox,
          vRvMasterList, vSrlRefresh);
    }
    // For example, if vEmptyBox is missing, id holds R.id.vEmptyBox and the list lookup never
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
