/*
 * Keeps a local store in step with a remote API. Each call through RequestApi reports to a
 * ResultCallback, and on success its result is written to ZalroRenDataManager, which the
 * synchronous getters read. Person and purchased-package lists are parsed and saved on threads
 * their callbacks start, so those callbacks fire from the new thread. Base garleTec data takes two
 * steps: loadBaseGarleTec sends the stored version, a newer reply is cached through DbManager, and
 * setLocalGarleTecData parses that cache into the table and saves the new version in preferences.
 * garleTecVersion is state shared by the parse methods and these checks, and the base-data steps
 * lock on the manager while using it.
 */
package zalroren.db;

import almanac.ChineseConverter;

import android.util.Log;

import app.api.JsonConverter;
import app.api.RequestApi;
import app.api.StringCallbackAdapter;
import app.callback2.StringCallback;
import app.fortune.pay.Settings2;
import app.model.ApiResult;
import app.offering.ApiConstants;

import database.BaseDataEntity;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.PostRequest;

import util.CheckUtils;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import http.HttpResponse;

import net.sydalor.HttpResult;

import error.RequestError;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.util.DbManager;
import oms.mmc.fortunetelling.baselibrary.util.PreferenceUtils;
import oms.mmc.fortunetelling.baselibrary.util.StringUtils;
import oms.mmc.fortunetelling.jibai.dao.JiBaiMissPerson;
import oms.mmc.fortunetelling.jibai.dao.JiBaiQingSu;
import oms.mmc.fortunetelling.jibai.dao.JiBaiTaoCan;
import oms.mmc.fortunetelling.jibai.dao.JiBaiUserTaoCan;
import oms.mmc.fortunetelling.pray.qifutai.util.JsonUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import http.HttpClient;

public class ZalroRenManager {

    /**
     * Set once by getInstance; the lock on the class makes concurrent first calls agree on a
     * single instance.
     */
    public static ZalroRenManager instance;
    /**
     * Version of the base garleTec data from the last parse run with updateVersion true. It stays
     * 1.0 until such a parse, and is compared with the version kept in preferences.
     */
    public float garleTecVersion = 1.0F;

    public final RequestApi api;
    public final ZalroRenDataManager database;

    public ZalroRenManager(RequestApi api, ZalroRenDataManager database) {
        this.api = CheckUtils.checkNotNull(api);
        this.database = CheckUtils.checkNotNull(database);
    }

    /**
     * The arguments matter only on the first call; later calls return the existing instance and
     * ignore them.
     */
    public static ZalroRenManager getInstance(RequestApi api, ZalroRenDataManager database) {
        synchronized (ZalroRenManager.class) {
            if (instance == null) {
                instance = new ZalroRenManager(api, database);
            }
            return instance;
        }
    }

