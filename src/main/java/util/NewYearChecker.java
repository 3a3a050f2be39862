/*
 * Tests a plate's type against the one new-year constant, so any other type, 0 included, answers
 * false.
 */
package util;

/**
 * The wish plate type of the new-year plates (type 2), which come only at the high level and use
 * their own layouts.
 */
public class NewYearChecker {

    public static final int TYPE_NEW_YEAR = 2;

    public static boolean isNewYear(int type) {
        return type == TYPE_NEW_YEAR;
    }
}
