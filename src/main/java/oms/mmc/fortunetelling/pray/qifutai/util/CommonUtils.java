/*
 * Static helpers for caching a server time, formatting dates and counting remaining days, reading
 * the version code, sending Umeng analytics events, checking connectivity, joining map values into
 * a path, and tinting text red. initServeTime and getCurServeTime share the "serve_time"
 * preference, and getCurServeTime returns local seconds until the first callback has stored a
 * value. The other helpers are independent of each other.
 */
package oms.mmc.fortunetelling.pray.qifutai.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import almanac.DateUtils;
import almanac.NetworkUtils;

import oms.mmc.fortunetelling.baselibrary.util.DateUtil;
import oms.mmc.fortunetelling.baselibrary.util.PreferenceUtils;
import oms.mmc.lingji.plug.R;

public class CommonUtils {

    /**
     * 初始化当前服务器时间
     * @param context
     */
    public static void initServeTime(final Context context)
    {
        // 取网络时间（秒）保存，取不到时用本地时间
        try {
            // The callback's time is handled as milliseconds. A non-positive value means nothing
            // usable arrived, so local time is stored instead, converted to seconds. An exception
            // from starting the request is printed and dropped, which keeps any earlier stored
            // value.
            DateUtils.getInternetTime(context, new DateUtils.TimeCallback() {
                @Override
                public void getTime(long createTime) {

                    if (createTime <= 0) {
                        createTime = System.currentTimeMillis();
                    }

                    long serveTimeSec = createTime / 1000;
                    PreferenceUtils.put(context, "serve_time", serveTimeSec);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the stored snapshot as is; it does not advance with elapsed time. The Long cast
     * relies on the key holding the long that initServeTime writes.
     */
    public static long getCurServeTime(Context context){
        long currentTimeMillis = System.currentTimeMillis()/1000;
        return  (Long) PreferenceUtils.get(context, "serve_time", currentTimeMillis);
    }
    /**
     * 转换成（yyyy-MM-dd）格式
     */
    public static String[] getFormatDate(long time){
        // Yields three strings in year, month, day order, split on the pattern's '-'.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return DateUtil.getFormatString("yyyy-MM-dd", calendar.getTime()).split("-");
    }

    public static int getVersionCode(Context context){
        // Stays 0 if the package lookup fails, so that case looks the same as a real version code
        // of 0.
        int version = 0;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            version = packInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * 返回超期天数
     * @param outdate
     * @return
     */
    public static int getOutDateDay(long outdate){
        Calendar calendar = Calendar.getInstance();
        long currentTimeMillis = calendar.getTimeInMillis();
        int days = 0;
        // A deadline now or in the past gives 0. Otherwise the gap in days is truncated, so a
        // deadline 36 hours ahead gives 1.5 and is returned as 1.
        if(currentTimeMillis>outdate){
            return 0;
        }else {
            days = (int) ((outdate-currentTimeMillis)/(1000 * 60 *60 * 24.0));
            return days;
        }
    }

    public static void tongji(final Context appContext, String tagId) {
        MobclickAgent.onEvent(appContext, tagId);
    }

    public static void tongji(final Context appContext, String tagId,String label) {
        MobclickAgent.onEvent(appContext, tagId,label);
    }

    /**
     * 检查网络是否可用
     * @param appContext
     * @return
     */
    public static boolean checkNetStatus(Context appContext) {
        return NetworkUtils.hasNetWorkStatus(appContext, false);
    }

    /**
     * 拼接获取方法所需要的URL
     *
     * @param params
     * @return
     */
    public static String getMethodUrl(Map<String, String> params) {
        // Keys are ignored, and non-null values are joined with '/' in the map's iteration order.
        // Values "a", null, "b" give "a/b", while an empty map or all-null values give an empty
        // string.
        StringBuilder sb = new StringBuilder();
        Set<Entry<String, String>> entrys = params.entrySet();
        for (Entry<String, String> entry : entrys) {
            if (entry.getValue() == null) {
                continue;
            }
            sb.append(entry.getValue());
            sb.append('/');
        }
        if (sb.length() > 0) {
            return sb.substring(0, sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * 拼接每次请求参数
     *
     * @param url
     * @param params
     */
    public static void printlnRequestInfo(String url, Map<String, Object> params) {
        // Builds the URL line, then one key:value; line for each non-null entry.
        StringBuilder sb = new StringBuilder();
        sb.append("URL:" + url + "\n");
        Set<Entry<String, Object>> entrys = params.entrySet();
        Iterator<Entry<String, Object>> iterator = entrys.iterator();
        while (iterator.hasNext()) {
            Entry<String, Object> entry = (Entry<String, Object>) iterator
                    .next();
            if (entry.getValue() == null) {
                continue;
            }
            sb.append(entry.getKey());
            sb.append(':');
            sb.append(entry.getValue());
            sb.append(";\n");
        }
    }

    /**
     * 设置字体颜色
     */
    public static Spannable setBackgroundRed(Context context,CharSequence content2) {
        Spannable word2 = new SpannableString(content2);
        word2.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.oms_mmc_red)),
                0, content2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return word2;
    }

    public static Spannable setBackgroundRed(Context context,String content1, String content2) {
        // Colors from fixed offset 8 through the first character of content2's first match, so
        // content2 found at index 12 colors offsets 8 to 12.
        int index = content1.indexOf(content2) + 1;
        Spannable word = new SpannableString(content1);
        word.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.oms_mmc_red)),
                8, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return word;
    }

}
