/*
 * Checks that a plate the signed-in user wrote shows on the wish home's tree, and that tapping it
 * shows its back. The plate is created first by a direct POST to the generate endpoint. The home
 * is then opened with the choreographer paused. The test finds the first tree page through
 * ViewPager2's internal RecyclerView and taps the card bound as ivCard10. It then checks the wish
 * text, the wish name and a blessing count of zero on the back. No view may show the text "null".
 */
package oms.mmc.aldalor.power;

import static oms.mmc.aldalor.power.WishCentreJobsTest.start;
import static oms.mmc.aldalor.power.WishCentreJobsTest.waitFor;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import app.login.facade.LoginManager2;
import app.offering.ApiConstants;
import app.wish.binding.MainTreeBinding;
import oms.mmc.aldalor.R;
import oms.mmc.aldalor.power.main.WishMainActivity;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import start.Seen;

/** The wish home (none_xys): a plate the user hung shows on the tree; tapped, its back shows the wish and its blessings. */
@RunWith(RobolectricTestRunner.class)
public class WishTreeCardTest {

    @After
    public void signOut() {
        // Signing out after every test keeps this user's session from reaching other tests.
        LoginManager2.getMsgHandler().quit(RuntimeEnvironment.getApplication());
    }

    @Test
    public void tappedPlateShowsItsWishAndBlessings() throws Exception {
        // The plate must be posted under the same user_id that this sign-in gives the app.
        qifu.GodIntroduceTest.login(RuntimeEnvironment.getApplication(), "13900004646");
        // a free plate the user wrote, as the write form sends it
        new OkHttpClient().newCall(new Request.Builder().url(ApiConstants.ALDALOR_BASE_URL + "/api/v1/wish/generate")
                .post(new FormBody.Builder().add("user_id", "4646").add("device_id", "d4646").add("level", "0").add("wish_id", "3")
                        .add("wish_name", "小华").add("wish_content", "愿全家安康").add("display", "1").build()).build()).execute().close();
        ShadowChoreographer.setPaused(true); // the wish home's endless wish loop runs only as the clock moves
        Activity main = start(WishMainActivity.class, null);
        View root = main.getWindow().getDecorView();
        // ViewPager2 keeps its pages in an internal RecyclerView, which is its first child.
        RecyclerView pages = (RecyclerView) ((ViewPager2) main.findViewById(R.id.vVp2AldaLor)).getChildAt(0);
        waitFor(() -> pages.getChildCount() > 0);
        // The first page's data binding gives the card view directly, without a lookup by id.
        View card = DataBindingUtil.<MainTreeBinding>getBinding(pages.getChildAt(0)).ivCard10;
        waitFor(() -> Seen.seen(card));
        card.performClick();
        // A new plate has no blessings, so the count is expected to read "0" in front of the
        // blessings label.
        waitFor(() -> Seen.shows(root, "0" + main.getString(R.string.lj_wish_renzhufu)));
        assertTrue(Seen.shows(root, "愿全家安康"));
        assertTrue(Seen.shows(root, "小华"));
        // No text on screen may contain "null", which would appear if a missing field were printed
        // as text.
        assertNull(Seen.find(root, t -> t.contains("null")));
    }
}
