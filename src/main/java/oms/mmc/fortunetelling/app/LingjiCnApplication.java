/*
 * Application subclass that reports isGm as true and, only when isDebug is true, registers
 * LifeListenerHolder's UI lifecycle listener for every activity.
 */
package oms.mmc.fortunetelling.app;

import lifecycle.LifeListenerHolder;

import oms.mmc.fortunetelling.corelibrary.core.LingJiApplication;

public class LingjiCnApplication extends LingJiApplication {

    @Override
    public boolean isGm() {
        return true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (isDebug()) {
            registerActivityLifecycleCallbacks(LifeListenerHolder.INSTANCE.getUiLifeListener());

        }
    }

}
