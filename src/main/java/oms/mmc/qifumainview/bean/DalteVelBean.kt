/*
 * Response wrapper that pairs code and msg strings with a nullable DalteVelData payload.
 */
package oms.mmc.qifumainview.bean

data class DalteVelBean(
    val code: String,
    val data: DalteVelData?,
    val msg: String
)
