/*
 * Follows the profile task of daily practice from listed to claimed. The signed-in user is given a
 * nickname and an avatar, the page is opened, and the task's button is found through the adapter
 * by m_id. The page is then sent a new intent, after which the button must read as claimable.
 * Tapping it shows a reward dialog for 100 coins, and submitting that dialog turns the button to
 * finished. The helpers return null or false while the list or the row is not there yet, so the
 * loops can keep polling them.
 */
package qifu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velviria.talvavan.login.http.LoginDataConverter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.daytask.DayTaskAdapter;
import app.login.facade.LoginManager2;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.meirixiuxing.R;
import oms.mmc.meirixiuxing.activity.DayTaskActivity;

/**
 * Daily practice (每日修行) from its action: the day's tasks are listed; a user whose profile has a
 * picture and a nickname finds the profile task done, claims its reward and sees the coins won.
 */
@RunWith(RobolectricTestRunner.class)
public class DayTaskTest {

    /** The row of the profile task (m_id 47), once it is listed. */
    private static TextView profileButton(DayTaskActivity page) {
        return taskButton(page, 47);
    }

    /** The button of the task with that m_id, once it is listed. */
    private static TextView taskButton(DayTaskActivity page, int mid) {
        RecyclerView list = page.findViewById(R.id.fojing_daytask_recyclerView);
        // Null while the list or its adapter is not set up; callers treat that as the task not
        // being listed yet.
        if (list == null || list.getAdapter() == null) {
            return null;
        }
        DayTaskAdapter adapter = (DayTaskAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i) != null && adapter.getItem(i).getM_id() == mid) {
                // Scrolls the row into place and idles the main looper so that the RecyclerView
                // lays it out. Without this, findViewHolderForAdapterPosition can return null for
                // a row that is off screen.
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
                // Only the first item with that m_id is used. Null means no view holder is bound
                // at that position.
                return row == null ? null : row.itemView.findViewById(R.id.daytask_item_button);
            }
        }
        return null;
    }

    /**
     * Turns the AssertionError from Screens.seen into false, so a loop can keep polling while the
     * button is not yet visible.
     */
    private static boolean shows(TextView button) {
        try {
            Screens.seen(button);
            return true;
        } catch (AssertionError notYet) {
            return false;
        }
    }

    @Test
    public void profileTaskIsDoneAndItsRewardClaimed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GodIntroduceTest.login(context, "13900007474");
        String user = "{\"userId\":\"7474\",\"account\":\"13900007474\",\"nickName\":\"慧心\",\"avatar\":\"https://img.example/a.png\"}";
        // Replacing the saved user with one that has a nickname and an avatar is what lets the
        // profile task count as done.
        LoginManager2.getMsgHandler().saveUserInFo(context, user, LoginDataConverter.convertToTalvavanUser(user));

        Intent intent = Screens.open(ActionConstants.ACTION_MEIRIXIUXING, "");
        assertEquals(DayTaskActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<DayTaskActivity> controller = Robolectric.buildActivity(DayTaskActivity.class, intent).setup();
        DayTaskActivity page = controller.get();
        // Sets a wall-clock deadline of 10 s. Each round settles 100 ms and searches again.
        long end = System.currentTimeMillis() + 10000;
        while (profileButton(page) == null && System.currentTimeMillis() < end) {
            Screens.settle(100);
        }
        assertNotNull(profileButton(page));
        Screens.settle(1500);

        // Back on the page (the app brings it up again): the filled-in profile counts as done.
        controller.newIntent(new Intent(intent));
        String claim = page.getString(R.string.daytask_button_getawrd);
        end = System.currentTimeMillis() + 10000;
        // Both conditions must hold: the button carries the claim label, and the button can be
        // seen.
        while (!(claim.contentEquals(profileButton(page).getText()) && shows(profileButton(page))) && System.currentTimeMillis() < end) {
            Screens.settle(100); // the list is loaded again: its rows settle before a user taps one
        }
        assertEquals(claim, Screens.seen(profileButton(page)).getText().toString());
        Screens.tap(profileButton(page));
        Dialog reward = null;
        end = System.currentTimeMillis() + 10000;
        while (reward == null && System.currentTimeMillis() < end) {
            Screens.settle(100);
            Dialog latest = ShadowDialog.getLatestDialog();
            // Only a dialog that contains daytask_dialog_currency counts as the reward. Any other
            // newest dialog keeps the loop waiting.
            reward = latest != null && latest.findViewById(R.id.daytask_dialog_currency) != null ? latest : null;
        }
        assertNotNull(reward);
        Screens.settle(300);
        // The expected text is the currency string formatted with 100, so the reward must be 100
        // coins.
        Screens.text(reward.getWindow().getDecorView(), page.getString(R.string.daytask_dialog_currency, 100));
        Screens.tap(reward.findViewById(R.id.daytask_dialog_submit));
        // After submit, the same row's button must carry the finish label.
        assertEquals(page.getString(R.string.daytask_button_finish), Screens.seen(profileButton(page)).getText().toString());
        LoginManager2.getMsgHandler().quit(context);
    }
}
