/*
 * Static helpers that give every daily task the same default drawable and send analytics events
 * through EventUtils when a task's reward is claimed, its module is opened, or a gift box is
 * claimed.
 */
package daytask;

import android.content.Context;

import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.meirixiuxing.R;
import oms.mmc.meirixiuxing.bean.DayTask;

/** The daily tasks' placeholder icon and their click analytics. */
public class DayTaskIcons {

    /** The icon shown while a task's own icon loads. */
    public static int getDayTaskRid(int mId) {
        return R.drawable.daytask_item_icon_default;
    }

    /** A task's reward was claimed. */
    public static void tongjiLingqu(Context context, DayTask task) {
        // String.valueOf turns a null title into the text null, but task itself must not be null.
        EventUtils.onEvent("每日修行_领取", String.valueOf(task.getTitle()));
    }

    /** The user left for a task's module. */
    public static void tongjiQianWang(Context context, DayTask task) {
        EventUtils.onEvent("每日修行_前往", String.valueOf(task.getTitle()));
    }

    /** A gift box (礼包) reward was claimed. */
    public static void tongjiLingqulibao(Context context, int mId) {
        // Sends the numeric id as the event value, not a title.
        EventUtils.onEvent("每日修行_领取礼包", String.valueOf(mId));
    }
}
