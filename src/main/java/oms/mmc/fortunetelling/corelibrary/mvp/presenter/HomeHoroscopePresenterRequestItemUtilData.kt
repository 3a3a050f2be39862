/*
 * Builds the home screen's grid of tool shortcuts for one user record, then asks the view to
 * refresh the adapter row that holds those tools. Each shortcut is a HoroscopeUtilAdapter.Item
 * carrying a localized title, an icon, two flags, a jump action and a label string. Most actions
 * open an app module through SuperIntentManage, while the tarot and constellation entries open a
 * web page whose address comes from OnlineDataManager. Two lists are assembled in turn: a
 * nine-entry one, and a fifteen-entry one that holds the same nine plus six more. The final step
 * reads the presenter's itemList and mView and does nothing when either is null.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import com.talvavan.pay.model.RecordModel
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.fortunetelling.baselibrary.util.OnlineDataManager
import oms.mmc.fortunetelling.baselibrary.util.ConstellationUtils
import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope.HomeUtilBinder
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope.HoroscopeUtilAdapter

/**
 * Private top-level extension, so only code in this file can call it on a HomeHoroscopePresenter;
 * recordModel supplies the birthday that the constellation link is built from.
 */
private suspend fun HomeHoroscopePresenter.requestItemUtilData(recordModel: RecordModel) {
    // Shorter set of nine entries, ending with the entry that uses ACTION_CALRAVIO.
    val homeUtilData = arrayListOf<HoroscopeUtilAdapter.Item>()
    // Argument order for each Item here: title text resolved from a string resource, icon
    // drawable, first flag, second flag, jump action, then a label joining a Chinese name with an
    // event code.
    homeUtilData.add(HoroscopeUtilAdapter.Item(R.string.lingji_tools_file.getStringForResExt(),
            R.drawable.lingji_tools_file_icon, false,
            false, SuperIntentManage.createSkipModuleAction(ActionConstants.ACTION_BZ_CHOICE_RECORD),
            "首页_工具_我的档案：v1024_shouye_gj_wddd"))
    // The bazi and ziwei entries are the only ones in this list with the second flag set to true.
    homeUtilData.add(HoroscopeUtilAdapter.Item(R.string.lingji_tools_bazi.getStringForResExt(),
            R.drawable.lingji_tools_bazi_icon, false,
            true, SuperIntentManage.createSkipModuleAction(ActionConstants.ACTION_BAZIPAIPAN),
            "首页_工具_八字排盘：v1024_shouye_gj_bzpp"))
    homeUtilData.add(HoroscopeUtilAdapter.Item(R.string.lingji_tools_elrevan.getStringForResExt(),
            R.drawable.lingji_tools_elrevan_icon, false,
            true, SuperIntentManage.createSkipModuleAction(ActionConstants.ACTION_ZIWEIDOUSHU),
            "首页_工具_紫微斗数：v1024_shouye_gj_zwds"))
    homeUtilData.add(HoroscopeUtilAdapter.Item(R.string.lingji_tools_luopan.getStringForResExt(),
            R.drawable.lingji_tools_luopan_icon, false,
            false, SuperIntentManage.createSkipModuleAction(ActionConstants.ACTION_COMPASS),
            "首页_工具_风水罗盘：v1024_shouye_gj_fslp"))
    homeUtilData.add(HoroscopeUtilAdapter.Item(R.string.lingji_tools_huangli.getStringForResExt(),
            R.drawable.lingji_tools_huangli_icon, false,
            false, SuperIntentManage.createSkipModuleAction(ActionConstants.ACTION_HUANGLI),
            "首页_工具_每日黄历：v1024_shouye_gj_mrhl"))
    // Tarot opens a web page: the address is read from OnlineDataManager under the key
    // lingji_home_meiritaluo_url, and the literal address is the default passed with that key.
    homeUtilData.add(HoroscopeUtilAdapter.Item(R.string.lingji_tools_taluo.getStringForResExt(),
            R.drawable.lingji_tools_taluo_icon, true,
            false, SuperIntentManage.createSkipUrlAction(OnlineDataManager.getStringValue("lingji_home_meiritaluo_url", "https://tarot.example/taluozhanbu/index.html")),
            "首页_工具_每日塔罗：v1024_shouye_gj_mrtl"))
    // The link gets a star_id query parameter: recordModel.birthday is parsed with the pattern
    // yyyyMMddHHmmss, mapped to an id by ConstellationUtils.getAstroCalendarId, and raised by one,
    // so a returned id of 0 yields ?star_id=1 and 11 yields ?star_id=12.
    homeUtilData.add(HoroscopeUtilAdapter.Item(R.string.lingji_tools_xingzuo.getStringForResExt(),
            R.drawable.lingji_tools_xingzuo_icon, false,
            false, SuperIntentManage.createSkipUrlAction(OnlineDataManager.getStringValue("lingji_home_meirixingzuo_url", "https://horoscope.example/xingzuoyunshimf/index") + "?star_id=" + (ConstellationUtils.getAstroCalendarId(DateUtil.strToCalendar(recordModel.birthday, "yyyyMMddHHmmss")) + 1)),
            "首页_工具_每日星座：v1024_shouye_gj_mrxz"))
    homeUtilData.add(HoroscopeUtilAdapter.Item(R.string.lingji_tools_jieri.getStringForResExt(),
            R.drawable.lingji_tools_jieri_icon, false,
            false, SuperIntentManage.createSkipModuleAction(ActionConstants.ACTION_FESTIVAL_HELPER),
            "首页_工具_节日助手：v1024_shouye_gj_jrzs"))
    // Last entry of the short list; together with tarot it is one of the only two whose first flag
    // is true.
    homeUtilData.add(HoroscopeUtilAdapter.Item(R.string.lingji_tools_genduo.getStringForResExt(),
            R.drawable.lingji_tools_gnegduo_icon, true,
            false, SuperIntentManage.createSkipModuleAction(ActionConstants.ACTION_CALRAVIO),
            "首页_工具_更多：v1024_shouye_gj_gd"))

    // Fuller set of fifteen entries: the same nine in the same relative order, with daily lingqian
    // inserted after tarot and five more after the festival entry, before the closing
    // ACTION_CALRAVIO entry.
    val listData = arrayListOf<HoroscopeUtilAdapter.Item>()
    listData.add(HoroscopeUtilAdapter.Item(R.string.lingji_tools_file.getStringForResExt(),
            R.drawable.lingji_tools_file_icon,
            false,
            false,
            SuperIntentManage.createSkipModuleAction(ActionConstants.ACTION_BZ_CHOICE_RECORD),
            "首页_工具_我的档案：v1024_shouye_gj_wddd"))

    listData.add(HoroscopeUtilAdapter.Item(R.string.lingji_tools_bazi.getStringForResExt(),
            R.drawable.lingji_tools_bazi_icon,
            false,
            true,
            SuperIntentManage.createSkipModuleAction(ActionConstants.ACTION_BAZIPAIPAN),
            "首页_工具_八字排盘：v1024_shouye_gj_bzpp"))

    listData.add(HoroscopeUtilAdapter.Item(R.string.lingji_tools_elrevan.getStringForResExt(),
            R.drawable.lingji_tools_elrevan_icon,
            false,
            true,
            SuperIntentManage.createSkipModuleAction(ActionConstants.ACTION_ZIWEIDOUSHU),
            "首页_工具_紫微斗数：v1024_shouye_gj_zwds"))

    listData.add(HoroscopeUtilAdapter.Item(R.string.lingji_tools_luopan.getStringForResExt(),
            R.drawable.lingji_tools_luopan_icon,
            false, false,
            SuperIntentManage.createSkipModuleAction(ActionConstants.ACTION_COMPASS),
            "首页_工具_风水罗盘：v1024_shouye_gj_fslp"))

    listData.add(HoroscopeUtilAdapter.Item(R.string.lingji_tools_huangli.getStringForResExt(),
            R.drawable.lingji_tools_huangli_icon,
            false, false,
            SuperIntentManage.createSkipModuleAction(ActionConstants.ACTION_HUANGLI),
            "首页_工具_每日黄历：v1024_shouye_gj_mrhl"))

    listData.add(HoroscopeUtilAdapter.Item(R.string.lingji_tools_taluo.getStringForResExt(),
            R.drawable.lingji_tools_taluo_icon, true,
            false,
            SuperIntentManage.createSkipUrlAction(OnlineDataManager.getStringValue("lingji_home_meiritaluo_url", "https://tarot.example/taluozhanbu/index.html")),
            "首页_工具_每日塔罗：v1024_shouye_gj_mrtl"))

    // Appears only in this list, and shares the true first flag with tarot and the closing entry.
    listData.add(HoroscopeUtilAdapter.Item(R.string.lingji_tools_lingqian.getStringForResExt(),
            R.drawable.lingji_tools_qian_icon, true,
            false,
            SuperIntentManage.createSkipModuleAction(ActionConstants.ACTION_NICE_SIGN),
            "首页_工具_每日灵签：v1024_shouye_gj_mrlq"))

    // Builds the constellation link again from the same birthday, so the birthday is parsed a
    // second time here.
    listData.add(HoroscopeUtilAdapter.Item(R.string.lingji_tools_xingzuo.getStringForResExt(),
            R.drawable.lingji_tools_xingzuo_icon,
            false,
            false,
            SuperIntentManage.createSkipUrlAction(OnlineDataManager.getStringValue("lingji_home_meirixingzuo_url", "https://horoscope.example/xingzuoyunshimf/index") + "?star_id=" + (ConstellationUtils.getAstroCalendarId(DateUtil.strToCalendar(recordModel.birthday, "yyyyMMddHHmmss")) + 1)),
            "首页_工具_每日星座：v1024_shouye_gj_mrxz"))

    listData.add(HoroscopeUtilAdapter.Item(R.string.lingji_tools_jieri.getStringForResExt(),
            R.drawable.lingji_tools_jieri_icon,
            false, false,
            SuperIntentManage.createSkipModuleAction(ActionConstants.ACTION_FESTIVAL_HELPER),
            "首页_工具_节日助手：v1024_shouye_gj_jrzs"))

    // Joins bazi and ziwei as the only entries in this list whose second flag is true.
    listData.add(HoroscopeUtilAdapter.Item(R.string.lingji_tools_qifu.getStringForResExt(),
            R.drawable.lingji_tools_qifu_icon, false,
            true,
            SuperIntentManage.createSkipModuleAction(ActionConstants.ACTION_QIFUTAI),
            "首页_工具_祈福台：v1024_shouye_gj_qft"))

    listData.add(HoroscopeUtilAdapter.Item(R.string.lingji_tools_diandeng.getStringForResExt(),
            R.drawable.lingji_tools_diandeng_icon, false,
            false,
            SuperIntentManage.createSkipModuleAction(ActionConstants.ACTION_QIFUMINGDENG),
            "首页_工具_祈福点灯：v1024_shouye_gj_qfdd"))

    listData.add(HoroscopeUtilAdapter.Item(R.string.lingji_tools_canbaoge.getStringForResExt(),
            R.drawable.lingji_tools_qifutai_icon, false,
            false,
            SuperIntentManage.createSkipModuleAction(ActionConstants.ACTION_CANGBAOGE),
            "首页_工具_藏宝阁：v1024_shouye_gj_cbg"))

    listData.add(HoroscopeUtilAdapter.Item(R.string.lingji_tools_xuyaunshu.getStringForResExt(),
            R.drawable.lingji_tools_xuyuan_icon, false,
            false,
            SuperIntentManage.createSkipModuleAction(ActionConstants.ACTION_XUYUANSHU),
            "首页_工具_许愿树：v1024_shouye_gj_xys"))

    listData.add(HoroscopeUtilAdapter.Item(R.string.lingji_tools_xuetang.getStringForResExt(),
            R.drawable.lingji_tools_xuetang_icon, false,
            false,
            SuperIntentManage.createSkipModuleAction(ActionConstants.ACTION_CLASSROOM),
            "首页_工具_紫微学堂：v1024_shouye_gj_zwxt"))


    // Closing entry in both lists, so ACTION_CALRAVIO is the last tile either way.
    listData.add(HoroscopeUtilAdapter.Item(R.string.lingji_tools_genduo.getStringForResExt(),
            R.drawable.lingji_tools_gnegduo_icon,
            true, false,
            SuperIntentManage.createSkipModuleAction(ActionConstants.ACTION_CALRAVIO),
            "首页_工具_更多：v1024_shouye_gj_gd"))
    // Position of the util item in the adapter, or null when there is none
    mView?.updateAdapterItem(itemList?.indexOfFirst {
        // The predicate matches the first element of itemList that is a HomeUtilBinder.Item.
        // indexOfFirst returns -1 when nothing matches, and takeIf turns that -1 into null; a null
        // itemList also gives null. updateAdapterItem therefore receives either an index such as 3
        // or null, and the call is skipped entirely when mView is null.
        if (it is HomeUtilBinder.Item) {
            true
        } else {
            false
        }
    }?.takeIf { it >= 0 })
}
