/*
 * Reaches the card order screen the way a user does, from the main screen through the settings'
 * 首页卡片管理 row, and checks it in two starting states. After the home tab has stored its card list,
 * the screen lists those cards. For a new user with nothing stored, it still opens, shows its
 * title, and closes on 完成. Every screen start is read from Robolectric's queue of started
 * activities, and the next screen is then built from that intent.
 */
package oms.mmc.fortunetelling.corelibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import analytics.OnlineParamManager;
import app.fortune.pay.FortunePayFragment;
import app.order.PluginAppController;
import oms.mmc.fortunetelling.baselibrary.Shown;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.baselibrary.util.PreferenceUtils;
import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.fortunetelling.corelibrary.activity.newest.SuperMainActivity;
import oms.mmc.fortunetelling.corelibrary.fragment.main.plus.FortuneTabScreens;
import login.StandInCalls;

/** Card order, from the settings' 首页卡片管理: it lists the cards the home tab showed, and opens for a new user whose home tab shows the deities instead. */
@RunWith(RobolectricTestRunner.class)
public class CardInfoSortActivityTest {

    /** Settings opened from the main screen, then 首页卡片管理. */
    private static CardInfoSortActivity openFromTheSettings(SuperMainActivity main) {
        // getNextStartedActivity removes the intent it returns, so this empty loop drains what the
        // main screen started on its own. The next intent read is then the one the settings action
        // starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens the start itself opened
        }
        PluginAppController.getInstance().openModule(main, ActionConstants.ACTION_SETTING_MY, "");
        // The settings screen is built from the queued intent, so whatever the action put into it
        // reaches the activity.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Shown.tap(Shown.text(settings.getWindow().getDecorView(), "首页卡片管理"));
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(CardInfoSortActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(CardInfoSortActivity.class, next).setup().get();
    }

    /**
     * Runs after each test so that StandInCalls.awaitAnswers has returned before the next test
     * begins.
     */
    @After
    public void takeTheAnswers() throws Exception {
        StandInCalls.awaitAnswers();
    }

    @Test
    public void listsTheCardsTheHomeTabShowed() throws Exception {
        SuperMainActivity main = FortuneTabScreens.openMain();
        // The home tab writes its card list under CARD_LIST_SP. Until then the given default comes
        // back, so the wait ends only once a list has been written.
        FortuneTabScreens.waitFor(() -> !"".equals(PreferenceUtils.get(main, CardInfoSortActivity.CARD_LIST_SP, "")));
        View list = openFromTheSettings(main).findViewById(R.id.lingji_card_rv);
        // Each card must be seen in the list, scrolled to if needed; their order is not checked
        // here.
        for (String card : new String[]{"星座运势", "黄历", "祈福台", "灵签"}) {
            Shown.text(list, card);
        }
    }

    @Test
    public void aNewUsersCardOrderOpens() {
        // A new user's home tab shows the deities, not the cards, so no card list is stored yet.
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID); // as the launcher does
        // The main screen is built directly rather than through openMain, and nothing waits for a
        // card list, so the sort screen opens with none stored.
        CardInfoSortActivity sort = openFromTheSettings(Robolectric.buildActivity(SuperMainActivity.class).setup().get());
        View screen = sort.getWindow().getDecorView();
        Shown.text(screen, "卡片排序");
        Shown.tap(Shown.text(screen, "完成"));
        assertTrue(sort.isFinishing());
    }
}
