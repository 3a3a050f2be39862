/*
 * Renders one page of a prayer altar: the god for the page taken from the host MainActivity's
 * myGods list, or an empty slot after the last god, with its offering items, glow rings and
 * animations. onActivityCreated runs initView, which binds views, decides isEmptySlot and wires
 * tap listeners; then initData, which loads userGod, draws the god images and calls refreshPage
 * and setLampAndTreasure. refreshPage expires offerings that are not dated today and then redraws
 * offerings, rings, bling and fire or smoke from the shared fields userGod, incenseState,
 * xiangSize, canOfferFlower and canOfferFruit. Offering dialogs, the shop screen's result and the
 * removal request change userGod or the host list and then call refreshPage or the host again. The
 * host activity must be a MainActivity, because initView casts it without a check.
 */
package app.mywish;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.velviria.cangbaoge.activity.CbgChoiceActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import almanac.ActivityUtils;
import almanac.ClickListener;
import almanac.LingJiConfig;

import analytics.AnalyticsUtil;
import analytics.OnlineParamManager;

import app.api.JsonConverter;
import app.api.RequestApi;

import app.fortune.pay.BroadcastHelper;

import fragment.BasePageFragment;

import http.HttpCallback;
import http.HttpResponse;

import image.ImageLoader2;

import app.login.facade.LoginManager2;

import error.RequestError;

import app.router2.RouteNavigator;

import app.guide.FloatingDotParticle;
import app.guide.ImageSprite;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.util.DateUtil;
import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.fortunetelling.baselibrary.util.ImageDisplayHelper;
import oms.mmc.fortunetelling.baselibrary.util.PreferenceUtils;
import oms.mmc.fortunetelling.baselibrary.widget.BaseAnimDialog;
import oms.mmc.fortunetelling.zalroren.widget.FireAnimView;
import oms.mmc.fortunetelling.zalroren.widget.YanAnimView;
import oms.mmc.fortunetelling.pray.qifutai.MainActivity;
import oms.mmc.fortunetelling.pray.qifutai.activity.NewYearXiangActivity;
import oms.mmc.fortunetelling.pray.qifutai.activity.qifutaocan.YearRedPacketActivity;
import oms.mmc.fortunetelling.pray.qifutai.dao.God;
import oms.mmc.fortunetelling.pray.qifutai.dao.GongPing;
import oms.mmc.fortunetelling.pray.qifutai.dao.GarleTecGongPing;
import oms.mmc.fortunetelling.pray.qifutai.dao.Treasure;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGod;
import oms.mmc.fortunetelling.pray.qifutai.dialog.FirstGuideDialog;
import oms.mmc.fortunetelling.pray.qifutai.dialog.GongPingDialog;
import oms.mmc.fortunetelling.pray.qifutai.util.CommonUtils;
import oms.mmc.fortunetelling.pray.qifutai.util.JsonUtil;
import oms.mmc.fortunetelling.pray.qifutai.util.NewYearEventHelper;
import oms.mmc.fortunetelling.pray.qifutai.util.QiFuImageUtil;
import oms.mmc.fortunetelling.pray.qifutai.util.QiFuUtils;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuActivityLauncher;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuShopNavigator;
import oms.mmc.fortunetelling.pray.qifutai.util.QifutaiConstants;
import oms.mmc.liba_md.view.ShapeFlowView;
import oms.mmc.fortune.HomeActivity;
import oms.mmc.lingji.plug.R;
import oms.mmc.numerology.Lunar;

import org.json.JSONArray;
import org.json.JSONObject;

public class QiFuTaiFragment extends BasePageFragment implements OnClickListener {
    /**
     * Request code for the package or shop screen. onActivityResult reads the package id, god id
     * and fude extras back only under this code.
     */
    public static final int REQ_CODE_SHOP_REDIRECT_OPEN = 300;
    /**
     * Assigned in initView by an unchecked cast. myGods, currentUserId and the heart and belt
     * helpers are all reached through it, so every method that uses it needs initView to have run
     * first.
     */
    public MainActivity mainActivity;
    /**
     * Request code for the wish screen, which the belt tap opens while the god's init flag is 0. A
     * result code of 901 makes onActivityResult read the flag again from the database.
     */
    public static final int REQ_CODE_MY_WISH_ACT = 501;


    public static int NEWYEAR_CALLBACK = 3;

    /**
     * Xiang offering id that updateDailyState treats like a package. When it is set for today, the
     * big-gift animation plays and incenseState stays 1 for the whole day instead of for two
     * hours.
     */
    private final int USER_XIANG_ID = 155;
    public View bodyView0, bodyView1, bodyView2;
    public ImageView wallpaperImage, godImage0, godImage1, godImage2, mainGlow1, mainGlow2, mainGlow3,
            mainGlow4, mainGlow5, mainGlow6, mainGlow7, leftGlow1, leftGlow2, leftGlow3, leftGlow4, leftGlow5, leftGlow6,
            leftGlow7, rightGlow1, rightGlow2, rightGlow3, rightGlow4, rightGlow5, rightGlow6, rightGlow7, incenseImage, incenseBigImage,
            vaseImage1, vaseImage2, plateImage, cupImage, beltImage, lampImage, lampFrontLight, lampCore, treasureImage;
    public ImageView lazhuImage1;
    public ImageView lazhuImage2;
    public ImageView newYearStar, newYearTableGlow, newYearXianGlow;
    public RelativeLayout lampRoot, treasureRoot, newYearEntry;
    public ShapeFlowView lampFlowView;
    public ShapeFlowView treasureFlowView;
    /**
     * Day gap that updateDailyState computes between today and the god's update date.
     * showGlowByLevel reads it, so refreshPage calls updateDailyState before the rings are drawn.
     */
    public int daysSinceUpdate;
    public int incenseState = 0; //1代表上香
    /**
     * Set to 1 by refreshPage when the lazhu id is anything other than -1, and to 0 otherwise. The
     * two fire views are started only when it is 1.
     */
    public int hasLazhu = 0;

    public int godInitState; //是否初始化
    public ProgressBar godProgress0, godProgress1, godProgress2;
    public FrameLayout glowLayer0, glowLayer1, glowLayer2, blingLayer0, blingLayer1, blingLayer2;
    public Animation blingFadeAnim, blingFadeAnim2, blingFadeAnim3;
    public UserGod userGod;
    public BaseAnimDialog xianDialog, gongFengDialog;
    public GongPingDialog godGiftDialog;

    /**
     * True for the trailing page one past the last god in myGods, and for every page when the list
     * is null. Such a page has no stored UserGod, and most taps on it lead to
     * triggerGreatImmortal.
     */
    public boolean isEmptySlot;
    /**
     * Page position from the "position" argument. initData reads the UserGod at this index of
     * mainActivity.myGods.
     */
    public int godIndex;

    /**
     * Set by updateDailyState to true only when the stored flower time falls on today's date. The
     * plate tap and showGongFengDialog branch on it, and playItemAnimation returns early for item
     * 1 while it is false.
     */
    public boolean canOfferFlower = true;
    /**
     * Same day test as canOfferFlower, applied to the friut time. The incense tap and
     * playItemAnimation item 2 branch on it.
     */
    public boolean canOfferFruit = true;

    public FireAnimView lazhuFire1, lazhuFire2;
    public YanAnimView xiangSmoke;
    public ImageView quickLightImage, slowLightImage;
    public ImageView newYearXiangIcon;
    public ImageView newYearHongbaoIcon;

    /**
     * Size code for both lazhu images, taken from getPackageSubclass("9"). It starts at 2, which
     * is also that method's default for "9".
     */
    public int lazhuSize = 2;
    /**
     * Incense size code from getPackageSubclass("3"). A value of 2 shows incenseBigImage instead
     * of incenseImage, and the incense then expires only at the date change instead of after a set
     * time.
     */
    public int xiangSize = 1;

    /**
     * Reads the size from the package or the current lazhu offering and applies it to both lazhu
     * images. It reads userGod, so it runs from refreshPage after initData has set the field.
     */
    public final void setLazhuSizes() {
        lazhuSize = getPackageSubclass("9");
        QiFuImageUtil.setLaZhuSize(lazhuSize, lazhuImage1);
        QiFuImageUtil.setLaZhuSize(lazhuSize, lazhuImage2);
    }


    /**
     * Built by initCaiGodAnimations with an infinite repeat count. onDestroy cancels them, because
     * nothing else stops them.
     */
    public ObjectAnimator cgodRotateAnim1, cgodRotateAnim2, xiangFloatAnim;
    /**
     * Set once the event helper reports the event as active. openGarleTecActivity then logs one
     * extra statistic.
     */
    public boolean caiGodActive;

