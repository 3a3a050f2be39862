/*
 * Declares a single callback whose returned Activity class is the one watched for closing.
 */
package oms.mmc.push.lock.handler;

import android.app.Activity;

/**
 * Tells the screen-lock module which activity closes last: when it is destroyed, the app's
 * screen-lock flag is restored (see ScreenLockAgent.init).
 */
public interface IActivityObserver {

    Class<? extends Activity> onRegisterLastCloseActivityClass();
}
