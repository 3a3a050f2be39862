package almanac2;

public class ShishenIndexUtil {
	/**
	 * 天干十神对照表
	 */
	public static final int[][] GAN_SHISHEN_TABLE = new int[][] {
			new int[] { 0, 1, 3, 2, 5, 4, 7, 6, 9, 8 },
			new int[] { 1, 0, 2, 3, 4, 5, 6, 7, 8, 9 },
			new int[] { 9, 8, 0, 1, 3, 2, 5, 4, 7, 6 },
			new int[] { 8, 9, 1, 0, 2, 3, 4, 5, 6, 7 },
			new int[] { 7, 6, 9, 8, 0, 1, 3, 2, 5, 4 },
			new int[] { 6, 7, 8, 9, 1, 0, 2, 3, 4, 5 },
			new int[] { 5, 4, 7, 6, 9, 8, 0, 1, 3, 2 },
			new int[] { 4, 5, 6, 7, 8, 9, 1, 0, 2, 3 },
			new int[] { 3, 2, 5, 4, 7, 6, 9, 8, 0, 1 },
			new int[] { 2, 3, 4, 5, 6, 7, 8, 9, 1, 0 } };
	/**
	 * 地支十神对照表
	 */
	public static final int[][] ZHI_SHISHEN_TABLE = new int[][] {
			new int[] { 8, 4, 0, 1, 5, 3, 2, 4, 7, 6, 5, 9 },
			new int[] { 9, 5, 1, 0, 4, 2, 3, 5, 6, 7, 4, 8 },
			new int[] { 6, 2, 9, 8, 3, 0, 1, 2, 5, 4, 3, 7 },
			new int[] { 7, 3, 8, 9, 2, 1, 0, 3, 4, 5, 2, 6 },
			new int[] { 4, 1, 7, 6, 0, 9, 8, 1, 3, 2, 0, 5 },
			new int[] { 5, 0, 6, 7, 1, 8, 9, 0, 2, 3, 1, 4 },
			new int[] { 2, 8, 5, 4, 9, 7, 6, 8, 0, 1, 9, 3 },
			new int[] { 3, 9, 4, 5, 8, 6, 7, 9, 1, 0, 8, 2 },
			new int[] { 1, 6, 3, 2, 7, 5, 4, 6, 9, 8, 7, 0 },
			new int[] { 0, 7, 2, 3, 6, 4, 5, 7, 8, 9, 6, 1 } };

	/**
	 * 年干十神
	 * 
	 * @param day
	 *            日干
	 * @param year
	 *            年干
	 */
	public static int getNianganShishenIndex(final int day, final int year) {
		// All lookups here throw ArrayIndexOutOfBoundsException for indexes out of range.
		return GAN_SHISHEN_TABLE[day][year];
	}

	/**
	 * 月干十神
	 * 
	 * @param day
	 *            日干
	 * @param month
	 *            月干
	 */
	public static int getYueganShishenIndex(final int day, final int month) {
		return GAN_SHISHEN_TABLE[day][month];
	}

	/**
	 * 日支十神
	 * 
	 * @param day
	 *            日干
	 * @param day2
	 *            日支
	 */
	public static int getRizhiShishenIndex(final int day, final int day2) {
		return ZHI_SHISHEN_TABLE[day][day2];
	}

	/**
	 * 时干十神
	 * 
	 * @param day
	 *            日干
	 * @param hour
	 *            时干
	 */
	public static int getShiganShishenIndex(final int day, final int hour) {
		return GAN_SHISHEN_TABLE[day][hour];
	}

	/**
	 * 年支十神
	 * 
	 * @param day
	 *            日干
	 * @param year
	 *            年支
	 */
	public static int getNianzhiShishenIndex(final int day, final int year) {
		return ZHI_SHISHEN_TABLE[day][year];
	}

	/**
	 * 月支十神
	 * 
	 * @param day
	 *            日干
	 * @param month
	 *            月支
	 */
	public static int getYuezhiShishenIndex(final int day, final int month) {
		return ZHI_SHISHEN_TABLE[day][month];
	}
	
	/**
	 * 时支十神
	 * 
	 * @param day
	 *            日干
	 * @param hour
	 *            时支
	 */
	public static int getShizhiShishenIndex(final int day, final int hour) {
		return ZHI_SHISHEN_TABLE[day][hour];
	}
}
