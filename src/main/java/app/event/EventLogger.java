/*
 * Static wrappers that forward analytics events, with or without a value, to EventUtils; the
 * Context overloads take a context but pass only the event id and value on.
 */
package app.event;

import android.content.Context;

import oms.mmc.fortunetelling.baselibrary.util.EventUtils;

public class EventLogger {

    public static void onEvent(String eventId) {
        EventUtils.onEvent(eventId);
    }

    public static void onEvent(Context context, String eventId) {
        EventUtils.onEvent(eventId);

    }

    public static void onEvent(String eventId, String value) {
        EventUtils.onEvent(eventId, value);

    }

    public static void onEvent(Context context, String eventId, String value) {
        EventUtils.onEvent(eventId, value);

    }
}
