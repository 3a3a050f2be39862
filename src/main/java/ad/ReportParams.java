/*
 * Gathers the fields of a request report and turns them into a JSONObject that has only the values
 * that are set; null or empty strings are left out.
 */
package ad;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportParams {

    public String pluginid; // plugin的相关标识
    public String udid; // 用户的标识
    public String deviceid; // 用户使用的设备标识
    public String umid; // 友盟标识
    public String devicetoken; //推送时使用的唯一标识
    public String version; // 插件的版本
    public String module; // 用户请求的模块
    public String extra; // 相应的附加参数
    public String language; // 语言类型
    public String area; // 地区 比如中国为cn
    public String system; // android 还是 ios
    /**
     * Being an int, it is always written by toJson, as "0" when unset.
     */
    public int platform;
    public String channel; // 应用的相关渠道
    public String timezone; // 当前默认的时区
    public String netstatus; // 当前的网络状况
    public String ipAddress; // 当前用户的外网ip。

    /**
     * Does nothing for a null object or an empty name or value, so an absent field leaves no key
     * at all.
     */
    public static void putIfNotEmpty(JSONObject obj, String paramName, String paramValue) throws
                                                                                           JSONException {
        if (obj != null) {
            if (TextUtils.isEmpty(paramName)) return;
            if (TextUtils.isEmpty(paramValue)) return;
            obj.put(paramName, paramValue);
        }
    }

    /**
     * Returns null if a put throws JSONException. A null argument throws NullPointerException,
     * which is not caught.
     */
    public static JSONObject toJson(ReportParams object) {
        try {
            JSONObject obj = new JSONObject();
            putIfNotEmpty(obj, "pluginid", object.pluginid);
            putIfNotEmpty(obj, "udid", object.udid);
            putIfNotEmpty(obj, "deviceid", object.deviceid);
            putIfNotEmpty(obj, "umid", object.umid);
            putIfNotEmpty(obj, "devicetoken", object.devicetoken);
            putIfNotEmpty(obj, "version", object.version);
            putIfNotEmpty(obj, "module", object.module);
            putIfNotEmpty(obj, "language", object.language);
            putIfNotEmpty(obj, "area", object.area);
            putIfNotEmpty(obj, "system", object.system);
            putIfNotEmpty(obj, "platform", String.valueOf(object.platform));
            putIfNotEmpty(obj, "channel", object.channel);
            putIfNotEmpty(obj, "timezone", object.timezone);
            putIfNotEmpty(obj, "netstatus", object.netstatus);
            putIfNotEmpty(obj, "extra", object.extra);
            putIfNotEmpty(obj, "ipAddress", object.ipAddress);
            return obj;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
