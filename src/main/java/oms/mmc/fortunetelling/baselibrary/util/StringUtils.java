/*
 * Helpers for validating Chinese names and passwords, spotting null-like text, pulling out
 * delimited substrings, and optionally converting script when Settings2 asks for it.
 * checkNameChese builds on isCjkChar and isPassWord on isEmpty; the other methods stand alone.
 */
package oms.mmc.fortunetelling.baselibrary.util;

import android.text.TextUtils;

import almanac.ChineseConverter;
import app.fortune.pay.Settings2;

import java.lang.Character.UnicodeBlock;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    public static boolean isCjkChar(char input) {
        UnicodeBlock ub = UnicodeBlock.of(input);
        // Punctuation and full-width blocks are included, so '，' counts alongside ideographs,
        // while ASCII letters do not.
        if (ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS || ub == UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A || ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
                || ub == UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION || ub == UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || ub == UnicodeBlock.GENERAL_PUNCTUATION)
            return true;
        return false;
    }

    public static boolean checkNameChese(String name) {
        // The listed ASCII and full-width punctuation is removed and the rest trimmed; e.g. "张三!"
        // becomes "张三" and is accepted, while "张" and "张a" are rejected.
        String regEx = "[?,-.。；，;？~！：‘“”’【】（）'\\[\\]{}~!@#$%^&*()_+|\\-\\\\~！@#￥%……&*（）——+|、]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(name);
        name = m.replaceAll("").trim();
        char c[] = name.toCharArray();
        if (name.length() < 2)
            return false;
        for (int i = 0; i < name.length(); i++) {
            if (!isCjkChar(c[i])) {
                return false;
            }
        }
        return true;
    }


    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static String convertString(String content) {
        if (Settings2.getSettings().isFanti()) {
            content = ChineseConverter.simpleToCompl(content);
        }
        return content;
    }

    public static boolean isEmpty(CharSequence str) {
        // The literal texts "NULL" and "null" count as empty; String.equals matches them only when
        // str is itself a String.
        return str == null
                || str.length() == 0
                || "NULL".equals(str)
                || "null".equals(str);
    }

    /**
     * 判断密码是否合法
     */
    public static boolean isPassWord(String password) {
        if (isEmpty(password)) {
            return false;
        } else {
            // 6 to 18 ASCII letters or digits, and the lookaheads reject all-digit or all-letter
            // input: "abc123" passes, "123456" and "abcdef" fail.
            return password.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,18}$");
        }
    }

    /**
     * 传入的字符串，取2个字符之间内容，输出List
     *
     * @param str
     * @param firchar
     * @param secondchar
     * @return
     */
    public static List<String> spitTwoChar(String str, char firchar, char secondchar) {
        if (TextUtils.isEmpty(str))
            return null;
        List<String> list = new ArrayList<String>();
        int start = -1;
        int end = -1;
        // A later firchar restarts the span and a secondchar closes it; e.g. "[a]x[[b]" with '['
        // and ']' gives ["a","b"], and a closing char with no opener is ignored.
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) == firchar) {
                start = i;
            }
            if (str.charAt(i) == secondchar && start != -1) {
                end = i;
                if (end != -1) {
                    String s = str.substring(start + 1, end);
                    list.add(s);
                    start = -1;
                }
            }
        }
        return list;
    }
}
