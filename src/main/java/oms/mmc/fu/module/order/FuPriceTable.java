/*
 * Holds fixed lookup tables for talisman orders, grouped into nine types. It resolves a price, a
 * point code, a V3 point code or a prize rule id for one talisman from a 1-based type, a 0-based
 * index within that type and a pay type. Each lookup takes the type's table from an all-types
 * array at type minus one, then the row, then the column at the pay type's value minus one.
 * getShop builds a display name and a purchase label from a string resource. The two SuiXi methods
 * map a donation amount to one of six point codes.
 */
package oms.mmc.fu.module.order;

import android.content.Context;

import almanac.AlmanacTextProvider;
import almanac.Logger;
import fortune.fu.FuData;
import oms.mmc.fortune.TalismanResIds;
import app.fortune.pay.FortunePayFragment;

public class FuPriceTable implements AlmanacTextProvider {
    /**
     * These eighteen price fields are blank finals assigned only in the static block below, so the
     * compiler requires each to be assigned there exactly once.
     */
    public static final float[][] type1ListPrices;
    public static final float[][] type1SalePrices;
    public static final float[][] type2ListPrices;
    public static final float[][] type2SalePrices;
    public static final float[][] type3ListPrices;
    public static final float[][] type3SalePrices;
    public static final float[][] type4ListPrices;
    public static final float[][] type4SalePrices;
    public static final float[][] type5ListPrices;
    public static final float[][] type5SalePrices;
    public static final float[][] type6ListPrices;
    public static final float[][] type6SalePrices;
    public static final float[][] type7ListPrices;
    public static final float[][] type7SalePrices;
    public static final float[][] type8ListPrices;
    public static final float[][] type8SalePrices;
    public static final float[][] type9ListPrices;
    public static final float[][] type9SalePrices;

