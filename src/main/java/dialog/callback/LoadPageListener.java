/*
 * Single no-argument callback fired to trigger loading a page.
 */
package dialog.callback;

public interface LoadPageListener {
    void onLoadPage();
}
