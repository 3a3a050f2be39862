/*
 * Builds the "$EditProfile" analytics event from custom key/value pairs held in an
 * insertion-ordered builder map. Unlike builders that show a toast, build() goes straight to the
 * constructor. The constructor copies the entries into the event content and clears the map.
 */
package tracking.event;

import java.util.LinkedHashMap;
import java.util.Map;

import base.AbstractEvent;

/**
 * @description 修改个人信息
 */
public class EditProfileEvent extends AbstractEvent {

    public EditProfileEvent(LinkedHashMap<String, String> properties) {
        setEventName("$EditProfile");
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            putContent(entry.getKey(), entry.getValue());
        }
        // Clearing the passed map also empties the builder's map, so a reused builder starts
        // fresh.
        properties.clear();
    }

    public static class EditProfileEventBuilder {

        public LinkedHashMap<String, String> properties;

        public EditProfileEventBuilder() {
            properties = new LinkedHashMap<String, String>();
        }

        /**
         * 自定义属性
         */
        public EditProfileEventBuilder putCustomProperty(String key, String value) {
            properties.put(key, value);
            return this;
        }

        /**
         * 构造一个EditProfileEvent对象
         */
        public EditProfileEvent build() {
            // No toast check happens here, so no global context or setting is consulted.
            return new EditProfileEvent(properties);
        }
    }
}