    // Each row holds the prices for one talisman, indexed by pay type
    static {
        // Row counts differ by type: 10 for type 1, 8 for type 2, 4 for type 3, 7 for type 4, 8
        // for type 5, 2 for type 6, 15 for type 7, 2 for type 8 and 12 for type 9. Each sale table
        // has as many rows as its list table, and every row has three columns, so the valid index
        // range depends on the type.
        float[][] fArr = {new float[]{19.0f, 48.0f, 38.0f}, new float[]{19.0f, 48.0f, 38.0f}, new float[]{12.0f, 25.0f, 38.0f}, new float[]{19.0f, 48.0f, 38.0f}, new float[]{19.0f, 48.0f, 38.0f}, new float[]{19.0f, 48.0f, 38.0f}, new float[]{19.0f, 38.0f, 38.0f}, new float[]{31.0f, 62.0f, 38.0f}, new float[]{12.0f, 25.0f, 38.0f}, new float[]{19.0f, 38.0f, 38.0f}};
        type1SalePrices = fArr;
        type1ListPrices = new float[][]{new float[]{28.0f, 58.0f, 38.0f}, new float[]{28.0f, 58.0f, 38.0f}, new float[]{28.0f, 58.0f, 38.0f}, new float[]{28.0f, 58.0f, 38.0f}, new float[]{28.0f, 58.0f, 38.0f}, new float[]{28.0f, 58.0f, 38.0f}, new float[]{25.0f, 50.0f, 38.0f}, new float[]{38.0f, 76.0f, 38.0f}, new float[]{28.0f, 50.0f, 38.0f}, new float[]{25.0f, 58.0f, 38.0f}};
        float[][] fArr2 = {new float[]{19.0f, 38.0f, 30.0f}, new float[]{31.0f, 62.0f, 38.0f}, new float[]{19.0f, 38.0f, 30.0f}, new float[]{19.0f, 38.0f, 30.0f}, new float[]{19.0f, 38.0f, 30.0f}, new float[]{19.0f, 38.0f, 30.0f}, new float[]{25.0f, 39.0f, 30.0f}, new float[]{19.0f, 38.0f, 48.0f}};
        type2SalePrices = fArr2;
        type2ListPrices = new float[][]{new float[]{25.0f, 50.0f, 20.0f}, new float[]{38.0f, 76.0f, 38.0f}, new float[]{25.0f, 50.0f, 20.0f}, new float[]{25.0f, 50.0f, 20.0f}, new float[]{25.0f, 50.0f, 20.0f}, new float[]{25.0f, 50.0f, 20.0f}, new float[]{25.0f, 50.0f, 20.0f}, new float[]{19.0f, 38.0f, 48.0f}};
        float[][] fArr3 = {new float[]{31.0f, 62.0f, 38.0f}, new float[]{12.0f, 25.0f, 38.0f}, new float[]{15.0f, 48.0f, 38.0f}, new float[]{25.0f, 45.0f, 68.0f}};
        type3SalePrices = fArr3;
        float[][] fArr4 = {new float[]{38.0f, 76.0f, 38.0f}, new float[]{25.0f, 50.0f, 20.0f}, new float[]{25.0f, 50.0f, 20.0f}, new float[]{25.0f, 45.0f, 68.0f}};
        type3ListPrices = fArr4;
        float[][] fArr5 = {new float[]{12.0f, 25.0f, 30.0f}, new float[]{19.0f, 38.0f, 30.0f}, new float[]{12.0f, 25.0f, 30.0f}, new float[]{19.0f, 38.0f, 30.0f}, new float[]{31.0f, 62.0f, 38.0f}, new float[]{12.0f, 25.0f, 38.0f}, new float[]{25.0f, 45.0f, 68.0f}};
        type4SalePrices = fArr5;
        float[][] fArr6 = {new float[]{25.0f, 50.0f, 20.0f}, new float[]{38.0f, 76.0f, 38.0f}, new float[]{28.0f, 58.0f, 20.0f}, new float[]{25.0f, 50.0f, 20.0f}, new float[]{28.0f, 58.0f, 38.0f}, new float[]{25.0f, 50.0f, 20.0f}, new float[]{25.0f, 45.0f, 68.0f}};
        type4ListPrices = fArr6;
        float[][] fArr7 = {new float[]{12.0f, 25.0f, 30.0f}, new float[]{12.0f, 25.0f, 30.0f}, new float[]{19.0f, 48.0f, 38.0f}, new float[]{12.0f, 25.0f, 30.0f}, new float[]{12.0f, 25.0f, 30.0f}, new float[]{19.0f, 38.0f, 30.0f}, new float[]{12.0f, 25.0f, 30.0f}, new float[]{19.0f, 38.0f, 30.0f}};
        type5SalePrices = fArr7;
        float[][] fArr8 = {new float[]{25.0f, 50.0f, 20.0f}, new float[]{25.0f, 50.0f, 20.0f}, new float[]{38.0f, 76.0f, 38.0f}, new float[]{25.0f, 30.0f, 20.0f}, new float[]{38.0f, 76.0f, 20.0f}, new float[]{25.0f, 50.0f, 20.0f}, new float[]{25.0f, 50.0f, 20.0f}, new float[]{25.0f, 50.0f, 20.0f}};
        type5ListPrices = fArr8;
        float[][] fArr9 = {new float[]{31.0f, 62.0f, 38.0f}, new float[]{19.0f, 48.0f, 38.0f}};
        type6SalePrices = fArr9;
        type6ListPrices = new float[][]{new float[]{38.0f, 76.0f, 38.0f}, new float[]{25.0f, 50.0f, 38.0f}};
        // In type 7, rows 6 to 14 hold identical values in the sale and list tables, so the sale
        // flag of getPrice makes no difference for those talismans.
        float[][] fArr10 = {new float[]{25.0f, 25.0f, 38.0f}, new float[]{25.0f, 25.0f, 38.0f}, new float[]{25.0f, 25.0f, 38.0f}, new float[]{25.0f, 30.0f, 38.0f}, new float[]{88.0f, 108.0f, 38.0f}, new float[]{88.0f, 108.0f, 38.0f}, new float[]{88.0f, 328.0f, 238.0f}, new float[]{66.0f, 326.0f, 226.0f}, new float[]{25.0f, 45.0f, 68.0f}, new float[]{66.0f, 226.0f, 326.0f}, new float[]{25.0f, 45.0f, 68.0f}, new float[]{25.0f, 45.0f, 68.0f}, new float[]{25.0f, 45.0f, 68.0f}, new float[]{38.0f, 48.0f, 68.0f}, new float[]{38.0f, 48.0f, 68.0f}};
        type7SalePrices = fArr10;
        type7ListPrices = new float[][]{new float[]{18.0f, 30.0f, 20.0f}, new float[]{18.0f, 30.0f, 20.0f}, new float[]{18.0f, 30.0f, 20.0f}, new float[]{28.0f, 68.0f, 20.0f}, new float[]{98.0f, 128.0f, 38.0f}, new float[]{98.0f, 128.0f, 38.0f}, new float[]{88.0f, 328.0f, 238.0f}, new float[]{66.0f, 326.0f, 226.0f}, new float[]{25.0f, 45.0f, 68.0f}, new float[]{66.0f, 226.0f, 326.0f}, new float[]{25.0f, 45.0f, 68.0f}, new float[]{25.0f, 45.0f, 68.0f}, new float[]{25.0f, 45.0f, 68.0f}, new float[]{38.0f, 48.0f, 68.0f}, new float[]{38.0f, 48.0f, 68.0f}};
        float[][] fArr11 = {new float[]{19.0f, 38.0f, 30.0f}, new float[]{25.0f, 39.0f, 30.0f}};
        type8SalePrices = fArr11;
        type8ListPrices = new float[][]{new float[]{25.0f, 38.0f, 20.0f}, new float[]{20.0f, 38.0f, 20.0f}};
        // All twelve type 9 rows are identical, with sale prices 25, 39 and 30 against list prices
        // 30, 48 and 88, so every talisman of this type costs the same.
        float[][] fArr12 = {new float[]{25.0f, 39.0f, 30.0f}, new float[]{25.0f, 39.0f, 30.0f}, new float[]{25.0f, 39.0f, 30.0f}, new float[]{25.0f, 39.0f, 30.0f}, new float[]{25.0f, 39.0f, 30.0f}, new float[]{25.0f, 39.0f, 30.0f}, new float[]{25.0f, 39.0f, 30.0f}, new float[]{25.0f, 39.0f, 30.0f}, new float[]{25.0f, 39.0f, 30.0f}, new float[]{25.0f, 39.0f, 30.0f}, new float[]{25.0f, 39.0f, 30.0f}, new float[]{25.0f, 39.0f, 30.0f}};
        type9SalePrices = fArr12;
        type9ListPrices = new float[][]{new float[]{30.0f, 48.0f, 88.0f}, new float[]{30.0f, 48.0f, 88.0f}, new float[]{30.0f, 48.0f, 88.0f}, new float[]{30.0f, 48.0f, 88.0f}, new float[]{30.0f, 48.0f, 88.0f}, new float[]{30.0f, 48.0f, 88.0f}, new float[]{30.0f, 48.0f, 88.0f}, new float[]{30.0f, 48.0f, 88.0f}, new float[]{30.0f, 48.0f, 88.0f}, new float[]{30.0f, 48.0f, 88.0f}, new float[]{30.0f, 48.0f, 88.0f}, new float[]{30.0f, 48.0f, 88.0f}};
    }

