/*
 * Binds the master trends detail screen. chat_activity_master_trends_detail is inflated and its
 * root passed to bind, which finds 16 required views by id in a fixed order and builds a holder
 * from them. The root is cast to LinearLayout. The first id with no matching view aborts binding
 * with a NullPointerException carrying that view's resource name, so no partly filled holder is
 * ever returned.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.app.chat_room.R;
import oms.mmc.app.chat_room.view.CornerImageView;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;

/**
 * Fields are assigned once in the constructor and cannot be repointed, though the views themselves
 * stay mutable.
 */
public final class MasterTrendsDetailBinding implements ViewBinding {

  /**
   * The same object getRoot returns, typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BaseTopView vBtvToolbar;

  @NonNull
  public final ConstraintLayout vClImageArea;

  @NonNull
  public final CornerImageView vImgCoverSingle;

  @NonNull
  public final CornerImageView vImgCoverTwoLeft;

  @NonNull
  public final CornerImageView vImgCoverTwoRight;

  @NonNull
  public final ImageView vImgGood;

  /**
   * Plain ImageView here, unlike the CornerImageView field with the same id name in
   * MasterDescBinding. Code shared between the two screens must not assume the subclass.
   */
  @NonNull
  public final ImageView vImgMasterImg;

  @NonNull
  public final LinearLayout vLlCoverTowBox;

  @NonNull
  public final LinearLayout vLlEmptyBox;

  @NonNull
  public final NestedScrollView vNsvContent;

  @NonNull
  public final RecyclerView vRvCover;

  @NonNull
  public final TextView vTvContent;

  @NonNull
  public final TextView vTvCreateAt;

  @NonNull
  public final TextView vTvFollowNum;

  @NonNull
  public final TextView vTvMasterName;

  /**
   * Only referenced here; nothing in this class loads content into the WebView or destroys it.
   */
  @NonNull
  public final WebView vWebTrendsDetail;

