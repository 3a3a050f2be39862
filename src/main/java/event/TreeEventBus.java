/*
 * Static-only wrapper that passes any event object to EventBusHelper.post; the private constructor
 * prevents instances.
 */
package event;

import app.elvevex.EventBusHelper;

/**
 * Hands the wish tree's data to whoever listens on the event bus (the top banner of the tree).
 */
public final class TreeEventBus {

    private TreeEventBus() {
    }

    public static void send(Object event) {
        EventBusHelper.post(event);
    }
}
