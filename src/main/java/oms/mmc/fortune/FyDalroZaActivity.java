/*
 * Shows the detail page for one talisman group. A DalroZaLayout, filled by the inner FuAdapter,
 * pages through the entries of mShowingFu.list, and the entry at the centre becomes mOwner. mOwner
 * drives the bottom status icon and the qing, kaiguang and jiachi purchase paths. Data comes from
 * the shared DalroZaManager: onCreate builds the view at once or, when the manager has nothing
 * yet, after notifyUpdate reaches onDalroZaDataChanged, and later reloads return through that
 * callback under one-shot flags. Payments go through the parent's pay() and requestFreePay();
 * onPaySuccess updates the owner and starts the layout's animation, whose end callbacks refresh
 * icons and open the signature, guide or success dialogs. Expiry state is recomputed from
 * purchase, kaiguang and jiachi timestamps in onUpdateView and showFuDetailDialog and is shared
 * through hasShowGuoQi, hasShowShiXiao and isNeedGoToEnd.
 */
package oms.mmc.fortune;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.umeng.analytics.MobclickAgent;

import analytics.AnalyticsUtil;
import almanac.ActivityUtils;
import almanac.DisplayUtils;
import almanac.LingJiConfig;
import almanac.PreferenceHelper;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import app.callback.DataCallback;
import app.dialog.GuideDialog;
import app.dialog2.DadeDialog;
import app.dialog2.DatePickerDialog;
import app.dialog2.IntroductionDialog;
import app.dialog2.VerifyDialog;
import app.fortune.pay.BroadcastHelper;
import app.fortune.pay.FortunePayFragment;
import app.fu.track.AppPrefs;
import app.fu.track.EventTracker;
import app.fu.track.FuApiClient;
import app.fu.track.FuLauncher;
import app.fu.track.DalroZaDataUtils;
import app.fu.track.UserLabelTask;
import app.highlight.HighlightController;
import app.highlight.HighlightShower;
import app.imagerequest.ImageRequests;
import app.listener2.AnimatorListenerAdapterStub;
import app.login.facade.LoginManager2;
import app.lunar.LunarConverter;
import app.network.DataPickManager;
import dialog.BaseDialog;
import error.RequestError;
import fortune.fu.DalroZaOrders;
import kotlin.jvm.functions.Function0;
import highlight.HighLightListener;
import kotlin.Unit;
import dalroza.DalroZaDataListener;
import dalroza.DalroZaManager;
import login.core.AccountManager;
import order2.OrderStore;
import app.effect.DotParticle;
import http.ResponseCallback;
import app.shape.ShapeEntity;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import oms.mmc.app.WebBrowserActivity;
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.bean.DialogBean;
import oms.mmc.fortunetelling.baselibrary.util.DateUtil;
import oms.mmc.fortunetelling.baselibrary.util.OnlineDataManager;
import oms.mmc.fortunetelling.baselibrary.util.RatingPrefs;
import oms.mmc.fortunetelling.baselibrary.util.ScreenshotSaver;
import oms.mmc.fortunetelling.baselibrary.util.StringUtils;
import oms.mmc.fortunetelling.baselibrary.widget.LoadingDialog;
import oms.mmc.fortunetelling.pray.qifutai.MainActivity;
import oms.mmc.fu.module.bean.DalroZa;
import oms.mmc.fu.module.bean.UserLabel;
import oms.mmc.fu.module.order.DaDeFuYunPayer;
import oms.mmc.fu.module.order.PaymentParams;
import oms.mmc.fu.ui.creator.DadeFuyunItemsCreator;
import oms.mmc.fu.view.EditBySpaceLayout;
import oms.mmc.fu.view.FiveFuLayout;
import oms.mmc.fu.view.FiveFuView;
import oms.mmc.fu.view.FourFuLayout;
import oms.mmc.fu.view.FuView;
import oms.mmc.fu.view.FyTitleView;
import oms.mmc.fu.view.DalroZaLayout;
import oms.mmc.fu.view.LunarDatePicker;
import oms.mmc.fu.view.ShapeFlowView;
import oms.mmc.fu.view.UnknowFuLayout;
import oms.mmc.lib_highlight.HighLightView;
import oms.mmc.lingji.plug.R;
import oms.mmc.numerology.Lunar;
import oms.mmc.pay.MMCPayController;
import oms.mmc.widget.FontButton;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 灵符详情界面
 */
public class FyDalroZaActivity extends TalismanPayFragment implements DalroZaLayout.OnDalroZaListener, View.OnClickListener, DalroZaDataListener, HighlightShower {

    /**
     * The paging view holding one page per entry of mShowingFu.list. initLayout builds it, and
     * builds a new one when onDalroZaDataChanged replaces the old instance after a drawing
     * session.
     */
    private DalroZaLayout dalroZaLayout = null;
    /**
     * Entry at the layout's centre, set by onCentreChanged from mShowingFu.list. It is null when
     * the centre is position -1, which the click handlers and prepareParams read as "no entry yet,
     * start with a qing".
     */
    private DalroZa mOwner = null;
    /**
     * Talisman that getRecommendFu links to this one. A tap on recommendText opens it and closes
     * this page.
     */
    private DalroZa mRecommend = null;
    /**
     * Group looked up by fuType and mFuSubId from the manager's wrapped lists. Its list holds the
     * entries that the adapter pages over, and its qing state decides which bottom views show.
     */
    private DalroZa mShowingFu = null;
    private Handler handler;
    /**
     * Last non-negative centre position. When the centre moves to -1, onCentreChanged passes
     * whether a real position was centred before as the first argument of hideStatusView.
     */
    private int mCurrentPos = -1;

    /**
     * Shared manager instance. This page adds itself as a listener in onCreate and onResume and
     * removes itself in onPause, so reload results are not received while paused.
     */
    private DalroZaManager dataManager = null;
    /**
     * One-based category from the "ext_data" extra, default 1. Every array lookup subtracts 1.
     * Category 7 with sub id 3, 6, 7 or 9 selects the multi-talisman page.
     */
    private int fuType = 0;
    /**
     * Index within the category, from "ext_data_1". It is used directly, without subtracting 1, as
     * the item index in the string arrays.
     */
    private int mFuSubId = 0;
    /**
     * Launch action from "ext_flag". 1 scrolls to the end after the entry animation. 10000 scrolls
     * to the end and, 3000 ms later, requests a free qing, but only when the list has more than
     * one entry.
     */
    private int flag = 0;
    /**
     * True when the "ext_data_7" tag equals "launch_free_fu". checkPayType then offers the free
     * kaiguang or jiachi named by freeType.
     */
    private boolean isFreeShow = false;
    /**
     * Set by a QING payment. The next onDalroZaDataChanged clears it, reloads mShowingFu and plays
     * the qing animation on the existing layout.
     */
    private boolean isNeedUpdate = false;
    /**
     * This field and the four text and image fields after it are assigned by
     * FuAdapter.getBottomView. initLayout and refreshTopIcon read them once the layout has built
     * its bottom view.
     */
    private ImageView statusImageView = null;
    private ImageView huafuImageView = null;
    private TextView fuNameText = null;
    private TextView recommendText = null;
    private TextView buyNumberText = null;

    /**
     * Receiver whose only effect is to set isNeedUpdateAfterBack. It is registered through
     * BroadcastHelper in onResume.
     */
    private BroadcastReceiver changeDataReceiver = null;

    /**
     * Talisman image decoded once for mShowingFu. Every single-talisman page and the detail dialog
     * with flagType 1 reuse it, and onDestroy recycles it.
     */
    private Bitmap fubitmap = null;

    /**
     * 如果当前界面需要刷新数据返回到上次界面，就设置这个值
     */
    private boolean isNeedUpdateAfterBack = false;

    /**
     * Rebuilt on every showQianMingDialog call. Its tag holds the UserLabel being edited, and
     * saveQianMingLabel reads that tag back when writing the inputs.
     */
    private BaseDialog qianMingDialog = null;
    /**
     * Created on first use and reused afterwards. Only its message text changes between calls.
     */
    private BaseDialog gongXiaoDialog = null;
    private BaseDialog tuiJianDialog = null;
    /**
     * Created on the first showLoginDialog call and reused. Its content and listeners are set
     * again on each call.
     */
    private BaseDialog loginDialog;

    /**
     * Set when the login button is tapped. onResume clears it and shows a sync toast when the user
     * returns logged in.
     */
    private boolean waitingLoginCallBack = false;
    /**
     * Built in initView. Both the cancel confirmation and the "missing fields" prompt of the
     * signature form use it.
     */
    private DialogInterface.OnClickListener wishDialogListener = null;

    /**
     * Set when onCreate finds no data. The next onDalroZaDataChanged calls initView once and
     * clears it.
     */
    private boolean isNeedUpdateView = false;

    private BaseLingJiApplication application;

    private int action = 0;

    /**
     * Highlight shown by onScrollToEndFinish. isAlreadyShowEndHighLight tells onBackPressed that
     * it is on screen and must be dismissed.
     */
    private HighLightView endHighLight;
    private FontButton endBtn;
    /**
     * Guide created by showGuideView. onLongShowing is true while it is visible, and showGuideView
     * and onBackPressed use that flag to dismiss it.
     */
    private HighLightView guideIV;
    private boolean isAlreadyShowEndHighLight = false;
    private boolean onLongShowing = false;
    /**
     * 已请此符的人数
     */
    private int buyNum = 0;
    /**
     * Command passed in from the my-talisman page; 1, 0 and -2 make the entry animation scroll to
     * the item whose id is myDalroZaId.
     */
    private int myDalroZaActionCmd = -1;
    /**
     * Id matched against each entry's getFuId() after the entry animation. It is used only when
     * the group itself has no id.
     */
    private String myDalroZaId;

    /**
     * 当加持过期或试效时应该滑到最后
     */
    private boolean isNeedGoToEnd = false;
    /**
     * 从验证弹框进入填写信息
     */
    private boolean isWriteInfoFromVerify = false;

    /**
     * Set by the end view's "qing again" button. onQingfuEnd logs an extra event when it is set.
     */
    private boolean qingAgain = false;
    private boolean hasNotShowCeremonyDialog = false;
    /**
     * Set by onHuaFuEnd. It makes the next onDalroZaDataChanged remove the layout and build a new
     * one.
     */
    private boolean needUpdate = false;

    /**
     * 是否已经提醒过过期
     */
    private boolean hasShowGuoQi = false;
    /**
     * 是否已经提醒过试效
     */
    private boolean hasShowShiXiao = false;

    /**
     * These two flags are updated together by onCoverOn. covered gates the start animation of the
     * multi-talisman layout on page 0 in onUpdateView.
     */
    public boolean notCovered = false;
    public boolean covered = false;


    /**
     * Both buttons share one listener, which must tell them apart by its which argument. confirm
     * is the positive button and cancle the negative one.
     */
    private AlertDialog createAlertDialog(int title, int message, int confirm, int cancle, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setTitle(title);

        builder.setNegativeButton(cancle, listener);
        builder.setPositiveButton(confirm, listener);
        return builder.create();
    }


