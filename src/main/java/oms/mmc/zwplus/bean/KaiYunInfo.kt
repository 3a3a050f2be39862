/*
 * Mutable bean whose three fields start null until set.
 */
package oms.mmc.zwplus.bean

/**
 * Luck advice for a chart: the star it is keyed to, a title and the advice text.
 */
class KaiYunInfo {
    var name: String? = null
    var title: String? = null
    var content: String? = null
}
