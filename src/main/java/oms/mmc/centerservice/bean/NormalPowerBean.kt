package oms.mmc.centerservice.bean

/**
 * One entry of a benefit grid: its icon, its title and the id that the click handler routes by.
 */
data class NormalPowerBean(
    val icon: Int,
    val title: String,
    val id: Int = 0
) {
    // The grid routes a tapped entry by its id, so the click position is the id.
    val clickPosition: Int
        get() = id
}
