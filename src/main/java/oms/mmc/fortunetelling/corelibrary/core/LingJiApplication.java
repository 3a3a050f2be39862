/*
 * Sets up the application process by handing the base application its login, navigation,
 * push-message and user-service objects and by starting third-party SDKs. A static block installs
 * pull-to-refresh header and footer factories that every SmartRefreshLayout in the process uses.
 * preInitAppOtherSdk starts the screen-lock agent and then Adjust attribution. initAppOtherSdk
 * configures dialogs and image loading, then preferences, the DAO, the plugin controller, the lamp
 * module and finally UserController. Order matters here: UserController.getInstance throws until
 * UserController.init has run, and the lamp click handler calls PluginAppController, which is
 * initialised before it.
 */
package oms.mmc.fortunetelling.corelibrary.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.talvavan.pay.model.PayParams;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

import java.util.ArrayList;
import java.util.List;

import almanac.Logger;

import appkit.BuildConfig;
import app.fortune.pay.ModuleNavigator;
import app.fortune.pay.PayController;
import app.order.DefaultLoginHandler;
import app.order.PluginAppController;
import app.order.RuleMessageHandler;
import app.login.facade.LoginConfig;
import app.login.facade.LoginManager2;
import app.router2.ProviderBridge;
import app.elvevex.DaoManager;
import app.elvevex.WishPrefs;

import imageloader.ImageLoaderHolder;
import dialogconfig.BCDialogConfig;
import message.LaunchMessageHandler;

import oms.mmc.centerservice.BaseLjServiceApplication;
import oms.mmc.centerservice.manage.FastGlideImageLoader;
import oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper;
import oms.mmc.fortunetelling.baselibrary.ddfy.UserService;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.fortunetelling.corelibrary.activity.UserScoreActivity;
import oms.mmc.fortunetelling.corelibrary.activity.newest.SuperMainActivity;
import oms.mmc.fortunetelling.corelibrary.ddfy.UserController;
import oms.mmc.fortunetelling.pray.qifutai.activity.GongFengListActivity;
import oms.mmc.fortunetelling.pray.qifutai.dao.GongFengData;
import oms.mmc.liba_md.MdConfig;
import oms.mmc.liba_md.model.ConsecrateData;
import oms.mmc.liba_md.model.MyLampModel;
import oms.mmc.push.lock.ScreenLockAgent;
import oms.mmc.push.lock.handler.IActivityObserver;
import oms.mmc.push.lock.handler.impl.DefaultScreenLockHandler;

