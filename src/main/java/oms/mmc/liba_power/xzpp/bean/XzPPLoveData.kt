/*
 * Bundles article, starPan and userInfo; each defaults to null when absent.
 */
package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

data class XzPPLoveData(
    val article: XzPPLoveArticle? = null,
    val starPan: XzPPLoveStarPan? = null,
    val userInfo: XzPPLoveUserInfo? = null,
):Serializable
