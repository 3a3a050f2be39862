/*
 * Immutable data holder for a content string, a name and a tag.
 */
package oms.mmc.liba_power.tarot.bean

data class YunShiPai(val content: String, val name: String, val tag: String)
