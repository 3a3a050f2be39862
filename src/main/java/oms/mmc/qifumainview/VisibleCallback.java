/*
 * A single-method callback that reports a visibility change as a boolean.
 */
package oms.mmc.qifumainview;

public interface VisibleCallback {
    void onVisible(boolean isVisible);
}
