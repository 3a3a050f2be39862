/*
 * Binds the view tree of chat_activity_more_comment. bind finds the comment list, the tag list and
 * the SmartRefreshLayout by id and holds them in final fields next to the LinearLayout root.
 * Binding stops at the first absent id with a NullPointerException naming it.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import oms.mmc.app.chat_room.R;

/**
 * 查看更多评价
 */
public final class MoreCommentBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView vRvComment;

  @NonNull
  public final RecyclerView vRvCommentTag;

  @NonNull
  public final SmartRefreshLayout vSrlRefresh;

  public MoreCommentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView vRvComment,
      @NonNull RecyclerView vRvCommentTag, @NonNull SmartRefreshLayout vSrlRefresh) {
    this.rootView = rootView;
    this.vRvComment = vRvComment;
    this.vRvCommentTag = vRvCommentTag;
    this.vSrlRefresh = vSrlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_* attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root; addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.chat_activity_more_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the error path name whichever view is missing first.
      // For example, R.id.vRvCommentTag is reported if the comment list exists but the tag list
      // does not.
      id = R.id.vRvComment;
      RecyclerView vRvComment = ViewBindings.findChildViewById(rootView, id);
      if (vRvComment == null) {
        break missingId;
      }

      id = R.id.vRvCommentTag;
      RecyclerView vRvCommentTag = ViewBindings.findChildViewById(rootView, id);
      if (vRvCommentTag == null) {
        break missingId;
      }

      id = R.id.vSrlRefresh;
      SmartRefreshLayout vSrlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (vSrlRefresh == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new MoreCommentBinding((LinearLayout) rootView, vRvComment, vRvCommentTag,
          vSrlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
