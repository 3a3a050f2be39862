// Stand-in for PanelSwitchHelper's panel view interface (com.effective.android.panel, not served here).
package com.effective.android.panel.view.panel

interface IPanelView {
    val isShowing: Boolean
}
