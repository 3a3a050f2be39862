/*
 * Decides whether and how a launch image is shown, either as a full-screen LaunchActivity or as a
 * LaunchDialog, and tells registered callbacks when that attempt ends. loadData hands fetching to
 * GuideLoader. showGuide then reads the stored GuideData and makes sure its image is cached in
 * LaunchImageStore, downloading it first if needed, before calling show. One process-wide instance
 * holds the shared state: the keyed finish callbacks, the message handler that showGuide replaces
 * on each call, and the dialog and launch callbacks. Skips and failures report false, and a
 * dismissed dialog reports true.
 */
package app.launch;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;

import com.lzy.okgo.request.base.Request;
import com.velviria.core.launch.R;
import com.velviria.core.share.ui.LaunchActivity;

import java.util.HashMap;
import java.util.Map;

import almanac.ActivityUtils;

import app.callback2.BitmapCallback;

import launch.dialog.LaunchDialog;
import launch.guide.GuideData;
import launch.guide.GuideDatabase;
import launch.guide.GuideLoader;
import launch.guide.LaunchImageStore;
import message.DefaultMessageHandler;
import message.LaunchMessageHandler;

import http.HttpClient;
import net.sydalor.HttpResult;

public class LaunchManager {
    public static final int TYPE_ACT = 1;
    public static final int TYPE_DIALOG = 2;
    public static LaunchManager instance;
    /**
     * Zero-length array used only as the monitor while the instance is created.
     */
    public static final int[] lock = new int[0];
    public LaunchMessageHandler messageHandler;

    /**
     * Finish listeners keyed by a name the caller chooses; registering an existing key replaces
     * the earlier listener.
     */
    public Map<String, LaunchToolsCallback> launchToolsCallbacks = new HashMap<>();

    public OnLaunchCallback onLaunchCallback;
    public OnDialogCallback onDialogCallback;

