/*
 * Creates the version registry lazily and makes sure it exists from onCreate onward, through
 * initPayManager. Subclasses override initPayManager and register on the registry that
 * getMMCVersionHelper returns.
 */
package oms.mmc.app;

import android.app.Application;

import app.version.VersionManagerRegistry;

/**
 * Base application of the MMC modules. It holds the version helper, where the app registers the
 * classes that run its pay and main-screen versions (see VersionManagerRegistry).
 */
public class MMCApplication extends Application {

    private VersionManagerRegistry mmcVersionHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate, so the base Application setup is done before any subclass
        // registers.
        initPayManager();
    }

    public VersionManagerRegistry getMMCVersionHelper() {
        // The first call, wherever it comes from, creates the registry; later calls return the
        // same instance.
        if (mmcVersionHelper == null) {
            mmcVersionHelper = new VersionManagerRegistry();
        }
        return mmcVersionHelper;
    }

    /**
     * Registers the pay version class on the version helper. Nothing is registered here;
     * subclasses call super and then set theirs.
     */
    public void initPayManager() {
        getMMCVersionHelper();
    }
}
