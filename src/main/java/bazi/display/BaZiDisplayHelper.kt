/*
 * Turns chart data beans and five-element strings into the resources and text that list and grid
 * cells display. Every lookup has a fallback: a newly built empty bean, an empty string, a
 * fallback color, or a transparent drawable. This lets callers bind views without checking for
 * null or for a position out of range. The color and image lookups compare their input against
 * localized strings read at call time, so the input must match those resource strings exactly. The
 * object holds no state, and its methods can be called in any order.
 */
package bazi.display

import oms.mmc.centerservice.bean.BzPPALLBean
import oms.mmc.centerservice.bean.BzPPBaZiPan
import oms.mmc.centerservice.bean.BzPPBaZiPanChildBean
import oms.mmc.centerservice.bean.BzPPDaYun
import oms.mmc.centerservice.bean.BzPPLiuNian
import oms.mmc.centerservice.bean.BzPPLiuYue
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.fortunetelling.baselibrary.ext.getTextHtoVExt
import oms.mmc.fortunetelling.baselibrary.ext.getColorForResExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.listJointToStringExt
import oms.mmc.liba_bzpp.R

object BaZiDisplayHelper {
    /**
     * Positions 0 to 7 each select one child of the chart bean. A null bean or any other position
     * returns a newly built BzPPBaZiPanChildBean, so position 8, for example, gives an empty child
     * instead of throwing.
     */
    fun bindCheckBzPPBaZiPanChildBean(bean: BzPPBaZiPan?, position: Int): BzPPBaZiPanChildBean {
        bean?.let {
            when (position) {
                0 -> return it.shiShen
                1 -> return it.qianZao
                2 -> return it.zangGan
                3 -> return it.zhiShen
                4 -> return it.naYin
                5 -> return it.diShi
                6 -> return it.kongWang
                7 -> return it.wuXing
                else -> {}
            }
        }
        return BzPPBaZiPanChildBean()
    }

    /**
     * Returns a color resource id, not a resolved color. The when checks wx for equality against
     * each resource string, so null or text that matches none of them falls through to
     * lj_service_color_333333.
     */
    fun getColorForWuXing(wx: String?): Int {
        return when (wx) {
            getStringForResExt(R.string.lj_bzpp_gold) -> {
                R.color.lj_bzpp_jin_color
            }
            getStringForResExt(R.string.lj_bzpp_mu) -> {
                R.color.lj_bzpp_mu_color
            }
            getStringForResExt(R.string.lj_bzpp_shui) -> {
                R.color.lj_bzpp_shui_color
            }
            getStringForResExt(R.string.lj_bzpp_huo) -> {
                R.color.lj_bzpp_huo_color
            }
            getStringForResExt(R.string.lj_bzpp_tu) -> {
                R.color.lj_bzpp_tu_color
            }
            else ->
                R.color.lj_service_color_333333
        }
    }

    /**
     * Picks the same colors as getColorForWuXing but resolves the result through
     * getColorForResExt. Any new element must be added to both methods so they stay in sync.
     */
    fun getColorIntForWuXing(wx: String?): Int {
        return getColorForResExt(
            when (wx) {
                getStringForResExt(R.string.lj_bzpp_gold) -> {
                    R.color.lj_bzpp_jin_color
                }
                getStringForResExt(R.string.lj_bzpp_mu) -> {
                    R.color.lj_bzpp_mu_color
                }
                getStringForResExt(R.string.lj_bzpp_shui) -> {
                    R.color.lj_bzpp_shui_color
                }
                getStringForResExt(R.string.lj_bzpp_huo) -> {
                    R.color.lj_bzpp_huo_color
                }
                getStringForResExt(R.string.lj_bzpp_tu) -> {
                    R.color.lj_bzpp_tu_color
                }
                else ->
                    R.color.lj_service_color_333333
            }
        )
    }

    /**
     * Null or unmatched input gives the transparent shape drawable, so the image view shows
     * nothing instead of an element image.
     */
    fun getImgForWuXing(wx: String?): Int {
        return when (wx) {
            getStringForResExt(R.string.lj_bzpp_gold) -> {
                R.drawable.lj_bzpp_jin
            }
            getStringForResExt(R.string.lj_bzpp_mu) -> {
                R.drawable.lj_bzpp_mu
            }
            getStringForResExt(R.string.lj_bzpp_shui) -> {
                R.drawable.lj_bzpp_shui
            }
            getStringForResExt(R.string.lj_bzpp_huo) -> {
                R.drawable.lj_bzpp_huo
            }
            getStringForResExt(R.string.lj_bzpp_tu) -> {
                R.drawable.lj_bzpp_tu
            }
            else -> {
                R.drawable.lj_service_shape_transparent
            }
        }
    }

    /**
     * Passes "#" as lineTextSpace to getTextHtoVExt. lineTextChange below does the same and also
     * passes the caller's format as lineTextReplace.
     */
    fun lineText(value: String?): String {
        return getTextHtoVExt(value, lineTextSpace = "#")
    }

