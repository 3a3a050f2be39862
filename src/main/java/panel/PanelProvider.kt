/*
 * Both values come back as plain ints, and nothing here checks them.
 */
package panel

/**
 * Gives a panel's trigger view id and its default height (PanelConfig).
 */
interface PanelProvider {
    fun getPanelTriggerId(): Int
    fun getTargetPanelDefaultHeight(): Int
}
