package oms.mmc.fortunetelling.independent.elrevan.data;

import oms.mmc.numerology.Lunar;

/**
 * Monthly-period view over the yearly view. It adds the monthly stem, branch, palaces,
 * four-transformation stars and star map.
 */
public interface MingPanLiuYueComponent extends MingPanLiuNianComponent {

	/** 流月干 */
	int getLiuYueGan();

	/** 获取流月GongData */
	GongData getLiuYueGongData(int index);

	/** 获取流月命宫 */
	int getLiuYueMingGong();

	/** 获取流月 */
	int getLiuYueMonth();

	/** 获取流月四化星 */
	Star[] getLiuYueSiHuaStar();

	/** 获取流月starMap */
	Star getLiuYueStarValue(String key);

	/** 获取流月支 */
	int getLiuYueZhi();
	// MingPanLiuNianComponent 继续


	/** 获取流年岁数 */
	@Override
	int getLiuNianAge();

	/** 获取流年斗君 */
	@Override
	int getLiuNianDouJun();

	/** 获取流年干 */
	@Override
	int getLiuNianGan();

	/** 获取流年GongData */
	@Override
	GongData getLiuNianGongData(int location);

	/** 获取流年命宫 */
	@Override
	int getLiuNianMingGong();

	/** 获取流年四化星 */
	@Override
	Star[] getLiuNianSiHuaStar();

	/** 获取流年starMap */
	@Override
	Star getLiuNianStarValue(String key);

	/** 获取流年年 */
	@Override
	int getLiuNianYear();

	/** 获取流年支 */
	@Override
	int getLiuNianZhi();

	// MingPanDaXianComponent 继续
	/** 获取大限DaXianGongData */
	@Override
	GongData getDaXianGongData(int location);

	/** 获取大限命宫 */
	@Override
	int getIndexDaXianMingGong();

	/** 获取大限StarMap */
	@Override
	Star getDaXianStarValue(String key);

	/** 获取key */
	@Override
	String getKey();

	// MingPanComponent 继续
	/** 获取GongData */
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
	 * This is the same method as in MingPanComponent, redeclared without a new contract.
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
