/*
 * Immutable payload carrying the list id as a string; the static send posts a new instance to the
 * default EventBus.
 */
package event;

import org.greenrobot.eventbus.EventBus;

/**
 * A wish was repaid (还愿).
 */
public class BackWishSuccEvent {

    private final String listId;

    public BackWishSuccEvent(String listId) {
        this.listId = listId;
    }

    public String getListId() {
        return listId;
    }

    public static void send(String listId) {
        EventBus.getDefault().post(new BackWishSuccEvent(listId));
    }
}
