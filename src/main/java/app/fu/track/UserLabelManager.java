/*
 * Builds JSON rows from the user labels of purchased amulets, queues them, and sends them to the
 * server. It also downloads server labels for a background task to apply and asks the server to
 * move device labels to the logged-in user. addUserLabel appends rows to a queue held by the
 * singleton. uploadAllInfo and uploadOneInfo turn that queue into a JSON array string and empty it
 * before the request goes out. Each request method passes its own tag, which is what lets
 * cancelAllRequest drop them. Between calls, state is kept in two stored preferences: a label data
 * version and a flag that asks for a full upload.
 */
package app.fu.track;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.widget.Toast;

import oms.mmc.fu.module.bean.DalroZa;

import org.json.JSONArray;
import org.json.JSONObject;

import almanac.Logger;
import app.login.facade.LoginManager2;
import dalroza.DalroZaManager;
import http.ResponseCallback;
import error.RequestError;

public class UserLabelManager {

    /**
     * Pending rows, keyed by insertion index from 0 to size-1, so reading get(i) for i below size
     * returns them in the order they were added. Clearing the queue makes the keys start again at
     * 0.
     */
    private SparseArray<JSONObject> mListForUpload = new SparseArray<JSONObject>();

    private final String KEY_AMULET_TYPE = "amulet_type";
    private final String KEY_CODE = "code";
    private final String KEY_MSG = "msg";
    private final String KEY_DATA = "data";
    private final String KEY_AMULETS = "amulets";

    private final String TAG_UPLOAD_ALL_USER_LABEL_INFO = "uploadAllTag";
    private final String TAG_UPLOAD_ONE_USER_LABEL_INFO = "uploadOneTag";
    private final String TAG_GET_ALL_USER_LABEL_INFO = "getAllTag";
    private final String TAG_SYNC_DEVICE_ID_TO_LOGIN_USER_ID = "syncAllTag";

    private UserLabelManager() {
    }

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches InstanceHolder, and JVM
     * class initialization runs that only once.
     */
    private static class InstanceHolder {
        private static final UserLabelManager INSTANCE = new UserLabelManager();

        public static UserLabelManager get() {
            return INSTANCE;
        }
    }

    public static UserLabelManager getInstance() {
        return InstanceHolder.get();
    }

