/*
 * Adds a liu nian layer over a da xian chart. The layer keeps its own year values, si hua stars,
 * twelve palaces and star map, and forwards every da xian and base-chart query to daXianComponent,
 * except getLunarYear, which returns 0. Callers set the public fields, such as liuNianYear and
 * liuNianMingGong, after construction, and the getters simply read them. Stars enter through
 * putLiuNianStarMap. getKey appends liuNianYear to the wrapped key, so keys differ by year only
 * once liuNianYear is set.
 */
package oms.mmc.fortunetelling.independent.elrevan.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oms.mmc.numerology.Lunar;

public class MingPanLiuNianPan implements MingPanLiuNianComponent {

	/** 流年年 */
	public int liuNianYear;
	/** 流年岁数 */
	public int liuNianAge;
	/** 流年斗君 */
	public int liuNianDouJun;
	/** 流年干 */
	public int liuNianGan;
	/** 流年支 */
	public int liuNianZhi;
	/** 流年命宫 */
	public int liuNianMingGong;
	/** 流年四化星 */
	public Star[] liuNianSiHuaStar;

	/**
	 * Values are read through this reference at call time, so later changes to the wrapped panel
	 * show up here.
	 */
	public MingPanDaXianComponent daXianComponent;
	/**
	 * Keyed by the star id as a string, or by a key the caller chooses in the String overload of
	 * putLiuNianStarMap.
	 */
	public Map<String, Star> liuNianStarMap;

	/** 流年12个宫指的星数据 */
	public List<GongData> liuNianGongData;

	public MingPanLiuNianPan(MingPanDaXianComponent daXianComponent) {
		super();
		this.daXianComponent = daXianComponent;

		liuNianGongData = new ArrayList<GongData>();
		for (int i = 0; i < 12; i++) {
			liuNianGongData.add(new GongData(i));
		}
		liuNianStarMap = new HashMap<String, Star>();
	}

	@Override
	public GongData getDaXianGongData(int location) {
		return daXianComponent.getDaXianGongData(location);
	}

	@Override
	public int getIndexDaXianMingGong() {
		return daXianComponent.getIndexDaXianMingGong();
	}

	@Override
	public Star getDaXianStarValue(String key) {
		return daXianComponent.getDaXianStarValue(key);
	}

	@Override
	public int getGender() {
		return daXianComponent.getGender();
	}

	@Override
	public GongData getGongData(int location) {
		return daXianComponent.getGongData(location);
	}

	@Override
	public int getIndexMingGong() {
		return daXianComponent.getIndexMingGong();
	}

	@Override
	public int getIndexShengGong() {
		return daXianComponent.getIndexShengGong();
	}

	@Override
	public String getKey() {
		// A wrapped key 2000-1-5-3-1-4 with liuNianYear 2020 gives 2000-1-5-3-1-4-2020. If
		// liuNianYear is never assigned, the suffix is -0.
		return daXianComponent.getKey() + "-" + liuNianYear;
	}

	@Override
	public Lunar getLunar() {
		return daXianComponent.getLunar();
	}

	@Override
	public int getLunarMonth() {
		return daXianComponent.getLunarMonth();
	}

	@Override
	public int getLunarYear() {
		return 0;
	}

	@Override
	public String getMingZhu() {
		return daXianComponent.getMingZhu();
	}

	@Override
	public String getShengZhu() {
		return daXianComponent.getShengZhu();
	}

	@Override
	public Star[] getSiHuaXing() {
		return daXianComponent.getSiHuaXing();
	}

	@Override
	public Star getStarMapValue(String key) {
		return daXianComponent.getStarMapValue(key);
	}

	@Override
	public int getTime() {
		return daXianComponent.getTime();
	}

	@Override
	public String getWuxing() {
		return daXianComponent.getWuxing();
	}

	@Override
	public String getYingyan() {
		return daXianComponent.getYingyan();
	}

	@Override
	public int getZiNianDouJun() {
		return daXianComponent.getZiNianDouJun();
	}

	/** 获取流年岁数 */
	@Override
	public int getLiuNianAge() {
		return this.liuNianAge;
	}

	/** 获取流年斗君 */
	@Override
	public int getLiuNianDouJun() {
		return this.liuNianDouJun;
	}

	@Override
	public int getLiuNianGan() {
		return this.liuNianGan;
	}

	/** 获取流年GongData */
	@Override
	public GongData getLiuNianGongData(int location) {
		// There is no bounds check, so an index outside 0..11 throws IndexOutOfBoundsException.
		return this.liuNianGongData.get(location);
	}

	@Override
	public int getLiuNianMingGong() {
		return this.liuNianMingGong;
	}

	@Override
	public Star[] getLiuNianSiHuaStar() {
		return this.liuNianSiHuaStar;
	}

	/** 获取流年starMap */
	@Override
	public Star getLiuNianStarValue(String key) {
		// Looks only in this layer's map. Stars of the lower layers are reached through
		// getDaXianStarValue or getStarMapValue.
		return this.liuNianStarMap.get(key);
	}

	/** 获取流年年 */
	@Override
	public int getLiuNianYear() {
		return this.liuNianYear;
	}

	@Override
	public int getLiuNianZhi() {
		return this.liuNianZhi;
	}

	/** 真正放星的入口 */
	public void putLiuNianStarMap(int location, Star star) {
		// A location outside the range skips palace placement but still registers the star. The
		// same id registered again replaces the earlier map entry, while the palace lists keep
		// both.
		if (location >= 0 && location < liuNianGongData.size()) {
			liuNianGongData.get(location).addStar(star);
		}
		liuNianStarMap.put(star.getId() + "", star);
	}

	public void putLiuNianStarMap(String key, Star star) {
		// Registers the star in the map only, with no palace. getLiuNianStarValue sees it, but no
		// liu nian palace list does.
		liuNianStarMap.put(key, star);
	}
}
