/*
 * Builds an analytics event named "$Regist" from a "$regist_way" value and custom properties held
 * in an insertion-ordered builder map. build() calls the constructor directly, with no toast. The
 * constructor copies the entries into the event content and clears the map.
 */
package tracking.event;

import java.util.LinkedHashMap;
import java.util.Map;

import base.AbstractEvent;

public class RegisterEvent extends AbstractEvent {
    public RegisterEvent(LinkedHashMap<String, String> properties) {
        setEventName("$Regist");
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            putContent(entry.getKey(), entry.getValue());
        }
        // Clearing the passed map empties the builder's map, so a reused builder starts with no
        // properties.
        properties.clear();
    }

    public static class RegisterEventBuilder {

        public LinkedHashMap<String, String> properties;

        public RegisterEventBuilder() {
            properties = new LinkedHashMap<String, String>();
        }

        /**
         * 注册方式
         */
        public RegisterEventBuilder putRegisterWay(String val) {
            // This is stored under "$regist_way", and a later custom property with the same key
            // overwrites it.
            properties.put("$regist_way", val);
            return this;
        }

        /**
         * 自定义属性
         */
        public RegisterEventBuilder putCustomProperty(String key, String value) {
            properties.put(key, value);
            return this;
        }

        /**
         * 构造一个RegisterEvent对象
         */
        public RegisterEvent build() {
            return new RegisterEvent(properties);
        }
    }
}
