/*
 * Names a module and carries its data as a nullable string.
 */
package oms.mmc.fortunetelling.baselibrary.bean

import java.io.Serializable

data class BaseIntentContent(val modulename: String?, val data: String?) : Serializable
