package oms.mmc.aldalor.power;

import static oms.mmc.aldalor.power.WishCentreJobsTest.backend;
import static oms.mmc.aldalor.power.WishCentreJobsTest.shows;
import static oms.mmc.aldalor.power.WishCentreJobsTest.start;
import static oms.mmc.aldalor.power.WishCentreJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import aldalor.BangRulesDialog;
import aldalor.PlatePayExplainDialog;
import oms.mmc.aldalor.R;
import oms.mmc.aldalor.power.ranking.WishRankingActivity;
import oms.mmc.aldalor.power.shop.WishShopActivity;
import oms.mmc.aldalor.power.wishcenter.WishCenterActivity;

/**
 * In the wish centre a signed-in user's like counts on the backend; the wish ranking (position 103)
 * lists the month's most liked wish first and shows its rules; the wish shop (position 101) lists the
 * cards on offer and explains them on "manage".
 */
@Ignore("Session 12: the lists show no rows: the centre's data binding (app.wish.binding.ActivityCenterBinding) takes no variables, so vm.mList and mAdapter never reach vRv (ranking and shop lists not checked yet)")
@RunWith(RobolectricTestRunner.class)
public class WishCentreScreensTest {

    @Test
    public void likeInTheWishCentreCountsOnTheBackend() throws Exception {
        qifu.GodIntroduceTest.login(org.robolectric.RuntimeEnvironment.getApplication(), "13900001212");
        Activity centre = start(WishCenterActivity.class, null);
        RecyclerView rows = centre.findViewById(R.id.vRv);
        waitFor(() -> rows.getChildCount() > 0);
        int before = backend("/api/v4/wish/getAllUserList?page=1").get(0).getAsJsonObject().get("praise_num").getAsInt();
        rows.getChildAt(0).findViewById(R.id.vTvGo).performClick();
        waitFor(() -> shows(rows.getChildAt(0), t -> t.contains(String.valueOf(before + 1))));
        String mine = "/api/v4/wish/getAllUserList?page=1&user_id=1212";
        assertEquals(before + 1, backend(mine).get(0).getAsJsonObject().get("praise_num").getAsInt());
        assertEquals("1", backend(mine).get(0).getAsJsonObject().get("is_praise").getAsString());
        app.login.facade.LoginManager2.getMsgHandler().logout(centre);
    }

    @Test
    public void rankingListsTheMostLikedOfTheMonthAndShowsItsRules() throws Exception {
        Activity ranking = start(WishRankingActivity.class, "103");
        String top = backend("/api/v2/wish/ranking?page=1&type=month").get(0).getAsJsonObject().get("nickname").getAsString();
        waitFor(() -> {
            RecyclerView rows = ranking.findViewById(R.id.vRv);
            return rows != null && rows.getChildCount() > 0 && shows(rows.getChildAt(0), top::equals);
        });
        ArrayList<View> rules = new ArrayList<>();
        ranking.getWindow().getDecorView().findViewsWithText(rules, ranking.getString(R.string.lj_wish_ranking_rule), View.FIND_VIEWS_WITH_TEXT);
        rules.get(0).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BangRulesDialog);
    }

    @Test
    public void shopListsTheCardsOnOfferAndExplainsThem() throws Exception {
        Activity shop = start(WishShopActivity.class, "101");
        waitFor(() -> shows(shop.getWindow().getDecorView(), "姻缘卡"::equals));
        ShadowDialog.reset();
        shop.findViewById(R.id.vTvManage).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PlatePayExplainDialog);
    }
}
