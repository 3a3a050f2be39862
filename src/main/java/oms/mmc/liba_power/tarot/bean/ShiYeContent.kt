/*
 * Two mutable nullable strings, both null when constructed without arguments.
 */
package oms.mmc.liba_power.tarot.bean

data class ShiYeContent(var dec: String? = null,
                        var title: String? = null)