    /**
     * Point and prize rule tables come from FuData and are read with the same type, index and
     * pay-type scheme as the prices, so a given index picks matching entries only if their rows
     * are in the same order.
     */
    public static final String[][] type1Points = FuData.FU_TYPE1;
    public static final String[][] type1V3Points = FuData.FU_TYPE1_V3;
    public static final String[][] type1PrizeRuleIds = FuData.FU_PRIZERULEID_TYPE1;
    public static final String[][] type2Points = FuData.FU_TYPE2;
    public static final String[][] type2V3Points = FuData.FU_TYPE2_V3;
    public static final String[][] type2PrizeRuleIds = FuData.FU_PRIZERULEID_TYPE2;
    public static final String[][] type3Points = FuData.FU_TYPE3;
    public static final String[][] type3V3Points = FuData.FU_TYPE3_V3;
    public static final String[][] type3PrizeRuleIds = FuData.FU_PRIZERULEID_TYPE3;
    public static final String[][] type4Points = FuData.FU_TYPE4;
    public static final String[][] type4V3Points = FuData.FU_TYPE4_V3;
    public static final String[][] type4PrizeRuleIds = FuData.FU_PRIZERULEID_TYPE4;
    public static final String[][] type5Points = FuData.FU_TYPE5;
    public static final String[][] type5V3Points = FuData.FU_TYPE5_V3;
    public static final String[][] type5PrizeRuleIds = FuData.FU_PRIZERULEID_TYPE5;
    public static final String[][] type6Points = FuData.FU_TYPE6;
    public static final String[][] type6V3Points = FuData.FU_TYPE6_V3;
    public static final String[][] type6PrizeRuleIds = FuData.FU_PRIZERULEID_TYPE6;
    public static final String[][] type7Points = FuData.FU_TYPE7;
    public static final String[][] type7V3Points = FuData.FU_TYPE7_V3;
    public static final String[][] type7PrizeRuleIds = FuData.FU_PRIZERULEID_TYPE7;
    public static final String[][] type8Points = FuData.FU_TYPE8;
    public static final String[][] type8V3Points = FuData.FU_TYPE8_V3;
    public static final String[][] type8PrizeRuleIds = FuData.FU_PRIZERULEID_TYPE8;
    public static final String[][] type9Points = FuData.FU_TYPE9;
    public static final String[][] type9V3Points = FuData.FU_TYPE9_V3;
    public static final String[][] type9PrizeRuleIds = FuData.FU_PRIZERULEID_TYPE9;

