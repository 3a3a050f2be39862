/*
 * Runs in-app purchases for several fortune-telling products and keeps a local record of what was
 * bought. Callers start a purchase through the pay overloads, which only remember the service id,
 * import type and order type on this fragment. The result arrives either through payListener,
 * which writes the order to OrderStore and score orders to DbManager before notifying, or through
 * the PayCallback methods, which rely on pendingOrderId and pendingPayload. Static helpers build
 * each product's JSON ServiceContent, derive fingerprint strings from birth time and gender, and
 * query OrderStore by import type to find paid services; parallel tables map service ids to pay
 * point ids.
 */
package app.fortune.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.talvavan.pay.ToastUtil;
import com.talvavan.pay.http.JsonParser;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.RecordModel;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import almanac.ActivityUtils;
import almanac.Logger;

import app.offering.ApiConstants;
import app.offering.EventKeys;
import database.ScoreOrderEntity;
import app.userdb.UserProvider;
import crypto2.Base64Codec;
import app.version.PayVersionManager;
import order2.OrderStore;
import wxpay.PayCallback;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper;
import oms.mmc.fortunetelling.baselibrary.order.LingJiOrderData;
import oms.mmc.fortunetelling.baselibrary.util.DbManager;
import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.fortunetelling.baselibrary.util.PreferenceUtils;
import oms.mmc.fortunetelling.baselibrary.util.StringUtils;
import oms.mmc.pay.MMCPayController;
import oms.mmc.pay.MMCPayController.ServiceContent;
import oms.mmc.user.PersonMap;
import oms.mmc.user.RecordMap;

import org.json.JSONObject;

/**
 * Receives payment results on two paths: the payListener field, which gets the order id, service
 * id and content, and the PayCallback overrides, which get only the order id and therefore fall
 * back on the pendingOrderId and pendingPayload fields set beforehand.
 */
public class FortunePayFragment extends PayVersionManager implements PayCallback {

    public static boolean IS_TEST_URL = false;

    /**
     * The IMPORT_TYPE_* values are the keys that addOrder stores with each order and that the
     * query helpers below pass to OrderStore.getOrderMapListByImportType, so renaming one hides
     * every order already saved under the old value.
     */
    public static final String IMPORT_TYPE_BAZIPAIPAN = "bazipaipan";
    public static final String ELREVAN_LIUYUE_EFFECTIVE_START = "liuyue_pay_time1";
    public static final String ELREVAN_LIUYUE_EFFECTIVE_END = "liuyue_pay_time2";
    public static final String ELREVAN_LIUYUE_EFFECTIVE_MONTH = "liuyue_pay_effective_month";
    public static final String IMPORT_TYPE_ELREVAN = "elrevan";
    public static final String IMPORT_TYPE_VIPLIBAO = "viplibao";
    public static final String IMPORT_TYPE_JIFEN = "jifen";
    public static final String IMPORT_TYPE_BAZIHEHUN = "bazihehun";
    public static final String IMPORT_TYPE_DADEFUYUN = "dadefuyun";
    /**
     * The DADEFUYUN_KEY_* names are the JSON keys written both by getDaDeFuYunServiceContent and
     * by the product parameters in payDaDeFuYun, so both payloads share one key set.
     */
    public static final String DADEFUYUN_KEY_ID = "id";
    public static final String DADEFUYUN_KEY_JIACHINUMBER = "jiachiNumber";
    public static final String DADEFUYUN_KEY_FIRSTJIACHITIME = "firstJiachiTime";
    public static final String DADEFUYUN_KEY_FIRSTQINGFUTIME = "firstQingFu";
    public static final String DADEFUYUN_KEY_FIRSTKAIGUANGTIME = "firstKaiGuang";
    public static final String DADEFUYUN_KEY_LASTTIME = "lastTime";
    public static final String DADEFUYUN_KEY_HUAFU_TIME = "huafu_time";
    public static final String DADEFUYUN_KEY_V3_PAY_POINT = "pay_point_id";

    /**
     * Static, so it is shared by every instance; it stays 0 until something assigns it, and each
     * score order saved by payListener takes whatever value it holds at that moment.
     */
    public static long userId = 0;

    /**
     * Written by the thirteen-argument pay and read by the three-argument addOrder, so a result
     * that reaches payListener before any pay call records null for both fields.
     */
    public String orderPayType;
    public String orderImportType;

    public static final String[] SHENGXIAO_2014_SERVICE_IDS = new String[]{
            "shengxiao_2017_liuyue_shu", "shengxiao_2017_liuyue_niu", "shengxiao_2017_liuyue_hu",
            "shengxiao_2017_liuyue_tu", "shengxiao_2017_liuyue_long", "shengxiao_2017_liuyue_she",
            "shengxiao_2017_liuyue_ma", "shengxiao_2017_liuyue_yang", "shengxiao_2017_liuyue_hou",
            "shengxiao_2017_liuyue_ji", "shengxiao_2017_liuyue_gou", "shengxiao_2017_liuyue_zhu",
    };
    public static final String IMPORT_TYPE_SHENGXIAOYUNCHENG = "yuncheng2014";
    public static final String IMPORT_TYPE_ZHOUYIYAOGUA = "zhouyiyaogua";
    public static final String IMPORT_TYPE_QIFUMINGDENG = "qifumingdeng";
    public static final String IMPORT_TYPE_WISHINGTREE = "wishingtree";
    public static final String IMPORT_TYPE_GUANYINQIAN = "guanyinqian";
    public static final String IMPORT_TYPE_YIQIWEN = "yiqiwen";
    public static final String IMPORT_TYPE_CALTETOR = "caltetor";
    /**
     * Every outcome records the order through addOrder; only success also marks it paid in
     * OrderStore. Score orders, recognised by a marker in the content text, are additionally saved
     * to DbManager with status 1 on success and 0 on cancel or failure.
     */
    public MMCPayController.OnPayResultListener payListener = new MMCPayController.OnPayResultListener() {
        @Override
        public void onPaySuccessed(String orderId, String scode, String serviceId, ServiceContent content) {
            Toast.makeText(getActivity(), "支付成功", Toast.LENGTH_LONG).show();

            // Uses orderImportType and orderPayType from the most recent pay call, not values tied
            // to this particular orderId.
            addOrder(orderId, serviceId, content);
            // A plain substring test: any content whose text holds these characters, in a key or a
            // value, takes this branch; content from getJifenServiceContent always does, because
            // it writes is_score_order.
            boolean contains = content.getContent().contains("is_score_order");
            if (contains) {
                try {
                    JSONObject jsonObject = new JSONObject(content.getContent());
                    // optInt falls back to 0, so content without a numeric score still reports the
                    // event, with 0 combined into the success key.
                    int score = jsonObject.optInt("score", 0);
                    EventUtils.onEvent(EventKeys.GROUP_JIFEN_CLICK, EventKeys.GROUP_JIFEN_CLICK_SUCCESS + score);
                } catch (Exception e) {
                } finally {
                    // Placed in finally so the score order is stored even when the content is not
                    // valid JSON and the analytics call is skipped; a parse failure only loses the
                    // event.
                    ScoreOrderEntity scoreOrderEntity = new ScoreOrderEntity();
                    scoreOrderEntity.setContent(content.getContent());
                    scoreOrderEntity.setOrderid(orderId);
                    scoreOrderEntity.setStatus(1);
                    scoreOrderEntity.setUserid(userId);
                    DbManager.saveScoreOrder(scoreOrderEntity);
                }
            }
            // Status 1 here matches the status 1 given to the score order above; the cancel and
            // failure paths make no such update.
            OrderStore.updateOrderStatus(BaseLingJiApplication.getContext(), orderId, 1);
            // Notification comes last, after both stores are written, so a listener reacting to
            // success can already see the order locally.
            notifyPaySuccess(serviceId);
        }

        @Override
        public void onPayCancel(String orderId, String scode, String serviceId, ServiceContent content) {
            // Resets the NEWYEAR_PAY_TYPE preference to -1 on cancel, and does the same on failure
            // below, before anything else runs.
            PreferenceUtils.put(getActivity(), ApiConstants.NEWYEAR_PAY_TYPE, -1);
            notifyPayCancel();
            // The cancelled order is still recorded, so OrderStore queries by import type also
            // return orders that were never paid; callers matching fingerprints see them too.
            addOrder(orderId, serviceId, content);
            boolean contains = content.getContent().contains("is_score_order");
            if (contains) {
                try {
                    JSONObject jsonObject = new JSONObject(content.getContent());
                    int score = jsonObject.optInt("score", 0);
                    // Unlike the success and failure paths, this event goes straight to
                    // MobclickAgent with the activity as context rather than through EventUtils.
                    MobclickAgent.onEvent(getActivity(), EventKeys.GROUP_JIFEN_CLICK, EventKeys.GROUP_JIFEN_CLICK_CANCEL + score);
                } catch (Exception e) {
                } finally {
                    ScoreOrderEntity scoreOrderEntity = new ScoreOrderEntity();
                    scoreOrderEntity.setContent(content.getContent());
                    scoreOrderEntity.setOrderid(orderId);
                    // Status 0 keeps the cancelled score order in DbManager but distinguishes it
                    // from paid ones with status 1.
                    scoreOrderEntity.setStatus(0);
                    scoreOrderEntity.setUserid(userId);
                    DbManager.saveScoreOrder(scoreOrderEntity);
                }
            }

        }

        @Override
        public void onPayFailture(String orderId, String scode, String serviceId, ServiceContent content) {
            // Mirrors onPayCancel step for step, differing only in the notification, the analytics
            // route and the event key.
            PreferenceUtils.put(getActivity(), ApiConstants.NEWYEAR_PAY_TYPE, -1);
            notifyPayFailure();
            addOrder(orderId, serviceId, content);

            boolean contains = content.getContent().contains("is_score_order");
            if (contains) {
                try {
                    JSONObject jsonObject = new JSONObject(content.getContent());
                    int score = jsonObject.optInt("score", 0);
                    EventUtils.onEvent(EventKeys.GROUP_JIFEN_CLICK, EventKeys.GROUP_JIFEN_CLICK_FAIL + score);
                } catch (Exception e) {
                } finally {
                    ScoreOrderEntity scoreOrderEntity = new ScoreOrderEntity();
                    scoreOrderEntity.setContent(content.getContent());
                    scoreOrderEntity.setOrderid(orderId);
                    scoreOrderEntity.setStatus(0);
                    scoreOrderEntity.setUserid(userId);
                    DbManager.saveScoreOrder(scoreOrderEntity);
                }
            }
        }
    };

