// Stand-in for the pay SDK's order resend service. The SDK's queue of unsent orders is not served
// in this build, so a started service finds nothing to send and stops.
package oms.mmc.pay.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class SaveOrderService extends Service {

    /** Starts the service; a refused start (e.g. from the background) is ignored. */
    public static void start(Context context) {
        // A null context is dropped without starting anything.
        if (context == null) {
            return;
        }
        try {
            // startService can throw IllegalStateException when the app may not start services,
            // for example from the background on newer Android; the catch below only logs it.
            context.startService(new Intent(context, SaveOrderService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // stopSelf(startId) stops the service only if no newer start arrived meanwhile, and
        // START_NOT_STICKY keeps the system from recreating it after a kill.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
