/*
 * Handles the second picture-code request. On success, it parses the response's "data" field as
 * JSON, splits its "image" string on commas and Base64-decodes the part after the first comma, as
 * in a data URI, into a Bitmap. The Bitmap goes to the caller's VerifyCodeCallback with the uuid.
 * It reaches the manager, context, message helper and callback through the PicCodeUuidCallback
 * that created it. Errors dismiss the dialog and show the message.
 */
package login.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import net.gardanex.ErrorUtils;
import net.gardanex.ErrorUtils.ErrorInfo;
import app.callback2.StringCallback;
import net.sydalor.HttpResult;

public class PicCodeResponseCallback extends StringCallback {

    public final PicCodeUuidCallback uuidCallback;
    public final String uuid;

    public PicCodeResponseCallback(PicCodeUuidCallback uuidCallback, String uuid) {
        this.uuidCallback = uuidCallback;
        this.uuid = uuid;
    }

    @Override
    public void onError(HttpResult<String> response) {
        if (AccountManager.isFinishing(uuidCallback.context)) {
            return;
        }
        uuidCallback.accountManager.dismissDialog();
        ErrorInfo info = ErrorUtils.getErrorInfo(response);
        uuidCallback.toastUtil.showMsg(uuidCallback.context, info.getMsg());
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        if (AccountManager.isFinishing(uuidCallback.context)) {
            return;
        }
        uuidCallback.accountManager.dismissDialog();
        try {
            JSONObject responseJson = new JSONObject(response.body());
            String data = responseJson.getString("data");
            JSONObject dataJson = new JSONObject(data);
            String image = dataJson.getString("image");
            String[] split = image.split(",");
            // An image string without a comma, or bytes that do not decode to a Bitmap, produce no
            // callback at all.
            if (split.length > 1) {
                byte[] bytes = Base64.decode(split[1], Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (bitmap != null) {
                    if (uuidCallback.callback != null) {
                        uuidCallback.callback.getPicVerifyCode(bitmap, uuid);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
