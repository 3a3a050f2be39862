/*
 * Implements the BZPP module's routed service, so other modules can open its screens through the
 * service path without referencing the activity classes. Most methods null-check the context and
 * start an explicit Intent on it. The fortune-center, innate-chart, month-detail and year-detail
 * methods instead call companion startActivity helpers that take extra arguments. changeRecord
 * goes through the application's plugin navigator, which may be absent. init does nothing, so no
 * call needs to come before the navigation methods.
 */
package oms.mmc.liba_bzpp;

import app.fortune.pay.ModuleNavigator;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;

import kotlin.text.StringsKt;

import oms.mmc.centerservice.arouter.module_bzpp.IARouteBZPPService;
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.liba_bzpp.activity.BZMarriageActivity;
import oms.mmc.liba_bzpp.activity.BzLoveActivity;
import oms.mmc.liba_bzpp.activity.CauseExplainActivity;
import oms.mmc.liba_bzpp.activity.FortuneCenterActivity;
import oms.mmc.liba_bzpp.activity.FortuneYearActivity;
import oms.mmc.liba_bzpp.activity.HealthGoodActivity;
import oms.mmc.liba_bzpp.activity.HoroscopeMainActivity;
import oms.mmc.liba_bzpp.activity.InnateChartActivity;
import oms.mmc.liba_bzpp.activity.MoneyExplainActivity;
import oms.mmc.liba_bzpp.activity.MonthOrderDetailActivity;
import oms.mmc.liba_bzpp.activity.RealCharacterActivity;

/**
 * The router finds this implementation by this path, so callers must request exactly this string.
 */
@Route(path = "/lj_bzpp/MainService")
public final class ARouterBZMainImpl implements IARouteBZPPService {
    @Override
    public void changeRecord(Context context) {
        // getPluginService may return null (BZPPApplication and MDApplication in this document
        // both return null), so the record-choice screen opens only when a navigator exists; the
        // empty string goes as the extra argument.
        ModuleNavigator pluginService = BaseLingJiApplication.getApp().getPluginService();
        if (pluginService != null) {
            pluginService.openModule(context, ActionConstants.ACTION_BZ_CHOICE_RECORD, "");
        }
    }

    /**
     * 跳转到生辰八字页面
     */
    @Override
    public void goToBzMain(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, HoroscopeMainActivity.class));
        }
    }

    /**
     * 因命说明
     */
    @Override
    public void goToCauseExplain(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, CauseExplainActivity.class));
        }
    }

    /**
     * 大运流年
     */
    @Override
    public void goToDaYunPP(Context context, Integer tabIndex) {
        // tabIndex is forwarded unchanged to the helper; goToYearExplain and goToMonthExplain open
        // this same screen with the fixed tabs 1 and 2.
        FortuneCenterActivity.Companion.startActivity(context, tabIndex);
    }

    /**
     * 合婚说明
     */
    @Override
    public void goToHeHun(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, BZMarriageActivity.class));
        }
    }

    /**
     * 健康说明
     */
    @Override
    public void goToHealthGood(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, HealthGoodActivity.class));
        }
    }

    /**
     * 精批命盘
     */
    @Override
    public void goToInnateChart(Context context, Integer tabIndex) {
        InnateChartActivity.Companion.startActivity(context, tabIndex);
    }

    /**
     * 恋爱建议说明
     */
    @Override
    public void goToLoveSuggest(Context context, Integer type) {
        if (context != null) {
            Intent intent = new Intent(context, BzLoveActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * 钱财说明
     */
    @Override
    public void goToMoneyExplain(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, MoneyExplainActivity.class));
        }
    }

    /**
     * 流月说明
     */
    @Override
    public void goToMonthExplain(Context context) {
        FortuneCenterActivity.Companion.startActivity(context, 2);
    }

    /**
     * 查看流月详情
     */
    @Override
    public void goToOrderMonthDetail(Context context, Integer luck_year, Integer luck_month, String
            pay_id, String order_id, String pay_status) {
        // Nothing opens unless both year and month are non-null; the pay id, order id and pay
        // status are forwarded as given, null included.
        if (luck_year != null && luck_month != null) {
            MonthOrderDetailActivity.Companion.startActivity(context, luck_year, luck_month, pay_id, order_id, pay_status);
        }
    }

    @Override
    public void goToRealCharacter(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, RealCharacterActivity.class));
        }
    }

    /**
     * 查看流年详情
     */
    @Override
    public void goToYearDetail(Context context, String luckYear, boolean isShowOrder) {
        // luckYear arrives as text and toIntOrNull returns null for non-numeric input, so "7"
        // opens year 7 while "" or "abc" silently opens nothing.
        if (luckYear != null) {
            Integer year = StringsKt.toIntOrNull(luckYear);
            if (year != null) {
                FortuneYearActivity.Companion.startActivity(context, year, isShowOrder);
            }
        }
    }

    /**
     * 流年说明
     */
    @Override
    public void goToYearExplain(Context context) {
        // Tab 1 of the fortune center; goToMonthExplain uses tab 2 of the same screen.
        FortuneCenterActivity.Companion.startActivity(context, 1);
    }

    @Override
    public void init(Context context) {

    }
}
