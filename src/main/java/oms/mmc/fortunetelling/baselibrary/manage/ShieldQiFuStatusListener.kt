package oms.mmc.fortunetelling.baselibrary.manage

/**
 * Told by ShieldManager when the shielding of the pray (QiFu) entries changes.
 */
interface ShieldQiFuStatusListener {
    fun shieldQiFuStatusChange(isShield: Boolean)
}
