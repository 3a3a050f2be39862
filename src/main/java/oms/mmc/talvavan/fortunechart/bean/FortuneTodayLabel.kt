package oms.mmc.talvavan.fortunechart.bean

import java.io.Serializable

/**
 * One label of today's fortune; nothing reads its parts yet.
 */
class FortuneTodayLabel : Serializable
