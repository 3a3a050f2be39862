/*
 * Collects JSON log entries in memory, mirrors them as newline-joined text in preferences, and
 * posts batches over HTTP with OkGo. appendLog adds each entry under a lock and flushes through
 * buildLogBeforeUpload once ten are buffered. A single-thread scheduler also flushes every 60
 * seconds. A flush turns the buffer into text, sendLogs puts any earlier failed payload from
 * preferences in front, and postLogs sends the result. A failed payload is saved for the next try
 * unless it is too large, and success clears the stored text. uploadCache merges the failed
 * payload with mirror lines it does not already contain.
 */
package analytics.log;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import app.callback2.StringCallback;
import net.sydalor.HttpResult;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import analytics.config.AnalyticsSetting;
import analytics.prefs.LogPrefsManager;
import analytics.util.LogUtils;

import org.json.JSONObject;

/**
 * 日志上传类
 * 日志日志队列收集，根据缓存条析或者策略来一次性上传至服务器
 * 目前是10条
 */
public class LogCacheUploader {

    /**
     * isBufferFull compares with >=, so the tenth appended entry triggers a flush from appendLog.
     */
    private static final int LOG_CACHE_SIZE = 10;//+10条 上传

    /**
     * Copy-on-write, so the scheduler thread's loop in buildLogBeforeUpload iterates a snapshot
     * while other threads append.
     */
    public List<JSONObject> logBuffer;//待上传日志List
    public Context context;

    /**
     * Created lazily in startScheduler. resetScheduler sets it to null after termination, so a
     * fresh executor gets built.
     */
    public ScheduledExecutorService scheduler;//记时器
    /**
     * Once uploadCache sets this, every later buildLogBeforeUpload clears the preference mirror
     * before sending.
     */
    public boolean uploadingCache = false;//是否为上传缓存
    /**
     * Taken only by appendLog. The timed flush in buildLogBeforeUpload runs without it.
     */
    public Lock lock = new ReentrantLock();
    /**
     * Chooses between the two addresses in getUploadUrl. It is set through setTestUrl.
     */
    public boolean sandboxMode;//是否测试地址


    /**
     * The timer starts here, so the first timed flush runs 60 seconds after construction.
     */
    public LogCacheUploader(Context context) {
        this.context = context;
        logBuffer = new CopyOnWriteArrayList<JSONObject>();
        startScheduler();
    }

    /**
     * 添加日志到日志队列
     */
    public void appendLog(JSONObject log) {
        try {
            lock.lock();
            logBuffer.add(log);
            // The mirror holds every appended entry as text, so entries outlive the process until
            // an upload succeeds or uploadCache merges them.
            String logCache = LogPrefsManager.getManager().getCacheLog();
            int length = logCache.length();
            // Once the mirror goes past 50000 chars it is wiped, and only the new entry is saved.
            if (length > 50000) {
                LogPrefsManager.getManager().cleanCacheLog();//清除缓存
                logCache = "";
            }
            // Every entry is prefixed with a newline, so the mirror starts with an empty line.
            // Example: an empty mirror plus A gives "\nA", and removeSentLines skips the empty
            // piece.
            logCache = logCache + "\n" + log.toString();
            LogPrefsManager.getManager().saveCacheLog(logCache);
            LogUtils.d("测试:线程" + Thread.currentThread().getName() + "----length:" + length + "---listSize:" + logBuffer.size());
            // The flush runs while the lock is still held, so other appends wait until the batch
            // has gone to sendLogs.
            if (isBufferFull()) {
                buildLogBeforeUpload(false);
            }
        } catch (Exception e) {
            // Any failure here, including a failed preference read, drops the whole mirror.
            LogPrefsManager.getManager().cleanCacheLog();
        } finally {
            // Released in finally, so an exception from the flush cannot leave the lock held.
            lock.unlock();
        }
    }


