/*
 * Gson-mapped switch plus an optional BCData list; isClickIntercept is true only when
 * clickIntercept equals 0, so 1 gives false.
 */
package oms.mmc.repository.dto.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BCTimingModel(
    //开关
    @SerializedName("click_intercept")
    var clickIntercept: Int,
    var list: MutableList<BCData>?
) : Serializable {
    val isClickIntercept: Boolean
        get() = clickIntercept == 0
}
