/*
 * Builds the "$Logout" analytics event from custom key/value pairs in an insertion-ordered builder
 * map. build() calls the constructor directly, with no toast. The constructor copies the entries
 * into the event content and clears the map.
 */
package tracking.event;

import java.util.LinkedHashMap;
import java.util.Map;

import base.AbstractEvent;

public class LogoutEvent extends AbstractEvent {

    public LogoutEvent(LinkedHashMap<String, String> properties) {
        setEventName("$Logout");
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            putContent(entry.getKey(), entry.getValue());
        }
        // Clearing empties the builder's map, so properties from one build are not sent again.
        properties.clear();
    }

    public static class LogoutEventBuilder {

        public LinkedHashMap<String, String> properties;

        public LogoutEventBuilder() {
            properties = new LinkedHashMap<String, String>();
        }

        /**
         * 自定义属性
         */
        public LogoutEventBuilder putCustomProperty(String key, String value) {
            properties.put(key, value);
            return this;
        }

        /**
         * 构造一个LogoutEvent对象
         */
        public LogoutEvent build() {
            return new LogoutEvent(properties);
        }
    }
}
