// Stand-in for the SDK's licence/signature verification. It has no key and never passes: every
// check reports "not verified".
package verify;

import android.content.Context;

import almanac.Logger;

public class VerifyHelper {

    /**
     * This is the log tag under which asyncVerify writes its warning.
     */
    public static final String TAG = "VerifyHelper";

    /** Always false. */
    public static boolean verify(Context context) {
        return false;
    }

    /** Runs verify off the main thread and logs the result, which is always "not verified". */
    public static void asyncVerify(final Context context) {
        // Each call starts a new thread and returns before the check runs. The caller never
        // receives the result.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!verify(context)) {
                    // The warning goes through almanac.Logger under TAG, and it is written on
                    // every run because verify returns false.
                    Logger.w(TAG, "not verified");
                }
            }
        }).start();
    }
}
