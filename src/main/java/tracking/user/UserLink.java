/*
 * Builds the properties that link a device to an app user and sends them to TrackerSdk as one JSON
 * object. UserLinkBuilder collects the keyed values, build hands its map to a new UserLink, and
 * logConvertJson sends that map.
 */
package tracking.user;

import org.json.JSONObject;

import java.util.LinkedHashMap;

import analytics.log.TrackerSdk;

/**
 * Links the device the tracker knows to an app user (LogType.INFOLINK).
 */
public class UserLink {

    public final LinkedHashMap<String, String> properties;

    public UserLink(LinkedHashMap<String, String> properties) {
        // The map is copied and the caller's map is then cleared, so the builder is empty after
        // build and a reused builder starts from no properties.
        this.properties = new LinkedHashMap<>(properties);
        properties.clear();
    }

    public void logConvertJson() {
        TrackerSdk.getInstance().infoLink(new JSONObject(properties));
    }

    public static class UserLinkBuilder {
        public final LinkedHashMap<String, String> properties = new LinkedHashMap<>();

        /** APP用户ID */
        public UserLinkBuilder putAppUserId(String val) {
            properties.put("$app_userid", val);
            return this;
        }

        /** 用户手机 */
        public UserLinkBuilder putPhone(String val) {
            properties.put("$phone", val);
            return this;
        }

        public UserLink build() {
            return new UserLink(properties);
        }
    }
}
