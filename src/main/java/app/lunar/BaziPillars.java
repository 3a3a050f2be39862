/*
 * Computes four indices in a 60-step cycle for a Lunar date. The year index comes from the lunar
 * year, and the month index comes from monthPillarTable, keyed on the year index. The day and time
 * indices are copied from Lunar.
 */
package app.lunar;

import oms.mmc.numerology.Lunar;

public class BaziPillars {
    public int cyclicalYear;
    public int cyclicalMonth;
    public int cyclicalDay;
    public int cyclicalTime;

    /**
     * Rows are lunar months 1 to 12, and columns are the year index mod 10 mod 5. Each row steps
     * by 12 across its columns and wraps at 60, so row 11 ends in 0 and row 12 in 1.
     */
    public static final int[][] monthPillarTable = {
            {2, 14, 26, 38, 50},
            {3, 15, 27, 39, 51},
            {4, 16, 28, 40, 52},
            {5, 17, 29, 41, 53},
            {6, 18, 30, 42, 54},
            {7, 19, 31, 43, 55},
            {8, 20, 32, 44, 56},
            {9, 21, 33, 45, 57},
            {10, 22, 34, 46, 58},
            {11, 23, 35, 47, 59},
            {12, 24, 36, 48, 0},
            {13, 25, 37, 49, 1},
    };

    public BaziPillars(Lunar lunar) {
        // Example: lunar year 2000 gives 136, so cyclicalYear is 16 and its column is 16 % 10 % 5
        // = 1. Lunar month 3 then reads row 2, column 1, which gives 16.
        int oy = lunar.getLunarYear() - 1900 + 36;
        cyclicalYear = oy % 60;

        int mod = (cyclicalYear % 10 % 5);
        // Month values above 12 are folded by subtracting 13, so 15 reads row 2, the same row as
        // month 3.
        int row = lunar.getLunarMonth() > 12 ? lunar.getLunarMonth() - 13 : lunar.getLunarMonth() - 1;
        cyclicalMonth = monthPillarTable[row][mod];
        cyclicalDay = lunar.getCyclicalDay();
        cyclicalTime = lunar.getCyclicalTime();
    }

    public int getCyclicalDay() {
        return cyclicalDay;
    }

    public int getCyclicalMonth() {
        return cyclicalMonth;
    }

    public int getCyclicalTime() {
        return cyclicalTime;
    }

    public int getCyclicalYear() {
        return cyclicalYear;
    }
}