    /**
     * Service id groups for individual products; none of these arrays is read inside this class,
     * so their users are the callers that pick ids from them.
     */
    public static final String[] ONLINE_SERVICE_IDS = new String[]{
            "online_bazijingpi_default", "online_xindongbaobei_default", "online_zeye_default",
            "online_lunhuishu_default", "online_xiangpi_default",
            "online_ganqingyunshi_default", "online_hehun_default", "online_toushihunyin_default",
            "online_baziyunshi_default", "online_liunian_default", "online_heluoshengua_default",
            "online_xuyuandiandeng_short", "online_xuyuandiandeng_long", "online_liuyueyunshi_default1",
            "online_liuyueyunshi_default2", "online_liuyueyunshi_default3", "online_new_hehun_default",
    };
    public static final String BAZIHEHUN_SERVICE_ID = "bazihehun_buy_all";
    public static final String[] BAZIPAIPAN_SERVICE_IDS = new String[]{
            "bzpp_shiyefenxi", "bzpp_jiankangfenxi", "bzpp_hunpeijianyi",
            "bzpp_shiyefenxi_jiankangfenxi", "bzpp_shiyefenxi_hunpeijianyi",
            "bzpp_jiankangfenxi_hunpeijianyi",
            "bzpp_shiyefenxi_jiankangfenxi_hunpeijianyi",//2015羊年，之前的

            "bzpp_2015yuncheng", "bzpp_shiyefenxi_2015yuncheng", "bzpp_jiankangfenxi_2015yuncheng",
            "bzpp_hunpeijianyi_2015yuncheng", "bzpp_shiyefenxi_jiankangfenxi_2015yuncheng",
            "bzpp_shiyefenxi_hunpeijianyi_2015yuncheng",
            "bzpp_jiankangfenxi_hunpeijianyi_2015yuncheng",
            "bzpp_shiyefenxi_jiankangfenxi_hunpeijianyi_2015yuncheng",
            "bzpp_shiyefenxi_jiankangfenxi_hunpeijianyi_2015yuncheng_seven_discount",
            "bzpp_shiyefenxi_jiankangfenxi_hunpeijianyi_2015yuncheng_eight_discount",//八折购买

            "bzpp_2016yuncheng", "bzpp_shiyefenxi_2016yuncheng", "bzpp_jiankangfenxi_2016yuncheng",
            "bzpp_hunpeijianyi_2016yuncheng", "bzpp_shiyefenxi_jiankangfenxi_2016yuncheng",
            "bzpp_shiyefenxi_hunpeijianyi_2016yuncheng",
            "bzpp_jiankangfenxi_hunpeijianyi_2016yuncheng",
            "bzpp_shiyefenxi_jiankangfenxi_hunpeijianyi_2016yuncheng",//2016猴年，之前的8种

            "bzpp_caiyunfenxi",//财运分析
            "bzpp_shiyefenxi_caiyunfenxi",//事业加财运
            "bzpp_jiankangfenxi_caiyunfenxi",//健康加财运
            "bzpp_hunpeijianyi_caiyunfenxi",//婚配加财运
            "bzpp_2016yuncheng_caiyunfenxi",//2016运程分析加财运

            "bzpp_shiyefenxi_jiankangfenxi_caiyunfenxi",//事业、健康加财运
            "bzpp_shiyefenxi_hunpeijianyi_caiyunfenxi",//事业、婚配建议 加财运
            "bzpp_shiyefenxi_2016yuncheng_caiyunfenxi",//事业、2016运程分析 加财运
            "bzpp_jiankangfenxi_hunpeijianyi_caiyunfenxi",//健康、婚配建议 加财运
            "bzpp_jiankangfenxi_2016yuncheng_caiyunfenxi",//健康、2016运程分析，加财运
            "bzpp_hunpeijianyi_2016yuncheng_caiyunfenxi",//婚配建议、2016运程分析 加财运

            "bzpp_shiyefenxi_jiankangfenxi_hunpeijianyi_caiyunfenxi",//事业、健康、婚配建议 加财运
            "bzpp_shiyefenxi_jiankangfenxi_2016yuncheng_caiyunfenxi",//事业、健康、2016运程分析 加财运
            "bzpp_shiyefenxi_hunpeijianyi_2016yuncheng_caiyunfenxi",//事业、婚配建议、2016运程分析 加财运
            "bzpp_jiankangfenxi_hunpeijianyi_2016yuncheng_caiyunfenxi",//健康、婚配建议、2016运程分析 加财运
            "bzpp_shiyefenxi_jiankangfenxi_hunpeijianyi_2016yuncheng_caiyunfenxi",//事业、健康、婚配建议、2016运程分析 加财运

            "bzpp_mingpanall_and_liunianyuncheng_2017", "bzpp_mingpanall_and_liunianyuncheng_2017_and_10nianyuncheng", //2017年加十年运。

            "bazi_quanpan_2018yunshi","bazi_quanpan_2018yunshi_10nianyuncheng",//八字全盘,2018运势报告，加十年运。

    };
    /**
     * Stays false until onCreate sets it, so isCN returns false for any call made before the
     * fragment is created.
     */
    public boolean inChina;

    public boolean isCN() {
        return inChina;
    }

    public static final String[] DADEFUYUN_SUIXI_V3_POINT = {
            "102840406", "102840407", "102840408", "102840409", "102840410",
            "102840411"
    };
    /**
     * Parallel to DADEFUYUN_TIANSHIFU: both hold 56 rows of 3, and the pay point at [row][column]
     * here belongs to the service id at the same position there. Adding, removing or reordering a
     * row in only one table shifts every later mapping in getV1DaDeServiceIdForV3 and
     * getV3DaDePointIdForV3.
     */
    public static final String[][] DADEFUYUN_TIANSHIFU_V3_POINT = {
            {"102840209", "102840274", "102840340"}, {"102840210", "102840275", "102840341"},
            {"102840211", "102840276", "102840342"}, {"102840212", "102840277", "102840343"},
            {"102840213", "102840278", "102840344"}, {"102840214", "102840279", "102840345"},
            {"102840215", "102840280", "102840346"}, {"102840216", "102840281", "102840347"},
            {"102840217", "102840282", "102840348"}, {"102840261", "102840283", "102840349"},
            {"102840218", "102840284", "102840350"}, {"102840219", "102840285", "102840351"},
            {"102840220", "102840286", "102840352"}, {"102840221", "102840287", "102840353"},
            {"102840222", "102840288", "102840354"}, {"102840223", "102840289", "102840355"},
            {"102840224", "102840290", "102840356"}, {"102840225", "102840291", "102840357"},
            {"102840226", "102840292", "102840358"}, {"102840227", "102840293", "102840359"},
            {"102840228", "102840294", "102840360"}, {"102840229", "102840295", "102840361"},
            {"102840230", "102840296", "102840362"}, {"102840231", "102840297", "102840363"},
            {"102840232", "102840298", "102840364"}, {"102840233", "102840299", "102840365"},
            {"102840234", "102840300", "102840366"}, {"102840235", "102840301", "102840367"},
            {"102840236", "102840302", "102840368"}, {"102840237", "102840303", "102840369"},
            {"102840238", "102840304", "102840370"}, {"102840239", "102840305", "102840371"},
            {"102840240", "102840306", "102840372"}, {"102840241", "102840307", "102840373"},
            {"102840242", "102840308", "102840374"}, {"102840243", "102840309", "102840375"},
            {"102840244", "102840310", "102840376"}, {"102840245", "102840311", "102840377"},
            {"102840208", "102840312", "102840378"}, {"102840246", "102840313", "102840379"},
            {"102840247", "102840314", "102840380"}, {"102840248", "102840315", "102840381"},
            {"102840249", "102840316", "102840382"}, {"102840250", "102840317", "102840383"},
            {"102840251", "102840318", "102840384"}, {"102840252", "102840319", "102840385"},
            {"102840253", "102840320", "102840386"}, {"102840254", "102840321", "102840387"},
            {"102840255", "102840322", "102840388"}, {"102840256", "102840323", "102840389"},
            {"102840257", "102840324", "102840390"}, {"102840258", "102840325", "102840391"},
            {"102840259", "102840326", "102840392"}, {"102840260", "102840327", "102840393"},

            {"102840423", "102840424", "102840425"}, {"102840426", "102840427", "102840428"},
    };

