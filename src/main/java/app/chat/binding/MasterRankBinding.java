/*
 * Binds the master ranking screen. inflate builds chat_activity_master_rank, and bind collects the
 * back image, tab layout and pager from it. If any of those three ids has no view, bind throws a
 * NullPointerException naming the first one missing. The root must be a LinearLayout, since bind
 * casts it.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import oms.mmc.app.chat_room.R;

public final class MasterRankBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView vImgBack;

  @NonNull
  public final TabLayout vTbRankTab;

  @NonNull
  public final ViewPager2 vVp2MasterRank;

  public MasterRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView vImgBack,
      @NonNull TabLayout vTbRankTab, @NonNull ViewPager2 vVp2MasterRank) {
    this.rootView = rootView;
    this.vImgBack = vImgBack;
    this.vTbRankTab = vTbRankTab;
    this.vVp2MasterRank = vVp2MasterRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterRankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the XML root's layout_* attributes get no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so bind receives the inflated root rather than the
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_activity_master_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order back image, tab layout, pager. id is updated before each lookup so
      // the error path reports the one that failed.
      id = R.id.vImgBack;
      ImageView vImgBack = ViewBindings.findChildViewById(rootView, id);
      if (vImgBack == null) {
        break missingId;
      }

      id = R.id.vTbRankTab;
      TabLayout vTbRankTab = ViewBindings.findChildViewById(rootView, id);
      if (vTbRankTab == null) {
        break missingId;
      }

      id = R.id.vVp2MasterRank;
      ViewPager2 vVp2MasterRank = ViewBindings.findChildViewById(rootView, id);
      if (vVp2MasterRank == null) {
        break missingId;
      }

      // Only reached with all three views found; a root of another type throws ClassCastException
      // here.
      return new MasterRankBinding((LinearLayout) rootView, vImgBack, vTbRankTab, vVp2MasterRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
