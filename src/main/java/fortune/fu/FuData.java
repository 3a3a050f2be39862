/*
 * Holds static lookup tables that regroup entries of arrays from FortunePayFragment and
 * PrizeRuleIds into nine types. Types 1 to 8 each pick listed indexes from the TIANSHIFU array,
 * and type 9 reuses the HUSHENFU array whole. The V3 tables and the prize-rule tables use the same
 * index picks in the same order on their own source arrays, so position j of FU_TYPEn, FU_TYPEn_V3
 * and FU_PRIZERULEID_TYPEn come from the same source index. getFuDatas searches only FUS, which
 * holds the nine non-V3 tables. It returns a 1-based type plus two 0-based positions for a
 * matching string.
 */
package fortune.fu;

import app.fortune.pay.FortunePayFragment;
import app.network.PrizeRuleIds;

public class FuData {


    // 按下标从 DADEFUYUN_TIANSHIFU 中分组
    public static final String[][] FU_TYPE1 = {FortunePayFragment.DADEFUYUN_TIANSHIFU[1], FortunePayFragment.DADEFUYUN_TIANSHIFU[2],
            FortunePayFragment.DADEFUYUN_TIANSHIFU[7], FortunePayFragment.DADEFUYUN_TIANSHIFU[32], FortunePayFragment.DADEFUYUN_TIANSHIFU[30],
            FortunePayFragment.DADEFUYUN_TIANSHIFU[31], FortunePayFragment.DADEFUYUN_TIANSHIFU[10], FortunePayFragment.DADEFUYUN_TIANSHIFU[28],
            FortunePayFragment.DADEFUYUN_TIANSHIFU[14], FortunePayFragment.DADEFUYUN_TIANSHIFU[33]};

    /**
     * Types 1 to 8 between them pick every index from 0 to 55 exactly once. The source array
     * therefore needs at least 56 entries, or class initialisation throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final String[][] FU_TYPE2 = {FortunePayFragment.DADEFUYUN_TIANSHIFU[8], FortunePayFragment.DADEFUYUN_TIANSHIFU[23],
            FortunePayFragment.DADEFUYUN_TIANSHIFU[12], FortunePayFragment.DADEFUYUN_TIANSHIFU[16], FortunePayFragment.DADEFUYUN_TIANSHIFU[20],
            FortunePayFragment.DADEFUYUN_TIANSHIFU[26], FortunePayFragment.DADEFUYUN_TIANSHIFU[34], FortunePayFragment.DADEFUYUN_TIANSHIFU[50]};

    /**
     * The order inside the braces, not the source order, sets the position getFuDatas reports.
     * Index 35 sits at position 2 here.
     */
    public static final String[][] FU_TYPE3 = {FortunePayFragment.DADEFUYUN_TIANSHIFU[29], FortunePayFragment.DADEFUYUN_TIANSHIFU[17],
            FortunePayFragment.DADEFUYUN_TIANSHIFU[35], FortunePayFragment.DADEFUYUN_TIANSHIFU[49]};

    /**
     * 15 is listed before 13, so index 15 lands at position 4 and index 13 at position 5.
     */
    public static final String[][] FU_TYPE4 = {FortunePayFragment.DADEFUYUN_TIANSHIFU[3], FortunePayFragment.DADEFUYUN_TIANSHIFU[4],
            FortunePayFragment.DADEFUYUN_TIANSHIFU[5], FortunePayFragment.DADEFUYUN_TIANSHIFU[6], FortunePayFragment.DADEFUYUN_TIANSHIFU[15],
            FortunePayFragment.DADEFUYUN_TIANSHIFU[13], FortunePayFragment.DADEFUYUN_TIANSHIFU[48]};

    /**
     * Eight entries, with positions 0 to 7 following the listed order 24, 22, 36 and so on.
     */
    public static final String[][] FU_TYPE5 = {FortunePayFragment.DADEFUYUN_TIANSHIFU[24], FortunePayFragment.DADEFUYUN_TIANSHIFU[22],
            FortunePayFragment.DADEFUYUN_TIANSHIFU[36], FortunePayFragment.DADEFUYUN_TIANSHIFU[18], FortunePayFragment.DADEFUYUN_TIANSHIFU[9],
            FortunePayFragment.DADEFUYUN_TIANSHIFU[27], FortunePayFragment.DADEFUYUN_TIANSHIFU[25], FortunePayFragment.DADEFUYUN_TIANSHIFU[19]};

