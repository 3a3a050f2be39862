// Stand-in for Firebase (com.google.firebase:firebase-common, not served here): only the members this project uses.
package com.google.firebase.events;

/** An event of a type, with its payload. */
public class Event<T> {
    private final Class<T> type;
    private final T payload;

    public Event(Class<T> type, T payload) {
        this.type = type;
        this.payload = payload;
    }

    public Class<T> getType() {
        return type;
    }

    public T getPayload() {
        return payload;
    }
}
