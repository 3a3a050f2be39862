/*
 * Single no-argument callback fired when a click happens.
 */
package dialog.callback;

public interface ClickListener {
    void onClick();
}
