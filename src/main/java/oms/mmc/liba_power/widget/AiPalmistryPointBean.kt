/*
 * Serializable list of child points, with a flag marking the group as drawn.
 */
package oms.mmc.liba_power.widget

import java.io.Serializable

data class AiPalmistryPointBean(var bean: List<AiPalmistryPointChildBean>, var isDraw: Boolean = false) : Serializable
