/*
 * Sends navigation requests that arrive through ARouter at "/lj_power/MainService" to the dream,
 * xzpp, tarot and AI report screens. Most go methods take a nullable Context and a string code: a
 * null or empty code opens that feature's main screen, a known code opens one specific screen, and
 * any other code starts nothing. A null Context also starts nothing. No state is kept and init is
 * empty, so the methods can be called in any order.
 */
package oms.mmc.liba_power

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import oms.mmc.centerservice.arouter.module_power.IARoutePowerService
import oms.mmc.liba_power.ai.activity.AiMainActivity
import oms.mmc.liba_power.ai.activity.AnalysisReportActivity
import oms.mmc.liba_power.ai.type.ReportType
import oms.mmc.liba_power.dream.activity.DreamMainActivity
import oms.mmc.liba_power.tarot.activity.TaLuoDayResultActivity
import oms.mmc.liba_power.tarot.activity.TaLuoWeekResultActivity
import oms.mmc.liba_power.tarot.activity.TaroArrayActivity
import oms.mmc.liba_power.tarot.activity.TarotLifeCardDetailActivity
import oms.mmc.liba_power.tarot.activity.TarotMainActivity
import oms.mmc.liba_power.tarot.activity.TarotMeanActivity
import oms.mmc.liba_power.xzpp.activity.XzPPBzMatchActivity
import oms.mmc.liba_power.xzpp.activity.XzPPCauseActivity
import oms.mmc.liba_power.xzpp.activity.XzPPDetailActivity
import oms.mmc.liba_power.xzpp.activity.XzPPLoveActivity
import oms.mmc.liba_power.xzpp.activity.XzPPMainActivity
import oms.mmc.liba_power.xzpp.activity.XzPPMoneyActivity
import oms.mmc.liba_power.xzpp.activity.XzPPMonthFortuneActivity
import oms.mmc.liba_power.xzpp.activity.XzPPReadActivity

/**
 * oms.mmc.liba_power.ARouterPowerMainImpl
 * 本类由直接外部交互，ARouter 的具体实现
 */
@Route(path = "/lj_power/MainService")
class ARouterPowerMainImpl : IARoutePowerService {

    override fun init(context: Context?) {
    }

    /**
     * Only a null or empty value opens the dream screen; any non-empty value returns without
     * starting anything.
     */
    override fun goDreamActivity(context: Context?, value: String?) {
        if (value.isNullOrEmpty()) {
            if (context != null) {
                context.startActivity(Intent(context, DreamMainActivity::class.java))
            }
        }
    }

    override fun goXzPPActivity(context: Context?, value: String?) {
        //根据具体的点进行跳转
        if (value.isNullOrEmpty()) {
            context?.startActivity(Intent(context, XzPPMainActivity::class.java))
        } else {
            // Codes "1" to "6" each choose one xzpp screen. Each branch runs `context ?: return`,
            // so a null context leaves before any Intent is built.
            val intent = when (value) {
                "1" -> Intent(context ?: return, XzPPDetailActivity::class.java)
                "2" -> Intent(context ?: return, XzPPReadActivity::class.java)
                "3" -> Intent(context ?: return, XzPPMonthFortuneActivity::class.java)
                "4" -> Intent(context ?: return, XzPPLoveActivity::class.java)
                "5" -> Intent(context ?: return, XzPPCauseActivity::class.java)
                "6" -> Intent(context ?: return, XzPPMoneyActivity::class.java)
                "7" -> {
                    // "7" lets the match screen's own starter build its launch and returns at
                    // once, so this branch never needs an Intent for the shared start below.
                    XzPPBzMatchActivity.startActivity(context)
                    return
                }
                else -> return
            }
            // Context cannot be null here, because every branch that reaches this line has already
            // passed `context ?: return`.
            context?.startActivity(intent)
        }
    }

    /**
     * The type value is passed through unchanged, and a null context is ignored.
     */
    override fun goTaroArrayActivity(context: Context?, type: Int) {
        context?.let { TaroArrayActivity.startActivity(it, type) }
    }

    override fun goTarotMainActivity(context: Context?) {
        context?.let { TarotMainActivity.startActivity(it) }
    }

    override fun goTarotActivity(context: Context?, value: String?) {
        // An empty value opens the tarot main screen.
        if (value.isNullOrEmpty()) {
            context?.let { TarotMainActivity.startActivity(it) }
        } else if (context != null) {
            // Codes are matched as whole strings and are never parsed. "1###n" opens the array
            // screen with type n for n from 0 to 3, so "1###2" passes 2. "2###n" opens life card 1
            // or 2. Strings such as "1###4" or "2###0" match no branch, and nothing is started.
            when (value) {
                "1###0" -> TaroArrayActivity.startActivity(context, 0)
                "1###1" -> TaroArrayActivity.startActivity(context, 1)
                "1###2" -> TaroArrayActivity.startActivity(context, 2)
                "1###3" -> TaroArrayActivity.startActivity(context, 3)
                "3" -> TaLuoDayResultActivity.startActivity(context)
                "4" -> TaLuoWeekResultActivity.startActivity(context)
                "5" -> TarotMeanActivity.startActivity(context)
                "2###1" -> TarotLifeCardDetailActivity.startActivity(context, 1)
                "2###2" -> TarotLifeCardDetailActivity.startActivity(context, 2)
            }
        }
    }

    override fun goAiReportMain(context: Context?, value: String?) {
        // Returning early lets both branches below use a non-null context.
        if (context == null) return
        if (value.isNullOrEmpty()) {
            AiMainActivity.startUI(context)
        } else {
            // The code is a ReportType's ordinal written as a decimal string, so reordering the
            // enum's constants changes which string opens which report. Any other string returns
            // without opening anything.
            val intent = when (value) {
                ReportType.PalmistryShape.ordinal.toString() -> ReportType.PalmistryShape
                ReportType.PalmistryFinger.ordinal.toString() -> ReportType.PalmistryFinger
                ReportType.PalmistryVeins.ordinal.toString() -> ReportType.PalmistryVeins
                ReportType.Face.ordinal.toString() -> ReportType.Face
                ReportType.FaceSenses.ordinal.toString() -> ReportType.FaceSenses
                ReportType.Resultant.ordinal.toString() -> ReportType.Resultant
                else -> return
            }
            // The chosen ReportType, held in the variable named intent, is handed to the report
            // screen.
            AnalysisReportActivity.startUI(context, intent)
        }
    }
}