    //定时上传日志
    public final void startScheduler() {
        if (null == scheduler) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
        }
        // Initial delay and period are both 60 seconds. If the task threw, the executor would
        // suppress all later runs.
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                LogUtils.i("日志收集", "定时上传");
                // true means the timed flush never calls resetScheduler, so it never shuts down
                // its own executor from inside its task.
                buildLogBeforeUpload(true);
            }
        }, 60, 60, TimeUnit.SECONDS);//1分钟上报一次
    }

    /**
     * Each entry is followed by a newline, so entries A and B give "A\nB\n". forceNotCacheLog is
     * passed on to sendLogs as isOnlySend.
     */
    public void buildLogBeforeUpload(boolean forceNotCacheLog) {
        StringBuilder sb = new StringBuilder();

        for (JSONObject logAttr : logBuffer) {
            sb.append(logAttr.toString());
            sb.append("\n");
        }
        // The entries stay in the preference mirror until an upload succeeds.
        logBuffer.clear();

        // The mirror is wiped here only after uploadCache has run, because that merged text has
        // already been handed to postLogs.
        if (uploadingCache) {//清除缓存标识
            LogPrefsManager.getManager().cleanCacheLog();//清空缓存
            LogUtils.d("测试:清除缓存");
        }

        // An empty batch still goes to sendLogs, which may post a failed payload saved earlier.
        sendLogs(sb.toString(), forceNotCacheLog);
    }

    /**
     * Stops the timer without flushing. The outer catch swallows every exception, so callers never
     * see a failure.
     */
    public void stopScheduler() {
        try {
            if (null != scheduler) {
                scheduler.shutdown();
                try {
                    // Waits up to 2 seconds for a running flush, then forces termination. An
                    // interrupt also leads to shutdownNow.
                    if (!scheduler.awaitTermination(2, TimeUnit.SECONDS)) {
                        scheduler.shutdownNow();
                    }
                } catch (Exception e) {//InterruptException
                    scheduler.shutdownNow();
                }
            }
        } catch (Exception e) {
        }
    }

    //满10条上传
    public final boolean isBufferFull() {
        return logBuffer.size() >= LOG_CACHE_SIZE;
    }

    /**
     * 上传日志
     */
    public final void postLogs(final String wantToUploadLog) {
        // With uploading off, the saved failed payload is dropped and nothing is posted. The
        // mirror is kept.
        if (!AnalyticsSetting.getSetting().isUpload()) {
            //不上传日志
            LogPrefsManager.getManager().cleanLogString();
            return;
        }

        LogUtils.i("日志收集", "数据采集: 请求上传接口:" + getUploadUrl());
        // The body is several JSON objects separated by newlines, sent with a JSON content type.
        PostRequest<String> postRequest = OkGo.<String>post(getUploadUrl())
                .upJson(wantToUploadLog);//String
        // NO_CACHE makes OkGo skip its own response cache for this post.
        postRequest.cacheMode(CacheMode.NO_CACHE);
        postRequest.execute(new StringCallback() {

            @Override
            public void onError(HttpResult<String> result) {
                LogUtils.i("日志收集", "数据采集: 上传失败！原因：" + result.getException().getMessage());
                int length = wantToUploadLog.length();
                //过大清除，否则保存下次上传
                if (length / 1024 > 1024) {//>1MB
                    LogUtils.i("日志收集", "数据采集: 上传失败：--->清除");
                    LogPrefsManager.getManager().saveLogString("");
                } else {
                    LogUtils.i("日志收集", "数据采集: 上传失败：--->" + length);
                    // Overwriting is enough because sendLogs already put the old failed payload at
                    // the front of this text.
                    LogPrefsManager.getManager().saveLogString(wantToUploadLog);
                }

            }

            @Override
            public void onSuccess(HttpResult<String> result) {
                LogUtils.i("日志收集", "上传成功:\n" + wantToUploadLog);
                // On success the stored failed payload and the whole mirror are both cleared, not
                // only the lines that were sent.
                LogPrefsManager.getManager().cleanLogString();//直接清除
                LogPrefsManager.getManager().cleanCacheLog();//清除缓存
            }
        });
    }

    /**
     * 获取上传日志的接口
     */
    public final String getUploadUrl() {
        if (sandboxMode) {
            return "https://sandbox-sdklog.tracker.example/";

        } else {
            return "https://sdklog.tracker.example/";
        }

    }

    /**
     * 重置定时任务
     */
    public final void resetScheduler() {
        // Restarting the timer after a size-triggered flush puts the next timed flush a full 60
        // seconds later.
        stopScheduler();
        LogUtils.i("日志收集", "收到消息，定时任务取消");
        if (null != scheduler && scheduler.isShutdown()) {
            LogUtils.i("日志收集", "定时任务已经停止");
        }
        // Only a terminated executor is replaced. A shut-down executor rejects new tasks, so
        // startScheduler needs the field to be null.
        if (null != scheduler && scheduler.isTerminated()) {
            scheduler = null;
            startScheduler();
            LogUtils.i("日志收集", "定时任务重新启动");
        }
    }

    /**
     * 发送日志
     *
     * @param isOnlySend 是否不重置定时任务
     */
    public final void sendLogs(String newLog, boolean isOnlySend) {
        // Flushes triggered by buffer size restart the timer. The timer's own flush passes true.
        if (!isOnlySend) {
            resetScheduler();
        }
        // The earlier failed payload comes first, and the new batch is appended after it.
        String wantToUploadLog = LogPrefsManager.getManager().getWantToUploadLogString();
        wantToUploadLog += newLog;
        // Nothing is posted when both the saved payload and the new batch are empty.
        if (TextUtils.isEmpty(wantToUploadLog)) {
            return;
        }
        postLogs(wantToUploadLog);
    }

    /**
     * 测试on/off
     */
    public void setTestUrl(boolean on) {
        sandboxMode = on;
    }

    /**
     * Returns the mirror lines not found in the pending text, each prefixed with "\n". Each match
     * consumes one pending line, so duplicates count. Example: mirror "\nA\nB\nA" with pending "A"
     * gives "\nB\nA".
     */
    private static String removeSentLines(String cacheLog, String wantToUploadLog) {
        // Copied into an ArrayList because the fixed-size list from Arrays.asList throws on
        // remove.
        List<String> pending = new ArrayList<String>(Arrays.asList(wantToUploadLog.split("\n")));
        StringBuilder sb = new StringBuilder();
        for (String line : cacheLog.split("\n")) {
            // Empty pieces come from the leading newline that appendLog writes.
            if (line.length() == 0 || pending.remove(line)) {
                continue;
            }
            sb.append("\n").append(line);
        }
        return sb.toString();
    }

    /**
     * 上传缓存日志
     */
    public void uploadCache() {
        try {
            String wantToUploadLog = LogPrefsManager.getManager().getWantToUploadLogString();
            String cacheLog = LogPrefsManager.getManager().getCacheLog();
            // From here on, every buffer flush also clears the mirror.
            uploadingCache = true;
            //1.清除缓存
            logBuffer.clear();
            LogPrefsManager.getManager().cleanCacheLog();
            LogUtils.i("日志收集", "上传失败日志:\n" + wantToUploadLog);
            LogUtils.i("日志收集", "缓存日志:\n" + cacheLog);
            wantToUploadLog = wantToUploadLog + removeSentLines(cacheLog, wantToUploadLog);//添加缓存日志

            if (TextUtils.isEmpty(wantToUploadLog)) {
                return;
            }
            postLogs(wantToUploadLog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
