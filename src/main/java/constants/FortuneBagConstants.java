package constants;

import oms.mmc.liba_fudai.R;

/**
 * Lucky-bag (福袋) tables indexed by bag number, in the order of the fb_name array.
 */
public class FortuneBagConstants {

    /**
     * Per bag, the string array of its pages: the lower bag (level 0) and the higher bag (level 1).
     */
    public static final int[] FB_MESSAGE = {
            R.array.fb_message_0, R.array.fb_message_1, R.array.fb_message_2, R.array.fb_message_3,
            R.array.fb_message_4, R.array.fb_message_5, R.array.fb_message_6, R.array.fb_message_7,
            R.array.fb_message_8, R.array.fb_message_9, R.array.fb_message_10, R.array.fb_message_11
    };
}
