/*
 * Only status 2 counts as repaid; every other value, including 0 or negatives, returns false.
 */
package common;

/**
 * Whether a wish has been repaid (还愿): the wish server marks it with status 2.
 */
public class WishBackUtil {

    public static final int STATUS_BACK = 2;

    public static boolean isBackWish(int status) {
        return status == STATUS_BACK;
    }
}
