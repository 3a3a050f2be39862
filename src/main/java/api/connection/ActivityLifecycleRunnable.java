/*
 * Replays a LifecycleCallback's lifecycle methods in order, up to the stage given by zzb.a on the
 * stored fragment. The onCreate call receives the Bundle stored under key in zzb.b's result, or
 * null when that result is null.
 */
package api.connection;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.zzb;

public final class ActivityLifecycleRunnable implements Runnable {
    public final LifecycleCallback callback;
    public final String key;
    public final zzb fragment;

    public ActivityLifecycleRunnable(zzb fragment, LifecycleCallback lifecycleCallback, String str) {
        this.fragment = fragment;
        this.callback = lifecycleCallback;
        this.key = str;
    }

    @Override
    public final void run() {
        // Each check re-reads zzb.a and the thresholds are cumulative, so a value of 3 yields
        // onCreate, onStart and onResume, while 0 or less calls nothing.
        if (zzb.a(this.fragment) > 0) {
            this.callback.onCreate(zzb.b(this.fragment) != null ? zzb.b(this.fragment).getBundle(this.key) : null);
        }
        if (zzb.a(this.fragment) >= 2) {
            this.callback.onStart();
        }
        if (zzb.a(this.fragment) >= 3) {
            this.callback.onResume();
        }
        if (zzb.a(this.fragment) >= 4) {
            this.callback.onStop();
        }
        if (zzb.a(this.fragment) >= 5) {
            this.callback.onDestroy();
        }
    }
}
