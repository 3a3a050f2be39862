/*
 * Nullable tag paired with a nullable list of dec strings, Serializable.
 */
package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

data class XzPPFortunePrimaryKeyDay(val dec: List<String>?, val tag: String?):Serializable