public class LingJiApplication extends BaseLjServiceApplication {
    static {
        //全局设置
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // This runs each time a header is created, so every refresh layout gets these two
                // colour resources as its primary colours unless it sets its own afterwards.
                layout.setPrimaryColorsId(R.color.lj_top_user_color, R.color.white);//全局设置主题颜色
                return new ClassicsHeader(context);//指定为经典Header
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setDrawableSize(20);//指定为经典Footer
            }
        });
    }

    @Override
    public void setupPayVersion() {
        super.setupPayVersion();
        // The super call runs first, so PayController is the last pay version manager registered
        // by this method.
        getMMCVersionHelper().setPayVersionManager(PayController.class);
    }

    @Override
    public LoginConfig getLoginMsgClick() {
        return new DefaultLoginHandler();
    }


    @Override
    public ModuleNavigator getPluginService() {
        // This returns the shared singleton, which initAppOtherSdk sets up through
        // PluginAppController.init.
        return PluginAppController.getInstance();
    }

    @Override
    public LaunchMessageHandler getUMIMessageHandlerBiz() {
        return new RuleMessageHandler();
    }



    @Override
    public UserService getUserService() {
        // UserController.getInstance throws NullPointerException until UserController.init has run
        // at the end of initAppOtherSdk, so callers must not reach this any earlier.
        return UserController.getInstance();
    }

    @Override
    public void gotoUserScore() {
        Intent intent = new Intent(this, UserScoreActivity.class);
        // The activity is started from the Application context rather than from an Activity, and
        // Android requires FLAG_ACTIVITY_NEW_TASK in that case.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void initAdjust() {
        // Logger.Debug chooses the Adjust sandbox environment and WARN logging; otherwise
        // production is used and logging is suppressed.
        String environment = Logger.Debug ? AdjustConfig.ENVIRONMENT_SANDBOX : AdjustConfig.ENVIRONMENT_PRODUCTION;
        final AdjustConfig config = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", environment);
        config.setLogLevel(Logger.Debug ? LogLevel.WARN : LogLevel.SUPRESS);
        Adjust.onCreate(config);
        // Adjust tracks sessions through per-activity resume and pause calls, so the callbacks are
        // registered right after Adjust.onCreate.
        registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());
    }

    /**
     * Only resume and pause are forwarded to Adjust. The other lifecycle events are received and
     * ignored.
     */
    public static final class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
            Adjust.onResume();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    }

    @Override
    public void initAppOtherSdk() {

        // Dialog test mode and the image loader are configured before the modules below are
        // initialised.
        initSdkConfig();
        WishPrefs.init(getApplicationContext());
        DaoManager.init(this);
        PluginAppController.init(this);

        initLampModule();
        // This runs last, so getUserService and any other UserController.getInstance call fail
        // until this line has completed.
        UserController.init(this);
    }
    /**
     * 获取是否是测试模式
     *
     * @return true 为测试模式
     */
    @Override
    public boolean isDebug() {
        return false;
    }

    @Override
    public boolean isTestUrl() {
        // Both BCDialogConfig.IS_TEST and the lamp module's test-URL flag read this value, so both
        // receive false.
        return false;
    }

    public final void initSdkConfig() {
        BCDialogConfig.IS_TEST = isTestUrl();
        ImageLoaderHolder.getInstance().setImageLoader(new FastGlideImageLoader());

    }


    /**
     * Configures the MdConfig singleton for the lamp module. It also installs a click handler that
     * routes the module's navigation, payment and offering actions back into this app's
     * controllers.
     */
    public final void initLampModule() {
        MdConfig.getInstance().setIsTestUrl(isTestUrl());
        MdConfig.getInstance().setAppid(BuildConfig.APP_ID);
        // 设置是否进入虚拟灯馆二级列表页观灯
        MdConfig.getInstance().setShowOnlineLamp(false);

        MdConfig.getInstance().setShowQiFuTai(true);

        MdConfig.getInstance().setAppidV3("YOUR_APPID_V3");
        // 各支付渠道的payid，以逗号分隔
        MdConfig.getInstance().setPayid("100160001,100160002,100160003,100160004");
        // The handler is stored in MdConfig and is called later by the lamp module. It is not
        // called during initialisation.
        MdConfig.getInstance().setMdClickHandler(new MdConfig.MdClickHandler() {
            @Override
            public void clickNewGongFeng(Context context, ConsecrateData data) {
                // If data is null, nothing is opened.
                if (data != null) {
                    GongFengData gongFengData = new GongFengData();
                    // The list id is copied only when it is present, so otherwise GongFengData
                    // keeps its own default.
                    if (data.getListId() != null) {
                        gongFengData.setList_id(data.getListId());
                    }
                    // A null or non-numeric end time makes parseLong throw. The error is printed,
                    // end_time stays unset, and the rest of the conversion still runs.
                    try {
                        gongFengData.setEnd_time(Long.parseLong(data.getEnd_time()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    gongFengData.setR_id(data.getLampId());
                    gongFengData.setR_name(data.getLampName());
                    gongFengData.setR_image(data.getLampImage());
                    // The type is fixed to "lamp" because every record built here comes from a
                    // lamp.
                    gongFengData.setR_type("lamp");
                    gongFengData.setIs_limit_offering(data.is_limit_offering());
                    // Offerings are copied field by field into the pray module's bean type. A null
                    // source list gives an empty list, never null.
                    List<GongFengData.OfferingDataBean> limitOfferingData = new ArrayList<>();
                    if (data.getLimit_offering_data() != null) {
                        for (MyLampModel.OfferingDataBean limitOfferingData1 : data.getLimit_offering_data()) {
                            GongFengData.OfferingDataBean offeringDataBean = new GongFengData.OfferingDataBean();
                            offeringDataBean.setLamp_id(limitOfferingData1.getLamp_id());
                            offeringDataBean.setGod_image(limitOfferingData1.getGod_image());
                            offeringDataBean.setGodid(limitOfferingData1.getGodid());
                            limitOfferingData.add(offeringDataBean);
                        }
                    }
                    gongFengData.setLimit_offering_data(limitOfferingData);
                    gongFengData.setFudeNum(data.getFudeNum());
                    Intent intent = new Intent(context, GongFengListActivity.class);
                    intent.putExtra("data", gongFengData);
                    // With a null context the intent is built but no activity is started.
                    if (context != null) {
                        context.startActivity(intent);
                    }
                }

            }

            @Override
            public void goToVip(Context context, String s) {
                // The VIP entry opens the plugin module registered under ACTION_VIP and passes the
                // module's string on as its parameter.
                PluginAppController.getInstance().openModule(context, ActionConstants.ACTION_VIP, s);

            }

            @Override
            public void openModule(Context context, String modulename, String params) {

                PluginAppController.getInstance().openModule(context, modulename, params);
            }

            @Override
            public void openUrl(Context context, String bannerUrl) {
                PluginAppController.gotoOnlineListPage(context, bannerUrl);
            }

            @Override
            public void pay(Activity context, PayParams payParams) {
                PayHelper.goPay(context, payParams);

            }

            @Override
            public void paySuccess(Context context) {
                // The follow-up task is triggered only when the login manager reports a logged-in
                // user; otherwise a successful payment does nothing here.
                if (LoginManager2.getMsgHandler().isLogin()) {
                    ProviderBridge.task_DianDeng();
                }
            }
        });
    }

    @Override
    public void preInitAppOtherSdk() {
        // The screen lock is started before Adjust. Its own try/catch keeps a failure there from
        // stopping initAdjust.
        initScreenLock();
        initAdjust();
    }

    public final void initScreenLock() {
        // Any exception from ScreenLockAgent.init is printed and swallowed, so the app keeps
        // starting without the lock screen.
        try {
            ScreenLockAgent.init(this, new DefaultScreenLockHandler(), new IActivityObserver() {
                @Override
                public Class<? extends Activity> onRegisterLastCloseActivityClass() {
                    // SuperMainActivity is the class registered with the screen-lock agent as the
                    // last-close activity.
                    return SuperMainActivity.class;
                }
            }, BuildConfig.APP_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
