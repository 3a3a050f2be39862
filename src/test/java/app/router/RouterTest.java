/*
 * Calls the Router singleton's animated navigation for a path with enter and exit animations, then
 * checks that the Intent targets MainActivity and that the pending enter animation is the one
 * given. The activity built just before is never passed to the router, so the call must pick it up
 * as the screen in front.
 */
package app.router;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import oms.mmc.centerservice.R;
import oms.mmc.fortunetelling.pray.qifutai.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    /** The animated jump starts from the screen in front, which applies the transition. */
    @Test
    public void animatedNavigationAppliesTheTransition() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Router.INSTANCE.goToNavigationActivityWithAnimation("/shenfodian/activity/main", R.anim.lingji_right_in, R.anim.lingji_left_out, null, false);
        assertEquals(MainActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        assertEquals(R.anim.lingji_right_in, shadowOf(from).getPendingTransitionEnterAnimationResourceId());
    }
}
