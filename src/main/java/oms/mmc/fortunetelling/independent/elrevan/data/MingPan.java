/*
 * Builds the base chart from a Lunar date and a gender. The constructor normalises the hour and
 * the month and creates twelve empty palaces, while the remaining public fields, such as
 * indexMingGong and siHuaXing, are left for callers to assign. putStarMap both appends a star to a
 * palace and indexes it by its id string in starMap, so getStarMapValue can later find it by that
 * id. The layered panel classes wrap this object and add their own data on top.
 */
package oms.mmc.fortunetelling.independent.elrevan.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oms.mmc.numerology.Lunar;

public class MingPan implements MingPanComponent{

	/** 子年斗君 */
	public int ziNianDouJun;

	public int lunarYear;
	/** 命主 */
	public String mingZhu;
	/** 身主 */
	public String shengZhu;
	/** 五行纳音 */
	public String wuXing;
	/** 四化星 */
	public Star[] siHuaXing;

	public int indexMingGong;
	public int indexShengGong;

	public Lunar lunar;
	public int gender;
	public int time;
	public int lunarMonth;
	public HashMap<String, Star> starMap = null;

	/** 大限数据 */
	public int daXianIndex = -1;
	/** 流年数据 */
	public int liuNianIndex = -1;

	/** 12个宫指的星数据 */
	public List<GongData> gongData;
	/** 影眼 */
	public String yingYan;

	/**
	 * 根据农历和性别创建命盘，并初始化12个宫
	 */
	public MingPan(Lunar lunar, int gender) {
		super();
		this.lunar = lunar;
		this.gender = gender;

		// An hour of 12 or more becomes 0, so 12 gives 0 and 5 stays 5.
		this.time = lunar.getLunarTime() < 12 ? lunar.getLunarTime() : 0;
		// A month index above 12 (a leap month) has 11 subtracted, so 13 becomes 2; 12 stays 12.
		this.lunarMonth = lunar.getLunarMonth() <= 12 ? lunar.getLunarMonth()
				: lunar.getLunarMonth() - 11;
		starMap = new HashMap<String, Star>();

		// The list position equals each palace's diZhi, so gongData.get(i) is the palace that was
		// constructed with i.
		gongData = new ArrayList<GongData>();
		for (int i = 0; i < 12; i++) {
			gongData.add(new GongData(i));
		}
	}

	@Override
	public int getGender() {
		return gender;
	}

	@Override
	public GongData getGongData(int location) {
		GongData gongdata = null;
		// A negative location, or one of 12 or more, returns null instead of throwing.
		if (location >= 0 && location < gongData.size())
			gongdata = gongData.get(location);
		return gongdata;
	}

	@Override
	public int getIndexMingGong() {
		return indexMingGong;
	}

	@Override
	public int getIndexShengGong() {
		return indexShengGong;
	}

	@Override
	public String getKey() {
		// Joins solar year, month and day with the normalised hour and the gender, for example
		// 2000-1-5-3-1. The layered panels extend this key.
		return "" + lunar.getSolarYear() + "-" + lunar.getSolarMonth() + "-"
				+ lunar.getSolarDay() + "-" + time + "-" + gender;
	}

	@Override
	public Lunar getLunar() {
		return lunar;
	}

	@Override
	public int getLunarMonth() {
		return lunarMonth;
	}

	@Override
	public int getLunarYear() {
		return lunarYear;
	}

	@Override
	public String getMingZhu() {
		return mingZhu;
	}

	@Override
	public String getShengZhu() {
		return shengZhu;
	}

	@Override
	public Star[] getSiHuaXing() {
		return siHuaXing;
	}

	@Override
	public Star getStarMapValue(String key) {
		// Keys are star ids converted to strings, as stored by putStarMap. An unknown key returns
		// null.
		return starMap.get(key);
	}

	@Override
	public int getTime() {
		return time;
	}

	@Override
	public String getWuxing() {
		return wuXing;
	}

	@Override
	public String getYingyan() {
		return yingYan;
	}

	@Override
	public int getZiNianDouJun() {
		return ziNianDouJun;
	}

    public void putStarMap(int location, Star star) {
		// A location outside 0..11 skips palace placement, but the star is still registered in
		// starMap. A second star with the same id replaces the first in the map, while both stay
		// in their palace lists.
		if (location >= 0 && location < gongData.size()) {
			gongData.get(location).addStar(star);
		}
		starMap.put(star.getId() + "", star);
	}
}
