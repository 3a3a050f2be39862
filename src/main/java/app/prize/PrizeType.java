/*
 * Splits a 7-digit prize rule id into three numbers: a big type from the first two digits, a small
 * type from the next two, and a specific type from the last three. Two parsers share the same
 * validity test. One falls back to the default "0601001" type and the other returns null. An int
 * overload formats three numbers back into an id and parses it.
 */
package app.prize;

import android.text.TextUtils;

public class PrizeType {

    public String prizeRuleId; // 规则 id

    public int bigType; // 大类（规则 id 前两位）

    public int smallType; // 小类（规则 id 第 3、4 位）

    public int specific; // 具体类型（规则 id 后三位）

    public PrizeType() {

    }

    public PrizeType(String prizeRuleId, int bigType, int smallType, int specific) {
        this.prizeRuleId = prizeRuleId;
        this.bigType = bigType;
        this.smallType = smallType;
        this.specific = specific;
    }

    public static void addPrize() {
    }


    /**
     * 获取默认的 MMCPrizeType
     */
    public static PrizeType getDeafultInstance() {
        // The fields match the parse of "0601001": "06" becomes 6, "01" becomes 1 and "001"
        // becomes 1.
        return new PrizeType("0601001", 6, 1, 1);
    }

    /**
     * 由三段数值拼出规则 id 再解析
     */
    public static PrizeType getPrizeType(int bigType, int smallType, int specific) {
        // For (6, 1, 1) the id is "0601001". A bigType of 123 makes 8 characters, and -1 formats
        // as "-1", which is not a digit. Both then fail validation and yield the default type.
        String prizeRuleId = String.format("%02d%02d%03d", bigType, smallType, specific);
        return getPrizeType(prizeRuleId);
    }

    /**
     * 解析规则 id，不合法时返回默认类型
     */
    public static PrizeType getPrizeType(String ruleId) {
        PrizeType type = null;
        // The regex alone would accept an empty string, but the isEmpty and length checks exclude
        // it. Because all 7 characters are digits, the parseInt calls below cannot fail. "1203045"
        // gives 12, 3 and 45, while "12a4567" gives the default.
        if (!TextUtils.isEmpty(ruleId) && ruleId.length() == 7 && ruleId.matches("^[0-9]*$")) { // 7 字符长度， 并且全是数字
            type = new PrizeType();
            type.setPrizeRuleId(ruleId);
            type.setBigType(Integer.parseInt(ruleId.subSequence(0, 2).toString()));
            type.setSmallType(Integer.parseInt(ruleId.subSequence(2, 4).toString()));
            type.setSpecific(Integer.parseInt(ruleId.subSequence(4, 7).toString()));
        } else {
            type = getDeafultInstance();
        }
        return type;
    }

    /**
     * Uses the same validity test as getPrizeType but returns null instead of the default. Callers
     * can therefore tell an invalid id apart from a real "0601001".
     */
    public static PrizeType getPrizeTypeWithNull(String ruleId) {
        PrizeType type = null;
        if (!TextUtils.isEmpty(ruleId) && ruleId.length() == 7 && ruleId.matches("^[0-9]*$")) {
            type = new PrizeType();
            type.setPrizeRuleId(ruleId);
            type.setBigType(Integer.parseInt(ruleId.subSequence(0, 2).toString()));
            type.setSmallType(Integer.parseInt(ruleId.subSequence(2, 4).toString()));
            type.setSpecific(Integer.parseInt(ruleId.subSequence(4, 7).toString()));
        }
        return type;
    }

    public int getBigType() {
        return bigType;
    }

    public String getPrizeRuleId() {
        return prizeRuleId;
    }

    public int getSmallType() {
        return smallType;
    }

    public int getSpecific() {
        return specific;
    }

    public void setBigType(int bigType) {
        this.bigType = bigType;
    }

    public void setPrizeRuleId(String prizeRuleId) {
        this.prizeRuleId = prizeRuleId;
    }

    public void setSmallType(int smallType) {
        this.smallType = smallType;
    }

    public void setSpecific(int specific) {
        this.specific = specific;
    }

    /**
     * The label printed is "MMCPrizeType", not the class name.
     */
    @Override
    public String toString() {
        return "MMCPrizeType{" +
                "prizeRuleId='" + prizeRuleId + '\'' +
                ", bigType=" + bigType +
                ", smallType=" + smallType +
                ", specific=" + specific +
                '}';
    }

}
