/*
 * Wraps an existing chart component and adds a separate da xian layer with twelve palaces and its
 * own star map. Each inherited base-chart query passes straight to the wrapped component, except
 * getLunarYear, which returns 0, and getKey, which extends the wrapped key. Callers set
 * indexDaXianMingGong and place stars with putDaXianStarMap.
 */
package oms.mmc.fortunetelling.independent.elrevan.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oms.mmc.numerology.Lunar;

public class MingPanDaXianPan implements MingPanDaXianComponent {

	public Map<String, Star> daXianStarMap;
	/**
	 * 12个宫指的星数据
	 */
	public List<GongData> daXianGongData;
	/**
	 * 大限命宫
	 */
	public int indexDaXianMingGong;
	public MingPanComponent component;

	/**
	 * The component must be non-null, because every delegating getter dereferences it.
	 */
	public MingPanDaXianPan(MingPanComponent component) {
		super();
		this.component = component;

		daXianGongData = new ArrayList<GongData>();
		for (int i = 0; i < 12; i++) {
			daXianGongData.add(new GongData(i));
		}
		daXianStarMap = new HashMap<String, Star>();
	}

	@Override
	public GongData getDaXianGongData(int location) {
		// Unlike MingPan.getGongData, this does not check the range, so a location outside 0..11
		// throws IndexOutOfBoundsException.
		return daXianGongData.get(location);
	}

	@Override
	public int getIndexDaXianMingGong() {
		return indexDaXianMingGong;
	}

	@Override
	public Star getDaXianStarValue(String key) {
		return daXianStarMap.get(key);
	}

	@Override
	public int getGender() {
		return component.getGender();
	}

	@Override
	public GongData getGongData(int location) {
		return component.getGongData(location);
	}

	@Override
	public int getIndexMingGong() {
		return component.getIndexMingGong();
	}

	@Override
	public int getIndexShengGong() {
		return component.getIndexShengGong();
	}

	@Override
	public String getKey() {
		// A base key 2000-1-5-3-1 with indexDaXianMingGong 4 gives 2000-1-5-3-1-4. The index is
		// read at call time, so it must be set before the key is used.
		return component.getKey() + "-" + indexDaXianMingGong;
	}

	@Override
	public Lunar getLunar() {
		return component.getLunar();
	}

	@Override
	public int getLunarMonth() {
		return component.getLunarMonth();
	}

	@Override
	public int getLunarYear() {
		return 0;
	}

	@Override
	public String getMingZhu() {
		return component.getMingZhu();
	}

	@Override
	public String getShengZhu() {
		return component.getShengZhu();
	}

	@Override
	public Star[] getSiHuaXing() {
		return component.getSiHuaXing();
	}

	@Override
	public Star getStarMapValue(String key) {
		return component.getStarMapValue(key);
	}

	@Override
	public int getTime() {
		return component.getTime();
	}

	@Override
	public String getWuxing() {
		return component.getWuxing();
	}

	@Override
	public String getYingyan() {
		return component.getYingyan();
	}

	@Override
	public int getZiNianDouJun() {
		return component.getZiNianDouJun();
	}

	/**
	 * Adds the star to a da xian palace when the location is in 0..11, and indexes it by its id
	 * string either way. It works like MingPan.putStarMap, but on this layer only.
	 */
	public void putDaXianStarMap(int location, Star star) {
		if (location >= 0 && location < daXianGongData.size()) {
			daXianGongData.get(location).addStar(star);
		}
		daXianStarMap.put(star.getId() + "", star);
	}

	public void putDaXianStarMap(String key, Star star) {
		// Registers the star under a key the caller chooses and places it in no palace.
		// getDaXianStarValue finds it, but no palace lists it.
		daXianStarMap.put(key, star);
	}
}
