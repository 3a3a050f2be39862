/*
 * Carries three upload result strings: resource id, thumbnail URL and full URL.
 */
package oms.mmc.fortunetelling.baselibrary.bean

import java.io.Serializable

data class UploadImageOssData(
    val res_id: String,
    val thumb_url: String,
    val url: String
) : Serializable
