/*
 * Callback with one method, which receives an Activity and a boolean named vertical.
 */
package ui.callback;

import android.app.Activity;

public interface LayoutParamsListener {
    void onGenerateLayoutParams(Activity activity, boolean vertical);
}
