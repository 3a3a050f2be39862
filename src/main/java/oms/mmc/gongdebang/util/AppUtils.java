/*
 * Both methods pass straight through to the base library's StringUtils, so changing those rules
 * changes these as well. JsonUtil relies on isEmpty to decide when JSON text is blank.
 */
package oms.mmc.gongdebang.util;

import oms.mmc.fortunetelling.baselibrary.util.StringUtils;

/**
 * Text helpers of the merit ranking screens, the same rules as StringUtils.
 */
public class AppUtils {

    /**
     * Null, empty and the literal "null"/"NULL" count as empty.
     */
    public static boolean isEmpty(CharSequence str) {
        return StringUtils.isEmpty(str);
    }

    /**
     * Converts the text to traditional characters when the user reads traditional Chinese.
     */
    public static String convertString(String content) {
        return StringUtils.convertString(content);
    }
}
