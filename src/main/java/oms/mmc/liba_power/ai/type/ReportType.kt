/*
 * Pairs each report with its title resource and a freeType code; only PalmistryShape and Face have
 * freeType 0.
 */
package oms.mmc.liba_power.ai.type

import androidx.annotation.StringRes
import oms.mmc.liba_power.R

/**
 * The AI reports: three palm reports, then three face reports. The ordinal is the code that the
 * router and the history record use, so the order stays. freeType 0: free for all; 1: free for VIP,
 * else paid (ServicePayHelper).
 */
enum class ReportType(@StringRes val title: Int, val freeType: Int) {
    PalmistryShape(R.string.lj_ai_type_palmistry_shape, 0),
    PalmistryFinger(R.string.lj_ai_type_palmistry_finger, 1),
    PalmistryVeins(R.string.lj_ai_type_palmistry_veins, 1),
    /**
     * Ordinal 3, the first face report, so ReportType.values()[3] gives it back.
     */
    Face(R.string.lj_ai_type_face, 0),
    FaceSenses(R.string.lj_ai_type_face_senses, 1),
    Resultant(R.string.lj_ai_type_resultant, 1),
}