    /**
     * Each row holds one charm's three service ids in the same column order as the matching row of
     * pay points above: the _qingfu id first, then _kaiguang, then _jiachi.
     */
    public static final String[][] DADEFUYUN_TIANSHIFU = new String[][]{
            {"ddfy_potaisui_qingfu", "ddfy_potaisui_kaiguang", "ddfy_potaisui_jiachi"},
            {"ddfy_wuguiyuncai_qingfu", "ddfy_wuguiyuncai_kaiguang", "ddfy_wuguiyuncai_jiachi"},
            {"ddfy_boyibaiboshengsheng_qingfu", "ddfy_boyibaiboshengsheng_kaiguang", "ddfy_boyibaiboshengsheng_jiachi"},
            {"ddfy_taohuabaozhan_qingfu", "ddfy_taohuabaozhan_kaiguang", "ddfy_taohuabaozhan_jiachi"},
            {"ddfy_zhaotaohua_qingfu", "ddfy_zhaotaohua_kaiguang", "ddfy_zhaotaohua_jiachi"},
            {"ddfy_huixinzhuanzhuanzhuaiyi_qingfu", "ddfy_huixinzhuanzhuanzhuaiyi_kaiguang", "ddfy_huixinzhuanzhuanzhuaiyi_jiachi"},
            {"ddfy_fufuqiqihehehuohuohuohaihehuhege_qingfu", "ddfy_fufuqiqihehehuohuohuohaihehuhege_kaiguang", "ddfy_fufuqiqihehehuohuohuohaihehuhege_jiachi"},
            {"ddfy_wufangtaozhai_qingfu", "ddfy_wufangtaozhai_kaiguang", "ddfy_wufangtaozhai_jiachi"},
            {"ddfy_suixigongdepingan_qingfu", "ddfy_suixigongdepingan_kaiguang", "ddfy_suixigongdepingan_jiachi"},
            {"ddfy_guansibaiboshengsheng_qingfu", "ddfy_guansibaiboshengsheng_kaiguang", "ddfy_guansibaiboshengsheng_jiachi"},
            {"ddfy_wuluyuncai_qingfu", "ddfy_wuluyuncai_kaiguang", "ddfy_wuluyuncai_jiachi"},
            {"ddfy_fengshuizhenzhaizhe_qingfu", "ddfy_fengshuizhenzhaizhe_kaiguang", "ddfy_fengshuizhenzhaizhe_jiachi"},
            {"ddfy_fangxiaoren_qingfu", "ddfy_fangxiaoren_kaiguang", "ddfy_fangxiaoren_jiachi"},
            {"ddfy_nvqiunanyinyuan_qingfu", "ddfy_nvqiunanyinyuan_kaiguang", "ddfy_nvqiunanyinyuan_jiachi"},
            {"ddfy_wenwenwucaishenzhaocai_qingfu", "ddfy_wenwenwucaishenzhaocai_kaiguang", "ddfy_wenwenwucaishenzhaocai_jiachi"},
            {"ddfy_nanqiunvyinyuan_qingfu", "ddfy_nanqiunvyinyuan_kaiguang", "ddfy_nanqiunvyinyuan_jiachi"},
            {"ddfy_babaziwuxinghanghangxinghengyongshen_qingfu", "ddfy_babaziwuxinghanghangxinghengyongshen_kaiguang", "ddfy_babaziwuxinghanghangxinghengyongshen_jiachi"},
            {"ddfy_jinbangtiming_qingfu", "ddfy_jinbangtiming_kaiguang", "ddfy_jinbangtiming_jiachi"},
            {"ddfy_zheneewuwumeng_qingfu", "ddfy_zheneewuwumeng_kaiguang", "ddfy_zheneewuwumeng_jiachi"},
            {"ddfy_xiaoererguanbaiboshasha_qingfu", "ddfy_xiaoererguanbaiboshasha_kaiguang", "ddfy_xiaoererguanbaiboshasha_jiachi"},
            {"ddfy_quhuixixianshenjuan_qingfu", "ddfy_quhuixixianshenjuan_kaiguang", "ddfy_quhuixixianshenjuan_jiachi"},
            {"ddfy_muzizizipingantiandingzheng_qingfu", "ddfy_muzizizipingantiandingzheng_kaiguang", "ddfy_muzizizipingantiandingzheng_jiachi"},
            {"ddfy_chuwanjianbing_qingfu", "ddfy_chuwanjianbing_kaiguang", "ddfy_chuwanjianbing_jiachi"},
            {"ddfy_changzhangshou_qingfu", "ddfy_changzhangshou_kaiguang", "ddfy_changzhangshou_jiachi"},
            {"ddfy_zhibingjiexieye_qingfu", "ddfy_zhibingjiexieye_kaiguang", "ddfy_zhibingjiexieye_jiachi"},
            {"ddfy_quchueewuwuxi_qingfu", "ddfy_quchueewuwuxi_kaiguang", "ddfy_quchueewuwuxi_jiachi"},
            {"ddfy_pingan_qingfu", "ddfy_pingan_kaiguang", "ddfy_pingan_jiachi"},
            {"ddfy_bihuozhenshasha_qingfu", "ddfy_bihuozhenshasha_kaiguang", "ddfy_bihuozhenshasha_jiachi"},
            {"ddfy_kaidianwangxuexiecai_qingfu", "ddfy_kaidianwangxuexiecai_kaiguang", "ddfy_kaidianwangxuexiecai_jiachi"},
            {"ddfy_bubugaosheng_qingfu", "ddfy_bubugaosheng_kaiguang", "ddfy_bubugaosheng_jiachi"},
            {"ddfy_huodepiancai_qingfu", "ddfy_huodepiancai_kaiguang", "ddfy_huodepiancai_jiachi"},
            {"ddfy_bafangzhaocai_qingfu", "ddfy_bafangzhaocai_kaiguang", "ddfy_bafangzhaocai_jiachi"},
            {"ddfy_qianguizhaocai_qingfu", "ddfy_qianguizhaocai_kaiguang", "ddfy_qianguizhaocai_jiachi"},
            {"ddfy_jiazhaizhaocai_qingfu", "ddfy_jiazhaizhaocai_kaiguang", "ddfy_jiazhaizhaocai_jiachi"},
            {"ddfy_cheliangchuxingpingan_qingfu", "ddfy_cheliangchuxingpingan_kaiguang", "ddfy_cheliangchuxingpingan_jiachi"},
            {"ddfy_wenchangkaoshi_qingfu", "ddfy_wenchangkaoshi_kaiguang", "ddfy_wenchangkaoshi_jiachi"},
            {"ddfy_chaoduyingling_qingfu", "ddfy_chaoduyingling_kaiguang", "ddfy_chaoduyingling_jiachi"},
            {"ddfy_guanyinsongzi_qingfu", "ddfy_guanyinsongzi_kaiguang", "ddfy_guanyinsongzi_jiachi"},
            {"ddfy_poxihemu_qingfu", "ddfy_poxihemu_kaiguang", "ddfy_poxihemu_jiachi"},
            {"ddfy_yan_potaisui_qingfu", "ddfy_yan_potaisui_kaiguang", "ddfy_yan_potaisui_jiachi"},
            {"ddfy_hou_potaisui_qingfu", "ddfy_hou_potaisui_kaiguang", "ddfy_hou_potaisui_jiachi"},
            {"ddfy_ji_potaisui_qingfu", "ddfy_ji_potaisui_kaiguang", "ddfy_ji_potaisui_jiachi"},
            {"ddfy_hejiapingan_qingfu", "ddfy_hejiapingan_kaiguang", "ddfy_hejiapingan_jiachi"},
            {"ddfy_gerenzhuanshu_qingfu", "ddfy_gerenzhuanshu_kaiguang", "ddfy_gerenzhuanshu_jiachi"},
            {"ddfy_zcfb_qingfu", "ddfy_zcfb_kaiguang", "ddfy_zcfb_jiachi"},
            {"ddfy_llds_qingfu", "ddfy_llds_kaiguang", "ddfy_llds_jiachi"},

            {"gounianpotaishu_qingfu", "gounianpotaishu_kaiguang", "gounianpotaishu_jiachi"},
            {"ddfy_tianguancifubao_qingfu", "ddfy_tianguancifubao_kaiguang", "ddfy_tianguancifubao_jiachi"},
            {"ddfy_ganqingshunli_qingfu", "ddfy_ganqingshunli_kaiguang", "ddfy_ganqingshunli_jiachi"},
            {"ddfy_guirenxiangzhu_qingfu", "ddfy_guirenxiangzhu_kaiguang", "ddfy_guirenxiangzhu_jiachi"},
            {"ddfy_fengxionghuaji_qingfu", "ddfy_fengxionghuaji_kaiguang", "ddfy_fengxionghuaji_jiachi"},

            {"ddfy_pig_potaisui_qingfu", "ddfy_pig_potaisui_kaiguang", "ddfy_pig_potaisui_jiachi"},
            {"ddfy_mouse_potaisui_qingfu", "ddfy_mouse_potaisui_kaiguang", "ddfy_mouse_potaisui_jiachi"},
            {"ddfy_cow_potaisui_qingfu", "ddfy_cow_potaisui_kaiguang", "ddfy_cow_potaisui_jiachi"},
            {"ddfy_tiger_potaisui_qingfu", "ddfy_tiger_potaisui_kaiguang", "ddfy_tiger_potaisui_jiachi"},
            {"ddfy_rabbit_potaisui_qingfu", "ddfy_rabbit_potaisui_kaiguang", "ddfy_rabbit_potaisui_jiachi"},

    };
    /**
     * Twelve rows of three pay points, the same shape as DADEFUYUN_HUSHENFU below; no lookup in
     * this class reads either table.
     */
    public static final String[][] DADEFUYUN_HUSHENFU_V3 = {
            {"102840262", "102840328", "102840394"}, {"102840263", "102840329", "102840395"},
            {"102840264", "102840330", "102840396"}, {"102840265", "102840331", "102840397"},
            {"102840266", "102840332", "102840398"}, {"102840267", "102840333", "102840399"},
            {"102840268", "102840334", "102840400"}, {"102840269", "102840335", "102840401"},
            {"102840270", "102840336", "102840402"}, {"102840271", "102840337", "102840403"},
            {"102840272", "102840338", "102840404"}, {"102840273", "102840339", "102840405"},
    };
    public static final String[][] DADEFUYUN_HUSHENFU = new String[][]{
            {"ddfy_zhengyueshengrenfanfu_qingfu", "ddfy_zhengyueshengrenfanfu_kaiguang", "ddfy_zhengyueshengrenfanfu_jiachi"},
            {"ddfy_eryueshengrenfanfu_qingfu", "ddfy_eryueshengrenfanfu_kaiguang", "ddfy_eryueshengrenfanfu_jiachi"},
            {"ddfy_sanyueshengrenfanfu_qingfu", "ddfy_sanyueshengrenfanfu_kaiguang", "ddfy_sanyueshengrenfanfu_jiachi"},
            {"ddfy_siyueshengrenfanfu_qingfu", "ddfy_siyueshengrenfanfu_kaiguang", "ddfy_siyueshengrenfanfu_jiachi"},
            {"ddfy_wuyueshengrenfanfu_qingfu", "ddfy_wuyueshengrenfanfu_kaiguang", "ddfy_wuyueshengrenfanfu_jiachi"},
            {"ddfy_liuyueshengrenfanfu_qingfu", "ddfy_liuyueshengrenfanfu_kaiguang", "ddfy_liuyueshengrenfanfu_jiachi"},
            {"ddfy_qiyueshengrenfanfu_qingfu", "ddfy_qiyueshengrenfanfu_kaiguang", "ddfy_qiyueshengrenfanfu_jiachi"},
            {"ddfy_bayueshengrenfanfu_qingfu", "ddfy_bayueshengrenfanfu_kaiguang", "ddfy_bayueshengrenfanfu_jiachi"},
            {"ddfy_jiuyueshengrenfanfu_qingfu", "ddfy_jiuyueshengrenfanfu_kaiguang", "ddfy_jiuyueshengrenfanfu_jiachi"},
            {"ddfy_shiyueshengrenfanfu_qingfu", "ddfy_shiyueshengrenfanfu_kaiguang", "ddfy_shiyueshengrenfanfu_jiachi"},
            {"ddfy_shiyiyueshengrenfanfu_qingfu", "ddfy_shiyiyueshengrenfanfu_kaiguang", "ddfy_shiyiyueshengrenfanfu_jiachi"},
            {"ddfy_shieryueshengrenfanfu_qingfu", "ddfy_shieryueshengrenfanfu_kaiguang", "ddfy_shieryueshengrenfanfu_jiachi"},

    };
    public static final String[] ZHOUYI_SERVICE_IDS = new String[]{"zhouyi_shiye", "zhouyi_waichu",
            "zhouyi_hunlian", "zhouyi_yunshifenxi", "zhouyi_aiqing", "zhouyi_jinriyunshi",
            "zhouyi_caiyun", "zhouyi_jiayun", "zhouyi_qiuguan", "zhouyi_hunyin", "zhouyi_chuxing",
            "zhouyi_qiucai", "zhouyi_guansi", "zhouyi_all"};
    /**
     * Six entries, the same count as LINGJI_JIFEN_MONEY_CN and LINGJI_JIFEN_MONEY_HK below.
     */
    public static int[] LINGJI_JIFEN_VALUE = new int[]{600, 1880, 9688, 18800, 38800, 88800};
    /**
     * Not assigned anywhere in this class; onPaySuccessed touches the score order and OrderStore
     * only when a caller has set it.
     */
    public String pendingOrderId;
    /**
     * Holds the service id from the last pay call; onPaySuccessed forwards it to notifyPaySuccess,
     * and a later pay call overwrites it even if the earlier payment has not finished.
     */
    public String pendingPayload;
    public BaseLingJiApplication mBaseLingJiApplication;
    public static MMCPayController.OnPayResultListener defaultPayListener;
    /**
     * These price arrays are plain static fields rather than final, so the static block below can
     * swap them out in debug builds.
     */
    public static float[] LINGJI_JIFEN_MONEY_CN = new float[]{6f, 18f, 88f, 168f, 318, 618f};
    public static float[] LINGJI_JIFEN_MONEY_HK = new float[]{6f, 18f, 88f, 168f, 318, 618f};
    public static float[] BZPP_PAY_MONEY_CN = new float[]{40f, 38f, 58f, 35f, 50f};
    public static float[][] DADEFUYUN_TIANSHI_PAY_MONEY_CN = new float[][]{
            {6f, 28f, 58f}, {8f, 28f, 88f}, {9f, 28f, 88f}, {6f, 28f, 58f}, {9f, 28f, 58f},
            {6f, 28f, 58f}, {9f, 28f, 58f}, {15f, 58f, 112f}, {9f, 28f, 58f}, {6f, 28f, 58f},
            {15f, 58f, 112f}, {9f, 28f, 58f}, {9f, 28f, 58f}, {8f, 28f, 58f}, {6f, 28f, 58f},
            {15f, 58f, 112f}, {9f, 28f, 58f}, {6f, 28f, 58f}, {6f, 28f, 58f}, {9f, 28f, 58f},
            {18f, 58f, 112f}, {15f, 58f, 112f}, {6f, 28f, 58f}, {15f, 48f, 88f},
            {9f, 28f, 58f}, {6f, 28f, 58f}, {9f, 28f, 58f}, {9f, 28f, 58f}, {15f, 48f, 112f},
            {15f, 48f, 123f},};

