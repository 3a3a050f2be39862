/*
 * Abstract application base whose startup only defers to MMCApplication.
 */
package com.velviria.cangbaoge;

import oms.mmc.app.MMCApplication;

public abstract class CangbaogeApplication extends MMCApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
