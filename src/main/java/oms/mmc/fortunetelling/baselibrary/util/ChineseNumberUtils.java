/*
 * Converts numbers to Chinese text in two styles: number2CNMontrayUnit writes a yuan amount in
 * capital digits with 元/角/分 units and a closing 整, and numberToChinese writes an int in everyday
 * digits. The Double, Float and Integer money overloads wrap a non-null value in a BigDecimal and
 * pass it to the BigDecimal version. That version rounds the amount to whole fen and reads the
 * digits one at a time from the right. numberToChinese cuts the int into four-digit sections, has
 * sectionTrans spell each one, and joins them with 万/亿 and a 零 between sections where one is
 * needed.
 */
package oms.mmc.fortunetelling.baselibrary.util;

import java.math.BigDecimal;

/**
 *
 * 提供阿拉伯数字转中文的方法
 */
public class ChineseNumberUtils {

    public static String[] digits = new String[]{"零", "一", "二", "三", "四",
            "五", "六", "七", "八", "九"};  //中文数字
    public static String[] smallUnits = new String[]{"", "十", "百", "千"};//中文数位,个，十，百，千
    public static String[] largeUnits = new String[]{"", "万", "亿"};//中文数位,个，万，亿
    //int 类型的最大值为2147483647，最多使用十进制的10位，加一个负号一个字节（8位）
    public static final String CAPITAL_DIGITS[] = new String[]{"零", "壹",
            "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};//大写数字
    /**
     * Indexed by digit position, counting from 分 at 0, so 元 is 2 and the group units 万, 亿 and 兆
     * sit at 6, 10 and 14; the conversion loop uses numIndex directly as this index.
     */
    public static final String[] CAPITAL_UNITS = {"分", "角", "元", "拾",
            "佰", "仟", "万", "拾", "佰", "仟", "亿", "拾", "佰", "仟", "兆",
            "拾", "佰", "仟"};//大级单位

    /**
     * 金钱转汉语
     * */
    public static String number2CNMontrayUnit(Double money, Integer newScale ) {
        // A null amount yields the empty string.
        if (money != null){
            // new BigDecimal(double) keeps the exact binary value, so 0.1 arrives as
            // 0.1000000000000000055…; rounding to fen later hides this.
            return number2CNMontrayUnit(new BigDecimal(money));
        }
        if (String.valueOf(money).length() > 19){
            return "请核对金额数据是否有误，当前金额超过1万兆";
        }
        return  "";
    }
    /**
     * 金钱转汉语
     * */
    public static String number2CNMontrayUnit(Float money, Integer newScale ) {
        if (money != null){
            return number2CNMontrayUnit(new BigDecimal(money));
        }
        if (String.valueOf(money).length() > 19){
            return "请核对金额数据是否有误，当前金额超过1万兆";
        }
        return  "";
    }
    /**
     * 阿拉伯数字转汉语
     */
    public static String number2CNMontrayUnit(Integer num) {
        if (num != null){
            BigDecimal numberOfMoney = new BigDecimal(num);
            return number2CNMontrayUnit(numberOfMoney);
        }
        return "";
    }

    /**
     * 将以元为单位的金额数转换成中国传统的大写形式
     *
     *
     */
    public static String number2CNMontrayUnit(BigDecimal numberOfMoney) {
        StringBuffer sb = new StringBuffer();
        // -1, 0, or 1 as the value of this BigDecimal is negative, zero, or
        // positive.
        int signum = numberOfMoney.signum();
        // 零元整的情况
        if (signum == 0) {
            return "零元";
        }
        //这里会进行四舍五入
       long number = numberOfMoney.movePointRight(2)
                .setScale(0, 4).abs().longValue();
        // 得到小数点后两位值
        long scale = number % 100;
        // numIndex is the CAPITAL_UNITS index of the digit about to be read; getZero records that
        // the digit just below was zero, so a run of zeros writes only one 零.
        int numUnit = 0;
        int numIndex = 0;
        boolean getZero = false;
        // 根据小数点后两位是否为零，跳过分、角
        if (!(scale > 0)) {
            // Whole yuan: both decimal digits are dropped and reading starts at 元; getZero set to
            // true stops a 零 being written for the skipped decimals.
            numIndex = 2;
            number = number / 100;
            getZero = true;
        }
        if ((scale > 0) && (!(scale % 10 > 0))) {
            // A zero fen with a nonzero jiao drops only the fen, e.g. 1005.30 gives 100530, then
            // 10053 starting at 角.
            numIndex = 1;
            number = number / 10;
            getZero = true;
        }
        int zeroSize = 0;
        // Trace 1005.30: 叁角, then 伍元, then one 零 for the two zeros, then 壹仟, giving 壹仟零伍元叁角 before
        // 整 is appended.
        while (true) {
            if (number <= 0) {
                break;
            }
            // 每次获取到最后一个数
            numUnit = (int) (number % 10);
            if (numUnit > 0) {
                // When the three digits below this 仟 were all zero, the group unit was not written
                // at its own position, so it is added here; e.g. 10000000 yuan gives 壹仟万元整.
                if ((numIndex == 9) && (zeroSize >= 3)) {
                    sb.insert(0, CAPITAL_UNITS[6]);
                }
                if ((numIndex == 13) && (zeroSize >= 3)) {
                    sb.insert(0, CAPITAL_UNITS[10]);
                }
                sb.insert(0, CAPITAL_UNITS[numIndex]);
                sb.insert(0, CAPITAL_DIGITS[numUnit]);
                getZero = false;
                zeroSize = 0;
            } else {
                ++zeroSize;
                // 零 is never written directly at fen, yuan, 万, 亿 or 兆 positions, and only
                // one 零 is written per run of zeros.
                if ((numIndex != 0) && (numIndex != 2) && (numIndex != 6)
                        && (numIndex != 10) && (numIndex != 14) && !(getZero)) {
                    sb.insert(0, CAPITAL_DIGITS[numUnit]);
                }
                // 元 is written even when the yuan digit is zero: 10.50 gives 伍角, then 元, then 壹拾,
                // so the result is 壹拾元伍角整.
                if (numIndex == 2) {
                    if (number > 0) {
                        sb.insert(0, CAPITAL_UNITS[numIndex]);
                    }
                } else if (((numIndex - 2) % 4 == 0) && (number % 1000 > 0)) {
                    // A zero at 万, 亿 or 兆 still gets its unit when number % 1000 (this digit and
                    // the two above it) is nonzero; e.g. 100000 yuan gives 壹拾万元整.
                    sb.insert(0, CAPITAL_UNITS[numIndex]);
                }
                getZero = true;
            }
            // 让number每次都去掉最后一个数
            number = number / 10;
            ++numIndex;
        }
        // 负数前面加上“负”字
        if (signum == -1) {
            // The sign comes from signum, because number was made absolute before the loop.
            sb.insert(0, "负");
        }
        // 输出结果拼接一个“整”字
        sb.append("整");
        return sb.toString();
    }
    /**
     * Negative input skips the loop and returns the empty string. Trace 100010: the low section 10
     * gives 一十 and sets lowThousand, the next section adds 零 and 一十万 in front, and the leading 一十
     * becomes 十, giving 十万零一十.
     */
    public static String numberToChinese(int num) {
        if (num == 0) {
            return "零";
        }
        String unit = "";
        boolean lowThousand = false;// 千以下是否有非零数字
        int digitPos = 0;// 当前有效数字位置的数量
        while (num > 0) {
            // 取出最低的四位
            int sectionUnit = num % 10000;
            // 是否需要补“零”
            if (lowThousand) {
                unit = digits[0] + unit;
            }
            // 小四位转为中文
            String sectionToChString = sectionTrans(sectionUnit);
            // 只有当sectionUnit不为0时，需要拼接单位
            if (sectionUnit != 0) {
                sectionToChString = sectionToChString + largeUnits[digitPos];
            }
            // 拼接
            unit = sectionToChString + unit;
            // 本节小于一千且不为零时，下一节拼接后需补“零”
            lowThousand = sectionUnit < 1000 && sectionUnit > 0;
            // 除去已转换完毕的四位数
            num = num / 10000;
            digitPos++;
        }
        // 十几的数省略开头的“一”
        if ((unit.length() == 2 || unit.length() == 3) && unit.contains("一十")) {
            // Short results such as 一十 or 一十五 lose the leading 一.
            unit = unit.substring(1, unit.length());
        }
        return unit.indexOf("一十") == 0 ? unit.replaceFirst("一十", "十") : unit;
    }


    //四位数转换，结果拼接单位
    public static String sectionTrans(int sectionNum) {
        // Reads digits from the right, with pos as the index into smallUnits; zeroFlag starts
        // true, so trailing zeros add nothing and a run of inner zeros adds a single 零: 1010 gives
        // 一千零一十, and 0 gives the empty string.
        StringBuilder oneSection = new StringBuilder();
        // 节内位置，索引0表示个位
        int pos = 0;
        //四位数中的个位数如果为0，他的下一循环中的拼接，需要拼“零”，十位数也会需要根据个位数是不是0而判断是否拼接“零”。为了防止
        //拼接两个“零”
        boolean zeroFlag = true;
        while (sectionNum > 0) {
            // 取得最低位数
            int v = sectionNum % 10;
            if (v == 0) {
                if (!zeroFlag) {
                    zeroFlag = true;
                    oneSection.insert(0, digits[0]);
                }
            } else {
                zeroFlag = false;
                oneSection.insert(0, smallUnits[pos]);
                oneSection.insert(0, digits[v]);
            }
            pos++;
            sectionNum = sectionNum / 10;
        }
        return oneSection.toString();
    }




}
