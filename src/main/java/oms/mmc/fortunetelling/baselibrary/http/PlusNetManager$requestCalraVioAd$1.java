/*
 * Turns the raw string body of a CalraVio ad request into a callback result. Fresh and cached
 * responses both go through onSuccess, which reads a JSON object: a "msg" key means failure, a
 * "list" key is parsed by Gson into CalraVioEntity objects through the sibling TypeToken subclass,
 * and anything else is a data error. Each failure on that path also removes the cache entry keyed
 * by the constructor's part1, part2 and flag, so a bad body is not served again. Network errors go
 * through onError, which takes its message from ErrorUtils.
 */
package oms.mmc.fortunetelling.baselibrary.http;

import com.lzy.okgo.db.CacheManager;

import android.content.Context;

import net.sydalor.HttpResult;

import calravio.talvavan.com.lib.model.CalraVioEntity;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function3;

import net.gardanex.ErrorUtils;

import java.util.List;

import kotlin.Unit;

import oms.mmc.fortunetelling.baselibrary.R;
import oms.mmc.fortunetelling.baselibrary.ext.ResourceExtKt;
import oms.mmc.fortunetelling.baselibrary.manage.AppManager;

import org.json.JSONObject;

import app.callback2.StringCallback;

/**
 * Handles the CalraVio ad response and reports (success, list, message) to $callback. Success always
 * comes with a non-null list and a null message. Failure always comes with a null list and a
 * message.
 */
public final class PlusNetManager$requestCalraVioAd$1 extends StringCallback {
    /**
     * Checked through AppManager before any callback, so nothing is reported for a context that is
     * finished.
     */
    public final Context $context;
    /**
     * First piece of the cache key; with $part2 and $flag it has to match the key the request was
     * cached under, or the removals miss the entry.
     */
    public final String $part1;
    public final String $part2;
    public final boolean $flag;
    /**
     * Receives (success flag, parsed list, message) on every reported outcome.
     */
    public final Function3<Boolean, List<? extends CalraVioEntity>, String, Unit> $callback;

    @SuppressWarnings("unchecked")
    public PlusNetManager$requestCalraVioAd$1(Context context, String part1, String part2, boolean flag,
            Function3<? super Boolean, ? super List<? extends CalraVioEntity>, ? super String, Unit> callback) {
        this.$context = context;
        this.$part1 = part1;
        this.$part2 = part2;
        this.$flag = flag;
        // The double cast through raw Function3 drops the wildcard bounds so invoke takes Boolean,
        // List and String arguments; the cast does no runtime check.
        this.$callback = (Function3<Boolean, List<? extends CalraVioEntity>, String, Unit>) (Function3) callback;
    }

    @Override
    public void onCacheSuccess(HttpResult<String> response) {
        // Cached bodies take the same parsing path as fresh ones, so a cached body that fails to
        // parse also has its cache entry removed.
        super.onCacheSuccess(response);
        onSuccess(response);
    }

    @Override
    public void onError(HttpResult<String> response) {
        super.onError(response);
        // With a finished context the error is dropped and no callback is made.
        if (AppManager.INSTANCE.isFinish(this.$context))
            return;
        ErrorUtils.ErrorInfo errorInfo = ErrorUtils.getErrorInfo(response);
        this.$callback.invoke(
                Boolean.valueOf(false),
                null,
                errorInfo != null ? errorInfo.getMsg() : null
        );
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        String bodyStr = response != null ? response.body() : null;
        // A null response or null body returns without invoking the callback at all.
        if (bodyStr != null) {
            if (AppManager.INSTANCE.isFinish(this.$context)) return;
            try {
                JSONObject jsonObject = new JSONObject(bodyStr);
                // "msg" is tested first, so a body holding both "msg" and "list" is reported as a
                // failure.
                if (jsonObject.has("msg")) {
                    String msg = jsonObject.getString("msg");
                    // A failed response must not stay cached
                    CacheManager.getInstance().remove("LJ_CalraVio_Ad_" + this.$part1 + this.$part2 + this.$flag);
                    this.$callback.invoke(
                            Boolean.valueOf(false),
                            null,
                            msg
                    );
                } else if (jsonObject.has("list")) {
                    String list = jsonObject.getString("list");
                    Gson gson = new Gson();
                    // getString hands back the array as JSON text, which Gson parses again into
                    // the list type carried by the TypeToken subclass.
                    List<? extends CalraVioEntity> list1 = gson.fromJson(list,
                            new PlusNetManager$requestCalraVioAd$1$onSuccess$1$list$1().getType());
                    if (list1 != null) {
                        this.$callback.invoke(
                                Boolean.valueOf(true),
                                list1,
                                null
                        );
                    } else {
                        // A null parse result is handled like a malformed body: the cache entry is
                        // removed and the data error is reported.
                        CacheManager.getInstance().remove("LJ_CalraVio_Ad_" + this.$part1 + this.$part2 + this.$flag);
                        this.$callback.invoke(
                                Boolean.valueOf(false),
                                null,
                                ResourceExtKt.getStringForResExt(R.string.lingji_data_error)
                        );
                        return;
                    }
                } else {
                    // Reached for valid JSON with neither key, such as {"code":1}, which gets the
                    // generic data error.
                    CacheManager.getInstance().remove("LJ_CalraVio_Ad_" + this.$part1 + this.$part2 + this.$flag);
                    this.$callback.invoke(
                            Boolean.valueOf(false),
                            null,
                            ResourceExtKt.getStringForResExt(R.string.lingji_data_error)
                    );
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Malformed JSON from JSONObject or a Gson parse error lands here; with part1 "a",
                // part2 "b" and flag true the removed key is "LJ_CalraVio_Ad_abtrue".
                CacheManager.getInstance().remove("LJ_CalraVio_Ad_" + this.$part1 + this.$part2 + this.$flag);
                this.$callback.invoke(
                        Boolean.valueOf(false),
                        null,
                        ResourceExtKt.getStringForResExt(R.string.lingji_data_error)
                );
            }
        }
    }
}
