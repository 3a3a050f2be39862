/*
 * Rewrites display text by swapping a fixed set of simplified and traditional Chinese terms for
 * neutral ones, but only when MdConfig's flag checked on entry is set; otherwise the text comes
 * back unchanged.
 */
package app.event;

import oms.mmc.liba_md.MdConfig;

public class TextTransform {
    public static String transform(String text) {
        if (MdConfig.getInstance().isHuawei()) {
            text = text.replaceAll("(?:财运|求财|招财)", "事业");
            // Runs before the shorter 鸿运 rule below, so the four-character phrase becomes 吉祥如意
            // rather than 吉祥当头.
            text = text.replaceAll("(?:鸿运当头|鴻運當頭)", "吉祥如意");
            text = text.replaceAll("(?:转运|鸿运)", "吉祥");
            text = text.replaceAll("(?:好运|除厄)", "祈福");
            text = text.replaceAll("(?:功效)", "介绍");
            text = text.replaceAll("(?:聚财)", "财富");
            text = text.replaceAll("(?:財運|求財|招財)", "事業");
            text = text.replaceAll("(?:轉運|鴻運)", "吉祥");
            text = text.replaceAll("(?:好運|除厄)", "祈福");
            text = text.replaceAll("(?:功效)", "介紹");
            text = text.replaceAll("(?:聚財)", "財富");
        }
        return text;
    }
}
