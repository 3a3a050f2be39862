/*
 * Drives a detail screen for one goods item. It reads the item's base info from the intent, loads
 * the user's owned entries for that item from GoodsDao into cachedInfo, and hands them to a
 * ShengPinLayout through the inner ShengPinCardAdapter. The adapter builds the title, card, bottom
 * and paid-bottom views and routes their clicks back to this activity. The layout reports
 * centring, scrolling and back events through the OnShengPinListener callbacks, which switch the
 * visible buttons and show one-time highlight guides. Buying runs from the combo popup to goToPay,
 * then startPay, then onSuccess, which reports the order to the server and, on success, reloads
 * the user's goods into GoodsDao and refreshes the cards. Popups dim the window to half alpha, and
 * PopupDismissListener restores it.
 */
package com.velviria.cangbaoge.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvavan.pay.model.CouponModel;
import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.model.bean.ShengPin;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;
import com.velviria.cangbaoge.model.bean.ShengPinPayPoint;
import com.velviria.cangbaoge.ui.AddressPopup;
import com.velviria.cangbaoge.ui.GoodsPopupDialog;
import com.velviria.cangbaoge.ui.IntroductionsDialog;
import com.velviria.cangbaoge.view.ShapeFlowView;
import com.velviria.cangbaoge.view.ShengPinLayout;
import com.velviria.cangbaoge.view.ShengPinView;

import analytics.AnalyticsUtil;

import com.nineoldandroids.animation.AnimatorListenerAdapter;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

import base.BaseActivity2;

import app.callback2.StringCallback;

import app.data.BaseData2;
import app.data.ResponseParser;

import goods.db.GoodsDao;

import feature.CouponDialogHelper;
import shape.FlowShapeEntity;
import feature.PrizeHelper;
import oms.mmc.centerservice.widget.ShapeEntity;

import highlight.HighLightListener;

import highlight.HighLightDisplay;
import highlight.HighLightHelper;

import image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

import listener.ShengPinDataListener;

import app.login.facade.LoginManager2;

import net.sydalor.HttpResult;

import oms.mmc.lib_highlight.HighLightView;
import oms.mmc.widget.FontTextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pay.PayHelper;
import pay.PayResultListener;

import ui.popup.ComboSelectPopWindow;
import popup.WishPopup;

import sdk.AppSdk;
import broadcast.CangBaoGeBroadcaster;
import util.CbgNavigator;
import app.event.EventLogger;
import util.GongQingEventTracker;
import oms.mmc.fortunetelling.baselibrary.util.ScreenUtils;
import support.ShengPinApi;
import util.UserUtils;

import almanac.DisplayUtils;

/**
 * 藏宝阁相关圣品详情页面
 */
