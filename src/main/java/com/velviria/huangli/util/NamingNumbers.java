/*
 * Reduces a number to one digit by repeated digit sums and checks whether that digit is lucky (1,
 * 3, 4 or 9). The male variant checks 11 minus the digit, with 10 counted as 1, and the female
 * variant checks the digit directly.
 */
package com.velviria.huangli.util;

/**
 * 命名数字
 *
 */

public class NamingNumbers {

    //幸运数
    public static final int[] luckyDigits = new int[]{1,3,4,9};

    /**
     * 1987 → 25 → 7. Input 0 gives 0.
     */
    public static int reduceToSingleDigit(int n){
        char[] nCh = String.valueOf(n).toCharArray();
        int nNumSum = 0;

        for(int i=0,j=nCh.length;i<j;i++) {
            nNumSum+= Integer.parseInt(nCh[i]+"");
        }
        if ( nNumSum<=9) {
            return nNumSum;
        }else {
            return reduceToSingleDigit(nNumSum);
        }
    }

    /**
     * 判断数字是否是幸运数字
     * @param digit 一位数字
     * @return 0：幸运数字  1：非幸运数字
     */
    public static int getDigitType(int digit){
        for (int lucky :luckyDigits){
            if (digit == lucky)
                return 0;
        }
        return 1;
    }

    /**
     * 男名数
     * @param reguire 要计算的数
     * @return 0：幸运数字  1：非幸运数字
     */
    public static int getNanming(int reguire) {
        // For 1987 the reduced digit is 7, so 11 − 7 = 4, which is lucky (0). A reduced 1 gives
        // 10, which is counted as 1.
        int digit =11 - reduceToSingleDigit(reguire);
        if (digit == 10)
            return getDigitType(1);
        else
            return getDigitType(digit);
    }

    /**
     * 女名数
     * @param reguire 要计算的数
     * @return 0：幸运数字  1：非幸运数字
     */
    public static int getNvming(int reguire) {
        return getDigitType(reduceToSingleDigit(reguire));
    }
}
