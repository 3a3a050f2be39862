/*
 * Adds a liu ri layer over a liu yue chart, with day-level values, twelve palaces of its own and
 * its own star map. All liu yue, liu nian, da xian and base-chart queries are forwarded to
 * liuYueComponent. getLunarYear instead reads this panel's own lunarYear field. getKey returns the
 * wrapped key with nothing appended, so panels for different days over the same liu yue panel
 * share one key. Callers fill the public fields, then place stars with putLiuRiStarMap or register
 * them by key with putLiuRiStartMap.
 */
package oms.mmc.fortunetelling.independent.elrevan.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oms.mmc.numerology.Lunar;

public class MingPanLiuRiPan implements MingPanLiuRiComponent {

	/** 流日日 */
	public int liuRiDay;
	/** 流日干 */
	public int liuRiGan;
	/** 流日支 */
	public int liuRiZhi;
	/** 流日命宫 */
	public int liuRiMingGong;
	/** 流日年 */
	public int lunarYear;
	/** 流日四化星 */
	public Star[] liuRiSiHuaStar;


	/**
	 * This is the only link to the lower layers. Reads through it happen at call time, so values
	 * set on the wrapped panel later are visible through this one.
	 */
	public MingPanLiuYueComponent liuYueComponent;
	/**
	 * Holds only this layer's stars. getLiuRiStarValue never falls back to the liu yue map or the
	 * maps below it.
	 */
	public Map<String, Star> liuRiStarMap;

	/** 流日12个在宫指的星数据 */
	public List<GongData> liuRiGongData;

	/**
	 * The wrapped component must be non-null, because every delegating getter dereferences it.
	 */
	public MingPanLiuRiPan(MingPanLiuYueComponent liuYueComponent) {
		super();
		this.liuYueComponent = liuYueComponent;

		this.liuRiGongData = new ArrayList<GongData>();
		// Palaces are created in index order, so liuRiGongData.get(i) is the palace constructed
		// with i.
		for (int i = 0; i < 12; i++) {
			this.liuRiGongData.add(new GongData(i));
		}
		this.liuRiStarMap = new HashMap<String, Star>();
	}

	@Override
	public GongData getDaXianGongData(int location) {
		return liuYueComponent.getDaXianGongData(location);
	}

	@Override
	public int getIndexDaXianMingGong() {
		return liuYueComponent.getIndexDaXianMingGong();
	}

	@Override
	public Star getDaXianStarValue(String key) {
		return liuYueComponent.getDaXianStarValue(key);
	}

	@Override
	public int getGender() {
		return liuYueComponent.getGender();
	}

	@Override
	public GongData getGongData(int location) {
		return liuYueComponent.getGongData(location);
	}

	@Override
	public int getIndexMingGong() {
		return liuYueComponent.getIndexMingGong();
	}

	@Override
	public int getIndexShengGong() {
		return liuYueComponent.getIndexShengGong();
	}

	@Override
	public String getKey() {
		// Gives the same key as the wrapped liu yue panel. Nothing from this layer, such as
		// liuRiDay, is added to it.
		return liuYueComponent.getKey();
	}

	@Override
	public Lunar getLunar() {
		return liuYueComponent.getLunar();
	}

	@Override
	public int getLunarMonth() {
		return liuYueComponent.getLunarMonth();
	}

	@Override
	public int getLunarYear() {
		// Returns this panel's own lunarYear field, which is 0 until a caller assigns it, rather
		// than a value from the wrapped component.
		return lunarYear;
	}

	@Override
	public String getMingZhu() {
		return liuYueComponent.getMingZhu();
	}

	@Override
	public String getShengZhu() {
		return liuYueComponent.getShengZhu();
	}

	@Override
	public Star[] getSiHuaXing() {
		return liuYueComponent.getSiHuaXing();
	}

	@Override
	public Star getStarMapValue(String key) {
		return liuYueComponent.getStarMapValue(key);
	}

