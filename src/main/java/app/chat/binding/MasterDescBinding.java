/*
 * Builds a typed holder for the master description screen. The inflate overloads turn
 * chat_activity_master_desc into a view tree and pass its root to bind, which looks up 24 required
 * descendants by id and hands them, with the root, to the constructor. A missing view stops
 * binding with a NullPointerException naming that view's resource, so every field of a returned
 * instance is non-null. Each call produces a fresh holder whose fields never change after
 * construction.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.textutils.textview.view.SuperTextView;

import oms.mmc.app.chat_room.R;
import oms.mmc.app.chat_room.view.CornerImageView;
import oms.mmc.app.chat_room.view.StartProgressView;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;

/**
 * Instances only keep references, and the views stay in the hierarchy they were found in. Binding
 * the same tree twice gives two holders pointing at the same views.
 */
public final class MasterDescBinding implements ViewBinding {

  /**
   * Root of the bound tree, typed as ConstraintLayout because bind casts the passed view to that
   * type; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout vAblToolbar;

  @NonNull
  public final ConstraintLayout vClMasterInfoHeadBox;

  @NonNull
  public final CoordinatorLayout vCoolContent;

  @NonNull
  public final ImageView vImgBg;

  @NonNull
  public final CornerImageView vImgMasterImg;

  @NonNull
  public final LinearLayout vLlInfoBox;

  @NonNull
  public final LinearLayout vLlMasterInfo;

  @NonNull
  public final ConstraintLayout vLlPriceBox;

  @NonNull
  public final LinearLayout vLlTag;

  @NonNull
  public final LinearLayout vLlTagBox;

  @NonNull
  public final RecyclerView vRvMasterInfoContent;

  @NonNull
  public final RecyclerView vRvMasterInfoTab;

  @NonNull
  public final StartProgressView vSpvStartNum;

  @NonNull
  public final SuperTextView vStvAnswerTime;

  @NonNull
  public final SuperTextView vStvBuy;

  @NonNull
  public final SuperTextView vStvCommentTime;

  @NonNull
  public final SuperTextView vStvFollowTime;

  @NonNull
  public final SuperTextView vStvFreeAsk;

  @NonNull
  public final SuperTextView vStvGoodAt;

  @NonNull
  public final SuperTextView vStvStartWorkTime;

  @NonNull
  public final BaseTopView vToolbar;

  @NonNull
  public final TextView vTvName;

  @NonNull
  public final TextView vTvRank;

  @NonNull
  public final TextView vTvScore;

  public MasterDescBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout vAblToolbar,
      @NonNull ConstraintLayout vClMasterInfoHeadBox, @NonNull CoordinatorLayout vCoolContent,
      @NonNull ImageView vImgBg, @NonNull CornerImageView vImgMasterImg,
      @NonNull LinearLayout vLlInfoBox, @NonNull LinearLayout vLlMasterInfo,
      @NonNull ConstraintLayout vLlPriceBox, @NonNull LinearLayout vLlTag,
      @NonNull LinearLayout vLlTagBox, @NonNull RecyclerView vRvMasterInfoContent,
      @NonNull RecyclerView vRvMasterInfoTab, @NonNull StartProgressView vSpvStartNum,
      @NonNull SuperTextView vStvAnswerTime, @NonNull SuperTextView vStvBuy,
      @NonNull SuperTextView vStvCommentTime, @NonNull SuperTextView vStvFollowTime,
      @NonNull SuperTextView vStvFreeAsk, @NonNull SuperTextView vStvGoodAt,
      @NonNull SuperTextView vStvStartWorkTime, @NonNull BaseTopView vToolbar,
      @NonNull TextView vTvName, @NonNull TextView vTvRank, @NonNull TextView vTvScore) {
    this.rootView = rootView;
    this.vAblToolbar = vAblToolbar;
    this.vClMasterInfoHeadBox = vClMasterInfoHeadBox;
    this.vCoolContent = vCoolContent;
    this.vImgBg = vImgBg;
    this.vImgMasterImg = vImgMasterImg;
    this.vLlInfoBox = vLlInfoBox;
    this.vLlMasterInfo = vLlMasterInfo;
    this.vLlPriceBox = vLlPriceBox;
    this.vLlTag = vLlTag;
    this.vLlTagBox = vLlTagBox;
    this.vRvMasterInfoContent = vRvMasterInfoContent;
    this.vRvMasterInfoTab = vRvMasterInfoTab;
    this.vSpvStartNum = vSpvStartNum;
    this.vStvAnswerTime = vStvAnswerTime;
    this.vStvBuy = vStvBuy;
    this.vStvCommentTime = vStvCommentTime;
    this.vStvFollowTime = vStvFollowTime;
    this.vStvFreeAsk = vStvFreeAsk;
    this.vStvGoodAt = vStvGoodAt;
    this.vStvStartWorkTime = vStvStartWorkTime;
    this.vToolbar = vToolbar;
    this.vTvName = vTvName;
    this.vTvRank = vTvRank;
    this.vTvScore = vTvScore;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the layout type
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_* attributes on the XML root are not turned into LayoutParams.
   */
  @NonNull
  public static MasterDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent, and bind receives the right view. A given parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.chat_activity_master_desc, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, provided its root is a ConstraintLayout and every id
   * below exists under it. Otherwise a ClassCastException or NullPointerException follows.
   */
  @NonNull
  public static MasterDescBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id of the lookup that
    // failed.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the error path. The label and the later String of the same name live in separate
    // Java namespaces, so they do not clash.
    missingId: {
      // Lookups run in this fixed order and stop at the first absent view, so only that one is
      // reported. Example: if vImgBg is missing, the three lookups before it succeed, id is left
      // at R.id.vImgBg, and no later view is searched.
      id = R.id.vAblToolbar;
      AppBarLayout vAblToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vAblToolbar == null) {
        break missingId;
      }

