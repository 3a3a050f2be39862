/*
 * The builder collects profile properties under fixed "$" keys or custom keys, and build passes
 * them to a UserInfo. logConvertJson turns them into a JSONObject and sends it through TrackerSdk,
 * as info or infoUpdate according to logType.
 */
package tracking.user;

import com.velviria.lamandys.liba_datapick.enums.LogType;

import org.json.JSONObject;

import java.util.LinkedHashMap;

import analytics.log.TrackerSdk;

/**
 * A user profile log: added (LogType.INFO) or updated (LogType.INFOUPDATE).
 */
public class UserInfo {

    public final LogType logType;
    public final LinkedHashMap<String, String> properties;

    public UserInfo(LogType logType, LinkedHashMap<String, String> properties) {
        this.logType = logType;
        // The map is copied and the passed one cleared, so UserInfo keeps its own properties and a
        // builder reused after build starts empty.
        this.properties = new LinkedHashMap<>(properties);
        properties.clear();
    }

    public void logConvertJson() {
        JSONObject data = new JSONObject(properties);
        // Only INFOUPDATE goes to infoUpdate; INFO and any other log type go to info.
        if (logType == LogType.INFOUPDATE) {
            TrackerSdk.getInstance().infoUpdate(data);
        } else {
            TrackerSdk.getInstance().info(data);
        }
    }

    public static class UserInfoBuilder {
        public final LogType logType;
        public final LinkedHashMap<String, String> properties = new LinkedHashMap<>();

        public UserInfoBuilder(LogType logType) {
            this.logType = logType;
        }

        /** APP用户ID */
        public UserInfoBuilder putAppUserId(String val) {
            // Putting a key twice keeps the last value; the same applies to every put method
            // below.
            properties.put("$app_userid", val);
            return this;
        }

        /** 用户出生日期 */
        public UserInfoBuilder putUserBirthday(String val) {
            properties.put("$birthday", val);
            return this;
        }

        /** APP用户昵称 */
        public UserInfoBuilder putUserAlias(String val) {
            properties.put("$alias", val);
            return this;
        }

        /** APP用户名 */
        public UserInfoBuilder putUserName(String val) {
            properties.put("$name", val);
            return this;
        }

        /** 用户性别 */
        public UserInfoBuilder putUserGender(String val) {
            properties.put("$gender", val);
            return this;
        }

        /** 用户邮箱 */
        public UserInfoBuilder putUserMail(String val) {
            properties.put("$email", val);
            return this;
        }

        /** 用户婚姻状况 */
        public UserInfoBuilder putMaritalStatus(String val) {
            properties.put("$marital_status", val);
            return this;
        }

        /** 用户职业状况 */
        public UserInfoBuilder putWorkStatus(String val) {
            properties.put("$work_status", val);
            return this;
        }

        /** 用户手机号码 */
        public UserInfoBuilder putPhoneNumber(String val) {
            properties.put("$phone_number", val);
            return this;
        }

        /** 友盟推送token，有它时才填推送品牌 */
        public UserInfoBuilder putUserTokenUmeng(String val) {
            properties.put("$token_phone", val);
            return this;
        }

        /** 自定义属性 */
        public UserInfoBuilder putCustomProperty(String key, String value) {
            // Any key is accepted, including one of the "$" keys above, whose value it then
            // overwrites.
            properties.put(key, value);
            return this;
        }

        public UserInfo build() {
            // Passes the builder's own map, which the UserInfo constructor empties after copying.
            return new UserInfo(logType, properties);
        }
    }
}
