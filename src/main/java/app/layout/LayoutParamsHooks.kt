/*
 * Holds one process-wide listener slot, static for Java callers; null means no hook runs.
 */
package app.layout

import ui.callback.LayoutParamsListener

class LayoutParamsHooks {
    companion object {

        /**
         * 生成 LayoutParams 之前的回调
         */
        @JvmStatic
        var beforeGenerateLayoutParams: LayoutParamsListener? = null
    }
}