    static {
        // 调试包使用最低金额
        if (Logger.Debug) {
            // Static initialisers run in textual order, so this block overwrites the arrays
            // assigned above; moved above those declarations, it would be overwritten by them
            // instead. The replacements keep each array's shape: five prices, six score prices and
            // 30 rows of three. LINGJI_JIFEN_MONEY_HK is not replaced and keeps its release
            // prices.
            BZPP_PAY_MONEY_CN = new float[]{0.01f, 0.01f, 0.01f, 0.01f, 0.01f};
            LINGJI_JIFEN_MONEY_CN = new float[]{0.01f, 0.01f, 0.01f, 0.01f, 0.01f, 0.01f};
            DADEFUYUN_TIANSHI_PAY_MONEY_CN = new float[][]{
                    {0.01f, 0.01f, 0.01f}, {0.01f, 0.01f, 0.01f}, {0.01f, 0.01f, 0.01f}, {0.01f, 0.01f, 0.01f}, {0.01f, 0.01f, 0.01f},
                    {0.01f, 0.01f, 0.01f}, {0.01f, 0.01f, 0.01f}, {0.01f, 0.01f, 0.01f}, {0.01f, 0.01f, 0.01f}, {0.01f, 0.01f, 0.01f},
                    {0.01f, 0.01f, 0.01f}, {0.01f, 0.01f, 0.01f}, {0.01f, 0.01f, 0.01f}, {0.01f, 0.01f, 0.01f}, {0.01f, 0.01f, 0.01f},
                    {0.01f, 0.01f, 0.01f}, {0.01f, 0.01f, 0.01f}, {0.01f, 0.01f, 0.01f}, {0.01f, 0.01f, 0.01f}, {0.01f, 0.01f, 0.01f},
                    {0.01f, 0.01f, 0.01f}, {0.01f, 0.01f, 0.01f}, {0.01f, 0.01f, 0.01f}, {0.01f, 0.01f, 0.01f}, {0.01f, 0.01f, 0.01f},
                    {0.01f, 0.01f, 0.01f}, {0.01f, 0.01f, 0.01f}, {0.01f, 0.01f, 0.01f}, {0.01f, 0.01f, 0.01f}, {0.01f, 0.01f, 0.01f},};
        }
    }

