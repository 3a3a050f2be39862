package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/**
 * 钱财运: the reply of /algorithm/zhanxing/caiyun.
 */
data class XzPPMoneyBean(
    val data: XzPPMoneyData? = null,
) : Serializable
