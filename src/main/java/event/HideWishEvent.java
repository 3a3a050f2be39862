/*
 * Immutable payload holding only the refresh flag, read through getIsRefrsh; send posts a new
 * instance to the default EventBus.
 */
package event;

import org.greenrobot.eventbus.EventBus;

/**
 * A wish plate was hidden, hung again or taken down: the wish tree reloads when isRefresh.
 */
public class HideWishEvent {

    private final boolean isRefresh;

    public HideWishEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean getIsRefrsh() {
        return isRefresh;
    }

    public static void send(boolean isRefresh) {
        EventBus.getDefault().post(new HideWishEvent(isRefresh));
    }
}
