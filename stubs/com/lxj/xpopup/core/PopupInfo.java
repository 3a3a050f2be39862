// Stand-in for XPopup (not served here): only the members this project uses.
package com.lxj.xpopup.core;

/** Options XPopup.Builder hands to a popup. */
public class PopupInfo {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
}
