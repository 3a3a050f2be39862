/*
 * Routes navigation requests to the matching screen, router service, web page or dialog; a request
 * is a module name string plus an optional payload. Most entry points (openAction, the openModule
 * overloads, openUrl and openPlugin) end in one of two places: the name dispatch in
 * openModule(Context, String, String), or gotoOnlineListPage for URLs. Payloads are plain strings,
 * often two fields joined by "###", and each branch parses them itself. init must run first,
 * because both openPlugin and the name dispatch call getInstance, which throws until a shared
 * instance exists. The three dialog helpers share one layout and differ only in their text and in
 * what the confirm button does.
 */
package app.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import calravio.talvavan.com.lib.model.CalraVioEntity;

import com.velviria.cangbaoge.activity.CbgChoiceActivity;
import com.velviria.huangli.activity.HuangliActivity;
import com.velviria.huangli.activity.LuoFeiActivity;
import com.talvavan.pay.http.JsonParser;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.velviria.lingqian.activity.LingQianListActivity;
import com.velviria.lingqian.activity.SignDetailActivity;
import com.velviria.lingqian.activity.SignMainActivity;

import almanac.Logger;

import analytics.OnlineParamManager;

import app.api.RequestApi;

import app.fortune.pay.FortunePayFragment;
import app.fortune.pay.ModuleNavigator;

import app.fu.track.FuLauncher;

import app.login.facade.LoginManager2;
import app.login.facade.LoginConfig;

import app.offering.ApiConstants;

import app.router.ARouteServiceHolder;

import app.elvevex.WishNavigator;

import dialog.callback.LoadingStringSubscriber;

import display.ElreVanNavigator;

import net.sydalor.HttpResult;

import oms.mmc.app.chat_room.activity.ChatFindMasterActivity;
import oms.mmc.app.chat_room.activity.ChatFreeAskUserInfoActivity;
import oms.mmc.app.chat_room.activity.ChatFreeDetailActivity;
import oms.mmc.app.chat_room.activity.ChatOrderActivity;
import oms.mmc.app.chat_room.activity.ChatRoomActivity;
import oms.mmc.fortunetelling.baselibrary.ext.SuperChangeExtKt;
import oms.mmc.fortunetelling.baselibrary.ext.SuperViewExtKt;
import oms.mmc.fortunetelling.baselibrary.manage.AppManager;
import oms.mmc.fortunetelling.baselibrary.manage.ShieldManager;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.fortunetelling.baselibrary.util.OnlineDataManager;
import oms.mmc.fortunetelling.baselibrary.util.PrefsProvider;
import oms.mmc.fortunetelling.baselibrary.util.StringUtils;
import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.fortunetelling.corelibrary.activity.ClassRoomActivity;
import oms.mmc.fortunetelling.corelibrary.activity.MemberIntroduceActivity;
import oms.mmc.fortunetelling.corelibrary.activity.MingLiWallActivity;
import oms.mmc.fortunetelling.corelibrary.activity.PrizeActivity;
import oms.mmc.fortunetelling.corelibrary.activity.SearchListActivity;
import oms.mmc.fortunetelling.corelibrary.activity.SettingActivity;
import oms.mmc.fortunetelling.corelibrary.activity.UserMessageActivity;
import oms.mmc.fortunetelling.corelibrary.activity.UserOrderAcitvity;
import oms.mmc.fortunetelling.corelibrary.activity.UserScoreActivity;
import oms.mmc.fortunetelling.corelibrary.activity.WebBrowserActivity;
import oms.mmc.fortunetelling.corelibrary.activity.newest.AgreementActivity;
import oms.mmc.fortunetelling.corelibrary.activity.newest.OfflineCeremonyActivity;
import oms.mmc.fortunetelling.corelibrary.activity.newest.PrivateAgreementActivity;
import oms.mmc.fortunetelling.jibai.activity.zalroren_main.ZalroRenMainActivity;
import oms.mmc.fortunetelling.login.activity.UserInfoActivity;
import oms.mmc.fortunetelling.pray.qifutai.MainActivity;
import oms.mmc.fortunetelling.tradition_fate.eightcharacters.ChoiceActivity;
import oms.mmc.fortune.HomeActivity;
import oms.mmc.gongdebang.rankuser.RankingActivity;
import oms.mmc.liba_bzpp.activity.HoroscopeMainActivity;
import oms.mmc.liba_md.activity.SelreTorDetailActivity;
import oms.mmc.meirixiuxing.activity.DayTaskActivity;
import oms.mmc.mine.vip.center.VipCenterActivity;
import oms.mmc.qifumainview.DalteVelActivity;
import oms.mmc.web.WebIntentParams;
import oms.mmc.zwplus.activity.ZWLifeAnalyseActivity;
import oms.mmc.zwplus.activity.ZWLifeChartActivity;
import oms.mmc.zwplus.activity.ZWMainActivity;
import oms.mmc.zwplus.activity.ZWMonthChartActivity;
import oms.mmc.zwplus.activity.ZWYearChartActivity;

import org.json.JSONObject;

import widget.BaseDialog;

import elrevan.xuetang.XuetangFragment;

/**
 * Implements ModuleNavigator, so other code can reach every screen in this file through one shared
 * object instead of importing each activity.
 */
public class PluginAppController implements ModuleNavigator {
    /**
     * Shared instance that init sets and getInstance returns; it stays null until init has run,
     * and each later init call replaces it.
     */
    public static volatile PluginAppController instance = null;
    /**
     * Context captured at init. The login prompt of the prize branch and the three detail
     * launchers use this stored context instead of the caller's.
     */
    public Context                             context;

    public PluginAppController(Context context) {
        this.context = context;
    }

