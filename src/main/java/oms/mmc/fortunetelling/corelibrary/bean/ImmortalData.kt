package oms.mmc.fortunetelling.corelibrary.bean

/**
 * Pairs two Int values, titlePic and picture, with a String id.
 */
data class ImmortalData(val titlePic: Int, val picture: Int, val id: String)
