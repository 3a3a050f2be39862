/*
 * Turns a raw response string into a BaseData2. A JSON object with a code key is read as a status
 * reply, any other JSON object as successful content, and text that fails to parse as an error.
 * The Context overload also asks AppSdk to refresh the access token for two specific codes.
 */
package app.data;

import android.content.Context;

import org.json.JSONObject;

import sdk.AppSdk;

public class ResponseParser {
    public static final String DATA_STATUS = "code";
    public static final String DATA_MSG = "msg";

    public static BaseData2 convert(String result) {
        BaseData2 baseData = new BaseData2();
        try {
            // An array or non-JSON text throws here and ends as STATUS_ERROR with the message set.
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.has(DATA_STATUS)) {
                // When code is present, content stays null even for code 1; {"code":1,"msg":"ok"}
                // gives status 1, msg "ok" and content null.
                baseData.setStatus(jsonObject.optInt(DATA_STATUS));
                baseData.setMsg(jsonObject.optString(DATA_MSG));
            } else {
                baseData.setStatus(BaseData2.STATUS_SUCCESS);
                baseData.setContent(result);
            }
        } catch (Exception e) {
            baseData.setStatus(BaseData2.STATUS_ERROR);
            baseData.setMsg("解析异常");
            e.printStackTrace();
        }
        return baseData;
    }

    public static BaseData2 convert(Context _mContext, String result) {
        BaseData2 baseData = new BaseData2();
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.has(DATA_STATUS)) {
                baseData.setStatus(jsonObject.optInt(DATA_STATUS));
                baseData.setMsg(jsonObject.optString(DATA_MSG));
                // The token refresh runs before returning, and the status is still passed back
                // unchanged, so the caller still sees the code.
                if(baseData.getStatus()==3041110 || baseData.getStatus() == 3041111){
                    AppSdk.getInstance(_mContext).getCangBaoGeClick().updateAccessToken(_mContext);
                }
            } else {
                baseData.setStatus(BaseData2.STATUS_SUCCESS);
                baseData.setContent(result);
            }
        } catch (Exception e) {
            baseData.setStatus(BaseData2.STATUS_ERROR);
            baseData.setMsg("解析异常");
            e.printStackTrace();
        }
        return baseData;
    }
}