      id = R.id.vClMasterInfoHeadBox;
      ConstraintLayout vClMasterInfoHeadBox = ViewBindings.findChildViewById(rootView, id);
      if (vClMasterInfoHeadBox == null) {
        break missingId;
      }

      id = R.id.vCoolContent;
      CoordinatorLayout vCoolContent = ViewBindings.findChildViewById(rootView, id);
      if (vCoolContent == null) {
        break missingId;
      }

      id = R.id.vImgBg;
      ImageView vImgBg = ViewBindings.findChildViewById(rootView, id);
      if (vImgBg == null) {
        break missingId;
      }

      id = R.id.vImgMasterImg;
      CornerImageView vImgMasterImg = ViewBindings.findChildViewById(rootView, id);
      if (vImgMasterImg == null) {
        break missingId;
      }

      id = R.id.vLlInfoBox;
      LinearLayout vLlInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (vLlInfoBox == null) {
        break missingId;
      }

      id = R.id.vLlMasterInfo;
      LinearLayout vLlMasterInfo = ViewBindings.findChildViewById(rootView, id);
      if (vLlMasterInfo == null) {
        break missingId;
      }

      id = R.id.vLlPriceBox;
      ConstraintLayout vLlPriceBox = ViewBindings.findChildViewById(rootView, id);
      if (vLlPriceBox == null) {
        break missingId;
      }

      id = R.id.vLlTag;
      LinearLayout vLlTag = ViewBindings.findChildViewById(rootView, id);
      if (vLlTag == null) {
        break missingId;
      }

      id = R.id.vLlTagBox;
      LinearLayout vLlTagBox = ViewBindings.findChildViewById(rootView, id);
      if (vLlTagBox == null) {
        break missingId;
      }

      id = R.id.vRvMasterInfoContent;
      RecyclerView vRvMasterInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (vRvMasterInfoContent == null) {
        break missingId;
      }

      id = R.id.vRvMasterInfoTab;
      RecyclerView vRvMasterInfoTab = ViewBindings.findChildViewById(rootView, id);
      if (vRvMasterInfoTab == null) {
        break missingId;
      }

      id = R.id.vSpvStartNum;
      StartProgressView vSpvStartNum = ViewBindings.findChildViewById(rootView, id);
      if (vSpvStartNum == null) {
        break missingId;
      }

      id = R.id.vStvAnswerTime;
      SuperTextView vStvAnswerTime = ViewBindings.findChildViewById(rootView, id);
      if (vStvAnswerTime == null) {
        break missingId;
      }

      id = R.id.vStvBuy;
      SuperTextView vStvBuy = ViewBindings.findChildViewById(rootView, id);
      if (vStvBuy == null) {
        break missingId;
      }

      id = R.id.vStvCommentTime;
      SuperTextView vStvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (vStvCommentTime == null) {
        break missingId;
      }

      id = R.id.vStvFollowTime;
      SuperTextView vStvFollowTime = ViewBindings.findChildViewById(rootView, id);
      if (vStvFollowTime == null) {
        break missingId;
      }

      id = R.id.vStvFreeAsk;
      SuperTextView vStvFreeAsk = ViewBindings.findChildViewById(rootView, id);
      if (vStvFreeAsk == null) {
        break missingId;
      }

      id = R.id.vStvGoodAt;
      SuperTextView vStvGoodAt = ViewBindings.findChildViewById(rootView, id);
      if (vStvGoodAt == null) {
        break missingId;
      }

      id = R.id.vStvStartWorkTime;
      SuperTextView vStvStartWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (vStvStartWorkTime == null) {
        break missingId;
      }

      id = R.id.vToolbar;
      BaseTopView vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }

      id = R.id.vTvName;
      TextView vTvName = ViewBindings.findChildViewById(rootView, id);
      if (vTvName == null) {
        break missingId;
      }

      id = R.id.vTvRank;
      TextView vTvRank = ViewBindings.findChildViewById(rootView, id);
      if (vTvRank == null) {
        break missingId;
      }

      id = R.id.vTvScore;
      TextView vTvScore = ViewBindings.findChildViewById(rootView, id);
      if (vTvScore == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned views. The cast fails at runtime with
      // ClassCastException if the root is not a ConstraintLayout.
      return new MasterDescBinding((ConstraintLayout) rootView, vAblToolbar, vClMasterInfoHeadBox,
          vCoolContent, vImgBg, vImgMasterImg, vLlInfoBox, vLlMasterInfo, vLlPriceBox, vLlTag,
          vLlTagBox, vRvMasterInfoContent, vRvMasterInfoTab, vSpvStartNum, vStvAnswerTime, vStvBuy,
          vStvCommentTime, vStvFollowTime, vStvFreeAsk, vStvGoodAt, vStvStartWorkTime, vToolbar,
          vTvName, vTvRank, vTvScore);
    }
    // Turns the numeric id left by the failed step into its package:type/entry resource name, so
    // the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to catch it; a layout missing any required view never
    // yields a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
