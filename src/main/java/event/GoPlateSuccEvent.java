/*
 * Immutable boolean payload; the static send builds one and posts it to the default EventBus, so
 * any registered subscriber receives it.
 */
package event;

import org.greenrobot.eventbus.EventBus;

/**
 * A new wish plate was planted on the tree.
 */
public class GoPlateSuccEvent {

    private final boolean isGoPlateSucc;

    public GoPlateSuccEvent(boolean isGoPlateSucc) {
        this.isGoPlateSucc = isGoPlateSucc;
    }

    public boolean getIsGoPlateSucc() {
        return isGoPlateSucc;
    }

    public static void send(boolean isGoPlateSucc) {
        EventBus.getDefault().post(new GoPlateSuccEvent(isGoPlateSucc));
    }
}
