/*
 * Fetches one ad description as JSON, saves it in a private preferences file, downloads its image,
 * and decides on each startShowAD call whether to show it in a dialog. The constructor starts a
 * fetch unless a JSON is cached and a request already ran today. The same preferences hold the
 * request and show timestamps, a call counter and the JSON of the last acted-on ad. These act as
 * gates: the counter must pass 3, the ad must be enabled and unseen, at least two days must
 * separate shows, and the image must be on disk. A successful fetch updates the stored JSON but
 * not adJson, so the new ad is first used by a later instance.
 */
package ad;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.velviria.base.http.HttpRequest;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.Calendar;

import almanac.ActivityUtils;
import almanac.AlmanacTextProvider;
import almanac.AppInfo;
import almanac.DeviceUtils;
import almanac.Logger;
import almanac.MmcUrls;

import app.lunar.LunarConverter;

import http.HttpClient;
import http.ResponseCallback;

import oms.mmc.R;

import org.json.JSONObject;

import digest.Md5Utils;

public class LingJiAd {

    /**
     * Images are stored here under the MD5 of their URL.
     */
    public static final String imageDir = AlmanacTextProvider.DEFAULT_SDCARD_WORK_DIR + "/picture/";
    public String adJson;
    public Context context;
    public SharedPreferences prefs;
    /**
     * Keeps a second download from starting while one is running; it is set only once a request is
     * actually sent.
     */
    public boolean downloading;


    /**
     * The same URL always maps to the same file name, so an image that is already present is not
     * fetched again.
     */
    public final String getImagePath(String url) {
        String s = Md5Utils.getMD5Str(url);

        return imageDir + s;
    }

    /**
     * All six keys must be present with the right types; a missing key or bad JSON is logged and
     * gives null, which startShowAD treats as nothing to show.
     */
    public final AdItem parseAdItem(String json) {
        try {
            JSONObject jb = new JSONObject(json);
            int v = jb.getInt("v");
            int type = jb.getInt("type");
            String url = jb.getString("img");
            String pkg = jb.getString("package");
            int vc = jb.getInt("vc");
            boolean enable = jb.getBoolean("enable");

            File file = new File(getImagePath(url));

            AdItem item = new AdItem(json);
            item.setEnable(enable);
            item.setImageUrl(url);
            item.setPkg(pkg);
            item.setType(type);
            item.setV(v);
            item.setVc(vc);
            item.setImageFile(file);

            return item;
        } catch (Exception e) {
            Logger.w(e.getMessage(), e);
        }
        return null;
    }


    /**
     * The count is persisted, so it grows across app launches; the first call ever returns 1.
     */
    public final int increaseShowCount() {
        int count = prefs.getInt("total_count", 0);
        count += 1;
        prefs.edit().putInt("total_count", count).apply();
        return count;
    }

    public final boolean isShowIntervalElapsed() {
        // -1 marks that the ad has never been shown, which lets the first show through.
        long lastShowTime = prefs.getLong("last_show_time", -1);
        if (lastShowTime == -1) return true;
        Calendar old = Calendar.getInstance();
        old.setTimeInMillis(lastShowTime);
        long daysBetween = LunarConverter.daysBetween(old, Calendar.getInstance());
        return daysBetween >= 2;
    }

    public final boolean isSameAction(String action) {
        // The whole JSON string is compared, so any change in the server response, even in one
        // field, makes the ad eligible again.
        String last = prefs.getString("last_show_action", null);
        if (DeviceUtils.isEmpty(last)) return false;
        return last.equals(action);
    }

    /**
     * Compares calendar dates in the default time zone, not a 24-hour span: a request at 23:59
     * counts as not today at 00:01.
     */
    public final boolean isRequestedToday() {
        long requestTime = prefs.getLong("last_request_time", -1);
        if (requestTime == -1) return false;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(requestTime);

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        Calendar today = Calendar.getInstance();

        int year1 = today.get(Calendar.YEAR);
        int month1 = today.get(Calendar.MONTH);
        int day1 = today.get(Calendar.DAY_OF_MONTH);

        return (year1 == year && month1 == month && day1 == day);
    }

