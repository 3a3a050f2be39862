package oms.mmc.liba_power.ai.type

import androidx.annotation.StringRes
import oms.mmc.liba_power.R

/**
 * The AI reports: three palm reports, then three face reports. The ordinal is the code that the
 * router and the history record use, so the order stays.
 */
enum class ReportType(@StringRes val title: Int) {
    PalmistryShape(R.string.lj_ai_type_palmistry_shape),
    PalmistryFinger(R.string.lj_ai_type_palmistry_finger),
    PalmistryVeins(R.string.lj_ai_type_palmistry_veins),
    Face(R.string.lj_ai_type_face),
    FaceSenses(R.string.lj_ai_type_face_senses),
    Resultant(R.string.lj_ai_type_resultant),
}
