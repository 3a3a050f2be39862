/*
 * Serializable pair of names with a message and an optional nested JSON object. It converts from
 * and to JSONObject under the same four keys, so toJson output can be read back by toUserLabel.
 */
package oms.mmc.CalteTor.Bean;

import java.io.Serializable;

import almanac.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class UserLabel implements Serializable {

    private static final long serialVersionUID = -6640607331827615984L;

    public String userName;
    public String user2Name;
    public String message;
    public JSONObject otherMessage;


    /**
     * optString gives an empty string, not null, for a missing key. optJSONObject gives null when
     * otherMessage is absent or not an object. A null json argument throws inside the try, is
     * caught and logged, and an empty label is returned.
     */
    public static UserLabel toUserLabel(JSONObject json) {
        UserLabel userLabel = new UserLabel();
        try {
            userLabel.userName = json.optString("userName");
            userLabel.user2Name = json.optString("user2Name");
            userLabel.message = json.optString("message");
            userLabel.otherMessage = json.optJSONObject("otherMessage");
        } catch (Exception e) {
            Logger.e("Json to UserLabel err!");
        }
        return userLabel;
    }


    /**
     * Always returns the JSONObject; a put that throws is only logged, and the later keys are then
     * left out.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("userName", userName);
            json.put("user2Name", user2Name);
            json.put("message", message);
            json.put("otherMessage", otherMessage);
        } catch (JSONException e) {
            Logger.e("UserLabel to Json err!");
        }
        return json;
    }


    @Override
    public String toString() {
        return "UserLabel{" +
                "userName='" + userName + '\'' +
                ", user2Name='" + user2Name + '\'' +
                ", message='" + message + '\'' +
                ", otherMessage='" + otherMessage + '\'' +
                '}';
    }
}
