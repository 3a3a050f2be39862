/*
 * Shows one wish plate in detail and lets the user return, rehang, hide, like or share it, keeping
 * the screen in step with server replies and bus events. onCreate fills the fields from the
 * intent's WishDetailDataSet and binds them, then asks the server for fresh wish info; that reply
 * overwrites the same fields and binds again. Each action's success path changes fields such as
 * status, expiredAt, display, praiseNum or isPraise, then calls bindContent or a narrower update
 * method, so the views are rebuilt from the fields instead of being edited one by one. jumpSource
 * is read once from the intent and decides which buttons and texts every update shows.
 */
package oms.mmc.wishtree.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.gson.Gson;
import com.lzy.okgo.request.base.Request;
import com.umeng.analytics.MobclickAgent;

import event.HideWishEvent;
import event.WishLikeEvent;
import event.WishUpdateEvent;
import event.WriteWishAgainEvent;

import app.wish.request.WishApi;

import net.melsatia.DefaultCallback;
import net.melsatia.JsonCallback;

import contract.HideWishContract;
import contract.ReturnWishCallback;

import aldalor.ConfirmDialog;
import aldalor.LoginTipDialog;
import aldalor.TipDialog;

import aldalor.data.HideWishRepository;
import aldalor.data.WishReturnRequester;

import net.sydalor.HttpResult;

import permission.PermissionListener;

import app.imagerequest.ImageRequests;
import app.callback.DataCallback;
import app.login.facade.LoginManager2;
import app.elvevex.EventBusHelper;
import app.elvevex.NetworkUtil;
import app.elvevex.WishNavigator;
import app.elvevex.WishUtils;

import almanac.DateUtils;
import almanac.DeviceUtils2;

import image.ImageLoader2;

import base.BaseWishActivity;

import org.greenrobot.eventbus.Subscribe;

import oms.mmc.fortunetelling.baselibrary.ext.ResourceExtKt;
import oms.mmc.fortunetelling.baselibrary.ext.SuperViewExtKt;
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage;
import oms.mmc.fortunetelling.baselibrary.manage.ShareManager;
import oms.mmc.fortunetelling.baselibrary.util.DeviceUtils;
import oms.mmc.fortunetelling.baselibrary.util.StringUtils;
import oms.mmc.permissionshelper.PermissionsHelper;
import oms.mmc.wishtree.R;
import oms.mmc.aldalor.bean.PraiseWishBean;
import oms.mmc.aldalor.bean.UserReturnWishBean;
import oms.mmc.aldalor.bean.WishInfoBean;
import oms.mmc.wishtree.dataset.WishDetailDataSet;
import oms.mmc.wishtree.ui.holder.ShareWishHolder;
import oms.mmc.CalteTor.UI.View.FlipLayout;
import oms.mmc.wishtree.wrapper.HideWishPlateWrapper;
import oms.mmc.wishtree.wrapper.WishPlateTypeWrapper;
import oms.mmc.wishtree.wrapper.pay.WishReturnPayWrapper;

import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import common.EventIds;
import util.NewYearChecker;
import common.PraiseUtil;
import common.WishBackUtil;
import common.WishLockUtil;
import common.WishSwipeListener;

/**
 * Suppresses the lint warning about switching over R.id values, which onClick does.
 */
@SuppressLint("NonConstantResourceId")
public class WishDetailActivity extends BaseWishActivity implements View.OnClickListener {

    /**
     * Intent extra key for the jump source; initData reads it with a default of TYPE_PAY_SUCCESS
     * when it is absent.
     */
    public final static String BUNDLE_KEY_JUMP_TYPE_SOURE = "key_jump_soure";
    /**
     * 1 表示支付完成以后跳转回来的
     */
    public final static int TYPE_PAY_SUCCESS = 1;
    /**
     * 2 表示我的愿望页面点击进来的
     */
    public final static int TYPE_MY_WISH = 2;

