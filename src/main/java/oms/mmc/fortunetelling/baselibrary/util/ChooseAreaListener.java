/*
 * Callback that receives the province, city and area a user picked.
 */
package oms.mmc.fortunetelling.baselibrary.util;

public interface ChooseAreaListener {
	void onChooseAreaResult(String province, String city,
							String area);
}
