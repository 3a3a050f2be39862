/*
 * Extends the base chart interface with getDaXianGongData, getIndexDaXianMingGong and
 * getDaXianStarValue, and redeclares the inherited base-chart queries unchanged. MingPanDaXianPan
 * answers the added methods from its own state and passes the inherited ones through to the
 * component it wraps.
 */
package oms.mmc.fortunetelling.independent.elrevan.data;

import oms.mmc.numerology.Lunar;

public interface MingPanDaXianComponent extends MingPanComponent{

	/** 获取大限DaXianGongData */
	GongData getDaXianGongData(int location);
	/** 获取大限命宫 */
	int getIndexDaXianMingGong();
	/** 获取大限StarMap */
	Star getDaXianStarValue(String key);
	/** 获取key */
	@Override
	String getKey();
	// MingPanComponent 继续
	/** 获取GongData*/
	@Override
	GongData getGongData(int location);
	/** 获取命宫index */
	@Override
	int getIndexMingGong();
	/** 获取身宫index */
	@Override
	int getIndexShengGong();
	/** 获取农历对象 */
	@Override
	Lunar getLunar();
	/** 获取农历月份 */
	@Override
	int getLunarMonth();
	/** 获取五行 */
	@Override
	String getWuxing();
	/** 获取命主 */
	@Override
	String getMingZhu();
	/** 获取身主 */
	@Override
	String getShengZhu();
	/** 获取四化星 */
	@Override
	Star[] getSiHuaXing();
	/** 获取starMap */
	@Override
	Star getStarMapValue(String key);
	/**
	 * Redeclared without a description; its value is whatever the implementation returns.
	 */
	@Override
	int getZiNianDouJun();
	/** 获取性别 */
	@Override
	int getGender();
	/** 获取农历年份 */
	@Override
	int getLunarYear();
	/** 获取时间 */
	@Override
	int getTime();
	/** 获取影眼 */
	@Override
	String getYingyan();
}