    /**
     * The view fields are filled by initView and filled again when loadWishInfo swaps to the
     * new-year layout, so they always point into the current content view.
     */
    FrameLayout shareContainer;
    ImageView coverIv;
    TextView descTv;
    FlipLayout flipLayout;
    ImageView backFaceIv;
    TextView leftBtn;
    TextView rightBtn;
    TextView wishContentTv;
    TextView wishNameTv;
    ImageView lockIcon;
    CardView likeLayout;
    ImageView likeImg;
    TextView likeDesc;
    ImageView coverReturnSignIv;
    ImageView backFaceReturnSignIv;
    ImageView writeAgainIv;
    /**
     * Local copy of the wish, first taken from the intent's data set and later overwritten by
     * loadWishInfo and by the action callbacks.
     */
    private String wishName;
    private String wishContent;
    private String display;
    private long expiredAt;
    private String level;
    private String listId;
    /**
     * Filled only from the server's user_id in loadWishInfo, so praiseWish returns early until
     * that request has succeeded.
     */
    private String userId;
    private int status;
    /**
     * Local like count, raised by one after a successful like so the label updates without a
     * reload.
     */
    private long praiseNum;
    private String isPraise;
    /**
     * 用来区分是支付成功的回来的还是其他
     */
    private int jumpSource;

    /**
     * Plate description from the intent; most methods return early while it is null, so without it
     * the screen binds nothing.
     */
    private WishPlateTypeWrapper wrapper;
    /**
     * Created lazily on the first granted share and reused after that.
     */
    private ShareWishHolder shareHolder;
    private PermissionsHelper permissionsHelper;

    /**
     * Set only by computeWishState: 1 means in progress, 2 means returned and 3 means expired, as
     * the comments in updateLeftButton state.
     */
    private int wishState;
    private long curNetTime;
    private boolean isNewSpringFestival;

    /**
     * Derives wishState from status, expiredAt, level and display against the network time, and
     * stores that time in curNetTime.
     */
    private void computeWishState() {
        curNetTime = WishUtils.getCurNetTime(getApplicationContext());
        boolean isWishBack = WishBackUtil.isBackWish(status);
        // level must hold a decimal integer string, because Integer.valueOf throws on null or
        // non-numeric text.
        boolean isFreeWishExpired = WishUtils.isFreePlateExpired(curNetTime, expiredAt, Integer.valueOf(level), display);
        // Expiry is checked before the returned flag, so a returned wish whose free plate has
        // expired still gets state 3.
        if (isFreeWishExpired) {
            wishState = 3;
        } else if (isWishBack) {
            wishState = 2;
        } else {
            wishState = 1;
        }
    }

    /**
     * ----------------------------------------------------------------------------------------------------
     * 分享
     * ----------------------------------------------------------------------------------------------------
     */

