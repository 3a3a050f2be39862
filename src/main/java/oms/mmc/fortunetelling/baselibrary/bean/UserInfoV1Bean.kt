/*
 * Gson-mapped response holding mutable nullable code, payload and message, all defaulting to null.
 */
package oms.mmc.fortunetelling.baselibrary.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserInfoV1Bean(
    @SerializedName("code")
    var code: Int? = null,
    @SerializedName("data")
    var `data`: Data? = null,
    @SerializedName("msg")
    var msg: String? = null,
): Serializable