    /**
     * Two entries: index 21 at position 0 and index 37 at position 1.
     */
    public static final String[][] FU_TYPE6 = {FortunePayFragment.DADEFUYUN_TIANSHIFU[21], FortunePayFragment.DADEFUYUN_TIANSHIFU[37]};

    /**
     * Fifteen entries, the largest group. The trailing comma is allowed by Java and adds no
     * element.
     */
    public static final String[][] FU_TYPE7 = {FortunePayFragment.DADEFUYUN_TIANSHIFU[0], FortunePayFragment.DADEFUYUN_TIANSHIFU[39],
            FortunePayFragment.DADEFUYUN_TIANSHIFU[40], FortunePayFragment.DADEFUYUN_TIANSHIFU[43], FortunePayFragment.DADEFUYUN_TIANSHIFU[42],
            FortunePayFragment.DADEFUYUN_TIANSHIFU[41], FortunePayFragment.DADEFUYUN_TIANSHIFU[44], FortunePayFragment.DADEFUYUN_TIANSHIFU[45],
            FortunePayFragment.DADEFUYUN_TIANSHIFU[46], FortunePayFragment.DADEFUYUN_TIANSHIFU[47], FortunePayFragment.DADEFUYUN_TIANSHIFU[51],
            FortunePayFragment.DADEFUYUN_TIANSHIFU[52], FortunePayFragment.DADEFUYUN_TIANSHIFU[53], FortunePayFragment.DADEFUYUN_TIANSHIFU[54],
            FortunePayFragment.DADEFUYUN_TIANSHIFU[55],};

    /**
     * Two entries: index 11 at position 0 and index 38 at position 1.
     */
    public static final String[][] FU_TYPE8 = {FortunePayFragment.DADEFUYUN_TIANSHIFU[11], FortunePayFragment.DADEFUYUN_TIANSHIFU[38]};

    /**
     * Assigns the reference, so FU_TYPE9 and DADEFUYUN_HUSHENFU are the same array object and its
     * entries form type 9 unchanged.
     */
    public static final String[][] FU_TYPE9 = FortunePayFragment.DADEFUYUN_HUSHENFU;

    //
    // v3 数据
    //


    public static final String[][] FU_TYPE1_V3 = {FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[1], FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[2],
            FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[7], FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[32], FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[30],
            FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[31], FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[10], FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[28],
            FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[14], FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[33]};

    /**
     * Same picks and order as FU_TYPE2, read from the V3 array. No V3 table is placed in FUS, so
     * getFuDatas never matches against these.
     */
    public static final String[][] FU_TYPE2_V3 = {FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[8], FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[23],
            FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[12], FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[16], FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[20],
            FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[26], FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[34], FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[50]};

    /**
     * Same picks and order as FU_TYPE3 on the V3 array.
     */
    public static final String[][] FU_TYPE3_V3 = {FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[29], FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[17],
            FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[35], FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[49]};

    /**
     * Same picks and order as FU_TYPE4, including 15 before 13.
     */
    public static final String[][] FU_TYPE4_V3 = {FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[3], FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[4],
            FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[5], FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[6], FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[15],
            FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[13], FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[48]};

    /**
     * Same picks and order as FU_TYPE5 on the V3 array.
     */
    public static final String[][] FU_TYPE5_V3 = {FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[24], FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[22],
            FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[36], FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[18], FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[9],
            FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[27], FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[25], FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[19]};

    /**
     * Same picks and order as FU_TYPE6 on the V3 array.
     */
    public static final String[][] FU_TYPE6_V3 = {FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[21], FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[37]};

    /**
     * Same fifteen picks and order as FU_TYPE7 on the V3 array.
     */
    public static final String[][] FU_TYPE7_V3 = {FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[0], FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[39],
            FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[40], FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[43], FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[42],
            FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[41], FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[44], FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[45],
            FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[46], FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[47], FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[51],
            FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[52], FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[53], FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[54],
            FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[55],};

