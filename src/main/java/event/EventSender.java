/*
 * Immutable payload carrying only the chosen position; send builds one and posts it to the default
 * EventBus.
 */
package event;

import org.greenrobot.eventbus.EventBus;

/**
 * A wish plate was chosen in the plate bar: its position.
 */
public class EventSender {

    private final int position;

    public EventSender(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public static void send(int position) {
        EventBus.getDefault().post(new EventSender(position));
    }
}