    fun lineTextChange(value: String?, changeFormat: String): String {
        return getTextHtoVExt(value, lineTextSpace = "#", lineTextReplace = changeFormat)
    }

    /**
     * Whenever getListItemExt returns null, a new empty BzPPLiuNian is returned instead, so the
     * caller always gets a non-null bean to bind. The two methods that follow apply the same rule
     * to their own types.
     */
    fun bindCheckBzPPLiuYear(
        liuNianList: List<BzPPLiuNian>?,
        position: Int
    ): BzPPLiuNian {
        getListItemExt(liuNianList, position)?.let {
            return it
        }
        return BzPPLiuNian()
    }

    fun bindCheckBzPPLiuYue(
        liuYueList: List<BzPPLiuYue>?,
        position: Int
    ): BzPPLiuYue {
        getListItemExt(liuYueList, position)?.let {
            return it
        }
        return BzPPLiuYue()
    }

    fun bindCheckDaYunBean(
        dayunList: List<BzPPDaYun>?,
        position: Int
    ): BzPPDaYun {
        getListItemExt(dayunList, position)?.let {
            return it
        }
        return BzPPDaYun()
    }

    /**
     * Positions 0 to 3, 6 and 7 put seven spaces in front of the text as an indent, while
     * positions 4 and 5 return the text as it is. Because str is never reassigned, a null field
     * becomes empty text. A null bean, a null di_shi_mi_mi or a position outside 0 to 7 all return
     * "".
     */
    fun bindCheckDiShiMMData(
        bean: BzPPALLBean?,
        position: Int
    ): String {
        var str = ""
        bean?.di_shi_mi_mi?.let { mm ->
            when (position) {
                0 -> {
                    return "       ${mm.you_nian_shi_qi ?: str}"
                }
                1 -> {
                    return "       ${mm.qing_nian_shi_qi ?: str}"
                }
                2 -> {
                    return "       ${mm.zhong_nian_shi_qi ?: str}"
                }
                3 -> {
                    return "       ${mm.wan_nian_shi_qi ?: str}"
                }
                4 -> {
                    return mm.kai_yun_ji_se ?: str
                }
                5 -> {
                    return mm.mei_yun_xiong_se ?: str
                }
                6 -> {
                    return "       ${mm.yin_dao_yu ?: str}"
                }
                7 -> {
                    return "       ${mm.jie_shu_yu ?: str}"
                }

                else -> return ""
            }
        }
        return ""
    }

    /**
     * Positions 0 to 3 each join one list with newlines and pass seven spaces as nullString to
     * listJointToStringExt. Any other position, or missing data, returns "".
     */
    fun bindCheckShiShenXiangJieData(
        bean: BzPPALLBean?,
        position: Int
    ): String {
        bean?.shi_shen_xiang_jie?.let { ss ->
            when (position) {
                0 -> {
                    return ss.nian_zhu.listJointToStringExt("\n", nullString = "       ")
                }
                1 -> {
                    return ss.yue_zhu.listJointToStringExt("\n", nullString = "       ")
                }
                2 -> {
                    return ss.ri_zhu.listJointToStringExt("\n", nullString = "       ")
                }
                3 -> {
                    return ss.shi_zhu.listJointToStringExt("\n", nullString = "       ")
                }
                else ->
                    return ""
            }
        }
        return ""
    }

    /**
     * Returns a resolved color int that marks the selected cell. For example, position 2 with
     * curIndex 2 gets the chart title color, and every other position gets translucent.
     */
    fun checkCurBg(position: Int, curIndex: Int): Int {
        return getColorForResExt(
            if (curIndex == position)
                R.color.lj_bzpp_image_chart_title_color
            else
                R.color.translucent
        )
    }

    //流年流月内容信息
    fun getLiuMonthContentText(yue: BzPPLiuYue?): String {
        // Month content uses only tgdz, while year content below puts shiShen and tgdz on separate
        // lines before calling getTextHtoVExt.
        yue?.let {
            return getTextHtoVExt(it.tgdz)
        }
        return ""
    }

    /**
     * Keeps only the first character of liuYueMonth. A null month, an empty month or a null bean
     * returns "".
     */
    fun getLiuMonthTopText(yue: BzPPLiuYue?): String {
        yue?.let {
            it.liuYueMonth?.let { month ->
                if (month.isNotEmpty())
                    return month.substring(0, 1)
            }
        }
        return ""
    }

    fun getLiuYearContentText(nian: BzPPLiuNian?): String {
        nian?.let {
            return getTextHtoVExt("${it.shiShen}\n${it.tgdz}")
        }
        return ""
    }

    /**
     * The year and the age go on two lines. If either field is null, the Kotlin string template
     * writes it as the text null.
     */
    fun getLiuYearTopText(nian: BzPPLiuNian?): String {
        nian?.let {
            return "${it.liuNianYear}\n${it.age}"
        }
        return ""
    }
}
