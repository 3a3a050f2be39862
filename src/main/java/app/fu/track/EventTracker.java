package app.fu.track;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import oms.mmc.fu.module.bean.DalroZa;
import oms.mmc.fu.module.order.PaymentParams;

public class EventTracker {

    public static String payTypeName(PaymentParams.PayType pt) {
        switch (pt) {
            case QING:
                return "请符";
            case KAIGUANG:
                return "开光";
            case JIACHI:
                return "加持";
            default:
                return "无效";
        }
    }

    public static String chineseNumeral(int i) {
        if (i == 1) {
            return "一";
        } else {
            return "二";
        }
    }

    public static String tagOf(Object o) {
        String className = String.valueOf(o);
        if (o instanceof Class<?>) {
            Class<?> c = (Class<?>) o;
            className = c.getSimpleName();
        }
        return className;
    }

    public static void reportTaggedEvent(Context context, Object tag, String event) {
        MobclickAgent.onEvent(context, tagOf(tag), event);
    }

    public static void reportEvent(Context context, String event) {
        MobclickAgent.onEvent(context, event);
    }

    public static void onAlarmCountAm(Context context) {
        reportTaggedEvent(context, "本地提醒_上午", "上午9-11点本地提醒点击次数");
    }

    public static void onAlarmCountJieRi(Context context) {
        reportTaggedEvent(context, "local_push_jieri", "符节日提醒打开应用");
    }

    public static void onAlarmCountPm(Context context) {
        reportTaggedEvent(context, "本地提醒_下午", "晚上8-11点本地提醒点击次数");
    }

    public static void onAlarmCountTuiHua(Context context) {
        reportTaggedEvent(context, "local_push_tuihua", "点击符退化作用提醒打开应用");
    }

    public static void onAlarmCountXianMian(Context context) {
        reportTaggedEvent(context, "local_push_xianmian", "点击限免提醒打开应用");
    }

    public static void onAlarmJiachiBuy(Context context) {
        reportTaggedEvent(context, "购买后加持提醒", "购买3日后加持提醒");
    }

    public static void onAlarmKaiguangBuy(Context context) {
        reportTaggedEvent(context, "local_push_twodayafter", "购买第3日后开光提醒");
    }

    public static void onBazi(Context context) {
        reportTaggedEvent(context, "八字精批", "精品推荐中点击八字精批次数");
    }

    public static void onBuyAndBuyClick(Context context) {
        reportEvent(context, "V930_CalraVio_DaDe_GouMaiLeHaiGouMai_click");
    }

    public static void onDiaoCancel(Context context, int i) {
        reportTaggedEvent(context, String.format("%s关闭", chineseNumeral(i)), String
                .format("第%s次弹出调查弹框时用户点击关闭按键", chineseNumeral(i)));
    }

    public static void onDiaoMistake(Context context, int i) {
        reportTaggedEvent(context, String.format("%s误操作", chineseNumeral(i)), String
                .format("第%s次弹出调查弹框时用户点击误操作按键", chineseNumeral(i)));
    }

    public static void onDiaoOther(Context context, int i) {
        reportTaggedEvent(context, String.format("%s其他", chineseNumeral(i)), String.format("第%s次弹出调查弹框时用户点击其他按键",
                chineseNumeral(i)));
    }

    public static void onDiaoPrice(Context context, int i) {
        reportTaggedEvent(context, String.format("%s价格原因", chineseNumeral(i)), String
                .format("第%s次弹出调查弹框时用户点击价格原因按键", chineseNumeral(i)));
    }

    public static void onDiaoSoft(Context context, int i) {
        reportTaggedEvent(context, String.format("%s没有手机支付软件", chineseNumeral(i)), String.format(
                "第%s次弹出调查弹框时用户点击没有手机支付软件按键", chineseNumeral(i)));
    }

    public static void onEvent(Context context, Object tag, HashMap<String, String> extra) {
        MobclickAgent.onEvent(context, tagOf(tag), extra);
    }

    public static void onFillInfo(Context context) {
        reportTaggedEvent(context, "填写资料", "填写资料");
    }

    public static void onFortuneOnline(Context context) {
        reportTaggedEvent(context, "在线测算", "在线测算");
    }


    public static void onFu(Context context, String tag, PaymentParams.PayType pt) {
        reportTaggedEvent(context, tag, payTypeName(pt));
    }

    public static void onGongXiaoClick(Context context) {
        reportEvent(context, "V930_CeSuang_DaDe_GongXiao_click");
    }

