package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * The reading of one year (liu nian), as the backend sends it; every part may be missing.
 */
data class YearPlugBean(
    val zongShu: YearPlugBeanDecStr? = null,
    val shenSha: YearPlugBeanDecStr? = null,
    val mingCiJieShi: YearPlugBeanDecList? = null,
    val zongYun: YearPlugZongYun? = null,
    val liuNianJiaJuBuJu: YearPlugBeanDecList? = null,
    val baZiFenXi: YearPlugBaZiFenXi? = null,
    val caiYun: YearPlugDecStrList? = null,
    val shiYe: YearPlugDecStrList? = null,
    val ganQingSingle: YearPlugZongYun? = null
) : Serializable
