/*
 * Turns one day's AlmanacData, and the ResultData.Item the date search returned, into display
 * texts for the detail screen. Inline lines (solar date, lunar date, mansion) are appended to a
 * caller's SpanTextBuilder, with each label coloured RED. Sections are put into a caller's map
 * under fixed keys. A section whose source data is missing is left out of the map entirely, so
 * callers can show only the keys that are present. Every nullable string goes through nonNull, so
 * missing fields show as empty text rather than "null".
 */
package com.velviria.huangli.util;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.collection.ArrayMap;

import com.talvavan.pay.SpanTextBuilder;
import com.velviria.huangli.bean.AlmanacData;
import com.velviria.huangli.bean.AlmanacFitScorer;
import com.velviria.huangli.bean.ResultData;
import com.velviria.huangli.bean.ZeriDetailItemData;

/**
 * Builds the texts of an auspicious day's detail screen from the day's almanac data: the solar and
 * lunar date, the lunar mansion, the lucky hours, the directions, the notes of the day and the
 * clashing signs. Sections go into the map under "jishi", "fangwei", "liyue" and "xiangchong".
 */
public class AlmanacZeriDetails {

    /**
     * SHICHEN and SHICHEN_HOURS are parallel arrays indexed by the two-hour period, 0 being 子
     * (23-1). getJishi reads both with the same index.
     */
    public static final String[] SHICHEN = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    public static final String[] SHICHEN_HOURS = {"23-1", "1-3", "3-5", "5-7", "7-9", "9-11", "11-13",
            "13-15", "15-17", "17-19", "19-21", "21-23"};
    public static final int RED = 0xffBB353E;

    /**
     * Scores the day for the event and shows the rating (上吉 30 and up, 中吉 10 and up, else 平吉)
     * as a coloured badge; returns the score.
     */
    public static int setJxPicture(ImageView imageView, AlmanacData data, String name) {
        // The two thresholds drive both the colour and the description. For example, a score of 25
        // fails the 30 test and passes the 10 test, giving the middle colour and "中吉".
        int score = AlmanacFitScorer.getFinalScore(data, name);
        GradientDrawable badge = new GradientDrawable();
        badge.setShape(GradientDrawable.OVAL);
        // The badge is a 60x60 px filled oval that replaces any image already in the view.
        badge.setSize(60, 60);
        badge.setColor(score >= 30 ? RED : (score >= 10 ? 0xffE07B39 : 0xff8A8A8A));
        imageView.setImageDrawable(badge);
        imageView.setContentDescription(score >= 30 ? "上吉" : (score >= 10 ? "中吉" : "平吉"));
        return score;
    }

    public static void getSolarStr(Context context, AlmanacData data, SpanTextBuilder builder) {
        builder.append("公历：", new ForegroundColorSpan(RED));
        // solarMonth is zero-based here, so 1 is added. For example, solarYear 2024, solarMonth 0,
        // solarDay 5 gives "2024年1月5日".
        builder.append(data.solarYear + "年" + (data.solarMonth + 1) + "月" + data.solarDay + "日");
        if (!TextUtils.isEmpty(data.weekCNStr)) {
            builder.append(" " + data.weekCNStr);
        }
    }

    public static void getLuanrStr(Context context, AlmanacData data, SpanTextBuilder builder) {
        builder.append("农历：", new ForegroundColorSpan(RED));
        builder.append(nonNull(data.lunarMonthStr) + nonNull(data.lunarDayStr));
        // Every "#" in the cyclical day string is removed before "日" is appended. The year, month
        // and day parts are separated by spaces.
        builder.append("  " + nonNull(data.cyclicalYearStr) + "年 " + nonNull(data.cyclicalMonthStr) + "月 "
                + nonNull(data.cyclicalDayStr).replace("#", "") + "日");
    }

