/*
 * Nullable title and XzPPLoveSection list, both defaulting to null.
 */
package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

data class XzPPLoveChapter(
    val sections: List<XzPPLoveSection>? = null,
    val title: String? = null,
):Serializable
