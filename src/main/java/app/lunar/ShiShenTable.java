/*
 * Maps a pair of indices, each in the range 0 to 9, to one of ten labels. shiShenIndexTable gives
 * the position, and the getShiShen overloads look that position up in the oms_mmc_shishen string
 * array; the Context overload delegates to the Resources one.
 */
package app.lunar;

import android.content.Context;
import android.content.res.Resources;

import oms.mmc.R;

public class ShiShenTable {
    /**
     * The row is shiShenType and the column is indexBegin. Each row is a permutation of 0 to 9
     * with 0 on the diagonal; row 2, column 0, for example, gives 9. An index outside 0 to 9
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final int[][] shiShenIndexTable = {
            {0, 1, 3, 2, 5, 4, 7, 6, 9, 8},
            {1, 0, 2, 3, 4, 5, 6, 7, 8, 9},
            {9, 8, 0, 1, 3, 2, 5, 4, 7, 6},
            {8, 9, 1, 0, 2, 3, 4, 5, 6, 7},
            {7, 6, 9, 8, 0, 1, 3, 2, 5, 4},
            {6, 7, 8, 9, 1, 0, 2, 3, 4, 5},
            {5, 4, 7, 6, 9, 8, 0, 1, 3, 2},
            {4, 5, 6, 7, 8, 9, 1, 0, 2, 3},
            {3, 2, 5, 4, 7, 6, 9, 8, 0, 1},
            {2, 3, 4, 5, 6, 7, 8, 9, 1, 0},
    };

    public static String getShiShen(Context context, int shiShenType, int beginIndex) {
        return getShiShen(context.getResources(), shiShenType, beginIndex);
    }

    public static String getShiShen(Resources res, int shiShenType, int indexBegin) {
        // Loads the string array on every call, and the array needs at least ten entries.
        return res.getStringArray(R.array.oms_mmc_shishen)[shiShenIndexTable[shiShenType][indexBegin]];
    }

    public static int getShiShenIndex(int shiShenType, int indexBegin) {
        return shiShenIndexTable[shiShenType][indexBegin];
    }
}
