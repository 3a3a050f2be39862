package app.wish2;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import login.StandInCalls;
import oms.mmc.fortunetelling.jibai.activity.jibai_qingsu.JiBaiQingSuActivity;
import oms.mmc.lingji.plug.R;

/** The letters written to a missed person (JiBaiQingSuActivity over WishListFragment). */
@RunWith(RobolectricTestRunner.class)
public class WishListFragmentTest {

    @After
    public void takeTheAnswers() throws Exception {
        StandInCalls.awaitAnswers();
    }

    @Test
    public void letterListIsRebuiltAfterARotation() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JiBaiQingSuActivity.class)
                .putExtra("wish_name", "求婚不成").putExtra("missid", 7);
        ActivityController<JiBaiQingSuActivity> screen = Robolectric.buildActivity(JiBaiQingSuActivity.class, intent).setup();
        screen.recreate(); // as the system does after a rotation
        // A non-null view from the recreated instance shows its layout was built again after
        // recreate.
        assertNotNull(screen.get().findViewById(R.id.zalroren_qingshu_recyclerView));
    }
}
