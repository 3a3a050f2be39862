/*
 * Wraps a nullable list of MainBottomTabBean that has no default.
 */
package oms.mmc.fortunetelling.corelibrary.bean

import java.io.Serializable

data class MainBottomTabOnlineBean(
    val list: List<MainBottomTabBean>?
):Serializable
