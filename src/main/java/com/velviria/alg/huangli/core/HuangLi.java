/*
 * Holds one calendar day's almanac values as a Serializable record of public fields that callers
 * fill in and read directly. Nothing here computes a value, so each field keeps whatever its
 * producer assigned, and a handful of int fields start at -1 instead of 0. The copy constructor
 * duplicates a record field by field, toString dumps the fields for inspection, and a private
 * helper formats only the solar date.
 */
package com.velviria.alg.huangli.core;

import oms.mmc.numerology.Lunar;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

/**
 * Writing an instance with Java serialization only succeeds if whatever is stored in lunar and the
 * Object-typed fields is itself serializable; otherwise it throws NotSerializableException.
 */
public class HuangLi implements Serializable {

    /**
     * The solar date is also split into year, month and day. getHuangliString adds 1 to
     * solarMonth, so the month is stored zero-based like Calendar.MONTH: 0 is printed as month 1.
     */
    public Calendar solar;
    public int solarYear;
    public int solarMonth;
    public int solarDay;

    public Lunar lunar;
    public int lunarYear;
    public int lunarMonth;
    public int lunarDay;
    public int lunarTime;
    public int cyclicalYear;
    public int cyclicalMonth;
    public int cyclicalDay;
    public int cyclicalTime;
    public boolean isLeapMonth;
    public int maxLunarDays;

    public int week;
    public int weekOfMonth;
    public boolean isLastWeek;
    public boolean isWeekEnd;

    public boolean isHoliday;
    public boolean isPublicHoliday;
    public boolean isTiaoXiu;

    public int wuxing;
    public int xingxiu;
    public int jianchu;
    public int animal;

    public int xingshen;
    /**
     * These start at -1 rather than the 0 that other int fields get, so a record whose producer
     * never assigned them can be told apart from one assigned index 0.
     */
    public int jie = -1;
    public int qi = -1;
    public int jieqi = -1;

    public Calendar qiInMonth;
    public Calendar jieInMonth;

    public String taishen;
    public String jishen;
    public String xiongshen;

    /**
     * These slots are untyped. In this class they are only copied by reference and turned into
     * text by string concatenation in toString, so the code that fills them decides their concrete
     * type.
     */
    public Object yidata;
    public Object yiLitedata;
    public Object yidaLitetaExt = null;
    public Object jiLitedataExt = null;

    public Object jidata;
    public Object jiLitedata;
    public Object yidataExt = null;
    public Object jidataExt = null;

    public int xishenfw;
    public int guishenfw;
    public int yinguishenfw;
    public int caishenfw;
    public int shengmenfw;

    /**
     * Null until assigned. toString passes null arrays to Arrays.toString, which prints "null"
     * instead of throwing.
     */
    public int[][] feixing = null;

    public String fujiu;
    public String fujiu2;

    public int[] shichenxiongji = null;

    public int[] luckyzodiac = null;

    public int animalns;
    public int animalfw;
    public int animalzc;

    public boolean isFenghuang;
    public boolean isQilin;
    public boolean isTanbing;

    /**
     * These have the same -1 starting value as jie, qi and jieqi.
     */
    public int luJin = -1;
    public int luHu = -1;

    public int liuyao = -1;

    public int jinfujing = -1;

    public int wuhou = -1;
    public String wuhouStr;

    /**
     * Leaves fields at their defaults: 0, false or null, or -1 where an initializer says so.
     */
    public HuangLi() {
    }

    /**
     * Shallow copy: primitives are duplicated, but the Calendar, Lunar, array and Object
     * references are shared with base. Changing base.solar or an element of base.feixing therefore
     * shows through the copy. A field added to the class must also be added here, or copies keep
     * its default. A null base throws NullPointerException at the first read.
     */
    public HuangLi(HuangLi base) {
        this.solar = base.solar;
        this.solarYear = base.solarYear;
        this.solarMonth = base.solarMonth;
        this.solarDay = base.solarDay;
        this.lunar = base.lunar;
        this.lunarYear = base.lunarYear;
        this.lunarMonth = base.lunarMonth;
        this.lunarDay = base.lunarDay;
        this.lunarTime = base.lunarTime;
        this.cyclicalYear = base.cyclicalYear;
        this.cyclicalMonth = base.cyclicalMonth;
        this.cyclicalDay = base.cyclicalDay;
        this.cyclicalTime = base.cyclicalTime;
        this.isLeapMonth = base.isLeapMonth;
        this.maxLunarDays = base.maxLunarDays;
        this.week = base.week;
        this.weekOfMonth = base.weekOfMonth;
        this.isLastWeek = base.isLastWeek;
        this.isWeekEnd = base.isWeekEnd;
        this.isHoliday = base.isHoliday;
        this.isPublicHoliday = base.isPublicHoliday;
        this.isTiaoXiu = base.isTiaoXiu;
        this.wuxing = base.wuxing;
        this.xingxiu = base.xingxiu;
        this.jianchu = base.jianchu;
        this.animal = base.animal;
        this.xingshen = base.xingshen;
        this.jie = base.jie;
        this.qi = base.qi;
        this.jieqi = base.jieqi;
        this.qiInMonth = base.qiInMonth;
        this.jieInMonth = base.jieInMonth;
        this.taishen = base.taishen;
        this.jishen = base.jishen;
        this.xiongshen = base.xiongshen;
        this.yidata = base.yidata;
        this.yiLitedata = base.yiLitedata;
        this.yidataExt = base.yidataExt;
        this.yidaLitetaExt = base.yidaLitetaExt;
        this.jidata = base.jidata;
        this.jiLitedata = base.jiLitedata;
        this.jidataExt = base.jidataExt;
        this.jiLitedataExt = base.jiLitedataExt;
        this.xishenfw = base.xishenfw;
        this.guishenfw = base.guishenfw;
        this.yinguishenfw = base.yinguishenfw;
        this.caishenfw = base.caishenfw;
        this.shengmenfw = base.shengmenfw;
        this.feixing = base.feixing;
        this.fujiu = base.fujiu;
        this.fujiu2 = base.fujiu2;
        this.shichenxiongji = base.shichenxiongji;
        this.luckyzodiac = base.luckyzodiac;
        this.animalns = base.animalns;
        this.animalfw = base.animalfw;
        this.animalzc = base.animalzc;
        this.isFenghuang = base.isFenghuang;
        this.isQilin = base.isQilin;
        this.isTanbing = base.isTanbing;
        this.luHu = base.luHu;
        this.luJin = base.luJin;
        this.liuyao = base.liuyao;
        this.jinfujing = base.jinfujing;
        this.wuhou = base.wuhou;
        this.wuhouStr = base.wuhouStr;
    }

