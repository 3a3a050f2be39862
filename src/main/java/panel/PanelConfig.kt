/*
 * Implements PanelProvider through lambdas stored by the one-argument methods and invoked on every
 * getter call; an unset provider yields -1 for the trigger id and 0 for the height.
 */
package panel

class PanelConfig : PanelProvider {

    @JvmField
    var panelTriggerIdProvider: (() -> Int)? = null
    @JvmField
    var targetPanelDefaultHeightProvider: (() -> Int)? = null

    override fun getPanelTriggerId() = panelTriggerIdProvider?.invoke() ?: -1

    override fun getTargetPanelDefaultHeight(): Int = targetPanelDefaultHeightProvider?.invoke() ?: 0

    /**
     * Stores the lambda instead of returning a value.
     */
    fun getPanelTriggerId(getPanelId: () -> Int) {
        panelTriggerIdProvider = getPanelId
    }

    fun getTargetPanelDefaultHeight(getPanelDefaultHeight: () -> Int) {
        targetPanelDefaultHeightProvider = getPanelDefaultHeight
    }

}
