/*
 * Serializable tab entry whose title and icon URLs can be reassigned.
 */
package oms.mmc.fortunetelling.corelibrary.bean

import java.io.Serializable

data class MainBottomTabBean(
    var title: String,
    var normalIconUrl: String,
    var checkIconUrl: String,
    val defaultNormalIcon: Int? = 0,
    val defaultCheckIcon: Int? = 0
):Serializable
