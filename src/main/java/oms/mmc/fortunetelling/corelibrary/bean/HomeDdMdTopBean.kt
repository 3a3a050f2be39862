/*
 * Serializable holders for that top row. Every field is nullable and defaults to null, so an
 * absent key leaves the field null rather than failing.
 */
package oms.mmc.fortunetelling.corelibrary.bean

import java.io.Serializable

/**
 * The recommended blessings ("fu") and lamps ("deng") shown at the top of the home page
 * (PlusNetManager.requestBottomData("fudengtuijian")).
 */
data class HomeDdMdTopBean(
    var data: List<HomeDdMdTopBeanData>? = null
) : Serializable

data class HomeDdMdTopBeanData(
    var tag: String? = null,
    var icon: String? = null,
    var title: String? = null,
    var desc: String? = null,
    var action: String? = null
) : Serializable
