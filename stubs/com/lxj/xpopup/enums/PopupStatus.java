// Stand-in for XPopup (not served here): only the members this project uses.
package com.lxj.xpopup.enums;

/** Showing while the popup is on screen, Dismiss otherwise. */
public enum PopupStatus {
    Showing,
    Dismiss
}
