/*
 * Declares a navigation contract that extends ARouter's IProvider, so an implementation can be
 * looked up through ARouter and called to open each BZPP screen named in the doc comments. Every
 * method takes a nullable Context and returns nothing, so the caller gets no result back from a
 * jump.
 */
package oms.mmc.centerservice.arouter.module_bzpp

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The defaults differ: goToInnateChart and goToDaYunPP default jumpCode to null, while
 * goToLoveSuggest defaults it to 0. goToYearDetail and goToOrderMonthDetail also take non-null
 * strings and a flag, which the caller must always pass.
 */
interface IARouteBZPPService : IProvider {

    /**
     * 八字排盘-首页
     */
    fun goToBzMain(context: Context?)

    /**
     * 八字排盘-个人命盘
     */
    fun goToInnateChart(context: Context?, jumpCode: Int? = null)

    /**
     * 八字排盘-命局解析
     */
    fun goToCauseExplain(context: Context?)

    /**
     * 八字排盘-年度解读
     */
    fun goToYearExplain(context: Context?)

    /**
     * 八字排盘-月度解读
     */
    fun goToMonthExplain(context: Context?)

    /**
     * 八字排盘-大运流年
     */
    fun goToDaYunPP(context: Context?, jumpCode: Int? = null)

    /**
     * 八字排盘-感情婚姻
     */
    fun goToLoveSuggest(context: Context?, jumpCode: Int? = 0)

    /**
     * 八字排盘-合婚测算
     */
    fun goToHeHun(context: Context?)

    /**
     * 八字排盘-健康
     */
    fun goToHealthGood(context: Context?)

    /**
     * 八字排盘-财富事业
     */
    fun goToMoneyExplain(context: Context?)

    /**
     * 八字排盘-换档
     */
    fun changeRecord(context: Context?)

    /**
     * 八字排盘-年度详解
     */
    fun goToYearDetail(context: Context?, month: String, isClear: Boolean)

    /**
     * 八字排盘-命主真身像
     */
    fun goToRealCharacter(context: Context?)

    /**
     * 八字排盘-订单月度详情
     */
    fun goToOrderMonthDetail(
        context: Context?,
        chart_type: Int?,
        chart_order_id: Int?,
        order_alias: String,
        order_sex: String,
        tag: String
    )
}
