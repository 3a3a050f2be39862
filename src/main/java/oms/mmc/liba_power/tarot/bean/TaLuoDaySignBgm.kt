/*
 * Describes the music entry attached to a daily sign, with every field kept as a String, including
 * id, sort and time. It is Serializable, like the beans that hold it.
 */
package oms.mmc.liba_power.tarot.bean

import java.io.Serializable

data class TaLuoDaySignBgm(val auth: String,
                           val bgm_url: String,
                           val id: String,
                           val img_url: String,
                           val sort: String,
                           val tag: String,
                           val time: String,
                           val title: String) : Serializable
