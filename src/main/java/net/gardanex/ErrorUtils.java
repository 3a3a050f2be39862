/*
 * Turns a failed HTTP result into an error code and a user-facing message. It starts from a
 * default of -1 and a generic network-error text, then overwrites them with what the response's
 * JSON body supplies. The static isEnglish flag changes which JSON key is tried first for the
 * message.
 */
package net.gardanex;

import android.text.TextUtils;

import net.sydalor.HttpResult;

import org.json.JSONObject;

/**
 * 解析HTTP请求的错误信息的封装
 */
public class ErrorUtils {

    /**
     * 是否是英文
     */
    public static boolean isEnglish = false;

    public static ErrorInfo getErrorInfo(HttpResult result) {
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.setCode(-1);
        errorInfo.setMsg("网络错误，请稍后重试");
        try {
            // If the body can't be read or isn't JSON, the catch below keeps the default code and
            // message.
            String json = result.getRawResponse().body().string();
            JSONObject obj = new JSONObject(json);
            // optInt gives 0 when "code" is absent, so a JSON body without that key ends up with
            // code 0, not -1.
            int code = obj.optInt("code");
            if (code != -1) {
                errorInfo.setCode(code);
            }
            String[] tipsArray = new String[]{"tips", "msg", "message"};
            if (isEnglish) {
                tipsArray = new String[]{"msg", "tips", "message"};
            }
            // The first non-empty key wins. For example, with isEnglish false and both "tips" and
            // "msg" set, the "tips" text is used.
            for (String tips : tipsArray) {
                String msg = obj.optString(tips);
                if (!TextUtils.isEmpty(msg)) {
                    errorInfo.setMsg(msg);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return errorInfo;
    }

    public static class ErrorInfo {
        public int code;
        public String msg;

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public ErrorInfo setCode(int code) {
            this.code = code;
            return this;
        }

        public ErrorInfo setMsg(String msg) {
            this.msg = msg;
            return this;
        }
    }
}
