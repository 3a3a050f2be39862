// Stand-in for Firebase (com.google.firebase:firebase-common, not served here): only the members this project uses.
package com.google.firebase.events;

/** Publishes an event to the subscribers of its type. */
public interface Publisher {
    void publish(Event<?> event);
}