public class CbgShengPinActivity extends BaseActivity2 implements ShengPinLayout.OnShengPinListener, OnClickListener,
        ShengPinDataListener, ComboSelectPopWindow.OnGoToPayListener, ComboSelectPopWindow.OnGoToShowShiWuDialogListener, HighLightDisplay, PayResultListener {
    /**
     * Action string of the broadcast that onSuccess sends once a payment succeeds.
     */
    public static final String PAY_SUCCESS_BROADCAST = "PAY_SUCCESS_BROADCAST";
    /**
     * Set in onCreate when shengPinBaseInfo is still null there, in which case initView is skipped
     * and no card layout is built.
     */
    private boolean baseInfoMissing = false;
    /**
     * Becomes true in onSuccess and is returned to the caller as the ext_flag extra when
     * onShengPinBack finishes the screen.
     */
    private boolean payedFlag = false;
    private ShengPinLayout shengPinLayout;
    private Button buyButton;
    private Button qifutaiButton;//供奉到祈福台
    private Button gongQingDaojiaBtn;//供请到家
    private Button jixuGoumaiBtn;//继续购买
    private WishPopup wishDialog;
    private TextView gongQingNumberTv;
    private TextView hasGongQingDayTv;
    private TextView leftGongQingDayTv;
    /**
     * Created on first use in showPayPopup and reused afterwards, so its pay points come from
     * shengPinBaseInfo as it was at that first call.
     */
    private ComboSelectPopWindow payPopup;
    /**
     * Main-looper handler that postToHandler uses for immediate or delayed UI work.
     */
    private Handler handler;
    private IntroductionsDialog introductionsDialog;//说明对话框
    private ImageView backButton;
    private TextView topRightView;
    private TextView titleView;
    /**
     * Item info from the intent extra "shengpin"; most views and requests read its goods id, name,
     * shop id and pictures.
     */
    private ShengPinBaseInfo shengPinBaseInfo;

    /**
     * Local copy of this item's user-owned entries, loaded from GoodsDao by goods id in initView
     * and reloaded after each user-goods request; its list feeds the card adapter, and a null list
     * means the user holds none.
     */
    private ShengPinBaseInfo cachedInfo;
    private LoginBroadCast loginReceiver;
    private String loginUserId;
    /**
     * Starts at -1 and is overwritten from the intent only when isComeFromMyDalroZa is set; the
     * values 1, 0 and -2 make the entry animation look for the card with myUserGoodsId.
     */
    private int myShengPinActionCmd = -1;
    //用来判断地址的
    private int areaId;
    private String country;
    private String province;
    private String city;
    private String district;
    private AddressPopup addressPopup;
    /**
     * please_num from the server, or 0 after a failed request; shown in gongQingNumberTv.
     */
    private int personNumber;
    //未点供请高亮显示
    private HighLightView gongQingHighLightView;
    //未购买高亮显示
    private HighLightView buyHighLightView;
    /**
     * user_goods_id that the entry animation searches for in the cached list when
     * myShengPinActionCmd is 1, 0 or -2.
     */
    private int myUserGoodsId;
    private GoodsPopupDialog goodsPopupDialog;
    /**
     * True while the buy-button highlight is up; that highlight's onDismiss listener clears it.
     */
    private boolean highLightShown = false;
    /**
     * True while the guide made in onScrollOnePositionFinish is showing, so a later call can
     * dismiss it before creating a new one.
     */
    private boolean oneHighLightShown = false;

    /**
     * Expire day of the chosen pay point as text, kept from goToPay for the pay-success screen
     * opened in onGaiZiScrollFinish.
     */
    private String expireDay;
    /**
     * Index of the card last passed to onUpdateView; it selects the entry opened from the top
     * label and the small image, and it is re-centred after updateUserData.
     */
    private int currentPosition = 0;
    private boolean paySuccess;

    /**
     * Last index other than -1 reported to onCentreChanged; getView writes the left-days label
     * only for the card at this index.
     */
    private int centreIndex = -1;

    /**
     * user_goods_id of an expired centred card, set in onCentreChanged. When it is non-zero,
     * goToPay renews that entry instead of asking the server for a new one, and updateUserData
     * resets it to 0.
     */
    private int pendingUserGoodsId = 0;
    /**
     * user_goods_id being paid for, set in goToPay and sent with the status request after payment.
     */
    private int selectedUserGoodsId;
    /**
     * Pay point chosen in goToPay; its expire_day, converted to seconds, goes into the status
     * request.
     */
    private ShengPinPayPoint payPoint;

    /**
     * Seconds in one day, used to turn a remaining number of seconds into whole days.
     */
    private final long oneDaySeconds = 86400L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cbg_shengpin_detail_layout);
        // Bound to the main looper, so work posted through postToHandler runs on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        // shengPinBaseInfo is read from the intent in initDatas. If it is still null here,
        // initView is skipped and baseInfoMissing records that, so no card layout exists for later
        // callbacks.
        if (shengPinBaseInfo == null) {
            baseInfoMissing = true;
        } else {
            initView();
        }
        Intent intent = getIntent();
        // The action command and target id are read only when this flag is set; a missing command
        // extra then yields 0, which still takes the scroll-to-card path.
        boolean isComeFromMyDalroZa = intent.getBooleanExtra("isComeFromMyDalroZa", false);
        if (isComeFromMyDalroZa) {
            myShengPinActionCmd = intent.getIntExtra("myShengPinActionCmd", 0);
            myUserGoodsId = intent.getIntExtra("myUserGoodsId", 0);
        }
        //注册藏宝阁变化监听
        loginReceiver = new LoginBroadCast();
        // This receiver is unregistered again in onDestroy.
        CangBaoGeBroadcaster.registCangBaoGeChange(this, loginReceiver);

        // getLoginUserIdSafe yields an empty string when no user id is stored or the login status
        // is false.
        if (TextUtils.isEmpty(loginUserId)) {
            loginUserId = getLoginUserIdSafe(getActivity());
        }
    }

    @Override
    public void clickGuoQiTip() {

    }

    /**
     * Changes the alpha of the whole activity window. Callers use 0.5 while a popup is showing,
     * and PopupDismissListener uses 1.0 when it closes. FLAG_DIM_BEHIND is added on every call.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Returns the stored user id only when it is non-null, non-empty and the stored login status,
     * read with false as its second argument, is true; in every other case it returns "".
     */
    private String getLoginUserIdSafe(Context context) {
        String loginUserId = UserUtils.getLoginUserId(context);
        boolean loginStatus = UserUtils.getIsLoginStatus(context, false);
        return loginUserId == null || loginUserId.isEmpty() || !loginStatus ? "" : loginUserId;
    }

    /**
     * Writes the days left for the given card into the shared label, or clears it once expired.
     */
    private void showLeftDays(ShengPin sp) {
        // expire_time is in seconds, so the current time is divided down from milliseconds. For
        // example, 259,200 seconds left gives 259,200 / 86,400 = 3 days, while 86,399 seconds left
        // still shows 0 days because the division truncates.
        long left = sp.getExpire_time() - System.currentTimeMillis() / 1000;
        leftGongQingDayTv.setText(left > 0 ? String.format(getString(R.string.cbg_shengpin_left_day), (int) (left / oneDaySeconds)) : "");
    }


    /**
     * Builds the card layout in the given container, sets the count label, wires the effect edge,
     * and starts the entry animation once the first layout pass gives the layout a height.
     */
    private void initShengPinLayout(FrameLayout container) {
        shengPinLayout = new ShengPinLayout(this);
        shengPinLayout.setAdapter(new ShengPinCardAdapter());
        container.addView(shengPinLayout);
        shengPinLayout.init();
        shengPinLayout.setOnShengPinListener(this);
        // The status, top-label and paid-status views all start hidden; onCentreChanged later
        // reveals the set that matches the centred card.
        shengPinLayout.hideStatusView(true, true);
        shengPinLayout.hideToplabelView(true);
        shengPinLayout.hideHasPayStatusView(true);
        // gongQingNumberTv is assigned in the adapter's getBottomView, so that view must exist by
        // this point. The count is shown only when the cached list exists but is empty; a null
        // cachedInfo hides it, and a non-empty list leaves it unchanged.
        if (cachedInfo == null) {
            gongQingNumberTv.setVisibility(View.GONE);
        } else {
            if (cachedInfo.getList() != null) {
                if (cachedInfo.getList().size() > 0) {

                } else {
                    gongQingNumberTv.setVisibility(View.VISIBLE);
                    gongQingNumberTv.setText(String.format(getString(R.string.cbg_gongqing_number), String.valueOf(personNumber)));
                }
            }
        }
        // Tapping the effect edge logs two events and opens the picture dialog from
        // showGoodsPopup.
        shengPinLayout.mGongXiaoEdge.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogger.onEvent(getApplicationContext(), "藏宝阁_卡_功效：v1024_cbg_card_detail_gongxiao");
                GongQingEventTracker.GongXiaoClickEvent(getApplicationContext());
                showGoodsPopup();
            }
        });
        shengPinLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself at once, so the entry animation runs a single time
                // and not on every later layout pass.
                shengPinLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Slides the layout from one full height below its place up to 0 during the first
                // 500 ms, then holds at 0 for the remaining 500 ms, because the last two values
                // are both 0.
                ObjectAnimator animator = ObjectAnimator.ofFloat(shengPinLayout, "translationY", shengPinLayout.getHeight(), 0, 0).setDuration(1000);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // After the slide, the layout's own first animation runs, and the card to
                        // show is chosen only when that animation ends.
                        shengPinLayout.startFirstAnim(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                if (myShengPinActionCmd == 1 || myShengPinActionCmd == 0
                                        || myShengPinActionCmd == -2) {
                                    // Scans the cached list for the entry with myUserGoodsId. With
                                    // ids [7, 12, 30], a target of 12 gives pos 1 and a scroll; a
                                    // target of 7 gives pos 0, handled without scrolling through
                                    // onScrollToPositionFinish; an absent id leaves pos at -1, and
                                    // nothing happens.
                                    int pos = -1;
                                    if (cachedInfo != null) {
                                        List<ShengPin> list = cachedInfo.getList();
                                        int size1 = list.size();
                                        for (int i = 0; i < size1; i++) {
                                            if (list.get(i).getUser_goods_id() == myUserGoodsId) {
                                                pos = i;
                                                break;
                                            }
                                        }
                                    }
                                    if (pos > 0) { //说明该条数据开始不是处于中间
                                        shengPinLayout.scrollToPosition(pos);
                                    } else if (pos == 0) {
                                        onScrollToPositionFinish();
                                    }
                                } else {
                                    // A treasure the user does not hold has no list: nothing to scroll to.
                                    if (cachedInfo != null && cachedInfo.getList() != null && cachedInfo.getList().size() >= 1) {
                                        shengPinLayout.scrollToEnd();
                                    }
                                }
                            }
                        });
                    }
                });
                animator.start();
            }
        });
        // These calls read shengPinBaseInfo directly, so this method needs non-null base info,
        // which is the only case in which onCreate calls initView.
        shengPinLayout.setShengPinTipText(shengPinBaseInfo.getGoods_effect());
        shengPinLayout.setShengPinTypeText(shengPinBaseInfo.getGoods_effect_tag());
    }

    /**
     * 点击供请到家去输入地址的页面
     */
    private void showCardDialog() {
        // The popup is built once with the current base info and shown 300 ms later on the main
        // handler; a call made while it is already showing does nothing.
        postToHandler(new Runnable() {
            @Override
            public void run() {
                if (addressPopup == null) {
                    addressPopup = new AddressPopup(getActivity(), shengPinBaseInfo);
                    addressPopup.initWindow();
                    addressPopup.setAnimaStyle(R.style.Popupwindow);
                    addressPopup.setOnDismissListener(new PopupDismissListener());
                }
                if (addressPopup != null && !addressPopup.isShowing()) {
                    // Dims the window; PopupDismissListener resets the alpha when the popup
                    // closes.
                    setWindowAlpha(0.5f);
                    addressPopup.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                }
            }
        }, 300);
    }

    /**
     * Asks the server how many people hold this goods id and stores please_num in personNumber;
     * onError sets the count to 0, and onFinish updates the label. Returns at once when there is
     * no base info.
     */
    public void getShenPinRequestPersonNumber() {
        if (shengPinBaseInfo == null) {
            return;
        }
        ShengPinApi.getInstance(this).getGoodGongQingNumber(String.valueOf(shengPinBaseInfo.getGoods_id()), new StringCallback() {
            @Override
            public void onError(HttpResult<String> response) {
                super.onError(response);
                personNumber = 0;
            }

            @Override
            public void onFinish() {
                super.onFinish();

                // Shows the count only when cachedInfo exists with a null list, the case in which
                // initView makes this request.
                if (cachedInfo == null) {
                    gongQingNumberTv.setVisibility(View.GONE);
                } else {
                    if (cachedInfo.getList() == null) {
                        gongQingNumberTv.setVisibility(View.VISIBLE);
                        gongQingNumberTv.setText(String.format(getString(R.string.cbg_gongqing_number), String.valueOf(personNumber)));
                    }
                }
            }

            @Override
            public void onSuccess(HttpResult<String> response) {
                // Only a successful BaseData2 is parsed; optInt yields 0 when please_num is
                // missing, and a JSON error leaves personNumber unchanged.
                BaseData2 baseData = ResponseParser.convert(response.body());
                if (baseData.isSuccess()) {
                    String content = baseData.getContent();
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        String goods_id = jsonObject.optString("goods_id");
                        personNumber = jsonObject.optInt("please_num");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        });

    }

    /**
     * Nothing happens on a failed payment.
     */
    @Override
    public void onFail() {

    }


    @Override
    public void goToPay(final ShengPinPayPoint point) {
        // Kept for onGaiZiScrollFinish, which passes it to the pay-success screen.
        expireDay = String.valueOf(point.getExpire_day());
        GongQingEventTracker.onShengPinDetailGongQingEvent(getActivity());
        if (pendingUserGoodsId != 0) {
            payPoint = point;
            selectedUserGoodsId = pendingUserGoodsId;
            startPay(cachedInfo, point, pendingUserGoodsId);
        } else {
            String accessToken = UserUtils.getAccessToken(this);
            ShengPinApi.getInstance(this).getUserGoods(accessToken, shengPinBaseInfo.getGoods_id(), new StringCallback() {
                @Override
                public void onError(HttpResult<String> response) {
                    super.onError(response);

                }

                @Override
                public void onSuccess(HttpResult<String> response) {
                    BaseData2 baseData = ResponseParser.convert(response.body());
                    if (baseData.isSuccess()) {
                        String content = baseData.getContent();
                        try {
                            JSONObject jsonObject = new JSONObject(content);
                            int user_goods_id = jsonObject.optInt("user_goods_id");

                            payPoint = point;
                            selectedUserGoodsId = user_goods_id;
                            startPay(cachedInfo, point, user_goods_id);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void goToShowDialog() {
        showCardDialog();
    }

    /**
     * 显示圣品购买界面
     */
    private void showPayPopup() {
        // Built on first use; later calls reuse it and show it only if it is not already showing.
        // The two listener links send the popup's pay action to goToPay and its address action to
        // goToShowDialog.
        if (payPopup == null) {
            payPopup = new ComboSelectPopWindow(this, shengPinBaseInfo.getGoods_pay_point(), shengPinBaseInfo.getGoods_shop_id());
            payPopup.initWindow();
            payPopup.setAnimaStyle(R.style.Popupwindow);
            //在点击供清到家的地方添加点击事件
            payPopup.setGoToPayListener(this);
            payPopup.setOnGoToShowShiWuDialogListener(this);
            payPopup.setOnDismissListener(new PopupDismissListener());
        }
        if (payPopup != null && !payPopup.isShowing()) {
            setWindowAlpha(0.5f);
            // Anchored to the bottom edge of the decor view, with the window dimmed until the
            // popup is dismissed.
            payPopup.showAtLocation(this.getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }


    /**
     * Reports the finished order to the server with the selected user goods id, this goods id and
     * the pay point's duration in seconds; for example, expire_day 30 gives 30 * 60 * 60 * 24 =
     * 2,592,000. It needs payPoint and cachedInfo to be non-null.
     */
    private void requestGongQingStatus(String ordid, String accessToken, final ProgressDialog dialog) {
        ShengPinApi.getInstance(getActivity()).getUserGongQingStatus(accessToken, ordid, String.valueOf(selectedUserGoodsId), cachedInfo.getGoods_id(), payPoint.getExpire_day() * 60 * 60 * 24, new StringCallback() {

            @Override
            public void onError(HttpResult<String> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The progress dialog from onSuccess is closed in every outcome, unless the
                // activity is finishing.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onSuccess(HttpResult<String> response) {
                BaseData2 baseData = ResponseParser.convert(response.body());
                // Only a successful reply triggers updateUserData, which reloads the user's goods
                // and refreshes the cards.
                if (baseData.isSuccess()) {
                    //更新用户数据
                    updateUserData();
                }
            }
        });
    }

    @Override
    public void initDatas() {
        Intent intent = getIntent();
        shengPinBaseInfo = (ShengPinBaseInfo) intent.getSerializableExtra("shengpin");
        userShengPin = (ShengPin) intent.getSerializableExtra("userShengpin");
    }


    @Override
    public void onBackPressed() {
        if (!AppSdk.getInstance(getApplicationContext()).isGm() && !AppSdk.getInstance(getActivity()).isHideVip() && showCouponDialog) {
            boolean show = CouponDialogHelper.show(getActivity(),
                    "会员全场圣品7折",
                    "旺财旺姻缘必备", "", "");
            if (show) {
                showCouponDialog = false;
                return;
            }
        }
        // After that, a back press closes an open preview, is ignored while the layout has touch
        // disabled, and otherwise hides the overlay views and calls the layout's back step;
        // onShengPinBack is the callback that closes the screen.
        if (shengPinLayout != null) {
            if (shengPinLayout.isPreing) {
                shengPinLayout.closePreView();
                return;
            }
            if (!shengPinLayout.isEnableTouch) {
                return;
            }
            shengPinLayout.hideStatusView(true, true);
            shengPinLayout.hideToplabelView(true);
            shengPinLayout.hideHasPayStatusView(true);
            shengPinLayout.back();
        }
    }

    /**
     * Cleared once the coupon dialog has been shown in onBackPressed.
     */
    private boolean showCouponDialog = true;

    @Override
    public void onShengPinBack() {
        Intent it = new Intent();
        it.putExtra("ext_flag", payedFlag);
        setResult(RESULT_ACT, it);
        finish();
    }

    @Override
    public void onShengPinDataChanged() {

    }

    @Override
    public void onRequestFullScreen(boolean fullScreen) {

    }

    @Override
    public void onCoverOn(boolean flag) {

    }

    @Override
    public void onGaiZiScrollFinish() {
        CbgNavigator.goToPaySuccessActivity(getActivity(), shengPinBaseInfo, expireDay);
    }

    @Override
    public void onGongQingEnd(int position) {

    }

    @Override
    public void onScrollOnePositionFinish() {
        if (UserUtils.isShowHighLight1(this) && gongQingDaojiaBtn.getVisibility() != View.GONE) {
            if (oneHighLightShown && gongQingHighLightView != null) {
                gongQingHighLightView.dismiss();
                oneHighLightShown = false;
            }
            ViewGroup guideView = (ViewGroup) LayoutInflater.from(CbgShengPinActivity.this).inflate(R.layout.cbg_hight_item_layout, null);
            TextView title = (TextView) guideView.findViewById(R.id.cbg_highlight_title);
            title.setText(R.string.cbg_detail_gongqing_fubao);
            gongQingHighLightView = new HighLightView(getActivity()).setTargetView(gongQingDaojiaBtn).setCanTouchToDimiss(true).setGuideView(guideView).setLocationType(HighLightView.LOCATIONTYPE.TOP)
                    .setMaskType(HighLightView.MASK_TYPE.ROUNDRECT).setMaskAlpha(0).setOffsetX(120);
            // Tapping the guide opens introduction type 5, closes the guide and clears the stored
            // flag, so this guide is not offered again.
            guideView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    openIntroductionsDialog(CbgShengPinActivity.this, 5);
                    GongQingEventTracker.shuoMingClickEvent(getActivity(), shengPinBaseInfo.getGoods_name());
                    gongQingHighLightView.dismiss();
                    oneHighLightShown = false;
                    UserUtils.setShowHighLight1(CbgShengPinActivity.this, false);
                }
            });
            gongQingHighLightView.setListener(new HighLightListener() {
                @Override
                public void onShow(HighLightView highLightView) {

                }

                @Override
                public void onDismiss(HighLightView highLightView) {

                }
            });
            new HighLightHelper(this).init(gongQingHighLightView);
            oneHighLightShown = true;
        }
    }

    @Override
    public void onScrollToPositionFinish() {

    }

    @Override
    public void onScrollToEndFinish() {
        if (UserUtils.isShowHighLight(this)) {
            ViewGroup guideView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.cbg_hight_item_layout, null);
            TextView title = (TextView) guideView.findViewById(R.id.cbg_highlight_title);
            title.setText(R.string.cbg_buy_for_family);
            buyHighLightView = new HighLightView(getActivity()).setTargetView(buyButton).setCanTouchToDimiss(true).setGuideView(guideView).setLocationType(HighLightView.LOCATIONTYPE.TOP)
                    .setMaskType(HighLightView.MASK_TYPE.ROUNDRECT).setMaskAlpha(0).setOffsetX(100);
            guideView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    openIntroductionsDialog(CbgShengPinActivity.this, 4);
                    GongQingEventTracker.shuoMingClickEvent(getActivity(), shengPinBaseInfo.getGoods_name());
                    buyHighLightView.dismiss();
                    UserUtils.setShowHighLight(CbgShengPinActivity.this, false);
                }
            });
            buyHighLightView.setListener(new HighLightListener() {
                @Override
                public void onShow(HighLightView highLightView) {

                }

                @Override
                public void onDismiss(HighLightView highLightView) {
                    highLightShown = false;
                }
            });
            // Set before the helper runs; the view's onDismiss listener resets it.
            highLightShown = true;
            new HighLightHelper(this).init(buyHighLightView);
        }
    }

    @Override
    public void onTouchToBuyShengPin() {
        showPayPopup();
    }

    @Override
    public void onTouchShengPin() {
        if (shengPinBaseInfo != null) {
            GongQingEventTracker.xiaotuClickEvent(getActivity());
            CbgNavigator.goToShengPinWallper(getActivity(), shengPinBaseInfo, cachedInfo.getList().get(currentPosition));
        }
    }

    @Override
    public void onCentreChanged(final int index) {
        // index 为 -1 代表当前引导动画，否则就是卡牌从上跳到了中间的位置
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (-1 == index) {
                    shengPinLayout.hideStatusView(false, true);
                    shengPinLayout.hideToplabelView(true);
                    shengPinLayout.hideHasPayStatusView(true);
                    // Child 1 of mStatusView is used as the status button. Its text, background
                    // and colour switch between a repeat style when the cached list has entries
                    // and a first-buy style when it does not; both styles set a width of 296 dp
                    // converted to pixels.
                    Button button = (Button) shengPinLayout.mStatusView.getChildAt(1);
                    int width = ScreenUtils.dip2px(getActivity(), 296);
                    List<ShengPin> list = null;
                    if (cachedInfo != null) {
                        list = cachedInfo.getList();
                    }
                    if (list != null && list.size() > 0) {
                        button.setText(R.string.cbg_gongqing_again);
                        button.setBackgroundResource(R.drawable.cbg_main_item_click_btn);
                        button.setWidth(width);
                        button.setTextColor(getActivity().getResources().getColor(R.color.cbg_top_layout_title));
                    } else {
                        button.setText(R.string.cbg_garletec_buy_btn_title);
                        button.setBackgroundResource(R.drawable.cbg_sp_detail_gongqing_btn);
                        button.setWidth(width);
                        button.setTextColor(getActivity().getResources().getColor(R.color.cbg_gongfeng_qifutai_title));
                    }
                } else {
                    shengPinLayout.hideStatusView(true, false);
                    shengPinLayout.hideToplabelView(false);
                    shengPinLayout.hideHasPayStatusView(false);
                    // Remembered so that getView writes the left-days label only for this card.
                    centreIndex = index;
                    // Children 2, 3 and 4 are read again here and replace the references taken in
                    // getHasPayBottomView.
                    gongQingDaojiaBtn = (Button) shengPinLayout.mHasPayStatusView.getChildAt(2);
                    jixuGoumaiBtn = (Button) shengPinLayout.mHasPayStatusView.getChildAt(3);
                    qifutaiButton = (Button) shengPinLayout.mHasPayStatusView.getChildAt(4);
                    String accessToken = UserUtils.getAccessToken(getActivity());
                    if (cachedInfo != null) {
                        if (cachedInfo.getList() != null) {
                            // index must be a valid position in the cached list.
                            ShengPin shengPin = cachedInfo.getList().get(index);
                            showLeftDays(shengPin);
                            String user_goods_status = shengPin.getUser_goods_status();
                            // An expired entry ends with only the continue-buying button visible
                            // and stores its id in pendingUserGoodsId, so goToPay renews that
                            // entry.
                            if (user_goods_status != null && user_goods_status.equals("expired")) {
                                pendingUserGoodsId = shengPin.getUser_goods_id();
                                jixuGoumaiBtn.setVisibility(View.VISIBLE);
                                if (AppSdk.IS_QIFUTAI && userShengPin != null) {
                                    qifutaiButton.setVisibility(View.VISIBLE);
                                } else {
                                    qifutaiButton.setVisibility(View.GONE);
                                }
                                gongQingDaojiaBtn.setVisibility(View.GONE);
                                qifutaiButton.setVisibility(View.GONE);
                            } else {
                                jixuGoumaiBtn.setVisibility(View.GONE);
                                // For a live entry, the home-delivery button is visible only with
                                // a non-empty access token and, when base info exists, a non-zero
                                // shop id; the qifutai button needs both IS_QIFUTAI and a
                                // userShengPin.
                                if (accessToken != null && !accessToken.equals("")) {
                                    gongQingDaojiaBtn.setVisibility(View.VISIBLE);
                                }
                                if (AppSdk.IS_QIFUTAI && userShengPin != null) {
                                    qifutaiButton.setVisibility(View.VISIBLE);
                                } else {
                                    qifutaiButton.setVisibility(View.GONE);
                                }

                                if (shengPinBaseInfo != null) {
                                    if (shengPinBaseInfo.getGoods_shop_id() == 0 || accessToken == null || accessToken.equals("")) {
                                        gongQingDaojiaBtn.setVisibility(View.GONE);
                                    } else {
                                        gongQingDaojiaBtn.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    if (accessToken == null || accessToken.equals("")) {
                                        gongQingDaojiaBtn.setVisibility(View.GONE);
                                    }
                                }

                            }
                            // isGm hides the home-delivery button regardless of the checks above.
                            if (AppSdk.getInstance(getApplicationContext()).isGm()) {
                                if (gongQingDaojiaBtn != null) {
                                    gongQingDaojiaBtn.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Opens the introduction dialog of the given type at full display width, and neither back nor
     * an outside touch can cancel it. If the dialog has no window, nothing is shown.
     */
    public void openIntroductionsDialog(Activity context, int type) {
        introductionsDialog = new IntroductionsDialog(context, type, true);
        Display display1 = context.getWindowManager().getDefaultDisplay();
        Window dialogWindow = introductionsDialog.getWindow();
        if (dialogWindow == null) {
            return;
        }
        WindowManager.LayoutParams lp1 = dialogWindow.getAttributes();
        lp1.width = display1.getWidth();
        introductionsDialog.getWindow().setAttributes(lp1);
        introductionsDialog.setCancelable(false);
        introductionsDialog.setCanceledOnTouchOutside(false);
        introductionsDialog.show();
    }


    /**
     * 显示圣品名片类
     */
    private void showGoodsPopup() {
        // Built once with the popup pictures from the base info and reused on later taps, shown
        // only when it is not already up.
        String[] popupPicUrl = shengPinBaseInfo.getGoods_popup_pic();
        final int length = popupPicUrl.length;
        if (goodsPopupDialog == null) {
            goodsPopupDialog = new GoodsPopupDialog(this, popupPicUrl, true);
            Display display1 = this.getWindowManager().getDefaultDisplay();
            Window dialogWindow = goodsPopupDialog.getWindow();
            if (dialogWindow == null) {
                return;
            }
            WindowManager.LayoutParams lp1 = dialogWindow.getAttributes();
            lp1.width = display1.getWidth();
            goodsPopupDialog.getWindow().setAttributes(lp1);
            goodsPopupDialog.setCancelable(false);
            goodsPopupDialog.setCanceledOnTouchOutside(false);
        }
        if (!goodsPopupDialog.isShowing()) {
            goodsPopupDialog.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver registered through CangBaoGeBroadcaster in onCreate.
        if (loginReceiver != null) {
            unregisterReceiver(loginReceiver);
        }
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cbg_back_btn) {
            onBackPressed();
        } else if (view.getId() == R.id.cbg_top_right) {
            EventLogger.onEvent(getApplicationContext(), "藏宝阁_卡_说明：v1024_cbg_card_detail_shuoming");
            GongQingEventTracker.shuoMingClickEvent(getActivity(), shengPinBaseInfo.getGoods_name());
            openIntroductionsDialog(this, 0);
        } else if (view.getId() == R.id.cbg_sp_operation_item_bottom_status_image) {
            EventLogger.onEvent(getApplicationContext(), "藏宝阁_卡_恭请：v1024_cbg_card_detail_gongqing1");
            showPayPopup();
        } else if (view.getId() == R.id.cbg_sp_operation_item_bottom_gongqindaojia) {
            GongQingEventTracker.gongqingDaojiaEvent(getActivity(), shengPinBaseInfo.getGoods_name());
            showCardDialog();
        }  else if (view.getId() == R.id.cbg_sp_operation_item_bottom_jixugoumai) {
            GongQingEventTracker.jixugongqingClickEvent(getActivity(), shengPinBaseInfo.getGoods_name());
            showPayPopup();
        } else if (view.getId() == R.id.cbg_sp_item_top_text) {
            if (!shengPinLayout.enableEvents()) return;
            CbgNavigator.goToCbgWishActivity(this, cachedInfo.getList().get(currentPosition));
        } else if (view.getId() == R.id.cbg_sp_operation_item_gongfengto_qifutai_btn) {
            AnalyticsUtil.onEvent(this, "V1014_cangbaoge_gongfeng_click");
            if (userShengPin != null && shengPinBaseInfo != null) {
                AppSdk.getInstance(this).getCangBaoGeClick().gongFengQifutai(this, userShengPin, shengPinBaseInfo);
            }
        }
    }

    /**
     * Posts immediately when delayMillis is 0 or less and otherwise after the delay; nothing is
     * posted if handler is null.
     */
    private void postToHandler(Runnable runnable, int delayMillis) {
        if (handler != null) {
            if (delayMillis > 0) {
                handler.postDelayed(runnable, delayMillis);
            } else {
                handler.post(runnable);
            }
        }
    }

    //圣品卡片适配器
    public class ShengPinCardAdapter extends ShengPinLayout.ShengPinAdapter<ShengPin> {
        /**
         * The count is the size of the cached list, or 0 when cachedInfo or its list is null or
         * empty, so a user with no entries gets no cards.
         */
        @Override
        public int getCount() {
            if (cachedInfo != null) {
                List<ShengPin> list = cachedInfo.getList();
                if (list != null && list.size() >= 1) {
                    return cachedInfo.list.size();
                }
            }
            return 0;
        }

        @Override
        public ShengPin getItem(int position) {
            if (cachedInfo != null) {
                List<ShengPin> list = cachedInfo.getList();
                if (list != null && list.size() >= 1) {
                    return cachedInfo.getList().get(position);
                }
            }
            return null;
        }

        @Override
        public View getTitleView(ViewGroup parent) {
            View topLayout = getLayoutInflater().inflate(R.layout.cbg_base_top_layout, null);
            backButton = (ImageView) DisplayUtils.findView(topLayout, R.id.cbg_back_btn);
            backButton.setOnClickListener(CbgShengPinActivity.this);
            titleView = (TextView) DisplayUtils.findView(topLayout, R.id.cbg_top_title);
            titleView.setText(shengPinBaseInfo.getGoods_name());
            topRightView = (TextView) DisplayUtils.findView(topLayout, R.id.cbg_top_right);
            topRightView.setText(R.string.cbg_explain);
            topRightView.setBackgroundResource(R.drawable.cbg_top_layout_right_bg);
            topRightView.setOnClickListener(CbgShengPinActivity.this);
            return topLayout;
        }

        @Override
        public View getTopLabelView(ViewGroup parent) {
            View view = getLayoutInflater().inflate(R.layout.cbg_layout_shengpin_item_toplabel, null);
            DisplayUtils.findViewAndClick(view, R.id.cbg_sp_item_top_text, CbgShengPinActivity.this);
            return view;
        }

        @Override
        public ViewGroup getBottomView() {
            ViewGroup bottomView = (ViewGroup) getLayoutInflater().inflate(R.layout.cbg_layout_sp_item_bottom, null);
            buyButton = (Button) DisplayUtils.findViewAndClick(bottomView, R.id.cbg_sp_operation_item_bottom_status_image, CbgShengPinActivity.this);
            gongQingNumberTv = (TextView) DisplayUtils.findView(bottomView, R.id.cbg_sp_qing_number);
            return bottomView;
        }

        @Override
        public ViewGroup getHasPayBottomView() {
            ViewGroup bottomHavePayView = (ViewGroup) getLayoutInflater().inflate(R.layout.cbg_layout_haspay_sp_item_bottom, null);
            hasGongQingDayTv = (TextView) DisplayUtils.findView(bottomHavePayView, R.id.cbg_sp_has_gongqing_day_tv);
            leftGongQingDayTv = (TextView) DisplayUtils.findView(bottomHavePayView, R.id.cbg_sp_left_gongqing_day_tv);
            gongQingDaojiaBtn = (Button) DisplayUtils.findViewAndClick(bottomHavePayView, R.id.cbg_sp_operation_item_bottom_gongqindaojia, CbgShengPinActivity.this);
            jixuGoumaiBtn = (Button) DisplayUtils.findViewAndClick(bottomHavePayView, R.id.cbg_sp_operation_item_bottom_jixugoumai, CbgShengPinActivity.this);
            qifutaiButton = (Button) DisplayUtils.findViewAndClick(bottomHavePayView, R.id.cbg_sp_operation_item_gongfengto_qifutai_btn, CbgShengPinActivity.this);
            return bottomHavePayView;
        }

        @Override
        public View getEndView() {
            View endView = getLayoutInflater().inflate(R.layout.cbg_layout_sp_item_end, null);
            return endView;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View spItemView = getLayoutInflater().inflate(R.layout.cbg_layout_sp_item, null);
            ShengPinView shengPinView = (ShengPinView) DisplayUtils.findView(spItemView, R.id.cbg_sp_item_spview);
            ShengPin sp = getItem(position);
            //过期显示过期图，否则显示清晰图
            if (sp != null) {
                String user_goods_status = sp.getUser_goods_status();
                if (user_goods_status != null && user_goods_status.equals("expired")) {
                    ImageLoader2.getInstance().loadUrlImage(CbgShengPinActivity.this, shengPinBaseInfo.getGoods_expire_pic(), shengPinView, R.drawable.cbg_sp_detail_default);
                } else {
                    ImageLoader2.getInstance().loadUrlImage(CbgShengPinActivity.this, shengPinBaseInfo.getGoods_distinct_pic(), shengPinView, R.drawable.cbg_sp_detail_default);
                }
                // Seconds left are expire_time minus the current time in seconds; for example,
                // 172,800 seconds left on the centred card gives 172,800 / 86,400 = 2 days.
                long expire_time = sp.getExpire_time();
                long currentTimeMillis = System.currentTimeMillis();
                long l = currentTimeMillis / 1000;

                getString(R.string.cbg_shengpin_has_gongqing);
                String leftDay = getString(R.string.cbg_shengpin_left_day);
                long l1 = expire_time - l;
                // Only the centred card writes the single shared leftGongQingDayTv; once expired
                // (0 or fewer seconds left), the text is cleared.
                if (l1 > 0 && position == centreIndex) {
                    int day = (int) (l1 / (60 * 60 * 24));
                    String leftfGongQingDay = String.format(leftDay, day);
                    leftGongQingDayTv.setText(leftfGongQingDay);
                } else if (position == centreIndex) {
                    leftGongQingDayTv.setText("");
                }
            } else {
                ImageLoader2.getInstance().loadUrlImage(CbgShengPinActivity.this, shengPinBaseInfo.getGoods_distinct_pic(), shengPinView, R.drawable.cbg_sp_detail_default);
            }
            return spItemView;
        }

        @Override
        public void onUpdateView(int position, View childView, View topTextView, ImageView imageView, int cardTotalType, boolean isCurrent) {
            final ShengPin shengPin = getItem(position);
            currentPosition = position;
            ShengPinView shengPinView = (ShengPinView) childView.findViewById(R.id.cbg_sp_item_spview);
            FontTextView mTopLabelTextView = (FontTextView) topTextView.findViewById(R.id.cbg_sp_item_top_text);
            //过期显示过期图，否则显示清晰图
            String user_goods_status = shengPin != null ? shengPin.getUser_goods_status() : null;
            if (user_goods_status != null && user_goods_status.equals("expired")) {
                ImageLoader2.getInstance().loadUrlImage(CbgShengPinActivity.this, shengPinBaseInfo.getGoods_expire_pic(), shengPinView, R.drawable.cbg_sp_detail_default);
            } else {
                ImageLoader2.getInstance().loadUrlImage(CbgShengPinActivity.this, shengPinBaseInfo.getGoods_distinct_pic(), shengPinView, R.drawable.cbg_sp_detail_default);
            }
            if (shengPin != null) {
                int userGoodsId = shengPin.getUser_goods_id();
                final ShengPin wishPin = GoodsDao.getInstance(getActivity()).findShengPinByUserGoodsId(userGoodsId);
                String wish_name = wishPin != null ? wishPin.getWish_name() : null;
                // Once a wish name exists, the top label is hidden but keeps its space in the
                // layout, so the card keeps its size.
                if (wish_name != null && !wish_name.equals("")) {
                    mTopLabelTextView.setVisibility(View.INVISIBLE);
                } else {
                    mTopLabelTextView.setVisibility(View.VISIBLE);
                }
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a wish record, a wish name or a birthday, the image opens the
                        // wish screen; otherwise it shows the saved wish in a centred popup with
                        // the window dimmed.
                        if (wishPin == null || wishPin.getWish_name().equals("") || wishPin.getWish_birthday_str().equals("")) {
                            CbgNavigator.goToCbgWishActivity(CbgShengPinActivity.this, shengPin);
                        } else {
                            wishDialog = new WishPopup(getActivity(), wishPin);
                            wishDialog.initWindow();
                            wishDialog.setAnimaStyle(R.style.Popupwindow);
                            wishDialog.setOnDismissListener(new PopupDismissListener());
                            if (!wishDialog.isShowing()) {
                                setWindowAlpha(0.5f);
                                wishDialog.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                            }
                        }
                        GongQingEventTracker.qiyuanBtnClickEvent(getActivity());
                    }
                });

                if (wishPin != null) {
                    String wish_goods_status = wishPin.getUser_goods_status();
                    // The flow effect runs only for a wish entry whose status is present and not
                    // expired.
                    if (wish_goods_status == null || wish_goods_status.equals("expired")) {
                    } else {

                        ShapeFlowView shapeFlow = (ShapeFlowView) childView.findViewById(R.id.cbg_sp_item_flow);
                        shapeFlow.setVisibility(View.VISIBLE);
                        // Thirty shapes, each with a random value from 0 up to 40, are created
                        // once per flow view and reused on later updates.
                        if (!shapeFlow.hasEntity()) {
                            List<ShapeEntity> list = new ArrayList<>();
                            for (int i = 0; i < 30; i++) {
                                double s = Math.random() * 40;
                                FlowShapeEntity flowShapeEntity = new FlowShapeEntity(s, 0.4f, childView);
                                list.add(flowShapeEntity);
                            }
                            shapeFlow.setShapeEntity(list);
                        }
                        shapeFlow.start(300);
                    }
                    //显示自定义祝福的文字，当开过供侍之后
                    shengPinView.setUserShengPinMessage(wishPin);
                }
            }
        }
    }

    @Override
    public void onSuccess(final String orderId) {
        AppSdk.getInstance(this).getCangBaoGeClick().paySuccess(this);
        PrizeHelper.getPrize(this, new PrizeHelper.PrizeCallback() {
            @Override
            public void onSuccess(CouponModel mCouponModel) {
                // Whenever this callback runs, it sets dialog type 1 and stores the coupon.
                CbgChoiceActivity.showDialogType = 1;
                CbgChoiceActivity.mCouponModel = mCouponModel;
            }
        });
        if (LoginManager2.getMsgHandler().isLogin()) {
            if (!LoginManager2.getMsgHandler().getUserInFo().isVip()) {
                CbgChoiceActivity.showDialogType = 2;
            }
        }
        paySuccess = true;
        payedFlag = true;
        findViewById(R.id.couponView).setVisibility(View.GONE);
        //发送支付成功广播

        Intent intent = new Intent();
        intent.setAction(PAY_SUCCESS_BROADCAST);
        sendBroadcast(intent);
        // The token is captured now so the optionally delayed status request can use it.
        final String accessToken = UserUtils.getAccessToken(this);
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.show();
        // Under isGm, the status request waits 2000 ms and is skipped if the activity is finishing
        // by then; the dialog is closed in that request's onFinish.
        if (AppSdk.getInstance(getApplicationContext()).isGm()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        requestGongQingStatus(orderId, accessToken, dialog);
                    }
                }
            }, 2000);
        } else {
            requestGongQingStatus(orderId, accessToken, dialog);
        }
    }

    /**
     * Registered in onCreate and unregistered in onDestroy; onReceive takes no action.
     */
    public class LoginBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }

    /**
     * Restores full window alpha when any of this screen's popups closes, undoing
     * setWindowAlpha(0.5f).
     */
    public class PopupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            setWindowAlpha(1.0f);
        }
    }

    /**
     * Reloads the user's normal and expired goods from the server into GoodsDao, then rebuilds
     * cachedInfo and refreshes the cards.
     */
    public void updateUserData() {
        String accessToken = UserUtils.getAccessToken(this);
        ShengPinApi.getInstance(getActivity()).getUserGoodsWish(accessToken, "normal,expired", 0, 0, new StringCallback() {
            @Override
            public void onFinish() {
                super.onFinish();
                // Reloads from GoodsDao, where onSuccess stores each parsed entry.
                cachedInfo = GoodsDao.getInstance(getActivity()).findShengPinByGoodsId(shengPinBaseInfo.getGoods_id());
                // A new purchase, with no pending id, asks the layout for a new card; a renewal
                // only clears pendingUserGoodsId. The card at currentPosition is then re-centred
                // and the layout redrawn.
                if (pendingUserGoodsId == 0) {
                    shengPinLayout.requestShengPin();
                } else {
                    pendingUserGoodsId = 0;
                }
                if (shengPinLayout != null) {
                    onCentreChanged(currentPosition);
                    shengPinLayout.notifyDataChanged();
                }
            }

            @Override
            public void onSuccess(HttpResult<String> response) {
                BaseData2 baseData = ResponseParser.convert(response.body());
                if (baseData.isSuccess()) {
                    String content = baseData.getContent();
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        JSONArray user_goods = jsonObject.optJSONArray("user_goods");
                        // If the response has no user_goods array, optJSONArray returns null and
                        // this loop stores nothing.
                        for (int i = 0; user_goods != null && i < user_goods.length(); i++) {
                            // Each entry is rebuilt from its JSON fields, with the opt getters
                            // giving default values for missing keys, and written to GoodsDao with
                            // insertOrUpdate.
                            ShengPin shengPin = new ShengPin();
                            JSONObject jsonObject1 = user_goods.getJSONObject(i);
                            shengPin.setUser_goods_id(jsonObject1.optInt("user_goods_id"));
                            shengPin.setGoods_id(jsonObject1.optInt("goods_id"));
                            shengPin.setExpire_time(jsonObject1.optInt("expire_time"));
                            shengPin.setUser_goods_status(jsonObject1.optString("user_goods_status"));
                            shengPin.setUser_wish_id(jsonObject1.optInt("user_wish_id"));
                            shengPin.setGoods_wish_type(jsonObject1.optString("goods_wish_type"));
                            shengPin.setWish_name(jsonObject1.optString("wish_name"));
                            shengPin.setWish_birthday_str(jsonObject1.optString("wish_birthday_str"));
                            shengPin.setWish_content(jsonObject1.optString("wish_content"));
                            shengPin.setWish_ext_name(jsonObject1.optString("wish_ext_name"));
                            shengPin.setWish_ext_birthday_str(jsonObject1.optString("wish_ext_birthday_str"));
                            shengPin.setWish_ext_birthday(jsonObject1.optString("wish_ext_birthday"));
                            shengPin.setWish_family_name(jsonObject1.optString("wish_family_name"));
                            shengPin.setWish_status(jsonObject1.optString("wish_status"));
                            GoodsDao.getInstance(getActivity()).insertOrUpdateOneShengPinBuyInfo(shengPin);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    @Override
    public void show(HighLightView highLightView) {
        highLightView.show();
    }

    /**
     * Entry from the intent extra "userShengpin"; when it is null, the qifutai button stays hidden
     * and its click does nothing.
     */
    private ShengPin userShengPin;

    /**
     * Result code that onShengPinBack sets before closing the screen.
     */
    private static final int RESULT_ACT = 50;

    /**
     * Needs shengPinBaseInfo and a non-null result from GoodsDao. It loads the cached entries for
     * the goods id, requests the holder count when the list is null, then builds the card layout
     * inside cbg_sp_operation.
     */
    private void initView() {
        cachedInfo = GoodsDao.getInstance(getActivity()).findShengPinByGoodsId(shengPinBaseInfo.getGoods_id());
        if (cachedInfo.getList() == null) { //没有生成圣品的
            getShenPinRequestPersonNumber();
        }
        FrameLayout operationView = (FrameLayout) DisplayUtils.findView(this, R.id.cbg_sp_operation);
        initShengPinLayout(operationView);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2) {
            // 地区选择界面返回
            areaId = data.getIntExtra("area", 0);
            country = data.getStringExtra("country");
            province = data.getStringExtra("province");
            city = data.getStringExtra("city");
            district = data.getStringExtra("district");
            addressPopup.setAreaId(areaId);
            addressPopup.setCountryStr(country);
            addressPopup.setProvinceStr(province);
            addressPopup.setCityStr(city);
            addressPopup.setDistrictStr(district);
            addressPopup.setAreaResult();

        } else if (resultCode == 121) {
            if (shengPinLayout != null) {
                refreshUserGoodsWish();
            }
        }
        if (AppSdk.getInstance(getApplicationContext()).isGm()) {
            PayHelper.handlePayResultForGm(requestCode, resultCode, data, this);
        } else {
            PayHelper.handlePayResult(requestCode, resultCode, data, this);
        }
    }


    /**
     * Sends the same request and parsing as updateUserData, but onFinish only reloads cachedInfo
     * and redraws, without requesting a card, re-centring or touching pendingUserGoodsId.
     */
    private void refreshUserGoodsWish() {
        String accessToken = UserUtils.getAccessToken(this);
        ShengPinApi.getInstance(getActivity()).getUserGoodsWish(accessToken, "normal,expired", 0, 0, new StringCallback() {
            @Override
            public void onFinish() {
                super.onFinish();
                // Reloaded in onFinish, so the layout shows what GoodsDao holds after success or
                // failure.
                cachedInfo = GoodsDao.getInstance(getActivity()).findShengPinByGoodsId(shengPinBaseInfo.getGoods_id());
                if (shengPinLayout != null) {
                    shengPinLayout.notifyDataChanged();
                }
            }

            @Override
            public void onSuccess(HttpResult<String> response) {
                BaseData2 baseData = ResponseParser.convert(response.body());
                if (baseData.isSuccess()) {
                    String content = baseData.getContent();
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        JSONArray user_goods = jsonObject.optJSONArray("user_goods");
                        for (int i = 0; user_goods != null && i < user_goods.length(); i++) {
                            ShengPin shengPin = new ShengPin();
                            JSONObject jsonObject1 = user_goods.getJSONObject(i);
                            shengPin.setUser_goods_id(jsonObject1.optInt("user_goods_id"));
                            shengPin.setGoods_id(jsonObject1.optInt("goods_id"));
                            shengPin.setExpire_time(jsonObject1.optInt("expire_time"));
                            shengPin.setUser_goods_status(jsonObject1.optString("user_goods_status"));
                            shengPin.setUser_wish_id(jsonObject1.optInt("user_wish_id"));
                            shengPin.setGoods_wish_type(jsonObject1.optString("goods_wish_type"));
                            shengPin.setWish_name(jsonObject1.optString("wish_name"));
                            shengPin.setWish_birthday_str(jsonObject1.optString("wish_birthday_str"));
                            shengPin.setWish_content(jsonObject1.optString("wish_content"));
                            shengPin.setWish_ext_name(jsonObject1.optString("wish_ext_name"));
                            shengPin.setWish_ext_birthday_str(jsonObject1.optString("wish_ext_birthday_str"));
                            shengPin.setWish_ext_birthday(jsonObject1.optString("wish_ext_birthday"));
                            shengPin.setWish_family_name(jsonObject1.optString("wish_family_name"));
                            shengPin.setWish_status(jsonObject1.optString("wish_status"));
                            GoodsDao.getInstance(getActivity()).insertOrUpdateOneShengPinBuyInfo(shengPin);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }
}