    private void shareWish() {
        // Nothing is shared before the plate wrapper is known, because the share image is built
        // from it.
        if (wrapper == null) return;

        // The share runs only inside onGranted; the request code 100 reaches permissionsHelper
        // through onRequestPermissionsResult.
        permissionsHelper.setPermissionsListener(new PermissionListener() {

            @Override
            public void onDenied(String[] deniedPermissions) {
                toast(R.string.wishingtree_share_user_wish_not_sd_card_permission_tip);

            }

            @Override
            public void onGranted() {
                // A missing network stops the share before any image work starts.
                boolean hasNetwork = NetworkUtil.hasNetwork(getActivity().getApplicationContext());
                if (!hasNetwork) {
                    toast(R.string.aldalor_data_fail);
                    return;
                }

                if (shareHolder == null) {
                    shareHolder = new ShareWishHolder(getActivity(), shareContainer);
                }
                // The festival flag chosen in initData selects share mode 2, and any other case
                // selects mode 1.
                int mode = isNewSpringFestival ? 2 : 1;

                shareHolder.loadData(getActivity(), mode, wishName, wishContent, String.valueOf(listId), wrapper, new ShareWishHolder.ShareCallback() {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onFail() {
                        hideLoading();
                        toast(R.string.wishingtree_share_user_wish_fail);
                    }

                    @Override
                    public void onGenerated(String shareImgPath) {
                        // 移除holder布局
                        hideLoading();
                        // The holder's view was placed in shareContainer only so it could be
                        // drawn; it is removed once the image file exists.
                        shareContainer.removeView(shareHolder.getRoot());
                        try {

                            // The generated file goes through a single compress task, and the
                            // compressed path handed to callback is the one opened in the share
                            // sheet.
                            ImageRequests.with(getActivity())
                                    .compressTaskNum(1)
                                    .load(shareImgPath)
                                    .compress(new DataCallback<String>() {
                                        @Override
                                        public void callback(String data) {
                                            try {

                                                toast(R.string.wishingtree_share_save_to_photo_gallery_success);
                                                ShareManager.INSTANCE.showSharePhotoPath(getActivity(), data, null, null);
                                            } catch (Throwable e) {
                                                e.printStackTrace();
                                                toast(R.string.wishingtree_share_user_wish_fail);
                                            }
                                        }

                                        @Override
                                        public void noData() {
                                            toast(R.string.wishingtree_share_user_wish_fail);
                                        }
                                    });


                        } catch (Throwable e) {
                            e.printStackTrace();
                            toast(R.string.wishingtree_share_user_wish_fail);
                        }
                    }
                });
            }
        }).withActivity(this).getPermissions(getActivity(), 100, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * ----------------------------------------------------------------------------------------------------
     * 私有方法
     * ----------------------------------------------------------------------------------------------------
     */

    private void loadWishInfo() {

        // This local userId is the logged-in user and shadows the field, which is set below
        // through WishDetailActivity.this.
        String userId = LoginManager2.getMsgHandler().getUserId();
        String currentCountry = DeviceUtils.getDeviceCountry(getActivity().getApplicationContext());
        // The request is skipped only when both the user id and the country are empty; if either
        // one is present it still goes out.
        if (TextUtils.isEmpty(userId) && TextUtils.isEmpty(currentCountry))
            return;

        WishApi.requestWishInfo(new JsonCallback<WishInfoBean>() {
            @Override
            public void onStart(Request<WishInfoBean, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(HttpResult<WishInfoBean> response) {

                // A null body hides the like card, the same as a failed request, because the like
                // count cannot be trusted.
                if (response.body() != null) {
                    WishInfoBean wishInfoBean = response.body();
                    display = wishInfoBean.getDisplay();
                    wishName = wishInfoBean.getWish_name();
                    wishContent = wishInfoBean.getWish_content();
                    // The server sends status as text, so it must parse as an integer here.
                    status = Integer.valueOf(wishInfoBean.getStatus());
                    expiredAt = wishInfoBean.getExpired_at();
                    isPraise = wishInfoBean.getIsPraise();
                    praiseNum = wishInfoBean.getPraise_num();
                    level = wishInfoBean.getLevel();
                    listId = wishInfoBean.getList_id();
                    WishDetailActivity.this.userId = wishInfoBean.getUser_id();
                    // For new-year plate types the layout is swapped and initView must run again,
                    // because setContentView drops the old view tree; bindContent then binds
                    // listeners to the new views.
                    if (wrapper != null && NewYearChecker.isNewYear(wrapper.getType())) {
                        setContentView(R.layout.wishingtree_activity_wish_new_year_detail);
                        initView();
                    }
                    // Rebinding after the fields are overwritten makes the screen show the
                    // server's state instead of the intent's.
                    bindContent();

                } else {
                    likeLayout.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onError(HttpResult<WishInfoBean> response) {
                super.onError(response);
                likeLayout.setVisibility(View.INVISIBLE);
            }
        }, String.valueOf(listId), userId, currentCountry);
    }

    /**
     * Hides the wish on the server after the user confirms, then rebinds with the new display
     * value.
     */
    private void hideWish() {
        if (wrapper == null) return;

        // display and listId come from the intent or from loadWishInfo; without them the lock
        // state cannot be judged.
        if (TextUtils.isEmpty(display) || listId == null) {
            return;
        }
        // A wish that WishLockUtil already reports as hidden is not hidden again, so the lock icon
        // does nothing then.
        if (WishLockUtil.isHide(display)) {
            //已经锁定了
            return;
        }
        new ConfirmDialog(getActivity()).render(R.string.wishingtree_hide_wish_tip_text, new ConfirmDialog.EmptyConfirmListener() {
            @Override
            public void onClickOk() {
                HideWishRepository.getInstance().requestHideWish(listId, new HideWishContract.HideWishCallback() {
                    @Override
                    public void onApiStart() {
                        showLoading();
                    }

                    @Override
                    public void onApiFail() {
                        hideLoading();
                        toast(R.string.wishingtree_hide_wish_error_text);
                    }

                    @Override
                    public void onApiSuccess(@NotNull HideWishPlateWrapper wrapper) {
                        hideLoading();
                        toast(R.string.wishingtree_hide_wish_success_tip);
                        // The new value is set locally instead of being reloaded, and bindContent
                        // maps it through WishLockUtil to the lock icon.
                        display = "0";
                        bindContent();
                    }

                    @Override
                    public void onApiError(@org.jetbrains.annotations.Nullable Throwable throwable) {
                        hideLoading();
                        toast(R.string.wishingtree_hide_wish_error_text);
                    }
                });
            }
        }).show();
    }

    /**
     * 隐藏写愿望的按钮
     */
    private void hideWriteAgainButton() {
        // The animation is cleared along with hiding so the swing started by showWriteAgainButton
        // does not go on while the view is gone.
        writeAgainIv.setVisibility(View.GONE);
        writeAgainIv.clearAnimation();
    }

    /**
     * Rehangs an expired wish with a new expiry 72 hours after the internet time; the loading
     * indicator is shown before the time lookup, and each request callback hides it.
     */
    private void rehangWish() {
        if (wrapper == null) return;
        showLoading();
        //重新挂上
        onEvent(EventIds.WT_MYWISH_HOLD_CLICK, "许愿树-我的愿望-重新挂上");

        //获取互联网时间
        DateUtils.getInternetTime(getActivity().getApplicationContext(), new DateUtils.TimeCallback() {
            @Override
            public void getTime(long time) {
                // 72小时后过期，单位为秒
                final long expired_at = (time + 72 * 60 * 60 * 1000) / 1000;
                // getTime gives milliseconds, and expired_at is in seconds: for time
                // 1,000,000,000,000 ms the expiry is (1,000,000,000,000 + 259,200,000) / 1000 =
                // 1,000,259,200 s; listId is sent as text with empty name and content and -1.
                WishApi.requestUpdateUser(String.valueOf(listId), "", "", -1, expired_at, new JsonCallback<UserReturnWishBean>() {
                    @Override
                    public void onSuccess(HttpResult<UserReturnWishBean> response) {
                        hideLoading();

                        //发送广播
                        SuperIntentManage.INSTANCE.sendBroadcast(WishDetailActivity.this, new Intent("lj_action_wish_install_hope"));
                        // The server has accepted the rehang, so the local state is set to match
                        // it: status 1 and the new expiry, from which bindContent shows the buttons
                        // and texts of the new state.
                        status = 1;
                        expiredAt = expired_at;
                        // With the new expiry, computeWishState no longer finds the plate expired,
                        // so the state leaves 3 and the left button changes from rehang.
                        computeWishState();
                        bindContent();

                        toast(R.string.aldalor_hangtree_succ);

                        // Other screens get the updated wish and a hide-wish event through the
                        // bus, so their lists follow this change.
                        WishUpdateEvent.send(listId, response.body());

                        HideWishEvent.send(true);
                    }

                    @Override
                    public void onError(HttpResult<UserReturnWishBean> response) {
                        super.onError(response);
                        hideLoading();
                        toast(R.string.aldalor_hangtree_fail);
                    }
                });
            }
        });
    }

    /**
     * Likes the wish once: each guard returns silently, and an already liked wish (PraiseUtil on
     * isPraise) sends nothing.
     */
    private void praiseWish() {
        if (listId == null) {
            return;
        }
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        if (wrapper == null) return;

        if (PraiseUtil.isPraise(isPraise)) return;

        // The logged-in user's id is sent beside the wish's listId and the userId field taken from
        // the server.
        String uid = LoginManager2.getMsgHandler().getUserId();
        WishApi.requestPrayZan(String.valueOf(listId), String.valueOf(uid), userId, new DefaultCallback<String>() {
            @Override
            public void onError(HttpResult<String> response) {
                super.onError(response);
                hideLoading();
                toast(R.string.aldalor_bang_pray_fail);
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                showLoading();
            }

            @Override
            public void onSuccess(HttpResult<String> response) {
                super.onSuccess(response);
                hideLoading();
                String body = response.body();
                if (body != null) {
                    try {
                        // The body must parse as PraiseWishBean; if parsing throws, the code falls
                        // through to the failure toast below and the local count stays the same.
                        PraiseWishBean praiseWishBean = new Gson().fromJson(body, PraiseWishBean.class);
                        // The count is raised locally, so a like of 5 shows 6 without another
                        // request.
                        praiseNum = praiseNum + 1;
                        isPraise = "yes";
                        updateLikeLayout();

                        WishLikeEvent.send(praiseWishBean.getList_id());

                        MobclickAgent.onEvent(getActivity(), EventIds.WT_LIKE_CLICK);
                        toast(R.string.aldalor_bang_pray_succ);
                        // Returning here skips the failure toast that the null-body and
                        // parse-failure paths reach.
                        return;

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                } else {
                    hideLoading();

                }

                toast(R.string.aldalor_bang_pray_fail);
            }
        });
    }

    /**
     * Rebuilds the whole screen from the current fields. computeWishState runs first, so
     * updateTextViews and updateLeftButton read the state of the current status and expiry.
     */
    private void bindContent() {
        // Without a wrapper there is no plate image or content to show, so the views stay as
        // inflated.
        if (wrapper == null) return;
        leftBtn.setOnClickListener(this);
        rightBtn.setOnClickListener(this);
        lockIcon.setOnClickListener(this);
        // The write-again button is refreshed after each swipe because it depends on which face
        // the flip layout shows.
        flipLayout.addSwipeListener(new WishSwipeListener() {
            @Override
            public void onSwipeLeft() {

                refreshWriteAgainButton();
            }

            @Override
            public void onSwipeRight() {
                refreshWriteAgainButton();
            }
        });

        // Each image falls back to the default drawable when its URL does not load.
        ImageLoader2.getInstance().loadUrlImage(getActivity(), wrapper.getCoverUrl(), coverIv, R.drawable.aldalor_default_ic);
        ImageLoader2.getInstance().loadUrlImage(getActivity(), wrapper.getBackFaceUrl(), backFaceIv, R.drawable.aldalor_default_ic);

        computeWishState();
        updateTextViews();
        updateLeftButton();

        // A display value that WishLockUtil reports as neither shown nor hidden leaves the icon as
        // it was.
        if (WishLockUtil.isDisplay(display)) {
            lockIcon.setImageResource(R.drawable.wishingtree_ic_wish_unlock);
        } else if (WishLockUtil.isHide(display)) {
            lockIcon.setImageResource(R.drawable.wishingtree_ic_wish_lock);
        }

        updateLikeLayout();

        updateReturnSign();

        updateWriteAgainButton();

    }

    /**
     * The pay-success source always shows the back-to-tree label whatever the wish state, so the
     * state branches apply only to other sources.
     */
    private void updateLeftButton() {
        if (jumpSource == TYPE_PAY_SUCCESS) {
            leftBtn.setText(R.string.wishingtree_pay_wish_plate_success_back_to_wish_tree);
            leftBtn.setVisibility(View.VISIBLE);
            return;
        }
        if (wishState == 1) {
            // 我的愿望为进行中状态
            leftBtn.setText(R.string.wishingtree_wish_detail_return_wish);
            leftBtn.setVisibility(View.VISIBLE);
        } else if (wishState == 2) {
            // 我的愿望为已还状态
            leftBtn.setVisibility(View.GONE);
        } else if (wishState == 3) {
            // 我的愿望为过期状态
            leftBtn.setText(R.string.aldalor_mywish_hang);
            leftBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The like card appears only when the screen was opened from my wishes; every other source
     * hides it.
     */
    private void updateLikeLayout() {
        if (wrapper == null) return;
        if (jumpSource == TYPE_MY_WISH) {
            likeLayout.setVisibility(View.VISIBLE);
            if (PraiseUtil.isPraise(isPraise)) {
                likeImg.setImageResource(R.drawable.wishing_tree_ic_like_wish_select);
            } else {
                likeImg.setImageResource(R.drawable.wishing_tree_ic_like_wish_normal);
            }

            // The count is turned into text and placed into the format string, so praiseNum 12
            // shows as that string with "12" filled in.
            likeDesc.setText(ResourceExtKt.getStringForResExt(R.string.wishingtree_wish_like_desc_text, "" + praiseNum));
            likeImg.setOnClickListener(this);
        } else {
            likeLayout.setVisibility(View.GONE);
        }
    }

    private void updateReturnSign() {
        // Only the back face shows the returned sign, and only in state 2; INVISIBLE keeps its
        // space in the layout.
        backFaceReturnSignIv.setVisibility(2 == wishState ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The content text is always the wish text; the description follows the source, and for pay
     * success it shows the wrapper's content.
     */
    private void updateTextViews() {
        if (wrapper == null) return;
        wishContentTv.setText(wishContent);
        // A name of "abc" shows as "- abc", and an empty name shows nothing, without a lone dash.
        wishNameTv.setText(!TextUtils.isEmpty(wishName) ? "- " + wishName : "");
        if (jumpSource == TYPE_PAY_SUCCESS) {
            descTv.setText(wrapper.getContent());
        } else {
            if (wishState == 1) {
                descTv.setText(R.string.wishingtree_wish_detail_desc_text);
            } else if (wishState == 2) {
                descTv.setText(R.string.wishingtree_wish_dtail_desc_return_wish);
            } else {
                descTv.setText(R.string.wishingtree_wish_detail_desc_text);
            }
        }
    }

    /**
     * The button shows while the name or the content is empty, so the user is asked to write the
     * wish; the click listener is set either way.
     */
    private void updateWriteAgainButton() {
        if (TextUtils.isEmpty(wishName) || TextUtils.isEmpty(wishContent)) {
            showWriteAgainButton();
        } else {
            hideWriteAgainButton();
        }
        writeAgainIv.setOnClickListener(this);
    }

    /**
     * Returns an in-progress wish after the user confirms, marks it returned locally, then opens
     * the return-payment screen.
     */
    private void returnWish2() {
        if (listId == null) return;
        if (wrapper == null) return;
        new ConfirmDialog(getActivity()).render(R.string.wishingtree_bag_pay_ask3, new ConfirmDialog.EmptyConfirmListener() {
            @Override
            public void onClickOk() {
                onEvent(EventIds.WT_MYWISH_BACK_CLICK, "我的愿望-详情页 : 还愿");
                WishReturnRequester.getInstance().returnWish(String.valueOf(listId), new ReturnWishCallback.ReturnWishListener() {
                    @Override
                    public void onApiStart() {
                        showLoading();

                    }

                    @Override
                    public void onReturnWishSuccess(@NotNull UserReturnWishBean bean) {
                        hideLoading();
                        toast(R.string.wishingtree_return_wish_success);
                        //发送广播
                        SuperIntentManage.INSTANCE.sendBroadcast(WishDetailActivity.this, new Intent("lj_action_wish_return_hope"));
                        // status 2 is what WishBackUtil reads as returned, so after
                        // computeWishState the left button hides and the returned sign shows,
                        // unless the plate is already expired.
                        status = 2;
                        computeWishState();
                        bindContent();

                        // The same listId fills both the list and wish ids, and the plate title
                        // fills both the shop name and content; level must parse as an integer
                        // here too.
                        WishReturnPayWrapper returnPayWrapper = new WishReturnPayWrapper();
                        returnPayWrapper.setListId(listId);
                        returnPayWrapper.setWishId(listId);
                        returnPayWrapper.setShopName(wrapper.getTitle());
                        returnPayWrapper.setShopContent(wrapper.getTitle());
                        returnPayWrapper.setPayWishLevel(Integer.valueOf(level));
                        returnPayWrapper.setUserId(String.valueOf(LoginManager2.getMsgHandler().getUserId()));
                        returnPayWrapper.setDeviceId(DeviceUtils2.getUniqueId(getActivity()));
                        WishNavigator.showBackWishActivity(getActivity(), returnPayWrapper);
                    }

                    @Override
                    public void onApiError() {
                        hideLoading();
                        toast(R.string.wishingtree_return_wish_fail);
                    }
                });
            }
        }).show();
    }

    private void showWriteAgainButton() {
        writeAgainIv.setVisibility(View.VISIBLE);
        // The swing animation is reloaded on each show; hideWriteAgainButton clears it.
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.aldalor_wish_write_wish_again_yao_bai);
        writeAgainIv.startAnimation(animation);
    }

    private void refreshWriteAgainButton() {
        // && binds before ||, so the button hides when both name and content are filled or when
        // the layout is not flipped, and shows only on the flipped face with some text missing.
        if (!StringUtils.isEmpty(wishName) && !StringUtils.isEmpty(wishContent) || !flipLayout.isFlipped()) {
            hideWriteAgainButton();
        } else {
            showWriteAgainButton();
        }
    }

    /**
     * Must run before initView and bindContent, because both read the fields set here.
     */
    private void initData() {
        Intent intent = getIntent();
        permissionsHelper = new PermissionsHelper();
        isNewSpringFestival = WishUtils.getIsNewYearBg();
        // A missing extra defaults to 1, the pay-success source.
        jumpSource = intent.getIntExtra(BUNDLE_KEY_JUMP_TYPE_SOURE, 1);
        // The intent must carry a WishDetailDataSet under "data_set"; a missing extra makes
        // dataSet null and the next line throws.
        WishDetailDataSet dataSet = (WishDetailDataSet) intent.getSerializableExtra("data_set");
        wrapper = dataSet.getWrapper();
        wishName = dataSet.getWishName();
        wishContent = dataSet.getWishContent();
        display = dataSet.getDisplay();
        status = dataSet.getStatus();
        expiredAt = dataSet.getExpired_at();
        level = dataSet.getLevel();
        listId = dataSet.getListId();
    }

    /**
     * Looks every view up in the current content view; it must run again after any setContentView.
     */
    private void initView() {
        shareContainer = (FrameLayout) findView(R.id.share_container);
        coverIv = (ImageView) findView(R.id.plate_cover_iv);
        descTv = (TextView) findView(R.id.desc_tv);
        flipLayout = (FlipLayout) findView(R.id.flip_content);
        backFaceIv = (ImageView) findView(R.id.plate_back_face);
        leftBtn = (TextView) findView(R.id.left_btn);
        rightBtn = (TextView) findView(R.id.right_btn);
        wishContentTv = (TextView) findView(R.id.wish_content_tv);
        wishNameTv = (TextView) findView(R.id.wish_name);
        lockIcon = (ImageView) findView(R.id.wish_lock_icon);
        likeLayout = (CardView) findView(R.id.like_layout);
        likeImg = (ImageView) findView(R.id.like_img);
        likeDesc = (TextView) findView(R.id.like_desc);

        coverReturnSignIv = (ImageView) findView(R.id.plate_cover_return_wish_sign_iv);
        backFaceReturnSignIv = (ImageView) findView(R.id.plate_back_face_return_wish_sign_iv);

        writeAgainIv = (ImageView) findView(R.id.write_again_iv);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Closing a dialog that reports through this callback also finishes the screen.
        getActivity().finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_btn:
                // Sources other than the two constants make the left button do nothing.
                switch (jumpSource) {
                    case TYPE_PAY_SUCCESS:
                        WishNavigator.showAldaLor(getActivity());
                        break;
                    case TYPE_MY_WISH:
                        // In state 1 the button returns the wish and in state 3 it rehangs it; the
                        // returned state opens the tree screen.
                        if (wishState == 1) {
                            returnWish2();
                        } else if (wishState == 3) {
                            rehangWish();
                        } else {
                            // 其他
                            WishNavigator.showAldaLor(getActivity());
                        }
                        break;
                }
                break;
            case R.id.right_btn:
                // Sharing starts before the event is logged; an unknown source breaks out here and
                // logs no event.
                shareWish();
                String eveName = "";
                if (TYPE_PAY_SUCCESS == jumpSource) {
                    eveName = "许愿树-我的愿望-保存分享 : 填写愿望-支付后";
                } else if (TYPE_MY_WISH == jumpSource) {
                    eveName = "许愿树-我的愿望-保存分享 : 我的愿望-详情页";
                } else {
                    break;
                }

                onEvent(EventIds.WT_SAVE_SHARE_CLICK, eveName);
                break;
            case R.id.wish_lock_icon:
                hideWish();
                break;
            case R.id.like_img:
                // A user who is not logged in gets a login prompt instead of a like, and the click
                // ends here.
                if (LoginManager2.getMsgHandler().getUserInFo() == null) {
                    final LoginTipDialog dialog = new LoginTipDialog(getActivity());
                    dialog.addListener(new TipDialog.TipListener() {
                        @Override
                        public void onConfirm() {
                            dialog.dismiss();
                            LoginManager2.getMsgHandler().getMsgClick().goLogin(WishDetailActivity.this);
                            MobclickAgent.onEvent(WishDetailActivity.this, "UFE_login_1", "许愿树进入登录");
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    dialog.show();
                    return;
                }


                praiseWish();
                break;

            case R.id.write_again_iv:
                if (wrapper == null) return;
                // Opens the write screen with mode 2 and the listId as text; the result comes back
                // as a WriteWishAgainEvent.
                WishNavigator.showWriteWishContent(getActivity(), wrapper, 2, String.valueOf(listId));
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registering on the bus comes first so write-again events are received; initData must run
        // before the layout and binding, and loadWishInfo runs last so its reply rebinds over the
        // intent's values.
        super.onCreate(savedInstanceState);
        EventBusHelper.register(this);
        initData();
        setContentView(R.layout.wishingtree_activity_wish_detail);
        SuperViewExtKt.setStatusBarColorExt(this, 0);
        initView();
        bindContent();
        loadWishInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus stops calling this finished screen.
        EventBusHelper.unregister(this);
    }

    /**
     * Runs on the main thread, so the views can be changed right away.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventWriteWishAgain(WriteWishAgainEvent event) {
        if (wrapper == null) return;
        // Only the texts and the write-again button depend on name and content, so a full
        // bindContent is not needed.
        if (event != null) {
            wishName = event.getWishName();
            wishContent = event.getContent();
            updateTextViews();
            updateWriteAgainButton();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the listener set in shareWish gets onGranted or onDenied.
        permissionsHelper.dealResult(requestCode, permissions, grantResults);
    }
}