    /**
     * Appends one row for the given item. Nothing is added when the item or its userLabel is null.
     * Null text fields are sent as "". If building the JSON throws, the stack trace is printed and
     * no row is queued.
     */
    public void addUserLabel(DalroZa dalroZaInfo) {
        if (dalroZaInfo == null) {
            return;
        }
        if (dalroZaInfo.userLabel == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject();
            // amulet_id packs type and id into one number; the download path turns it back with
            // convertFuUniqueIdToFuTypeAndId.
            int dalroZaFuId = DalroZaDataUtils.convertDalroZaTypeAndIdToFuUniqueId(dalroZaInfo.getType(), dalroZaInfo.getId());
            json.put("amulet_id", dalroZaFuId);
            int amuletType = DalroZaDataUtils.getFuTypeForUserLabelUseForService(dalroZaInfo.getType(), dalroZaInfo.getId());
            json.put("amulet_type", amuletType);
            json.put("pay_id", dalroZaInfo.getFuId());
            json.put("name", dalroZaInfo.userLabel.name == null ? "" : dalroZaInfo.userLabel.name);
            json.put("address", dalroZaInfo.userLabel.addr == null ? "" : dalroZaInfo.userLabel.addr);
            json.put("birthday", dalroZaInfo.userLabel.time == null ? "" : dalroZaInfo.userLabel.time);
            json.put("wish", dalroZaInfo.userLabel.wish == null ? "" : dalroZaInfo.userLabel.wish);
            json.put("family_name", dalroZaInfo.userLabel.jiaRen == null ? "" : dalroZaInfo.userLabel.jiaRen);
            if (dalroZaInfo.userLabel.next != null) {
                json.put("extend_name", dalroZaInfo.userLabel.next.name == null ? "" : dalroZaInfo.userLabel.next.name);
                json.put("extend_address", dalroZaInfo.userLabel.next.addr == null ? "" : dalroZaInfo.userLabel.next.addr);
                json.put("extend_birthday", dalroZaInfo.userLabel.next.time == null ? "" : dalroZaInfo.userLabel.next.time);
            } else {
                json.put("extend_name", "");
                json.put("extend_address", "");
                json.put("extend_birthday", "");
                json.put("family_name", "");
            }
            // Using the current size as the key appends the row: with rows at keys 0 and 1, the
            // new one goes to key 2.
            mListForUpload.put(mListForUpload.size(), json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void clearPending() {
        if (mListForUpload != null && mListForUpload.size() > 0) {
            mListForUpload.clear();
        }
    }

    /**
     * 按标签取消所有用户标签相关的网络请求
     */
    public void cancelAllRequest(Context context) {
        // An Activity context is swapped for the application context before looking up the client,
        // the same way the request methods do it.
        if (context instanceof Activity) {
            context = context.getApplicationContext();
        }
        FuApiClient.getInstance(context).cleanAllRequest(TAG_UPLOAD_ALL_USER_LABEL_INFO);
        FuApiClient.getInstance(context).cleanAllRequest(TAG_UPLOAD_ONE_USER_LABEL_INFO);
        FuApiClient.getInstance(context).cleanAllRequest(TAG_GET_ALL_USER_LABEL_INFO);
        FuApiClient.getInstance(context).cleanAllRequest(TAG_SYNC_DEVICE_ID_TO_LOGIN_USER_ID);
    }

    /**
     * Returns an empty user id when nobody is logged in. The context argument is not used.
     */
    private String getLoginUserId(Context context) {
        return LoginManager2.getMsgHandler().isLogin() ? LoginManager2.getMsgHandler().getUserId() : "";
    }

    private void printDebug(String info) {
        if (Logger.Debug) {
            System.out.println(info);
        }
    }

    /**
     * Sends the user id and the stored version ("0" if none is stored). A GET task runs only when
     * code is 1, the amulets array is non-empty, and data_version differs from the stored value.
     * In that case the new version is stored right after the task starts. If the task later meets
     * a bad row, it can reset the version to "0". Any code other than 1 shows the server's msg as
     * a toast.
     */
    public void getAllUserLabelInfoFromNetAndBindDalroZa(Context context, final DalroZaManager manager) {
        String userId = getLoginUserId(context);
        if (context instanceof Activity) {
            context = context.getApplicationContext();
        }
        final Context appContext = context;

        String version = AppPrefs.getUserLabelVersionFromService(context, "0");
        FuApiClient.getInstance(context).getAllFuUserLabelFromNet(userId, version, new ResponseCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject json) {
                super.onSuccess(json);

                printDebug("请求下载用户信息数据成功返回的内容：\r\n" + json.toString());
                int code = json.optInt(KEY_CODE);
                if (code == 1) {
                    JSONObject data = json.optJSONObject(KEY_DATA);
                    // A success code with no data object does nothing, and the stored version
                    // stays as it is.
                    if (data == null) {
                        return;
                    }
                    JSONArray array = data.optJSONArray(KEY_AMULETS);
                    String thisVersion = data.optString("data_version");
                    // Example: stored "3" and server "5" starts the task and stores "5". If the
                    // server returns "3" again, nothing runs.
                    if (array != null && array.length() > 0 && !thisVersion.equals(AppPrefs.getUserLabelVersionFromService(appContext, ""))) {
                        UserLabelTask task = new UserLabelTask(appContext, UserLabelTask.TASK_ACTION_GET);
                        task.putUserLabelInfoAndNeedThing(array, manager);
                        task.execute();

                        AppPrefs.setUserLabelVersionFromService(appContext, thisVersion);
                    }
                } else {
                    String msg = json.optString(KEY_MSG);
                    if (msg != null && !msg.isEmpty()) {
                        Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, TAG_GET_ALL_USER_LABEL_INFO);
    }

    /**
     * Asks the server to attach the labels stored for this device to the logged-in user id. Only a
     * failure code gives feedback, as a toast.
     */
    public void syncDeviceUserLabelInfoToLoginUserId(Context context) {
        final String userId = getLoginUserId(context);
        if (context instanceof Activity) {
            context = context.getApplicationContext();
        }
        final Context appContext = context;
        FuApiClient.getInstance(context).syncUserLabelInfoService(userId, new ResponseCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject json) {
                super.onSuccess(json);

                printDebug("请求同步数据接口成功返回内容：\r\n" + json);
                int code = json.optInt(KEY_CODE);
                if (code != 1) {
                    String msg = json.optString(KEY_MSG);
                    if (msg != null && !msg.isEmpty()) {
                        Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, TAG_SYNC_DEVICE_ID_TO_LOGIN_USER_ID);
    }

    /**
     * Sends every queued row in one request. The queue is emptied before sending, so rows added
     * while the request runs wait for a later upload. The upload-wanted flag ends up true on a
     * network error or a non-1 code, and false only when code is 1.
     */
    public void uploadAllInfo(Context context) {
        String userId = getLoginUserId(context);
        if (context instanceof Activity) {
            context = context.getApplicationContext();
        }
        final Context appContext = context;

        JSONArray array = new JSONArray();
        for (int i = 0, size = mListForUpload.size(); i < size; i++) {
            JSONObject json = mListForUpload.get(i);
            array.put(json);
        }
        clearPending();

        FuApiClient.getInstance(context).uploadUserLabelToService(userId, array.toString(), new ResponseCallback<JSONObject>() {

            @Override
            public void onError(RequestError error) {
                super.onError(error);
                printDebug("请求上传信息接口出错返回内容：\r\n" + error.msg);
                // Clearing again here also throws away any rows queued after this request was
                // sent.
                clearPending();
                //请求错误时重新设置标志位
                AppPrefs.setIsWantToUploadAllUserLabelToService(appContext, true);
            }

            @Override
            public void onSuccess(JSONObject json) {
                super.onSuccess(json);

                printDebug("请求上传信息接口成功返回内容：\r\n" + json.toString());
                int code = json.optInt(KEY_CODE);
                //请求成功但code不为1时,也将标志位设置为true
                AppPrefs.setIsWantToUploadAllUserLabelToService(appContext, code != 1);
                if (code != 1) {
                    String msg = json.optString(KEY_MSG);
                    if (msg != null && !msg.isEmpty()) {
                        Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, TAG_UPLOAD_ALL_USER_LABEL_INFO);
    }

    /**
     * Clears the queue first so earlier pending rows are not sent with this item; those rows are
     * lost. The request holds this single row, or an empty array when addUserLabel skipped the
     * item. The caller's callback is the only handler of the result.
     */
    public void uploadOneInfo(Context context, DalroZa info, ResponseCallback<JSONObject> callback) {
        clearPending();
        addUserLabel(info);
        String userId = getLoginUserId(context);
        if (context instanceof Activity) {
            context = context.getApplicationContext();
        }

        JSONArray array = new JSONArray();
        for (int i = 0, size = mListForUpload.size(); i < size; i++) {
            JSONObject json = mListForUpload.get(i);
            array.put(json);
        }
        clearPending();

        FuApiClient.getInstance(context).uploadUserLabelToService(userId, array.toString(), callback, TAG_UPLOAD_ONE_USER_LABEL_INFO);
    }
}
