/*
 * Scores how well one almanac day suits one activity name. Three lookups each turn one numeric day
 * field (xingshen, jianchu, xingxiu) plus the activity into 0 or 10, and getFitScore adds them
 * into a base of 0 to 30. getFinalScore starts from that base, then adds 10 when the day's yi text
 * mentions the activity, or subtracts 20 when only the ji text does. A day whose yi text holds one
 * of the listed whole-day warnings returns -2 before any lookup runs. Activity names are matched
 * in both simplified and traditional spellings.
 */
package com.velviria.huangli.bean;

import android.text.TextUtils;

/**
 * 宜忌推荐分数算法<br>
 */
public class AlmanacFitScorer {

    /**
     * Gives 10 when xingshen is 0, 1, 4, 5, 7 or 9. For 6, only the listed activities get 10.
     * Every other value, including any outside these sets, gives 0. The status is compared with
     * equals, so a null status throws NullPointerException only on the 6 branch.
     */
    public static int scoreXingshen(AlmanacData almanac, String status) {
        int score = 0;
        int xingshen = almanac.xingshen;

        if (xingshen == 0 || xingshen == 1
                || xingshen == 4 || xingshen == 5
                || xingshen == 7 || xingshen == 9) {
            score = 10;
        } else if (xingshen == 6) {
            // Each activity appears in simplified then traditional form; where both spellings are
            // the same character string, the pair repeats it.
            if (status.equals("打猎") || status.equals("打獵")
                    || status.equals("祭祀") || status.equals("祭祀")
                    || status.equals("沐浴") || status.equals("沐浴")
                    || status.equals("祈福") || status.equals("祈福")
                    || status.equals("安葬") || status.equals("安葬")
                    || status.equals("就职典礼") || status.equals("就職典禮")
                    || status.equals("拜神求子") || status.equals("拜神求子")
                    || status.equals("启攒") || status.equals("啟攢")
                    || status.equals("冠带") || status.equals("冠帶")
            ) score = 10;
            else score = 0;
        }
        return score;
    }

    /**
     * Maps jianchu values 0 to 11 to a score. 4 and 7 always give 0, and 3, 8 and 9 always give
     * 10. 6 gives 10 only for 求医治病. 0, 1, 2, 5, 10 and 11 give 10 unless the activity is in that
     * case's deny list. A value outside 0 to 11 matches no case and keeps the initial 0. Example:
     * jianchu 5 with 搬家 gives 0, with 结婚 gives 10.
     */
    public static int scoreJianchu(AlmanacData almanac, String status) {
        int score = 0;
        int jianchu = almanac.jianchu;

        switch (jianchu) {
            case 4:
            case 7:
                score = 0;
                break;
            case 3:
            case 8:
            case 9:
                score = 10;
                break;
            case 0:
                if (status.equals("动土") || status.equals("動土") ||
                        status.equals("破土") || status.equals("破土") ||
                        status.equals("取粮出货") || status.equals("取糧出貨")
                        ) score = 0;
                else score = 10;
                break;
            case 1:
                if (status.equals("搬家") || status.equals("搬家") ||
                        status.equals("买房") || status.equals("買房") ||
                        status.equals("动土") || status.equals("動土") ||
                        status.equals("破土") || status.equals("破土") ||
                        status.equals("竖柱上梁") || status.equals("豎柱上樑") ||
                        status.equals("修饰垣墙") || status.equals("修飾垣牆") ||
                        status.equals("装修") || status.equals("裝修") ||
                        status.equals("修理仓库") || status.equals("修理倉庫") ||
                        status.equals("破屋坏垣") || status.equals("破屋壞垣") ||
                        status.equals("平治道涂") || status.equals("平治道塗") ||
                        status.equals("掘井") || status.equals("掘井") ||
                        status.equals("鼓铸") || status.equals("鼓鑄") ||
                        status.equals("筑堤") || status.equals("築堤") ||
                        status.equals("开市") || status.equals("開市") ||
                        status.equals("交易") || status.equals("交易") ||
                        status.equals("纳财") || status.equals("納財") ||
                        status.equals("出货") || status.equals("出貨") ||
                        status.equals("签订合同") || status.equals("簽訂合同") ||
                        status.equals("调职上任") || status.equals("調職上任") ||
                        status.equals("基层视察") || status.equals("基層視察") ||
                        status.equals("策划提案") || status.equals("策劃提案") ||
                        status.equals("任职表彰") || status.equals("任職表彰") ||
                        status.equals("契约买卖") || status.equals("契約買賣") ||
                        status.equals("取粮出货") || status.equals("取糧出貨")
                        ) score = 0;
                else score = 10;
                break;
            case 2:
                if (status.equals("安葬") || status.equals("安葬") ||
                        status.equals("基层视察") || status.equals("基層視察") ||
                        status.equals("策划提案") || status.equals("策劃提案") ||
                        status.equals("任职表彰") || status.equals("任職表彰") ||
                        status.equals("求医治病") || status.equals("求醫治病") ||
                        status.equals("除虫") || status.equals("除蟲") ||
                        status.equals("栽种") || status.equals("栽種")
                        ) score = 0;
                else score = 10;
                break;
            case 5:
                if (status.equals("搬家") || status.equals("搬家") ||
                        status.equals("旅游出行") || status.equals("旅遊出行")
                        ) score = 0;
                else score = 10;
                break;
            case 6:
                // This rule is the reverse of the other conditional cases: the listed activity is
                // the only one that scores 10, and everything else scores 0.
                if (status.equals("求医治病") || status.equals("求醫治病")
                        ) score = 10;
                else score = 0;
                break;
            case 10:
                if (status.equals("安葬") || status.equals("安葬")
                        ) score = 0;
                else score = 10;
                break;
            case 11:
                if (status.equals("求医治病") || status.equals("求醫治病") ||
                        status.equals("开市") || status.equals("開市") ||
                        status.equals("交易") || status.equals("交易") ||
                        status.equals("纳财") || status.equals("納財") ||
                        status.equals("出货") || status.equals("出貨") ||
                        status.equals("签订合同") || status.equals("簽訂合同") ||
                        status.equals("调职上任") || status.equals("調職上任") ||
                        status.equals("基层视察") || status.equals("基層視察") ||
                        status.equals("策划提案") || status.equals("策劃提案") ||
                        status.equals("任职表彰") || status.equals("任職表彰") ||
                        status.equals("契约买卖") || status.equals("契約買賣") ||
                        status.equals("取粮出货") || status.equals("取糧出貨")
                        ) score = 0;
                else score = 10;
                break;
        }
        return score;
    }