    /**
     * PRODUCTID is stored with every order by addOrder, while payDaDeSuiXi and payDaDeFuYun pass
     * the same value as a literal, so changing this field does not change those two calls.
     */
    public static String PRODUCTID = "10205";
    public static String APP_ID = "10205";
    public static String APP_ID_V3 = "10205";
    public static String APP_V1_ID = "2000";

    public static boolean IS_YIQIWEN = true;
    public static String DA_DE_URL = "https://touch.fortunesite.example/tools/fuzhou?channel=android_ljms_cn&nologin=0&norecom=0";

    /**
     * Forwards by position, so action becomes serviceId, user_id becomes payId, paysuccessName
     * becomes paySuccessNotify and money3 becomes validity; serviceParam and priceMoney3 are
     * passed as null.
     */
    public void pay(Activity activity, String action, ServiceContent content,
                    String user_id, String importType, String paysuccessName, String money3,
                    float money, String orderPayType, int flag) {
        pay(activity, action, content, user_id, importType, paysuccessName, money3, money,
                orderPayType, flag, null, null);
    }

    public void pay(Activity activity, String serviceId, ServiceContent content, String payId,
                    String importType, String paySuccessNotify, String validity, float payValue,
                    String orderPayType, int version,
                    String serviceParam, String priceMoney3) {
        // Every shorter overload ends here with isFirstPay set to true.
        pay(true, activity, serviceId, content, payId, importType, paySuccessNotify, validity,
                payValue, orderPayType, version, serviceParam, priceMoney3);
    }

    /**
     * 记录本次支付的服务ID、导入类型和订单类型，供支付回调使用
     */
    public void pay(boolean isFirstPay, Activity activity, String serviceId, ServiceContent content, String payId,
                    String importType, String paySuccessNotify, String validity, float payValue,
                    String orderPayType, int version,
                    String serviceParam, String priceMoney3) {
        // Of all the parameters only these three values are kept; they are what the later
        // callbacks and addOrder rely on, so a second call before a result arrives attributes that
        // result to the newer service id and types.
        pendingPayload = serviceId;
        this.orderPayType = orderPayType;
        this.orderImportType = importType;
    }

    public void addOrder(String orderId, String serviceId, ServiceContent content) {
        // One timestamp fills both time arguments, so a newly added order starts with both times
        // equal.
        long time = System.currentTimeMillis();
        // Content and version come straight from the ServiceContent, so the stored content is the
        // same JSON text that the fingerprint and import helpers later parse.
        LingJiOrderData order = new LingJiOrderData(orderId, "", "", PRODUCTID, serviceId,
                content.getContent(), content.getVersion(), orderImportType, 0, orderPayType, time,
                time);
        OrderStore.addOrder(BaseLingJiApplication.getContext(), order);
        if (Logger.Debug) {
            String json = JsonParser.toJson(order);
        }
    }

    /**
     * Takes importType and orderPayType as arguments instead of reading the fields, so it can
     * record an order without a preceding pay call.
     */
    public void addOrder(String orderId, String serviceId, ServiceContent content,
                         String importType, String orderPayType) {
        long time = System.currentTimeMillis();
        LingJiOrderData order = new LingJiOrderData(orderId, "", "", PRODUCTID, serviceId,
                content.getContent(), content.getVersion(), importType, 0, orderPayType, time,
                time);
        OrderStore.addOrder(BaseLingJiApplication.getContext(), order);
        if (Logger.Debug) {
            String json = JsonParser.toJson(order);
        }
    }

    @Override
    public void onInitFinished() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only country code 0 counts as China; every other code leaves inChina false.
        inChina = ActivityUtils.getCountryCode(getActivity()) == 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void pay(Activity activity, ServiceContent content, String serviceId,
                    int version, String orderImportType, String orderPayType) {


    }

    @Override
    public void onPaySuccessed(String orderId) {
        if (pendingOrderId != null) {
            ScoreOrderEntity scoreOrderEntity = DbManager.queryOrderByOrderId(pendingOrderId);
            // Flips the stored score order to paid, matching status 1 from the payListener success
            // path.
            scoreOrderEntity.setStatus(1);
            DbManager.updateScoreOrder(scoreOrderEntity);
            OrderStore.updateOrderStatus(BaseLingJiApplication.getContext(), pendingOrderId, 1);
        }
        if (pendingPayload != null) {
            // Skipped when no pay call has set pendingPayload, so a success arriving without one
            // updates the stores but notifies nobody.
            notifyPaySuccess(pendingPayload);
        }
    }

    @Override
    public void onPayFailture(String orderId, String transactionid) {
        // Only notifies; unlike payListener.onPayFailture it neither records the order nor resets
        // the preference.
        notifyPayFailure();
    }

    @Override
    public void onPayCancel(String orderId) {
        notifyPayCancel();
    }

    /**
     * Second-precision pattern used to store birth times inside content JSON; every parse in the
     * helpers below expects exactly this shape, and a string such as an empty one fails parsing
     * and lands in the callers' catch blocks.
     */
    public static final SimpleDateFormat fullDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
    /**
     * Truncates to the hour, so two times differing only in minutes or seconds produce the same
     * fingerprint text.
     */
    public static final SimpleDateFormat hourDateFormat = new SimpleDateFormat("yyyyMMddHH");

    public static String FBAG_ID = "fbag_id";
    public static String FBAG_TYPE = "fbag_type";
    public static String FBAG_PAYTYPE = "fbag_paytype";
    public static String FBAG_PAY_ID = "fbag_pay_id";
    public static String FBAG_PAY_TIME = "fbag_pay_time";
    public static String FBAG_UPDATE_PAY_TIME = "fbag_update_pay_time";

    public static String getTimeStr() {
        // Builds a new formatter on each call and uses the device's default time zone, with dashes
        // and colons unlike the two shared formats above.
        java.text.SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String str = sdf.format(new Date());
        return str;
    }

    public static String toFingerPrint(String data) {
        // Every fingerprint in this class passes through here; changing the encoding changes every
        // key produced, and stored fingerprints made with the old encoding would stop equalling
        // new ones in the match loops below.
        return Base64Codec.encode(data);
    }

    public static void payDaDeSuiXi(final Activity activity, String id,
                                    ServiceContent content, PayParams.Products products) {
        PayParams.Products products1 = products;
        // Wraps the single product in a one-element list with a fresh RecordModel and hands it to
        // PayHelper's two-argument goPay; the result handling is left to that helper.
        PayParams payParams = PayParams.genPayParams(
                activity,
                "10205",
                "dade",
                "user",
                new RecordModel(),
                Collections.singletonList(products1)
        );
        PayHelper.goPay(activity, payParams);
    }

    public static String getDaDeFuYunFingerPrint(String id) {
        String key = toFingerPrint(id);
        return key;
    }

