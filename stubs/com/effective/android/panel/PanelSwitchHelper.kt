// Stand-in for PanelSwitchHelper (com.effective.android.panel, not served here): only the members this project uses.
// It shows and hides the soft keyboard for the focused view; it has no panels of its own.
package com.effective.android.panel

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.effective.android.panel.view.panel.IPanelView

class PanelSwitchHelper private constructor(
    private val activity: Activity,
    private val keyboardListeners: List<OnKeyboardStateListenerBuilder>,
    private val panelListeners: List<OnPanelChangeListenerBuilder>
) {
    private var keyboardShowing = false

    fun isKeyboardState(): Boolean = keyboardShowing

    /** There are no panels here, so a panel is never showing. */
    fun isPanelState(): Boolean = false

    fun toKeyboardState(async: Boolean = false) {
        val focus: View = activity.currentFocus ?: return
        focus.requestFocus()
        imm()?.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT)
        setKeyboard(true)
        panelListeners.forEach { it.keyboard?.invoke() }
    }

    /** Hides the keyboard (and any panel). */
    fun resetState() {
        activity.currentFocus?.let { imm()?.hideSoftInputFromWindow(it.windowToken, 0) }
        setKeyboard(false)
        panelListeners.forEach { it.none?.invoke() }
    }

    private fun setKeyboard(showing: Boolean) {
        if (keyboardShowing == showing) return
        keyboardShowing = showing
        // Height is always 0 here, while the library passes the measured keyboard height; the
        // state changes only through these calls, not when the user opens or closes the keyboard.
        keyboardListeners.forEach { it.keyboardChange?.invoke(showing, 0) }
    }

    private fun imm(): InputMethodManager? =
        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

    class Builder(private val activity: Activity) {
        private val keyboardListeners = ArrayList<OnKeyboardStateListenerBuilder>()
        private val panelListeners = ArrayList<OnPanelChangeListenerBuilder>()
        private var scrollOutside = true
        private var log = false

        fun addKeyboardStateListener(function: OnKeyboardStateListenerBuilder.() -> Unit): Builder {
            keyboardListeners.add(OnKeyboardStateListenerBuilder().also(function))
            return this
        }

        fun addPanelChangeListener(function: OnPanelChangeListenerBuilder.() -> Unit): Builder {
            panelListeners.add(OnPanelChangeListenerBuilder().also(function))
            return this
        }

        fun contentScrollOutsideEnable(enable: Boolean): Builder {
            scrollOutside = enable
            return this
        }

        fun logTrack(log: Boolean): Builder {
            this.log = log
            return this
        }

        @JvmOverloads
        fun build(showKeyboard: Boolean = false): PanelSwitchHelper {
            val helper = PanelSwitchHelper(activity, keyboardListeners, panelListeners)
            if (showKeyboard) helper.toKeyboardState()
            return helper
        }
    }

    class OnKeyboardStateListenerBuilder {
        internal var keyboardChange: ((visible: Boolean, height: Int) -> Unit)? = null

        fun onKeyboardChange(onKeyboardChange: (visible: Boolean, height: Int) -> Unit) {
            keyboardChange = onKeyboardChange
        }
    }

    class OnPanelChangeListenerBuilder {
        internal var keyboard: (() -> Unit)? = null
        internal var none: (() -> Unit)? = null
        /**
         * Stored but never invoked here, since no panel ever shows.
         */
        internal var panel: ((IPanelView?) -> Unit)? = null

        fun onKeyboard(onKeyboard: () -> Unit) {
            keyboard = onKeyboard
        }

        fun onNone(onNone: () -> Unit) {
            none = onNone
        }

        fun onPanel(onPanel: (panel: IPanelView?) -> Unit) {
            panel = onPanel
        }
    }
}
