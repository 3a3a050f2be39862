/*
 * Wraps a response whose code is a string and whose payload may be null.
 */
package oms.mmc.fortunetelling.baselibrary.bean

import java.io.Serializable

data class UploadImageYQWBean(
        val code: String,
        val data: UploadImageYQWData?,
        val msg: String
):Serializable
