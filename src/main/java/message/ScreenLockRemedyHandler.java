/*
 * Three callbacks, each given a Context and the notice text as a raw string. Two share their names
 * and signatures with LaunchMessageHandler's.
 */
package message;

import android.content.Context;

/**
 * Keeps a screen-lock notice from a push message or from the local notification config.
 */
public interface ScreenLockRemedyHandler {

    void onRemedyScreenLock(Context context, String content);

    void openInnerMoudleWithScreenLock(Context context, String noticeContent);

    void openUrlWithScreenLock(Context context, String noticeContent);
}
