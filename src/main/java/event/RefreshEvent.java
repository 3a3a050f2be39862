/*
 * Event with no fields; send posts a new instance to the default EventBus.
 */
package event;

import org.greenrobot.eventbus.EventBus;

/**
 * The wish plates stored on the device were replaced; screens showing them read them again.
 */
public class RefreshEvent {

    public static void send() {
        EventBus.getDefault().post(new RefreshEvent());
    }
}
