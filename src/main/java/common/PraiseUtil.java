/*
 * True for "1" or "true" in any letter case; null and every other text give false.
 */
package common;

/**
 * Whether the user has already blessed (点赞) a wish, as the ranking answers it ("1" yes).
 */
public class PraiseUtil {

    public static boolean isPraise(String isPraise) {
        return "1".equals(isPraise) || "true".equalsIgnoreCase(isPraise);
    }
}