    public static void getXiuStr(Context context, ResultData.Item item, SpanTextBuilder builder) {
        builder.append("星宿：", new ForegroundColorSpan(RED));
        builder.append(nonNull(item.xing_xiu));
        // The 建除 and 值神 parts are appended only when the item has them; the mansion part is always
        // written, even if empty.
        if (!TextUtils.isEmpty(item.jian_chu)) {
            builder.append("  建除：", new ForegroundColorSpan(RED));
            builder.append(item.jian_chu);
        }
        if (!TextUtils.isEmpty(item.xing_chen)) {
            builder.append("  值神：", new ForegroundColorSpan(RED));
            builder.append(item.xing_chen);
        }
    }

    /** The lucky hours (吉时) of the day, from its per-hour 吉/凶 marks. */
    public static void getJishi(boolean isYi, Context context, AlmanacData data, ArrayMap<String, ZeriDetailItemData> map) {
        if (data.shichenxiongji == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        // The loop stops at the shorter of the mark array and the twelve periods, so a longer or
        // shorter array never overruns SHICHEN_HOURS.
        for (int i = 0; i < data.shichenxiongji.length && i < SHICHEN.length; i++) {
            // Only a mark of exactly 1 counts as lucky. For example, marks 1 at indexes 0 and 6
            // give "子时(23-1)  午时(11-13)".
            if (data.shichenxiongji[i] == 1) {
                if (sb.length() > 0) {
                    sb.append("  ");
                }
                sb.append(SHICHEN[i]).append("时(").append(SHICHEN_HOURS[i]).append(")");
            }
        }
        // With no lucky hour, "jishi" is not put, so an earlier value under that key stays in the
        // map.
        if (sb.length() > 0) {
            map.put("jishi", new ZeriDetailItemData("吉时", sb.toString()));
        }
    }

    /** The directions of the gods of joy, wealth and nobility (喜神, 财神, 贵神). */
    public static void getFangwei(boolean isYi, Context context, AlmanacData data, ArrayMap<String, ZeriDetailItemData> map) {
        // The section depends only on the 喜神 direction. When it is empty nothing is added, even if
        // the other two directions exist; when it is present, missing ones show as empty.
        if (TextUtils.isEmpty(data.xishenfwStr)) {
            return;
        }
        String text = "喜神：" + data.xishenfwStr + "  财神：" + nonNull(data.caishenfwStr)
                + "  贵神：" + nonNull(data.guishenfwStr);
        map.put("fangwei", new ZeriDetailItemData("方位", text));
    }

    /** The day's notes (its month and avoidance notes), as the search put them on the item. */
    public static void getLiyue(Context context, ResultData.Item item, ArrayMap<String, ZeriDetailItemData> map) {
        if (item.detail == null || item.detail.isEmpty()) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        // Entries are joined with newlines, each as its title, plus "：" and the description when
        // there is one.
        for (ResultData.Ext ext : item.detail) {
            if (sb.length() > 0) {
                sb.append("\n");
            }
            sb.append(nonNull(ext.title));
            if (!TextUtils.isEmpty(ext.description)) {
                sb.append("：").append(ext.description);
            }
        }
        map.put("liyue", new ZeriDetailItemData("忌与岁忌", sb.toString()));
    }

    /** The sign the day clashes with, and the 煞 direction: people of that sign avoid the event. */
    public static void getAnimalxc(Context context, AlmanacData data, String title, boolean isDouble, ArrayMap<String, ZeriDetailItemData> map) {
        if (TextUtils.isEmpty(data.animalzcStr)) {
            return;
        }
        // The clash text, then the 煞 text if present, then a line naming who should avoid the
        // event. For example, isDouble true and title "结婚" ends with "双方属相与当日相冲者，不宜结婚。".
        String text = data.animalzcStr;
        if (!TextUtils.isEmpty(data.animalcsnsStr)) {
            text += "  " + data.animalcsnsStr;
        }
        text += "\n" + (isDouble ? "双方" : "当事人") + "属相与当日相冲者，不宜" + title + "。";
        map.put("xiangchong", new ZeriDetailItemData("生肖相冲", text));
    }

    /**
     * Used by every builder above so that a null field becomes "" instead of the text "null".
     */
    public static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
