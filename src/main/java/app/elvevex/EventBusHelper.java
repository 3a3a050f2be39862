/*
 * Wraps the default EventBus so that registering an already registered object, or unregistering
 * one that isn't, does nothing, and posting null is silently ignored.
 */
package app.elvevex;

import org.greenrobot.eventbus.EventBus;

public class EventBusHelper {

    public static synchronized void unregister(Object object) {
        if (EventBus.getDefault().isRegistered(object)) {
            EventBus.getDefault().unregister(object);
        }
    }

    public static void register(Object object) {
        if (!EventBus.getDefault().isRegistered(object)) {
            EventBus.getDefault().register(object);
        }
    }

    public static void post(Object object) {
        if (object == null) {
            return;
        }
        EventBus.getDefault().post(object);
    }

}