    /**
     * Returns the instance set by init, or throws NullPointerException if init has not yet been
     * called.
     */
    public static PluginAppController getInstance() {
        synchronized (PluginAppController.class) {
            if (instance == null) {
                throw new NullPointerException("please fist init PluginAppController");
            }
            return instance;
        }
    }

    /**
     * Must be called before any method that goes through getInstance; calling it again builds a
     * fresh controller around the new context.
     */
    public static void init(Context context) {
        instance = new PluginAppController(context);
    }

    @Override
    public void openAction(Context context, String type, String data) {
        if ("102".equals(type)) {
            gotoOnlineListPage(context, data);
        } else if ("110".equals(type)) {
            try {
                JSONObject json = new JSONObject(data);
                // getString throws when "modulename" is absent, and the catch below swallows that,
                // so nothing opens. optString yields an empty string when "data" is missing, which
                // most branches read as "open the main screen".
                openModule(context, json.getString("modulename"), json.optString("data"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void openModule(Context mContext, String moduleName) {
        // The boolean returned by openPlugin is ignored, so the caller cannot tell whether the
        // name was recognised.
        openPlugin(mContext, moduleName);
    }

    @Override
    public void openModule(Activity activity, CalraVioEntity.MaterialBean mb) {
        // Dispatches on the material's content type: "internal-url" opens the web page, "model"
        // holds the same JSON shape as openAction type "110", and "app" names an activity class.
        // Any other type shows the unsupported-feature toast. The content type must be non-null,
        // because equals is called on it.
        if (mb.getContent_type().equals("internal-url")) {
            String url = mb.getContent();
            gotoOnlineListPage(activity, url);
        } else if (mb.getContent_type().equals("model")) {
            try {
                JSONObject json = new JSONObject(mb.getContent());
                // JSON without "modulename" is ignored silently here. openAction differs: there
                // the missing key throws inside its try and the exception is logged instead.
                if (json.has("modulename")) {
                    openModule(activity, json.getString("modulename"), json.optString("data"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (mb.getContent_type().equals("app")) {
            try {
                // Class.forName checks that the named class exists in this process before the
                // launch; an unknown name throws ClassNotFoundException, which is caught, so
                // nothing starts.
                Class<?> clazz = Class.forName(mb.getContent());
                //加载正常，可以使用
                Intent intent = new Intent();
                intent.setClassName(activity, mb.getContent());
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(activity, "当前版本不支持此功能", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void openUrl(Context context, String url) {
        gotoOnlineListPage(context, url);
    }

    @Override
    public void openModule(Context context, String name, String jsonData) {
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(context, "当前版本不支持此功能", Toast.LENGTH_SHORT).show();
            return;
        }
        // The result is discarded. The call is kept only so that calling this method before init
        // throws at once.
        getInstance();
        Intent intent = null;
        // The payload is either empty (main screen) or "type###argument". For example, "1###abc"
        // opens the year chart with "abc". Types 2 to 4 choose an activity. Type 5 converts the
        // argument to a position first. Type 6 opens the classroom display. Any other type opens
        // the main screen.
        if (ActionConstants.ACTION_ZIWEIDOUSHU.equals(name)) {
            if (TextUtils.isEmpty(jsonData)) {
                intent = new Intent(context, ZWMainActivity.class);
            } else {
                String[] s = jsonData.split("###");
                // getArrayItemExt is used instead of plain indexing, so a payload without "###"
                // still reaches the type checks.
                String type = SuperChangeExtKt.getArrayItemExt(s, 0);
                String argument = SuperChangeExtKt.getArrayItemExt(s, 1);

                if ("1".equals(type)) {
                    EventUtils.onEvent("紫微命盘_2020流年分析：v1024_elrevan_lnfx");

                    ZWYearChartActivity.Companion.startActivity(context, argument);
                    return;
                } else if ("2".equals(type)) {
                    EventUtils.onEvent("紫微命盘_流日命宫：v1024_elrevan_lrmg");

                    intent = new Intent(context, ZWMainActivity.class);
                } else if ("3".equals(type)) {
                    EventUtils.onEvent("紫微命盘_查看命盘：v1024_elrevan_ckmp");

                    intent = new Intent(context, ZWLifeChartActivity.class);
                } else if ("4".equals(type)) {
                    EventUtils.onEvent("紫微命盘_流月运势：v1024_elrevan_lyys");

                    intent = new Intent(context, ZWMonthChartActivity.class);
                } else if ("5".equals(type)) {
                    EventUtils.onEvent("紫微命盘_命盘分析：v1024_elrevan_mpfx");
                    ZWLifeAnalyseActivity.Companion.startActivity(context, ZWLifeAnalyseActivity.Companion.changePositionToGWPosition(argument));
                    return;

                } else if ("6".equals(type)) {
                    EventUtils.onEvent("紫微命盘_紫微学堂：v1024_elrevan_zwxt");
                    ElreVanNavigator.goDisplay(context, XuetangFragment.class, null);
                    return;
                }
                else {
                    intent = new Intent(context, ZWMainActivity.class);
                }
            }
            // This branch launches here without the NEW_TASK flag, because it returns before the
            // shared launch below.
            context.startActivity(intent);
            return;

        } else if (ActionConstants.ACTION_ZUO_CHAN.equals(name)) {
            intent = new Intent(context, DalteVelActivity.class);
            intent.putExtra("data", jsonData);
        } else if (ActionConstants.ACTION_NICE_SIGN.equals(name)) {
            // The payload "1" (or "1###...") opens the list. "2###id" opens the detail for id.
            // Anything else, or an empty payload, opens the main sign screen. Exceptions from the
            // launch are caught and logged.
            try {
                if (TextUtils.isEmpty(jsonData)) {
                    intent = new Intent(context, SignMainActivity.class);
                } else {
                    String[] s = jsonData.split("###");
                    String type = SuperChangeExtKt.getArrayItemExt(s, 0);
                    String argument = SuperChangeExtKt.getArrayItemExt(s, 1);

                    if ("1".equals(type)) {
                        intent = new Intent(context, LingQianListActivity.class);

                    } else if ("2".equals(type)) {
                        SignDetailActivity.Companion.startActivity(context, argument);
                        return;
                    } else {
                        intent = new Intent(context, SignMainActivity.class);
                    }

                }
                context.startActivity(intent);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } else if (ActionConstants.ACTION_JIANGPING.equals(name)) {
            // Without user info, the login flow opens on the stored init context instead of the
            // prize screen.
            if (LoginManager2.getMsgHandler().getUserInFo() != null) {
                intent = new Intent(context, PrizeActivity.class);
            } else {
                LoginManager2.getMsgHandler().getMsgClick().goLogin(this.context);
                return;
            }
        } else if (ActionConstants.ACTION_MEIRIXIUXING.equals(name)) {
            intent = new Intent(context, DayTaskActivity.class);
            context.startActivity(intent);
            return;
        } else if (ActionConstants.ACTION_CANGBAOGE.equals(name) || ("cangbaoge".equals(name))) {
            // Both paths open the same activity. A non-empty payload must be an integer, passed as
            // "ext_data_8". A non-numeric payload throws NumberFormatException out of this method,
            // since this branch has no try.
            if (StringUtils.isEmpty(jsonData)) {
                intent = new Intent(context, CbgChoiceActivity.class);

            } else {
                intent = new Intent(context, CbgChoiceActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("ext_data_8", Integer.parseInt(jsonData));
            }
        } else if (ActionConstants.ACTION_RIBENFUDAI.equals(name)) {
            intent = new Intent(context, oms.mmc.CalteTor.UI.Activity.BagDetailActivity.class);
            context.startActivity(intent);
            return;
        } else if (ActionConstants.ACTION_QIFUMINGDENG.equals(name)
                || ("qifumingdeng".equals(name))) {
            // When the router has no lamp service registered, the request is dropped without
            // feedback.
            if (ARouteServiceHolder.INSTANCE.getARouteServiceForMDMain() != null) {
                ARouteServiceHolder.INSTANCE.getARouteServiceForMDMain().goToMingDeng(context, jsonData);
            }
            return;
        } else if (ActionConstants.ACTION_QIFUTAI.equals(name)) {
            // The payload is "type###id" or just "type". For example, "2###15" gives type 2 and id
            // 15, while "3" gives type 3 and keeps the default id of -1.
            if (StringUtils.isEmpty(jsonData)) {
                intent = new Intent(context, MainActivity.class);
            } else {
                try {
                    int qifu_newyear_type = 0;
                    int qifu_newyear_id = -1;
                    if (jsonData.contains("###")) {
                        String[] s = jsonData.split("###");
                        // A payload such as "2###" splits into one element, so s[1] throws. The
                        // catch then falls back to the plain prayer screen, as it does for
                        // non-numeric parts.
                        qifu_newyear_type = Integer.parseInt(s[0]);
                        qifu_newyear_id = Integer.parseInt(s[1]);
                    } else {
                        qifu_newyear_type = Integer.valueOf(jsonData);
                    }
                    intent = new Intent(context, oms.mmc.fortunetelling.pray.qifutai.MainActivity.class);
                    intent.putExtra("qifutai_newyear_jump", true);
                    intent.putExtra("qifu_newyear_type", qifu_newyear_type);
                    intent.putExtra("qifu_newyear_id", qifu_newyear_id);
                    context.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    intent = new Intent(context, MainActivity.class);
                }
            }
            context.startActivity(intent);
            return;
        } else if (ActionConstants.ACTION_ZAIXIANJIBAI.equals(name)) {
            intent = new Intent(context, ZalroRenMainActivity.class);
            context.startActivity(intent);
            return;
        } else if (ActionConstants.ACTION_LAOHUANGLI.equals(name)) {
                intent = new Intent(context, HuangliActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else if (ActionConstants.ACTION_XUYUANSHU.equals(name)
                || ("xuyuanshu".equals(name))) {
            // For "a###b", only a = 101 with b other than -1 opens a chosen detail, e.g. "101###7"
            // opens detail 7. A single number opens the pay list (101), my wishes (102) or the
            // ranking (103). Any other number returns without opening anything.
            if (!StringUtils.isEmpty(jsonData)) {
                try {
                    if (jsonData.contains("###")) {
                        String[] s = jsonData.split("###");
                        int posNum = Integer.parseInt(s[0]);
                        int id = Integer.parseInt(s[1]);
                        if (posNum == 101 && id != -1) {
                            WishNavigator.showElveVexChooseDetail(context, id, 1);
                        }
                    } else {
                        int posNum = Integer.valueOf(jsonData);
                        if(posNum == 101){
                            WishNavigator.showElveVexPayList(context);
                        }else if (posNum == 102) {
                            WishNavigator.showMyWishActivity(context);
                        }else if(posNum == 103){
                            WishNavigator.showBangActivity(context);
                        }
                    }
                    // Every payload that parses returns here, even when no screen matched. Only a
                    // parse failure, or an empty payload, reaches the wish-tree main screen below.
                    return;
                } catch (Exception e) {
                    // falls back to the wish tree below
                }
            }
            WishNavigator.showAldaLor(context);
            return;

        } else if (ActionConstants.ACTION_FUDEBANG.equals(name)) {
            intent = new Intent(context, RankingActivity.class);
            context.startActivity(intent);
            return;
        } else if (ActionConstants.ACTION_COMPASS.equals(name)) {
            intent = new Intent(context, LuoFeiActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The "position" extra is set only for a numeric payload. A parse failure is logged
            // and the compass still opens, through the shared launch at the bottom.
            try {
                if (!TextUtils.isEmpty(jsonData)) {
                    intent.putExtra("position", Integer.parseInt(jsonData));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (ActionConstants.ACTION_SCORE.equals(name)) {
            // A logged-out user gets no feedback here, unlike the user-data and prize branches,
            // which show a login tip.
            if (LoginManager2.getMsgHandler().isLogin()) {
                intent = new Intent(context, UserScoreActivity.class);
                context.startActivity(intent);
                return;
            } else {
                return;
            }
        } else if (ActionConstants.ACTION_VIP.equals(name)) {
            if (Logger.Debug) {
                if (LoginManager2.getMsgHandler().isLogin()) {
                    TalvavanUserInFo msgHandler = LoginManager2.getMsgHandler().getUserInFo();
                    JsonParser.toJson(msgHandler);
                }

            }
            // Only a logged-in VIP goes to the VIP center, with the payload under "isBuy".
            // Everyone else sees the membership introduction, with the payload under "data".
            if (LoginManager2.getMsgHandler().isLogin() && LoginManager2.getMsgHandler().getUserInFo() != null
                    && LoginManager2.getMsgHandler().getUserInFo().isVip()) {
                intent = new Intent(context, VipCenterActivity.class);
                intent.putExtra("isBuy", jsonData);
            } else {
                intent = new Intent(context, MemberIntroduceActivity.class);
                intent.putExtra("data", jsonData);
            }
        } else if (ActionConstants.ACTION_COUPON.equals(name)) {
            // 优惠券
            if (LoginManager2.getMsgHandler().getUserInFo() == null) {
                // This branch needs context to be an Activity, both for the dialog and for the
                // loading subscriber. Any other Context type throws ClassCastException here.
                showLoginTipDialog((Activity) context);
                return;
            }

            // The payload is passed to the coupon request as is. The result arrives
            // asynchronously, so this branch returns before any toast appears.
            RequestApi.getInstance().RequestCoupons(jsonData, new LoadingStringSubscriber((Activity) context) {

                @Override
                public void onError(HttpResult<String> value) {
                    Toast.makeText(context, "您已领过该优惠券", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onCacheSuccess(HttpResult<String> value) {
                    // A cached response is handled like an error and shows the already-claimed
                    // message, so only a fresh success opens the prize screen.
                    onError(value);
                }

                @Override
                public void onSuccess(HttpResult<String> value) {
                    Toast.makeText(context, "领取成功", Toast.LENGTH_SHORT).show();
                    // This inner intent shadows the outer one and gets NEW_TASK, because the
                    // anonymous callback may run after the calling screen is gone.
                    Intent intent = new Intent(context, PrizeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
            return;
        } else if (ActionConstants.ACTION_WX.equals(name)) {
            String type = jsonData;
            String arguments = "";
            // The payload must be non-null here, since contains is called on it. "t###a" gives
            // type "t" and arguments "a". Without "###", the whole payload is the type and the
            // arguments are empty.
            if (jsonData.contains("###")) {
                String[] s = jsonData.split("###");
                type = s[0];
                arguments = s[1];
            }
            handleWxAction(context, type, arguments);
            return;
        } else if (ActionConstants.ACTION_CLASSROOM.equals(name)) {
                    intent = new Intent(context, ClassRoomActivity.class);

        } else if (ActionConstants.ACTION_HUANGLI.equals(name)) {
                    intent = new Intent(context, HuangliActivity.class);

        } else if (ActionConstants.ACTION_YUNSHI_DAY.equals(name)) {
            return;
        } else if (ActionConstants.ACTION_BZ_CHOICE_RECORD.equals(name)) {
            intent = new Intent(context, ChoiceActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("isFile", true);
        } else if (ActionConstants.ACTION_FESTIVAL_HELPER.equals(name)) {
            ARouteServiceHolder.INSTANCE.getARouteServiceForHL().goToFestivalHelpUi(context);
            return;

        } else if (ActionConstants.ACTION_BAZIPAIPAN.equals(name)) {
            ARouteServiceHolder routeHolder = ARouteServiceHolder.INSTANCE;
            // When the eight-characters service is missing, nothing opens. With a payload, the
            // main screen opens first if HoroscopeMainActivity is not already on the activity
            // stack, so that the sub-page sits above it.
            if (routeHolder.getARouteServiceForBZPPMain() != null) {
                // 八字主页未打开时先打开主页
                if (!StringUtils.isEmpty(jsonData)) {
                    if (!AppManager.INSTANCE.checkIsExistActivity(HoroscopeMainActivity.class)) {
                        routeHolder.getARouteServiceForBZPPMain().goToBzMain(context);
                    }

                    // Codes "0" to "9" and "11" each open one sub-page after logging an event. For
                    // other codes, such as "10", only the main screen opens, and even that is
                    // skipped when it already exists.
                    switch (jsonData) {
                        case "0":
                            EventUtils.onEvent("八字排盘_性格特征：v1024_bazi_xgtz");

                            routeHolder.getARouteServiceForBZPPMain().goToRealCharacter(context);
                            break;
                        case "1":
                            EventUtils.onEvent("八字排盘_婚恋建议：v1024_bazi_hljy");

                            routeHolder.getARouteServiceForBZPPMain().goToLoveSuggest(context, 0);
                            break;
                        case "2":
                            EventUtils.onEvent("八字排盘_事业分析：v1024_bazi_syfx");

                            routeHolder.getARouteServiceForBZPPMain().goToCauseExplain(context);

                            break;
                        case "3":
                            EventUtils.onEvent("八字排盘_健康养生：v1024_bazi_jkys");

                            routeHolder.getARouteServiceForBZPPMain().goToHealthGood(context);

                            break;
                        case "4":
                            EventUtils.onEvent("八字排盘_财运分析：v1024_bazi_cyfx");

                            routeHolder.getARouteServiceForBZPPMain().goToMoneyExplain(context);
                            break;
                        case "5":
                            EventUtils.onEvent("八字排盘_八字命盘：v1024_bazi_bzmp");

                            routeHolder.getARouteServiceForBZPPMain().goToInnateChart(context, 0);
                            break;
                        case "6":
                            EventUtils.onEvent("八字排盘_先天命运：v1024_bazi_xtmy");

                            routeHolder.getARouteServiceForBZPPMain().goToInnateChart(context, 3);
                            break;
                        case "7":
                            EventUtils.onEvent("八字排盘_大运流年：v1024_bazi_dyln");

                            routeHolder.getARouteServiceForBZPPMain().goToDaYunPP(context, 0);
                            break;
                        case "8":
                            EventUtils.onEvent("八字排盘_2020年运程：v1024_bazi_20yc");

                            routeHolder.getARouteServiceForBZPPMain().goToYearExplain(context);
                            break;
                        case "9":
                            EventUtils.onEvent("八字排盘_本月运程：v1024_bazi_byyc");

                            routeHolder.getARouteServiceForBZPPMain().goToMonthExplain(context);
                            break;
                        case "11":
                            routeHolder.getARouteServiceForBZPPMain().goToHeHun(context);
                            break;
                        default:
                            break;
                    }
                    return;
                }
                // An empty payload opens only the main screen.
                routeHolder.getARouteServiceForBZPPMain().goToBzMain(context);
            }
            return;
        } else if (ActionConstants.ACTION_MASTER_LIST.equals(name)) {
                    intent = new Intent(context, ChatFindMasterActivity.class);

        } else if (ActionConstants.ACTION_MASTER_CHAT.equals(name)) {
            intent = new Intent(context, ChatRoomActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // The payload is the uid, wrapped in a Bundle under "intentValueKey" instead of being
            // put on the intent directly.
            Bundle mBundle = new Bundle();
            mBundle.putString("uid", jsonData);
            intent.putExtra("intentValueKey", mBundle);

        } else if (ActionConstants.ACTION_MASTER_FREE_ASK.equals(name)) {
            intent = new Intent(context, ChatFreeDetailActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("extra_key_id", jsonData);

        } else if (ActionConstants.ACTION_MASTER_FREE_ASK_MAIN.equals(name)) {
            intent = new Intent(context, ChatFreeAskUserInfoActivity.class);
            context.startActivity(intent);
            return;

        } else if (ActionConstants.ACTION_MASTER_ASK_ORDER.equals(name)) {
                    intent = new Intent(context, ChatOrderActivity.class);

        } else if (ActionConstants.ACTION_MASTER_DETAIL.equals(name)) {
            // Only an empty or null payload opens the master list. A non-empty payload gets the
            // unsupported-feature toast instead of a detail page.
            if (jsonData == null || jsonData.isEmpty()) {
                                intent = new Intent(context, ChatFindMasterActivity.class);

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else {
                Toast.makeText(context, "当前版本不支持此功能", Toast.LENGTH_SHORT).show();
                return;
            }

        } else if (ActionConstants.ACTION_USER_ORDER.equals(name)) {
            // The "tab" extra is set only for a numeric payload, e.g. "2" selects tab 2. This
            // branch launches without NEW_TASK because it returns before the shared launch.
            int tab = 0;
            intent = new Intent(context, UserOrderAcitvity.class);
            try {
                if (!TextUtils.isEmpty(jsonData)) {
                    tab = Integer.parseInt(jsonData);
                    intent.putExtra("tab", tab);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            context.startActivity(intent);
            return;
        } else if (ActionConstants.ACTION_MAIN_SEARCH.equals(name)) {
            intent = new Intent(context, SearchListActivity.class);
            context.startActivity(intent);
            return;
        } else if (ActionConstants.ACTION_MAIN_MESSAGE.equals(name)) {
            intent = new Intent(context, UserMessageActivity.class);

            // The same payload is read twice: as the number "num" (0 when it is not numeric) and
            // as the raw "uid" string. For example, "3" gives num 3 and uid "3".
            int num = 0;
            try {
                num = Integer.parseInt(jsonData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            intent.putExtra("flag", "show");
            intent.putExtra("num", num);
            Bundle bundle = new Bundle();
            bundle.putString("uid", jsonData);
            intent.putExtra("intentValueKey", bundle);
            context.startActivity(intent);
            return;
        } else if (name.equals(ActionConstants.ACTION_CALRAVIO)) {
            context.startActivity(new Intent(context, MingLiWallActivity.class));
            // The wall opens first. When the prayer shield is on and the user is logged out, the
            // login flow is then started on top of it.
            if (ShieldManager.INSTANCE.isShieldQiFu() && !LoginManager2.getMsgHandler().isLogin()) {
                LoginManager2.getMsgHandler().getMsgClick().goLogin(context);
            }
            return;
        } else if (ActionConstants.ACTION_BAZIHEHUN.equals(name)) {
            ARouteServiceHolder routeHolder = ARouteServiceHolder.INSTANCE;
            if (routeHolder.getARouteServiceForBZPPMain() == null) {
                return;
            }
            routeHolder.getARouteServiceForBZPPMain().goToHeHun(context);
            return;
        } else if (ActionConstants.ACTION_XINGZUOYUNCHENG.equals(name)) {
            // The URL is taken from online parameters, falling back to a stored default, with "1"
            // appended before it goes through the web-page path.
            gotoOnlineListPage(context, OnlineParamManager.getInstance().getKey(context, "lingji_xingzuo_url", PrefsProvider.XING_ZUO_YUN_CHENG) + "1");
            return;
        } else if (ActionConstants.ACTION_TALUOZHANBU.equals(name)) {

            try {
                // A non-empty payload is passed to the tarot screen; an empty payload opens the
                // tarot main screen. Any exception, including from a missing service, is caught
                // and logged.
                if (!TextUtils.isEmpty(jsonData)) {
                    ARouteServiceHolder.INSTANCE.getARouteServiceForPower().goTarotActivity(context, jsonData);
                } else {
                    ARouteServiceHolder.INSTANCE.getARouteServiceForPower().goTarotMainActivity(context);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;

        } else if (ActionConstants.ACTION_SETTING_MY.equals(name)) {
            Intent intent_my = new Intent(context, SettingActivity.class);
            try {
                context.startActivity(intent_my);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;

        } else if (ActionConstants.ACTION_USER_DATA.equals(name)) {

            if (LoginManager2.getMsgHandler().isLogin()) {
                intent = new Intent(context, UserInfoActivity.class);
                context.startActivity(intent);
                return;
            } else {
                // A logged-out user gets a login tip toast instead of the profile screen. The
                // prize branch below follows the same pattern.
                SuperViewExtKt.showToastExt(R.string.lj_base_login_tip, false);
                return;
            }
        } else if (ActionConstants.ACTION_MY_PRIZE.equals(name)) {
            if (LoginManager2.getMsgHandler().isLogin()) {
                intent = new Intent(context, PrizeActivity.class);
                context.startActivity(intent);
                return;
            } else {
                SuperViewExtKt.showToastExt(R.string.lj_base_login_tip, false);
                return;
            }
        } else if (ActionConstants.ACTION_ZHOUGONGJIEMENG.equals(name)) {

            ARouteServiceHolder routeHolder = ARouteServiceHolder.INSTANCE;
            if (routeHolder.getARouteServiceForPower() != null) {
                routeHolder.getARouteServiceForPower().goDreamActivity(context, jsonData);
            }
            return;
        } else if (ActionConstants.ACTION_XINGZUOPAIPAN.equals(name)) {

            ARouteServiceHolder routeHolder = ARouteServiceHolder.INSTANCE;
            if (routeHolder.getARouteServiceForPower() != null) {
                routeHolder.getARouteServiceForPower().goXzPPActivity(context, jsonData);
            }
            return;
        } else if (ActionConstants.ACTION_SHOUMIANSHIBIE.equals(name)) {

            ARouteServiceHolder routeHolder = ARouteServiceHolder.INSTANCE;
            if (routeHolder.getARouteServiceForPower() != null) {
                routeHolder.getARouteServiceForPower().goAiReportMain(context, jsonData);
            }
            return;
        } else if (ActionConstants.ACTION_DALROZA_DETAIL.equals(name)) {
            if (TextUtils.isEmpty(jsonData)) {
                return;
            }

            try {
                // Expects "dalroza###tab" with both as integers; anything else is dropped without
                // feedback.
                String[] split = jsonData.split("###");
                String dalroza = split[0];
                String firstTab = split[1];
                // For example, "5###2" launches id 5 with first tab 2. A missing second field or a
                // non-integer part is swallowed by the catch below.
                FuLauncher.launchDalroZaAndHome(this.context, Integer.parseInt(dalroza), Integer.parseInt(firstTab));
            } catch (Exception e) {
                // ignored
            }

            return;
        } else if (ActionConstants.ACTION_MENGDENG_DETAIL.equals(name)) {
            if (TextUtils.isEmpty(jsonData)) {
                return;
            }

            try {
                // Uses the init-time context, like the other detail launchers in this block, and
                // drops any exception without feedback.
                SelreTorDetailActivity.Companion.startActivityHomeAndDetail(this.context, jsonData, null, null);
            } catch (Exception e) {
                // ignored
            }

            return;
        } else if (ActionConstants.ACTION_OFFLINE_CEREMONY.equals(name)) {
            if (TextUtils.isEmpty(jsonData)) {
                return;
            }

            try {
                // The payload must be "group###ceremony". A payload without "###" throws on
                // split[1], and the catch discards it.
                String[] split = jsonData.split("###");
                String group = split[0];
                String ceremony = split[1];
                OfflineCeremonyActivity.Companion.startActivity(this.context, group, ceremony);
            } catch (Exception e) {
                // ignored
            }

            return;
        } else if (ActionConstants.ACTION_AGREEMENT.equals(name)) {
            try {
                // An empty payload, or "0", opens the private agreement. Any other integer opens
                // the agreement screen for that type. A non-numeric payload is caught and logged,
                // and nothing opens.
                int type = 0;
                if (!TextUtils.isEmpty(jsonData)) {
                    type = Integer.parseInt(jsonData);

                }
                if (type == 0) {
                    intent = new Intent(context, PrivateAgreementActivity.class);

                    context.startActivity(intent);
                    return;
                }
                AgreementActivity.Companion.startActivity(context, type);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return;
        } else if (ActionConstants.ACTION_DADEFUYUN.equals(name)) {
            // An empty payload opens the home screen. Otherwise the payload must be an integer id
            // for launchDalroZa; a parse failure is logged and nothing opens.
            if (StringUtils.isEmpty(jsonData)) {
                HomeActivity.startActivity(context);
            } else {
                try {
                    FuLauncher.launchDalroZa(context, Integer.valueOf(jsonData));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            return;
        } else {
            Toast.makeText(context, "当前版本不支持此功能", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only branches that built an intent without returning reach this point, and all of them
        // launch with FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public final void handleWxAction(Context context, String type, String arguments) {
    }

    public static void gotoOnlineListPage(Context context, String url) {
        // An empty or null URL does nothing. The second check repeats the emptiness test.
        if (!TextUtils.isEmpty(url) && !"".equals(url)) {
            // The login gate for these web pages is an online on/off switch that defaults to false
            // when no value is configured.
            boolean isNeedLogin = OnlineDataManager.getOnOffConfig(
                    "other",
                    "yiqiweiLoginDialog",
                    false);
            // The URL prefix that marks a page as needing login comes from online parameters, with
            // the base URL constant as the fallback.
            String yiqiwenUrl = OnlineParamManager.getInstance().getKey(context, "lingji_yiqiwen_url_start", ApiConstants.BASE_YQW_URL);
            // In test mode, a fixed host prefix is rewritten to the test base URL before the login
            // check, so the prefix comparison sees the rewritten URL.
            if (FortunePayFragment.IS_TEST_URL) {
                if (url.startsWith("https://h5.askservice.example")) {
                    url = url.replace("https://h5.askservice.example", ApiConstants.BASE_YQW_URL_TEST);
                }
            }
            // The page is gated only when all three conditions hold. Otherwise the URL opens
            // directly in the in-app browser.
            if (FortunePayFragment.IS_YIQIWEN && url.startsWith(yiqiwenUrl) && isNeedLogin) {

                TalvavanUserInFo userInFo = LoginManager2.getMsgHandler().getUserInFo();
                if (userInFo == null) {
                    showLoginDialog(context, R.string.lingji_bindphone_yiqiwen_tip2);
                } else {
                    // A phone value of "0" or empty counts as no bound phone, so the bind-phone
                    // dialog is shown instead of the page.
                    if ("0".equals(userInFo.getPhone()) || userInFo.getPhone().equals("")) {
                        showBindPhoneDialog(context, R.string.lingji_bindphone_yiqiwen_tip, userInFo.getUserId());
                    } else {
                        WebIntentParams webIntentParams = setupWebIntentParams(url);
                        WebBrowserActivity.goBrowser(context, webIntentParams);
                    }
                }
            } else {
                WebIntentParams webIntentParams = setupWebIntentParams(url);
                WebBrowserActivity.goBrowser(context, webIntentParams);
            }
        }
    }

    /**
     * Maps a legacy plugin identifier either to a module dispatch or to a stored web URL. It
     * returns true when the identifier is known. It returns false when either argument is null or
     * the identifier is unknown; an unknown identifier with a non-null context also shows an
     * offline toast.
     */
    public static boolean openPlugin(Context context, String packageName) {
        if (packageName != null) {
            if (context != null) {
                if (packageName.equals("oms.mmc.fortunetelling.more")) {
                    // Each dispatch here passes an empty payload, so the target module opens its
                    // default screen.
                    getInstance().openModule(context, ActionConstants.ACTION_CALRAVIO, "");
                    return true;
                } else if (packageName.equals("oms.mmc.fortunetelling.fate.fu")) {
                    getInstance().openUrl(context, FortunePayFragment.DA_DE_URL);
                    return true;
                } else if (packageName.equals("oms.mmc.fortunetelling.hexagramssign.huangdaxianlingqian")) {
                    getInstance().openUrl(context, PrefsProvider.HUANG_DA_XIAN);
                    return true;
                } else if (packageName.equals("oms.mmc.fortunetelling.hexagramssign.guanyinlingqian")) {
                    getInstance().openUrl(context, PrefsProvider.GUAN_YIN_LING_QIAN);
                    return true;
                } else if (packageName.equals("oms.mmc.fortunetelling.divination.zhugecezi")) {
                    getInstance().openUrl(context, PrefsProvider.ZHU_GE_CE_ZI);
                    return true;
                } else if (packageName.equals("oms.mmc.fortunetelling.hexagramssign.zhouyiyucedashi")) {
                    getInstance().openUrl(context, PrefsProvider.ZHOU_YI_BU_GUA);
                    return true;
                } else if (packageName.equals("oms.mmc.fortunetelling.tools.zeri")) {
                    getInstance().openUrl(context, PrefsProvider.ZE_RI);
                    return true;
                } else if (packageName.equals("oms.mmc.fortunetelling.loverspair.namepair")) {
                    getInstance().openUrl(context, PrefsProvider.XING_MING_PEI_DUI);
                    return true;
                } else if (packageName.equals("oms.mmc.fortunetelling.hesperian_fate.mbti")) {
                    getInstance().openUrl(context, PrefsProvider.MBTI);
                    return true;
                } else if (packageName.equals("oms.mmc.fortunetelling.tarot.triangle")) {
                    getInstance().openUrl(context, PrefsProvider.TA_LUO);
                    return true;
                } else if (packageName.equals("oms.mmc.fortunetelling.loverspair.bazihehun")) {
                    getInstance().openModule(context, ActionConstants.ACTION_BAZIHEHUN, "");
                    return true;
                } else if (packageName.equals("oms.mmc.fortunetelling.pray.qifutai")) {
                    getInstance().openModule(context, ActionConstants.ACTION_QIFUTAI, "");
                    return true;
                } else if (packageName.equals("oms.mmc.fortunetelling.hexagramssing.zhougong")) {
                    getInstance().openUrl(context, PrefsProvider.ZHOU_GONG_JIE_MENG);
                    return true;
                } else if (packageName.equals("oms.mmc.fortunetelling.independent.elrevan")) {
                    getInstance().openModule(context, ActionConstants.ACTION_ZIWEIDOUSHU, "");
                    return true;
                } else if (packageName.equals("oms.mmc.fortunetelling.tradition_fate.eightcharacters")) {
                    getInstance().openModule(context, ActionConstants.ACTION_BAZIPAIPAN, "");
                    return true;
                } else if (packageName.equals("oms.mmc.fortunetelling.qifumingdeng")) {
                    getInstance().openModule(context, ActionConstants.ACTION_QIFUMINGDENG, "");
                    return true;
                } else if (packageName.equals("oms.mmc.fortunetelling.zalroren.activity.zalroren_main")) {
                    getInstance().openModule(context, ActionConstants.ACTION_ZAIXIANJIBAI, "");
                    return true;
                } else if (packageName.equals("oms.mmc.CalteTor.UI.Activity")) {
                    getInstance().openModule(context, ActionConstants.ACTION_RIBENFUDAI, "");
                    return true;
                } else if (packageName.equals("oms.mmc.WishingTree.UI.Activity.WtTreeActivity")
                        || packageName.equals("oms.mmc.aldalor.ui.activity.WtTreeActivity")) {
                    getInstance().openModule(context, ActionConstants.ACTION_XUYUANSHU, "");
                    return true;
                } else if (packageName.equals("oms.mmc.fortunetelling.corelibrary.activity")) {
                    getInstance().openModule(context, ActionConstants.ACTION_SCORE, "");
                    return true;
                } else if (packageName.equals("oms.mmc.ixteza.rankuser")) {
                    getInstance().openModule(context, ActionConstants.ACTION_FUDEBANG, "");
                    return true;
                } else if (packageName.equals("oms.mmc.meirixiuxing.activity")) {
                    getInstance().openModule(context, ActionConstants.ACTION_MEIRIXIUXING, "");
                    return true;
                } else if (packageName.equals("com.velviria.cangbaoge.activity.CbgChoiceActivity")) {
                    getInstance().openModule(context, ActionConstants.ACTION_CANGBAOGE, "");
                    return true;
                } else {
                    // Falls through to return false after the toast, so callers can tell an
                    // unmapped identifier from a handled one.
                    Toast.makeText(context, "该插件已下线", Toast.LENGTH_LONG).show();
                }
            }
        }

        return false;
    }

    public static WebIntentParams setupWebIntentParams(String url) {
        // Builds a new parameter object on each call. Only the URL varies; the channel, product
        // and service ids are fixed or come from FortunePayFragment constants.
        WebIntentParams params = new WebIntentParams();
        params.setChannel("lingjimiaosuan_gm");
        params.setIsgm(true);
        params.setOnlinePayVersion("200");
        params.setAppSpell("ljms");
        params.setUrl(url);
        params.setProductId(FortunePayFragment.APP_ID_V3);
        params.setServerIdsForOnline(FortunePayFragment.ONLINE_SERVICE_IDS);
        params.setWxV3(false);
        params.setUseAndroidM(false);
        return params;
    }

    public static void showBindPhoneDialog(final Context context, int resId, String uuId) {
        // Uses the shared login dialog layout with the confirm label changed. Both buttons only
        // dismiss the dialog.
        final BaseDialog dialog = new BaseDialog(context);
        dialog.setContentView(R.layout.lingji_score_login_dialog);
        Button lingji_dialog_login = dialog.findViewById(R.id.lingji_dialog_login);
        Button lingji_dialog_cancel = dialog.findViewById(R.id.lingji_dialog_cancel);
        TextView lingji_score_login_text = dialog.findViewById(R.id.lingji_score_login_text);
        lingji_score_login_text.setText(resId);
        lingji_dialog_login.setText("确定");
        lingji_dialog_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        lingji_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The confirm button logs an analytics event and starts the login flow when a login handler is
     * registered. Both buttons dismiss the dialog.
     */
    public static void showLoginDialog(final Context context, int resId) {
        final BaseDialog dialog = new BaseDialog(context);
        dialog.setContentView(R.layout.lingji_score_login_dialog);
        Button lingji_dialog_login = dialog.findViewById(R.id.lingji_dialog_login);
        Button lingji_dialog_cancel = dialog.findViewById(R.id.lingji_dialog_cancel);
        TextView lingji_score_login_text = dialog.findViewById(R.id.lingji_score_login_text);
        lingji_score_login_text.setText(resId);
        lingji_dialog_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventUtils.onEvent("UFE_login_1", "大师问答进入登录");
                LoginConfig msgClick = LoginManager2.getMsgHandler().getMsgClick();
                if (msgClick != null) {
                    msgClick.goLogin(context);
                }
                dialog.dismiss();
            }
        });

        lingji_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Same layout as showLoginDialog, but the text comes from a fixed string resource and no
     * analytics event is logged. Callers must pass an Activity, as the coupon branch does.
     */
    public final void showLoginTipDialog(final Activity activity) {
        final BaseDialog dialog = new BaseDialog(activity);
        dialog.setContentView(R.layout.lingji_score_login_dialog);
        Button lingji_dialog_login = dialog.findViewById(R.id.lingji_dialog_login);
        Button lingji_dialog_cancel = dialog.findViewById(R.id.lingji_dialog_cancel);
        TextView lingji_score_login_text = dialog.findViewById(R.id.lingji_score_login_text);
        lingji_score_login_text.setText(activity.getString(R.string.lingji_login_tip_text13));
        lingji_dialog_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginConfig msgClick = LoginManager2.getMsgHandler().getMsgClick();
                if (msgClick != null) {
                    msgClick.goLogin(activity);
                }
                dialog.dismiss();
            }
        });

        lingji_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
