/*
 * Generic response wrapper that other response types extend, holding a status code, message,
 * payload and tips behind read-only getters.
 */
package oms.mmc.fortunetelling.baselibrary.bean

import java.io.Serializable
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt

/**
 *  接口都繼承this
 */
open class BaseDataBean<T> : Serializable {

    private var code: String? = null
    private var msg: String? = null
    private var data: T? = null
    private var tips: String? = null

    /**
     * Success means code is "200" or "0"; null or any other value fails.
     */
    fun httpCodeCheck(): Boolean {
        return code == "200" || code == "0"
    }

    /**
     * Prefers tips, then msg, and falls back to a library string when both are null or empty.
     */
    fun getError(): String? {
        return when {
            !tips.isNullOrEmpty() -> {
                tips
            }
            !msg.isNullOrEmpty() -> {
                msg
            }
            else -> {
                getStringForResExt(R.string.lingji_data_error)
            }
        }
    }

    fun getData(): T? {
        return data
    }

    fun getCode(): String? {
        return code
    }

    fun getMsg(): String? {
        return msg
    }

    fun getTips(): String? {
        return tips
    }
}
