/*
 * Holds one palace of a chart: its diZhi index, set at construction, and a list of stars that
 * grows through addStar. The other fields start unset and are assigned directly by callers. The
 * chart classes each create twelve of these, with indexes 0 to 11, and add stars through addStar.
 */
package oms.mmc.fortunetelling.independent.elrevan.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GongData {

	public int index;
	public String mingGong;
	public int tianGan;
	public int diZhi;
	public int[] daXian;
	/**
	 * Starts as an empty list so addStar and getStars work without a null check. Stars stay in
	 * insertion order, and duplicates are not filtered.
	 */
	public List<Star> stars = new ArrayList<Star>();
	public Star changSheng;
	public Star boShi;
	/**
	 * Starts at -1 and stays -1 until a caller assigns it.
	 */
	public int daXian2 = -1;
	public Star liuNian;
	public Star taiSui;
	public int[] xiaoXian;

	public GongData(int diZhi) {
		this.diZhi = diZhi;
	}
	
	/**
	 * 添加星
	 * 
	 * @param star 星
	 */
	public void addStar(Star star) {
		stars.add(star);
	}
    
	/**
	 * @return 博士
	 */
	public Star getBoshi() {
		return boShi;
	}
	
    /**
     * @return 长生星
     */
	public Star getChangsheng() {
		return changSheng;
	}

	/**
	 * @return 大限
	 */
	public int[] getDaxian() {
		return daXian;
	}

	public int getDaxian2() {
		return daXian2;
	}

	/**
	 * @return 地支
	 */
	public int getDizhi() {
		return diZhi;
	}

	/**
	 * @return 宫位index
	 */
	public int getIndex() {
		return index;
	}

	/**
	 * @return 流年
	 */
	public Star getLiunian() {
		return liuNian;
	}

	/**
	 * @return 命宫
	 */
	public String getMinggong() {
		return mingGong;
	}

	/**
	 * @return 此宫中的所有星
	 */
	public List<Star> getStars() {
		// Returns the same list object this palace holds, so a caller's changes to it change the
		// palace.
		return stars;
	}

	/**
	 * @return 太岁
	 */
	public Star getTaisui() {
		return taiSui;
	}

	/**
	 * @return 天干
	 */
	public int getTiangan() {
		return tianGan;
	}

	/**
	 * @return 小限年龄
	 */
	public int[] getXiaoxian() {
		return xiaoXian;
	}

	@Override
	public String toString() {
		// Arrays.toString prints the array contents rather than an identity hash, and prints
		// "null" for an unset array.
		return "GongData{" +
				"index=" + index +
				", minggong='" + mingGong + '\'' +
				", tiangan=" + tianGan +
				", dizhi=" + diZhi +
				", daxian=" + Arrays.toString(daXian) +
				", daxian2=" + daXian2 +
				", stars=" + stars +
				", changsheng=" + changSheng +
				", boshi=" + boShi +
				", liunian=" + liuNian +
				", taisui=" + taiSui +
				", xiaoxian=" + Arrays.toString(xiaoXian) +
				'}';
	}
}