    public static void onHehun(Context context) {
        reportTaggedEvent(context, "八字合婚", "精品推荐中点击八字合婚次数");
    }

    public static void onHelpFamilyBuyClick(Context context) {
        reportEvent(context, "V930_CalraVio_DaDe_BangJiaRenPengYou_click");
    }

    public static void onHuaFuClick(Context context) {
        reportEvent(context, "V930_CalraVio_DaDe_HuaFu_click");
    }

    public static void onHuaFuHuanYuanClick(Context context) {
        reportEvent(context, "V922_DaDe_huafuhuayuan");
    }

    public static void onHuaFuHuanYuanPageHuaFuHuanYuanClick(Context context) {
        reportEvent(context, "V922_DaDe_huafuhuayuan_huafuhuayuan");
    }

    public static void onHuaFuHuanYuanPageQingFuClick(Context context) {
        reportEvent(context, "V922_DaDe_huafuhuayuan_qingfu");
    }

    public static void onHuaFuHuanYuanPageSuiXiClick(Context context) {
        reportEvent(context, "V922_DaDe_huafuhuayuan_suixi");
    }

    public static void onJiaChiClick(Context context, String name) {
        reportTaggedEvent(context, "V930_CeSuang_DaDe_JiaChi_click", "加持".concat(name));
    }

    public static void onJiachi(Context context, String tag) {
        reportTaggedEvent(context, "加持", tag);
    }

    public static void onJingpin(Context context) {
        reportTaggedEvent(context, "精品推荐", "点击精品推荐次数");
    }

    public static void onKaiGuangClick(Context context, String name) {
        reportTaggedEvent(context, "V930_CeSuang_DaDe_KaiGuang_click", "开光".concat(name));
    }

    public static void onKaiguang(Context context, String tag) {
        reportTaggedEvent(context, "开光", tag);
    }

    public static void onLaungherToOnline(Context context) {
        reportTaggedEvent(context, "LaungherToOnline", "启动页测在线组件");
    }

