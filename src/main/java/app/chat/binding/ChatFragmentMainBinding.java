/*
 * Binds the views of the chat main-screen layout to typed fields, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by ID, in the same order as the fields, and passes them
 * all to the constructor. If any lookup comes back null, bind stops there and throws a
 * NullPointerException naming that ID's resource name, so a caller gets either a binding with
 * every field set or no binding at all. The object keeps no state beyond these final references,
 * which are fixed at construction.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import calravio.talvavan.com.lib.weight.CanDragLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.textutils.textview.view.SuperTextView;
import com.youth.banner.Banner;

import oms.mmc.app.chat_room.R;
import oms.mmc.app.chat_room.view.EmptyAndLoadView;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;

/**
 * Every public field is final and marked non-null, and the constructor is the only place they are
 * set; bind calls it only after every lookup has succeeded.
 */
@SuppressWarnings("all")
public final class ChatFragmentMainBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout, the same object that was passed to bind; bind casts
   * it to RelativeLayout as it calls the constructor.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CanDragLayout canDragLayout;

  /**
   * Unlike the other fields, this holds a nested binding for the included rank layout rather than
   * a view; that layout's children are reached through it.
   */
  @NonNull
  public final IncludeRankBinding includeRankLayout;

  @NonNull
  public final ConstraintLayout ivXuanfu;

  @NonNull
  public final Banner vBannerRecommend;

  @NonNull
  public final BaseTopView vBaseTopViewMain;

  @NonNull
  public final ConstraintLayout vClFindMaster;

  @NonNull
  public final ConstraintLayout vClFreeAsk;

  @NonNull
  public final ConstraintLayout vClRankBox;

  @NonNull
  public final EmptyAndLoadView vEmptyBox;

  @NonNull
  public final ImageView vImgFindMasterPic;

  @NonNull
  public final ImageView vImgFloatClose;

  @NonNull
  public final ImageView vImgFloatHead;

  @NonNull
  public final ImageView vImgHeadBanner;

  @NonNull
  public final ImageView vImgQuickAskPic;

  @NonNull
  public final ImageView vIvMainMessage;

  @NonNull
  public final ImageView vIvMainMessageHas;

  @NonNull
  public final ImageView vIvMainSearcher;

  @NonNull
  public final ImageView vIvMainTitleBg;

  @NonNull
  public final LinearLayout vLlTagBox;

  @NonNull
  public final NestedScrollView vNslMainChat;

  @NonNull
  public final RadioButton vRbBusiness;

  @NonNull
  public final RadioButton vRbEmotion;

  @NonNull
  public final RadioButton vRbLorneto;

  @NonNull
  public final RadioButton vRbOther;

  @NonNull
  public final RadioButton vRbWealth;

  @NonNull
  public final RadioGroup vRgRecommend;

  @NonNull
  public final RecyclerView vRvRecommend;

  @NonNull
  public final RecyclerView vRvRecommendTeacher;

  @NonNull
  public final RecyclerView vRvUserHeartSound;

  @NonNull
  public final SmartRefreshLayout vSrlRefresh;

  @NonNull
  public final SuperTextView vStvFindMasterSubtitle;

  @NonNull
  public final SuperTextView vStvFindMasterTitle;

  @NonNull
  public final SuperTextView vStvQuickAskSubtitle;

  @NonNull
  public final SuperTextView vStvQuickAskTitle;

  @NonNull
  public final TextView vTvAskNum;

  @NonNull
  public final TextView vTvFloatTitle;

  @NonNull
  public final TextView vTvQuestNum;

  @NonNull
  public final TextView vTvRankMore;

  @NonNull
  public final TextView vTvRankTitle;

  @NonNull
  public final TextView vTvRecommendMore;

  @NonNull
  public final TextView vTvRecommendTitle;

  @NonNull
  public final TextView vTvSoundNum;

  @NonNull
  public final TextView vTvUserSoundTitle;

  @NonNull
  public final View vUserVDecorate;

  @NonNull
  public final View vVDecorate;

  public ChatFragmentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull CanDragLayout canDragLayout, @NonNull IncludeRankBinding includeRankLayout,
      @NonNull ConstraintLayout ivXuanfu, @NonNull Banner vBannerRecommend,
      @NonNull BaseTopView vBaseTopViewMain, @NonNull ConstraintLayout vClFindMaster,
      @NonNull ConstraintLayout vClFreeAsk, @NonNull ConstraintLayout vClRankBox,
      @NonNull EmptyAndLoadView vEmptyBox, @NonNull ImageView vImgFindMasterPic,
      @NonNull ImageView vImgFloatClose, @NonNull ImageView vImgFloatHead,
      @NonNull ImageView vImgHeadBanner, @NonNull ImageView vImgQuickAskPic,
      @NonNull ImageView vIvMainMessage, @NonNull ImageView vIvMainMessageHas,
      @NonNull ImageView vIvMainSearcher, @NonNull ImageView vIvMainTitleBg,
      @NonNull LinearLayout vLlTagBox, @NonNull NestedScrollView vNslMainChat,
      @NonNull RadioButton vRbBusiness, @NonNull RadioButton vRbEmotion,
      @NonNull RadioButton vRbLorneto, @NonNull RadioButton vRbOther,
      @NonNull RadioButton vRbWealth, @NonNull RadioGroup vRgRecommend,
      @NonNull RecyclerView vRvRecommend, @NonNull RecyclerView vRvRecommendTeacher,
      @NonNull RecyclerView vRvUserHeartSound, @NonNull SmartRefreshLayout vSrlRefresh,
      @NonNull SuperTextView vStvFindMasterSubtitle, @NonNull SuperTextView vStvFindMasterTitle,
      @NonNull SuperTextView vStvQuickAskSubtitle, @NonNull SuperTextView vStvQuickAskTitle,
      @NonNull TextView vTvAskNum, @NonNull TextView vTvFloatTitle, @NonNull TextView vTvQuestNum,
      @NonNull TextView vTvRankMore, @NonNull TextView vTvRankTitle, @NonNull TextView vTvRecommendMore,
      @NonNull TextView vTvRecommendTitle, @NonNull TextView vTvSoundNum,
      @NonNull TextView vTvUserSoundTitle, @NonNull View vUserVDecorate, @NonNull View vVDecorate) {
    this.rootView = rootView;
    this.canDragLayout = canDragLayout;
    this.includeRankLayout = includeRankLayout;
    this.ivXuanfu = ivXuanfu;
    this.vBannerRecommend = vBannerRecommend;
    this.vBaseTopViewMain = vBaseTopViewMain;
    this.vClFindMaster = vClFindMaster;
    this.vClFreeAsk = vClFreeAsk;
    this.vClRankBox = vClRankBox;
    this.vEmptyBox = vEmptyBox;
    this.vImgFindMasterPic = vImgFindMasterPic;
    this.vImgFloatClose = vImgFloatClose;
    this.vImgFloatHead = vImgFloatHead;
    this.vImgHeadBanner = vImgHeadBanner;
    this.vImgQuickAskPic = vImgQuickAskPic;
    this.vIvMainMessage = vIvMainMessage;
    this.vIvMainMessageHas = vIvMainMessageHas;
    this.vIvMainSearcher = vIvMainSearcher;
    this.vIvMainTitleBg = vIvMainTitleBg;
    this.vLlTagBox = vLlTagBox;
    this.vNslMainChat = vNslMainChat;
    this.vRbBusiness = vRbBusiness;
    this.vRbEmotion = vRbEmotion;
    this.vRbLorneto = vRbLorneto;
    this.vRbOther = vRbOther;
    this.vRbWealth = vRbWealth;
    this.vRgRecommend = vRgRecommend;
    this.vRvRecommend = vRvRecommend;
    this.vRvRecommendTeacher = vRvRecommendTeacher;
    this.vRvUserHeartSound = vRvUserHeartSound;
    this.vSrlRefresh = vSrlRefresh;
    this.vStvFindMasterSubtitle = vStvFindMasterSubtitle;
    this.vStvFindMasterTitle = vStvFindMasterTitle;
    this.vStvQuickAskSubtitle = vStvQuickAskSubtitle;
    this.vStvQuickAskTitle = vStvQuickAskTitle;
    this.vTvAskNum = vTvAskNum;
    this.vTvFloatTitle = vTvFloatTitle;
    this.vTvQuestNum = vTvQuestNum;
    this.vTvRankMore = vTvRankMore;
    this.vTvRankTitle = vTvRankTitle;
    this.vTvRecommendMore = vTvRecommendMore;
    this.vTvRecommendTitle = vTvRecommendTitle;
    this.vTvSoundNum = vTvSoundNum;
    this.vTvUserSoundTitle = vTvUserSoundTitle;
    this.vUserVDecorate = vUserVDecorate;
    this.vVDecorate = vVDecorate;
  }

  /**
   * This narrows the interface's View return type to RelativeLayout, so callers get the concrete
   * root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent, so LayoutInflater ignores the root's layout_ attributes
   * and the view is not attached anywhere; the caller must place it in a hierarchy.
   */
  @NonNull
  public static ChatFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build the root's layout parameters from it, whether or not
   * the root is then attached.
   */
  @NonNull
  public static ChatFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater.inflate returns the parent rather
    // than the inflated root when it attaches, and bind needs the layout root itself.
    View root = inflater.inflate(R.layout.chat_fragment_main, parent, false);
    // Attachment is done by hand after inflation. With attachToParent true the parent must be
    // non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and any missing-view failure happen in bind, so inflate reports a missing view
    // exactly as bind does.
    return bind(root);
  }

  /**
   * This accepts an already inflated layout root and runs the same lookups that inflate runs after
   * inflating.
   */
  @NonNull
  public static ChatFragmentMainBinding bind(@NonNull View rootView) {
    // This holds the ID of the lookup in progress. It is declared outside the labeled block so the
    // code after the block can still read the ID of whichever lookup failed.
    int id;
    // Each null check breaks out of this labeled block, skipping the return and landing on the
    // throw below; the only other way out is the return. For example, if vBannerRecommend is
    // absent, the checks for canDragLayout, the include and ivXuanfu pass, id is left holding
    // R.id.vBannerRecommend, and no later lookup runs.
    missingId: {
      id = R.id.canDragLayout;
      // findChildViewById searches only the descendants of rootView, not rootView itself, so none
      // of these IDs can resolve to the root.
      CanDragLayout canDragLayout = ViewBindings.findChildViewById(rootView, id);
      if (canDragLayout == null) {
        break missingId;
      }

      // The include's ID is first looked up as a plain View, and it is handed to
      // IncludeRankBinding.bind only once it is known to exist; that call binds the included
      // layout's own children.
      id = R.id.include_rank_layout;
      View includeRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeRankLayout == null) {
        break missingId;
      }
      IncludeRankBinding binding_includeRankLayout = IncludeRankBinding.bind(includeRankLayout);

      id = R.id.iv_xuanfu;
      ConstraintLayout ivXuanfu = ViewBindings.findChildViewById(rootView, id);
      if (ivXuanfu == null) {
        break missingId;
      }

      id = R.id.vBannerRecommend;
      Banner vBannerRecommend = ViewBindings.findChildViewById(rootView, id);
      if (vBannerRecommend == null) {
        break missingId;
      }

      id = R.id.vBaseTopViewMain;
      BaseTopView vBaseTopViewMain = ViewBindings.findChildViewById(rootView, id);
      if (vBaseTopViewMain == null) {
        break missingId;
      }

      id = R.id.vClFindMaster;
      ConstraintLayout vClFindMaster = ViewBindings.findChildViewById(rootView, id);
      if (vClFindMaster == null) {
        break missingId;
      }

      id = R.id.vClFreeAsk;
      ConstraintLayout vClFreeAsk = ViewBindings.findChildViewById(rootView, id);
      if (vClFreeAsk == null) {
        break missingId;
      }

      id = R.id.vClRankBox;
      ConstraintLayout vClRankBox = ViewBindings.findChildViewById(rootView, id);
      if (vClRankBox == null) {
        break missingId;
      }

      id = R.id.vEmptyBox;
      EmptyAndLoadView vEmptyBox = ViewBindings.findChildViewById(rootView, id);
      if (vEmptyBox == null) {
        break missingId;
      }

      id = R.id.vImgFindMasterPic;
      ImageView vImgFindMasterPic = ViewBindings.findChildViewById(rootView, id);
      if (vImgFindMasterPic == null) {
        break missingId;
      }

      id = R.id.vImgFloatClose;
      ImageView vImgFloatClose = ViewBindings.findChildViewById(rootView, id);
      if (vImgFloatClose == null) {
        break missingId;
      }

      id = R.id.vImgFloatHead;
      ImageView vImgFloatHead = ViewBindings.findChildViewById(rootView, id);
      if (vImgFloatHead == null) {
        break missingId;
      }

      id = R.id.vImgHeadBanner;
      ImageView vImgHeadBanner = ViewBindings.findChildViewById(rootView, id);
      if (vImgHeadBanner == null) {
        break missingId;
      }

      id = R.id.vImgQuickAskPic;
      ImageView vImgQuickAskPic = ViewBindings.findChildViewById(rootView, id);
      if (vImgQuickAskPic == null) {
        break missingId;
      }

      id = R.id.vIvMainMessage;
      ImageView vIvMainMessage = ViewBindings.findChildViewById(rootView, id);
      if (vIvMainMessage == null) {
        break missingId;
      }

      id = R.id.vIvMainMessageHas;
      ImageView vIvMainMessageHas = ViewBindings.findChildViewById(rootView, id);
      if (vIvMainMessageHas == null) {
        break missingId;
      }

      id = R.id.vIvMainSearcher;
      ImageView vIvMainSearcher = ViewBindings.findChildViewById(rootView, id);
      if (vIvMainSearcher == null) {
        break missingId;
      }

      id = R.id.vIvMainTitleBg;
      ImageView vIvMainTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (vIvMainTitleBg == null) {
        break missingId;
      }

      id = R.id.vLlTagBox;
      LinearLayout vLlTagBox = ViewBindings.findChildViewById(rootView, id);
      if (vLlTagBox == null) {
        break missingId;
      }

      id = R.id.vNslMainChat;
      NestedScrollView vNslMainChat = ViewBindings.findChildViewById(rootView, id);
      if (vNslMainChat == null) {
        break missingId;
      }

      id = R.id.vRbBusiness;
      RadioButton vRbBusiness = ViewBindings.findChildViewById(rootView, id);
      if (vRbBusiness == null) {
        break missingId;
      }

      id = R.id.vRbEmotion;
      RadioButton vRbEmotion = ViewBindings.findChildViewById(rootView, id);
      if (vRbEmotion == null) {
        break missingId;
      }

      id = R.id.vRbLorneto;
      RadioButton vRbLorneto = ViewBindings.findChildViewById(rootView, id);
      if (vRbLorneto == null) {
        break missingId;
      }

      id = R.id.vRbOther;
      RadioButton vRbOther = ViewBindings.findChildViewById(rootView, id);
      if (vRbOther == null) {
        break missingId;
      }

      id = R.id.vRbWealth;
      RadioButton vRbWealth = ViewBindings.findChildViewById(rootView, id);
      if (vRbWealth == null) {
        break missingId;
      }

      id = R.id.vRgRecommend;
      RadioGroup vRgRecommend = ViewBindings.findChildViewById(rootView, id);
      if (vRgRecommend == null) {
        break missingId;
      }

      id = R.id.vRvRecommend;
      RecyclerView vRvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (vRvRecommend == null) {
        break missingId;
      }

      id = R.id.vRvRecommendTeacher;
      RecyclerView vRvRecommendTeacher = ViewBindings.findChildViewById(rootView, id);
      if (vRvRecommendTeacher == null) {
        break missingId;
      }

      id = R.id.vRvUserHeartSound;
      RecyclerView vRvUserHeartSound = ViewBindings.findChildViewById(rootView, id);
      if (vRvUserHeartSound == null) {
        break missingId;
      }

      id = R.id.vSrlRefresh;
      SmartRefreshLayout vSrlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (vSrlRefresh == null) {
        break missingId;
      }

      id = R.id.vStvFindMasterSubtitle;
      SuperTextView vStvFindMasterSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (vStvFindMasterSubtitle == null) {
        break missingId;
      }

      id = R.id.vStvFindMasterTitle;
      SuperTextView vStvFindMasterTitle = ViewBindings.findChildViewById(rootView, id);
      if (vStvFindMasterTitle == null) {
        break missingId;
      }

      id = R.id.vStvQuickAskSubtitle;
      SuperTextView vStvQuickAskSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (vStvQuickAskSubtitle == null) {
        break missingId;
      }

      id = R.id.vStvQuickAskTitle;
      SuperTextView vStvQuickAskTitle = ViewBindings.findChildViewById(rootView, id);
      if (vStvQuickAskTitle == null) {
        break missingId;
      }

      id = R.id.vTvAskNum;
      TextView vTvAskNum = ViewBindings.findChildViewById(rootView, id);
      if (vTvAskNum == null) {
        break missingId;
      }

      id = R.id.vTvFloatTitle;
      TextView vTvFloatTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvFloatTitle == null) {
        break missingId;
      }

      id = R.id.vTvQuestNum;
      TextView vTvQuestNum = ViewBindings.findChildViewById(rootView, id);
      if (vTvQuestNum == null) {
        break missingId;
      }

      id = R.id.vTvRankMore;
      TextView vTvRankMore = ViewBindings.findChildViewById(rootView, id);
      if (vTvRankMore == null) {
        break missingId;
      }

      id = R.id.vTvRankTitle;
      TextView vTvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvRankTitle == null) {
        break missingId;
      }

      id = R.id.vTvRecommendMore;
      TextView vTvRecommendMore = ViewBindings.findChildViewById(rootView, id);
      if (vTvRecommendMore == null) {
        break missingId;
      }

      id = R.id.vTvRecommendTitle;
      TextView vTvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvRecommendTitle == null) {
        break missingId;
      }

      id = R.id.vTvSoundNum;
      TextView vTvSoundNum = ViewBindings.findChildViewById(rootView, id);
      if (vTvSoundNum == null) {
        break missingId;
      }

      id = R.id.vTvUserSoundTitle;
      TextView vTvUserSoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvUserSoundTitle == null) {
        break missingId;
      }

      id = R.id.vUserVDecorate;
      View vUserVDecorate = ViewBindings.findChildViewById(rootView, id);
      if (vUserVDecorate == null) {
        break missingId;
      }

      id = R.id.vVDecorate;
      View vVDecorate = ViewBindings.findChildViewById(rootView, id);
      if (vVDecorate == null) {
        break missingId;
      }

      // This is reached only when every lookup returned non-null. The cast of rootView happens
      // here, after the lookups, so a root of the wrong type surfaces as a ClassCastException
      // rather than as the missing-ID message.
      return new ChatFragmentMainBinding((RelativeLayout) rootView, canDragLayout,
          binding_includeRankLayout, ivXuanfu, vBannerRecommend, vBaseTopViewMain, vClFindMaster,
          vClFreeAsk, vClRankBox, vEmptyBox, vImgFindMasterPic, vImgFloatClose, vImgFloatHead,
          vImgHeadBanner, vImgQuickAskPic, vIvMainMessage, vIvMainMessageHas, vIvMainSearcher,
          vIvMainTitleBg, vLlTagBox, vNslMainChat, vRbBusiness, vRbEmotion, vRbLorneto, vRbOther,
          vRbWealth, vRgRecommend, vRvRecommend, vRvRecommendTeacher, vRvUserHeartSound,
          vSrlRefresh, vStvFindMasterSubtitle, vStvFindMasterTitle, vStvQuickAskSubtitle,
          vStvQuickAskTitle, vTvAskNum, vTvFloatTitle, vTvQuestNum, vTvRankMore, vTvRankTitle,
          vTvRecommendMore, vTvRecommendTitle, vTvSoundNum, vTvUserSoundTitle, vUserVDecorate,
          vVDecorate);
    }
    // getResourceName gives the qualified package:type/entry name of the ID that failed. It throws
    // Resources.NotFoundException if that ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the resource
    // name, so the failing view can be found from the message alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
