/*
 * Preamble, chapters and finalChapter; each defaults to null, allowing no-argument construction.
 */
package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

data class XzPPLoveArticle(
    val chapters: List<XzPPLoveChapter>? = null,
    val finalChapter: XzPPLoveFinalChapter? = null,
    val preamble: XzPPLovePreamble? = null,
):Serializable