    public final void downloadAd(String json) {
        if (downloading) return;
        try {
            JSONObject jb = new JSONObject(json);
            int type = jb.getInt("type");
            // Only type 1 has an image to fetch; any other type downloads nothing.
            if (type == 1) {
                String url = jb.getString("img");
                String imagePath = getImagePath(url);
                File file = new File(imagePath);
                if (file.exists()) return;
                downloading = true;
                // The folder must exist before the download can write the file.
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }

                HttpRequest.Builder builder = new HttpRequest.Builder(url);
                HttpRequest request = builder.setRetryPolicy(7000, 2, 1.0F).setMethod(0).build();
                HttpClient.getInstance(context).download(request, file, new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                    }

                    @Override
                    public void onFinish() {
                        // Clearing the flag here lets a later call start a download again.
                        downloading = false;
                    }
                });
            }
        } catch (Exception e) {
            Logger.w(e.getMessage(), e);
        }
    }

    public final void saveLastAction(String json) {
        prefs.edit().putString("last_show_action", json).apply();
    }

    public final void saveLastShowTime() {
        prefs.edit().putLong("last_show_time", System.currentTimeMillis()).apply();
    }

    public final void saveLastRequestTime() {
        prefs.edit().putLong("last_request_time", System.currentTimeMillis()).apply();
    }

    public LingJiAd(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("ADLOGIC", Context.MODE_PRIVATE);
        adJson = prefs.getString("json", null);
        // A missing cache or no request yet today triggers a fresh fetch.
        if (adJson == null || !isRequestedToday()) {
            HttpRequest.Builder builder = new HttpRequest.Builder(MmcUrls.getNewLingjiInfoUrl());
            HttpRequest request = builder.setRetryPolicy(7000, 2, 1.0F).setMethod(0).build();
            HttpClient.getInstance(context).request(request, new ResponseCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    if (TextUtils.isEmpty(result)) return;
                    try {
                        Logger.i("灵机广告:" + result);
                        prefs.edit().putString("json", result).apply();
                        // The request time is saved only after a non-empty response, so an empty
                        // or failed request is tried again on the next construction.
                        saveLastRequestTime();
                        // The image is fetched right away so that a later startShowAD finds it on
                        // disk.
                        downloadAd(result);
                    } catch (Exception e) {
                        Logger.w(e.getMessage(), e);
                    }
                }
            });
        }
    }

    public void startShowAD() {
        // The counter rises before any other check, so calls 1 to 3 never show an ad and call 4 is
        // the first that can.
        int c = increaseShowCount();
        if (c <= 3) return;

        if (adJson == null) return;

        AdItem item = parseAdItem(adJson);
        if (item == null || !item.isEnable() || isSameAction(adJson) || !isShowIntervalElapsed()) {
            return;
        }

        // A missing image only starts a download; the ad can show on a later call once the file is
        // there.
        if (!item.getImageFile().exists()) {
            downloadAd(adJson);
            return;
        }

        try {
            PackageInfo packageInfo = AppInfo.getPackageInfo(context, item.getPkg());
            // When the target package is installed at version vc or above, the ad is recorded as
            // acted on so it is skipped from then on. If the lookup throws, the ad is still shown.
            if (packageInfo != null) {
                if (packageInfo.versionCode >= item.getVc()) {
                    saveLastAction(adJson);
                    return;
                }
            }
        } catch (Exception ignored) {
        }

        actionShow(item);
    }

    public void actionShow(AdItem item) {
        // The dialog opens 1000 ms later on the calling thread's looper. The show time is saved
        // only if the dialog is really shown, and nothing is shown once the activity is finishing.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (context instanceof Activity) {
                    if (((Activity) context).isFinishing()) return;
                }
                new AdDialog(context, item).show();
                saveLastShowTime();
            }
        }, 1000);
    }

    /**
     * Dialog that shows the cached image as its background. The go button opens pkg through
     * ActivityUtils.goMark and always records the ad as acted on. The close button records it only
     * when the checkbox is ticked.
     */
    public class AdDialog extends Dialog implements android.view.View.OnClickListener {

        public Context context;
        public CheckBox checkBox;
        public AdItem item;

        public AdDialog(Context context, AdItem item) {
            super(context, R.style.OMSMMCTRANSLUCENTDialog);
            this.context = context;
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            // Decides whether the ad's JSON is saved as the last action, which blocks it from
            // showing again.
            boolean action = false;
            int id = v.getId();
            if (id == R.id.btn_goNewlingji) {
                ActivityUtils.goMark(context, item.getPkg());
                action = true;
                MobclickAgent.onEvent(context, "gotonewlingji");
                dismiss();
            } else if (id == R.id.btn_colse) {
                action = false;
                dismiss();
                if (checkBox.isChecked()) {
                    action = true;
                }
            }

            if (action) {
                saveLastAction(item.getContent());
            }
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.oms_mmc_new_lingji_ad);

            WindowManager.LayoutParams lp = getWindow().getAttributes();
            DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
            // Sizes the window to 90% of screen width and 75% of height; a 1080x1920 screen gives
            // 972x1440.
            lp.width = (int) (dm.widthPixels * 0.9);
            lp.height = (int) (dm.heightPixels * 0.75);
            getWindow().setAttributes(lp);

            LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout_bg);
            try {
                Drawable d = Drawable.createFromPath(item.getImageFile().getAbsolutePath());
                // createFromPath returns null for an unreadable file, and the layout then keeps
                // its default background.
                if (d != null) {
                    layout.setBackgroundDrawable(d);
                }
            } catch (Exception ignored) {
            }

            this.setCanceledOnTouchOutside(true);
            // setCancelable(false) runs last, so the back key does not cancel the dialog and the
            // two buttons remain the way out.
            this.setCancelable(false);

            // onClick reads this checkbox on close, so it must be found here before any click can
            // arrive.
            checkBox = (CheckBox) findViewById(R.id.checkBox1);
            findViewById(R.id.btn_colse).setOnClickListener(this);
            findViewById(R.id.btn_goNewlingji).setOnClickListener(this);
        }
    }

}