    /**
     * Uses the helper held by the host MainActivity when there is one, and a new
     * NewYearEventHelper otherwise. While the event is active it shows the new-year entry and
     * spins two glow images in opposite directions, one full turn every 16 seconds, forever.
     * Separately, if setXiangFloat accepts the float container, that icon turns once every 2.6
     * seconds. refreshGongPings calls this on every refresh of an occupied page, so each refresh
     * builds new animators and reassigns the three fields.
     */
    public final void initCaiGodAnimations() {
        NewYearEventHelper mCaiGodActiveHelp = null;
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            mCaiGodActiveHelp = ((MainActivity) getActivity()).mCaiGodActiveHelp;
        }
        if (mCaiGodActiveHelp == null) {
            mCaiGodActiveHelp = new NewYearEventHelper();
        }
        if (mCaiGodActiveHelp.isActiveProcess(BaseLingJiApplication.getContext())) {
            caiGodActive = true;
            if (!newYearEntry.isShown()) {
                newYearEntry.setVisibility(View.VISIBLE);
            }
            findViewById(R.id.qifu_cgod_guang_rt).setVisibility(View.VISIBLE);
            ImageView imgGuang1 = findViewById(R.id.qifu_cgod_guang_1);
            ImageView imgGuang2 = findViewById(R.id.qifu_cgod_guang_2);
            cgodRotateAnim1 = ObjectAnimator.ofFloat(imgGuang1, "Rotation", 0, 360);
            // This interpolator returns its input unchanged, so the rotation runs at constant
            // speed and each repeat continues smoothly from the last.
            cgodRotateAnim1.setDuration(16000).setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    return input;
                }
            });
            cgodRotateAnim1.setRepeatCount(ObjectAnimator.INFINITE);
            cgodRotateAnim2 = ObjectAnimator.ofFloat(imgGuang2, "Rotation", 360, 0);
            cgodRotateAnim2.setDuration(16000).setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    return input;
                }
            });
            cgodRotateAnim2.setRepeatCount(ObjectAnimator.INFINITE);
            cgodRotateAnim1.start();
            cgodRotateAnim2.start();
        }
        // Runs whether or not the event is active. setXiangFloat alone decides whether the float
        // icon is set up and animated.
        RelativeLayout rtXiangFloat = findViewById(R.id.qifu_cgod_xiang_float_rt);
        if (mCaiGodActiveHelp.setXiangFloat(getActivity(), rtXiangFloat)) {
            ImageView imgXiang = findViewById(R.id.qifu_cgod_xiang_float_iv);
            xiangFloatAnim = ObjectAnimator.ofFloat(imgXiang, "Rotation", 0, 360);
            xiangFloatAnim.setDuration(2600).setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    return input;
                }
            });
            xiangFloatAnim.setRepeatCount(ObjectAnimator.INFINITE);
            xiangFloatAnim.start();
        }
    }

    /**
     * Binds the views, computes isEmptySlot and applies the remote icon settings, then wires the
     * tap listeners. With gods present, the offering views of an occupied page go to this
     * fragment's onClick. When myGods is null or empty, they all go to NoGodClickListener. It must
     * run before initData, startGiftRotateAnim and any refresh, because those read the views and
     * mainActivity set here.
     */
    public final void initView() {
        mainActivity = (MainActivity) getActivity();
        int position = getArguments().getInt("position", 0);
        godIndex = position;
        // The empty slot is the page one past the end of the list. For example, with two gods,
        // pages 0 and 1 show gods and page 2 is the empty slot.
        if (mainActivity.myGods == null || position == mainActivity.myGods.size()) {
            isEmptySlot = true;
        } else {
            isEmptySlot = false;
        }
        bodyView0 = findViewById(R.id.qifu_shentai0);
        bodyView1 = findViewById(R.id.qifu_shentai1);
        bodyView2 = findViewById(R.id.qifu_shentai2);
        wallpaperImage = findViewById(R.id.qifu_wallpaper);
        godImage0 = findViewById(R.id.qifu_daxian0);
        godImage1 = findViewById(R.id.qifu_daxian1);
        godImage2 = findViewById(R.id.qifu_daxian2);

        newYearStar = findViewById(R.id.lingji_qifu_newyear_anim_star);
        newYearTableGlow = findViewById(R.id.lingji_qifu_newyear_anim_guangquan_table);
        newYearXianGlow = findViewById(R.id.lingji_qifu_newyear_anim_guangquan_xian);

        godProgress0 = findViewById(R.id.qifu_daxian0_pb);
        godProgress1 = findViewById(R.id.qifu_daxian1_pb);
        godProgress2 = findViewById(R.id.qifu_daxian2_pb);

        glowLayer0 = findViewById(R.id.lingji_qifutai_guangquan0);
        glowLayer1 = findViewById(R.id.lingji_qifutai_guangquan1);
        glowLayer2 = findViewById(R.id.lingji_qifutai_guangquan2);
        blingLayer0 = findViewById(R.id.lingji_qifutai_bling0);
        blingLayer1 = findViewById(R.id.lingji_qifutai_bling1);
        blingLayer2 = findViewById(R.id.lingji_qifutai_bling2);
        incenseImage = findViewById(R.id.qifu_xianglu);
        incenseBigImage = findViewById(R.id.qifu_xianglu_big);
        vaseImage1 = findViewById(R.id.qifu_vase1);
        vaseImage2 = findViewById(R.id.qifu_vase2);
        plateImage = findViewById(R.id.qifu_plate);
        cupImage = findViewById(R.id.qifu_cup);
        treasureImage = findViewById(R.id.qifu_cangbaoge);
        treasureFlowView = findViewById(R.id.qifu_cangbaoge_item_flow);
        beltImage = findViewById(R.id.qifu_belt);
        lampImage = findViewById(R.id.qifu_mingdeng);
        lampFrontLight = findViewById(R.id.qfmdMyLampFrontLight);
        lampCore = findViewById(R.id.qfmdMyLampXin);

        lampRoot = findViewById(R.id.qifu_mingdeng_root);
        treasureRoot = findViewById(R.id.qifu_cangbaoge_root);
        newYearEntry = findViewById(R.id.qifu_newyear_entry);

        // The centre image always routes to onClick, which sends the empty slot to
        // triggerGreatImmortal. The side images get listeners only in initData, for the three-god
        // group.
        godImage1.setOnClickListener(this);


        lazhuFire1 = findViewById(R.id.qifu_lazhu1_huo);
        lazhuFire2 = findViewById(R.id.qifu_lazhu2_huo);
        xiangSmoke = findViewById(R.id.qifu_xianglu_yan);

        lazhuImage1 = findViewById(R.id.qifu_lazhu1);
        lazhuImage2 = findViewById(R.id.qifu_lazhu2);
        quickLightImage = findViewById(R.id.iv_quick_light);
        slowLightImage = findViewById(R.id.iv_slow_light);
        newYearXiangIcon = findViewById(R.id.qifu_cgod_newyear_xiang_iv);
        newYearHongbaoIcon = findViewById(R.id.qifu_cgod_newyear_hongbao_iv);

        // Icon URLs come from online parameters. When a value is empty, the image from the layout
        // stays.
        String urlXiang = OnlineParamManager.getInstance().getKey(getActivity(), "qifutai_xiang_icon", "");
        String urlHongbao = OnlineParamManager.getInstance().getKey(getActivity(), "qifutai_hongbao_icon", "");
        if (!TextUtils.isEmpty(urlXiang)) {
            ImageLoader2.getInstance().loadUrlImage(getActivity(), urlXiang, newYearXiangIcon, 0);
        }
        if (!TextUtils.isEmpty(urlHongbao)) {
            ImageLoader2.getInstance().loadUrlImage(getActivity(), urlHongbao, newYearHongbaoIcon, 0);
        }

        // The switch value is JSON with the boolean keys isShowXiang and isShowBao. An empty
        // value, an empty slot, or a parse failure hides both icons and both rotating lights; a
        // missing key counts as a failure because getBoolean throws. The two lights are shown or
        // hidden together with the xiang icon.
        String newYearXiang = OnlineParamManager.getInstance().getKey(getActivity(), "qifutai_newyearxiang_hongbao", "");
        if (TextUtils.isEmpty(newYearXiang) || isEmptySlot) {
            newYearXiangIcon.setVisibility(View.GONE);
            quickLightImage.setVisibility(View.GONE);
            slowLightImage.setVisibility(View.GONE);
            newYearHongbaoIcon.setVisibility(View.GONE);
        } else {
            try {
                JSONObject json = new JSONObject(newYearXiang);
                boolean isShowXiang = json.getBoolean("isShowXiang");
                boolean isShowBao = json.getBoolean("isShowBao");
                if (isShowXiang) {
                    newYearXiangIcon.setOnClickListener(this);
                } else {
                    newYearXiangIcon.setVisibility(View.GONE);
                    quickLightImage.setVisibility(View.GONE);
                    slowLightImage.setVisibility(View.GONE);
                }
                if (isShowBao) {
                    newYearHongbaoIcon.setOnClickListener(this);
                } else {
                    newYearHongbaoIcon.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                newYearXiangIcon.setVisibility(View.GONE);
                quickLightImage.setVisibility(View.GONE);
                slowLightImage.setVisibility(View.GONE);
                newYearHongbaoIcon.setVisibility(View.GONE);
                e.printStackTrace();
            }
        }

        // Used only in the branch below for a host with no gods. Each tap on it logs an event and
        // leads to triggerGreatImmortal.
        NoGodClickListener noGodListener = new NoGodClickListener();

        // myGods is null-checked here, as above.
        if (mainActivity.myGods != null && mainActivity.myGods.size() != 0) {
            // On the empty-slot page, the offering views get no listener here. The belt gets one
            // on the line after this block.
            if (!isEmptySlot) {
                incenseImage.setOnClickListener(this);
                incenseBigImage.setOnClickListener(this);
                vaseImage1.setOnClickListener(this);
                vaseImage2.setOnClickListener(this);
                plateImage.setOnClickListener(this);
                cupImage.setOnClickListener(this);
                beltImage.setOnClickListener(this);
                treasureImage.setOnClickListener(this);
                wallpaperImage.setOnClickListener(this);
                lampImage.setOnClickListener(this);
                newYearEntry.setOnClickListener(this);
                lazhuImage1.setOnClickListener(this);
                lazhuImage2.setOnClickListener(this);
            }
            // Wired for every page when gods exist, so the empty slot can still reach
            // triggerGreatImmortal through the belt branch of onClick.
            beltImage.setOnClickListener(this);

        } else {
            incenseImage.setOnClickListener(noGodListener);
            incenseBigImage.setOnClickListener(noGodListener);
            vaseImage1.setOnClickListener(noGodListener);
            vaseImage2.setOnClickListener(noGodListener);
            plateImage.setOnClickListener(noGodListener);
            cupImage.setOnClickListener(noGodListener);
            beltImage.setOnClickListener(noGodListener);
            lampImage.setOnClickListener(noGodListener);
            newYearEntry.setOnClickListener(noGodListener);
            treasureImage.setOnClickListener(noGodListener);
            lazhuImage1.setOnClickListener(noGodListener);
            lazhuImage2.setOnClickListener(noGodListener);
        }
        // Runs after the listeners are set. It only changes the entry's visibility, based on a
        // remote switch and isEmptySlot.
        updateNewYearEntry();

        // The cast below needs the background of this view to be an AnimationDrawable; the
        // animation starts at once, and a tap opens HomeActivity.
        ImageView danceImg = findViewById(R.id.qifu_dade);
        danceImg.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                HomeActivity.startActivity(getActivity());
            }
        });
        ((AnimationDrawable) danceImg.getBackground()).start();
    }

    /**
     * 未请神时的点击处理
     */
    public class NoGodClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            // Each branch picks the analytics event for the tapped view. Lazhu taps, the two
            // new-year icons and any unlisted view return early after their own toast. Every other
            // branch falls through to log its event and show the same toast, and every path ends
            // in triggerGreatImmortal.
            String udEvent = "";
            if (v.getId() == R.id.qifu_daxian0 || v.getId() == R.id.qifu_daxian2) {
                udEvent = "祈福台_神台_神明：V1024_qifutai_shen_click";
            } else if (v.getId() == R.id.qifu_xianglu || v.getId() == R.id.qifu_xianglu_big) {
                udEvent = "V950_qifu_qifutai_xiang_click";
            } else if (v.getId() == R.id.qifu_vase1 || v.getId() == R.id.qifu_vase2) {
                udEvent = "V950_qifu_qifutai_hua_click";
            } else if (v.getId() == R.id.lingji_qifutai_xian_bye) {
                udEvent = "祈福台_神台_神明_送神：V1024_qifutai_shenming_songshen";
            } else if (v.getId() == R.id.lingji_qifutai_xian_detail) {
                udEvent = "祈福台_神台_神明_供奉排行：V1024_qifutai_shenming_gongfengpaihang";
            } else if (v.getId() == R.id.qifu_belt) {
                udEvent = "祈福台_神台_祈愿：V1024_qifutai_qiyuan_click";
            } else if (v.getId() == R.id.qifu_mingdeng) {
                udEvent = "祈福台_神台_灯：V1014_qifutai_mingdeng_click";
            } else if (v.getId() == R.id.qifu_newyear_entry) {
                udEvent = "祈福台_神台_福袋：V1014_qifutai_daoju_click";
            } else if (v == treasureImage) {
                udEvent = "祈福台_神台_藏宝阁：V1014_qifutai_shengpin_click";
            } else if (v.getId() == R.id.qifu_lazhu1 || v.getId() == R.id.qifu_lazhu2) {
                // A candle tap with no god only shows the invite prompt.
                Toast.makeText(getActivity(), R.string.qifu_qingxian_must, Toast.LENGTH_SHORT).show();
                triggerGreatImmortal();
                return;
            } else if (v == newYearXiangIcon) {
                AnalyticsUtil.onEvent(getActivity(), "V1014_qifutai_xinnianxiang_click");
                Toast.makeText(getActivity(), R.string.qifu_qingxian_must, Toast.LENGTH_SHORT).show();
                triggerGreatImmortal();
                return;
            } else if (v == newYearHongbaoIcon) {
                AnalyticsUtil.onEvent(getActivity(), "V1014_qifutai_chouhongbao_click");
                Toast.makeText(getActivity(), R.string.qifu_qingxian_must, Toast.LENGTH_SHORT).show();
                triggerGreatImmortal();
                return;
            }else if (v.getId()==R.id.qifu_plate){
                udEvent="V950_qifu_qifutai_guo_click";
            }else if(v.getId()==R.id.qifu_cup){
                udEvent="V950_qifu_qifutai_shuibei_click";
            } else {
                Toast.makeText(getActivity(), R.string.qifu_qingxian_must, Toast.LENGTH_SHORT).show();
                triggerGreatImmortal();
                return;
            }
            EventUtils.onEvent(udEvent);
            Toast.makeText(getActivity(), R.string.qifu_qingxian_must, Toast.LENGTH_SHORT).show();
            triggerGreatImmortal();
        }
    }

    /**
     * Passes a null view to the host's handler. It is used wherever a tap needs a god to be
     * invited first.
     */
    public final void triggerGreatImmortal() {
        mainActivity.onGreatImmortalClick(null);
    }

    /**
     * For the empty slot, builds a placeholder UserGod and goes on drawing with it. For an empty
     * list, it builds the same placeholder and returns before anything is drawn. A null entry at
     * godIndex also returns early. Otherwise it sets the backgrounds by the god's faction and the
     * god images, then calls refreshPage and setLampAndTreasure in that order, both of which read
     * the userGod set here.
     */
    public final void initData() {
        if (isEmptySlot) {
            userGod = new UserGod(0l, -1, 0, 0l, 0, 0l, 0, 0, 0, 0, 0l, -1, 0l, -1, 0l, -1,
                    0l, -1, 0l, -1, 0l, -1, 0l, 0, -1, 0l, "");
        } else {
            if (mainActivity.myGods.size() == 0) {
                userGod = new UserGod(0l, -1, 0, 0l, 0, 0l, 0, 0, 0, 0, 0l, -1, 0l, -1, 0l, -1,
                        0l, -1, 0l, -1, 0l, -1, 0l, 0, -1, 0l, "");
                return;
            } else {
                userGod = mainActivity.myGods.get(godIndex);
                if (userGod == null) {
                    return;
                }
            }
        }
        int godId = userGod.getGodid();

        God god = QifuDaoUtil.queryGodById(userGod.getGodid());

        // A found god (id not 0) with faction 2 gets the alternate wallpaper and altar drawables.
        // Every other case, including a lookup that returns id 0, gets the defaults.
        if (god.getId() != 0 && god.getFaction() == 2) {
            wallpaperImage.setBackgroundResource(R.drawable.gp_151);
            bodyView0.setBackgroundResource(R.drawable.qifu_shentai_2);
            bodyView1.setBackgroundResource(R.drawable.qifu_shentai_2);
            bodyView2.setBackgroundResource(R.drawable.qifu_shentai_2);
        } else {
            wallpaperImage.setBackgroundResource(R.drawable.gp_149);

            bodyView0.setBackgroundResource(R.drawable.qifu_shentai_1);
            bodyView1.setBackgroundResource(R.drawable.qifu_shentai_1);
            bodyView2.setBackgroundResource(R.drawable.qifu_shentai_1);
        }
        // Gods 7, 23 and 25 are shown as a group of three: 23 on the left, 25 in the centre and 7
        // on the right, each loaded with its own progress bar, and the two side images get tap
        // listeners. Any other id shows only the centre altar.
        if (godId == 7 || godId == 25 || godId == 23) {
            ImageDisplayHelper.getInstance().displayGodImage(getActivity(), QifuDaoUtil.queryGodById(23).getUrl(),
                    godImage0, QifutaiConstants.getGodRid(getActivity(), 23), godProgress0);
            ImageDisplayHelper.getInstance().displayGodImage(getActivity(), QifuDaoUtil.queryGodById(25).getUrl(), godImage1,
                    QifutaiConstants.getGodRid(getActivity(), 25), godProgress1);
            ImageDisplayHelper.getInstance().displayGodImage(getActivity(), QifuDaoUtil.queryGodById(7).getUrl(), godImage2,
                    QifutaiConstants.getGodRid(getActivity(), 7), godProgress2);
            godImage0.setOnClickListener(this);
            godImage2.setOnClickListener(this);
            godImage0.setVisibility(View.VISIBLE);
            godImage1.setVisibility(View.VISIBLE);
            godImage2.setVisibility(View.VISIBLE);
            bodyView0.setVisibility(View.VISIBLE);
            bodyView1.setVisibility(View.VISIBLE);
            bodyView2.setVisibility(View.VISIBLE);
        } else {
            // An id of -1 means there is no god, so the centre shows the invite image from
            // resources instead of loading one.
            if (godId == -1) {
                godImage1.setImageResource(R.drawable.qifu_qingxian);
            } else {
                ImageDisplayHelper.getInstance().displayGodImage(getActivity(), QifuDaoUtil.queryGodById(godId).getUrl(), godImage1,
                        QifutaiConstants.getGodRid(getActivity(), godId), godProgress1);
            }
            godImage0.setVisibility(View.GONE);
            godImage1.setVisibility(View.VISIBLE);
            godImage2.setVisibility(View.GONE);
            bodyView0.setVisibility(View.GONE);
            bodyView1.setVisibility(View.VISIBLE);
            bodyView2.setVisibility(View.GONE);
        }

        refreshPage(); //根据内容刷新图片，显示进度等
        setLampAndTreasure();
    }


    /**
     * xiangSize is read first because updateDailyState branches on it. Sizes, offerings and the
     * flow views come next, and updateDailyState then runs a second time against the same userGod.
     * Any exception is swallowed, so a failure part-way leaves the steps after it undone.
     */
    public final void refreshPage() {
        try {
            xiangSize = getPackageSubclass("3");
            updateDailyState();
            setLazhuSizes();
            refreshGongPings();
            setQiFuMingDengShow();
            updateDailyState();
            if (userGod.getTotal_days() > 0) {
                // Glow level is total days divided by 7 with integer division. For example, 20
                // days gives level 2 and 50 days gives level 7. A total of 0 skips the rings
                // entirely.
                int flag = userGod.getTotal_days() / 7;
                showGlowByLevel(flag);
            }
            // The empty slot never shows lit incense, whatever updateDailyState decided.
            if (isEmptySlot) {
                incenseState = 0;
            }
            if (userGod.getLazhuId() == -1) {
                hasLazhu = 0;
            } else {
                hasLazhu = 1;
            }
            // Bling follows incenseState, which updateDailyState sets from the xiang time and id.
            if (incenseState == 1) {
                showBlingGlow(true);
            } else {
                showBlingGlow(false);
            }
            // Fire starts only when hasLazhu is 1. Nothing in this method stops fire that is
            // already running.
            if (hasLazhu == 1) {
                lazhuFire1.startAnim();
                lazhuFire2.startAnim();
            }
            if (incenseState == 1) {
                xiangSmoke.startAnim();
            } else {
                xiangSmoke.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Stored times are Unix seconds, so each is multiplied by 1000 to build a Date. Each date is
     * compared as a string with today's short date from DateUtil. An offering not dated today has
     * its id set to -1 and its idle frame animation started. The method also computes
     * daysSinceUpdate, may reset the remembered continue-day preference, writes the stop days and
     * copies the init flag.
     */
    public final void updateDailyState() {
        long flowerTime = userGod.getFlowerTime();
        long friutTime = userGod.getFriutTime();
        long xiangTime = userGod.getXiangTime();
        long lazhuTime = userGod.getLazhuTime();
        long updateTime = userGod.getUpdate_time();
        Date flowerDate = new Date(flowerTime * 1000);
        Date friutDate = new Date(friutTime * 1000);
        Date xiangDate = new Date(xiangTime * 1000);
        Date updateDate = new Date(updateTime * 1000);
        Date lazhuDate = new Date(lazhuTime * 1000);

        long timeNow = System.currentTimeMillis();
        long datetimeNow = timeNow / 1000l;
        String tDate = DateUtil.getStringDateShort();

        // The lazhu is cleared whenever its date is not today, and the lazhu frame animation
        // starts.
        if (!tDate.equals(DateUtil.dateToStr(lazhuDate))) {
            userGod.setLazhuId(-1); //清除蜡烛
            playItemAnimation(6, true);
        }
        if (tDate.equals(DateUtil.dateToStr(flowerDate))) {
            canOfferFlower = true;
        } else {
            canOfferFlower = false;
            userGod.setFlowerId(-1); //清除图片
            playItemAnimation(0, true);
        }
        if (tDate.equals(DateUtil.dateToStr(friutDate))) {
            canOfferFruit = true;
        } else {
            canOfferFruit = false;
            userGod.setFriutId(-1); //清除图片
            playItemAnimation(1, true);
        }
        // The big incense (xiangSize 2) expires only at the date change. The size is read again
        // after clearing, because the cleared id can change what getPackageSubclass returns. For
        // example, with no package and the xiang id now -1, getPackageSubclass("3") returns 1.
        if (xiangSize == 2) {
            if (!tDate.equals(DateUtil.dateToStr(xiangDate))) {
                userGod.setXiangId(-1); //清除图片
                incenseState = 0; //熄灭
                xiangSize = getPackageSubclass("3");
            }
        } else {
            if (tDate.equals(DateUtil.dateToStr(xiangDate))) {
                if (userGod.getXiangId() == USER_XIANG_ID || userGod.getGarletecId() > 0) {
                    // The set-menu xiang id or any garletec counts as a big offering: the big-gift
                    // glow plays and the incense stays lit all day, with no time limit.
                    startBigGiftAnimation();
                    incenseState = 1;
                } else {
                    stopBigGiftAnimation();
                    // A normal stick stays lit for 200 * 36 = 7200 seconds, two hours, after its
                    // xiang time, as long as the id is set. For example, lit at 10:00, it is still
                    // lit when checked at 11:59 but out at 12:01, when its image and id are reset.
                    if (datetimeNow - xiangTime < 200 * 36 && userGod.getXiangId() != -1) {
                        incenseState = 1;
                    } else {
                        incenseImage.setBackgroundResource(R.drawable.lingji_qifutai_xiang0);
                        incenseImage.setImageBitmap(null);
                        userGod.setXiangId(-1); //清除图片
                        incenseState = 0; //熄灭
                    }
                }
            } else {
                // Incense dated before today turns off the big-gift effect, resets the incense
                // image and id, and starts the idle animation for item 2.
                stopBigGiftAnimation();
                incenseImage.setBackgroundResource(R.drawable.lingji_qifutai_xiang0);
                userGod.setXiangId(-1); //清除图片
                playItemAnimation(2, true);
            }
        }

        // Integer.valueOf throws if the gap string is not a number; refreshPage catches this.
        daysSinceUpdate = Integer.valueOf(DateUtil.getTwoDay(tDate, DateUtil.dateToStr(updateDate)));

        // After a gap of more than one day, the remembered continue-day count for this user is set
        // to 0 if this god is the one stored under qifutai_last_daxian_index and its continue days
        // are under 81. A god with more than 81 continue days is reset only after a gap of more
        // than 5 days.
        if (daysSinceUpdate > 1) {
            if (userGod == null || userGod.getContinue_days() < 81) {
                if (userGod != null && (int) PreferenceUtils.get(BaseLingJiApplication.getContext(), "qifutai_last_daxian_index" + mainActivity.currentUserId, 1) == userGod.getGodid().intValue()) {
                    PreferenceUtils.put(BaseLingJiApplication.getContext(), "qifutai_last_daxian_continue_day" + mainActivity.currentUserId, 0);
                }
            }
            if (daysSinceUpdate > 2) {
                if (userGod != null) {
                    if (userGod.getContinue_days() > 81) {
                        if (daysSinceUpdate > 5) {
                            if (((int) PreferenceUtils.get(BaseLingJiApplication.getContext(), "qifutai_last_daxian_index" + mainActivity.currentUserId, 1) == userGod.getGodid().intValue())) {
                                PreferenceUtils.put(BaseLingJiApplication.getContext(), "qifutai_last_daxian_continue_day" + mainActivity.currentUserId, 0);
                            }
                        }
                    }
                }
            }

            // Stop days are the gap minus one. For example, a gap of 4 days stores 3 stop days.
            userGod.setStop_days(daysSinceUpdate - 1);
        }

        // onResume and the belt tap read this flag; 0 means the wish setup has not been done.
        godInitState = userGod.getIs_init();

    }

    /**
     * Shows the bling layers: all three for the 7/23/25 group, only the centre for any other god.
     * Two fade animations then hand off to each other. When the first one ends it starts the
     * second on the three bling2 views, and when that one ends it starts the first on the three
     * bling1 views. Passing false hides all three layers.
     */
    public final void showBlingGlow(boolean show) {
        if (show) {
            if (userGod.getGodid() == 7 || userGod.getGodid() == 23 || userGod.getGodid() == 25) {
                blingLayer0.setVisibility(View.VISIBLE);
                blingLayer1.setVisibility(View.VISIBLE);
                blingLayer2.setVisibility(View.VISIBLE);
            } else {
                blingLayer0.setVisibility(View.INVISIBLE);
                blingLayer1.setVisibility(View.VISIBLE);
                blingLayer2.setVisibility(View.INVISIBLE);
            }

            final ImageView pBling1 = blingLayer1.findViewById(R.id.qifutai_bling1);
            final ImageView pBling2 = blingLayer1.findViewById(R.id.qifutai_bling2);
            final ImageView oBling1 = blingLayer0.findViewById(R.id.qifutai_bling1);
            final ImageView oBling2 = blingLayer0.findViewById(R.id.qifutai_bling2);
            final ImageView qBling1 = blingLayer2.findViewById(R.id.qifutai_bling1);
            final ImageView qBling2 = blingLayer2.findViewById(R.id.qifutai_bling2);
            ImageView pBling3 = blingLayer1.findViewById(R.id.qifutai_bling3);
            // On lunar days 1 and 15, a third bling on the centre layer runs its own fade
            // animation. On other days it is hidden.
            final int lunarDay = Lunar.getInstance().getLunarDay();

            if (lunarDay == 1 || lunarDay == 15) {
                pBling3.setVisibility(View.VISIBLE);
                blingFadeAnim3 = AnimationUtils.loadAnimation(getActivity(), R.anim.qifu_bling_fade_3);
                pBling3.startAnimation(blingFadeAnim3);
            } else {
                pBling3.setVisibility(View.INVISIBLE);
            }
            // Each Animation object is started on three views, so one start and end cycle drives
            // all three of them together.
            blingFadeAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.qifu_bling_fade);
            blingFadeAnim2 = AnimationUtils.loadAnimation(getActivity(), R.anim.qifu_bling_fade);
            blingFadeAnim.setAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Each hand-off checks incenseState, so incense that has gone out hides the
                    // layers at the next swap.
                    if (incenseState == 0) {
                        showBlingGlow(false);
                    }
                    pBling2.startAnimation(blingFadeAnim2);
                    oBling2.startAnimation(blingFadeAnim2);
                    qBling2.startAnimation(blingFadeAnim2);

                }
            });
            blingFadeAnim2.setAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (incenseState == 0) {
                        showBlingGlow(false);
                    }
                    pBling1.startAnimation(blingFadeAnim);
                    oBling1.startAnimation(blingFadeAnim);
                    qBling1.startAnimation(blingFadeAnim);

                }
            });
            // Only the centre bling1 starts here. The side views join once the first hand-off
            // starts the second animation on all bling2 views.
            pBling1.startAnimation(blingFadeAnim);
        } else {
            blingLayer0.setVisibility(View.INVISIBLE);
            blingLayer1.setVisibility(View.INVISIBLE);
            blingLayer2.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * 根据供奉等级显示光圈
     */
    public final void showGlowByLevel(int level) {
        // A preference for each UserGod marks offering as stopped. With total days above 0 and a
        // gap of more than 3 days, the flag is set and nothing is drawn. While the flag is set,
        // drawing also waits until continue days reach 3. Otherwise the flag is cleared and the
        // rings for the level are drawn.
        boolean gongfengFlag = (boolean) PreferenceUtils.get(BaseLingJiApplication.getContext(), "QIFUTAI_GONGFENG_IS_STOP" + userGod.getId(), false);
        if (userGod.getTotal_days() > 0 && daysSinceUpdate > 3) {
            PreferenceUtils.put(BaseLingJiApplication.getContext(), "QIFUTAI_GONGFENG_IS_STOP" + userGod.getId(), true);
            return;
        }
        if (gongfengFlag && userGod.getContinue_days() < 3) {
            return;
        }
        PreferenceUtils.put(BaseLingJiApplication.getContext(), "QIFUTAI_GONGFENG_IS_STOP" + userGod.getId(), false);
        int n = userGod.getGodid();
        if (n == 7 || n == 25 || n == 23) {
            glowLayer0.setVisibility(View.VISIBLE);
            glowLayer2.setVisibility(View.VISIBLE);
        } else {
            glowLayer0.setVisibility(View.INVISIBLE);
            glowLayer2.setVisibility(View.INVISIBLE);
        }

        Animation glowAnim, glowAnim2;

        // All ring fields are cleared first. hideView skips nulls because these fields are
        // assigned only when a level uses them, so on the first call most are still null.
        hideView(leftGlow1);
        hideView(leftGlow2);
        hideView(leftGlow3);
        hideView(leftGlow4);
        hideView(leftGlow5);
        hideView(leftGlow6);
        hideView(leftGlow7);
        hideView(mainGlow1);
        hideView(mainGlow2);
        hideView(mainGlow3);
        hideView(mainGlow4);
        hideView(mainGlow5);
        hideView(mainGlow6);
        hideView(mainGlow7);
        hideView(rightGlow1);
        hideView(rightGlow2);
        hideView(rightGlow3);
        hideView(rightGlow4);
        hideView(rightGlow5);
        hideView(rightGlow6);
        hideView(rightGlow7);


        // Ring choice by level: -2 uses ring 1, -1 uses ring 2, 0 uses ring 3 with anim0, and 1
        // and 3 use ring 3 with anim3. Levels 2 and 3 also add rings 4 and 5. For example, level 3
        // (21 to 27 total days) shows ring 3 plus rings 4 and 5.
        if (level == -2) {
            mainGlow1 = glowLayer1.findViewById(R.id.qifutai_guangquan1);
            mainGlow1.setVisibility(View.VISIBLE);
            glowAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.qifu_guangquan_anim0);
            mainGlow1.startAnimation(glowAnim);
            if (n == 7 || n == 25 || n == 23) {
                leftGlow1 = glowLayer0.findViewById(R.id.qifutai_guangquan1);
                rightGlow1 = glowLayer2.findViewById(R.id.qifutai_guangquan1);
                leftGlow1.setVisibility(View.VISIBLE);
                rightGlow1.setVisibility(View.VISIBLE);
                leftGlow1.startAnimation(glowAnim);
                rightGlow1.startAnimation(glowAnim);
            }
        } else if (level == -1) {
            mainGlow2 = glowLayer1.findViewById(R.id.qifutai_guangquan2);
            mainGlow2.setVisibility(View.VISIBLE);
            glowAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.qifu_guangquan_anim3);
            mainGlow2.startAnimation(glowAnim);
            if (n == 7 || n == 25 || n == 23) {
                leftGlow2 = glowLayer0.findViewById(R.id.qifutai_guangquan2);
                rightGlow2 = glowLayer2.findViewById(R.id.qifutai_guangquan2);
                leftGlow2.setVisibility(View.VISIBLE);
                rightGlow2.setVisibility(View.VISIBLE);
                leftGlow2.startAnimation(glowAnim);
                rightGlow2.startAnimation(glowAnim);
            }
        } else if (level >= 0 && level < 4) {
            if (level == 3 || level == 0 || level == 1) {
                mainGlow3 = glowLayer1.findViewById(R.id.qifutai_guangquan3);
                mainGlow3.setVisibility(View.VISIBLE);
                glowAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.qifu_guangquan_anim0);
                glowAnim2 = AnimationUtils.loadAnimation(getActivity(), R.anim.qifu_guangquan_anim3);
                if (level == 0) {
                    mainGlow3.startAnimation(glowAnim);
                }
                if (level == 3 || level == 1) {
                    mainGlow3.startAnimation(glowAnim2);
                }
                if (n == 7 || n == 25 || n == 23) {
                    leftGlow3 = glowLayer0.findViewById(R.id.qifutai_guangquan3);
                    rightGlow3 = glowLayer2.findViewById(R.id.qifutai_guangquan3);
                    leftGlow3.setVisibility(View.VISIBLE);
                    rightGlow3.setVisibility(View.VISIBLE);
                    if (level == 0) {
                        leftGlow3.startAnimation(glowAnim);
                        rightGlow3.startAnimation(glowAnim);
                    }
                    if (level == 3 || level == 1) {
                        leftGlow3.startAnimation(glowAnim2);
                        rightGlow3.startAnimation(glowAnim2);
                    }
                }
            }
        }
        // Level 3 reaches both this block and the ring-3 block above, so it stacks both sets.
        if (level == 3 || level == 2) {
            glowAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.qifu_guangquan_anim1);
            glowAnim2 = AnimationUtils.loadAnimation(getActivity(), R.anim.qifu_guangquan_anim2);
            mainGlow4 = glowLayer1.findViewById(R.id.qifutai_guangquan4);
            mainGlow5 = glowLayer1.findViewById(R.id.qifutai_guangquan5);
            mainGlow4.setVisibility(View.VISIBLE);
            mainGlow5.setVisibility(View.VISIBLE);
            mainGlow4.startAnimation(glowAnim);
            mainGlow5.startAnimation(glowAnim2);
            if (n == 7 || n == 25 || n == 23) {
                leftGlow4 = glowLayer0.findViewById(R.id.qifutai_guangquan4);
                leftGlow5 = glowLayer0.findViewById(R.id.qifutai_guangquan5);
                rightGlow4 = glowLayer2.findViewById(R.id.qifutai_guangquan4);
                rightGlow5 = glowLayer2.findViewById(R.id.qifutai_guangquan5);
                leftGlow4.setVisibility(View.VISIBLE);
                leftGlow5.setVisibility(View.VISIBLE);
                rightGlow4.setVisibility(View.VISIBLE);
                rightGlow5.setVisibility(View.VISIBLE);
                leftGlow4.startAnimation(glowAnim);
                leftGlow5.startAnimation(glowAnim2);
                rightGlow4.startAnimation(glowAnim);
                rightGlow5.startAnimation(glowAnim2);
            }
        }
        // Level 4 sets the ring 6 image by faction as the higher levels do. It makes mainGlow4 and
        // mainGlow5 visible and animated, and on the sides rings 4 to 6.
        if (level == 4) {
            glowAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.qifu_guangquan_anim1);
            glowAnim2 = AnimationUtils.loadAnimation(getActivity(), R.anim.qifu_guangquan_anim2);
            mainGlow4 = glowLayer1.findViewById(R.id.qifutai_guangquan4);
            mainGlow5 = glowLayer1.findViewById(R.id.qifutai_guangquan6);
            mainGlow6 = glowLayer1.findViewById(R.id.qifutai_guangquan6);
            God god = QifuDaoUtil.queryGodById(userGod.getGodid());
            if (god.getId() != 0 && god.getFaction() == 2) {
                mainGlow6.setImageResource(R.drawable.lingji_qifu_guangquan5_1);
            } else {
                mainGlow6.setImageResource(R.drawable.lingji_qifu_guangquan5);
            }
            mainGlow4.setVisibility(View.VISIBLE);
            mainGlow5.setVisibility(View.VISIBLE);
            mainGlow4.startAnimation(glowAnim2);
            mainGlow5.startAnimation(glowAnim);

            if (n == 7 || n == 25 || n == 23) {
                leftGlow4 = glowLayer0.findViewById(R.id.qifutai_guangquan4);
                leftGlow5 = glowLayer0.findViewById(R.id.qifutai_guangquan5);
                leftGlow6 = glowLayer0.findViewById(R.id.qifutai_guangquan6);
                rightGlow4 = glowLayer2.findViewById(R.id.qifutai_guangquan4);
                rightGlow5 = glowLayer2.findViewById(R.id.qifutai_guangquan5);
                rightGlow6 = glowLayer2.findViewById(R.id.qifutai_guangquan6);
                leftGlow4.setVisibility(View.VISIBLE);
                leftGlow5.setVisibility(View.VISIBLE);
                leftGlow6.setVisibility(View.VISIBLE);
                rightGlow4.setVisibility(View.VISIBLE);
                rightGlow5.setVisibility(View.VISIBLE);
                rightGlow6.setVisibility(View.VISIBLE);
                leftGlow4.startAnimation(glowAnim2);
                leftGlow5.startAnimation(glowAnim);
                leftGlow6.startAnimation(glowAnim2);
                rightGlow4.startAnimation(glowAnim2);
                rightGlow5.startAnimation(glowAnim);
                rightGlow6.startAnimation(glowAnim2);
            }
        }
        // This condition holds for every level from 5 up. The fourth ring is ring 7 at level 5,
        // ring 8 at level 6 and ring 9 at 7 and above. For example, 60 total days gives level 8
        // and ring 9.
        if (level == 5 || level == 6 || level >= 7) {
            glowAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.qifu_guangquan_anim1);
            glowAnim2 = AnimationUtils.loadAnimation(getActivity(), R.anim.qifu_guangquan_anim2);
            mainGlow4 = glowLayer1.findViewById(R.id.qifutai_guangquan4);
            mainGlow5 = glowLayer1.findViewById(R.id.qifutai_guangquan5);
            mainGlow6 = glowLayer1.findViewById(R.id.qifutai_guangquan6);
            God god = QifuDaoUtil.queryGodById(userGod.getGodid());
            if (god.getId() != 0 && god.getFaction() == 2) {
                mainGlow6.setImageResource(R.drawable.lingji_qifu_guangquan5_1);
            } else {
                mainGlow6.setImageResource(R.drawable.lingji_qifu_guangquan5);
            }
            mainGlow4.setVisibility(View.VISIBLE);
            mainGlow5.setVisibility(View.VISIBLE);
            mainGlow6.setVisibility(View.VISIBLE);

            // The same level-to-ring choice is repeated below for the left and right layers of the
            // three-god group.
            if (level == 5) {
                mainGlow7 = glowLayer1.findViewById(R.id.qifutai_guangquan7);
            } else if (level == 6) {
                mainGlow7 = glowLayer1.findViewById(R.id.qifutai_guangquan8);
            } else {
                mainGlow7 = glowLayer1.findViewById(R.id.qifutai_guangquan9);
            }
            mainGlow7.setVisibility(View.VISIBLE);
            mainGlow4.startAnimation(glowAnim2);
            mainGlow5.startAnimation(glowAnim);
            mainGlow6.startAnimation(glowAnim2);
            mainGlow7.startAnimation(glowAnim);
            if (n == 7 || n == 25 || n == 23) {
                leftGlow4 = glowLayer0.findViewById(R.id.qifutai_guangquan4);
                leftGlow5 = glowLayer0.findViewById(R.id.qifutai_guangquan5);
                leftGlow6 = glowLayer0.findViewById(R.id.qifutai_guangquan6);
                if (level == 5) {
                    leftGlow7 = glowLayer0.findViewById(R.id.qifutai_guangquan7);
                } else if (level == 6) {
                    leftGlow7 = glowLayer0.findViewById(R.id.qifutai_guangquan8);
                } else {
                    leftGlow7 = glowLayer0.findViewById(R.id.qifutai_guangquan9);
                }
                rightGlow4 = glowLayer2.findViewById(R.id.qifutai_guangquan4);
                rightGlow5 = glowLayer2.findViewById(R.id.qifutai_guangquan5);
                rightGlow6 = glowLayer2.findViewById(R.id.qifutai_guangquan6);
                if (level == 5) {
                    rightGlow7 = glowLayer2.findViewById(R.id.qifutai_guangquan7);
                } else if (level == 6) {
                    rightGlow7 = glowLayer2.findViewById(R.id.qifutai_guangquan8);
                } else {
                    rightGlow7 = glowLayer2.findViewById(R.id.qifutai_guangquan9);
                }
                leftGlow4.setVisibility(View.VISIBLE);
                leftGlow5.setVisibility(View.VISIBLE);
                leftGlow6.setVisibility(View.VISIBLE);
                leftGlow7.setVisibility(View.VISIBLE);
                rightGlow4.setVisibility(View.VISIBLE);
                rightGlow5.setVisibility(View.VISIBLE);
                rightGlow6.setVisibility(View.VISIBLE);
                rightGlow7.setVisibility(View.VISIBLE);
                leftGlow4.startAnimation(glowAnim2);
                leftGlow5.startAnimation(glowAnim);
                leftGlow6.startAnimation(glowAnim2);
                leftGlow7.startAnimation(glowAnim);
                rightGlow4.startAnimation(glowAnim2);
                rightGlow5.startAnimation(glowAnim);
                rightGlow6.startAnimation(glowAnim2);
                rightGlow7.startAnimation(glowAnim);
            }
        }
    }

    /**
     * Clears the running animation before hiding, so the view stops drawing it. A null view is
     * ignored.
     */
    public final void hideView(View view) {
        if (view != null) {
            view.clearAnimation();
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 供品动画：0 花瓶，1 果盘，2 香炉，4 水杯，5 祈愿带，6 蜡烛
     */
    public final void playItemAnimation(int item, boolean play) {
        // On the empty slot, only item 5 is handled, and only while the first-belt-light
        // preference is still true. On an occupied page, each case loads the item's
        // frame-animation background and starts it when play is true. When play is false it stops
        // the animation and, if the fragment is still added, replaces the background with a
        // transparent colour so the offering image shows. Item 4 only starts or stops.
        if (isEmptySlot) {
            boolean isFirstBeltLight = (boolean) PreferenceUtils.get(BaseLingJiApplication.getContext(), "QIFUTAI_FIRST_BELT_LIGHT", true);
            if (!isFirstBeltLight) {
                return;
            }
            if (item == 5) {
                if (play) {
                    beltImage.setBackgroundResource(R.drawable.qifu_wish_belt);
                } else {
                    beltImage.setBackgroundResource(R.drawable.qifu_belt);
                    ((AnimationDrawable) beltImage.getBackground()).start();
                }
            }
            return;
        }
        AnimationDrawable anim;
        AnimationDrawable anim2;
        switch (item) {
            case 0:
                vaseImage1.setBackgroundResource(R.drawable.qifu_vase);
                anim = (AnimationDrawable) vaseImage1.getBackground();
                vaseImage2.setBackgroundResource(R.drawable.qifu_vase);
                anim2 = (AnimationDrawable) vaseImage2.getBackground();
                if (play) {
                    anim.start();
                    anim2.start();
                    return;
                }
                anim.stop();
                anim2.stop();
                // isAdded is checked before getActivity, which has no activity once the fragment
                // is detached.
                if (!isAdded()) {
                    return;
                }
                vaseImage1.setBackgroundColor(getActivity().getResources().getColor(R.color.oms_mmc_transparent));
                vaseImage2.setBackgroundColor(getActivity().getResources().getColor(R.color.oms_mmc_transparent));
                break;
            case 1:
                if (!canOfferFlower) {
                    return;
                }
                plateImage.setBackgroundResource(R.drawable.qifu_plate);
                anim = (AnimationDrawable) plateImage.getBackground();
                if (play) {
                    anim.start();
                    return;
                }
                anim.stop();
                if (!isAdded()) {
                    return;
                }
                plateImage.setBackgroundColor(getActivity().getResources().getColor(R.color.oms_mmc_transparent));
                break;
            case 2:
                if (!canOfferFruit) {
                    return;
                }
                incenseImage.setBackgroundResource(R.drawable.qifu_xiang);
                anim = (AnimationDrawable) incenseImage.getBackground();
                if (play) {
                    anim.start();
                    return;
                }
                anim.stop();
                if (!isAdded()) {
                    return;
                }
                incenseImage.setBackgroundColor(getActivity().getResources().getColor(R.color.oms_mmc_transparent));
                break;
            case 4:
                cupImage.setBackgroundResource(R.drawable.qifu_cup);
                anim = (AnimationDrawable) cupImage.getBackground();
                if (!play) {
                    anim.stop();
                    return;
                }
                anim.start();
                break;
            // Here play=true only swaps in the wish-belt drawable, while play=false loads the belt
            // drawable and starts it as a frame animation. onResume chooses between the two.
            case 5:
                if (play) {
                    beltImage.setBackgroundResource(R.drawable.qifu_wish_belt);
                    return;
                }
                beltImage.setBackgroundResource(R.drawable.qifu_belt);
                ((AnimationDrawable) beltImage.getBackground()).start();
                break;
            case 6:
                lazhuImage1.setBackgroundResource(R.drawable.qifu_anim_lazhu);
                lazhuImage2.setBackgroundResource(R.drawable.qifu_anim_lazhu);
                anim = (AnimationDrawable) lazhuImage1.getBackground();
                anim2 = (AnimationDrawable) lazhuImage2.getBackground();
                if (play) {
                    anim.start();
                    anim2.start();
                    return;
                }
                anim.stop();
                anim2.stop();
                if (!isAdded()) {
                    return;
                }
                lazhuImage1.setBackgroundColor(getActivity().getResources().getColor(R.color.oms_mmc_transparent));
                lazhuImage2.setBackgroundColor(getActivity().getResources().getColor(R.color.oms_mmc_transparent));
                break;
            default:
                break;
        }
    }

    /**
     * Redraws each offering slot from userGod. An id of -1 (a wall id of 0 or less) shows the
     * empty default. Any other id stops the idle animation, looks up the GongPing and loads its
     * URL, with a local resource id from QifutaiConstants as the fallback. Which incense view is
     * shown depends on xiangSize. It ends by setting up the event animations for an occupied page.
     */
    public final void refreshGongPings() {
        GongPing gongPing;
        if (userGod.getWallId() <= 0) {
            wallpaperImage.setImageBitmap(null);
        } else {
            gongPing = QifuDaoUtil.queryGongPingById(userGod.getWallId());
            ImageDisplayHelper.getInstance().displayImage(getActivity(), gongPing.getUrl(), wallpaperImage, QifutaiConstants.getGongPingId(getActivity(), gongPing.getId()));

        }
        if (userGod.getFlowerId() == -1) {
            vaseImage1.setBackgroundResource(R.drawable.qifu_vase);
            vaseImage2.setBackgroundResource(R.drawable.qifu_vase);
            vaseImage1.setImageBitmap(null);
            vaseImage2.setImageBitmap(null);
        } else {
            playItemAnimation(0, false);
            gongPing = QifuDaoUtil.queryGongPingById(userGod.getFlowerId());
            if (!isAdded()) {
                return;
            }
            Resources res = getActivity().getResources();
            // decodeResource returns null when the mapped resource cannot be decoded as a bitmap.
            // In that case both vases fall back to the empty drawable.
            Bitmap vaseBitmap = BitmapFactory.decodeResource(res, QifutaiConstants.getGongPingId(getActivity(), gongPing.getId()));
            if (vaseBitmap != null) {
                // vaseImage2 gets the bitmap from reverseBitmap right away, then displayFlower
                // loads the remote image into vaseImage1 and is also given vaseImage2.
                Bitmap otherBitmap = QiFuImageUtil.reverseBitmap(vaseBitmap, 0);//反向
                BitmapDrawable bd2 = new BitmapDrawable(res, otherBitmap);
                vaseImage2.setImageDrawable(bd2);
                ImageDisplayHelper.getInstance().displayFlower(getActivity(), gongPing.getUrl(), vaseImage1, QifutaiConstants.getGongPingId(getActivity(), gongPing.getId()), vaseImage2);
            } else {
                vaseImage1.setBackgroundResource(R.drawable.qifu_vase);
                vaseImage2.setBackgroundResource(R.drawable.qifu_vase);
                vaseImage1.setImageBitmap(null);
                vaseImage2.setImageBitmap(null);
            }

        }

        if (userGod.getFriutId() == -1) {
            plateImage.setBackgroundResource(R.drawable.qifu_plate);
            plateImage.setImageBitmap(null);
        } else {
            playItemAnimation(1, false);
            gongPing = QifuDaoUtil.queryGongPingById(userGod.getFriutId());
            ImageLoader2.getInstance().loadUrlImage(getActivity(), gongPing.getUrl(), plateImage, QifutaiConstants.getGongPingId(getActivity(), gongPing.getId()));
        }

        // Size 2 swaps in the big incense view. Only the view that matches the size gets the
        // offering image below.
        if (xiangSize == 2) {
            incenseImage.setVisibility(View.GONE);
            incenseBigImage.setVisibility(View.VISIBLE);
        } else {
            incenseImage.setVisibility(View.VISIBLE);
            incenseBigImage.setVisibility(View.GONE);
        }
        if (userGod.getXiangId() == -1) {
            // With size 2 and no xiang, incenseBigImage keeps whatever image it showed before.
            if (xiangSize == 1) {
                incenseImage.setBackgroundResource(R.drawable.lingji_qifutai_xiang0);
                incenseImage.setImageBitmap(null);
            }
        } else {
            gongPing = QifuDaoUtil.queryGongPingById(userGod.getXiangId());
            if (xiangSize == 1) {
                playItemAnimation(2, false);
                ImageDisplayHelper.getInstance().displayImage(getActivity(), gongPing.getUrl(), incenseImage, QifutaiConstants.getGongPingId(getActivity(), gongPing.getId()));
            } else {
                ImageDisplayHelper.getInstance().displayImage(getActivity(), gongPing.getUrl(), incenseBigImage, QifutaiConstants.getGongPingId(getActivity(), gongPing.getId()));
            }
        }

        // The cup has no idle animation here; its drawable is also the fallback while a cup
        // offering loads.
        if (userGod.getCupId() == -1) {

            cupImage.setImageResource(R.drawable.lingji_qifutai_watercup1);
        } else {
            if (!isAdded()) {
                return;
            }
            cupImage.setBackgroundColor(getActivity().getResources().getColor(R.color.oms_mmc_transparent));
            gongPing = QifuDaoUtil.queryGongPingById(userGod.getCupId());
            ImageDisplayHelper.getInstance().displayImage(getActivity(), gongPing.getUrl(), cupImage, R.drawable.lingji_qifutai_watercup1);
        }

        if (userGod.getLazhuId() == -1) {
            lazhuImage1.setBackgroundResource(R.drawable.lingji_qifutai_lazhulight);
            lazhuImage2.setBackgroundResource(R.drawable.lingji_qifutai_lazhulight);
            lazhuImage1.setImageBitmap(null);
            lazhuImage2.setImageBitmap(null);
        } else {
            gongPing = QifuDaoUtil.queryGongPingById(userGod.getLazhuId());
            playItemAnimation(6, false);
            // The fallback resource for both lazhu images comes from the lazhu id rather than from
            // the looked-up GongPing.
            ImageDisplayHelper.getInstance().displayImage(getActivity(), gongPing.getUrl(), lazhuImage1, QifutaiConstants.getGongPingId(getContext(), userGod.getLazhuId()));
            ImageDisplayHelper.getInstance().displayImage(getActivity(), gongPing.getUrl(), lazhuImage2, QifutaiConstants.getGongPingId(getContext(), userGod.getLazhuId()));
        }

        // The event animations are set up only for a page with a real god.
        if (!isEmptySlot) {
            initCaiGodAnimations();
        }
    }


    /**
     * Parses the package's list JSON into GarleTecGongPing items. Each item with a non-null offer
     * id sets the matching id and the current time in seconds: type 1 the flower, 2 the friut, 3
     * the xiang, 5 the cup, 7 the wall and 9 the lazhu. Other types are ignored. Any exception,
     * such as a missing GongPing or bad JSON, is printed and keeps the fields already set.
     */
    public final void applyGongPingPackage(int garletecId) {
        try {
            long timeNow = System.currentTimeMillis();
            long datetimeNow = timeNow / 1000l;
            GongPing gongPing = QifuDaoUtil.queryGongPingById(garletecId);
            String json = gongPing.getPackages_list();
            List<GarleTecGongPing> giftItems = JsonUtil.getInstance().jsonToList(GarleTecGongPing.class, json);

            // A later item of the same type overwrites an earlier one, because each one simply
            // sets the id and time again.
            for (GarleTecGongPing gift : giftItems) {
                if (gift.getType() == 1) {
                    if (gift.getOfferid() != null) {
                        userGod.setFlowerId(gift.getOfferid());
                        userGod.setFlowerTime(datetimeNow);
                    }
                } else if (gift.getType() == 2) {
                    if (gift.getOfferid() != null) {
                        userGod.setFriutId(gift.getOfferid());
                        userGod.setFriutTime(datetimeNow);
                    }
                } else if (gift.getType() == 3) {
                    if (gift.getOfferid() != null) {
                        userGod.setXiangId(gift.getOfferid());
                        userGod.setXiangTime(datetimeNow);
                    }
                } else if (gift.getType() == 5) {
                    if (gift.getOfferid() != null) {
                        userGod.setCupId(gift.getOfferid());
                        userGod.setCupTime(datetimeNow);
                    }
                } else if (gift.getType() == 7) {
                    if (gift.getOfferid() != null) {
                        userGod.setWallId(gift.getOfferid());
                        userGod.setWallTime(datetimeNow);
                    }
                } else if (gift.getType() == 9) {
                    if (gift.getOfferid() != null) {
                        userGod.setLazhuId(gift.getOfferid());
                        userGod.setLazhuTime(datetimeNow);
                    }
                }
            }
            // The garletec id is recorded even if some items were skipped, since getPackageSubclass
            // reads sizes from it.
            userGod.setGarletecId(garletecId);
            userGod.setGarletecTime(datetimeNow);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * One dialog is reused, but its content view is set again on each call, so the button and its
     * listener are new each time. If a flower was offered today, the button opens the friut grid
     * (2); otherwise it opens the flower grid (1).
     */
    public final void showGongFengDialog() {
        if (gongFengDialog == null) {
            gongFengDialog = new BaseAnimDialog(getActivity(), R.style.qifu_xian_dialog);
        }
        gongFengDialog.setContentView(R.layout.lingji_qifu_gongfeng_dialog);
        Button button = gongFengDialog.findViewById(R.id.qifu_gongfeng_dailog_btn);
        if (!canOfferFlower) {
            button.setText(R.string.qifu_gongping_guidedialog_text5);
        } else {
            button.setText(R.string.qifu_gongping_guidedialog_text6);
        }
        button.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (canOfferFlower) {
                    showGiftDialog(getGongPingGrid(2), 2);
                } else {
                    showGiftDialog(getGongPingGrid(1), 1);
                }
                gongFengDialog.dismiss();
            }

        });
        gongFengDialog.show();
    }

    /**
     * A new dialog is built on each call. Its update callback refreshes the page, pushes the
     * stored fude to the host's heart and applies the chosen offering's fude. Type 2 also lights
     * the bling, adds a fixed 10 fude, sends the broadcast and reloads the host's gods.
     */
    public final void showGiftDialog(Integer[][] gongpingids, int classification) {
        godGiftDialog = new GongPingDialog(getActivity(), R.style.qifu_xian_dialog);
        godGiftDialog.setData(gongpingids, classification, userGod);
        godGiftDialog.initData();
        godGiftDialog.setUpdateCallBack(new GongPingDialog.UpdateCallback() {
            @Override
            public void update(int type, int gongpingid) {
                // Callbacks that arrive after the activity starts finishing are dropped, so
                // getActivity is not used on a closing activity.
                if (ActivityUtils.isFinishing(getActivity())) {
                    return;
                }
                refreshPage();
                mainActivity.setCurrentHeart(userGod.getId(), userGod.getGod_fude(), true);
                setFudeValues(gongpingid);
                if (type == 2) {
                    showBlingGlow(true);
                    addFudeAndHeart(10);
                    BroadcastHelper.sendGongDeXianBroadCast(getContext());
                    ((MainActivity) getActivity()).loadUserGods();
                }
            }
        });
        // The event defaults to the flower event, which covers classification 1 and any value not
        // listed.
        String eventName = "V950_qifu_qifutai_hua_click";
        switch (classification) {
            case 2:
                eventName = "V950_qifu_qifutai_guo_click";
                break;
            case 3:
                eventName = "V950_qifu_qifutai_xiang_click";
                break;
            case 5:
                eventName = "V950_qifu_qifutai_shuibei_click";
                break;
            case 7:
                eventName = "V950_qifu_qifutai_pingfeng_click";
                break;
            case 9:
                eventName = "V950_qifu_qifutai_lazhu_click";
                break;
        }
        EventUtils.onEvent(eventName);
        godGiftDialog.show();
    }

    /**
     * One dialog is reused and its content view is set again on each call. The portrait,
     * introduction and continue days always come from this page's userGod; the godId argument only
     * decides the shop link. Taps on the portrait, introduction, bye and rank views go to onClick.
     */
    public final void showGodDialog(int godId) {
        if (xianDialog == null) {
            xianDialog = new BaseAnimDialog(getActivity(), R.style.qifu_xian_dialog);
        }
        xianDialog.setContentView(R.layout.lingji_qifu_xian_dialog);
        ImageView xiangImageView = xianDialog.findViewById(R.id.lingji_qifutai_xiang);
        TextView bye = xianDialog.findViewById(R.id.lingji_qifutai_xian_bye);
        TextView gohome = xianDialog.findViewById(R.id.lingji_qifutai_xian_gohome);
        TextView cont = xianDialog.findViewById(R.id.lignji_qifutai_continue_textview);
        TextView introduce = xianDialog.findViewById(R.id.lingji_qifutai_xian_introduce);

        Button gongfeng = xianDialog.findViewById(R.id.lingji_qifutai_xian_detail);

        bye.setOnClickListener(this);
        bye.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        gohome.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        final God god = QifuDaoUtil.queryGodById(userGod.getGodid());
        ImageDisplayHelper.getInstance().displayImage(getActivity(), god.getUrl(), xiangImageView, R.drawable.qifu_qingxian);
        String theDay = getString(R.string.qifu_qingxian_dialog_text1, userGod.getContinue_days());
        cont.setText(theDay);
        introduce.setText(god.getIntroduce());
        xiangImageView.setOnClickListener(this);
        introduce.setOnClickListener(this);
        gongfeng.setOnClickListener(this);

        // When QifuShopNavigator.isGo accepts the god, the home link is hidden and given a
        // listener that logs the god's name and opens the shop.
        if (QifuShopNavigator.isGo(godId)) {
            gohome.setVisibility(View.GONE);
            gohome.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(getActivity(), "qifutai_foxiangclick_qingfodaojia_click", god.getName());
                    QifuShopNavigator.gotoShop(getActivity(), godId);
                }
            });
        }
        xianDialog.show();
    }

    /**
     * Builds the id grid for the offering dialog. Items with a non-negative score come first and
     * negative ones after, and the DAO order is kept within each group. Classifications 6 and 7
     * return a single column. The others are packed three per row, so 7 items give 7 / 3 = 2 rows
     * plus 1 for the remainder, 3 rows, with the last row as [id, null, null]. An empty list gives
     * a zero-row array.
     */
    public final Integer[][] getGongPingGrid(int classification) {
        List<GongPing> gongPings;
        List<GongPing> tempLists0;
        List<GongPing> tempLists1;

        Integer[][] ids;
        int size = 0;
        // These two classifications return here with one id per row and never reach the
        // three-column packing below.
        if (classification == 6 || classification == 7) {
            gongPings = QifuDaoUtil.queryGongPingByType(classification);
            tempLists0 = new ArrayList<GongPing>();
            tempLists1 = new ArrayList<GongPing>();
            for (GongPing g : gongPings) {
                if (g.getScore() < 0) {
                    tempLists1.add(g);
                } else {
                    tempLists0.add(g);
                }
            }
            gongPings.clear();
            gongPings.addAll(tempLists0);
            gongPings.addAll(tempLists1);
            ids = new Integer[gongPings.size()][1];
            for (GongPing g : gongPings) {
                ids[size][0] = g.getId();
                size++;
            }
            return ids;
        } else if (classification == 3) {
            // Classification 3 takes subclass 1 as the main list and puts subclass-2 items in
            // front of it.
            gongPings = QifuDaoUtil.queryGongPingBySubclassType(classification, 1);

            List<GongPing> gongPings2 = QifuDaoUtil.queryGongPingBySubclassType(classification, 2);
            List<GongPing> gongPings3 = new ArrayList<>();
            List<GongPing> gongPings4 = new ArrayList<>();
            List<GongPing> gongPings5 = new ArrayList<>();
            for (GongPing g : gongPings2) {
                // Each subclass-2 item is added three times, so it fills a whole row. For example,
                // 2 such items and 4 others give 6 + 4 = 10 entries and 4 rows.
                gongPings3.add(g);
                gongPings3.add(g);
                gongPings3.add(g);

            }

            for (GongPing g : gongPings) {
                if (g.getScore() < 0) {
                    gongPings5.add(g);
                } else {
                    gongPings4.add(g);
                }
            }
            gongPings.clear();
            gongPings.addAll(gongPings3);
            gongPings.addAll(gongPings4);
            gongPings.addAll(gongPings5);


        } else {
            gongPings = QifuDaoUtil.queryGongPingByType(classification);
            tempLists0 = new ArrayList<GongPing>();
            tempLists1 = new ArrayList<GongPing>();

            for (GongPing g : gongPings) {
                if (g.getScore() < 0) {
                    tempLists1.add(g);
                } else {
                    tempLists0.add(g);
                }
            }
            gongPings.clear();
            gongPings.addAll(tempLists0);
            gongPings.addAll(tempLists1);
        }

        // Rows are rounded up. For example, 9 items give exactly 3 rows and 10 give 4.
        int row = gongPings.size() / 3;
        if (gongPings.size() % 3 > 0) {
            row++;
        }
        ids = new Integer[row][3];
        int i = 0;

        // The labelled break leaves both loops once every item is placed, so the unfilled cells of
        // the last row stay null.
        top:
        for (int j = 0; j < row; j++) {
            for (int k = 0; k < 3; k++) {
                ids[j][k] = gongPings.get(i).getId();
                i++;

                if (i == gongPings.size()) {
                    break top;
                }
            }
        }
        return ids;
    }


    /**
     * Type 7 and an unknown id give no fude. Otherwise a positive score is turned into fude
     * through QiFuUtils.setCountFuDe and applied to userGod. When the total is positive, the heart
     * is set from the stored value read back from the DAO, and the animation shows the total.
     */
    public void setFudeValues(int gongpingid) {
        GongPing gongpings = QifuDaoUtil.queryGongPingById(gongpingid);
        int fude = 0;
        if (gongpings != null && gongpings.getType() != 7) {
            int score = gongpings.getScore();
            int nums = gongpings.getNums();
            if (nums < 1) {
                nums = 1;
            }
            if(score>0){
                // score / nums is integer division before the float step. For example, score 55
                // and nums 2 give 27, then 27 / 10f = 2.7. A nums value below 1 was raised to 1
                // above, so this never divides by zero.
                float fu = score / nums / 10f;
                fude = QiFuUtils.setCountFuDe(fu);
                QiFuUtils.setFuDeValues(fude, userGod);
            }

            // Direct fude is added to the computed fude, and only the direct part is applied to
            // userGod here.
            if (gongpings.getGrant_fude_num()!=null&&gongpings.getGrant_fude_num() > 0) {//直接福德
                // Only the grant amount is applied here, while fude, used for the heart animation,
                // holds the computed part plus the grant.
                fude += gongpings.getGrant_fude_num();
                QiFuUtils.setFuDeValues(gongpings.getGrant_fude_num(), userGod);
            }
        }

        // The heart value is read back from the database after the updates rather than taken from
        // the in-memory userGod.
        if (fude > 0) {
            long longgod_fude = QifuDaoUtil.queryUserGodById(userGod.getId()).getGod_fude();
            mainActivity.setCurrentHeart(userGod.getId(), longgod_fude, true);
            mainActivity.addHeartAnim(fude);
        }
    }

    /**
     * Applies a fixed amount, reads the stored fude back from the DAO for the heart, then plays
     * the animation with that same amount.
     */
    public final void addFudeAndHeart(int fude) {
        QiFuUtils.setFuDeValues(fude, userGod);
        long longgod_fude = QifuDaoUtil.queryUserGodById(userGod.getId()).getGod_fude();
        mainActivity.setCurrentHeart(userGod.getId(), longgod_fude, true);
        mainActivity.addHeartAnim(fude);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.new_qifu_activity_main, null);
    }


    /**
     * Order matters: initView sets mainActivity, isEmptySlot and the views; the rotating lights
     * need those views; initData needs both, and loadUserId runs before it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        startGiftRotateAnim();
        loadUserId();
        initData();
    }

    /**
     * Set by loadUserId only when a user is signed in; otherwise it stays null.
     */
    public String userId;

    /**
     * Reads the id only when the login handler has user info.
     */
    public final void loadUserId() {
        if (LoginManager2.getMsgHandler().getUserInFo() != null) {
            userId = LoginManager2.getMsgHandler().getUserId();
        }
    }

    /**
     * Posts both flow starts 300 ms later on the calling thread's looper. refreshPage calls this
     * on every refresh, and the flow views build their particles only on the first start.
     */
    public void setQiFuMingDengShow() {
        if (lampImage != null) {
            new Handler().postDelayed(new Runnable() { // 延迟执行
                @Override
                public void run() {
                    startLampFlow();
                    startTreasureFlow();
                }
            }, 300);
        }
    }

    /**
     * Returns if the layout has no lamp flow view. The particles are created once: 10 dots, each
     * with scale 0.3 and a random value in [0, 70), since Math.random() gives [0, 1), all tied to
     * lampRoot. Later calls only restart the view.
     */
    public final void startLampFlow() {
        if ((lampFlowView = (ShapeFlowView) findViewById(R.id.qifu_mingdeng_item_flow)) == null) {
            return;
        }
        if (!lampFlowView.hasEntity()) {
            List<ImageSprite> drawables = new ArrayList<ImageSprite>();
            // Fixed count of 10 dots per flow view.
            for (int i = 0; i < 10; i++) {
                float scale = (float) 0.3;
                FloatingDotParticle dot = new FloatingDotParticle(Math.random() * 70, scale, lampRoot);
                drawables.add(dot);
            }
            lampFlowView.setShapeEntity(drawables);
        }
        lampFlowView.start();
    }

    /**
     * Same particle setup as startLampFlow, tied to treasureRoot.
     */
    public final void startTreasureFlow() {
        if ((treasureFlowView = (ShapeFlowView) findViewById(R.id.qifu_cangbaoge_item_flow)) == null) {
            return;
        }
        if (!treasureFlowView.hasEntity()) {
            List<ImageSprite> drawables = new ArrayList<ImageSprite>();
            for (int i = 0; i < 10; i++) {
                float scale = (float) 0.3;
                FloatingDotParticle dot = new FloatingDotParticle(Math.random() * 70, scale, treasureRoot);
                drawables.add(dot);
            }
            treasureFlowView.setShapeEntity(drawables);
        }
        treasureFlowView.start();
    }

    /**
     * Handles three request codes. Each branch is wrapped in a try that swallows exceptions, so a
     * null data intent or an unset userGod ends handling without any message.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CODE_SHOP_REDIRECT_OPEN) {
            try {
                if (resultCode == Activity.RESULT_OK) {
                    int type = data.getIntExtra("qifutai_garletec_zengfude_type", 0);
                    // Type 0 is a package for one god, and a result for a different god is
                    // ignored. It refreshes the page, sets the heart and applies the package's
                    // fude. Only a gongpin type of 3 then lights the bling and adds 10 plus the
                    // extra fude; with the default extra of 10, that adds 20.
                    if (type == 0) {
                        int taocanid = data.getIntExtra("qifutai_garletec_taocanid", 0);
                        int godid = data.getIntExtra("qifutai_garletec_godid", 0);
                        int zengfude = data.getIntExtra("qifutai_garletec_zengfude", 10);
                        if (godid != userGod.getGodid()) {
                            return;
                        }
                        refreshPage();
                        mainActivity.setCurrentHeart(userGod.getId(), userGod.getGod_fude(), true);
                        setFudeValues(taocanid);
                        int zengfudeType = data.getIntExtra("qifutai_garletec_zengfude_gongpin_type", 0);
                        if (zengfudeType != 3) {
                            return;
                        }
                        showBlingGlow(true);
                        addFudeAndHeart(10 + zengfude);
                    } else {
                        int taocanid = data.getIntExtra("qifutai_garletec_taocanid", 0);
                        int godid = data.getIntExtra("qifutai_garletec_godid", 0);
                        int zengfude = data.getIntExtra("qifutai_garletec_zengfude", 0);
                        boolean needRefresh = data.getBooleanExtra("qifutai_qian_fresh", false);
                        if (godid == userGod.getGodid()) {
                            // The flower id serves as the test here: package items are applied
                            // only when the flower slot is empty.
                            if (userGod.getFlowerId() == -1) {
                                applyGongPingPackage(taocanid);
                            }

                            if (needRefresh) {
                                userGod = QifuDaoUtil.queryUserGodByGodId(godid);
                            }
                            refreshPage();
                            long longgod_fude = QifuDaoUtil.queryUserGodByGodId(godid).getGod_fude();
                            mainActivity.setCurrentHeart(userGod.getId(), longgod_fude, true);
                            mainActivity.addHeartAnim(zengfude);
                        }


                    }

                    // Reached by the non-zero type whether or not the god matched. The type 0 path
                    // reaches it only after adding its extra fude.
                    BroadcastHelper.sendGongDeXianBroadCast(getContext());
                }
            } catch (Exception e) {

            }
        } else if (requestCode == REQ_CODE_MY_WISH_ACT) {
            try {
                // A result code of 901 rereads the init flag from the database, so onResume and
                // the belt tap see the new state.
                if (resultCode == 901) {
                    UserGod userGod1 = QifuDaoUtil.queryUserGodById(userGod.getId());
                    if (userGod1 != null) {
                        godInitState = userGod1.getIs_init();
                    }
                }
            } catch (Exception e) {

            }
        } else if (requestCode == 8888 && resultCode == Activity.RESULT_OK) {
            // This code belongs to the red-packet screen started from onClick. On success it
            // refreshes the host's user info and, if go_to_garletec is true, opens the package
            // screen.
            try {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).reFreshUserInfo();
                }
                boolean hasConfirm = data.getBooleanExtra("go_to_garletec", false);
                if (hasConfirm) {
                    openGarleTecActivity();
                }
            } catch (Exception e) {

            }
        }
    }


    /**
     * The star gets its own animation, and both glows share one animation object. updateDailyState
     * calls this on each refresh where a package or the set xiang id is active today.
     */
    public void startBigGiftAnimation() {
        newYearStar.setVisibility(View.VISIBLE);
        newYearTableGlow.setVisibility(View.VISIBLE);
        newYearXianGlow.setVisibility(View.VISIBLE);
        Animation newYearStarAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.qifu_biggift_anim1);
        Animation newYearGlowAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.qifu_biggift_anim0);
        Animation newYearGlowAnim2 = AnimationUtils.loadAnimation(getActivity(), R.anim.qifu_biggift_anim3);
        newYearStar.startAnimation(newYearStarAnim);
        newYearTableGlow.startAnimation(newYearGlowAnim2);
        newYearXianGlow.startAnimation(newYearGlowAnim2);
    }

    /**
     * Does nothing until all three views are bound, so an early call cannot throw.
     */
    public void stopBigGiftAnimation() {
        if (newYearStar != null && newYearTableGlow != null && newYearXianGlow != null) {
            newYearStar.clearAnimation();
            newYearTableGlow.clearAnimation();
            newYearXianGlow.clearAnimation();
            newYearStar.setVisibility(View.GONE);
            newYearTableGlow.setVisibility(View.GONE);
            newYearXianGlow.setVisibility(View.GONE);
        }
    }


    /**
     * Stops the infinite animators and the flow views, which keep running until they are stopped.
     * The flow fields are set to null, so a later setQiFuMingDengShow has to find the views again.
     */
    @Override
    public void onDestroy() {
        if (newYearEntry != null) {
            newYearEntry.clearAnimation();
        }
        if (lampFlowView != null) {
            lampFlowView.pause();
            lampFlowView = null;
        }
        if (treasureFlowView != null) {
            treasureFlowView.pause();
            treasureFlowView = null;
        }
        if (lazhuFire1 != null) {
            lazhuFire1.cacelAnim();
        }
        if (lazhuFire2 != null) {
            lazhuFire2.cacelAnim();
        }
        if (xiangSmoke != null) {
            xiangSmoke.cacelAnim();
        }
        if (cgodRotateAnim1 != null) {
            cgodRotateAnim1.cancel();
        }
        if (cgodRotateAnim2 != null) {
            cgodRotateAnim2.cancel();
        }
        if (xiangFloatAnim != null) {
            xiangFloatAnim.cancel();
        }
        super.onDestroy();
    }


    /**
     * Each tap first gives the belt view to the host through setCurrentBelt. The side god images
     * open the dialog with a fixed id; the offering views open the grid for their classification;
     * the incense and the plate show showGongFengDialog instead when that item cannot be offered
     * today. The remaining views open other screens.
     */
    @Override
    public void onClick(View v) {
        String udEvent = "";

        // Runs before the id checks, so even unlisted views update the host's current belt.
        mainActivity.setCurrentBelt(beltImage);
        if (v.getId() == R.id.qifu_daxian0) {
            udEvent = "祈福台_神台_神明：V1024_qifutai_shen_click";
            EventUtils.onEvent(udEvent);
            showGodDialog(23);
        } else if (v.getId() == R.id.qifu_daxian1) {
            udEvent = "祈福台_神台_神明：V1024_qifutai_shen_click";
            EventUtils.onEvent(udEvent);
            if (isEmptySlot) {
                triggerGreatImmortal();
            } else {
                // For the 7/23/25 group, the centre tap always passes 25, the god drawn in the
                // centre, whatever the stored god id.
                int id = userGod.getGodid();
                if (id == 7 || id == 23 || id == 25) {
                    showGodDialog(25);
                } else {
                    showGodDialog(userGod.getGodid());
                }
            }
        } else if (v.getId() == R.id.qifu_daxian2) {
            udEvent = "祈福台_神台_神明：V1024_qifutai_shen_click";
            EventUtils.onEvent(udEvent);
            showGodDialog(7);
        } else if (v.getId() == R.id.qifu_xianglu || v.getId() == R.id.qifu_xianglu_big) {
            // Uses canOfferFruit from updateDailyState; when it is false, the guide dialog opens
            // instead of the xiang grid.
            if (!canOfferFruit) {
                showGongFengDialog();
                return;
            }
            showGiftDialog(getGongPingGrid(3), 3);
        } else if (v.getId() == R.id.qifu_vase1 || v.getId() == R.id.qifu_vase2) {
            showGiftDialog(getGongPingGrid(1), 1);
        } else if (v.getId() == R.id.qifu_plate) {
            if (!canOfferFlower) {
                showGongFengDialog();
                return;
            }
            showGiftDialog(getGongPingGrid(2), 2);
        } else if (v.getId() == R.id.qifu_cup) {
            showGiftDialog(getGongPingGrid(5), 5);
        } else if (v.getId() == R.id.qifu_wallpaper) {
            showGiftDialog(getGongPingGrid(7), 7);
        } else if (v.getId() == R.id.lingji_qifutai_xiang) {
            if (xiangInfoDialog == null) {
                xiangInfoDialog = new FirstGuideDialog(getActivity(), R.style.qifu_xian_dialog);
            }
            xiangInfoDialog.show();
        } else if (v.getId() == R.id.lingji_qifutai_xian_bye) { //送神
            udEvent = "祈福台_神台_神明_送神：V1024_qifutai_shenming_songshen";
            EventUtils.onEvent(udEvent);
            showSongShenDialog();
        } else if (v.getId() == R.id.lingji_qifutai_xian_detail) { //供奉排行
            udEvent = "祈福台_神台_神明_供奉排行：V1024_qifutai_shenming_gongfengpaihang";
            EventUtils.onEvent(udEvent);
            RouteNavigator.sfd_launchOneFoRanking(getActivity(), userGod.getGodid());

        } else if (v.getId() == R.id.qifu_belt) { //祈愿带
            udEvent = "祈福台_神台_祈愿：V1024_qifutai_qiyuan_click";
            EventUtils.onEvent(udEvent);

            if (isEmptySlot) {
                triggerGreatImmortal();
            } else {
                // Reads the init flag straight from the database rather than from the cached
                // field. A flag of 0 opens the wish screen with REQ_CODE_MY_WISH_ACT; any other
                // value goes to the host's gotoMakeWish.
                UserGod userGod1 = QifuDaoUtil.queryUserGodById(userGod.getId().longValue());
                godInitState = userGod1.getIs_init();
                if (godInitState == 0) {
                    QifuActivityLauncher.launchMyWishActivity(getActivity(), userGod.getId(), REQ_CODE_MY_WISH_ACT);
                } else {
                    mainActivity.gotoMakeWish(userGod.getGodid(), userGod.getId().intValue());
                }
            }
            MobclickAgent.onEvent(getContext(), "V950_qifu_qifutai_qiyuanpai_click");
        } else if (v.getId() == R.id.qifu_mingdeng) { //明灯
            udEvent = "祈福台_神台_灯：V1014_qifutai_mingdeng_click";
            EventUtils.onEvent(udEvent);
            BaseLingJiApplication.getApp().getPluginService().openModule(getActivity(), "qifumingdeng", "");
        } else if (v.getId() == R.id.qifu_newyear_entry) { //礼包
            openGarleTecActivity();
            udEvent = "祈福台_神台_福袋：V1014_qifutai_daoju_click";
            EventUtils.onEvent(udEvent);

        } else if (v == treasureImage) {
            udEvent = "祈福台_神台_藏宝阁：V1014_qifutai_shengpin_click";
            EventUtils.onEvent(udEvent);
            startActivity(new Intent(getActivity(), CbgChoiceActivity.class));
        } else if (v.getId() == R.id.qifu_lazhu1 || v.getId() == R.id.qifu_lazhu2) {
            showGiftDialog(getGongPingGrid(9), 9);
        } else if (v == newYearXiangIcon) {
            // This screen is started through the activity's startActivityForResult, so the 1001
            // result goes to the activity. The red packet below uses the fragment's own call, so
            // its 8888 result comes back to this onActivityResult.
            if (LoginManager2.getMsgHandler().getUserInFo() == null) {
                Toast.makeText(getActivity(),"登录后才能使用哦",Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(getActivity(), NewYearXiangActivity.class);
                getActivity().startActivityForResult(intent, 1001);
                AnalyticsUtil.onEvent(getActivity(), "V1014_qifutai_xinnianxiang_click");
            }
        } else if (v == newYearHongbaoIcon) {
            if (LoginManager2.getMsgHandler().getUserInFo()==null){
                Toast.makeText(getActivity(),"登录后才能使用哦",Toast.LENGTH_SHORT).show();
            }else {
                startActivityForResult(new Intent(getContext(), YearRedPacketActivity.class), 8888);
                AnalyticsUtil.onEvent(getActivity(), "V1014_qifutai_chouhongbao_click");
            }
        }
    }

    /**
     * A missing or empty config value counts as on. When it is on, the entry shows for an occupied
     * page and stays hidden for the empty slot; any other value hides it.
     */
    public final void updateNewYearEntry() {
        String result = LingJiConfig.getData(getActivity(), "mmc_qifutai_newyear_switch");
        if (TextUtils.isEmpty(result) || "true".equals(result)) {
            if (!isEmptySlot) {
                newYearEntry.setVisibility(View.VISIBLE);
            } else {
                newYearEntry.setVisibility(View.GONE);
            }
        } else {
            newYearEntry.setVisibility(View.GONE);
        }
    }

    /**
     * Starts both rotations even when initView has hidden the light images.
     */
    public final void startGiftRotateAnim() {
        Animation rotateAnimationSlow = AnimationUtils.loadAnimation(getActivity(), R.anim.qifu_biggift_rotate_anim_slow);
        Animation rotateAnimationQuick = AnimationUtils.loadAnimation(getActivity(), R.anim.qifu_biggift_rotate_anim_quick);
        slowLightImage.startAnimation(rotateAnimationSlow);
        quickLightImage.startAnimation(rotateAnimationQuick);
    }

    /**
     * Created on the first portrait tap in onClick and reused after that.
     */
    public FirstGuideDialog xiangInfoDialog;

    /**
     * The button stored as back confirms the removal (its event name ends in _ok), and
     * continueText cancels. On confirm, it checks the network, sends the delete request with the
     * user id, god id and record id, and closes this dialog at once without waiting for the reply.
     */
    public final void showSongShenDialog() {
        final BaseAnimDialog dialog = new BaseAnimDialog(getActivity(), R.style.qifu_xian_dialog);
        dialog.setContentView(R.layout.lingji_qifu_tip_dialog);
        TextView t2 = dialog.findViewById(R.id.qifu_tip_text);
        Button back = dialog.findViewById(R.id.qifu_tip_button2);
        Button continueText = dialog.findViewById(R.id.qifu_tip_button1);
        God god = QifuDaoUtil.queryGodById(userGod.getGodid());
        String name = god.getName();
        t2.setText(getString(R.string.qifu_back_text1, name));
        continueText.setText(R.string.qifu_back_text2);
        back.setText(R.string.qifu_back_text3);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventUtils.onEvent("祈福台_神台_神明_送神取消：V1024_qifutai_shenming_songshen_ok");
                if (!(CommonUtils.checkNetStatus(mainActivity))) {
                    Toast.makeText(mainActivity, mainActivity.getString(R.string.qifu_netwrok_unavailable), Toast.LENGTH_LONG).show();
                    return;
                }
                // Read before the request, so the success handler compares against the value
                // stored at tap time.
                final int lastId = (int) PreferenceUtils.get(BaseLingJiApplication.getContext(), "qifutai_last_daxian_index" + mainActivity.currentUserId, 1);

                final int n = userGod.getGodid();
                RequestApi.getInstance().RequestDeleteGod(mainActivity.currentUserId + "", n + "", userGod.getId() + "", new HttpCallback<String>() {
                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(String response) {
                        // A detached fragment ignores the reply, so the host list and preferences
                        // are left as they were.
                        if (isDetached()) {
                            return;
                        }
                        boolean isSuccess = JsonConverter.convertDataStatus(response).isSuccess();
                        if (isSuccess) {
                            QifuDaoUtil.deleteUserGod(userGod.getId());
                            QifuDaoUtil.deleteWish((int) userGod.getId().longValue());
                            // Finds the first entry with this god id and removes it from the
                            // host's list.
                            int index = 0;
                            for (UserGod userGod1 : mainActivity.myGods) {
                                if (userGod1.getGodid() == n) {
                                    break;
                                }
                                index++;
                            }
                            mainActivity.myGods.remove(index);
                            // Stores 3 under the removed god's localpush key.
                            PreferenceUtils.put(BaseLingJiApplication.getContext(), "qifutai_localpush" + n, 3);
                            // If the removed god was the remembered one and others remain, the
                            // last entry in the list becomes the remembered god. When its lookup
                            // returns id 0, the URL, name and type come from god 1, while the
                            // index and day counts still come from that entry. An empty list
                            // resets everything to god 1 with zero counts.
                            if (n == lastId && mainActivity.myGods.size() > 0) {
                                int lastIndex = mainActivity.myGods.size() - 1;
                                God oneGod = QifuDaoUtil.queryGodById(mainActivity.myGods.get(lastIndex).getGodid());
                                if (oneGod.getId() == 0) {
                                    oneGod = QifuDaoUtil.queryGodById(1);
                                }
                                if (oneGod.getId() != 0) {
                                    PreferenceUtils.put(BaseLingJiApplication.getContext(), "qifutai_last_daxian_url" + mainActivity.currentUserId, oneGod.getUrl());
                                    PreferenceUtils.put(BaseLingJiApplication.getContext(), "qifutai_last_daxian_name2" + mainActivity.currentUserId, oneGod.getName());
                                    PreferenceUtils.put(BaseLingJiApplication.getContext(), "qifutai_last_daxian_type" + mainActivity.currentUserId, oneGod.getType());
                                }
                                PreferenceUtils.put(BaseLingJiApplication.getContext(), "qifutai_last_daxian_index" + mainActivity.currentUserId, mainActivity.myGods.get(lastIndex).getGodid());
                                PreferenceUtils.put(BaseLingJiApplication.getContext(), "qifutai_last_daxian_continue_day" + mainActivity.currentUserId, mainActivity.myGods.get(lastIndex).getContinue_days());
                                PreferenceUtils.put(BaseLingJiApplication.getContext(), "qifutai_last_daxian_total_day" + mainActivity.currentUserId, mainActivity.myGods.get(lastIndex).getTotal_days());
                                PreferenceUtils.put(BaseLingJiApplication.getContext(), "qifutai_last_daxian_time" + mainActivity.currentUserId, mainActivity.myGods.get(lastIndex).getXiangTime());
                            } else if (mainActivity.myGods.size() <= 0) {
                                God oneGod = QifuDaoUtil.queryGodById(1);
                                if (oneGod.getId() != 0) {
                                    PreferenceUtils.put(BaseLingJiApplication.getContext(), "qifutai_last_daxian_url" + mainActivity.currentUserId, oneGod.getUrl());
                                    PreferenceUtils.put(BaseLingJiApplication.getContext(), "qifutai_last_daxian_name2" + mainActivity.currentUserId, oneGod.getName());
                                    PreferenceUtils.put(BaseLingJiApplication.getContext(), "qifutai_last_daxian_type" + mainActivity.currentUserId, oneGod.getType());
                                }
                                PreferenceUtils.put(BaseLingJiApplication.getContext(), "qifutai_last_daxian_index" + mainActivity.currentUserId, 1);
                                PreferenceUtils.put(BaseLingJiApplication.getContext(), "qifutai_last_daxian_continue_day" + mainActivity.currentUserId, 0);
                                PreferenceUtils.put(BaseLingJiApplication.getContext(), "qifutai_last_daxian_total_day" + mainActivity.currentUserId, 0);
                                PreferenceUtils.put(BaseLingJiApplication.getContext(), "qifutai_last_daxian_time" + mainActivity.currentUserId, 0l);
                            }
                            // Closes the god dialog, turns incense off and tells the host adapter
                            // with the god id and 2.
                            xianDialog.dismiss();
                            incenseState = 0;
                            mainActivity.updateAdpter(n, 2);
                        }
                    }

                    @Override
                    public void onError(RequestError error) {
                        // A network error only shows a toast; the local data is left unchanged.
                        Toast.makeText(getActivity(), R.string.lingji_netword_unusual, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onResponse(HttpResponse httpResponse) {

                    }
                });
                dialog.dismiss();
            }
        });
        continueText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventUtils.onEvent("祈福台_神台_神明_送神取消：V1024_qifutai_shenming_songshen_cancle");
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Returns the subclassification for a type code, "3" for xiang and "9" for lazhu. With a
     * package, it takes the first package entry whose type matches: a missing key gives 2, and a
     * parse error also gives 2. Without a package, it uses the current offering's
     * subclassification. A missing or unset lazhu falls back to 2 and every other case to 1. For
     * example, "3" with no package and xiang id -1 returns 1.
     */
    public final int getPackageSubclass(String type) {
        int len = 2;
        int taoCanid = userGod.getGarletecId();
        int id = 0;
        // A package whose GongPing is missing, or whose list has no entry for the type, falls
        // through to the final return 1.
        if (taoCanid > 0) {
            GongPing gongPing = QifuDaoUtil.queryGongPingById(taoCanid);
            if (gongPing != null) {
                try {
                    String packList = gongPing.getPackages_list();
                    if (!TextUtils.isEmpty(packList)) {
                        JSONArray jsonArray = new JSONArray(packList);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.optJSONObject(i);
                            String typeType = jsonObject.optString("type");

                            if (type.equals(typeType)) {
                                return jsonObject.optInt("subclassification", len);

                            }
                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    return len;
                }
            }
        } else {
            // Only "3" and "9" are mapped to an offering id; any other type keeps id 0.
            if ("3".equals(type)) {
                id = userGod.getXiangId();
            } else if ("9".equals(type)) {
                id = userGod.getLazhuId();
            }
            if (id > 0) {
                GongPing gongPing = QifuDaoUtil.queryGongPingById(id);
                if (gongPing != null) {
                    if (gongPing.getSubclassification() != null) {
                        return gongPing.getSubclassification();
                    }
                }

                if ("9".equals(type)) {
                    return len;
                }

            } else {
                if ("9".equals(type)) {
                    return len;
                }
            }
        }
        return 1;
    }

    /**
     * When no user is signed in, goLogin is called first, and the launch below runs either way.
     * The extra statistic is logged only while caiGodActive is set.
     */
    public final void openGarleTecActivity() {
        if (LoginManager2.getMsgHandler().getUserInFo() == null) {
            LoginManager2.getMsgHandler().getMsgClick().goLogin(getActivity());
        }
        MobclickAgent.onEvent(getContext(), "V950_qifu_qifutai_libao_click", "进入礼包");
        QifuActivityLauncher.launchGarleTecActivity(mainActivity, userGod.getGodid());
        if (caiGodActive) {
            CommonUtils.tongji(getMMCApplication(), QifutaiConstants.UmEvents.UM_PIGYEAR_LIBAO_CK, "新年财运");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * && binds tighter than ||, so the wish belt shows when the page is occupied with an init flag
     * of 0, or whenever the first-belt-light preference is true. Otherwise the belt animation
     * plays.
     */
    @Override
    public void onResume() {
        super.onResume();
        boolean isFirstBeltLight = (boolean) PreferenceUtils.get(BaseLingJiApplication.getContext(), "QIFUTAI_FIRST_BELT_LIGHT", true);
        // Example: on an occupied page with the flag at 1 and the preference false, this takes the
        // else branch and starts the belt animation.
        if (!isEmptySlot && godInitState == 0 || isFirstBeltLight) {
            playItemAnimation(5, true);
        } else {
            playItemAnimation(5, false);
        }
    }

    /**
     * Replaces userGod with the row read again by god id. A missing row or empty treasure JSON
     * hides the lamp's front light and core. The treasure JSON is parsed with Gson: a lamp image
     * loads into the lamp with lamp_default as fallback, and a treasure image loads with
     * qifu_cangbaoge as fallback. Any exception is swallowed.
     */
    public void setLampAndTreasure() {
        try {
            userGod = QifuDaoUtil.queryUserGodByGodId(userGod.getGodid());
            if (userGod == null || TextUtils.isEmpty(userGod.getTreasure())) {
                lampFrontLight.setVisibility(View.GONE);
                lampCore.setVisibility(View.GONE);
                return;
            }
            // Only a lamp entry with an image keeps the front light and core visible; the treasure
            // entry has no matching views to hide.
            Gson gson = new Gson();
            Treasure treasure = gson.fromJson(userGod.getTreasure(), Treasure.class);
            if (treasure != null && treasure.getLamp() != null && treasure.getLamp().getR_image() != null) {
                ImageLoader2.getInstance().loadUrlImage(getActivity(), treasure.getLamp().getR_image(), lampImage, R.drawable.lamp_default);
            } else {
                lampFrontLight.setVisibility(View.GONE);
                lampCore.setVisibility(View.GONE);
            }
            if (treasure != null && treasure.getTreasure() != null && treasure.getTreasure().getR_image() != null) {
                ImageLoader2.getInstance().loadUrlImage(getActivity(), treasure.getTreasure().getR_image(), treasureImage, R.drawable.qifu_cangbaoge);
            }
        } catch (Exception e) {

        }
    }

}
