package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * Both fields are nullable, so a missing title or list has to be handled by whoever reads it;
 * Serializable lets it go into a Bundle.
 */
data class YearPlugZongYun(  val title: String?,
                            val dec:    List<YearPlugBeanDecList>?) : Serializable
