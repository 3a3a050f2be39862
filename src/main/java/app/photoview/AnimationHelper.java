/*
 * Runs a Runnable on the view's next animation frame; postOnAnimation forwards to the compat
 * method, which calls View.postOnAnimation directly.
 */
package app.photoview;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

public class AnimationHelper {

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static void postOnAnimationCompat(View view, Runnable runnable) {
        // View.postOnAnimation 在 Android 4.1 时系统才有
        view.postOnAnimation(runnable);
    }

    public static void postOnAnimation(View view, Runnable runnable) {
        postOnAnimationCompat(view, runnable);
    }

}
