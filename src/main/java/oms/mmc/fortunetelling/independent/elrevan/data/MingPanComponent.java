package oms.mmc.fortunetelling.independent.elrevan.data;

import oms.mmc.numerology.Lunar;

/**
 * Read-only view of a base chart. Each period layer re-exposes this view so that a caller can read
 * the natal data from any layer.
 */
public interface MingPanComponent {

    /** 获取GongData*/
	GongData getGongData(int location);
    /** 获取命宫index */
	int getIndexMingGong();
    /** 获取身宫index */
	int getIndexShengGong();
    /** 获取key */
	String getKey();
    /** 获取农历对象 */
	Lunar getLunar();
    /** 获取农历月份 */
	int getLunarMonth();
    /** 获取五行 */
	String getWuxing();
	/** 获取命主 */
	String getMingZhu();
    /** 获取身主 */
    String getShengZhu();
    /** 获取四化星 */
    Star[] getSiHuaXing();
    /** 获取starMap */
    Star getStarMapValue(String key);
	/**
	 * Returns the value stored in MingPan.ziNianDouJun.
	 */
	int getZiNianDouJun();
	/** 获取性别 */
	int getGender();
	/** 获取农历年份 */
	int getLunarYear();
	/** 获取时间 */
	int getTime();
	/** 获取影眼 */
	String getYingyan();
}
