/*
 * Reports device ids through a callback. getDeviceIds ignores the context and, when a callback was
 * given, calls OnIdsAvalid at once with the fixed text "support: false". With a null callback it
 * does nothing.
 */
package miit;

import android.content.Context;

/**
 * Reads the device ids (OAID, VAID, AAID) from the MSA SDK that MiitInit starts and hands them to
 * the callback as one text. The SDK's stand-in provides no ids, so the text says they are not
 * supported.
 */
public class DeviceIdsFetcher {

    public interface IdsCallback {
        void OnIdsAvalid(String ids);
    }

    public final IdsCallback callback;

    public DeviceIdsFetcher(IdsCallback callback) {
        this.callback = callback;
    }

    public void getDeviceIds(Context context) {
        if (callback != null) {
            callback.OnIdsAvalid("support: false");
        }
    }
}
