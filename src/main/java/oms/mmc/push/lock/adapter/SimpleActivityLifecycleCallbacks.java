/*
 * Implements all seven ActivityLifecycleCallbacks methods with empty bodies; a subclass needs no
 * super calls, and registering an instance directly observes nothing.
 */
package oms.mmc.push.lock.adapter;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Adapter for ActivityLifecycleCallbacks: every callback does nothing, so a user overrides only
 * the ones it needs.
 */
public class SimpleActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Runs for every activity of the process once the callbacks are registered with the
     * Application.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
