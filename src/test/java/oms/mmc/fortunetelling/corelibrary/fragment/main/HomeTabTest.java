/*
 * Checks the main screen's first tab end to end for a signed-in user with an enshrined god. One
 * test uses FortuneTabScreens.openMain and checks the header, the single search bar, the BaZi and
 * fortune tabs and the tool grid, then opens a tool. The other starts from the example record,
 * completes the profile through perfectionUserInfoActivity and checks that the header switches to
 * the entered name and date. Each test polls with waitFor, because the screen fills in
 * asynchronously.
 */
package oms.mmc.fortunetelling.corelibrary.fragment.main;

import static oms.mmc.fortunetelling.corelibrary.fragment.main.plus.FortuneTabScreens.NAME;
import static oms.mmc.fortunetelling.corelibrary.fragment.main.plus.FortuneTabScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velviria.huangli.activity.HuangliActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.login.facade.LoginManager2;
import login.OnScreen;
import oms.mmc.fortunetelling.baselibrary.Shown;
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage;
import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.fortunetelling.corelibrary.activity.newest.SuperMainActivity;
import oms.mmc.fortunetelling.corelibrary.activity.perfectionUserInfoActivity;
import oms.mmc.fortunetelling.corelibrary.fragment.main.plus.FortuneTabScreens;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGod;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import qifu.GodIntroduceTest;
import start.Seen;
import login.StandInCalls;

/** The main screen's first tab, for a signed-in user who has enshrined a god: one search bar, the header with the user's name and birthday over the BaZi/fortune tabs, the BaZi cards with the stand-in's tool grid, and a tool that opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    /**
     * Runs after each test so StandInCalls.awaitAnswers completes before the next test starts.
     */
    @After
    public void takeTheAnswers() throws Exception {
        StandInCalls.awaitAnswers();
    }

    @Test
    public void homeTabShowsTheUserAndTheToolGridAndATapOpensTheTool() throws Exception {
        // openMain signs in, saves the NAME profile, enshrines god 31 and waits until HomeFragment
        // has a view.
        SuperMainActivity main = FortuneTabScreens.openMain();
        View screen = main.getWindow().getDecorView();
        waitFor(() -> Seen.shows(screen, NAME));
        Shown.text(screen, "1990年05月08日");
        waitFor(() -> Seen.shows(screen, "命宫主星：") && Seen.shows(screen, "热门符咒")); // the Zi Wei line of the user's chart, the hot talismans' row
        // Counts TextViews whose text is exactly 搜索; exactly one means no other page added a
        // second search bar.
        assertEquals(1, Seen.texts(screen).stream().filter(t -> "搜索".contentEquals(t.getText())).count()); // the home's own search bar only
        // scrollToTabs returns false until vAblHome is inflated, so waitFor keeps collapsing the
        // bar until both the bar and the BaZi tab label are there.
        waitFor(() -> FortuneTabScreens.scrollToTabs(main) && Seen.shows(screen, main.getString(R.string.lingji_home_tab_bazi)));
        Shown.text(screen, main.getString(R.string.lingji_home_tab_bazi));
        Shown.text(screen, main.getString(R.string.lingji_home_tab_yunshi));
        // The grid must have bound at least one child before the tool below can be found and
        // tapped.
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.vRvUtil)) != null && ((RecyclerView) main.findViewById(R.id.vRvUtil)).getChildCount() > 0);

        // Draining every activity started so far means the next getNextStartedActivity returns
        // only what the tap started.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens the start itself opened
        }
        // The tap goes to the parent of the 每日黄历 label, the tool's item view.
        Shown.tap((View) Shown.text(screen, "每日黄历").getParent());
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(HuangliActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** A new user with a god enshrined sees the example record in the header; once he completes his profile (name, birth time), the header shows his name and birthday. */
    @Test
    public void completedProfileBecomesTheHeadersRecord() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Puts the example record back as the default record, so the header first shows the
        // example's date regardless of what an earlier test left.
        LJUserManage.INSTANCE.changeDefaultRecord(app, LJUserManage.INSTANCE.getExampleRecord(), false, false); // as the first start, signed out, leaves it
        GodIntroduceTest.login(app, "13900005862");
        // The DAO master is opened before saveUserGod writes god 31 for user god 1.
        QifuDaoUtil.getDaoMaster(app);
        UserGod god = new UserGod(1L);
        god.setGodid(31);
        QifuDaoUtil.saveUserGod(god);
        SuperMainActivity main = Robolectric.buildActivity(SuperMainActivity.class).setup().visible().get();
        View screen = main.getWindow().getDecorView();
        // 1940年11月27日 is the example record's date in the header; once it is seen, the screen is
        // showing the record the profile will replace.
        waitFor(() -> Seen.shows(screen, "1940年11月27日"));

        LoginManager2.getMsgHandler().getMsgClick().goProfile(main, true);
        Intent form;
        // Skips the screens the start itself opened until the profile screen's intent appears; if
        // that intent never comes, getNextStartedActivity returns null and the loop throws.
        while (!perfectionUserInfoActivity.class.getName().equals((form = shadowOf(main).getNextStartedActivity()).getComponent().getClassName())) {
            // the screens the start itself opened
        }
        perfectionUserInfoActivity profile = Robolectric.buildActivity(perfectionUserInfoActivity.class, form).setup().visible().get();
        View page = OnScreen.screen(profile);
        OnScreen.type(page, R.id.talvavan_login_name_et, "张三");
        OnScreen.tap(page, R.id.lingji_user_brithday_tv);
        // 确定 accepts the picker's date unchanged, and the header later shows 1985年01月01日.
        OnScreen.tapText(profile.datePicker.getContentView(), "确定");
        OnScreen.tap(page, R.id.lingji_user_ok_btn);
        // The profile screen finishes only after both a name and a birth time are given, so
        // waiting for isFinishing confirms OK was accepted.
        waitFor(profile::isFinishing);
        waitFor(() -> Seen.shows(screen, "1985年01月01日"));
        Shown.text(screen, "1985年01月01日");
        assertEquals("张三", Shown.<TextView>view(main.findViewById(R.id.vTvHomeTopName)).getText().toString());
    }
}