    /**
     * Formats year, month and day with widths 4, 2 and 2, using the default locale. It adds 1 to
     * the zero-based month, so a month field of 0 appears as " 1" and day 5 as " 5".
     */
    private static String getHuangliString(HuangLi huangli) {
        return String.format(Locale.getDefault(), "\u516c\u5386\uff1a%4d\u5e74%2d\u6708%2d\u65e5",
                huangli.solarYear, huangli.solarMonth + 1, huangli.solarDay
        );
    }

    /**
     * jieInMonth is listed after jie and qiInMonth after qi, not in declaration order. String
     * fields are quoted, arrays go through Arrays.toString, and other objects use their own
     * toString or "null".
     */
    @Override
    public String toString() {
        return "HuangLi{" +
                "solar=" + solar +
                ", solarYear=" + solarYear +
                ", solarMonth=" + solarMonth +
                ", solarDay=" + solarDay +
                ", lunar=" + lunar +
                ", lunarYear=" + lunarYear +
                ", lunarMonth=" + lunarMonth +
                ", lunarDay=" + lunarDay +
                ", lunarTime=" + lunarTime +
                ", cyclicalYear=" + cyclicalYear +
                ", cyclicalMonth=" + cyclicalMonth +
                ", cyclicalDay=" + cyclicalDay +
                ", cyclicalTime=" + cyclicalTime +
                ", isLeapMonth=" + isLeapMonth +
                ", maxLunarDays=" + maxLunarDays +
                ", week=" + week +
                ", weekOfMonth=" + weekOfMonth +
                ", isLastWeek=" + isLastWeek +
                ", isWeekEnd=" + isWeekEnd +
                ", isHoliday=" + isHoliday +
                ", isPublicHoliday=" + isPublicHoliday +
                ", isTiaoXiu=" + isTiaoXiu +
                ", wuxing=" + wuxing +
                ", xingxiu=" + xingxiu +
                ", jianchu=" + jianchu +
                ", animal=" + animal +
                ", xingshen=" + xingshen +
                ", jie=" + jie +
                ", jieInMonth=" + jieInMonth +
                ", qi=" + qi +
                ", qiInMonth=" + qiInMonth +
                ", jieqi=" + jieqi +
                ", taishen='" + taishen + '\'' +
                ", jishen='" + jishen + '\'' +
                ", xiongshen='" + xiongshen + '\'' +
                ", yiLitedata=" + yiLitedata +
                ", yidaLitetaExt=" + yidaLitetaExt +
                ", jiLitedata=" + jiLitedata +
                ", jiLitedataExt=" + jiLitedataExt +
                ", yidata=" + yidata +
                ", yidataExt=" + yidataExt +
                ", jidata=" + jidata +
                ", jidataExt=" + jidataExt +
                ", xishenfw=" + xishenfw +
                ", guishenfw=" + guishenfw +
                ", yinguishenfw=" + yinguishenfw +
                ", caishenfw=" + caishenfw +
                ", shengmenfw=" + shengmenfw +
                ", feixing=" + Arrays.toString(feixing) +
                ", fujiu='" + fujiu + '\'' +
                ", fujiu2='" + fujiu2 + '\'' +
                ", shichenxiongji=" + Arrays.toString(shichenxiongji) +
                ", luckyzodiac=" + Arrays.toString(luckyzodiac) +
                ", animalns=" + animalns +
                ", animalfw=" + animalfw +
                ", animalzc=" + animalzc +
                ", isFenghuang=" + isFenghuang +
                ", isQilin=" + isQilin +
                ", isTanbing=" + isTanbing +
                ", luJin=" + luJin +
                ", luHu=" + luHu +
                ", liuyao=" + liuyao +
                ", jinfujing=" + jinfujing +
                ", wuhou=" + wuhou +
                ", wuhouStr='" + wuhouStr + '\'' +
                '}';
    }
}
