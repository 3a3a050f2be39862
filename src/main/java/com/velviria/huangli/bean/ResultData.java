/*
 * Serializable model of one page of auspicious dates: list holds the days, and page and
 * total_pages hold the paging. Item also offers toResultData, which rebuilds a day from a
 * DailyAlmanac row and parses its ext column back into Ext notes through JsonUtil2.
 */
package com.velviria.huangli.bean;

import com.google.gson.reflect.TypeToken;
import com.velviria.huangli.util.JsonUtil2;

import java.io.Serializable;
import java.util.List;

/**
 * The auspicious dates found for an event: one Item per day, with the notes (Ext) shown under it.
 */
public class ResultData implements Serializable {

    public List<Item> list;
    public int page;
    public int total_pages;

    /** A note of a day: a title such as "冲虎" and its explanation. */
    public static class Ext implements Serializable {
        public String title;
        public String description;
    }

    /** One auspicious day; year, month (1-based) and day are text as the server sends them. */
    public static class Item implements Serializable {
        public String jia_zi;
        public String yi;
        public String year;
        public String month;
        public String day;
        public String week;
        public String lunar;
        public String solar;
        public String xing_chen;
        public String jian_chu;
        public String xing_xiu;
        public List<Ext> detail;
        /**
         * zeriType, noAnaimal, timeStamp and score are not set by toResultData, so a converted
         * bookmark keeps null, 0 and 0 for them.
         */
        public ZeriType zeriType;
        /** The animal the day clashes with. */
        public String noAnaimal;
        public long timeStamp;
        public int score;

        /** A day bookmarked by the old collect table; its ext column holds the notes as JSON. */
        public static Item toResultData(DailyAlmanac almanac) {
            Item item = new Item();
            item.jia_zi = almanac.getJiazi();
            item.yi = almanac.getYi();
            item.year = almanac.getYear();
            item.month = almanac.getMonth();
            item.day = almanac.getDay();
            item.week = almanac.getWeek();
            item.lunar = almanac.getLunar();
            item.solar = almanac.getSolar();
            // The model calls it xing_chen, while the row's getter is getXingshen.
            item.xing_chen = almanac.getXingshen();
            item.jian_chu = almanac.getJianchu();
            item.xing_xiu = almanac.getXingxiu();
            // The anonymous TypeToken subclass keeps the generic type List<Ext> at run time, so
            // the parser is told to build Ext objects.
            item.detail = JsonUtil2.fromJson(almanac.getExt(), new TypeToken<List<Ext>>() {
            }.getType());
            return item;
        }
    }
}
