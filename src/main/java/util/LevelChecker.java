/*
 * Names the three wish-plate levels as int constants and answers yes-or-no tests against them.
 * Every plate check goes through isTargetLevel, and isMySelfPlate compares a separate selfType
 * value with 1.
 */
package util;

/**
 * The wish plate levels: 0 the free plate, 1 the normal paid plate, 2 the high paid plate.
 */
public class LevelChecker {

    public static final int LEVEL_FREE = 0;
    public static final int LEVEL_NORMAL = 1;
    public static final int LEVEL_HEIGHT = 2;

    /**
     * This is a plain equality test, so a level outside the three constants, such as -1 or 3,
     * answers false to every plate check.
     */
    public static boolean isTargetLevel(int level, int target) {
        return level == target;
    }

    public static boolean isFreePlate(int level) {
        return isTargetLevel(level, LEVEL_FREE);
    }

    public static boolean isNomalPlate(int level) {
        return isTargetLevel(level, LEVEL_NORMAL);
    }

    public static boolean isHeightPlate(int level) {
        return isTargetLevel(level, LEVEL_HEIGHT);
    }

    /** selfType 1 marks a plate of the user's own on the tree (WtTreeActivity sets it). */
    public static boolean isMySelfPlate(int selfType) {
        return selfType == 1;
    }
}
