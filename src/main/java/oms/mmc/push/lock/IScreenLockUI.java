/*
 * A contract a lock-screen page exposes so that controllers can read its Bundle, window and
 * activity, or close it.
 */
package oms.mmc.push.lock;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

public interface IScreenLockUI {
    void forceFinish();

    Bundle getBundle();

    Activity getActivity();

    Window getWindow();
    
    void onScrollFinish();
}
