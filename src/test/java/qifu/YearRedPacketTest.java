/*
 * Checks the New Year red-packet draw for a signed-in user. A bare Activity starts
 * YearRedPacketActivity for result with the altar's request code. The page is built from the
 * intent Screens.next captured, and the test waits up to 10 s for nine prizes. Tapping the
 * free-draw cell must raise, within 15 s, a dialog whose tv_store text names one of the prizes
 * with " x1", with the 50-coin label on tv_use. Closing that dialog must leave the grid offering
 * the 50-coin draw. StandInCalls.awaitAnswers runs after every test, pass or fail.
 */
package qifu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.login.facade.LoginManager2;
import oms.mmc.fortunetelling.pray.qifutai.activity.qifutaocan.YearRedPacketActivity;
import oms.mmc.lingji.plug.R;
import login.StandInCalls;

/**
 * The New Year red packet (抽红包) the altar opens for a signed-in user: the prizes are laid round
 * the draw button, the day's free draw wins one of them, and the next draw costs 50 coins.
 */
@RunWith(RobolectricTestRunner.class)
public class YearRedPacketTest {

    @After
    public void takeTheAnswers() throws Exception {
        StandInCalls.awaitAnswers();
    }

    @Test
    public void freeDrawWinsOneOfThePrizes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GodIntroduceTest.login(context, "13900001717");
        // What the altar's red-packet icon starts (QiFuTaiFragment.onClick).
        Activity altar = Robolectric.buildActivity(Activity.class).setup().get();
        // startActivityForResult records the start on the bare activity, which is where
        // Screens.next picks up the intent.
        altar.startActivityForResult(new Intent(altar, YearRedPacketActivity.class), YearRedPacketActivity.REQUEST_TO_RED_PACKET);
        YearRedPacketActivity page = Robolectric.buildActivity(YearRedPacketActivity.class,
                Screens.next(altar, YearRedPacketActivity.class)).setup().get();
        long end = System.currentTimeMillis() + 10000;
        // Waits for all nine entries. Index 4, the centre of nine, is the one left out of the
        // prize check below.
        while (page.prizes.size() < 9 && System.currentTimeMillis() < end) {
            Screens.settle(100);
        }
        assertEquals(9, page.prizes.size());

        RecyclerView grid = page.findViewById(R.id.rv_luck);
        // findContainingItemView turns the text view into its grid row, so the tap goes to the
        // cell, not the label.
        Screens.tap(grid.findContainingItemView(Screens.text(grid, "免费抽奖")));
        Dialog result = null;
        end = System.currentTimeMillis() + 15000;
        while (result == null && System.currentTimeMillis() < end) {
            Screens.settle(100);
            Dialog latest = ShadowDialog.getLatestDialog();
            // Only a dialog that has a tv_store view counts, so any other dialog that is showing
            // does not end the wait.
            result = latest != null && latest.findViewById(R.id.tv_store) != null ? latest : null;
        }
        assertNotNull(result);
        String won = Screens.seen((TextView) result.findViewById(R.id.tv_store)).getText().toString();
        boolean listed = false;
        for (int i = 0; i < page.prizes.size(); i++) {
            // Ors together a match at every index except 4. For example, a prize at index 2 named
            // X passes only when the dialog reads "X x1".
            listed |= i != 4 && won.equals(page.prizes.get(i).getName() + " x1");
        }
        // The won text is the failure message, so a failed run shows what the dialog said.
        assertTrue(won, listed);
        assertEquals(page.getString(R.string.lingji_lottery_to_50),
                Screens.seen((TextView) result.findViewById(R.id.tv_use)).getText().toString());
        // The button that closes it says so.
        Screens.text(result.getWindow().getDecorView(), page.getString(R.string.lingji_confirm));
        // The grid shows once the user closes the prize dialog.
        Screens.tap(result.findViewById(R.id.iv_user));
        // After the prize dialog closes, the grid shows the 50-coin draw text.
        Screens.text(grid, "50福币抽奖");
        // This test signs out at its own end; it has no @After for it.
        LoginManager2.getMsgHandler().quit(context);
    }
}