    /**
     * Position k holds the table for type k+1, which is why every getter subtracts one from the
     * type argument.
     */
    public static final String[][][] allPoints = {type1Points, type2Points, type3Points, type4Points, type5Points, type6Points, type7Points, type8Points, type9Points};

    public static final String[][][] allV3Points = {type1V3Points, type2V3Points, type3V3Points, type4V3Points, type5V3Points, type6V3Points, type7V3Points, type8V3Points, type9V3Points};

    public static final String[][][] allPrizeRuleIds = {type1PrizeRuleIds, type2PrizeRuleIds, type3PrizeRuleIds, type4PrizeRuleIds, type5PrizeRuleIds, type6PrizeRuleIds, type7PrizeRuleIds, type8PrizeRuleIds, type9PrizeRuleIds};

    /**
     * These arrays are filled after the static block has run, because static initializers execute
     * in textual order; placing that block below this line would leave null entries here.
     */
    public static final float[][][] allSalePrices = {type1SalePrices, type2SalePrices, type3SalePrices, type4SalePrices, type5SalePrices, type6SalePrices, type7SalePrices, type8SalePrices, type9SalePrices};

    public static final float[][][] allListPrices = {type1ListPrices, type2ListPrices, type3ListPrices, type4ListPrices, type5ListPrices, type6ListPrices, type7ListPrices, type8ListPrices, type9ListPrices};

    /**
     * Six codes for donation amounts 8, 18, 28, 38, 50 and 100, in that order, selected by
     * getSuiXiPoint.
     */
    public static final String[] POINT_SUIXI_GONGDE = {"ddfy_huafu_suixigongde_8", "ddfy_huafu_suixigongde_18", "ddfy_huafu_suixigongde_28", "ddfy_huafu_suixigongde_38", "ddfy_huafu_suixigongde_50", "ddfy_huafu_suixigongde_100"};

    /**
     * Type i runs from 1 to 9 and the pay type value from 1 upward, both shifted to zero-based,
     * while i2 is already zero-based. Out-of-range arguments throw ArrayIndexOutOfBoundsException,
     * and a null payType throws NullPointerException.
     */
    public static String getPoint(int i, int i2, PaymentParams.PayType payType) {
        return allPoints[i - 1][i2][payType.getValue() - 1];
    }