    /**
     * On a successful reply, the server-assigned missid from the content object is paired with the
     * keywords as the person's name. Package id and remaining time are zeroed, so the local store
     * holds the new person without a full reload.
     */
    public void addMissPerson(String content, final String keywords, final ResultCallback callback) {
        api.RequestAddMissPerson(content, keywords, new StringCallbackAdapter() {
            @Override
            public void onSuccess(String resultJson) {
                try {
                    ApiResult data = JsonConverter.convert(resultJson);
                    if (data.isSuccess()) {
                        String dataContent = data.getContent();
                        int missid = new JSONObject(dataContent).getInt("missid");

                        JiBaiMissPerson person = new JiBaiMissPerson();
                        person.setName(keywords);
                        person.setMissid(missid);
                        person.setPackageid(0);
                        person.setSurplustime(0L);

                        // 保存到本地数据库
                        database.insertMissPerson(person);

                        callback.onSuccess(null);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(RequestError error) {
                // Request errors reach the caller as the text of their msg.
                callback.onFaile(error.msg.toString());
            }
        });
    }

    /**
     * The JiBaiQingSu is built before the request and is not saved locally here. The callback
     * receives it with the server confideid added, or without one if the content cannot be parsed.
     */
    public void addQingsuContent(String neirong, long time, final String biaoqian, String image, final ResultCallback callback) {
        final JiBaiQingSu qingSu = new JiBaiQingSu();
        qingSu.setContent(biaoqian);
        qingSu.setPicurls(image);
        qingSu.setTime(-1);

        api.RequestAddQingsuContent(neirong, time, biaoqian, image, new StringCallbackAdapter() {
            @Override
            public void onSuccess(String resultJson) {
                ApiResult data = JsonConverter.convert(resultJson);
                if (data.isSuccess()) {
                    try {
                        JSONObject dataObj = new JSONObject(data.getContent());
                        int confideid = dataObj.optInt("confideid");
                        qingSu.setConfideid(confideid);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    callback.onSuccess(qingSu);
                }
            }

            @Override
            public void onError(RequestError error) {
                callback.onFaile(error.msg.toString());
            }
        });
    }

    /**
     * Reads status from the raw reply rather than through JsonConverter; optString turns a numeric
     * status into text, so 1 and "1" match alike. Status 1 gives onSuccess(null). Status 0 gives
     * onSuccess with the server content, e.g. {"status":0,"content":"x"} yields "x". Anything
     * else, or unparsable JSON, gives onFaile(null).
     */
    public void buyGarleTec(String userId, Integer garleTecId, final ResultCallback<String> callback) {
        api.RequestBuyGarleTec(userId, garleTecId, new StringCallbackAdapter() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    String status = json.optString("status");
                    String content = json.optString("content");

                    if (!StringUtils.isEmpty(status) && status.equals("1")) {
                        callback.onSuccess(null);
                    } else if (!StringUtils.isEmpty(status) && status.equals("0")) {
                        callback.onSuccess(content);
                    } else {
                        callback.onFaile(null);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onFaile(null);
                }
            }

            @Override
            public void onError(RequestError error) {
                // Network errors report an empty string, which a caller can tell apart from the
                // null given for a bad reply.
                callback.onFaile("");
            }
        });
    }

    /**
     * Clears the person, qingsu and purchased-package tables; the base garleTec table is left as
     * is.
     */
    public void deleteDBdata() {
        database.deleteAllMissPerson();
        database.deleteAllQingSu();
        database.deleteAllUserGarleTec();
    }

    /**
     * The local row, keyed by missid, is removed only after the server reports success.
     */
    public void deleteMissPerson(String userId, int missid, final ResultCallback callback) {
        api.RequestDeleteMissPerson(userId, missid, new StringCallbackAdapter() {
            @Override
            public void onSuccess(String resultJson) {
                ApiResult data = JsonConverter.convert(resultJson);
                if (data.isSuccess()) {
                    // 删除本地数据库保存的被祈祷人
                    database.deleteMissPerson(missid);

                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(RequestError error) {
                callback.onFaile(error.msg.toString());
            }
        });
    }

    /**
     * confideids and time go only to the server; entityId is the key of the local row deleted
     * after a successful reply.
     */
    public void deleteQingSu(String confideids, final long time, final long entityId, final ResultCallback callback) {
        api.RequestDeleteQingSu(confideids, time, entityId, new StringCallbackAdapter() {
            @Override
            public void onSuccess(String resultJson) {
                ApiResult data = JsonConverter.convert(resultJson);
                if (data.isSuccess()) {
                    // 删除本地数据库保存的请书
                    database.deleteQingShu(entityId);

                    callback.onSuccess((null));
                }
            }

            @Override
            public void onError(RequestError error) {
                callback.onFaile(error.msg.toString());
            }
        });
    }

    public JiBaiMissPerson getMissPersonByMissId(int missId) {
        return database.queryMissPersonByMissId(missId);
    }

    public List<JiBaiMissPerson> getMissPersonList() {
        return database.queryAllMissPerson();
    }

    public List<JiBaiQingSu> getQingSuList() {
        return database.queryAllQingShu();
    }

    /**
     * The callback always receives the local list: refreshed on success, unchanged otherwise. On
     * success the table is cleared first, so an empty server list leaves it empty, and a reply
     * with two entries replaces all old rows with those two.
     */
    public void getQingSuList(String userId, long beginTime, final ResultCallback callback) {
        api.RequestQingSuList(userId, beginTime, new StringCallbackAdapter() {
            @Override
            public void onError(RequestError error) {
                callback.onFaile(error.msg.toString());
            }

            @Override
            public void onSuccess(String resultJson) {
                ApiResult data = JsonConverter.convert(resultJson);
                if (data.isSuccess()) {
                    List<JiBaiQingSu> qingsucontent = JsonUtil.getInstance().jsonToList(JiBaiQingSu.class, data.getContent());

                    database.deleteAllQingSu();
                    if (qingsucontent.size() > 0)
                        database.insertQingSuList(qingsucontent);
                }
                callback.onSuccess(getQingSuList());
            }
        });
    }

    public JiBaiTaoCan getGarleTecById(int id) {
        return database.queryGarleTecById(id);
    }

    public List<JiBaiTaoCan> getGarleTecList() {
        return database.queryAllGarleTec();
    }

    public JiBaiUserTaoCan getUserGarleTec(int garleTecId) {
        return database.queryUserGarleTecById(garleTecId);
    }

    /**
     * The stored version, 0.99 when none is saved, goes to the server as text and to the callback
     * for the later newer-than check.
     */
    public void loadBaseGarleTec(ResultCallback callback) {
        float lastVersion = (Float) PreferenceUtils.get(BaseLingJiApplication.getContext(), "zalroren_base_garletec_data_version", 0.99F);
        api.RequestGetGarleTecList(String.valueOf(lastVersion), new BaseGarleTecCallback(this, lastVersion, callback));
    }

    public void loadMissPerson(String userId, ResultCallback callback) {
        api.RequestGetMissPersonList(userId, new MissPersonListCallback(this, callback));
    }

    public void loadUserGarleTec(String userId, ResultCallback callback) {
        api.RequestGetHasBuyGarleTec(userId, new UserGarleTecCallback(this, callback));
    }

    public void modifyMissPerson(JiBaiMissPerson missPerson) {
        database.insertMissPerson(missPerson);
    }

    public long modifyUserGarleTecNumber(JiBaiUserTaoCan userGarleTec) {
        return database.modifyUserGarleTec(userGarleTec);
    }

    /**
     * Runs on its own thread under the manager's lock, the same lock BaseGarleTecSaver holds, so
     * caching a reply and this parse never interleave over garleTecVersion.
     */
    public void setLocalGarleTecData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (ZalroRenManager.this) {
                    String baseGarletecContent = DbManager.loadBaseData("main_zalroren_base_garletec_data");
                    if (!StringUtils.isEmpty(baseGarletecContent)) {
                        final float lastVersion = (Float) PreferenceUtils.get(BaseLingJiApplication.getContext(), "zalroren_base_garletec_data_version", 0.99F);
                        // When isFanti is set, the cached text goes through
                        // ChineseConverter.simpleToCompl before parsing, so the table holds the
                        // converted text.
                        if (Settings2.getSettings().isFanti()) {
                            final ChineseConverter conv = new ChineseConverter();
                            baseGarletecContent = conv.simpleToCompl(baseGarletecContent);
                        }
                        ApiResult data = parseDataResponse(ZalroRenManager.this, baseGarletecContent, true);
                        if (data.isSuccess()) {
                            // The version compared here is the one this parse read from the
                            // cached data into garleTecVersion.
                            if (lastVersion < getGarleTecVersion(ZalroRenManager.this)) {
                                List<JiBaiTaoCan> garletecList = JsonUtil.getInstance().jsonGarleTecToList(data.getContent());
                                // An empty list keeps the old table and the stored version, so a
                                // later run tries again. Example: stored 0.99 and cache version
                                // 1.2 replace the table and store 1.2; a later run compares 1.2
                                // with 1.2 and does nothing.
                                if (garletecList.size() > 0) {
                                    getDatabase(ZalroRenManager.this).deleteAllGarleTec();
                                    getDatabase(ZalroRenManager.this).insertGarleTecList(garletecList);

                                    PreferenceUtils.put(BaseLingJiApplication.getContext(), "zalroren_base_garletec_data_version", getGarleTecVersion(ZalroRenManager.this));
                                }
                            }
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * Sends the file as the multipart field "file" through HttpClient rather than RequestApi. On
     * success the callback gets the url field of the content, an empty string when it is absent;
     * on failure it gets the server msg or the exception message.
     */
    public void uploadPhoto(File file, final ResultCallback callback) {
        List<File> files = new ArrayList<>();
        files.add(new File(file.getAbsolutePath()));
        PostRequest postRequest = HttpClient.post(ApiConstants.ZALROREN_UPLOAD_PHOTO);
        postRequest.tag(this);
        postRequest.addFileParams("file", files);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> response) {
                Log.i("MMCUpload", "上传成功" + response.body());
                ApiResult data = JsonConverter.convert(response.body());
                if (data.isSuccess()) {
                    String content = data.getContent();
                    try {
                        JSONObject contentObj = new JSONObject(content);
                        String imgUrl = contentObj.optString("url");

                        callback.onSuccess(imgUrl);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    callback.onFaile(data.getMsg());
                }
            }

            @Override
            public void onError(HttpResult<String> response) {
                Log.i("MMCUpload", "上传失败");
                callback.onFaile(response.getException().getMessage());
            }

            @Override
            public void uploadProgress(Progress progress) {
                // fraction runs from 0 to 1, so halfway logs 5000, that is, hundredths of a
                // percent.
                Log.i("MMCUpload", "上传进度：" + (int) (10000 * (progress.fraction)));
            }
        });
    }

    /**
     * Same status mapping as buyGarleTec, except status "1" gives an empty string instead of null.
     */
    public void useGarleTec(String userId, int garleTecId, int missPersonId, final ResultCallback<String> callback) {
        api.RequestUseGarleTec(userId, garleTecId, missPersonId, new StringCallbackAdapter() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    String status = json.optString("status");
                    String content = json.optString("content");

                    if (!StringUtils.isEmpty(status) && status.equals("1")) {
                        callback.onSuccess("");
                    } else if (!StringUtils.isEmpty(status) && status.equals("0")) {
                        callback.onSuccess(content);
                    } else {
                        callback.onFaile(null);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onFaile(null);
                }
            }

            @Override
            public void onError(RequestError error) {
                callback.onFaile(error.msg.toString());
            }
        });
    }

    /**
     * These static accessors let the static nested callbacks and savers reach the manager's state.
     */
    public static ZalroRenDataManager getDatabase(ZalroRenManager manager) {
        return manager.database;
    }

    public static float getGarleTecVersion(ZalroRenManager manager) {
        return manager.garleTecVersion;
    }

    public static ApiResult parseGarleTecResponse(ZalroRenManager manager, ResultCallback callback, String body, boolean isBase) {
        return manager.parseGarleTecContent(callback, body, isBase);
    }

    public static ApiResult parseDataResponse(ZalroRenManager manager, String body, boolean isBase) {
        return manager.parseDataContent(body, isBase);
    }

    /**
     * Expects status, an optional version and a content array at the top level; e.g.
     * {"status":"1","version":"1.2","content":[...]} yields status 1 and the array as text. The
     * version is written before status is parsed, so it can change even when the rest fails. A
     * JSONException calls onFaile(null) and sets -50, while a missing or non-numeric status throws
     * NumberFormatException out of this method.
     */
    public final ApiResult parseGarleTecContent(ResultCallback callback, String s, boolean updateVersion) {
        ApiResult garleTecResult = new ApiResult();
        try {
            // Re-encodes the text with the platform default charset, then decodes those bytes as
            // UTF-8.
            String content = new String(s.getBytes(), Charset.forName("UTF-8"));
            JSONObject json = new JSONObject(content);
            int status = 0;
            if (updateVersion) {
                garleTecVersion = Float.parseFloat(json.optString("version", String.valueOf(0.99F)));
            }
            status = Integer.parseInt(json.optString("status"));
            JSONArray jsonArray = json.getJSONArray("content");
            garleTecResult.setContent(jsonArray.toString());
            garleTecResult.setStatus(status);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFaile(null);
            garleTecResult.setStatus(-50);
        }
        return garleTecResult;
    }

    /**
     * Expects the version and a data array inside a content object, e.g.
     * {"status":"1","content":{"version":"1.2","data":[...]}}, with version defaulting to 0.99.
     * Status is parsed first, so a bad status leaves garleTecVersion untouched. Unlike
     * parseGarleTecContent, a JSONException only sets -50 and calls no callback.
     */
    public final ApiResult parseDataContent(String s, boolean updateVersion) {
        ApiResult garleTecResult = new ApiResult();
        try {
            String content = new String(s.getBytes(), Charset.forName("UTF-8"));
            JSONObject json = new JSONObject(content);
            int status = Integer.parseInt(json.optString("status"));
            JSONObject contentObj = json.getJSONObject("content");
            if (updateVersion) {
                garleTecVersion = Float.parseFloat(contentObj.optString("version", String.valueOf(0.99F)));
            }
            JSONArray jsonArray = contentObj.getJSONArray("data");
            garleTecResult.setContent(jsonArray.toString());
            garleTecResult.setStatus(status);
        } catch (JSONException e) {
            e.printStackTrace();
            garleTecResult.setStatus(-50);
        }
        return garleTecResult;
    }

    /**
     * Failure uses the same type T as success; most callers here use the raw type and pass null, a
     * message or an object.
     */
    public interface ResultCallback<T> {
        void onSuccess(T result);

        void onFaile(T result);
    }

    /**
     * Hands the reply to a new thread so parsing and database writes stay off the calling thread;
     * the caller's callback is then invoked from that new thread.
     */
    private static class MissPersonListCallback extends StringCallbackAdapter {

        final ZalroRenManager manager;
        final ResultCallback callback;

        MissPersonListCallback(ZalroRenManager manager, ResultCallback callback) {
            this.manager = manager;
            this.callback = callback;
        }

        @Override
        public void onError(RequestError error) {
            callback.onFaile(error.msg.toString());
        }

        @Override
        public void onSuccess(String result) {
            MissPersonListSaver saver = new MissPersonListSaver(this, result);

            // 开启线程操作数据库
            Thread t = new Thread(saver);
            t.start();
        }

        private static class MissPersonListSaver implements Runnable {

            final MissPersonListCallback parent;
            final String json;

            MissPersonListSaver(MissPersonListCallback parent, String json) {
                this.parent = parent;
                this.json = json;
            }

            @Override
            public void run() {
                // Passing false leaves garleTecVersion unchanged by this parse.
                ApiResult garleTecResult = parseGarleTecResponse(parent.manager, parent.callback, json, false);
                if (garleTecResult.isSuccess()) {
                    // 获取返回的被祈祷人数据
                    List<JiBaiMissPerson> personList =
                            JsonUtil.getInstance().jsonToList(JiBaiMissPerson.class, garleTecResult.getContent());
                    // 保存被祈祷人列表到本地
                    if (personList.size() > 0) {
                        // Rows are replaced only when the server list is non-empty, so an empty
                        // list keeps the old local persons while onSuccess is still reported.
                        getDatabase(parent.manager).deleteAllMissPerson();
                        getDatabase(parent.manager).insertMissPersonList(personList);
                    }

                    parent.callback.onSuccess(null);
                }
            }
        }
    }

    /**
     * Same threading and replace-only-when-non-empty rule as MissPersonListCallback, applied to
     * the purchased-package table.
     */
    private static class UserGarleTecCallback extends StringCallbackAdapter {

        final ZalroRenManager manager;
        final ResultCallback callback;

        UserGarleTecCallback(ZalroRenManager manager, ResultCallback callback) {
            this.manager = manager;
            this.callback = callback;
        }

        @Override
        public void onError(RequestError error) {
            callback.onFaile(error.msg.toString());
        }

        @Override
        public void onSuccess(String result) {
            UserGarleTecSaver saver = new UserGarleTecSaver(this, result);

            // 开启线程操作数据库
            Thread t = new Thread(saver);
            t.start();
        }

        private static class UserGarleTecSaver implements Runnable {

            final UserGarleTecCallback parent;
            final String json;

            UserGarleTecSaver(UserGarleTecCallback parent, String json) {
                this.parent = parent;
                this.json = json;
            }

            @Override
            public void run() {
                ApiResult garleTecResult = parseGarleTecResponse(parent.manager, parent.callback, json, false);
                if (garleTecResult.isSuccess()) {
                    // 获取返回的购买套餐数据
                    List<JiBaiUserTaoCan> useGarleTecList =
                            JsonUtil.getInstance().jsonToList(JiBaiUserTaoCan.class, garleTecResult.getContent());
                    // 保存申购的套餐列表到本地
                    if (useGarleTecList.size() > 0) {
                        getDatabase(parent.manager).deleteAllUserGarleTec();
                        getDatabase(parent.manager).insertUserGarleTecList(useGarleTecList);
                    }

                    parent.callback.onSuccess(null);
                }
            }
        }
    }

    /**
     * version holds the preference version sent with the request; the saver compares the parsed
     * server version against it.
     */
    private static class BaseGarleTecCallback extends StringCallbackAdapter {

        final ZalroRenManager manager;
        final float version;
        final ResultCallback callback;

        BaseGarleTecCallback(ZalroRenManager manager, float version, ResultCallback callback) {
            this.manager = manager;
            this.version = version;
            this.callback = callback;
        }

        @Override
        public void onError(RequestError error) {
            callback.onFaile(null);
        }

        @Override
        public void onFinish() {
            callback.onFaile(null);
        }

        /**
         * The body is decoded as UTF-8 and handed to a saver thread, which also sets garleTecVersion
         * from the body.
         */
        @Override
        public void onResponse(HttpResponse response) {
            String content = new String(response.data, Charset.forName("UTF-8"));
            BaseGarleTecSaver saver = new BaseGarleTecSaver(this, content);

            // 开启线程操作数据库
            Thread t = new Thread(saver);
            t.start();
        }

        @Override
        public void onSuccess(String result) {
            // Starts setLocalGarleTecData, which rebuilds the table from whatever text the cache
            // holds once it gets the manager's lock.
            manager.setLocalGarleTecData();
            callback.onFaile(null);
        }

        private static class BaseGarleTecSaver implements Runnable {

            final BaseGarleTecCallback parent;
            final String text;

            BaseGarleTecSaver(BaseGarleTecCallback parent, String text) {
                this.parent = parent;
                this.text = text;
            }

            @Override
            public void run() {
                // Holding the manager's lock keeps setLocalGarleTecData from overwriting
                // garleTecVersion between this parse and the comparison below.
                synchronized (parent.manager) {
                    ApiResult garleTecResult = parseDataResponse(parent.manager, text, true);
                    if (garleTecResult.isSuccess()) {
                        // The raw text is cached only when the server version beats the one that was
                        // requested; the table itself is refreshed later by setLocalGarleTecData.
                        if (parent.version < getGarleTecVersion(parent.manager)) {
                            // 更新本地数据库
                            BaseDataEntity data = new BaseDataEntity();
                            data.setKey("main_zalroren_base_garletec_data");
                            data.setValue(text);
                            data.setIsfirst(Boolean.FALSE);
                            DbManager.saveBaseData(data);
                        }
                        // Reported for any successful parse, whether or not the cache was written.
                        parent.callback.onSuccess(null);
                    }
                }
            }
        }
    }
}
