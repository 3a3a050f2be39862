/*
 * Builds the "$Login" analytics event from a login-way value and custom properties held in an
 * insertion-ordered builder map. build() passes the map straight to the constructor, with no
 * toast. The constructor copies the entries into the event content and clears the map.
 */
package tracking.event;

import java.util.LinkedHashMap;
import java.util.Map;

import base.AbstractEvent;

public class LoginEvent extends AbstractEvent {

    public LoginEvent(LinkedHashMap<String, String> properties) {
        setEventName("$Login");
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            putContent(entry.getKey(), entry.getValue());
        }
        // The builder's map is emptied here, so a reused builder starts with no properties.
        properties.clear();
    }

    public static class LoginEventBuilder {

        public LinkedHashMap<String, String> properties;

        public LoginEventBuilder() {
            properties = new LinkedHashMap<String, String>();
        }

        /**
         * 登录方式
         */
        public LoginEventBuilder putLoginWay(String val) {
            // A later putCustomProperty with key "$login_way" overwrites this value but keeps its
            // position.
            properties.put("$login_way", val);
            return this;
        }

        /**
         * 自定义属性
         */
        public LoginEventBuilder putCustomProperty(String key, String value) {
            properties.put(key, value);
            return this;
        }

        /**
         * 构造一个LoginEvent对象
         */
        public LoginEvent build() {
            return new LoginEvent(properties);
        }
    }
}
