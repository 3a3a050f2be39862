/*
 * Holds the chart for one flowing month and answers MingPanLiuYueComponent queries, keeping only
 * month-level state itself and passing every other query up to the year-level
 * MingPanLiuNianComponent it wraps. The getLiuYue* getters and getLunarYear read this object's
 * public fields; every other getter forwards unchanged to liuNianComponent. Callers build the
 * object with its parent, assign the public month fields, then add stars through putLiuYueStarMap
 * or putLiuYueStartMap before the getters are read.
 */
package oms.mmc.fortunetelling.independent.elrevan.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oms.mmc.numerology.Lunar;

/**
 * 流月盘
 */
public class MingPanLiuYuePan implements MingPanLiuYueComponent {
    /**
     * The constructor sets none of these four values, nor lunarYear or siHuaStars, so until a
     * caller assigns them the ints read 0 and getLiuYueSiHuaStar returns null.
     */
    public int month;                 //流月
    public int gan;                   //流月干
    public int zhi;                   //流月支
    public int mingGong;              // 流月命宫

    public int lunarYear;             // 农历年

    /**
     * Starts with twelve entries built as GongData(i) for i = 0..11, so a palace index is also its
     * list position.
     */
    public List<GongData> gongDataList;  //流月宫列表
    public Star[] siHuaStars;               //流月四化列表

    //流月星曜
    public Map<String, Star> starMap;

    /**
     * Parent for every delegated getter; a null parent makes each of those calls throw
     * NullPointerException, while the month getters still work.
     */
    public MingPanLiuNianComponent liuNianComponent;

    public MingPanLiuYuePan(MingPanLiuNianComponent parent) {
        this.liuNianComponent = parent;
        this.gongDataList = new ArrayList<GongData>();
        for (int i = 0; i < 12; i++) {
            GongData gd = new GongData(i);
            gongDataList.add(gd);
        }
        this.starMap = new HashMap<String, Star>();
    }

    @Override
    public GongData getDaXianGongData(int index) {
        return liuNianComponent.getDaXianGongData(index);
    }

    @Override
    public Star getDaXianStarValue(String key) {
        return liuNianComponent.getDaXianStarValue(key);
    }

    @Override
    public int getGender() {
        return liuNianComponent.getGender();
    }

    @Override
    public GongData getGongData(int index) {
        return liuNianComponent.getGongData(index);
    }

    @Override
    public int getIndexDaXianMingGong() {
        return liuNianComponent.getIndexDaXianMingGong();
    }

    @Override
    public int getIndexMingGong() {
        return liuNianComponent.getIndexMingGong();
    }

    @Override
    public int getIndexShengGong() {
        return liuNianComponent.getIndexShengGong();
    }

    @Override
    public String getKey() {
        return liuNianComponent.getKey();
    }

    @Override
    public int getLiuNianAge() {
        return liuNianComponent.getLiuNianAge();
    }

    @Override
    public int getLiuNianDouJun() {
        return liuNianComponent.getLiuNianDouJun();
    }

    @Override
    public int getLiuNianGan() {
        return liuNianComponent.getLiuNianGan();
    }

    @Override
    public GongData getLiuNianGongData(int index) {
        return liuNianComponent.getLiuNianGongData(index);
    }

    @Override
    public int getLiuNianMingGong() {
        return liuNianComponent.getLiuNianMingGong();
    }

    @Override
    public Star[] getLiuNianSiHuaStar() {
        return liuNianComponent.getLiuNianSiHuaStar();
    }

    @Override
    public Star getLiuNianStarValue(String key) {
        return liuNianComponent.getLiuNianStarValue(key);
    }

    @Override
    public int getLiuNianYear() {
        return liuNianComponent.getLiuNianYear();
    }

    @Override
    public int getLiuNianZhi() {
        return liuNianComponent.getLiuNianZhi();
    }

    @Override
    public int getLiuYueGan() {
        return gan;
    }

    @Override
    public GongData getLiuYueGongData(int index) {
        // Reads this month's own palace, unlike getGongData and getLiuNianGongData, which go to
        // the parent; an index outside 0..11 throws IndexOutOfBoundsException from the list.
        return gongDataList.get(index);
    }

    @Override
    public int getLiuYueMingGong() {
        return mingGong;
    }

    @Override
    public int getLiuYueMonth() {
        return month;
    }

    @Override
    public Star[] getLiuYueSiHuaStar() {
        return siHuaStars;
    }

    @Override
    public Star getLiuYueStarValue(String key) {
        return starMap.get(key);
    }

    @Override
    public int getLiuYueZhi() {
        return zhi;
    }

    @Override
    public Lunar getLunar() {
        return liuNianComponent.getLunar();
    }

    @Override
    public int getLunarMonth() {
        return liuNianComponent.getLunarMonth();
    }

    @Override
    public int getLunarYear() {
        // Returns this object's own lunarYear field, not the parent's value.
        return lunarYear;
    }

    @Override
    public String getMingZhu() {
        return liuNianComponent.getMingZhu();
    }

    @Override
    public String getShengZhu() {
        return liuNianComponent.getShengZhu();
    }

    @Override
    public Star[] getSiHuaXing() {
        return liuNianComponent.getSiHuaXing();
    }

    @Override
    public Star getStarMapValue(String key) {
        return liuNianComponent.getStarMapValue(key);
    }

    @Override
    public int getTime() {
        return liuNianComponent.getTime();
    }

    @Override
    public String getWuxing() {
        return liuNianComponent.getWuxing();
    }

    @Override
    public String getYingyan() {
        return liuNianComponent.getYingyan();
    }

    @Override
    public int getZiNianDouJun() {
        return liuNianComponent.getZiNianDouJun();
    }

    public void putLiuYueStarMap(int index, Star star) {
        // An index outside the list, such as -1 or 12, skips the palace, but the star still goes
        // into starMap.
        if (index >= 0 && index < gongDataList.size()) {
            gongDataList.get(index).addStar(star);
        }
        // The key is the decimal id, so a later star with the same id replaces the earlier one
        // here while both stay in their palaces; stars built with the name/level/index constructor
        // all carry id Integer.MAX_VALUE and so share the key "2147483647".
        this.starMap.put(String.valueOf(star.getId()), star);
    }

    /**
     * 以自定义的key放入流月星曜map
     */
    public void putLiuYueStartMap(String key, Star star) {
        // Stores under the caller's key without touching any palace, so stars whose id keys would
        // coincide can be kept side by side.
        this.starMap.put(key, star);
    }
}