    /**
     * Checks twice so that only callers arriving before creation take the lock, and two racing
     * callers cannot each create an instance.
     */
    public static LaunchManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new LaunchManager();
                }
            }
        }
        return instance;
    }

    /**
     * 取消加载数据及关闭数据库
     */
    public void cancel() {
        GuideLoader.cancel();
        GuideDatabase.close();
    }

    public LaunchMessageHandler getMessageHandler() {
        // Falls back to a DefaultMessageHandler when showGuide has not set one yet.
        if (messageHandler == null) {
            messageHandler = new DefaultMessageHandler();
        }
        return messageHandler;
    }

    public OnDialogCallback getOnDialogCallback() {
        return onDialogCallback;
    }

    public OnLaunchCallback getOnLaunchCallback() {
        return onLaunchCallback;
    }

    /**
     * 加载数据
     */
    public void loadData(Activity activity, int type, String marketId) {
        // Shorthand for repeatable display, with anhui set to false, and no load callback.
        loadData(activity, type, false, marketId, null);
    }

    public void loadData(Activity activity, int type, String marketId, GuideLoadCallback guideLoadCallback) {
        loadData(activity, type, false, marketId, guideLoadCallback);
    }

    public void loadData(Activity activity, int type, boolean anhui, String marketId, GuideLoadCallback guideLoadCallback) {
        GuideLoader.reqData(activity, type, anhui, marketId, guideLoadCallback);
    }

    /**
     * 通知 Activity 启动图已结束
     */
    public void notifyOnLaunchActivityFinish(boolean show) {
        for (Map.Entry<String, LaunchToolsCallback> entry : launchToolsCallbacks.entrySet()) {
            if (entry != null) {
                entry.getValue().onLaunchActivityFinish(show);
            }
        }
    }

    /**
     * 通知 Dialog 启动图已结束
     */
    public void notifyOnLaunchDialogFinish(boolean show) {
        for (Map.Entry<String, LaunchToolsCallback> entry : launchToolsCallbacks.entrySet()) {
            entry.getValue().onLaunchDialogFinish(show);
        }
    }

    /**
     * 注入动态启动图回调
     */
    public void registerLaunchToolsCallback(String key, LaunchToolsCallback callback) {
        launchToolsCallbacks.put(key, callback);
    }

    /**
     * Returns this so both callback setters can be chained.
     */
    public LaunchManager setOnDialogCallback(OnDialogCallback onDialogCallback) {
        this.onDialogCallback = onDialogCallback;
        return this;
    }

    public LaunchManager setOnLaunchCallback(OnLaunchCallback onLaunchCallback) {
        this.onLaunchCallback = onLaunchCallback;
        return this;
    }

    /**
     * 展示启动图
     */
    public void show(Activity activity, final GuideData data, boolean anhui) {
        // A guideType other than TYPE_ACT or TYPE_DIALOG matches neither branch, so nothing is
        // shown and no finish callback runs.
        if (data.guideType == TYPE_ACT) {
            // 当前Activity是否不需要显示启动图，true:一次性显示，不再显示，false:多次显示
            if (anhui) {
                // Builds the preference key from the image URL by turning each "/" into "_" and
                // each ":" into "&", so a/b:c becomes a_b&c. The key depends only on the URL.
                String imgUrl = data.imgUrl.replace("/", "_").replace(":", "&");
                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
                // A missing key reads as false, so the first showing goes ahead.
                boolean shown = sp.getBoolean(imgUrl, false);
                if (shown) {
                    notifyOnLaunchActivityFinish(false);
                    return;
                }
                // Marked before the activity starts, so a launch that fails afterwards still
                // counts as shown.
                sp.edit().putBoolean(imgUrl, true).apply();
            }

            Intent intent = new Intent(activity, LaunchActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("action", data.action);
            intent.putExtra("actioncontent", data.actionContent);
            intent.putExtra("img_url", data.imgUrl);
            intent.putExtra("show_time", data.showTime);

            // After a successful start this class sends no finish notification.
            activity.startActivity(intent);
            // The fade transition is applied right after startActivity, because the override has
            // to follow the start call to take effect.
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else if (data.guideType == TYPE_DIALOG) {
            // A finishing activity cannot host the dialog, so that case reports false instead.
            if (!activity.isFinishing()) {

                // 当前Activity是否不需要显示启动图，true:一次性显示，不再显示，false:多次显示
                if (anhui) {
                    String imgUrl = data.imgUrl.replace("/", "_").replace(":", "&");
                    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
                    boolean shown = sp.getBoolean(imgUrl, false);
                    if (shown) {
                        notifyOnLaunchDialogFinish(false);
                        return;
                    }
                    sp.edit().putBoolean(imgUrl, true).apply();
                }

                LaunchDialog ld = new LaunchDialog(activity, data);
                ld.show();
                // Registered after show(); the dismissal reports true, meaning the dialog was
                // actually displayed.
                ld.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        notifyOnLaunchDialogFinish(true);
                    }
                });
            } else {
                notifyOnLaunchDialogFinish(false);
            }
        }
    }

    /**
     * 展示启动图
     *
     * @param process 页面/dialog 图，1（activity），2（dialog）
     */
    public void showGuide(Activity activity, int process, LaunchMessageHandler launchMessageHandler) {
        // Process 1 shows the image every time and process 2 only once per image; any other value
        // throws before anything is loaded.
        boolean anhui = false;
        if (process == LaunchManager.TYPE_ACT) {
            anhui = false;
        } else if (process == LaunchManager.TYPE_DIALOG) {
            anhui = true;
        } else {
            throw new IllegalArgumentException("动态启动图类型只能为1或者2");
        }
        showGuide(activity, process, anhui, launchMessageHandler);
    }

    /**
     * 展示启动图
     *
     * @param process 页面/dialog 图，1（activity），2（dialog）
     * @param anhui   true:一次性显示，不再显示，false:多次显示
     */
    public void showGuide(final Activity activity, final int process, final boolean anhui, LaunchMessageHandler launchMessageHandler) {
        // Overwrites any handler from an earlier call, and a null argument restores the default.
        if (launchMessageHandler != null) {
            messageHandler = launchMessageHandler;
        } else {
            messageHandler = new DefaultMessageHandler();
        }

        final GuideData data = GuideLoader.getData(activity, process);
        // With no stored guide, report false for the matching type and stop.
        if (data == null) {
            if (process == TYPE_ACT) {
                notifyOnLaunchActivityFinish(false);
            } else if (process == TYPE_DIALOG) {
                notifyOnLaunchDialogFinish(false);
            }
            return;
        }
        LaunchImageStore store = new LaunchImageStore(activity);
        // A cached image is shown at once; otherwise it is downloaded, cached and then shown.
        if (store.isImageExist(data.imgUrl)) {
            // 展示启动图
            show(activity, data, anhui);
        } else {
            String url = data.imgUrl;
            Request req = HttpClient.get(url);
            // Tags the request so that requests with this tag can be cancelled together through
            // the HTTP client.
            req.tag("LoadLocalNetData");
            req.execute(new BitmapCallback() {
                @Override
                public void onSuccess(HttpResult<Bitmap> result) {
                    // If the activity is finishing by the time the image arrives, the result is
                    // dropped and no finish callback runs.
                    if (ActivityUtils.isFinishing(activity)) {
                        return;
                    }
                    // 缓存图片
                    Bitmap bm = result.body();
                    // A null body skips caching but still goes on to show.
                    if (bm != null) {
                        LaunchImageStore store = new LaunchImageStore(activity);
                        store.saveImage(data.imgUrl, bm);
                    }
                    // 展示启动图
                    LaunchManager.this.show(activity, data, anhui);
                }

                @Override
                public void onError(HttpResult<Bitmap> result) {
                    // A failed download reports false for the requested type, and show is not
                    // attempted.
                    super.onError(result);
                    if (process == TYPE_ACT) {
                        LaunchManager.this.notifyOnLaunchActivityFinish(false);
                    } else if (process == TYPE_DIALOG) {
                        LaunchManager.this.notifyOnLaunchDialogFinish(false);
                    }
                }
            });
        }
    }

    /**
     * 取消注入动态启动图回调
     */
    public void unRegisterLaunchToolsCallback(String key) {
        if (launchToolsCallbacks.containsKey(key)) {
            launchToolsCallbacks.remove(key);
        }
    }


    /**
     * Passed through to GuideLoader.reqData; this class never calls its methods itself.
     */
    public interface GuideLoadCallback {
        public void downloadFailOrNull();

        public void showGuide();
    }

    /**
     * activity && dialog 结束回调
     */
    public interface LaunchToolsCallback {
        /**
         * This class only ever calls onLaunchActivityFinish with false, and it calls
         * onLaunchDialogFinish with true only when a dialog is dismissed.
         */
        void onLaunchActivityFinish(boolean show);

        void onLaunchDialogFinish(boolean show);
    }

    /**
     * dialog 回调
     */
    public interface OnDialogCallback {
        /**
         * Only stored and handed out through getOnDialogCallback; nothing in this class invokes
         * it.
         */
        public void onDialogClick(int position, GuideData data);

        public void onDialogDismiss(int position, GuideData data);

        public void onDialogShow(int process, GuideData data);

    }

    /**
     * Activity 回调
     */
    public interface OnLaunchCallback {
        /**
         * Only stored and handed out through getOnLaunchCallback; nothing in this class invokes
         * it.
         */
        public void click(int position);

        public void dimiss(int position);

        public void show(int position);

    }
}