    public static ServiceContent getDaDeFuYunServiceContent(String id, int jiachiNumber, long firstJiachiTime,
                                                            long firstQingFu, long firstKaiGuang, long lastTime) {
        // Builds the six-key JSON that payDaDeFuYun attaches to its purchase; a failing put is
        // only printed, so the content may then lack later keys.
        JSONObject object = new JSONObject();
        try {
            object.put(DADEFUYUN_KEY_ID, id);
            object.put(DADEFUYUN_KEY_JIACHINUMBER, jiachiNumber);
            object.put(DADEFUYUN_KEY_FIRSTJIACHITIME, firstJiachiTime);
            object.put(DADEFUYUN_KEY_FIRSTQINGFUTIME, firstQingFu);
            object.put(DADEFUYUN_KEY_FIRSTKAIGUANGTIME, firstKaiGuang);
            object.put(DADEFUYUN_KEY_LASTTIME, lastTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String content = object.toString();
        // Marked with type 2, unlike the birth-based contents below, which use 1.
        return new ServiceContent(2, content);
    }

    public static void payDaDeFuYun(Activity activity, final int productId, String snid,
                                    String productName, String importType, float price, String dadeid,
                                    String fuid, int jiachi, long firstJia, long firstQing, long firstKai, long lastTime, String pointId) {
        // Passes null for pdespos and otherwise forwards every argument unchanged.
        payDaDeFuYun(activity, productId, snid, productName, importType, price, dadeid, null, fuid, jiachi, firstJia, firstQing, firstKai, lastTime, pointId);
    }

    /**
     * 支付大德符运
     *
     * @param snid    服务ID
     * @param pointId 付费点ID
     */
    public static void payDaDeFuYun(Activity activity, final int productId, String snid,
                                    String productName, String importType, float price, String dadeid, String pdespos,
                                    String fuid, int jiachi, long firstJia, long firstQing, long firstKai, long lastTime, String pointId) {


        // An empty pointId stops the purchase before any content or parameters are built, and the
        // user only sees a toast.
        if (StringUtils.isEmpty(pointId)) {
            ToastUtil.show(activity, "付费点为空！");
            return;
        }
        // The same six values appear twice: here as org.json content passed to goPay, and below as
        // a Gson object set on the product.
        final ServiceContent content = getDaDeFuYunServiceContent(dadeid, jiachi, firstJia,
                firstQing, firstKai, lastTime);
        String replace = snid.replaceAll("ddfy_", "");

        PayParams.Products products = new PayParams.Products();
        products.setId(pointId);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(DADEFUYUN_KEY_ID, dadeid);
        jsonObject.addProperty(DADEFUYUN_KEY_JIACHINUMBER, jiachi);
        jsonObject.addProperty(DADEFUYUN_KEY_FIRSTJIACHITIME, firstJia);
        jsonObject.addProperty(DADEFUYUN_KEY_FIRSTQINGFUTIME, firstQing);
        jsonObject.addProperty(DADEFUYUN_KEY_FIRSTKAIGUANGTIME, firstKai);
        jsonObject.addProperty(DADEFUYUN_KEY_LASTTIME, lastTime);
        // Integer.parseInt is not guarded, so a non-numeric point id throws out of this method;
        // the nine-digit ids in the tables, such as 102840274, fit below the int limit of
        // 2147483647.
        jsonObject.addProperty(DADEFUYUN_KEY_V3_PAY_POINT, Integer.parseInt(pointId));

        products.setParameters(jsonObject);

        PayParams payParams = PayParams.genPayParams(activity, "10205", "dade",
                "user",
                new RecordModel(),
                Collections.singletonList(products));
        // Unlike payDaDeSuiXi this goPay overload also receives the content and snid, so the
        // result handler can tell which charm was bought.
        PayHelper.goPay(activity, payParams, 567, content, snid);
    }

    public static String getShengXiaoYunChengFingerPrint(String id) {
        String key = toFingerPrint(id);
        return key;
    }

    public static List<LingJiOrderData> getAllPayBaZiPaiPan(Context context) {
        // The context argument is ignored here and in the helpers below; all of them read through
        // the application context instead.
        List<LingJiOrderData> orders = OrderStore.getOrderMapListByImportType(BaseLingJiApplication.getContext(), IMPORT_TYPE_BAZIPAIPAN);
        return orders;
    }

    public static List<LingJiOrderData> getAllPayBaZhiHeHun(Context context) {
        List<LingJiOrderData> orders = OrderStore.getOrderMapListByImportType(BaseLingJiApplication.getContext(), IMPORT_TYPE_BAZIHEHUN);
        return orders;
    }

    public static String[] getPayDaDeFuYunServiceIds(Context context) {
        List<LingJiOrderData> orderMapListByImportType = OrderStore.getOrderMapListByImportType(BaseLingJiApplication.getContext(), IMPORT_TYPE_DADEFUYUN);
        // A HashSet drops duplicates from repeat purchases, so each service id appears once; the
        // array order is unspecified and an empty store yields an empty array.
        HashSet<String> serviceIdSet = new HashSet<String>();
        for (LingJiOrderData orderData : orderMapListByImportType) {
            serviceIdSet.add(orderData.getServiceId());
        }
        return serviceIdSet.toArray(new String[]{});
    }

    public static String[] getPayZhouYiYaoGuaServiceIds(Context context) {
        List<LingJiOrderData> orders = OrderStore.getOrderMapListByImportType(BaseLingJiApplication.getContext(), IMPORT_TYPE_ZHOUYIYAOGUA);
        HashSet<String> serviceIdSet = new HashSet<String>();
        for (LingJiOrderData orderData : orders) {
            serviceIdSet.add(orderData.getServiceId());
        }
        return serviceIdSet.toArray(new String[]{});
    }

    public static String getZhouYiYaoGuaFingerPrint(String id) {
        String key = toFingerPrint(id);
        return key;
    }

    public static String[] getPayElreVanServiceIds(Context context, long date, int gender) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        List<LingJiOrderData> orders = OrderStore.getOrderMapListByImportType(BaseLingJiApplication.getContext(), IMPORT_TYPE_ELREVAN);
        HashSet<String> serviceIdSet = new HashSet<String>();
        // Matching is by hour-precision birth time plus gender, so anyone born in the same hour
        // with the same gender shares the result.
        String fingerPrint = getElreVanFingerPrint(date, gender);
        for (LingJiOrderData order : orders) {
            if (fingerPrint.equals(order.getFingerprint())) {
                serviceIdSet.add(order.getServiceId());
            }
        }
        return serviceIdSet.toArray(new String[]{});
    }

    public static boolean isPayBaZhiHeHun(Context context, long maleBirthDay, long femaleBirthDay) {
        List<LingJiOrderData> orders = OrderStore.getOrderMapListByImportType(BaseLingJiApplication.getContext(), IMPORT_TYPE_BAZIHEHUN);
        Calendar queryMaleCalendar = Calendar.getInstance();
        queryMaleCalendar.setTimeInMillis(maleBirthDay);
        Calendar queryFemaleCalendar = Calendar.getInstance();
        queryFemaleCalendar.setTimeInMillis(femaleBirthDay);
        // Returns on the first order whose male and female times both match to the hour; an order
        // with missing or malformed dates fails to parse, is printed, and is skipped rather than
        // ending the search.
        for (LingJiOrderData orderData : orders) {
            String content = orderData.getContent();
            try {
                JSONObject jsonObject = new JSONObject(content);
                String maleTime = jsonObject.optString("maleDate");
                String femaleTime = jsonObject.optString("femaleDate");
                Date maleDate = fullDateFormat.parse(maleTime);
                Date femaleDate = fullDateFormat.parse(femaleTime);
                Calendar maleCalendar = Calendar.getInstance();
                maleCalendar.setTime(maleDate);
                Calendar femaleCalendar = Calendar.getInstance();
                femaleCalendar.setTime(femaleDate);
                if (isSameBaZi(queryMaleCalendar, maleCalendar) && isSameBaZi(queryFemaleCalendar, femaleCalendar)) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static String getBaZiHeHunFingerPrint(String data) {
        try {
            // Parses the two dates from content, turns them into milliseconds and delegates to the
            // long-based overload; any failure returns null.
            JSONObject jsonData = new JSONObject(data);
            String maleBirthDay = jsonData.optString("maleDate");
            String femaleBirthDay = jsonData.optString("femaleDate");
            Date maleDate = fullDateFormat.parse(maleBirthDay);
            Date femaleDate = fullDateFormat.parse(femaleBirthDay);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(maleDate);
            long maleBirthDay2 = calendar.getTimeInMillis();
            calendar.setTime(femaleDate);
            long femaleBirthDay2 = calendar.getTimeInMillis();
            return getBaZiHeHunFingerPrint(maleBirthDay2, femaleBirthDay2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static ServiceContent getBaZiHeHunServiceContent(String maleName, long maleBirthDay,
                                                            String femaleName, long femaleBirthDay) {
        // Formats both birth times with fullDateFormat, the same pattern isPayBaZhiHeHun and
        // importBaZiHeHunUser parse, so the content round-trips through those helpers.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(maleBirthDay);
        Date maleDate = calendar.getTime();
        String maleShiJian = fullDateFormat.format(maleDate);
        calendar.setTimeInMillis(femaleBirthDay);
        Date femaleDate = calendar.getTime();
        String femaleShiJian = fullDateFormat.format(femaleDate);
        JSONObject object = new JSONObject();
        try {
            object.put("maleName", maleName);
            object.put("maleDate", maleShiJian);
            object.put("femaleName", femaleName);
            object.put("femaleDate", femaleShiJian);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String content = object.toString();
        return new ServiceContent(1, content);
    }

    public static List<LingJiOrderData> getPayBaZiPaiPan(Context context, long time, int sex) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);

        List<LingJiOrderData> baziList = getAllPayBaZiPaiPan(context);
        List<LingJiOrderData> result = new ArrayList<>();
        // Computed once outside the loop; each order's stored fingerprint must equal it exactly,
        // so orders saved with a fingerprint made another way never match.
        String fingerPrint = getBaZiPaiPanFingerPrint(time, sex);
        for (LingJiOrderData order : baziList) {

            if (fingerPrint.equals(order.getFingerprint())) {
                result.add(order);
            }
        }
        return result;

    }

    /**
     * Same match as getPayBaZiPaiPan, but returns only distinct service ids instead of the orders.
     */
    public static String[] getPayBaZiPaiPanServiceIds(Context context, long time, int sex) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);

        List<LingJiOrderData> baziList = getAllPayBaZiPaiPan(context);
        String fingerPrint = getBaZiPaiPanFingerPrint(time, sex);
        HashSet<String> serviceIdSet = new HashSet<String>();
        for (LingJiOrderData order : baziList) {
            if (fingerPrint.equals(order.getFingerprint())) {
                serviceIdSet.add(order.getServiceId());
            }
        }
        return serviceIdSet.toArray(new String[]{});
    }

    public static List<LingJiOrderData> getAllPayVipLiBao(Context context) {
        List<LingJiOrderData> vips = OrderStore.getOrderMapListByImportType(BaseLingJiApplication.getContext(), IMPORT_TYPE_VIPLIBAO);
        return vips;
    }


    /**
     * Formats the time to the hour and appends '#' plus the gender, giving yyyyMMddHH#1 for gender
     * 1; the text is the same as getBaZiPaiPanFingerPrint produces, so the two kinds of order are
     * kept apart only by their import type.
     */
    public static String getElreVanFingerPrint(long date, int gender) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        Date date2 = calendar.getTime();
        String time = hourDateFormat.format(date2);
        time = time + "#" + gender;
        return toFingerPrint(time);
    }

    public static String[] getShenXiaoYunChengServiceIds(Context context) {
        List<LingJiOrderData> orders =
                OrderStore.getOrderMapListByImportType(BaseLingJiApplication.getContext(), IMPORT_TYPE_SHENGXIAOYUNCHENG);
        HashSet<String> serviceIdSet = new HashSet<String>();
        for (LingJiOrderData orderData : orders) {
            serviceIdSet.add(orderData.getServiceId());
        }
        return serviceIdSet.toArray(new String[]{});
    }

    /**
     * Searches row by row for the point and returns the service id at the same position; for
     * example 102840274 is found at row 0, column 1 and yields ddfy_potaisui_kaiguang. Unknown or
     * empty points return null.
     */
    public static String getV1DaDeServiceIdForV3(String pointId) {
        if (StringUtils.isEmpty(pointId)) {
            return null;
        }
        for (int row = 0; row < DADEFUYUN_TIANSHIFU_V3_POINT.length; row++) {
            String[] points = DADEFUYUN_TIANSHIFU_V3_POINT[row];
            for (int column = 0; column < points.length; column++) {
                if (pointId.equals(points[column])) {
                    return DADEFUYUN_TIANSHIFU[row][column];
                }
            }
        }
        return null;
    }

    public static String getV1MingDengServiceIdForV3(String pointId) {
        if (StringUtils.isEmpty(pointId)) {
            return null;
        }
        // Relies on PayHelper keeping these two arrays index-aligned; the match index in the point
        // array picks the service id.
        String[] points = PayHelper.V3_GOOGLE_PAY_PONIT_MINGDENG_V3_PONIT;
        for (int index = 0; index < points.length; index++) {
            if (pointId.equals(points[index])) {
                return PayHelper.V3_GOOGLE_PAY_PONIT_MINGDENG[index];
            }
        }
        return null;
    }

    public static String getV1MingDengServiceIdVipForV3(String pointId) {
        if (StringUtils.isEmpty(pointId)) {
            return null;
        }
        // The VIP point array maps into the same service id array as the non-VIP lookup, so a VIP
        // point and an ordinary point at one index give the same service id.
        String[] points = PayHelper.V3_GOOGLE_PAY_PONIT_MINGDENG_V3_PONIT_VIP;
        for (int index = 0; index < points.length; index++) {
            if (pointId.equals(points[index])) {
                return PayHelper.V3_GOOGLE_PAY_PONIT_MINGDENG[index];
            }
        }
        return null;
    }

    /**
     * The reverse of getV1DaDeServiceIdForV3: ddfy_potaisui_kaiguang is found at row 0, column 1
     * and yields 102840274. Should a service id occur twice, the first match in row order wins.
     */
    public static String getV3DaDePointIdForV3(String serviceId) {
        if (StringUtils.isEmpty(serviceId)) {
            return null;
        }
        for (int row = 0; row < DADEFUYUN_TIANSHIFU.length; row++) {
            String[] serviceIds = DADEFUYUN_TIANSHIFU[row];
            for (int column = 0; column < serviceIds.length; column++) {
                if (serviceId.equals(serviceIds[column])) {
                    return DADEFUYUN_TIANSHIFU_V3_POINT[row][column];
                }
            }
        }
        return null;
    }

    public static String getV3MingDengPonitIdForV1(String serviceId) {
        if (StringUtils.isEmpty(serviceId)) {
            return null;
        }
        String[] serviceIds = PayHelper.V3_GOOGLE_PAY_PONIT_MINGDENG;
        for (int index = 0; index < serviceIds.length; index++) {
            if (serviceId.equals(serviceIds[index])) {
                return PayHelper.V3_GOOGLE_PAY_PONIT_MINGDENG_V3_PONIT[index];
            }
        }
        return null;
    }

    public static void importElreVanUser(Context context, String data) {
        // The local person list is read before parsing, so a bad payload still costs that query
        // but adds nothing.
        List<PersonMap> local = UserProvider.getPersons(BaseLingJiApplication.getContext());
        try {
            JSONObject jsonData = new JSONObject(data);
            String zwDate = jsonData.optString("date");
            int gender = jsonData.optInt("gender");
            String name = jsonData.optString("name");
            boolean isUnknownTime = jsonData.optBoolean("isUnknownTime");
            Date date = fullDateFormat.parse(zwDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            // Builds the person with 0 and the tag APPID_ELREVAN, then adds it only if no stored
            // person has the same getFingerPrint2 value, so repeated imports do not create
            // duplicates.
            PersonMap person = PersonMap.newInstance(name, gender, calendar.getTimeInMillis(), 0,
                    "APPID_ELREVAN");
            person.putBoolean("isUnknownTime", isUnknownTime);
            boolean hasPerson = false;

            for (PersonMap personMap : local) {
                if (personMap.getFingerPrint2().equals(person.getFingerPrint2())) {
                    hasPerson = true;
                    break;
                }
            }
            if (!hasPerson) {
                UserProvider.addPerson(BaseLingJiApplication.getContext(), person);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same hour-plus-gender text as getElreVanFingerPrint; see there for the shape.
     */
    public static String getBaZiPaiPanFingerPrint(long date, int gender) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        Date date2 = calendar.getTime();
        String time = hourDateFormat.format(date2);
        time = time + "#" + gender;
        return toFingerPrint(time);
    }

    /**
     * Writes the keys name, gender, date and isUnknownTime, which importElreVanUser and
     * getElreVanFingerPrint(String) read back, with the date in fullDateFormat.
     */
    public static ServiceContent getElreVanServiceContent(String name, int gender, long date,
                                                        boolean isUnknownTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        Date date2 = calendar.getTime();
        String time = fullDateFormat.format(date2);
        JSONObject object = new JSONObject();
        try {
            object.put("name", name);
            object.put("gender", gender);
            object.put("date", time);
            object.put("isUnknownTime", isUnknownTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String content = object.toString();
        return new ServiceContent(1, content);
    }

    /**
     * 积分的ServiceContent
     */
    public static ServiceContent getJifenServiceContent(int score, long userId, String createTime) {
        JSONObject object = new JSONObject();
        try {
            object.put("score", score);
            object.put("userid", userId);
            object.put("username", userId);
            object.put("create_time", createTime);
            object.put("is_score_order", true);
        } catch (Exception e) {
        }
        String content = object.toString();
        return new ServiceContent(1, content);
    }

    /**
     * Writes name, gender and date in the shape importBaZiPaiPanUser parses.
     */
    public static ServiceContent getBaZiPaiPanServiceContent(String name, int gender, long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        Date date2 = calendar.getTime();
        String time = fullDateFormat.format(date2);
        JSONObject object = new JSONObject();
        try {
            object.put("name", name);
            object.put("gender", gender);
            object.put("date", time);
            object.put("isUnknownTime", time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String content = object.toString();
        return new ServiceContent(1, content);
    }

    /**
     * Same flow as importElreVanUser but with the EightCharacters tag and no unknown-time flag.
     */
    public static void importBaZiPaiPanUser(Context context, String data) {
        List<PersonMap> local = UserProvider.getPersons(BaseLingJiApplication.getContext());
        try {
            JSONObject jsonData = new JSONObject(data);
            String zwDate = jsonData.optString("date");
            int gender = jsonData.optInt("gender");
            String name = jsonData.optString("name");

            Date date = fullDateFormat.parse(zwDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            PersonMap person = PersonMap.newInstance(name, gender, calendar.getTimeInMillis(), 0,
                    "EightCharacters");
            boolean hasPerson = false;

            for (PersonMap personMap : local) {
                if (personMap.getFingerPrint2().equals(person.getFingerPrint2())) {
                    hasPerson = true;
                    break;
                }
            }
            if (!hasPerson) {
                UserProvider.addPerson(BaseLingJiApplication.getContext(), person);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void importBaZiHeHunUser(Context context, String data) {
        List<PersonMap> persons = UserProvider.getPersons(BaseLingJiApplication.getContext());

        try {
            JSONObject jsonObject = new JSONObject(data);

            String maleTime = jsonObject.optString("maleDate");
            String femaleTime = jsonObject.optString("femaleDate");
            // getString throws when a name is missing, unlike the optString reads above; that
            // aborts the whole import before any person or record is added.
            String maleName = jsonObject.getString("maleName");
            String femaleName = jsonObject.getString("femaleName");
            Date date = fullDateFormat.parse(maleTime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            // Genders are fixed, 1 for the male and 0 for the female, regardless of the payload.
            PersonMap male = PersonMap.newInstance(maleName, 1,
                    calendar.getTimeInMillis(), 0, "EightCharacters");

            date = fullDateFormat.parse(femaleTime);
            calendar.setTime(date);
            PersonMap female = PersonMap.newInstance(femaleName, 0,
                    calendar.getTimeInMillis(), 0, "EightCharacters");

            boolean hasPerson1 = false;
            boolean hasPerson2 = false;
            // Because each branch continues, one stored person can satisfy only one of the two
            // checks; if both people share a fingerprint, a single stored entry marks only the
            // male as present and the female is added.
            for (PersonMap p : persons) {
                if (hasPerson1 == false && p.getFingerPrint2().equals(male.getFingerPrint2())) {
                    hasPerson1 = true;
                    continue;
                }
                if (hasPerson2 == false && p.getFingerPrint2().equals(female.getFingerPrint2())) {
                    hasPerson2 = true;
                    continue;
                }
            }

            if (!hasPerson1) {
                UserProvider.addPerson(BaseLingJiApplication.getContext(), male);
            }
            if (!hasPerson2) {
                UserProvider.addPerson(BaseLingJiApplication.getContext(), female);
            }

            List<RecordMap> records = UserProvider.getRecords(BaseLingJiApplication.getContext());
            for (RecordMap recordMap : records) {
                List<PersonMap> persons2 = recordMap.getPersons();
                boolean flag = false;
                PersonMap male1 = null;
                PersonMap female1 = null;
                // Splits a record's people by gender: 0 is taken as female, anything else as male,
                // and when several share a gender the last one seen wins.
                for (PersonMap p : persons2) {
                    if (p.getGender() == 0) {
                        female1 = p;
                    } else {
                        male1 = p;
                    }
                }

                // Records lacking either gender cannot be this couple and are passed over.
                if (male1 == null || female1 == null) {
                    continue;
                }
                if (!male1.getFingerPrint2().equals(male.getFingerPrint2())) {
                    continue;
                }
                if (!female1.getFingerPrint2().equals(female.getFingerPrint2())) {
                    continue;
                }
                flag = true;
                if (flag) {
                    // An existing record for the same couple ends the import here, so no duplicate
                    // record is added; the two people may still have been added above.
                    return;
                }
            }

            // Reached only when no stored record pairs these two fingerprints.
            RecordMap record = RecordMap.newInstance(male, female);
            UserProvider.addRecord(BaseLingJiApplication.getContext(), record);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return;

    }

    public static String getQiFuMingDengFingerPrint2(String data) {
        String key = toFingerPrint(data);
        return key;
    }

    /**
     * Compares year, month, day and hour, each in its calendar's own time zone, ignoring minutes
     * and seconds: 14:05 and 14:55 on one day count as the same, while 13:59 and 14:00 do not.
     */
    public static boolean isSameBaZi(Calendar c1, Calendar c2) {
        int year1 = c1.get(Calendar.YEAR);
        int month1 = c1.get(Calendar.MONTH);
        int day1 = c1.get(Calendar.DAY_OF_MONTH);
        int hour1 = c1.get(Calendar.HOUR_OF_DAY);
        int year2 = c2.get(Calendar.YEAR);
        int month2 = c2.get(Calendar.MONTH);
        int day2 = c2.get(Calendar.DAY_OF_MONTH);
        int hour2 = c2.get(Calendar.HOUR_OF_DAY);
        return (year1 == year2 && month1 == month2 && day1 == day2 && hour1 == hour2);
    }

    public static void importVipUser(Context context, String data) {
        // 追加vip用户的操作
        List<PersonMap> local = UserProvider.getPersons(BaseLingJiApplication.getContext());
        try {
            JSONObject jsonData = new JSONObject(data);
            String zwDate = jsonData.optString("date");
            int gender = jsonData.optInt("gender");
            String name = jsonData.optString("name");
            Date date = fullDateFormat.parse(zwDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            // The tag viplibao is the same text as IMPORT_TYPE_VIPLIBAO; otherwise this follows
            // importBaZiPaiPanUser, deduplicating by getFingerPrint2.
            PersonMap person = PersonMap.newInstance(name, gender, calendar.getTimeInMillis(), 0,
                    "viplibao");
            boolean hasPerson = false;

            for (PersonMap personMap : local) {
                if (personMap.getFingerPrint2().equals(person.getFingerPrint2())) {
                    hasPerson = true;
                    break;
                }
            }
            if (!hasPerson) {
                UserProvider.addPerson(BaseLingJiApplication.getContext(), person);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getCalteTorFingerPrint(String data) {
        String key = toFingerPrint(data);
        return key;
    }

    /**
     * Takes the caller's JSON unchanged and marks it type 2, like the DaDeFuYun content.
     */
    public static ServiceContent getCalteTorServiceContent(JSONObject content) {
        String contents = content.toString();
        return new ServiceContent(2, contents);
    }

    /**
     * Joins the male hour, then '#', then the female hour, so swapping the two arguments gives a
     * different fingerprint; both are cut to the hour by hourDateFormat.
     */
    public static String getBaZiHeHunFingerPrint(long maleBirthDay, long femaleBirthDay) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(maleBirthDay);
        String maleTime = hourDateFormat.format(calendar.getTime());

        calendar.setTimeInMillis(femaleBirthDay);
        String femaleTime = hourDateFormat.format(calendar.getTime());

        String data = maleTime + "#" + femaleTime;
        return toFingerPrint(data);
    }

    /**
     * Parses content written by getElreVanServiceContent and rebuilds its hour-plus-gender
     * fingerprint; a missing gender counts as 0, and an unparseable date returns null instead of a
     * fingerprint.
     */
    public static String getElreVanFingerPrint(String data) {
        try {
            JSONObject jsonData = new JSONObject(data);
            String zwDate = jsonData.optString("date");
            int gender = jsonData.optInt("gender");

            Date date = fullDateFormat.parse(zwDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            long time = calendar.getTimeInMillis();
            return getElreVanFingerPrint(time, gender);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
