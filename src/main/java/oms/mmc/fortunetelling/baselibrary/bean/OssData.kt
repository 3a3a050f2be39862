/*
 * Wraps one nullable id; equality and hashing compare only it.
 */
package oms.mmc.fortunetelling.baselibrary.bean

data class OssData(
    val id:String?
)
