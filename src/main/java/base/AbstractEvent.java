/*
 * A subclass sets the name and puts properties, then calls logConvertJson, which wraps the
 * property map in a JSONObject and passes it with the name to TrackerSdk.
 */
package base;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

import analytics.log.TrackerSdk;

/**
 * A tracked event: its name and its properties in the order they were put. logConvertJson hands
 * it to the tracker as a track log.
 */
public abstract class AbstractEvent {

    private String eventName;
    /**
     * Putting a key again replaces its value but keeps its first position, and getContentMap hands
     * out this same map.
     */
    private final LinkedHashMap<String, String> contentMap = new LinkedHashMap<>();

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void putContent(String key, String value) {
        contentMap.put(key, value);
    }

    public Map<String, String> getContentMap() {
        return contentMap;
    }

    public void logConvertJson() {
        TrackerSdk.getInstance().track(getEventName(), new JSONObject(getContentMap()));
    }
}
