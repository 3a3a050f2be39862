/*
 * Opens the VIP action without signing in and checks that openModule resolves it to
 * MemberIntroduceActivity. After it is built and left to run for 300 ms, that page must not be
 * finishing.
 */
package qifu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.corelibrary.activity.MemberIntroduceActivity;
import login.StandInCalls;

/** The VIP action: without a logged-in VIP user the VIP centre stays shut and the member intro opens. */
@RunWith(RobolectricTestRunner.class)
public class VipCenterTest {

    @After
    public void takeTheAnswers() throws Exception {
        StandInCalls.awaitAnswers();
    }

    @Test
    public void aGuestGetsTheMemberIntroNotTheVipCentre() throws Exception {
        // This test signs no one in, so it depends on earlier tests having quit their login.
        Intent intent = Screens.open(ActionConstants.ACTION_VIP, "");
        assertEquals(MemberIntroduceActivity.class.getName(), intent.getComponent().getClassName());
        MemberIntroduceActivity intro = Robolectric.buildActivity(MemberIntroduceActivity.class, intent).setup().get();
        Screens.settle(300);
        // After 300 ms the intro page has not closed itself.
        assertFalse(intro.isFinishing());
    }
}
