/*
 * Holds the reward, time and times strings for the accumulate part of DalteVelData.
 */
package oms.mmc.qifumainview.bean

data class DalteVelAccumulate(
    val reward: String,
    val time: String,
    val times: String
)
