/*
 * Immutable payload with a numeric list id; the static send posts it to the default EventBus.
 */
package event;

import org.greenrobot.eventbus.EventBus;

/**
 * A wish was blessed (点赞); the screens listing it mark it liked.
 */
public class WishLikeEvent {

    private final long listId;

    public WishLikeEvent(long listId) {
        this.listId = listId;
    }

    public long getListId() {
        return listId;
    }

    public static void send(long listId) {
        EventBus.getDefault().post(new WishLikeEvent(listId));
    }
}
