/*
 * Signs a user in, opens the coupon module with code SAVE10 from AboutScoreActivity, and expects
 * the success toast and a started PrizeActivity. Running the same call again must give the
 * already-claimed toast. Both steps wait on the latest toast text because the claim finishes later
 * than the call. The second result depends on the first claim being recorded for this user.
 */
package app.order;

import static oms.mmc.fortunetelling.corelibrary.fragment.main.plus.FortuneTabScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.corelibrary.activity.AboutScoreActivity;
import oms.mmc.fortunetelling.corelibrary.activity.PrizeActivity;
import qifu.GodIntroduceTest;

/** A coupon offered to a signed-in user ([api_get_coupon] with its code) is claimed and opens 我的奖品; the same code a second time is refused. */
@RunWith(RobolectricTestRunner.class)
public class CouponClaimTest {

    @Test
    public void aCouponCodeIsClaimedOnce() throws Exception {
        GodIntroduceTest.login(RuntimeEnvironment.getApplication(), "13900007741");
        AboutScoreActivity screen = Robolectric.buildActivity(AboutScoreActivity.class).setup().visible().get();

        // ACTION_COUPON takes the coupon code as its data argument.
        PluginAppController.getInstance().openModule(screen, ActionConstants.ACTION_COUPON, "SAVE10");
        waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(PrizeActivity.class.getName(), opened.getComponent().getClassName());

        PluginAppController.getInstance().openModule(screen, ActionConstants.ACTION_COUPON, "SAVE10");
        // waitFor polls until the refusal toast replaces the success one.
        waitFor(() -> "您已领过该优惠券".equals(ShadowToast.getTextOfLatestToast()));
    }
}