    /**
     * Same picks and order as FU_TYPE8 on the V3 array.
     */
    public static final String[][] FU_TYPE8_V3 = {FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[11], FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[38]};

    /**
     * Shares the V3 HUSHENFU array object itself, as FU_TYPE9 does for the non-V3 array.
     */
    public static final String[][] FU_TYPE9_V3 = FortunePayFragment.DADEFUYUN_HUSHENFU_V3;




    /***  福数据 */
    public static String[][][] FUS = {
            FU_TYPE1,
            FU_TYPE2,
            FU_TYPE3,
            FU_TYPE4,
            FU_TYPE5,
            FU_TYPE6,
            FU_TYPE7,
            FU_TYPE8,
            FU_TYPE9
    };


    /***************************************服务号数据*********************************************/

    public static final String[][] FU_PRIZERULEID_TYPE1 = {
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[1],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[2],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[7],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[32],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[30],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[31],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[10],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[28],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[14],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[33]
    };

    /**
     * Uses the same picks and order as FU_TYPE2, so FU_PRIZERULEID_TYPE2[j] comes from the same
     * source index as FU_TYPE2[j]. A position from getFuDatas can therefore index this table.
     */
    public static final String[][] FU_PRIZERULEID_TYPE2 = {
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[8],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[23],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[12],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[16],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[20],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[26],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[34],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[50]
    };

    /**
     * Same picks and order as FU_TYPE3.
     */
    public static final String[][] FU_PRIZERULEID_TYPE3 = {
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[29],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[17],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[35],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[49]
    };

    /**
     * Same picks and order as FU_TYPE4, with 15 again before 13.
     */
    public static final String[][] FU_PRIZERULEID_TYPE4 = {
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[3],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[4],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[5],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[6],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[15],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[13],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[48]
    };

    /**
     * Same picks and order as FU_TYPE5.
     */
    public static final String[][] FU_PRIZERULEID_TYPE5 = {
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[24],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[22],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[36],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[18],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[9],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[27],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[25],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[19]
    };

    /**
     * Same picks and order as FU_TYPE6.
     */
    public static final String[][] FU_PRIZERULEID_TYPE6 = {
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[21],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[37]
    };

    /**
     * Same fifteen picks and order as FU_TYPE7; the trailing comma adds no element.
     */
    public static final String[][] FU_PRIZERULEID_TYPE7 = {
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[0],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[39],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[40],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[43],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[42],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[41],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[44],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[45],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[46],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[47],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[51],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[52],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[53],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[54],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[55],
    };

    /**
     * Same picks and order as FU_TYPE8.
     */
    public static final String[][] FU_PRIZERULEID_TYPE8 = {
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[11],
            PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[38]
    };

    /**
     * Shares the prize-rule HUSHENFU array object, matching type 9 in FUS.
     */
    public static final String[][] FU_PRIZERULEID_TYPE9 = PrizeRuleIds.DADEFUYUN_HUSHENFU_PRIZERULEID;

    /** 获取属于哪个福以及福的位置  */
    public static int[] getFuDatas(String fuName) {
        // Scans types in FUS order, then entries, then strings within each entry, so the first
        // match in that order wins if a name appears twice.
        for (int i = 0; i < FUS.length; i++) {
            // Each type is an array of entries, and each entry is a String array whose strings are
            // all compared.
            String[][] fu = FUS[i];
            for (int j = 0; j < fu.length; j++) {
                for (int k = 0; k < fu[j].length; k++) {
                    // equals is called on the table value, so a null fuName never matches and the
                    // method returns null.
                    if (FUS[i][j][k].equals(fuName)) {
                        // The type number is i+1 so it matches the FU_TYPEn names, while j and k
                        // stay 0-based. Example: a name equal to string 0 of TIANSHIFU[7] gives
                        // {1, 2, 0}, since index 7 is third in FU_TYPE1.
                        return new int[]{i + 1, j, k};
                    }
                }
            }
        }
        // No string in any of the nine types matched, so callers must handle a null result.
        return null;
    }
}