    /**
     * Covers xingxiu values 0 to 27. Fifteen values always give 0 and eleven always give 10. 0
     * gives 10 except for 安葬, and 20 gives 10 except for 安葬, 结婚, 安床, 合婚订婚 and 商定亲事. Any other
     * value falls to default and leaves 0.
     */
    public static int scoreXingxiu(AlmanacData almanac, String status) {
        int score = 0;
        int xingxiu = almanac.xingxiu;

        switch (xingxiu) {
            case 1:
            case 2:
            case 4:
            case 8:
            case 9:
            case 10:
            case 11:
            case 14:
            case 17:
            case 19:
            case 21:
            case 22:
            case 23:
            case 24:
            case 26:
                score = 0;
                break;
            case 3:
            case 5:
            case 6:
            case 7:
            case 12:
            case 13:
            case 15:
            case 16:
            case 18:
            case 25:
            case 27:
                score = 10;
                break;
            case 0:
                if (status.equals("安葬") || status.equals("安葬")
                        ) score = 0;
                else score = 10;
                break;
            case 20:
                if (status.equals("安葬") || status.equals("安葬") ||
                        status.equals("结婚") || status.equals("結婚") ||
                        status.equals("安床") || status.equals("安床") ||
                        status.equals("合婚订婚") || status.equals("合婚訂婚") ||
                        status.equals("商定亲事") || status.equals("商定親事")
                        ) score = 0;
                else score = 10;
                break;
            default:
                break;
        }
        return score;
    }

    /**
     * Returns -2 for a warned day, otherwise the 0 to 30 base from getFitScore adjusted by the
     * yi/ji text. The adjusted results are always multiples of 10 between -20 and 40, so -2 cannot
     * collide with a real score and callers can tell it apart.
     */
    public static int getFinalScore(AlmanacData almanac, String kw) {
        // Both texts come from toString of the day's yi and ji data, and every match below is a
        // substring search on these strings.
        String strYi = almanac.yidata.toString();
        String strJi = almanac.jidata.toString();
        // Only the yi text is searched for these phrases; a match returns before any scoring, so
        // the three field lookups never run for such days.
        if (strYi.contains("诸事不利") ||
                strYi.contains("諸事不利") ||
                strYi.contains("日值四废") ||
                strYi.contains("日值四廢") ||
                strYi.contains("大事不宜") ||
                strYi.contains("大事不宜") ||
                strYi.contains("日值上朔") ||
                strYi.contains("日值上朔") ||
                strYi.contains("大事勿用") ||
                strYi.contains("大事勿用") ||
                strYi.contains("日值月破") ||
                strYi.contains("日值月破") ||
                strYi.contains("诸事不宜") ||
                strYi.contains("諸事不宜") ||
                strYi.contains("日值四离") ||
                strYi.contains("日值四離") ||
                strYi.contains("日值四绝") ||
                strYi.contains("日值四絕") ||
                strYi.contains("余事勿取") ||
                strYi.contains("餘事勿取") ||
                strYi.contains("日值岁破") ||
                strYi.contains("日值歲破")
                ) return -2;// 如果当天有特殊的不好字眼

        int score = getFitScore(almanac, kw);

        // do/while(false) works as a block that break can leave. A yi match adds 10 and skips the
        // ji check, so an activity named in both texts nets +10, not -10. Example: base 20 with kw
        // in both yi and ji gives 30; kw only in ji gives 0.
        do {
            if (!TextUtils.isEmpty(strYi)) {
                // 装修 is never searched for literally in yi; its bonus comes from 修饰垣墙 or 修飾垣牆
                // instead, while the ji check below still searches for 装修 itself.
                if ("装修".equals(kw)) {
                    if (strYi.contains("修饰垣墙")) {
                        score += 10;
                        break;
                    }
                    if (strYi.contains("修飾垣牆")) {
                        score += 10;
                        break;
                    }
                } else {
                    if (strYi.contains(kw)) {// 宜里面有这个状态
                        score += 10;
                        break;
                    }
                }
            }
            if (!TextUtils.isEmpty(strJi)) {
                // Reached only when no yi bonus was added. contains matches substrings, so a kw
                // that is part of a longer ji entry also triggers the -20.
                if (strJi.contains(kw)) {// 忌里面有这个状态
                    score -= 20;
                    break;
                }
            }
        } while (false);
        return score;
    }

    /**
     * Sum of the three lookups, each 0 or 10, so the result is 0, 10, 20 or 30. It ignores the
     * yi/ji text and the -2 warning rule. Example: xingshen 0, jianchu 4, xingxiu 3 gives 10 + 0 +
     * 10 = 20.
     */
    public static int getFitScore(AlmanacData almanac, String text) {
        return AlmanacFitScorer.scoreXingshen(almanac, text)
                + AlmanacFitScorer.scoreJianchu(almanac, text)
                + AlmanacFitScorer.scoreXingxiu(almanac, text);
    }
}
