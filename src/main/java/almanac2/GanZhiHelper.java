/*
 * Converts the cyclical year, month, day and time of a Lunar value into gan indices through
 * Lunar.getTianGanIndex and zhi indices through Lunar.getDiZhiIndex. It then maps those indices to
 * wuxing indices through static tables. Each ...Wuxing method chains the matching gan or zhi
 * getter into GAN_WUXING or ZHI_WUXING. The two int-taking year getters first convert their
 * argument with LunarConverter.
 */
package almanac2;

import app.lunar.LunarConverter;

import oms.mmc.numerology.Lunar;

public class GanZhiHelper {
    /**
     * Indexed by zhi index 0–11, each entry a wuxing index 0–4; an index outside 0–11 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] ZHI_WUXING = new int[]{2, 4, 1, 1, 4, 3, 3, 4, 0, 0, 4, 2};

    public static final int[] GAN_WUXING = new int[]{1, 1, 3, 3, 4, 4, 0, 0, 2, 2};

    /**
     * Inverse of GAN_WUXING: row w lists the two gan indices whose GAN_WUXING value is w. For
     * example, GAN_WUXING[6] and [7] are both 0, so row 0 is {6, 7}. Valid rows are 0–4.
     */
    public static final int[][] WUXING_TIANGAN = new int[][]{{6, 7}, {0, 1},
            {8, 9}, {2, 3}, {4, 5}};

    public static int[] getWuxingTiangan(int wuxing) {
        // Returns the shared row array itself, so a caller writing into it changes the table for
        // everyone.
        return WUXING_TIANGAN[wuxing];
    }

    public static int getNianganWuxing(Lunar n) {
        int nian = getNiangan(n);
        return GAN_WUXING[nian];
    }

    public static int getNianzhiWuxing(Lunar n) {
        int nian = getNianzhi(n);
        return ZHI_WUXING[nian];
    }

    public static int getYueganWuxing(Lunar n) {
        int nian = getYuegan(n);
        return GAN_WUXING[nian];
    }

    public static int getYuezhiWuxing(Lunar n) {
        int nian = getYuezhi(n);
        return ZHI_WUXING[nian];
    }

    public static int getRiganWuxing(Lunar n) {
        int nian = getRigan(n);
        return GAN_WUXING[nian];
    }

    public static int getRizhiWuxing(Lunar n) {
        int nian = getRizhi(n);
        return ZHI_WUXING[nian];
    }

    public static int getShiganWuxing(Lunar n) {
        int nian = getShigan(n);
        return GAN_WUXING[nian];
    }

    public static int getShizhiWuxing(Lunar n) {
        int nian = getShizhi(n);
        return ZHI_WUXING[nian];
    }


    public static int getNiangan(int riqi) {
        // riqi is passed with fixed 6 and 6 as the other two arguments, so only riqi changes the
        // converted date whose cyclical year is used.
        return Lunar.getTianGanIndex(LunarConverter.solarToLundar(riqi, 6, 6).getCyclicalYear());
    }

    public static int getNiangan(Lunar n) {
        return Lunar.getTianGanIndex(n.getCyclicalYear());
    }

    public static int getNianzhi(int riqi) {
        return Lunar.getDiZhiIndex(LunarConverter.solarToLundar(riqi, 6, 6).getCyclicalYear());
    }

    public static int getNianzhi(Lunar n) {
        return Lunar.getDiZhiIndex(n.getCyclicalYear());
    }

    public static int getYuegan(Lunar n) {
        return Lunar.getTianGanIndex(n.getCyclicalMonth());
    }

    public static int getYuezhi(Lunar n) {
        return Lunar.getDiZhiIndex(n.getCyclicalMonth());
    }

    public static int getRigan(Lunar n) {
        return Lunar.getTianGanIndex(n.getCyclicalDay());
    }

    public static int getRizhi(Lunar n) {
        return Lunar.getDiZhiIndex(n.getCyclicalDay());
    }

    public static int getShigan(Lunar n) {
        return Lunar.getTianGanIndex(n.getCyclicalTime());
    }

    public static int getShizhi(Lunar n) {
        return Lunar.getDiZhiIndex(n.getCyclicalTime());
    }

    public static int getShensha(int xingyuan) {
        // For xingyuan 1–12 this gives 0–11, and 13 wraps to 0. Java's remainder keeps the sign,
        // so xingyuan 0 gives -1.
        return (xingyuan - 1) % 12;
    }

    public static int getXusui(int nian, Lunar niannongli) {
        // Counts both end years: when nian equals the lunar year the result is 1.
        return nian - niannongli.getLunarYear() + 1;
    }

}