	@Override
	public int getTime() {
		return liuYueComponent.getTime();
	}

	@Override
	public String getWuxing() {
		return liuYueComponent.getWuxing();
	}

	@Override
	public String getYingyan() {
		return liuYueComponent.getYingyan();
	}

	@Override
	public int getZiNianDouJun() {
		return liuYueComponent.getZiNianDouJun();
	}

	@Override
	public int getLiuNianAge() {
		return liuYueComponent.getLiuNianAge();
	}

	@Override
	public int getLiuNianDouJun() {
		return liuYueComponent.getLiuNianDouJun();
	}

	@Override
	public int getLiuNianGan() {
		return liuYueComponent.getLiuNianGan();
	}

	/** 获取流年GongData */
	@Override
	public GongData getLiuNianGongData(int location) {
		// Reads the liu nian palaces held further down the chain. This panel's own palaces come
		// from getLiuRiGongData.
		return liuYueComponent.getLiuNianGongData(location);
	}

	@Override
	public int getLiuNianMingGong() {
		return liuYueComponent.getLiuNianMingGong();
	}

	@Override
	public Star[] getLiuNianSiHuaStar() {
		return liuYueComponent.getLiuNianSiHuaStar();
	}

	@Override
	public Star getLiuNianStarValue(String key) {
		return liuYueComponent.getLiuNianStarValue(key);
	}

	/** 获取流年年 */
	@Override
	public int getLiuNianYear() {
		return liuYueComponent.getLiuNianYear();
	}

	@Override
	public int getLiuNianZhi() {
		return liuYueComponent.getLiuNianZhi();
	}
	

	@Override
	public int getLiuYueGan() {
		return liuYueComponent.getLiuYueGan();
	}

	/** 获取流月GongData */
	@Override
	public GongData getLiuYueGongData(int location) {
		return liuYueComponent.getLiuYueGongData(location);
	}

	@Override
	public int getLiuYueMingGong() {
		return liuYueComponent.getLiuYueMingGong();
	}

	@Override
	public int getLiuYueMonth() {
		return liuYueComponent.getLiuYueMonth();
	}

	@Override
	public Star[] getLiuYueSiHuaStar() {
		return liuYueComponent.getLiuYueSiHuaStar();
	}

	@Override
	public Star getLiuYueStarValue(String key) {
		return liuYueComponent.getLiuYueStarValue(key);
	}

	@Override
	public int getLiuYueZhi() {
		return liuYueComponent.getLiuYueZhi();
	}

	@Override
	public int getLiuRiDay() {
		return this.liuRiDay;
	}

	@Override
	public int getLiuRiGan() {
		return this.liuRiGan;
	}

	@Override
	public GongData getLiuRiGongData(int location) {
		// There is no range check, so a location outside 0..11 throws IndexOutOfBoundsException.
		return liuRiGongData.get(location);
	}

	@Override
	public int getLiuRiMingGong() {
		return this.liuRiMingGong;
	}

	@Override
	public Star[] getLiuRiSiHuaStar() {
		return this.liuRiSiHuaStar;
	}

	@Override
	public Star getLiuRiStarValue(String key) {
		return this.liuRiStarMap.get(key);
	}

	@Override
	public int getLiuRiZhi() {
		return this.liuRiZhi;
	}
	
	
	public void putLiuRiStarMap(int location, Star star) {
		// The star goes into a palace only when the location is in 0..11, but it is registered by
		// its id string in every case. A repeated id overwrites the map entry, while each palace
		// list keeps its own entry.
		if (location >= 0 && location < liuRiGongData.size()) {
			liuRiGongData.get(location).addStar(star);
		}
		liuRiStarMap.put(star.getId() + "", star);
	}
	/**
	 * Registers the star in the map only, under any key. Unlike putLiuRiStarMap, it does not touch
	 * a palace and does not use the star's id.
	 */
	public void putLiuRiStartMap(String key, Star star){
		this.liuRiStarMap.put(key, star);		
	}
	
}