    /**
     * Uses the same indexing as getPoint, but reads the prize rule id table for the type.
     */
    public static String getPointPrizeruleid(int i, int i2, PaymentParams.PayType payType) {
        return allPrizeRuleIds[i - 1][i2][payType.getValue() - 1];
    }

    /**
     * Uses the same indexing as getPoint, but reads the V3 point table for the type.
     */
    public static String getPointV3(int i, int i2, PaymentParams.PayType payType) {
        return allV3Points[i - 1][i2][payType.getValue() - 1];
    }

    /**
     * When Logger.Debug is set, it returns 0.01 before any indexing, so even out-of-range
     * arguments don't throw. Otherwise z picks the sale table and false picks the list table.
     * Example: getPrice(1, 2, pay type value 2, true) reads type1SalePrices[2][1] = 25.0, and with
     * z false it reads type1ListPrices[2][1] = 58.0.
     */
    public static float getPrice(int i, int i2, PaymentParams.PayType payType, boolean z) {
        if (Logger.Debug) {
            return 0.01f;
        }
        if (z) {
            return allSalePrices[i - 1][i2][payType.getValue() - 1];
        }
        return allListPrices[i - 1][i2][payType.getValue() - 1];
    }

    public static String[] getShop(Context context, int i, int i2, PaymentParams.PayType payType) {
        // FU_NAME is indexed by type minus one to pick a string-array resource, whose entry i2 is
        // the talisman name, so i2 must be below that array's length.
        String str = context.getResources().getStringArray(TalismanResIds.FU_NAME[i - 1])[i2];
        StringBuilder sb = new StringBuilder();
        sb.append("");
        String str2 = "";
        // The prefix is chosen by pay type. Since only reference comparisons are made, any other
        // pay type or a null one leaves it empty without throwing.
        if (payType == PaymentParams.PayType.QING) {
            sb.append("请符");
            str2 = sb.toString();
        } else if (payType == PaymentParams.PayType.JIACHI) {
            sb.append("加持");
            str2 = sb.toString();
        } else if (payType == PaymentParams.PayType.KAIGUANG) {
            sb.append("开光");
            str2 = sb.toString();
        }
        // Element 0 is the prefix followed by the name, for display. Element 1 joins a purchase
        // label, the name and the prefix with underscores, so with an empty prefix it ends in an
        // underscore.
        return new String[]{str2 + str, "购买_" + str + "_" + str2};
    }

    public static String getSuiXiPoint(int i) {
        // The nested ternary maps 18, 28, 38, 50 and 100 to indices 1 to 5, and any other amount,
        // including 8, 0 or a negative value, falls to index 0. Example: 50 fails the tests for
        // 18, 28 and 38, matches the test for 50, and returns POINT_SUIXI_GONGDE[4].
        return i != 18 ? i != 28 ? i != 38 ? i != 50 ? i != 100 ? POINT_SUIXI_GONGDE[0] : POINT_SUIXI_GONGDE[5] : POINT_SUIXI_GONGDE[4] : POINT_SUIXI_GONGDE[3] : POINT_SUIXI_GONGDE[2] : POINT_SUIXI_GONGDE[1];
    }

    public static String getSuiXiPointV3(int i) {
        // Uses the same amount-to-index mapping as getSuiXiPoint, but reads FortunePayFragment's
        // V3 array, which needs at least six entries for the amount 100 to resolve.
        return i != 18 ? i != 28 ? i != 38 ? i != 50 ? i != 100 ? FortunePayFragment.DADEFUYUN_SUIXI_V3_POINT[0] : FortunePayFragment.DADEFUYUN_SUIXI_V3_POINT[5] : FortunePayFragment.DADEFUYUN_SUIXI_V3_POINT[4] : FortunePayFragment.DADEFUYUN_SUIXI_V3_POINT[3] : FortunePayFragment.DADEFUYUN_SUIXI_V3_POINT[2] : FortunePayFragment.DADEFUYUN_SUIXI_V3_POINT[1];
    }
}
