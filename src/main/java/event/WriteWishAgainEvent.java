/*
 * Immutable payload holding the rewritten wish's name and content. The static send builds an
 * instance and posts both values on the default EventBus.
 */
package event;

import org.greenrobot.eventbus.EventBus;

/**
 * A wish was written again: its new name and content.
 */
public class WriteWishAgainEvent {

    private final String wishName;
    private final String content;

    public WriteWishAgainEvent(String wishName, String content) {
        this.wishName = wishName;
        this.content = content;
    }

    public String getWishName() {
        return wishName;
    }

    public String getContent() {
        return content;
    }

    public static void send(String wishName, String content) {
        EventBus.getDefault().post(new WriteWishAgainEvent(wishName, content));
    }
}
