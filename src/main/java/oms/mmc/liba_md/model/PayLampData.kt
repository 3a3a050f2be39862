/*
 * Pairs a lamp id with its pay details and first-purchase flag; only list_id can be reassigned.
 */
package oms.mmc.liba_md.model

import java.io.Serializable

data class PayLampData(
        val lampId: String?, val lampDetailPay: LampDetailPay, val isFirstBuy: Boolean,var list_id:String?) : Serializable{
}