    public static void onDalroZaClick(Context context, int moduleId, int fuId) {
        String eventAction = null;
        if (moduleId == 1) {
            if (fuId == 5) {
                eventAction = "V930_CalraVio_DaDe_JingQian_BaFang_click";
            } else if (fuId == 0) {
                eventAction = "V930_CalraVio_DaDe_JingQian_Wugui_click";
            } else if (fuId == 4) {
                eventAction = "V930_CalraVio_DaDe_JingQian_PianCai_click";
            } else if (fuId == 8) {
                eventAction = "V930_CalraVio_DaDe_JingQian_WenWu_click";
            } else if (fuId == 7) {
                eventAction = "V930_CalraVio_DaDe_JingQian_KaiDian_click";
            } else if (fuId == 1) {
                eventAction = "V930_CalraVio_DaDe_JingQian_BoYi_click";
            } else if (fuId == 6) {
                eventAction = "V930_CalraVio_DaDe_JingQian_WuLui_click";
            } else if (fuId == 3) {
                eventAction = "V930_CalraVio_DaDe_JingQian_QianGui_click";
            } else if (fuId == 2) {
                eventAction = "V930_CalraVio_DaDe_JingQian_WuFang_click";
            } else if (fuId == 9) {
                eventAction = "V930_CalraVio_DaDe_JingQian_JiaZhai_click";
            }
        } else if (moduleId == 4) {

            if (fuId == 1) {
                //找桃花
                eventAction = "V930_CalraVio_DaDe_TaoHua_ZhaoTaoHua_click";
            } else if (fuId == 0) {
                eventAction = "V930_CalraVio_DaDe_TaoHuan_TaoHua_click";
            } else if (fuId == 2) {
                //慧心符
                eventAction = "V930_CalraVio_DaDe_TaoHuan_HuiXin_click";
            } else if (fuId == 3) {
                eventAction = "V930_CalraVio_DaDe_TaoHua_FuQihehe_click";
            } else if (fuId == 4) {
                //男求女符
                eventAction = "V930_CalraVio_DaDe_TaoHua_NanQiuNv_click";
            } else if (fuId == 5) {
                //女求男符
                eventAction = "V930_CalraVio_DaDe_TaoHua_NvQiuNan_click";
            }


        } else if (moduleId == 2) {
            if (fuId == 0) {
                eventAction = "V930_CalraVio_DaDe_PingAn_SuiXi_click";
            } else if (fuId == 1) {
                eventAction = "V930_CalraVio_DaDe_PingAn_ChangShou_click";
            } else if (fuId == 2) {
                eventAction = "V930_CalraVio_DaDe_PingAn_FangXiaoRen_click";
            } else if (fuId == 3) {
                eventAction = "V930_CalraVio_DaDe_PingAn_BaZhi_click";
            } else if (fuId == 4) {
                eventAction = "V930_CalraVio_DaDe_PingAn_QuHui_click";
            } else if (fuId == 5) {
                eventAction = "V930_CalraVio_DaDe_PingAn_PingAn_click";
            } else if (fuId == 6) {
                eventAction = "V930_CalraVio_DaDe_PingAn_BaZhi_CheLiang_click";
            }
        } else if (moduleId == 3) {
            if (fuId == 0) {
                eventAction = "V930_CalraVio_DaDe_WenChang_BuBu_click";
            } else if (fuId == 1) {
                eventAction = "V930_CalraVio_DaDe_WenChang_JinBang_click";
            } else if (fuId == 2) {
                eventAction = "V930_CalraVio_DaDe_WenChang_KaoShi_click";
            }
        } else if (moduleId == 5) {
            if (fuId == 0) {
                eventAction = "V930_CalraVio_DaDe_BiHuo_ZiBing_click";
            } else if (fuId == 1) {
                eventAction = "V930_CalraVio_DaDe_BiHuo_ChuHuaJi_click";
            } else if (fuId == 2) {
                eventAction = "V930_CalraVio_DaDe_BiHuo_ChaoDu_click";
            } else if (fuId == 3) {
                eventAction = "V930_CalraVio_DaDe_BiHuo_ZhenE_click";
            } else if (fuId == 4) {
                eventAction = "V930_CalraVio_DaDe_BiHuo_GuanSi_click";
            } else if (fuId == 5) {
                eventAction = "V930_CalraVio_DaDe_BiHuo_BiHuoZhenSha_click";
            } else if (fuId == 6) {
                eventAction = "V930_CalraVio_DaDe_BiHuo_ChuCuanE_click";
            } else if (fuId == 7) {
                eventAction = "V930_CalraVio_DaDe_BiHuo_XiaoRr_click";
            }
        } else if (moduleId == 6) {
            if (fuId == 0) {
                eventAction = "V930_CalraVio_DaDe_SongZi_MuZiPingAn_click";
            } else if (fuId == 1) {
                eventAction = "V930_CalraVio_DaDe_SongZi_GuanYin_click";
            }
        } else if (moduleId == 7) {
            if (fuId == 3) {
                eventAction = "V930_CalraVio_DaDe_KaiYun_GeRen_click";
            } else if (fuId == 4) {
                eventAction = "V930_CalraVio_DaDe_KaiYun_HeJia_click";
            } else if (fuId == 5) {
                eventAction = "V930_CalraVio_DaDe_HuaTaiSui_JiNian_click";
            } else if (fuId == 6) {
                eventAction = "V930_CalraVio_DaDe_KaiYun_ZhaoCai_click";
            } else if (fuId == 7) {
                eventAction = "V930_CalraVio_DaDe_KaiYun_66DaShun_click";
            } else if (fuId == 8) {
                eventAction = "V930_CalraVio_DaDe_HuaTaiSui_GouNian_click";
            }
        } else if (moduleId == 8) {
            if (fuId == 0) {
                eventAction = "V930_CalraVio_DaDe_AnJia_LorneTo_click";
            } else if (fuId == 1) {
                eventAction = "V930_CalraVio_DaDe_AnJia_PoXi_click";
            }
        } else if (moduleId == 9) {
            if (fuId == 0) {
                eventAction = "V930_CalraVio_DaDe_HuaTaiSui_ZhengYue_click";
            } else if (fuId == 1) {
                eventAction = "V930_CalraVio_DaDe_HuaTaiSui_ErYue_click";
            } else if (fuId == 2) {
                eventAction = "V930_CalraVio_DaDe_HuaTaiSui_SanYue_click";
            } else if (fuId == 3) {
                eventAction = "V930_CalraVio_DaDe_HuaTaiSui_SiYue_click";
            } else if (fuId == 4) {
                eventAction = "V930_CalraVio_DaDe_HuaTaiSui_WuYue_click";
            } else if (fuId == 5) {
                eventAction = "V930_CalraVio_DaDe_HuaTaiSui_LiuYue_click";
            } else if (fuId == 6) {
                eventAction = "V930_CalraVio_DaDe_HuaTaiSui_QiYue_click";
            } else if (fuId == 7) {
                eventAction = "V930_CalraVio_DaDe_HuaTaiSui_BaYue_click";
            } else if (fuId == 8) {
                eventAction = "V930_CalraVio_DaDe_HuaTaiSui_JiuYue_click";
            } else if (fuId == 9) {
                eventAction = "V930_CalraVio_DaDe_HuaTaiSui_ShiYue_click";
            } else if (fuId == 10) {
                eventAction = "V930_CalraVio_DaDe_HuaTaiSui_ShiYi_click";
            } else if (fuId == 11) {
                eventAction = "V930_CalraVio_DaDe_HuaTaiSui_ShiEr_click";
            }
        }

        if (eventAction != null) {
            reportEvent(context, eventAction);
        }
    }

