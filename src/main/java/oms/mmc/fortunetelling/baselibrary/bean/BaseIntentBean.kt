/*
 * Pairs an action string with typed content; both may be null.
 */
package oms.mmc.fortunetelling.baselibrary.bean

import java.io.Serializable

data class BaseIntentBean<T>(val action: String?, val actioncontent: T?) : Serializable
