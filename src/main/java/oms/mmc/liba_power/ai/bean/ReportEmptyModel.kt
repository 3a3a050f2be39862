/*
 * The constructor takes plain parameters and copies them into the fields type, icon and intro, so
 * readers use those field names, while title is kept as given.
 */
package oms.mmc.liba_power.ai.bean

import androidx.annotation.DrawableRes
import oms.mmc.liba_power.ai.type.ReportType

/**
 * A placeholder card for a report not made yet: its picture, title and introduction.
 */
class ReportEmptyModel(
    reportType: ReportType,
    @DrawableRes image: Int,
    val title: String,
    description: String
) {
    val type: ReportType = reportType
    val icon: Int = image
    val intro: String = description
}
