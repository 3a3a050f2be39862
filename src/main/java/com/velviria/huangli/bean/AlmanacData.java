/*
 * Extends HuangLi with display strings, so one object carries both the computed values and their
 * formatted texts. The fields are plain public members grouped by topic and filled in from
 * outside. The HuangLi-taking constructor hands an existing result to the superclass constructor,
 * so the texts can then be added around its values.
 */
package com.velviria.huangli.bean;

import com.velviria.alg.huangli.core.HuangLi;
import com.velviria.feast.core.Feast;

import java.util.ArrayList;
import java.util.List;

/**
 * One day of the almanac as shown: the raw values of HuangLi plus the display texts that
 * HuangLiManager builds from them. A text stays null when its option was not asked for.
 */
public class AlmanacData extends HuangLi {

    /** 公历年月 */
    public String solarStr;
    public String monthStrEn;
    /** 星期 */
    public String weekCNStr;
    public String weekENStr;

    /** 农历 */
    public String lunarStr;
    public String lunarDateStr;
    public String lunarYearStr;
    public String lunarMonthStr;
    public String lunarDayStr;
    public String lunarAnimalYear;
    /** True when a feast of the day falls on a lunar date. */
    public boolean isLunarDay;

    /** 干支 (stem and branch joined by '#') */
    public String cyclicalYearStr;
    public String cyclicalMonthStr;
    public String cyclicalDayStr;
    public String cyclicalTimeStr;

    /** 五行 */
    public String nayinwuxingStr;
    public String tianGanWuXingStr;
    public String diZhiWuXingStr;

    /** 节气, 伏九 */
    public String jieQiStr;
    public String jieQiTimeStr;
    public String fujiuStr;

    /** Feasts of the day; the first one may carry a colour picture (caiTuId, -1 for none). */
    public List<Feast> festivalList = new ArrayList<>();
    public int caiTuId = -1;

    /** 建除, 星宿 */
    public String jianChuStr;
    public String xingXiuStr;
    public String xingXiuFullStr;

    /** 冲煞 */
    public String animalfwStr;
    public String animalnsStr;
    public String animalzcStr;
    public String animalcsnsStr;

    /** 值日星神, 黄道/黑道 */
    public String xingshenStr;
    public String huangdaoStr;

    /** 方位 */
    public String xishenfwStr;
    public String guishenfwStr;
    public String yinguishenfwStr;
    public String caishenfwStr;
    public String shengmenfwStr;

    /** 时辰 */
    public CharSequence shichenGanStr;
    public CharSequence shichenZhiStr;
    public CharSequence shichenjixiongStr;
    /**
     * Plain-string forms next to the CharSequence fields above, which can also hold styled spans.
     */
    public String shichenGan;
    public String shichenZhi;
    public String shichenjixiong;
    public String solarShichen;

    /** 彭祖百忌 */
    public String pzGanLabel;
    public String pzGanDesc;
    public String pzZhiLabel;
    public String pzZhiDesc;
    public String pzJianchuLabel;
    public String pzJianchuDesc;

    public AlmanacData() {
    }

    /**
     * Lets a computed HuangLi be turned into an AlmanacData, whose display texts all start out
     * null until they are filled in.
     */
    public AlmanacData(HuangLi huangLi) {
        super(huangLi);
    }
}
