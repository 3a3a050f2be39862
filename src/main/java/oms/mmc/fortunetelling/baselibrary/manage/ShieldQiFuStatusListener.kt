/*
 * Callback interface with one method that carries the new shielding flag.
 */
package oms.mmc.fortunetelling.baselibrary.manage

/**
 * Told by ShieldManager when the prayer (QiFu) shielding state changes.
 */
interface ShieldQiFuStatusListener {
    fun shieldQiFuStatusChange(isShield: Boolean)
}
