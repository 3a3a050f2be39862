/*
 * Response wrapper with nullable code, payload and message; unlike the other beans here it is not
 * Serializable.
 */
package oms.mmc.fortunetelling.baselibrary.bean

data class UploadOssBean(
    val code: Int?,
    val data: OssData?,
    val msg: String?
)
