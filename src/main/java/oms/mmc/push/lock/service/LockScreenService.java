/*
 * Owns one ScreenLockReceiver registered for screen off and on from onCreate until onDestroy, so
 * those events reach the lock logic only while this service is alive.
 */
package oms.mmc.push.lock.service;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import oms.mmc.push.lock.receiver.ScreenLockReceiver;

/**
 * Keeps the screen off/on receiver registered (those broadcasts reach only receivers registered at
 * runtime) for as long as the service runs.
 */
public class LockScreenService extends Service {

    private ScreenLockReceiver mReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        mReceiver = new ScreenLockReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        registerReceiver(mReceiver, filter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Sticky, so after the process is killed the system recreates the service, and onCreate
        // registers the receiver again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (mReceiver != null) {
            // Unregistering is required; a receiver left registered past onDestroy is reported as
            // leaked.
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
