/*
 * Wraps a response: integer code, optional message and a non-null upload payload.
 */
package oms.mmc.fortunetelling.baselibrary.bean

import java.io.Serializable

data class UploadImageOssBean(
    val `data`: UploadImageOssData,
    val code: Int,
    val msg: String?
) : Serializable
