/*
 * Brings a LifecycleCallback up to the lifecycle state recorded by a SupportCallbackFragment. It
 * calls onCreate, onStart, onResume, onStop and onDestroy in that order for each stage the state
 * has reached.
 */
package api.connection;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class FragmentLifecycleRunnable implements Runnable {
    public final LifecycleCallback callback;
    public final String key;
    public final SupportCallbackFragment fragment;

    public FragmentLifecycleRunnable(SupportCallbackFragment fragment, LifecycleCallback lifecycleCallback, String str) {
        this.fragment = fragment;
        this.callback = lifecycleCallback;
        this.key = str;
    }

    @Override
    public final void run() {
        if (SupportCallbackFragment.getLifecycleState(this.fragment) > 0) {
            // onCreate gets the Bundle saved under key, or null if the fragment has no saved
            // state.
            this.callback.onCreate(SupportCallbackFragment.getSavedState(this.fragment) != null ? SupportCallbackFragment.getSavedState(this.fragment).getBundle(this.key) : null);
        }
        if (SupportCallbackFragment.getLifecycleState(this.fragment) >= 2) {
            this.callback.onStart();
        }
        if (SupportCallbackFragment.getLifecycleState(this.fragment) >= 3) {
            this.callback.onResume();
        }
        if (SupportCallbackFragment.getLifecycleState(this.fragment) >= 4) {
            // For example, state 4 runs onCreate through onStop but not onDestroy; the state is
            // re-read before every step.
            this.callback.onStop();
        }
        if (SupportCallbackFragment.getLifecycleState(this.fragment) >= 5) {
            this.callback.onDestroy();
        }
    }
}