    public static void onMian(Context context, DalroZa fu) {
        reportTaggedEvent(context, "限免请符", fu.fuName);
    }

    public static void onMainToOnline(Context context) {
        reportTaggedEvent(context, "MainToOnline", "首页跳转在线组件");
    }

    public static void onMyDalroZaClick(Context context) {
        reportEvent(context, "V930_CalraVio_DaDe_WoDeLiFu_click");
    }

    public static void onMyDalroZaHuaFuClick(Context context) {
        reportEvent(context, "V922_DaDe_wode_huafuhuayuan");
    }

    public static void onQing(Context context, String tag) {
        reportTaggedEvent(context, "请符", tag);
    }

    public static void onQingFuClick(Context context, String name) {
        reportTaggedEvent(context, "V930_CeSuang_DaDe_QingFu_click", "请".concat(name));
    }

    public static void onQingMore(Context context, String tag) {
        reportTaggedEvent(context, "再请一符", tag);
    }

    public static void onQingMore2(Context context, String tag) {
        reportTaggedEvent(context, tag, "再请一符");
    }

    public static void onQinsuan(Context context) {
        reportTaggedEvent(context, "亲算", "亲算");
    }

    public static void onShuoMingClick(Context context) {
        reportEvent(context, "V930_CalraVio_DaDe_ShuoMing_click");
    }

    public static void onStrongAfterJiaChiClick(Context context) {
        reportEvent(context, "V930_CalraVio_DaDe_JiaChiHouFaLiJiaQiang_click");
    }

    public static void onSwitchBoxClick(Context context, int moduleId) {
        String eventAction = null;
        if (moduleId == 0) {
            eventAction = "V930_CalraVio_DaDe_JingQian_click";
        } else if (moduleId == 1) {
            eventAction = "V930_CalraVio_DaDe_PingAn_click";
        } else if (moduleId == 2) {
            eventAction = "V930_CalraVio_DaDe_WenChang_click";
        } else if (moduleId == 3) {
            eventAction = "V930_CalraVio_DaDe_TaoHua_click";
        } else if (moduleId == 4) {
            eventAction = "V930_CalraVio_DaDe_KaiYun_click";
        } else if (moduleId == 5) {
            eventAction = "V930_CalraVio_DaDe_SongZi_click";
        } else if (moduleId == 6) {
            eventAction = "V930_CalraVio_DaDe_BiHuo_click";
        } else if (moduleId == 7) {
            eventAction = "V930_CalraVio_DaDe_AnJia_click";
        } else if (moduleId == 8) {
            eventAction = "V930_CalraVio_DaDe_HuaTaiSui_click";
        }

        if (eventAction != null) {
            reportEvent(context, eventAction);
        }

    }

    public static void onTuijian(Context context) {
        reportTaggedEvent(context, "同类符咒推荐", "同类符咒推荐");
    }

    public static void onWhyJiaChiClick(Context context) {
        reportEvent(context, "V930_CalraVio_DaDe_WeiShengMeJiaChi_click");
    }

    public static void onWhyKaiGuangClick(Context context) {
        reportEvent(context, "V930_CalraVio_DaDe_WeiShengKaiGuang_click");
    }

    public static void onZaiQingFuClick(Context context) {
        reportEvent(context, "V930_CalraVio_DaDe_ZaiQiYiFu_click");
    }

    public static void onElrevan(Context context) {
        reportTaggedEvent(context, "紫微斗数", "精品推荐中点击紫微斗数次数");
    }
}
