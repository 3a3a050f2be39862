/*
 * Payload with nullable accumulate and today entries, each carrying reward, time and times
 * strings.
 */
package oms.mmc.qifumainview.bean

data class DalteVelData(
    val accumulate: DalteVelAccumulate?,
    val today: DalteVelToday?
)