  /**
   * Assigns without null checks. Arguments must follow this exact order, which matches the order
   * bind finds them in.
   */
  public MasterTrendsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTopView vBtvToolbar, @NonNull ConstraintLayout vClImageArea,
      @NonNull CornerImageView vImgCoverSingle, @NonNull CornerImageView vImgCoverTwoLeft,
      @NonNull CornerImageView vImgCoverTwoRight, @NonNull ImageView vImgGood,
      @NonNull ImageView vImgMasterImg, @NonNull LinearLayout vLlCoverTowBox,
      @NonNull LinearLayout vLlEmptyBox, @NonNull NestedScrollView vNsvContent,
      @NonNull RecyclerView vRvCover, @NonNull TextView vTvContent, @NonNull TextView vTvCreateAt,
      @NonNull TextView vTvFollowNum, @NonNull TextView vTvMasterName,
      @NonNull WebView vWebTrendsDetail) {
    this.rootView = rootView;
    this.vBtvToolbar = vBtvToolbar;
    this.vClImageArea = vClImageArea;
    this.vImgCoverSingle = vImgCoverSingle;
    this.vImgCoverTwoLeft = vImgCoverTwoLeft;
    this.vImgCoverTwoRight = vImgCoverTwoRight;
    this.vImgGood = vImgGood;
    this.vImgMasterImg = vImgMasterImg;
    this.vLlCoverTowBox = vLlCoverTowBox;
    this.vLlEmptyBox = vLlEmptyBox;
    this.vNsvContent = vNsvContent;
    this.vRvCover = vRvCover;
    this.vTvContent = vTvContent;
    this.vTvCreateAt = vTvCreateAt;
    this.vTvFollowNum = vTvFollowNum;
    this.vTvMasterName = vTvMasterName;
    this.vWebTrendsDetail = vWebTrendsDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterTrendsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root's layout_* attributes are dropped because no parent can
    // create LayoutParams for them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterTrendsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root. When attachToParent
    // is true, the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_activity_master_trends_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterTrendsDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block early with id set to the failed lookup, and execution goes
    // straight to the exception below.
    missingId: {
      // Example: a layout lacking vNsvContent passes the first nine lookups and breaks with id
      // equal to R.id.vNsvContent, so the message names that view. vRvCover and later ids are
      // never looked up.
      id = R.id.vBtvToolbar;
      BaseTopView vBtvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vBtvToolbar == null) {
        break missingId;
      }

      id = R.id.vClImageArea;
      ConstraintLayout vClImageArea = ViewBindings.findChildViewById(rootView, id);
      if (vClImageArea == null) {
        break missingId;
      }

      id = R.id.vImgCoverSingle;
      CornerImageView vImgCoverSingle = ViewBindings.findChildViewById(rootView, id);
      if (vImgCoverSingle == null) {
        break missingId;
      }

      id = R.id.vImgCoverTwoLeft;
      CornerImageView vImgCoverTwoLeft = ViewBindings.findChildViewById(rootView, id);
      if (vImgCoverTwoLeft == null) {
        break missingId;
      }

      id = R.id.vImgCoverTwoRight;
      CornerImageView vImgCoverTwoRight = ViewBindings.findChildViewById(rootView, id);
      if (vImgCoverTwoRight == null) {
        break missingId;
      }

      id = R.id.vImgGood;
      ImageView vImgGood = ViewBindings.findChildViewById(rootView, id);
      if (vImgGood == null) {
        break missingId;
      }

      id = R.id.vImgMasterImg;
      ImageView vImgMasterImg = ViewBindings.findChildViewById(rootView, id);
      if (vImgMasterImg == null) {
        break missingId;
      }

      id = R.id.vLlCoverTowBox;
      LinearLayout vLlCoverTowBox = ViewBindings.findChildViewById(rootView, id);
      if (vLlCoverTowBox == null) {
        break missingId;
      }

      id = R.id.vLlEmptyBox;
      LinearLayout vLlEmptyBox = ViewBindings.findChildViewById(rootView, id);
      if (vLlEmptyBox == null) {
        break missingId;
      }

      id = R.id.vNsvContent;
      NestedScrollView vNsvContent = ViewBindings.findChildViewById(rootView, id);
      if (vNsvContent == null) {
        break missingId;
      }

      id = R.id.vRvCover;
      RecyclerView vRvCover = ViewBindings.findChildViewById(rootView, id);
      if (vRvCover == null) {
        break missingId;
      }

      id = R.id.vTvContent;
      TextView vTvContent = ViewBindings.findChildViewById(rootView, id);
      if (vTvContent == null) {
        break missingId;
      }

      id = R.id.vTvCreateAt;
      TextView vTvCreateAt = ViewBindings.findChildViewById(rootView, id);
      if (vTvCreateAt == null) {
        break missingId;
      }

      id = R.id.vTvFollowNum;
      TextView vTvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (vTvFollowNum == null) {
        break missingId;
      }

      id = R.id.vTvMasterName;
      TextView vTvMasterName = ViewBindings.findChildViewById(rootView, id);
      if (vTvMasterName == null) {
        break missingId;
      }

      id = R.id.vWebTrendsDetail;
      WebView vWebTrendsDetail = ViewBindings.findChildViewById(rootView, id);
      if (vWebTrendsDetail == null) {
        break missingId;
      }

      // Only reachable when all 16 lookups succeeded; a root of another type throws
      // ClassCastException here instead.
      return new MasterTrendsDetailBinding((LinearLayout) rootView, vBtvToolbar, vClImageArea,
          vImgCoverSingle, vImgCoverTwoLeft, vImgCoverTwoRight, vImgGood, vImgMasterImg,
          vLlCoverTowBox, vLlEmptyBox, vNsvContent, vRvCover, vTvContent, vTvCreateAt, vTvFollowNum,
          vTvMasterName, vWebTrendsDetail);
    }
    // getResourceName gives the package-qualified name for the saved id, making the failure
    // readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
