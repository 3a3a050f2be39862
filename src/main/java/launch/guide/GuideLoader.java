package launch.guide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.callback2.BitmapCallback;
import app.callback2.StringCallback;
import app.launch.LaunchManager;
import app.offering.ApiConstants;
import http.HttpClient;
import net.sydalor.HttpResult;

/**
 * Fetches the launch images of one guide type, stores them in GuideDatabase and caches the image
 * of the one to show next, so that the next start can show it at once.
 */
public class GuideLoader {

    public static final String TAG = "LaunchGuideLoader";
    public static final String GUIDE_URL = ApiConstants.NEW_BASE_URL_V3 + "launch/guide";

    public static void cancel() {
        HttpClient.getInstance().cancelTag(TAG);
    }

    public static void reqData(final Activity activity, final int type, final boolean anhui, String marketId,
                               final LaunchManager.GuideLoadCallback callback) {
        final Context context = activity.getApplicationContext();
        HttpClient.<String>get(GUIDE_URL)
                .tag(TAG)
                .params("package", context.getPackageName())
                .params("type", type)
                .params("market_id", marketId == null ? "" : marketId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(HttpResult<String> response) {
                        List<GuideData> list = parse(response.body(), type);
                        if (list == null) {
                            if (callback != null) {
                                callback.downloadFailOrNull();
                            }
                            return;
                        }
                        GuideDatabase.save(context, type, list);
                        final GuideData data = pick(list);
                        if (data == null) {
                            if (callback != null) {
                                callback.downloadFailOrNull();
                            }
                            return;
                        }
                        final LaunchImageStore store = new LaunchImageStore(context);
                        if (store.isImageExist(data.imgUrl)) {
                            if (callback != null) {
                                callback.showGuide();
                            }
                            return;
                        }
                        HttpClient.<Bitmap>get(data.imgUrl).tag(TAG).execute(new BitmapCallback() {
                            @Override
                            public void onSuccess(HttpResult<Bitmap> result) {
                                if (result.body() != null && store.saveImage(data.imgUrl, result.body())) {
                                    if (callback != null) {
                                        callback.showGuide();
                                    }
                                } else if (callback != null) {
                                    callback.downloadFailOrNull();
                                }
                            }

                            @Override
                            public void onError(HttpResult<Bitmap> result) {
                                super.onError(result);
                                if (callback != null) {
                                    callback.downloadFailOrNull();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(HttpResult<String> response) {
                        super.onError(response);
                        if (callback != null) {
                            callback.downloadFailOrNull();
                        }
                    }
                });
    }

    /**
     * The stored image of this type to show now, or null.
     */
    public static GuideData getData(Context context, int type) {
        return pick(GuideDatabase.query(context, type));
    }

    /**
     * The first image whose validity window holds the current time.
     */
    public static GuideData pick(List<GuideData> list) {
        if (list == null) {
            return null;
        }
        long now = System.currentTimeMillis() / 1000;
        for (GuideData data : list) {
            if (data.imgUrl == null || data.imgUrl.length() == 0) {
                continue;
            }
            if (data.startTime > 0 && now < data.startTime) {
                continue;
            }
            if (data.endTime > 0 && now > data.endTime) {
                continue;
            }
            return data;
        }
        return null;
    }

    /**
     * {"data":[{"img_url":"…","action":110,"action_content":"…","show_time":3,"start_time":0,"end_time":0}]};
     * null when the body cannot be read.
     */
    public static List<GuideData> parse(String body, int type) {
        if (body == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(body);
            JSONArray array = json.optJSONArray("data");
            List<GuideData> list = new ArrayList<>();
            if (array == null) {
                return list;
            }
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item == null) {
                    continue;
                }
                GuideData data = new GuideData();
                data.guideType = type;
                data.imgUrl = item.optString("img_url");
                data.action = item.optInt("action");
                data.actionContent = item.optString("action_content");
                data.showTime = item.optInt("show_time", 3);
                data.startTime = item.optLong("start_time");
                data.endTime = item.optLong("end_time");
                list.add(data);
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
