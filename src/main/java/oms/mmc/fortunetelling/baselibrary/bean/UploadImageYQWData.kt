/*
 * Carries four upload result strings: image id, image URL, resource id and thumbnail URL.
 */
package oms.mmc.fortunetelling.baselibrary.bean

import java.io.Serializable

data class UploadImageYQWData(
        val image_id: String,
        val image_url: String,
        val res_id: String,
        val thumb_url: String
):Serializable
