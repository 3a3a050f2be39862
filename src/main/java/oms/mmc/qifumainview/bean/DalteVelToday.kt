/*
 * Holds the reward, time and times strings for the today part of DalteVelData.
 */
package oms.mmc.qifumainview.bean

data class DalteVelToday(
    val reward: String,
    val time: String,
    val times: String
)