    /**
     * Paired with addKeepScreenOn. onPaySuccess sets the flag for kaiguang and jiachi, and
     * onKaiguangEnd or onJiachiEnd clears it when the animation ends.
     */
    private void clearKeepScreenOn() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }


    private void addKeepScreenOn() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }


    /**
     * Gate for showRecommendText. It stays false unless the online config turns it on.
     */
    private boolean openRecommend = false;

    /**
     * Refreshes the online config and parses the "enable_recommend_text" entry as JSON. A missing
     * "enable" key sets false, and a null, empty or unparsable entry leaves the field unchanged.
     */
    private void getIsShowRecommend() {
        LingJiConfig.update(getApplicationContext());
        String response = LingJiConfig.getData(getApplicationContext(), "enable_recommend_text");
        if (response != null && !response.equals("") && response.length() > 0) {
            try {
                JSONObject json = new JSONObject(response);
                openRecommend = json.optBoolean("enable", false);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Asks the server how many people requested this talisman, by name. onFinish runs after either
     * outcome. The count text shows only for a group not yet qing'd with a non-zero count, and an
     * error sets the count to 0, which hides it. The last argument is this, the same object that
     * onDestroy passes to cleanAllRequest.
     */
    private void getExpressNumber() {
        if (mShowingFu == null) {
            return;
        }
        FuApiClient.getInstance(this).getFuRequestPersonNumber(mShowingFu.fuName, new ResponseCallback<JSONObject>() {
            @Override
            public void onError(RequestError error) {
                buyNum = 0;
            }

            @Override
            public void onSuccess(JSONObject object) {
                buyNum = object.optInt("buy_num");
            }

            @Override
            public void onFinish() {
                if (mShowingFu != null && !mShowingFu.isQingfu() && buyNum != 0) {
                    buyNumberText.setVisibility(View.VISIBLE);
                    buyNumberText.setText(String.format(getString(R.string.fy_fu_buy_number), String.valueOf(buyNum)));
                } else {
                    buyNumberText.setVisibility(View.GONE);
                }
            }
        }, this);
    }


    /**
     * 按Dade方式产生一个农历字符串
     *
     * @param calendar
     * @return
     */
    private String getDadeLunarString(Calendar calendar) {
        // Converts the solar date to lunar and renders its four cyclical indices (year, month, day
        // and hour) through Lunar.getCyclicalString. Each part is followed by its unit string,
        // giving year text + fy_year + month text + fy_month + day text + fy_day + hour text +
        // fy_hour.
        Lunar lunar = LunarConverter.solarToLundar(calendar);
        int[] data = new int[]{
                lunar.getCyclicalYear(),
                lunar.getCyclicalMonth(),
                lunar.getCyclicalDay(),
                lunar.getCyclicalTime(),
        };
        String dadeTime = "";
        String yearStr = Lunar.getCyclicalString(this, data[0]);
        String monthStr = Lunar.getCyclicalString(this, data[1]);
        String dayStr = Lunar.getCyclicalString(this, data[2]);
        String hourStr = Lunar.getCyclicalString(this, data[3]);
        dadeTime = yearStr + getString(R.string.fy_year) +
                monthStr + getString(R.string.fy_month) +
                dayStr + getString(R.string.fy_day) +
                hourStr + getString(R.string.fy_hour);
        return dadeTime;
    }


    /**
     * 获取神符的推荐关系链
     *
     * @return
     */
    private DalroZa getRecommendFu() {
        // Reads the manager's current wrapped lists on each call. It may return null, which
        // showRecommendText treats as having no recommendation.
        List<List<DadeFuyunItemsCreator.DalroZaWrapper>> datas = dataManager.getWrapperedDalroZa();
        //因为type参数的存在是以0开始
        return DalroZaDataUtils.getRecommendDalroZa(datas, fuType - 1, mFuSubId);
    }

    /**
     * 取得功效/用法的string
     *
     * @param fuType 第几种分类
     * @param fuid   第几个符
     * @return
     */
    private String getGongXiaoYongfaString(int fuType, int fuid) {
        // fuType is one-based, so the outer index is fuType - 1, and fuid picks the item. For
        // example, fuType 7 with fuid 4 reads item 4 of the seventh array. A fuid past the end
        // throws ArrayIndexOutOfBoundsException.
        return getResources().getStringArray(TalismanResIds.FU_TUIJIAN_DESC[fuType - 1])[fuid];
    }

    /**
     * Builds a fresh DalroZaLayout into the container; also called again from onDalroZaDataChanged
     * after the old layout is removed.
     */
    private void initLayout(ViewGroup container) {
        dalroZaLayout = new DalroZaLayout(this);
        // The same category 7 test (sub id 3, 6, 7 or 9) appears in FuAdapter.getView and
        // onUpdateView. All three must stay in step, or the layout flag and the page views
        // disagree.
        if (fuType == 7 && (mFuSubId == 3 || mFuSubId == 6 || mFuSubId == 7 || mFuSubId == 9)) {
            dalroZaLayout.isGeRenFu = true;
        }
        dalroZaLayout.setAdapter(new FuAdapter());
        container.addView(dalroZaLayout);
        // init() runs after setAdapter and addView. The bottom-view fields used below are the ones
        // that FuAdapter.getBottomView assigns.
        dalroZaLayout.init();
        dalroZaLayout.setOnDalroZaListener(this);
        dalroZaLayout.hideStatusView(true, true);
        fuNameText.setText(mShowingFu.fuName);
        fuNameText.setVisibility(View.GONE);
        // Once the group is qing'd, or when there is no group, the drawing button and the
        // recommendation show. Before a qing both are hidden.
        if (mShowingFu == null || mShowingFu.isQingfu()) {
            huafuImageView.setVisibility(View.VISIBLE);
            showRecommendText();
        } else {
            huafuImageView.setVisibility(View.GONE);
            recommendText.setVisibility(View.GONE);
        }
        // Same rule as getExpressNumber.onFinish, applied to whatever buyNum holds now. The
        // request may finish later and set the view again.
        if (mShowingFu != null && !mShowingFu.isQingfu() && buyNum != 0) {
            buyNumberText.setVisibility(View.VISIBLE);
            buyNumberText.setText(String.format(getString(R.string.fy_fu_buy_number), String.valueOf(buyNum)));
        } else {
            buyNumberText.setVisibility(View.GONE);
        }

        dalroZaLayout.mGongXiaoEdge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.onGongXiaoClick(getApplicationContext());
                AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v889_dade_details_gongxiao");
                showGongXiao();
            }
        });

        // Runs after the first layout pass, when getHeight is known, and removes itself so it runs
        // only once. The layout then slides from its own height to 0 over 1000 ms; a layout 1600
        // px tall starts 1600 px lower.
        dalroZaLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                dalroZaLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                ObjectAnimator anim = ObjectAnimator.ofFloat(dalroZaLayout, "translationY", dalroZaLayout.getHeight(), 0.0f, 0.0f).setDuration(1000);
                anim.addListener(new AnimatorListenerAdapterStub() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // The page acts on the launch intent only when the layout's own first
                        // animation has also ended.
                        dalroZaLayout.startFirstAnim(new AnimatorListenerAdapterStub() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);

                                // When onUpdateView found an expired or lapsed state, the type 1
                                // guide is raised for the last entry, or for the group itself when
                                // the list is empty.
                                if (isNeedGoToEnd && mShowingFu != null) {
                                    boolean hasNextFu = mShowingFu.list != null && mShowingFu.list.size() > 0 ? true : false;
                                    DalroZa tempFu = hasNextFu == true ? mShowingFu.list.get(mShowingFu.list.size() - 1) : mShowingFu;
                                    showGuideView(1, tempFu);
                                }
                                // flag 1 scrolls to the end. It is logged as a repeat qing when
                                // the list already has entries and as a first qing when it is
                                // empty.
                                if (1 == flag) {
                                    dalroZaLayout.scrollToEnd();
                                    if (mShowingFu.list.size() != 0) {
                                        EventTracker.onQingMore(FyDalroZaActivity.this, mShowingFu.fuName);
                                        EventTracker.onQingMore2(FyDalroZaActivity.this, mShowingFu.fuName);
                                    } else {
                                        EventTracker.onQing(FyDalroZaActivity.this, mShowingFu.fuName);
                                    }
                                } else if (10000 == flag) {
                                    // flag 10000 needs more than one entry. After scrolling it
                                    // waits 3000 ms, then marks the group free and requests a free
                                    // QING payment.
                                    if (mShowingFu != null && mShowingFu.list != null && mShowingFu.list.size() > 1) {
                                        dalroZaLayout.scrollToEnd();
                                        dalroZaLayout.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                mShowingFu.setFree();
                                                requestFreePay(PaymentParams.PayType.QING);
                                            }
                                        }, 3000);
                                    }
                                } else if (myDalroZaActionCmd == 1 || myDalroZaActionCmd == 0 || myDalroZaActionCmd == -2) {
                                    // Searches the list for myDalroZaId only when the group itself
                                    // has no id; index stays -1 when nothing matches.
                                    int index = -1;
                                    if (mShowingFu.getFuId() == null && mShowingFu.list != null) {
                                        List<DalroZa> list = mShowingFu.list;
                                        final int N = list.size();
                                        for (int i = 0; i < N; i++) {
                                            if (list.get(i).getFuId().equals(myDalroZaId)) {
                                                index = i;
                                                break;
                                            }
                                        }
                                    }
                                    // A match past index 0 scrolls there and leaves the next step
                                    // to onScrollToPositionFinish. A match at 0 needs no scroll,
                                    // so that handler is called directly. No match does nothing.
                                    if (index > 0) {
                                        dalroZaLayout.scrollToPosition(index);
                                    } else if (index == 0) {
                                        onScrollToPositionFinish();
                                    }
                                }
                            }
                        });
                    }
                });
                anim.start();
            }
        });

        // Sets the special-talisman tip from the same one-based lookup as getGongXiaoYongfaString.
        dalroZaLayout.setTeShuFuTipText(getGongXiaoYongfaString(fuType, mFuSubId));
    }

    /**
     * 免费开光/加持时弹出对应的提示
     *
     * @param payKind 0:开光 1:加持
     */
    private void showFreePayNotice(int payKind) {
        // Maps payKind to a showPayNotice type. With no qing, 0 becomes 0 and 1 becomes 2. With a
        // qing but no kaiguang, 0 becomes 1 and 1 becomes 3. A group already kaiguang'd, or a null
        // group, shows nothing.
        int type;
        if (mShowingFu != null && !mShowingFu.isQingfu()) {
            type = payKind == 0 ? 0 : 2;
        } else {
            if (mShowingFu == null || mShowingFu.isKaiguang()) {
                return;
            }
            type = payKind == 0 ? 1 : 3;
        }
        showPayNotice(type);
    }

    /**
     * Runs 2000 ms after onCreate and acts only on free launches. A freeType equal to KAIGUANG's
     * value gives payKind 0, JIACHI's gives 1, and any other value shows nothing.
     */
    private void checkPayType() {
        if (isFreeShow) {
            int payKind;
            if (freeType == PaymentParams.PayType.KAIGUANG.getValue()) {
                payKind = 0;
            } else {
                if (freeType != PaymentParams.PayType.JIACHI.getValue()) {
                    return;
                }
                payKind = 1;
            }
            showFreePayNotice(payKind);
        }
    }

    /**
     * type selects the IntroductionDialog content: the menu and first launch pass 0, the guides
     * pass 4 to 7. Only type 0 logs the extra explain event. The dialog spans the display width
     * and cannot be closed by back or an outside touch. A null window skips it.
     */
    private void showExplainDialog(int type) {
        if (type == 0) {
            AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v889_dade_details_explain");
        }
        MobclickAgent.onEvent(getApplicationContext(), "V930_CalraVio_DaDe_ShuoMing_click");
        IntroductionDialog dialog = new IntroductionDialog(this, type, true);
        Display display = getWindowManager().getDefaultDisplay();
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams parames = window.getAttributes();
        parames.width = display.getWidth();
        dialog.getWindow().setAttributes(parames);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Stores the button label for DataPickManager and logs with mOwner's name when present, then
     * hands off to the parent's pay() with JIACHI.
     */
    private void startJiaChi() {
        AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v889_dade_details_jiachi");
        DataPickManager.getManager().saveButtonName(getString(R.string.fy_my_dalroza_jia_now));
        if (mOwner != null) {
            EventTracker.onJiaChiClick(getApplicationContext(), mOwner.fuName);
            MobclickAgent.onEvent(this, "UFE_dade_4", "加持" + mOwner.fuName);
        }
        pay(PaymentParams.PayType.JIACHI);
    }

    /**
     * Same sequence as startJiaChi, with the kaiguang label, events and KAIGUANG pay type.
     */
    private void startKaiGuang() {
        AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v889_dade_details_kaiguang");
        DataPickManager.getManager().saveButtonName(getString(R.string.fy_my_dalroza_kai_now));
        if (mOwner != null) {
            EventTracker.onKaiGuangClick(getApplicationContext(), mOwner.fuName);
            MobclickAgent.onEvent(this, "UFE_dade_4", "开光" + mOwner.fuName);
        }
        pay(PaymentParams.PayType.KAIGUANG);
    }

    /**
     * Logs with the group's name rather than mOwner's, because it also runs from the status button
     * when mOwner is null.
     */
    private void startQingFu() {
        if (mShowingFu != null) {
            EventTracker.onQingFuClick(getApplicationContext(), mShowingFu.fuName);
            MobclickAgent.onEvent(this, "UFE_dade_4", "请" + mShowingFu.fuName);
        }

        AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v889_dade_details_qingfu");
        pay(PaymentParams.PayType.QING);
    }


    /**
     * Posts on the main-looper handler created in onCreate; before that point the runnable is
     * dropped. A delay of 0 or less posts without delay.
     */
    private void postDelayedOnHandler(Runnable runnable, int delay) {
        if (handler != null) {
            if (delay > 0) {
                handler.postDelayed(runnable, delay);
            } else {
                handler.post(runnable);
            }
        }
    }


    /**
     * 更新顶部图标状态
     */
    private void refreshTopIcon() {
        // Queued on the handler, so the icon changes after the current message has finished.
        postDelayedOnHandler(new Runnable() {
            @Override
            public void run() {
                if (mOwner != null) {
                    int id = 0;
                    // Kaiguang and jiachi states both show the jiachi icon, matching the status
                    // button, which offers jiachi next for either. A qing-only entry shows the
                    // kaiguang icon. Any other state keeps the previous icon because id stays 0.
                    if (mOwner.isJiachi() || mOwner.isKaiguang()) {
                        id = R.drawable.fy_dalroza_jia;
                    } else if (mOwner.isQingfu()) {
                        id = R.drawable.fy_dalroza_kai;
                    }
                    if (id != 0) {
                        statusImageView.setImageResource(id);
                        statusImageView.setVisibility(View.VISIBLE);
                    }
                    if (mOwner.isQingfu()) {
                        huafuImageView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // With no centred entry, the button offers a qing and drawing is hidden.
                    statusImageView.setImageResource(R.drawable.fy_dalroza_qing);
                    huafuImageView.setVisibility(View.GONE);
                }

            }
        }, 0);
    }

    /**
     * 保存截图
     */
    private void saveScreenshot(RelativeLayout rlFu) {
        // Shows a loading dialog and captures rlFu to a file under the "fu" name, then compresses
        // it. It loads the file back with Glide, bypassing the disk and memory caches so the new
        // file is read. The bitmap is inserted into MediaStore and offered through
        // ACTION_ATTACH_DATA with request 200, which onActivityResult logs. The loading dialog
        // closes after compression or on failure, unless the activity is finishing.
        if (rlFu != null) {
            try {
                final LoadingDialog loading = new LoadingDialog(getActivity());
                loading.show();
                ScreenshotSaver.INSTANCE.shotMultiViewAndSave(getActivity(), rlFu, null, new ScreenshotSaver.SaveImageListener() {
                    @Override
                    public void startSave() {

                    }

                    @Override
                    public void finishSave() {
                    }

                    @Override
                    public void saveSuccess(String fileName) {

                        ImageRequests.with().load(fileName).compress(new DataCallback<String>() {
                            @Override
                            public void callback(String filename) {
                                if (!AccountManager.isFinishing(getActivity())) {
                                    loading.dismiss();
                                }

                                RequestOptions options = new RequestOptions();
                                options.diskCacheStrategy(DiskCacheStrategy.NONE);
                                options.skipMemoryCache(true);

                                Glide.with(getActivity())
                                        .asBitmap().load(filename).apply(options)
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                intent.putExtra("mimeType", "image/*");
                                                // insertImage stores the bitmap and returns the new
                                                // image's content URI as a string, which becomes the
                                                // intent's data.
                                                intent.setData(Uri.parse(MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), resource, null, null)));
                                                startActivityForResult(intent, 200);
                                            }
                                        });
                            }

                            @Override
                            public void noData() {

                            }

                        });
                    }

                    @Override
                    public void saveFail(String error) {
                        if (!AccountManager.isFinishing(getActivity())) {
                            loading.dismiss();
                        }
                    }
                }, "fu");
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }


    /**
     * 显示推荐文字
     */
    private void showRecommendText() {
        // Shows the text only when a recommendation exists and the config enables it; it never
        // hides the view itself. The first 10 characters get the theme colour and the rest is
        // underlined, so the formatted text must be at least 10 characters long or setSpan throws.
        mRecommend = getRecommendFu();
        if (mRecommend != null && openRecommend) {
            recommendText.setVisibility(View.VISIBLE);
            String message = String.format(getString(R.string.fy_fu_tuijian), mRecommend.fuName);
            SpannableString span = new SpannableString(message);
            span.setSpan(new UnderlineSpan(), 10, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fy_dalroza_text)), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            recommendText.setText(span);
        }
    }


    /**
     * 功效弹框
     */
    private void showGongXiao() {
        // The dialog is created once. The message is read again on each call from FU_GONGXIAO, by
        // the group's one-based type and its id; type 3 with id 2 reads item 2 of the third array.
        if (gongXiaoDialog == null) {
            gongXiaoDialog = new BaseDialog(this, R.style.FyGongXiaoDialog);
            gongXiaoDialog.setContent(R.layout.fy_layout_fu_dialog_gongxiao);
            gongXiaoDialog.setCanceledOnTouchOutside(true);
        }
        String msg = getResources().getStringArray(TalismanResIds.FU_GONGXIAO[mShowingFu.getType() - 1])[mShowingFu.getId()];

        ((TextView) DisplayUtils.findView(gongXiaoDialog.getContent(), R.id.fy_dialog_gongxiao_message)).setText(msg);
        gongXiaoDialog.show();
    }

    /**
     * 展示引导图
     */
    private void showGuideView(int type, final DalroZa fu) {
        // type 0 follows a kaiguang or a finished signature, and type 1 follows the expiry found
        // in onUpdateView. The default is tip image 22 with message 4, or the kaiguang image with
        // message 6 for type 1. An entry that is qing'd and kaiguang'd but not jiachi'd switches
        // to the jiachi images and, for type 0, message 5.
        if (fu == null) return;
        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.fy_yindaotip22);
        int messageType = 4;
        if (type == 1) {
            messageType = 6;
            bm = BitmapFactory.decodeResource(getResources(), R.drawable.fy_yindao_kaiguang_jiaqiang);
        }
        if (fu.isQingfu() && fu.isKaiguang() && !fu.isJiachi()) {
            bm = BitmapFactory.decodeResource(getResources(), R.drawable.fy_yindaotip_why_jiachi);
            if (type == 1) {
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.fy_yindao_jiachi_jiaqiang);
            } else {
                messageType = 5;
            }
        }

        //过期或已加持就不显示
        if (DalroZa.isExpired(fu) || fu.isJiachi()) {
            // Expired or already jiachi'd entries get no guide. This test uses DalroZa.isExpired,
            // not the day counts of onUpdateView.
            return;
        }

        // Only one guide is kept at a time: a visible guide is dismissed before the new one is
        // built.
        if (onLongShowing && guideIV != null) {
            guideIV.dismiss();
            onLongShowing = false;
        }

        ImageView v = new ImageView(getActivity());
        v.setImageBitmap(bm);

        // Anchored above statusImageView with a rounded mask at alpha 0, so nothing is dimmed. It
        // is shifted 25 on x and closes on touch.
        guideIV = new HighLightView(getActivity())
                .setTargetView(statusImageView)
                .setCanTouchToDimiss(true)
                .setGuideView(v)
                .setLocationType(HighLightView.LOCATIONTYPE.TOP)
                .setMaskType(HighLightView.MASK_TYPE.ROUNDRECT)
                .setMaskAlpha(0)
                .setOffsetX(25);
        final int finalMessageType = messageType;
        final Bitmap finalBm = bm;
        // A tap opens the matching explanation, frees the bitmap and closes the guide. Type 0 with
        // message 4 is logged as a why-kaiguang click, other type 0 guides as why-jiachi, and type
        // 1 as the strengthen click.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExplainDialog(finalMessageType);
                finalBm.recycle();
                guideIV.dismiss();
                onLongShowing = false;
                if (type == 0 && finalMessageType == 4) {
                    EventTracker.onWhyKaiGuangClick(getApplicationContext());
                } else if (type == 0) {
                    EventTracker.onWhyJiaChiClick(getApplicationContext());
                } else {//这种情况是type=1
                    EventTracker.onStrongAfterJiaChiClick(getApplicationContext());
                }
            }
        });

        guideIV.setListener(new HighLightListener() {
            @Override
            public void onShow(HighLightView g) {

            }

            @Override
            public void onDismiss(HighLightView g) {
                // Any dismissal clears isNeedGoToEnd, so the end-of-list guide is not raised again
                // until onUpdateView finds expiry again.
                isNeedGoToEnd = false;
            }
        });
        // this is passed as the HighlightShower; show() below is the implementation that displays
        // the view.
        new HighlightController(this).init(guideIV);
        onLongShowing = true;
    }

    /**
     * 免费开光/加持前的提示弹框
     *
     * @param type 0,2:未请符 1:已请符可开光 3:已请符可加持
     */
    private void showPayNotice(final int type) {
        // On confirm the dialog closes, then types 0 and 2 start a qing and types 1 and 3 start a
        // kaiguang. Cancel only closes it. The message includes the group's name, except for an
        // unknown type, which falls back to the plain qing tip.
        BaseDialog dialog = new BaseDialog(getActivity(), R.style.FyNotiDialog);
        dialog.setButton(R.string.fy_base_ok, R.string.fy_fu_pay_notice_cancel, new BaseDialog.ButtonListener() {
            @Override
            public void onCancel(View v) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(View v) {
                dialog.dismiss();
                if (type == 0 || type == 2) {
                    DataPickManager.getManager().saveButtonName(getString(R.string.fy_dade_qing));
                    startQingFu();
                } else if (type == 1 || type == 3) {
                    startKaiGuang();
                }
            }

            @Override
            public void onNeutral(View v) {

            }
        });

        dialog.setCancelable(false);
        int wrongRes = R.string.fy_fu_noti_qingfu_tip;
        if (type == 0) {
            wrongRes = R.string.lingji_kg_free_no_qing;
        } else if (type == 1) {
            wrongRes = R.string.lingji_kg_free_al_qing;
        } else if (type == 2) {
            wrongRes = R.string.lingji_jc_free_no_qing;
        } else if (type == 3) {
            wrongRes = R.string.lingji_jc_free_al_qing;
        }
        dialog.setMMCMessage(wrongRes == R.string.fy_fu_noti_qingfu_tip ? getResources().getString(wrongRes) : String.format(getResources().getString(wrongRes), mShowingFu.fuName));
        dialog.getConfirmButton().setBackgroundResource(R.drawable.fy_dalroza_btn_pay);
        dialog.getCancleButton().setBackgroundResource(R.drawable.fy_dalroza_btn_cancel);
        dialog.show();
    }


    /**
     * Enlarged view of the entry at pos in a dialog 29 dp narrower and shorter than the display. A
     * tap on the content closes it, while the pre-option button saves a screenshot of the talisman
     * area. flagType 1 uses the shared fubitmap; any other value decodes the tapped FiveFuView's
     * image, processes it and records index on dalroZa.
     */
    private void showFuDetailDialog(int pos, final DalroZa dalroZa, int flagType, View child, int index) {

        final Dialog dialog = new Dialog(this, R.style.OMSMMCDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.fy_layout_fu_item3, null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Display display = getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams parames = dialog.getWindow().getAttributes();

        parames.width = display.getWidth() - ActivityUtils.dipTopx(this, 29.0f);
        parames.height = display.getHeight() - ActivityUtils.dipTopx(this, 29.0f);
        dialog.getWindow().setAttributes(parames);

        DalroZa fu = ((FuAdapter) dalroZaLayout.getAdapter()).getItem(pos);
        FuView fuView = (FuView) DisplayUtils.findView(view, R.id.fy_fu_item_fuview);
        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.vRlFu);
        view.findViewById(R.id.fy_fu_item_preoption).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveScreenshot(layout);
            }
        });
        ImageView bgImageView = (ImageView) DisplayUtils.findView(view, R.id.fu_bg);
        fuView.setFontSize(2.0f);//设置字体大小
        final ImageView bcklightimg = (ImageView) DisplayUtils.findView(view, R.id.fy_fu_item_bcklight);
        ShapeFlowView mShapeFlowView = (ShapeFlowView) DisplayUtils.findView(view, R.id.fy_fu_item_flow);

        Bitmap bitmap = null;
        if (flagType == 1) {
            if (fubitmap == null) {
                fubitmap = DalroZaDataUtils.getDalroZaBitmap(this, mShowingFu);
            }
            bitmap = fubitmap;
        } else {
            dalroZa.fiveFuIndex = index;
            Bitmap temp = BitmapFactory.decodeResource(getResources(), (((FiveFuView) child).fuIMG));
            bitmap = DalroZaDataUtils.processBitmap(this, temp);
        }

        fuView.setImageBitmap(bitmap);
        // The label is drawn only when at least one of name, time and address is non-empty.
        fuView.setUserLabel(fu.userLabel != null && (!TextUtils.isEmpty(fu.userLabel.name) || !TextUtils.isEmpty(fu.userLabel.time) || !TextUtils.isEmpty(fu.userLabel.addr)) ? fu.userLabel : null);
        Long currentTime = System.currentTimeMillis();

        Long mFirstPatchTime = fu.firstBuyTime;
        Long mLastPatchTime = fu.lastTime;
        Long mFirstKaiGuangTime = fu.firstKaiGuangTime;
        Long mFirstJiaChiTime = fu.firstJiachiTime;

        // The state rules below match FuAdapter.onUpdateView but apply them to the dialog's views.
        // Of the page state, only the lapse tip and hasShowShiXiao in the qing-only branch are
        // touched.
        if (!fu.isJiachi()) {
            if (fu.isKaiguang()) {
                bgImageView.setBackgroundResource(R.drawable.fy_dalroza_bck_jia);
                long kaiguangtimePast;
                // kaiguangtimePast credits back the unused part of the 15-day window (1296000000
                // ms) before kaiguang. If lastTime is 5 days after firstBuyTime, the credit is 10
                // days, and the yellow pulse starts once more than 45 + 10 = 55 days (3888000000
                // ms plus credit) have passed since lastTime.
                if ((mLastPatchTime - mFirstPatchTime) >= 1296000000L) {
                    kaiguangtimePast = 0L;
                } else {
                    kaiguangtimePast = 1296000000L - (mLastPatchTime - mFirstPatchTime);
                }
                if (currentTime - mLastPatchTime > kaiguangtimePast + 3888000000L) {
                    bgImageView.setBackgroundResource(R.drawable.fy_dalroza_default);

                    ObjectAnimator animator = (ObjectAnimator) fuView.getTag();
                    if (animator == null) {
                        // Animators are kept in the view's tag so later refreshes find and cancel
                        // them. Repeat mode 2 reverses each cycle and count -1 repeats without
                        // end, so the alpha swings between 0.65 and 1 every 2000 ms.
                        animator = ObjectAnimator.ofFloat(fuView, "alpha", 0.65f, 1.f, 0.65f).setDuration(2000);
                        animator.setRepeatMode(2);
                        animator.setRepeatCount(-1);
                    }
                    if (!animator.isRunning()) {
                        animator.start();
                        fuView.setTag(animator);
                    }
                    fuView.setBackgroundResource(R.drawable.fy_flxt_bg_yellow);
                } else {
                    bgImageView.setBackgroundResource(R.drawable.fy_dalroza_bck_jia);
                    fuView.setBackgroundResource(0);
                    ObjectAnimator animator = (ObjectAnimator) fuView.getTag();
                    if (animator != null) {
                        animator.cancel();
                        fuView.setAlpha(1.0f);
                    }
                }

                // More than 410 days (35424000000 ms) plus the same credit after lastTime turns
                // the back light off and stops the pulse. Before that a 6000 ms fade loop runs,
                // reused from the light view's tag.
                if (currentTime - mLastPatchTime > 35424000000L + kaiguangtimePast) {
                    bcklightimg.setVisibility(View.INVISIBLE);
                    ObjectAnimator animator = (ObjectAnimator) fuView.getTag();
                    if (animator != null) {
                        animator.cancel();
                        fuView.setAlpha(1.0f);
                    }
                } else {
                    bcklightimg.setVisibility(View.VISIBLE);
                    ObjectAnimator showAnimator = (ObjectAnimator) bcklightimg.getTag();
                    if (showAnimator == null) {
                        showAnimator = ObjectAnimator.ofFloat(bcklightimg, "alpha", 0.0f, 1.0f, 0.0f).setDuration(6000);
                        showAnimator.setRepeatMode(2);
                        showAnimator.setRepeatCount(-1);
                        bcklightimg.setTag(showAnimator);
                    }
                    showAnimator.start();
                }
            } else if (fu.isQingfu()) {
                // For a qing only, time is measured from firstBuyTime, or from lastTime when
                // firstBuyTime is 0. After more than 15 days the talisman pulses on a yellow
                // background.
                Long PatchTime = (mFirstPatchTime == 0) ? mLastPatchTime : mFirstPatchTime;

                if (currentTime - PatchTime > 1296000000L) {
                    fuView.setBackgroundResource(R.drawable.fy_flxt_bg_yellow);
                    ObjectAnimator animator = (ObjectAnimator) fuView.getTag();
                    if (animator == null) {
                        animator = ObjectAnimator.ofFloat(fuView, "alpha", 0.65f, 1.f, 0.65f).setDuration(2000);
                        animator.setRepeatMode(2);
                        animator.setRepeatCount(-1);
                    }

                    if (!animator.isRunning()) {
                        animator.start();
                        fuView.setTag(animator);
                    }
                } else {
                    fuView.setBackgroundResource(0);
                    ObjectAnimator animator = (ObjectAnimator) fuView.getTag();
                    if (animator != null) {
                        animator.cancel();
                        fuView.setAlpha(1.0f);
                    }
                }

                // Within 380 days (32832000000 ms) of lastTime the lapse tip is hidden. After that
                // the pulse is stopped instead.
                if (currentTime - mLastPatchTime <= 32832000000L) {
                    FyDalroZaActivity.this.dalroZaLayout.hideShiXiaoTip();
                    hasShowShiXiao = false;
                } else {
                    ObjectAnimator animator = (ObjectAnimator) fuView.getTag();
                    if (animator != null) {
                        animator.cancel();
                        fuView.setAlpha(1.0f);
                    }
                }
            }
        } else {
            // The jiachi branch always uses the jiachi background first. The expiry test below may
            // add the red pulse on the talisman view.
            bgImageView.setBackgroundResource(R.drawable.fy_dalroza_bck_jia);

            //求开光到加持的有效时间
            long jiachi_time_past = 0L;

            // When the first jiachi came within 60 days (5184000000 ms) of purchase, the unused
            // parts of the 15-day qing window and the 45-day kaiguang window become credit. With
            // purchase on day 0, kaiguang on day 5 and jiachi on day 20, the credit is 10 + 30 =
            // 40 days.
            if ((mFirstJiaChiTime - mFirstPatchTime) < 5184000000L) {
                long kaiguang_time_past;
                if ((mFirstKaiGuangTime - mFirstPatchTime) >= 1296000000L) {
                    kaiguang_time_past = 0L;
                } else {
                    kaiguang_time_past = 1296000000L - (mFirstKaiGuangTime - mFirstPatchTime);
                }

                if ((mFirstJiaChiTime - mFirstKaiGuangTime) >= 3888000000L) {
                    jiachi_time_past = 0L;
                } else {
                    jiachi_time_past = 3888000000L - (mFirstJiaChiTime - mFirstKaiGuangTime);
                }

                jiachi_time_past = kaiguang_time_past + jiachi_time_past;
            }
            // Expired only when both hold: more than jiachiNumber × 60 days plus credit since the
            // first jiachi, and more than 60 days plus credit since lastTime. With a 40-day credit
            // and jiachiNumber 2, that means over 160 days since the first jiachi and over 100
            // days since lastTime.
            if (currentTime - mFirstJiaChiTime > (fu.jiachiNumber * 5184000000L + jiachi_time_past)
                    && currentTime - mLastPatchTime > 5184000000L + jiachi_time_past) {
                ObjectAnimator animator = (ObjectAnimator) fuView.getTag();
                if (animator == null) {
                    animator = ObjectAnimator.ofFloat(fuView, "alpha", 0.65f, 1.f, 0.65f).setDuration(2000);
                    animator.setRepeatMode(2);
                    animator.setRepeatCount(-1);
                }
                if (!animator.isRunning()) {
                    animator.start();
                    fuView.setTag(animator);
                }
                fuView.setBackgroundResource(R.drawable.fy_flxt_bg_red);
            } else {
                ObjectAnimator animator = (ObjectAnimator) fuView.getTag();
                if (animator != null) {
                    animator.cancel();
                    fuView.setAlpha(1.0f);
                }
                bgImageView.setBackgroundResource(R.drawable.fy_dalroza_bck_jia);
                fuView.setBackgroundResource(0);
            }

            // More than 365 days (31536000000 ms) plus jiachiNumber × 60 days plus credit since
            // lastTime turns off the light and the particles. Otherwise 30 particles, each given a
            // random value below 40, are created once per view and the flow restarts.
            if (currentTime - mLastPatchTime > 31536000000L + fu.jiachiNumber * 5184000000L + jiachi_time_past) {
                bcklightimg.setVisibility(View.INVISIBLE);

                ObjectAnimator animator = (ObjectAnimator) fuView.getTag();
                if (animator != null) {
                    animator.cancel();
                    fuView.setAlpha(1.0f);
                }

                mShapeFlowView.pause();
                mShapeFlowView.setVisibility(View.INVISIBLE);
            } else {
                mShapeFlowView.setVisibility(View.VISIBLE);
                if (!mShapeFlowView.hasEntity()) {
                    List<ShapeEntity> entityList = new ArrayList<>();
                    for (int i = 0; i < 30; i++) {
                        DotParticle dotParticle = new DotParticle(Math.random() * 40, view);
                        entityList.add(dotParticle);
                    }
                    mShapeFlowView.setShapeEntity(entityList);
                }
                mShapeFlowView.start();
                bcklightimg.setVisibility(View.VISIBLE);

                ObjectAnimator showAnimator = (ObjectAnimator) bcklightimg.getTag();
                if (showAnimator == null) {
                    showAnimator = ObjectAnimator.ofFloat(bcklightimg, "alpha", 0.0f, 1.0f, 0.0f).setDuration(6000);
                    showAnimator.setRepeatMode(2);
                    showAnimator.setRepeatCount(-1);
                    bcklightimg.setTag(showAnimator);
                }
                showAnimator.start();
            }
        }
        dialog.show();
    }

    /**
     * Any open form is closed and a new one is built with label as its tag. from 0 pre-fills from
     * the saved user message, and from 1 (a chained label) hides the wish field.
     * uploadLabels2Service is only passed on to saveQianMingLabel.
     */
    private void showQianMingDialog(final UserLabel label, final int from, final boolean uploadLabels2Service) {
        if (qianMingDialog != null && qianMingDialog.isShowing()) {
            qianMingDialog.dismiss();
        }
        qianMingDialog = new BaseDialog(this, R.style.FyQianMingDialog);
        qianMingDialog.setButton(R.string.fy_base_ok, R.string.fy_base_cancel, new BaseDialog.ButtonListener() {
            @Override
            public void onCancel(View v) {
                // Cancel does not close the form. It asks for confirmation, and wishDialogListener
                // closes the form on the positive answer.
                AlertDialog dialog = createAlertDialog(
                        R.string.fy_base_tips,
                        R.string.fy_fu_qianming_notice_2,
                        R.string.fy_base_ok,
                        R.string.fy_base_wait,
                        wishDialogListener);
                dialog.show();
            }

            @Override
            public void onConfirm(View v) {
                AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v889_dade_details_wish_submit");

                saveQianMingLabel(from, uploadLabels2Service);
            }

            @Override
            public void onNeutral(View v) {

            }
        });
        // Category 7 with sub id 4 uses the second layout, whose jiaren field saveQianMingLabel
        // reads.
        if (fuType == 7 && mFuSubId == 4) {
            qianMingDialog.setContent(R.layout.fy_layout_fu_dialog_qianming2);
        } else {
            qianMingDialog.setContent(R.layout.fy_layout_fu_dialog_qianming);
        }
        qianMingDialog.setTag(label);
        final View base = qianMingDialog.getContent();
        TextView showName = (TextView) base.findViewById(R.id.fy_fu_qianming_label_name);
        TextView showTime = (TextView) base.findViewById(R.id.fy_fu_qianming_label_time);
        TextView showAddr = (TextView) base.findViewById(R.id.fy_fu_qianming_label_addr);
        TextView showWish = (TextView) DisplayUtils.findView(base, R.id.fy_fu_qianming_label_wish);
        EditText editName = (EditText) base.findViewById(R.id.fy_fu_qianming_edit_name);
        final TextView datatime = (TextView) base.findViewById(R.id.fy_fu_qianming_text_time);
        final TextView addr = (EditText) base.findViewById(R.id.fy_fu_qianming_edit_addr);
        EditText wish = (EditText) DisplayUtils.findView(base, R.id.fy_fu_qianming_edit_wish);

        // A label without labelName hides the name row and its input. saveQianMingLabel then
        // accepts an empty name.
        if (!TextUtils.isEmpty(label.labelName)) {
            showName.setText(label.labelName);
        } else {
            showName.setVisibility(View.GONE);
            editName.setVisibility(View.GONE);
        }

        showTime.setText(label.labelTime);

        showAddr.setText(label.labelAddr);

        showWish.setText(label.labelWish);

        // All inputs are cleared before any pre-fill, so a missing saved message leaves them
        // blank.
        editName.setText("");
        datatime.setText("");
        addr.setText("");
        wish.setText("");
        if (from == 0) {
            // The saved message is comma separated: name, year, one-based month, day, hour, then
            // an optional address. "A,1990,3,15,8,B" sets 15 March 1990 at hour 8, with month 3
            // stored as Calendar.MONTH 2. Fewer than five fields or a non-number throws.
            String message = AppPrefs.GetUserMessage(this);
            if (message != null) {
                String[] strs = message.split(",");
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, Integer.parseInt(strs[1]));
                calendar.set(Calendar.MONTH, Integer.parseInt(strs[2]) - 1);
                calendar.set(Calendar.DATE, Integer.parseInt(strs[3]));
                calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(strs[4]));
                datatime.setText(getDadeLunarString(calendar));
                editName.setText(strs[0]);
                if (strs.length > 5) {
                    addr.setText(strs[5]);
                }
                // The Calendar goes into the time view's tag, and saveQianMingLabel reads it back
                // to store the date as numbers. Text and tag are set together here and in the
                // picker.
                datatime.setTag(calendar);
            }
        } else if (from == 1) {
            ((ViewGroup) wish.getParent()).setVisibility(View.GONE);
            base.findViewById(R.id.fy_fu_qianming_wish_tip).setVisibility(View.GONE);
        }

        // The picker's month is one-based like the saved message, hence the - 1. The picked date
        // is kept in the tag and shown in lunar form.
        final DatePickerDialog mDatePickerDialog = new DatePickerDialog(this, 0, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(LunarDatePicker view, int dateType, int year, int month, int day, int hour, String date) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month - 1);
                calendar.set(Calendar.DATE, day);
                calendar.set(Calendar.HOUR_OF_DAY, hour);

                datatime.setTag(calendar);

                String dadeTime = getDadeLunarString(calendar);
                datatime.setText(dadeTime);
            }
        });

        datatime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDatePickerDialog.show();
            }
        });
        qianMingDialog.show();
    }

    /**
     * Continue launches drawing at once for mOwner. Write-info sets isWriteInfoFromVerify, so
     * closing the form later skips the guide, then opens the form with the owner's label when
     * present and otherwise the group's.
     */
    private void showVerifyDialog() {
        VerifyDialog dialog = new VerifyDialog(getActivity());
        dialog.setVerifyDialogClickListener(new VerifyDialog.VerifyDialogListener() {
            @Override
            public void onContinueButtonClick() {
                if (mOwner != null) {
                    FuLauncher.launchHuaFuForResult(FyDalroZaActivity.this, mOwner.getType(), mOwner.getId(), mOwner.getFuId());
                }
            }

            @Override
            public void onWriteInfoButtonClick() {
                isWriteInfoFromVerify = true;
                if (mShowingFu != null) {

                    UserLabel label = mShowingFu.userLabel;
                    if (mOwner.userLabel != null) {
                        label = mOwner.userLabel;
                    }

                    showQianMingDialog(label, 0, false);
                }
            }
        });
        dialog.show();
    }


    /**
     * Same state order as the status button in onClick, except that a jiachi'd entry goes straight
     * to another jiachi without the confirmation dialog. The click is ignored while the layout
     * disables events.
     */
    @Override
    public void clickGuoQiTip() {
        if (!dalroZaLayout.enableEvents()) {
            return;
        }

        if (mOwner != null) {
            if (mOwner.isQingfu() && !mOwner.isKaiguang()) {
                startKaiGuang();
            } else if ((mOwner.isKaiguang() && !mOwner.isJiachi())) {
                startJiaChi();
            } else if (mOwner.isJiachi()) {
                startJiaChi();
            }
        }

    }

    /**
     * Resolves the group, starts the count request and builds the layout inside fy_fu_operation.
     * It also creates wishDialogListener, which the signature form's prompts use.
     */
    public void initView(List<List<DadeFuyunItemsCreator.DalroZaWrapper>> input) {
        mShowingFu = DalroZaDataUtils.getDalroZaFromWrappedList(input, fuType - 1, mFuSubId);
        getExpressNumber();
        ViewGroup bottom_operation = (FrameLayout) DisplayUtils.findView(this, R.id.fy_fu_operation);
        initLayout(bottom_operation);

        wishDialogListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button acts. It closes the form and shows the type 0 guide
                // unless the form came from the verify dialog. It then resets that flag and offers
                // the daily ceremony dialog.
                if (DialogInterface.BUTTON_POSITIVE == which) {
                    AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v889_dade_details_wish_off");
                    qianMingDialog.dismiss();

                    if (!isWriteInfoFromVerify) {
                        showGuideView(0, mOwner);
                    }

                    isWriteInfoFromVerify = false;
                    onShowDadeDialog();
                }
            }
        };
    }


    /**
     * Any payment marks data to refresh on back and asks the manager to reload; QING waits for
     * onDalroZaDataChanged to play its animation.
     */
    @Override
    public void onPaySuccess(String type) {
        super.onPaySuccess(type);
        MobclickAgent.onEvent(this, "UFE_dade_5");
        isNeedUpdateAfterBack = true;
        hasNotShowCeremonyDialog = true;
        PreferenceHelper.put(this, "SHOW_DADE_LOGIN_DIALOG", Boolean.TRUE);
        dataManager.notifyUpdate();
        // type is the numeric PayType value as a string; a non-numeric string throws
        // NumberFormatException. QING returns early, so only kaiguang and jiachi keep the screen
        // on.
        switch (PaymentParams.PayType.valueOf(Integer.valueOf(type))) {
            case QING:
                isNeedUpdate = true;
                return;
            case KAIGUANG:
                // Kaiguang stamps lastTime and firstKaiGuangTime with the current time, so the
                // expiry rules count from this moment.
                mOwner.setKaiguang();
                mOwner.lastTime = System.currentTimeMillis();
                mOwner.firstKaiGuangTime = mOwner.lastTime;
                dalroZaLayout.requestKaiguang();
                break;
            case JIACHI:
                mOwner.setJiachi();
                mOwner.lastTime = System.currentTimeMillis();
                // jiachiNumber counts 60-day periods from firstJiachiTime. If that span has run
                // out, the run restarts at 1 from now; otherwise it grows by one. With
                // jiachiNumber 2 and the first jiachi 100 days ago, 100 ≤ 120 gives 3; at 130 days
                // it resets to 1. A zero count starts the run.
                if (mOwner.jiachiNumber != 0) {
                    if ((System.currentTimeMillis() - mOwner.firstJiachiTime) > (mOwner.jiachiNumber * 1000L * 60L * 60L * 24L * 60L)) {
                        mOwner.firstJiachiTime = System.currentTimeMillis();
                        mOwner.jiachiNumber = 1;
                    } else {
                        mOwner.jiachiNumber = mOwner.jiachiNumber + 1;
                    }
                } else {
                    mOwner.firstJiachiTime = System.currentTimeMillis();
                    mOwner.jiachiNumber++;
                }
                dalroZaLayout.requestJiachi();
                break;
            default:
                return;
        }
        // The screen stays on until onKaiguangEnd or onJiachiEnd clears the flag after the
        // animation.
        addKeepScreenOn();
    }


    @Override
    public PaymentParams prepareParams(PaymentParams params) {
        // With no centred entry, a clone of the group with reset() applied describes a new
        // purchase; otherwise a clone of mOwner is sent. When both are null, params.fu is null.
        DalroZa fu = null;
        if (mOwner == null) {
            if (mShowingFu != null) {
                fu = mShowingFu.clone();
                fu.reset();
            } else {
                fu = null;
            }
        } else {
            fu = mOwner.clone();
        }

        params.fu = fu;
        return params;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result from the drawing screen. Only code 2300 with isHuaFuSuccess true reaches
        // onHuaFuEnd.
        if (requestCode == 333 && resultCode == 2300 && data != null) {
            if (data.getBooleanExtra("isHuaFuSuccess", false)) {
                onHuaFuEnd();
            }
        } else if (requestCode == 567) {
            // Payment result. Status 2 with an order id and service content records the order
            // under "dadefuyun" and marks it status 1. It then replays onPaySuccess with the pay
            // type that DaDeFuYunPayer derives from serverId.
            if (resultCode == RESULT_OK && data != null) {
                String orderId = data.getStringExtra("pay_order_data");
                int status = data.getIntExtra("pay_status", -1);
                if (status == 2) {
                    MMCPayController.ServiceContent serviceContent = (MMCPayController.ServiceContent) data.getParcelableExtra("data");
                    String serverId = data.getStringExtra("serverId");
                    if (!TextUtils.isEmpty(orderId) && serviceContent != null) {
                        new FortunePayFragment().addOrder(orderId, serverId, serviceContent, "dadefuyun", FortunePayFragment.getDaDeFuYunFingerPrint(serverId));

                        PaymentParams.PayType payType = DaDeFuYunPayer.getPayTypeFromServiceId(serverId);

                        if (!TextUtils.isEmpty(orderId)) {
                            OrderStore.updateOrderStatus(BaseLingJiApplication.getContext(), orderId, 1);
                        }
                        //发送支付成功刷新数据操作
                        onPaySuccess(String.valueOf(payType.getValue()));
                    }
                }
            }
        } else if (requestCode == 200) {
            // Return from the attach-data screen opened by saveScreenshot; it is only logged.
            AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v889_dade_details_lingfuclick_setbackground_success");
        }
    }


    @Override
    public void onBackPressed() {
        // On the first back press of each day (the stored date differs from today's short date),
        // the page opens the URL from the "lingji_offline_ceremony" online value and stays open.
        // Later presses close open highlights, then close the preview if one is showing. They are
        // ignored while touch is disabled, and otherwise hide the status view and call back() on
        // the layout.
        if (!((String) PreferenceHelper.get(this, "SHOW_OFFLINE_CEREMONY", "0")).equals(DateUtil.getStringDateShort())) {
            BaseLingJiApplication.getApp().getPluginService().openUrl(getActivity(), OnlineDataManager.getStringValue("lingji_offline_ceremony", ""));
            hasNotShowCeremonyDialog = false;
            PreferenceHelper.put(this, "SHOW_OFFLINE_CEREMONY", DateUtil.getStringDateShort());
        } else {
            if (isAlreadyShowEndHighLight) {
                endHighLight.dismiss();
            }
            if (onLongShowing) {
                guideIV.dismiss();
                onLongShowing = false;
            }
            if (dalroZaLayout != null) {
                if (dalroZaLayout.isPreing) {
                    dalroZaLayout.closePreView();
                    return;
                }
                if (!dalroZaLayout.isEnableTouch) {
                    return;
                }
                dalroZaLayout.hideStatusView(true, true);
                dalroZaLayout.back();
            }
        }
    }


    @Override
    public void onResume() {
        // Registers the receiver and the data listener that onPause removes.
        BroadcastHelper.registerChangeDataBroadCast(this, changeDataReceiver);
        dataManager.addDataChangedListener(this);
        super.onResume();
        // A tap on the login button sets the flag. Returning here consumes it even when login did
        // not complete.
        if (waitingLoginCallBack) {
            waitingLoginCallBack = false;

            if (LoginManager2.getMsgHandler().isLogin() && LoginManager2.getMsgHandler().getUserInFo() != null) {
                AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v899_Sign v899_Sign_in_success");
                Toast.makeText(getApplicationContext(), R.string.fy_fu_info_sync_service, Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public void onDestroy() {
        // Frees the shared bitmap and cancels pending requests tagged with this page before the
        // parent tears down.
        if (fubitmap != null) {
            fubitmap.recycle();
            fubitmap = null;
        }
        FuApiClient.getInstance(this).cleanAllRequest(this);
        super.onDestroy();

        RatingPrefs.setMartketIng(getActivity(), false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fy_activity_fu);
        // Main-looper handler for postDelayedOnHandler. It is created before the 2000 ms
        // checkPayType post below.
        handler = new Handler(Looper.getMainLooper());
        BaseLingJiApplication application = (BaseLingJiApplication) getActivity().getApplication();

        AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v889_dade_details");

        dataManager = DalroZaManager.getInstance(getApplicationContext());
        dataManager.addDataChangedListener(this);
        // ext_data gives the category (default 1), ext_data_1 the sub id and ext_flag the launch
        // action. ext_data_6 to ext_data_9 fill the parent's free-pay fields.
        fuType = getIntent().getIntExtra("ext_data", 1);
        mFuSubId = getIntent().getIntExtra("ext_data_1", 0);
        flag = getIntent().getIntExtra("ext_flag", 0);

        this.freeType = getIntent().getIntExtra("ext_data_6", 0);
        this.orderTag = getIntent().getStringExtra("ext_data_7");
        this.userId = getIntent().getLongExtra("ext_data_8", 0);
        this.prizeId = getIntent().getStringExtra("ext_data_9");
        if (!StringUtils.isEmpty(orderTag) && orderTag.equals("launch_free_fu")) {
            isFreeShow = true;
        }
        this.application = (BaseLingJiApplication) getApplication();

        // This local reads ext_tag and hides the flag field. 1 and 2 are counted by the AM and PM
        // alarm trackers.
        int flag = getIntent().getIntExtra("ext_tag", 0);
        if (flag == 1) {
            EventTracker.onAlarmCountAm(this);
        } else if (flag == 2) {
            EventTracker.onAlarmCountPm(this);
        }

        List<List<DadeFuyunItemsCreator.DalroZaWrapper>> input = dataManager.getWrapperedDalroZa();
        changeDataReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                isNeedUpdateAfterBack = true;
            }
        };
        // The config is read before initView, so showRecommendText inside it sees the setting.
        getIsShowRecommend();
        // With no data yet, the view is built in onDalroZaDataChanged after the reload.
        if (input == null) {
            isNeedUpdateView = true;
            dataManager.notifyUpdate();
        } else {
            initView(input);
        }

        // The free-pay notice waits 2000 ms after creation.
        postDelayedOnHandler(new Runnable() {
            @Override
            public void run() {
                checkPayType();
            }
        }, 2000);

        MobclickAgent.onEvent(getActivity(), "highincome_dadefuyun_analyse", "灵符操作");

        // Only launches from the my-talisman page set the command and id. Others keep -1, which
        // the entry animation ignores.
        if (getIntent().getBooleanExtra("isComeFromMyDalroZa", false)) {
            myDalroZaActionCmd = getIntent().getIntExtra("myDalroZaActionCmd", 0);
            myDalroZaId = getIntent().getStringExtra("myDalroZaId");
        }

    }


    /**
     * Asks for a reload. For category 7 with sub id 0, 1 or 2 the page leaves through
     * onDalroZaBack. Otherwise needUpdate makes the reload build a new layout.
     */
    public void onHuaFuEnd() {
        dataManager.notifyUpdate();
        if (fuType == 7) {
            if (mFuSubId == 0 || mFuSubId == 1 || mFuSubId == 2) {
                onDalroZaBack();
                return;
            }
        }
        needUpdate = true;
    }

    /**
     * Runs on the UI thread: refreshes the icon, releases keep-screen-on and shows the success
     * dialog, which leads to MainActivity.
     */
    @Override
    public void onJiachiEnd(int usedFunction) {
        AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v889_dade_details_jiachi_pay");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshTopIcon();
                clearKeepScreenOn();
                showSuccessDialog();
            }
        });
    }

    /**
     * Runs on the UI thread like onJiachiEnd but ends with the type 0 guide for mOwner instead of
     * the success dialog.
     */
    @Override
    public void onKaiguangEnd(int usedFunction) {
        AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v889_dade_details_kaiguang_pay");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshTopIcon();
                clearKeepScreenOn();

                showGuideView(0, mOwner);
            }
        });
    }


    @Override
    public void onDalroZaBack() {
        // A reload is requested first when data changed. If the current task's base activity has
        // the class name oms.mmc.fu.ui.MainActivity, result code 50 carries the refresh flag and
        // fuType back.
        if (isNeedUpdateAfterBack) dataManager.notifyUpdate();

        ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null) {
            String baseActivityClassName = list.get(0).baseActivity.getClassName();
            if ("oms.mmc.fu.ui.MainActivity".equalsIgnoreCase(baseActivityClassName)) {
                Intent ret = new Intent();
                ret.putExtra("ext_flag", isNeedUpdateAfterBack);
                ret.putExtra("ext_data", fuType);
                setResult(50, ret);
                finish();
            }
        }

        finish();
    }

    @Override
    public void onDalroZaDataChanged(List<List<DadeFuyunItemsCreator.DalroZaWrapper>> input) {

        // Each flag is cleared before it acts, so a later change does not repeat the step. A
        // pending qing animates on the current layout, needUpdate replaces the layout, and
        // isNeedUpdateView builds the first view.
        if (isNeedUpdate) {
            isNeedUpdate = false;
            mShowingFu = DalroZaDataUtils.getDalroZaFromWrappedList(input, fuType - 1, mFuSubId);
            dalroZaLayout.requestQingfu();
        }
        if (needUpdate) {
            needUpdate = false;
            ViewGroup bottom_operation = (FrameLayout) DisplayUtils.findView(this, R.id.fy_fu_operation);
            bottom_operation.removeView(dalroZaLayout);
            mShowingFu = DalroZaDataUtils.getDalroZaFromWrappedList(input, fuType - 1, mFuSubId);
            initLayout(bottom_operation);
            isNeedUpdateAfterBack = true;

        }
        if (isNeedUpdateView) {
            isNeedUpdateView = false;
            initView(input);
        }
    }

    @Override
    public void onPause() {
        // Undoes onResume's registrations and pauses the layout's animations.
        unregisterReceiver(changeDataReceiver);
        if (dataManager != null) {
            dataManager.removeDataChangedListener(this);
        }
        if (dalroZaLayout != null) {
            dalroZaLayout.pause();
        }
        super.onPause();
    }

    @Override
    public void onQingfuEnd(int usedFunction) {
        // Category 7 with sub id 3, 6 or 7 waits 2000 ms when exactly one entry exists; all other
        // cases wait 200 ms. The count text is hidden because the group is now qing'd.
        if (qingAgain) {
            AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v889_dade_details_qingfuagain_success");
        }

        AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v889_dade_pay");
        final int delay;
        if (fuType == 7) {
            if ((mFuSubId == 3 || mFuSubId == 6 || mFuSubId == 7) && mShowingFu != null && mShowingFu.list != null && mShowingFu.list.size() == 1) {
                delay = 2000;
            } else {
                delay = 200;
            }
        } else {
            delay = 200;
        }
        if (buyNumberText != null) {
            buyNumberText.setVisibility(View.GONE);
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshTopIcon();
            }
        });

        postDelayedOnHandler(new Runnable() {
            @Override
            public void run() {
                if (mShowingFu != null) {
                    // The centred entry's label wins over the group's. The form is opened with
                    // from 0 and upload enabled.
                    UserLabel label = mShowingFu.userLabel;
                    if (mOwner != null && mOwner.userLabel != null) {
                        label = mOwner.userLabel;
                    }
                    showQianMingDialog(label, 0, true);
                }
            }
        }, delay);

        // Recomputes the recommendation, which initLayout hid before the qing.
        showRecommendText();
    }

    /**
     * No action is taken for this layout callback.
     */
    @Override
    public void onRequestFullScreen(boolean open) {

    }

    @Override
    public void onCentreChanged(final int position) {
        // The tips follow hasShowGuoQi and hasShowShiXiao, which onUpdateView sets for the page
        // last bound. Position -1 clears mOwner and hides both tips. Other positions set mOwner
        // only when they fall inside the list.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (hasShowGuoQi) {
                    FyDalroZaActivity.this.dalroZaLayout.showGuoQiTip();
                } else {
                    FyDalroZaActivity.this.dalroZaLayout.hideGuoQiTip();
                }

                if (hasShowShiXiao) {
                    FyDalroZaActivity.this.dalroZaLayout.showShiXiaoTip();
                } else {
                    FyDalroZaActivity.this.dalroZaLayout.hideShiXiaoTip();
                }

                if (-1 == position) {
                    mOwner = null;
                    FyDalroZaActivity.this.dalroZaLayout.hideStatusView(-1 != mCurrentPos, true);
                    dalroZaLayout.hideGuoQiTip();
                    dalroZaLayout.hideShiXiaoTip();
                } else {
                    mCurrentPos = position;
                    FyDalroZaActivity.this.dalroZaLayout.hideStatusView(false, false);
                    if (mShowingFu != null && mShowingFu.list != null && mShowingFu.list.size() > mCurrentPos) {
                        mOwner = mShowingFu.list.get(mCurrentPos);
                    }
                }
                refreshTopIcon();
            }
        });
    }

    @Override
    public void onScrollToEndFinish() {
        // Guide above endBtn shown when the layout reaches its end page. The bitmap is recycled on
        // tap or on dismiss, and the isRecycled check stops a second recycle after a tap.
        final Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.fy_yindaotip33);
        ImageView v = new ImageView(getActivity());
        v.setImageBitmap(bm);

        endHighLight = new HighLightView(getActivity())
                .setTargetView(endBtn)
                .setCanTouchToDimiss(true)
                .setGuideView(v)
                .setLocationType(HighLightView.LOCATIONTYPE.TOP)
                .setMaskType(HighLightView.MASK_TYPE.ROUNDRECT)
                .setMaskAlpha(0)
                .setOffsetX(0);

        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.onHelpFamilyBuyClick(getApplicationContext());
                showExplainDialog(7);
                bm.recycle();
                endHighLight.dismiss();
            }
        });
        endHighLight.setListener(new HighLightListener() {
            @Override
            public void onShow(HighLightView g) {
                AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v889_dade_details_lingfuslied_whyforothers");
            }

            @Override
            public void onDismiss(HighLightView g) {
                if (!bm.isRecycled()) {
                    bm.recycle();
                }
                isAlreadyShowEndHighLight = false;
            }
        });
        isAlreadyShowEndHighLight = true;

        new HighlightController(this).init(endHighLight);
    }

    @Override
    public void onScrollOnePositionFinish() {
        // Same guide rule as at the end of the entry animation: the last entry, or the group when
        // the list is empty.
        if (isNeedGoToEnd && mShowingFu != null) {
            boolean hasNextFu = mShowingFu.list != null && mShowingFu.list.size() > 0 ? true : false;
            DalroZa tempFu = hasNextFu == true ? mShowingFu.list.get(mShowingFu.list.size() - 1) : mShowingFu;
            showGuideView(1, tempFu);
        }
    }

    @Override
    public void onScrollToPositionFinish() {
        // Command 1 acts as a tap on the status button, which runs its payment path. Command 0
        // acts as a tap on the drawing button. -2 only scrolls.
        if (myDalroZaActionCmd == 1) {
            View view = statusImageView;
            if (view != null) {
                view.performClick();
                return;
            }
        }

        if (myDalroZaActionCmd == 0) {
            View view = huafuImageView;
            if (view != null) {
                view.performClick();
            }
        }
    }


    public void onShowDadeDialog() {
        // Shown at most once per day, keyed by SHOW_OFFLINE_CEREMONY_DIALOG. The built-in JSON is
        // the default value for the "lingji_dade_dialog" online key. A null bean shows nothing and
        // leaves the date unsaved, so it is tried again next time.
        if (((String) PreferenceHelper.get(getActivity(), "SHOW_OFFLINE_CEREMONY_DIALOG", "0")).equals(DateUtil.getStringDateShort())) {
            return;
        }

        String dialogS = "{ \"content\":{ \"action\":\"102\", \"actioncontent\":\"https://hd.example/campaign/index\" }, \"img\":\"https://img.example/image/dialog.png\" }";
        DialogBean dialogBean = (DialogBean) OnlineDataManager.getJsonBean("lingji_dade_dialog", dialogS, DialogBean.class);
        if (dialogBean != null) {
            new DadeDialog(getActivity()).show();
            AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v893_yishi_buy", "展示大德弹窗");
            AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v892_dade_dialog_show");
            Adjust.trackEvent(new AdjustEvent("ADJUST_EVENT_TOKEN"));
            PreferenceHelper.put(getActivity(), "SHOW_OFFLINE_CEREMONY_DIALOG", DateUtil.getStringDateShort());
        }
    }

    @Override
    public void onCoverOn(boolean showTopAndBottomLayer) {
        // The second argument of hideStatusView is the negation of showTopAndBottomLayer, and
        // covered mirrors showTopAndBottomLayer.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dalroZaLayout.hideStatusView(false, !showTopAndBottomLayer);
                if (showTopAndBottomLayer) {
                    notCovered = false;
                    covered = true;
                } else {
                    notCovered = true;
                    covered = false;
                }
            }
        });
    }

    /**
     * HighlightShower callback that displays the given highlight.
     */
    @Override
    public void show(HighLightView v) {
        v.show();
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The first window focus after install shows the explanation once. The "2017" first-use
        // flag is cleared right after.
        if (hasFocus) {
            if (AppPrefs.isFirstUseApp(this, "2017")) {
                showExplainDialog(0);
                AppPrefs.saveFirstUseApp(this, "2017", false);
            }
        }

    }

    public void payFree() {
        if (mShowingFu == null) return;
        // The condition groups as (not kaiguang and not jiachi) or no owner. The free qing is
        // requested after 1000 ms.
        if (!mShowingFu.isKaiguang() && !mShowingFu.isJiachi() || mOwner == null) {
            dalroZaLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mShowingFu.setFree();
                    requestFreePay(PaymentParams.PayType.QING);
                }
            }, 1000);
        }

    }

    /**
     * The dialog is reused, and its content and listeners are set again on each call. The Boolean
     * is unboxed in the dismiss listener, so a null argument throws there.
     */
    public void showLoginDialog(final Boolean isComeFromAlarm2DalroZaActivity) {
        if (loginDialog == null) {
            loginDialog = new BaseDialog(getActivity());
        }
        loginDialog.setContentView(R.layout.qifutai_score_login_dialog);
        loginDialog.setCanceledOnTouchOutside(false);

        Button login = (Button) loginDialog.findViewById(R.id.lingji_dialog_login);
        ImageView cancel = (ImageView) loginDialog.findViewById(R.id.lingji_dialog_cancel);
        TextView loginText = (TextView) loginDialog.findViewById(R.id.lingji_score_login_text);
        loginText.setText(getString(R.string.fy_fu_login_text));
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before login starts so that onResume, after the login screen
                // returns, knows to check the result.
                FyDalroZaActivity.this.waitingLoginCallBack = true;
                if (!LoginManager2.getMsgHandler().isLogin()) {
                    LoginManager2.getMsgHandler().getMsgClick().goLogin(FyDalroZaActivity.this.getActivity());
                    AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v899_Sign in_popup", "马上登录");
                }
                loginDialog.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v899_Sign in_popup", "关闭");
                loginDialog.dismiss();
            }
        });

        loginDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Runs on every dismissal, from login, close or elsewhere. Launches from an alarm
                // then get the guide dialog leading to MainActivity.
                if (isComeFromAlarm2DalroZaActivity) {
                    new GuideDialog(FyDalroZaActivity.this.getActivity(), new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            Intent intent = new Intent(FyDalroZaActivity.this.getActivity(), MainActivity.class);
                            intent.putExtra("isJiaChiSuccess", true);
                            FyDalroZaActivity.this.getActivity().startActivity(intent);
                            return null;
                        }
                    }).show();
                }
            }
        });


        loginDialog.show();
    }

    private void uploadUserLabels() {
        // Uploads all labels only when the stored preference asks for it. UserLabelTask runs with
        // argument 1.
        boolean ifWantToUploadAllUserLabelToService = AppPrefs.getIsWantToUploadAllUserLabelToService(getApplicationContext());

        if (ifWantToUploadAllUserLabelToService) {
            new UserLabelTask(getApplicationContext(), 1).execute();
        }
    }

    /**
     * The guide dialog's action opens MainActivity with isJiaChiSuccess set to true.
     */
    private void showSuccessDialog() {

        new GuideDialog(getActivity(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Intent intent = new Intent(FyDalroZaActivity.this.getActivity(), MainActivity.class);
                intent.putExtra("isJiaChiSuccess", true);
                FyDalroZaActivity.this.getActivity().startActivity(intent);
                return null;
            }
        }).show();
    }


    /**
     * Reads the form, validates it, writes the label and either moves on to a chained label or
     * asks for confirmation. A null content view ends the call silently.
     */
    private void saveQianMingLabel(final int from, boolean uploadLabels2Service) {
        View view = qianMingDialog.getContent();
        if (view == null) return;
        EditText name = (EditText) view.findViewById(R.id.fy_fu_qianming_edit_name);
        final TextView time = (TextView) view.findViewById(R.id.fy_fu_qianming_text_time);
        EditText addr = (EditText) view.findViewById(R.id.fy_fu_qianming_edit_addr);
        EditText wish = (EditText) view.findViewById(R.id.fy_fu_qianming_edit_wish);
        final String sname = name.getText().toString().trim();
        String sTime = time.getText().toString().trim();
        final String sAddr = addr.getText().toString().trim();
        final String sWish = wish.getText().toString().trim();

        UserLabel userLabel = (UserLabel) qianMingDialog.getTag();

        int title;
        int message;
        int confirm;
        int cancel;
        DialogInterface.OnClickListener listener;
        // Accepted when the time is set and either a name is given or the label asks for no name.
        // Then a name over 4 characters or an address over 16 characters stops the save with a
        // toast, and the label is left unchanged.
        if ((!TextUtils.isEmpty(sname) || TextUtils.isEmpty(userLabel.labelName))
                && !TextUtils.isEmpty(sTime)) {
            int type;
            if (sname.length() > 4) {
                type = R.string.fy_dalroza_qianming_notice_name;
                Toast.makeText(this, type, Toast.LENGTH_SHORT).show();
                return;
            }

            if (sAddr.length() > 16) {
                type = R.string.fy_dalroza_qianming_notice_addr;
                Toast.makeText(this, type, Toast.LENGTH_SHORT).show();
                return;
            }

            if (fuType == 7 && mFuSubId == 4) {
                userLabel.jiaRen = ((EditBySpaceLayout) view.findViewById(R.id.jiaren)).toString();
            }

            userLabel.name = sname;
            userLabel.time = sTime;
            userLabel.addr = sAddr;
            userLabel.wish = sWish;
            // Chained labels: the inputs are saved locally without a confirmation, and the form
            // moves to userLabel.next with from 1.
            if (userLabel.next != null) {
                // A non-empty time means the tag was set by the pre-fill or the picker, since both
                // set text and tag together.
                Calendar calendar = (Calendar) time.getTag();
                AppPrefs.SaveUserMessage(this, sname,
                        "" + calendar.get(Calendar.YEAR), "" + (calendar.get(Calendar.MONTH) + 1), "" + calendar.get(Calendar.DAY_OF_MONTH), "" + calendar.get(Calendar.HOUR_OF_DAY), sAddr, sWish);
                qianMingDialog.dismiss();
                showQianMingDialog(userLabel.next, 1, false);
                return;
            }

            // The upload path hands the inputs to UploadConfirmListener. The local path saves the
            // message on confirm, closes the form and, when from is 0, shows the type 0 guide.
            listener = uploadLabels2Service ? new UploadConfirmListener(this, from, time, sname, sAddr, sWish) : new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (DialogInterface.BUTTON_POSITIVE == which) {
                        Calendar calendar = (Calendar) time.getTag();
                        if (calendar != null) {
                            AppPrefs.SaveUserMessage(FyDalroZaActivity.this, sname,
                                    "" + calendar.get(Calendar.YEAR), "" + (calendar.get(Calendar.MONTH) + 1), "" + calendar.get(Calendar.DAY_OF_MONTH), "" + calendar.get(Calendar.HOUR_OF_DAY), sAddr, sWish);
                        }
                        qianMingDialog.dismiss();
                        if (from == 0) {
                            showGuideView(0, mOwner);
                        }
                    }
                }
            };
            title = R.string.fy_base_tips;
            message = R.string.fy_fu_qianming_notice_3;
            confirm = R.string.fy_base_ok;
            cancel = R.string.fy_base_cancel;
        } else {
            // Missing name or time: a prompt whose "later" button is positive, so
            // wishDialogListener closes the form. "Now" is negative, which the listener ignores,
            // so the form stays open.
            title = R.string.fy_fu_qianming_tips_1;
            message = R.string.fy_fu_qianming_notice_4;
            confirm = R.string.fy_fu_qianming_btn_later;
            cancel = R.string.fy_fu_qianming_btn_now;
            listener = wishDialogListener;
        }
        createAlertDialog(title, message, confirm, cancel, listener).show();
    }

    @Override
    public void onClick(View view) {
        // Status button: disabled events ignore the tap. With an entry it offers kaiguang after a
        // qing, then jiachi; with no entry it starts a qing.
        if (view.getId() == R.id.fy_fu_operation_item_bottom_status_image) {
            if (!dalroZaLayout.enableEvents()) {
                return;
            }

            if (mOwner != null) {
                if (mOwner.isQingfu() && !mOwner.isKaiguang()) {
                    startKaiGuang();
                } else if (mOwner.isKaiguang() && !mOwner.isJiachi()) {
                    startJiaChi();
                } else if (mOwner.isJiachi()) {
                    // The jiachi confirmation dialog shows only when neither the expired tip nor
                    // the lapse tip is up. With a tip showing, jiachi starts at once.
                    if (!hasShowGuoQi && !hasShowShiXiao) {
                        //加持前确认

                        Dialog d = new Dialog(FyDalroZaActivity.this, R.style.OMSMMCDialog);
                        d.setContentView(R.layout.fy_layout_fu_dialog_jiachi);
                        d.setCancelable(true);
                        d.setCanceledOnTouchOutside(true);

                        Display display = getWindowManager().getDefaultDisplay();

                        Window window = d.getWindow();
                        if (window == null)
                            return;
                        WindowManager.LayoutParams parames = window.getAttributes();

                        // The confirmation dialog is 29 dp narrower than the display.
                        parames.width = display.getWidth() - ActivityUtils.dipTopx(FyDalroZaActivity.this, 29.0f);
                        d.getWindow().setAttributes(parames);
                        d.findViewById(R.id.huafu_yes).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startJiaChi();
                                d.dismiss();
                            }
                        });
                        d.findViewById(R.id.huafu_no).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                d.dismiss();
                            }
                        });
                        d.show();

                    } else {
                        startJiaChi();
                    }
                }
            } else {
                DataPickManager.getManager().saveButtonName(getString(R.string.fy_dade_qing));
                startQingFu();
            }
        } else if (view.getId() == R.id.huafu) {
            if (!dalroZaLayout.enableEvents()) {
                return;
            }
            EventTracker.onHuaFuClick(getApplicationContext());
            EventTracker.onHuaFuHuanYuanClick(getApplicationContext());
            if (mOwner != null) {
                // Drawing needs a centred entry. An entry without a signed name goes through the
                // verify dialog first; otherwise drawing starts for the entry's type, id and fuId.
                if (mOwner.userLabel == null || mOwner.userLabel.name == null) {
                    showVerifyDialog();
                } else {
                    FuLauncher.launchHuaFuForResult(FyDalroZaActivity.this, mOwner.getType(), mOwner.getId(), mOwner.getFuId());
                }
            } else {
                Toast.makeText(this, R.string.xianQingFu, Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.fy_fu_item_top_image) {
            if (!dalroZaLayout.enableEvents()) {
                return;
            }
            uploadUserLabels();
            showQianMingDialog(mOwner.userLabel, 0, false);
        } else if (view.getId() == R.id.fy_top_back_image || view.getId() == R.id.fy_top_back_image) {
            onBackPressed();
        } else if (view.getId() == R.id.fy_top_menu_image) {
            EventTracker.onShuoMingClick(getApplicationContext());
            showExplainDialog(0);
        } else if (view.getId() == R.id.fy_dialog_tuijian_cancel) {
            tuiJianDialog.dismiss();
        } else if (view.getId() == R.id.fy_dialog_tuijian_link) {
            tuiJianDialog.dismiss();
            // The link's URL is kept in the view's tag. It is also compared with the known link
            // strings to pick the analytics event.
            String url = (String) view.getTag();
            if (!TextUtils.isEmpty(url)) {
                WebBrowserActivity.goBrowser(this, url);
            }
            EventTracker.onFortuneOnline(this);
            if (getString(R.string.fy_tuijian_link_jingpi).equals(url)) {
                EventTracker.onBazi(this);
            } else if (getString(R.string.fy_tuijian_link_hehun).equals(url)) {
                EventTracker.onHehun(this);
            } else if (getString(R.string.fy_tuijian_link_doushu).equals(url)) {
                EventTracker.onElrevan(this);
            }
        } else if (view.getId() == R.id.fy_dialog_tuijian_qing1 || view.getId() == R.id.fy_dialog_tuijian_qing2) {
            tuiJianDialog.dismiss();
            if (view.getTag() != null) {
                // The tag holds a combined id split into type and id by DalroZa.
                int id = (Integer) view.getTag();
                // The tag is an Integer, and DalroZa.getType and DalroZa.getId split it into the
                // two launch arguments.
                FuLauncher.launchDalroZaWithQing(this, DalroZa.getType(id), DalroZa.getId(id));
            }
        } else if (view.getId() == R.id.fy_fu_item_preoption) {
            // 无操作
        } else if (view.getId() == R.id.fy_fu_operation_item_bottom_comment_text) {
            RatingPrefs.openMarket(getActivity());
        } else if (view == recommendText) {
            // A tap with no recommendation just hides the text. Otherwise the recommended talisman
            // opens and this page finishes.
            if (mRecommend == null) {
                recommendText.setVisibility(View.GONE);
                return;
            }

            EventTracker.onBuyAndBuyClick(getApplicationContext());
            FuLauncher.launchDalroZa(this, mRecommend.getType(), mRecommend.getId());
            finish();
        }
    }

    /**
     * Supplies the views for DalroZaLayout; also sets the activity's status, drawing, name,
     * recommendation and count views.
     */
    public class FuAdapter extends DalroZaLayout.DalroZaAdapter<DalroZa> {

        /**
         * Multi-talisman container made by the latest getView call. The tile click listener and
         * the delayed start runnable in getView use this field.
         */
        UnknowFuLayout fineFuLayout;

        @Override
        public View getTopLabelView(ViewGroup parent) {
            // The top image's click goes to the activity's onClick, which uploads labels and opens
            // the signature form for mOwner.
            View view = getLayoutInflater().inflate(R.layout.fy_layout_fu_item_toplabel, null);
            DisplayUtils.findViewAndClick(
                    view,
                    R.id.fy_fu_item_top_image,
                    FyDalroZaActivity.this);
            return view;
        }

        @Override
        public View getTitleView(ViewGroup parent) {
            FyTitleView view = new FyTitleView(FyDalroZaActivity.this);
            view.getTopLeftLayout().setOnClickListener(FyDalroZaActivity.this);
            view.getTopLeftView().setOnClickListener(FyDalroZaActivity.this);
            view.getTopRightView().setOnClickListener(FyDalroZaActivity.this);
            view.setupTopTitleText(mShowingFu.fuName);
            return view;
        }

        @Override
        public View getPreOptionView() {
            View view = getLayoutInflater().inflate(R.layout.fy_layout_fu_item_preoption, null);
            DisplayUtils.findViewAndClick(
                    view,
                    R.id.fy_fu_item_preoption,
                    FyDalroZaActivity.this);
            return view;
        }

        @Override
        public View getBottomView() {
            View bottomView = getLayoutInflater().inflate(R.layout.fy_layout_fu_item_bottom, null);
            // Assigns the activity's shared view fields. Each call replaces them with the views of
            // the new bottom view, and status and drawing clicks go to the activity's onClick.
            statusImageView = (ImageView) DisplayUtils.findViewAndClick(
                    bottomView,
                    R.id.fy_fu_operation_item_bottom_status_image,
                    FyDalroZaActivity.this);
            huafuImageView = (ImageView) DisplayUtils.findViewAndClick(
                    bottomView,
                    R.id.huafu,
                    FyDalroZaActivity.this);
            fuNameText = (TextView) DisplayUtils.findView(bottomView, R.id.fy_fu_operation_item_bottom_name_text);
            recommendText = (TextView) bottomView.findViewById(R.id.fy_fu_buy_and_buy);
            recommendText.setOnClickListener(FyDalroZaActivity.this);
            buyNumberText = (TextView) bottomView.findViewById(R.id.fy_fu_qing_number);
            return bottomView;
        }

        @Override
        public View getEndView() {
            View view = getLayoutInflater().inflate(R.layout.fy_layout_fu_item_end, null);
            // endBtn is also the anchor for the end-of-list highlight. Its tap marks qingAgain and
            // starts another qing.
            endBtn = (FontButton) DisplayUtils.findViewAndClick(
                    view,
                    R.id.fy_fu_item_end_btn,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            qingAgain = true;
                            AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v889_dade_details_qingfuagain");
                            EventTracker.onZaiQingFuClick(getApplicationContext());
                            DataPickManager.getManager().saveButtonName(getString(R.string.fy_dade_qing_more));
                            startQingFu();
                        }

                    });
            return view;
        }

        @Override
        public int getCount() {
            // Zero when the group or its list is missing.
            return mShowingFu != null && mShowingFu.list != null ? mShowingFu.list.size() : 0;
        }

        @Override
        public DalroZa getItem(int position) {
            // Null for a missing group or list and for a position past the end.
            return mShowingFu != null && mShowingFu.list != null && mShowingFu.list.size() > 0 && mShowingFu.list.size() > position ? mShowingFu.list.get(position) : null;
        }

        @Override
        public void onUpdateView(int position, View view, View titleView, int cmd, boolean isAnim) {
            // Binds one page from the state of its entry. It sets the status icon, the expired and
            // lapse tips and the flags hasShowGuoQi, hasShowShiXiao and isNeedGoToEnd, which
            // onCentreChanged and the guide logic read. cmd 0 also resets the background.
            DalroZa fu = getItem(position);
            FuView mFuView = (FuView) view.findViewById(R.id.fy_fu_item_fuview);
            ImageView bgImageView = (ImageView) view.findViewById(R.id.fu_bg);

            // 多符布局,仅在 fuType 为7 且 mFuSubId 为 3/6/7/9 时存在
            UnknowFuLayout fineFuView = null;
            // Multi-talisman pages look up the container that getView tagged "FineFuView".
            if (fuType == 7 && (mFuSubId == 3 || mFuSubId == 6 || mFuSubId == 7 || mFuSubId == 9)) {
                fineFuView = (UnknowFuLayout) view.findViewWithTag("FineFuView");
                // Page 0 of a covered layout runs the container's second start animation once;
                // clearing first keeps it from running again.
                if (position == 0 && FyDalroZaActivity.this.covered && fineFuView.first) {
                    fineFuView.startAnimation2();
                    fineFuView.first = false;
                }
            }

            ImageView mShineImageView = (ImageView) view.findViewById(R.id.fy_fu_item_bcklight);
            ShapeFlowView mShapeFlowView = (ShapeFlowView) view.findViewById(R.id.fy_fu_item_flow);
            // A label stored in DalroZaOrders replaces the in-memory one, but only for entries
            // that already carry a label.
            if (fu != null && fu.userLabel != null) {
                UserLabel userLabel = DalroZaOrders.getUserLabel(getApplicationContext(), fu.getFuId());
                if (userLabel != null) {
                    fu.userLabel = userLabel;
                }
            }


            if (fu != null) {
                TextView topText = (TextView) titleView.findViewById(R.id.fy_fu_item_top_text);
                ImageView topImage = (ImageView) titleView.findViewById(R.id.fy_fu_item_top_image);

                // An entry with no label, no stored label, or a label whose name, time and address
                // are all empty shows as unsigned and keeps the top image. Otherwise the name is
                // shown and the image is hidden.
                if (fineFuView != null) {
                    if (fu.userLabel == null || DalroZaOrders.getUserLabel(getApplicationContext(), fu.getFuId()) == null) {
                        fineFuView.setUserLabel(null);
                        topText.setText(R.string.fy_fu_qianming_title_un);
                        topImage.setVisibility(View.VISIBLE);
                    } else if (TextUtils.isEmpty(fu.userLabel.name) && TextUtils.isEmpty(fu.userLabel.time) && TextUtils.isEmpty(fu.userLabel.addr)) {
                        fineFuView.setUserLabel(null);
                        topText.setText(R.string.fy_fu_qianming_title_un);
                        topImage.setVisibility(View.VISIBLE);
                    } else {
                        fineFuView.setUserLabel(fu.userLabel);
                        topText.setText(getString(R.string.fy_fu_qianming_title).concat(fu.userLabel.name));
                        topImage.setVisibility(View.GONE);
                    }
                } else {
                    if (fu.userLabel == null || DalroZaOrders.getUserLabel(getApplicationContext(), fu.getFuId()) == null) {
                        mFuView.setUserLabel(null);
                        topText.setText(R.string.fy_fu_qianming_title_un);
                        topImage.setVisibility(View.VISIBLE);
                    } else if (TextUtils.isEmpty(fu.userLabel.name) && TextUtils.isEmpty(fu.userLabel.time) && TextUtils.isEmpty(fu.userLabel.addr)) {
                        mFuView.setUserLabel(null);
                        topText.setText(R.string.fy_fu_qianming_title_un);
                        topImage.setVisibility(View.VISIBLE);
                    } else {
                        mFuView.setUserLabel(fu.userLabel);
                        topText.setText(getString(R.string.fy_fu_qianming_title).concat(fu.userLabel.name));
                        topImage.setVisibility(View.GONE);
                    }
                }

                Long currentTime = System.currentTimeMillis();

                Long mFirstPatchTime = fu.firstBuyTime;
                Long mLastPatchTime = fu.lastTime;
                Long mFirstKaiGuangTime = fu.firstKaiGuangTime;
                Long mFirstJiaChiTime = fu.firstJiachiTime;

                // Jiachi state uses the same credit and period formula as showFuDetailDialog.
                if (fu.isJiachi()) {
                    // cmd 0 resets the background. The multi-talisman container gets it only for
                    // sub ids 3, 6 and 7, while sub id 9 goes to the plain background view.
                    if (cmd == 0) {
                        if (fineFuView != null && (mFuSubId == 3 || mFuSubId == 6 || mFuSubId == 7)) {
                            fineFuView.upDataBg(R.drawable.fy_dalroza_bck_jia);
                        } else {
                            bgImageView.setBackgroundResource(R.drawable.fy_dalroza_bck_jia);
                        }
                    }
                    //求开光到加持的有效时间
                    long jiachi_time_past = 0L;

                    if ((mFirstJiaChiTime - mFirstPatchTime) < 5184000000L) {
                        long kaiguang_time_past;
                        if ((mFirstKaiGuangTime - mFirstPatchTime) >= 1296000000L) {
                            kaiguang_time_past = 0L;
                        } else {
                            kaiguang_time_past = 1296000000L - (mFirstKaiGuangTime - mFirstPatchTime);
                        }

                        if ((mFirstJiaChiTime - mFirstKaiGuangTime) >= 3888000000L) {
                            jiachi_time_past = 0L;
                        } else {
                            jiachi_time_past = 3888000000L - (mFirstJiaChiTime - mFirstKaiGuangTime);
                        }

                        jiachi_time_past = kaiguang_time_past + jiachi_time_past;
                    }

                    // Expired: the expired tip shows, isNeedGoToEnd asks for the end-of-list
                    // guide, and the talisman pulses red.
                    if (currentTime - mFirstJiaChiTime > (fu.jiachiNumber * 5184000000L + jiachi_time_past)
                            && currentTime - mLastPatchTime > 5184000000L + jiachi_time_past) {
                        //已经过期
                        FyDalroZaActivity.this.dalroZaLayout.showGuoQiTip();
                        hasShowGuoQi = true;
                        isNeedGoToEnd = true;
                        if (fineFuView != null) {
                            fineFuView.upDataMg(R.drawable.fy_flxt_bg_red);
                            fineFuView.startLiuShi();
                        } else {
                            ObjectAnimator animator = (ObjectAnimator) mFuView.getTag();
                            if (animator == null) {
                                animator = ObjectAnimator.ofFloat(mFuView, "alpha", 0.65f, 1.f, 0.65f).setDuration(2000);
                                animator.setRepeatMode(2);
                                animator.setRepeatCount(-1);
                            }
                            if (!animator.isRunning()) {
                                animator.start();
                                mFuView.setTag(animator);
                            }
                            mFuView.setBackgroundResource(R.drawable.fy_flxt_bg_red);
                        }
                    } else {
                        FyDalroZaActivity.this.dalroZaLayout.hideGuoQiTip();
                        hasShowGuoQi = false;
                        isNeedGoToEnd = false;
                        if (fineFuView != null) {
                            fineFuView.stopLiuShi();
                            fineFuView.upDataMg(0);
                            fineFuView.upDataBg(R.drawable.fy_dalroza_bck_jia);
                        } else {
                            ObjectAnimator animator = (ObjectAnimator) mFuView.getTag();
                            if (animator != null) {
                                animator.cancel();
                                mFuView.setAlpha(1.0f);
                            }
                            bgImageView.setBackgroundResource(R.drawable.fy_dalroza_bck_jia);
                            mFuView.setBackgroundResource(0);
                        }
                    }
                    statusImageView.setImageResource(R.drawable.fy_dalroza_jia);

                    // Lapsed after 365 days plus the periods and the credit: light and particles
                    // stop, the expired tip gives way to the lapse tip, and the early return skips
                    // the restart below.
                    if (currentTime - mLastPatchTime > 31536000000L + fu.jiachiNumber * 5184000000L + jiachi_time_past) {
                        if (fineFuView != null) {
                            fineFuView.stopLight();
                            fineFuView.stopLiuShi();
                            fineFuView.upDataMg(R.drawable.fy_flxt_bg_red);
                        } else {
                            mShineImageView.setVisibility(View.INVISIBLE);
                            ObjectAnimator animator = (ObjectAnimator) mFuView.getTag();
                            if (animator != null) {
                                animator.cancel();
                                mFuView.setAlpha(1.0f);
                            }
                            mFuView.setBackgroundResource(R.drawable.fy_flxt_bg_red);
                        }
                        mShapeFlowView.pause();
                        mShapeFlowView.setVisibility(View.INVISIBLE);
                        hasShowGuoQi = false;
                        FyDalroZaActivity.this.dalroZaLayout.hideGuoQiTip();
                        hasShowShiXiao = true;
                        FyDalroZaActivity.this.dalroZaLayout.showShiXiaoTip();
                        return;
                    }
                    mShapeFlowView.setVisibility(View.VISIBLE);
                    if (!mShapeFlowView.hasEntity()) {
                        List<ShapeEntity> entityList = new ArrayList<>();
                        for (int i = 0; i < 30; i++) {
                            DotParticle dotParticle = new DotParticle(Math.random() * 40, view);
                            entityList.add(dotParticle);
                        }
                        mShapeFlowView.setShapeEntity(entityList);
                    }
                    mShapeFlowView.start(300L);
                    if (fineFuView == null) {
                        mShineImageView.setVisibility(View.VISIBLE);
                        ObjectAnimator showAnimator = (ObjectAnimator) mShineImageView.getTag();
                        if (showAnimator == null) {
                            showAnimator = ObjectAnimator.ofFloat(mShineImageView, "alpha", 0.0f, 1.0f, 0.0f).setDuration(6000);
                            showAnimator.setRepeatMode(2);
                            showAnimator.setRepeatCount(-1);
                            mShineImageView.setTag(showAnimator);
                        }
                        showAnimator.start();
                    } else {
                        fineFuView.startLight();
                    }
                    FyDalroZaActivity.this.dalroZaLayout.hideShiXiaoTip();
                    hasShowShiXiao = false;
                } else if (!fu.isKaiguang()) {
                    // An entry with none of the three states returns with the tips and flags left
                    // as they were.
                    if (!fu.isQingfu()) {
                        return;
                    }
                    // Qing only: the expired state starts after 15 days from purchase, or from
                    // lastTime when the purchase time is 0, and the lapse state after 380 days
                    // from lastTime.
                    Long PatchTime = (mFirstPatchTime == 0) ? mLastPatchTime : mFirstPatchTime;
                    if (currentTime - PatchTime > 1296000000L) {
                        hasShowGuoQi = true;
                        FyDalroZaActivity.this.dalroZaLayout.showGuoQiTip();
                        isNeedGoToEnd = true;
                        if (fineFuView != null) {
                            fineFuView.upDataMg(R.drawable.fy_flxt_bg_yellow);
                            fineFuView.startLiuShi();
                        } else {
                            mFuView.setBackgroundResource(R.drawable.fy_flxt_bg_yellow);
                            ObjectAnimator animator = (ObjectAnimator) mFuView.getTag();
                            if (animator == null) {
                                animator = ObjectAnimator.ofFloat(mFuView, "alpha", 0.65f, 1.f, 0.65f).setDuration(2000);
                                animator.setRepeatMode(2);
                                animator.setRepeatCount(-1);
                            }
                            if (!animator.isRunning()) {
                                animator.start();
                                mFuView.setTag(animator);
                            }
                        }
                        statusImageView.setImageResource(R.drawable.fy_dalroza_kai);
                    } else {
                        FyDalroZaActivity.this.dalroZaLayout.hideGuoQiTip();
                        hasShowGuoQi = false;
                        isNeedGoToEnd = false;
                        if (fineFuView != null) {
                            fineFuView.stopLiuShi();
                            fineFuView.upDataMg(0);
                        } else {
                            mFuView.setBackgroundResource(0);
                            ObjectAnimator animator = (ObjectAnimator) mFuView.getTag();
                            if (animator != null) {
                                animator.cancel();
                                mFuView.setAlpha(1.0f);
                            }
                        }
                        statusImageView.setImageResource(R.drawable.fy_dalroza_kai);
                    }

                    // Within 380 days of lastTime the lapse tip is hidden; past it the pulse stops
                    // and the lapse tip replaces the expired tip.
                    if (currentTime - mLastPatchTime <= 32832000000L) {
                        FyDalroZaActivity.this.dalroZaLayout.hideShiXiaoTip();
                        hasShowShiXiao = false;
                    } else {
                        if (fineFuView != null) {
                            fineFuView.stopLiuShi();
                        } else {
                            ObjectAnimator animator = (ObjectAnimator) mFuView.getTag();
                            if (animator != null) {
                                animator.cancel();
                                mFuView.setAlpha(1.0f);
                            }
                        }
                        FyDalroZaActivity.this.dalroZaLayout.hideGuoQiTip();
                        hasShowGuoQi = false;
                        FyDalroZaActivity.this.dalroZaLayout.showShiXiaoTip();
                        hasShowShiXiao = true;
                    }
                } else {
                    // Kaiguang without jiachi: cmd 0 resets the background first.
                    if (cmd == 0) {
                        if (fineFuView != null) {
                            fineFuView.upDataBg(R.drawable.fy_dalroza_bck_jia);
                        } else {
                            bgImageView.setBackgroundResource(R.drawable.fy_dalroza_bck_jia);
                        }
                    }

                    //求开光到加持的有效时间
                    long kaiguangtimePast;
                    // Credit for the unused part of the 15-day qing window, as in
                    // showFuDetailDialog. lastTime 5 days after purchase gives 10 days, so expiry
                    // comes after 55 days.
                    if ((mLastPatchTime - mFirstPatchTime) >= 1296000000L) {
                        kaiguangtimePast = 0L;
                    } else {
                        kaiguangtimePast = 1296000000L - (mLastPatchTime - mFirstPatchTime);
                    }
                    if (currentTime - mLastPatchTime > 3888000000L + kaiguangtimePast) {
                        hasShowGuoQi = true;
                        FyDalroZaActivity.this.dalroZaLayout.showGuoQiTip();
                        isNeedGoToEnd = true;
                        if (fineFuView != null) {
                            fineFuView.upDataBg(R.drawable.fy_dalroza_default);
                            fineFuView.upDataMg(R.drawable.fy_flxt_bg_yellow);
                            fineFuView.startLiuShi();
                        } else {
                            bgImageView.setBackgroundResource(R.drawable.fy_dalroza_default);
                            ObjectAnimator animator = (ObjectAnimator) mFuView.getTag();
                            if (animator == null) {
                                animator = ObjectAnimator.ofFloat(mFuView, "alpha", 0.65f, 1.f, 0.65f).setDuration(2000);
                                animator.setRepeatMode(2);
                                animator.setRepeatCount(-1);
                            }
                            if (!animator.isRunning()) {
                                animator.start();
                                mFuView.setTag(animator);
                            }
                            mFuView.setBackgroundResource(R.drawable.fy_flxt_bg_yellow);
                        }
                        statusImageView.setImageResource(R.drawable.fy_dalroza_jia);
                    } else {
                        FyDalroZaActivity.this.dalroZaLayout.hideGuoQiTip();
                        hasShowGuoQi = false;
                        isNeedGoToEnd = false;
                        if (fineFuView != null) {
                            fineFuView.stopLiuShi();
                            fineFuView.upDataBg(R.drawable.fy_dalroza_bck_jia);
                            fineFuView.upDataMg(0);
                        } else {
                            bgImageView.setBackgroundResource(R.drawable.fy_dalroza_bck_jia);
                            mFuView.setBackgroundResource(0);
                            ObjectAnimator animator = (ObjectAnimator) mFuView.getTag();
                            if (animator != null) {
                                animator.cancel();
                                mFuView.setAlpha(1.0f);
                            }
                        }
                        statusImageView.setImageResource(R.drawable.fy_dalroza_jia);
                    }

                    // Past 410 days plus the credit, light and pulse stop and the lapse tip shows.
                    // The return skips the light restart.
                    if (currentTime - mLastPatchTime > 35424000000L + kaiguangtimePast) {
                        if (fineFuView != null) {
                            fineFuView.stopLight();
                            fineFuView.stopLiuShi();
                        } else {
                            mShineImageView.setVisibility(View.INVISIBLE);
                            ObjectAnimator animator = (ObjectAnimator) mFuView.getTag();
                            if (animator != null) {
                                animator.cancel();
                                mFuView.setAlpha(1.0f);
                            }
                        }
                        hasShowGuoQi = false;
                        FyDalroZaActivity.this.dalroZaLayout.hideGuoQiTip();
                        hasShowShiXiao = true;
                        FyDalroZaActivity.this.dalroZaLayout.showShiXiaoTip();
                        return;
                    }
                    if (fineFuView == null) {
                        mShineImageView.setVisibility(View.VISIBLE);
                        ObjectAnimator showAnimator = (ObjectAnimator) mShineImageView.getTag();
                        if (showAnimator == null) {
                            showAnimator = ObjectAnimator.ofFloat(mShineImageView, "alpha", 0.0f, 1.0f, 0.0f).setDuration(6000);
                            showAnimator.setRepeatMode(2);
                            showAnimator.setRepeatCount(-1);
                            mShineImageView.setTag(showAnimator);
                        }
                        showAnimator.start();
                    } else {
                        fineFuView.startLight();
                    }
                    FyDalroZaActivity.this.dalroZaLayout.hideShiXiaoTip();
                    hasShowShiXiao = false;
                }
            }

        }

        @Override
        public View getView(int pos, View convertView, ViewGroup parent) {
            // Sets up a new page on each call without reusing convertView. Multi-talisman
            // categories swap the talisman and background views for a tiled container; others show
            // the shared bitmap.
            View child = getLayoutInflater().inflate(R.layout.fy_layout_fu_item, parent, false);
            FuView mFuView = (FuView) DisplayUtils.findView(child, R.id.fy_fu_item_fuview);
            if (fuType == 7 && (mFuSubId == 3 || mFuSubId == 6 || mFuSubId == 7 || mFuSubId == 9)) {
                // The container is inserted at the removed talisman view's index so it takes the
                // same place in the page.
                int index = ((ViewGroup) child).indexOfChild(mFuView);
                ((ViewGroup) child).removeView(mFuView);
                ((ViewGroup) child).removeView(child.findViewById(R.id.fu_bg));
                if (mFuSubId == 3) {
                    fineFuLayout = new FiveFuLayout(FyDalroZaActivity.this);
                } else {
                    fineFuLayout = new FourFuLayout(FyDalroZaActivity.this);
                    if (mFuSubId == 6) {
                        fineFuLayout.imgRes = new int[]{
                                R.drawable.fy_zhaocaifu1,
                                R.drawable.fy_zhaocaifu2,
                                R.drawable.fy_zhaocaifu3,
                                R.drawable.fy_zhaocaifu4,
                        };
                    } else if (mFuSubId == 7) {
                        fineFuLayout.imgRes = new int[]{
                                R.drawable.fy_lldashunfu1,
                                R.drawable.fy_lldashunfu2,
                                R.drawable.fy_lldashunfu3,
                                R.drawable.fy_lldashunfu4,
                        };
                    } else if (mFuSubId == 9) {
                        fineFuLayout.imgRes = new int[]{
                                R.drawable.fy_fubao1,
                                R.drawable.fy_fubao2,
                                R.drawable.fy_fubao3,
                                R.drawable.fy_fubao4,
                        };
                    }

                }

                // Sub id 3 gets five tiles in a FiveFuLayout. The four-tile layouts take their
                // images from imgRes, which stays unset for other sub ids.
                int Num = mFuSubId == 3 ? 5 : 4;
                for (int i = 0; i < Num; i++) {
                    FiveFuView mImageView = (FiveFuView) LayoutInflater.from(FyDalroZaActivity.this).inflate(R.layout.fy_layout_fu_item2, null);
                    mImageView.setBackgroundResource(R.drawable.fy_dalroza_default);
                    mImageView.setFuViewTextSize();
                    fineFuLayout.addView(mImageView);

                }
                // A tile opens the detail dialog for page pos, recording the tile index on mOwner.
                // It needs a non-empty list, enabled events and a centred entry.
                fineFuLayout.setFuLayoutCkickListener(new UnknowFuLayout.OnFuClickListener() {
                    @Override
                    public void click(View clickedView, int fuIndex) {
                        if (mShowingFu != null && mShowingFu.list.size() != 0
                                && dalroZaLayout.enableEvents() && mOwner != null) {
                            AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v889_dade_details_lingfuclick");
                            showFuDetailDialog(pos, mOwner, 0, clickedView, fuIndex);
                        }
                    }
                });
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                fineFuLayout.setTag("FineFuView");
                // With entries, the tiles show at once. With none, the container is marked type 1
                // and its start animation runs after 1000 ms.
                if (mShowingFu != null && mShowingFu.list.size() != 0) {
                    fineFuLayout.setVisibility(true);
                } else {
                    fineFuLayout.type = 1;
                    fineFuLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fineFuLayout.startAnimation();
                        }
                    }, 1000L);
                }
                ((ViewGroup) child).addView(fineFuLayout, index, params);
                return child;
            }
            // Decoded on first use and shared by every page; onDestroy recycles it.
            if (fubitmap == null)
                fubitmap = DalroZaDataUtils.getDalroZaBitmap(FyDalroZaActivity.this, mShowingFu);
            mFuView.setImageBitmap(fubitmap);
            return child;
        }

    }


    // What UploadConfirmListener and UploadCallback read and set on this page.
    static DalroZa getOwnFu(FyDalroZaActivity a) { return a.mOwner; }
    static DalroZa getFu(FyDalroZaActivity a) { return a.mShowingFu; }
    static DalroZaLayout getDalroZaLayout(FyDalroZaActivity a) { return a.dalroZaLayout; }
    static BaseDialog getQianMingDialog(FyDalroZaActivity a) { return a.qianMingDialog; }
    static DalroZaManager getDataManager(FyDalroZaActivity a) { return a.dataManager; }
    /**
     * Exposes isWriteInfoFromVerify, which wishDialogListener reads to skip the guide after a form
     * opened from the verify dialog.
     */
    static boolean isWishRequested(FyDalroZaActivity a) { return a.isWriteInfoFromVerify; }
    static void setWishRequested(FyDalroZaActivity a, boolean requested) { a.isWriteInfoFromVerify = requested; }
    static void callShowGuideView(FyDalroZaActivity a, int type, DalroZa fu) { a.showGuideView(type, fu); }
    /**
     * Sets the flag that onDalroZaBack reads to request a reload and to report in its result.
     */
    static void setRefreshOnBack(FyDalroZaActivity a, boolean refresh) { a.isNeedUpdateAfterBack = refresh; }
}
