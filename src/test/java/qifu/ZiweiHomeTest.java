/*
 * Checks the Zi Wei home for a signed-in user's default person born 1985-01-01 00:00. The test
 * signs in, sets the app id, saves the record as default and opens the action with null data,
 * which must resolve to ZWMainActivity. It polls until "主星" shows. It then expects the person's
 * name, the main and auxiliary stars, three palace scores, a percentage, and no "null" or error
 * text. Finally the twelve-row palace list must show the 命宫 row's grade and question. Sign-out
 * after each test clears the static login handler.
 */
package qifu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.pay.model.RecordModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.login.facade.LoginManager2;
import elrevan.analyse.adapter.HomeGongAdapter;
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.zwplus.activity.ZWMainActivity;
import start.Seen;

/**
 * The Zi Wei home (comggwanziweidoushu) of a signed-in user's person, 张三 born 1985-01-01 00:00:
 * the stand-in works out the natal chart (命宫 in 子 with 破军 and 右弼) and scores the person's
 * palaces, and the home shows them with the twelve palaces below.
 */
@RunWith(RobolectricTestRunner.class)
public class ZiweiHomeTest {

    @After
    public void signOut() {
        LoginManager2.getMsgHandler().quit(RuntimeEnvironment.getApplication());
    }

    /**
     * Fails when any text on screen contains "null" or "no such endpoint", so an unfilled value or
     * an error body shown as text fails the test.
     */
    private static void noNull(View root) {
        assertNull(Seen.find(root, t -> t.contains("null") || t.contains("no such endpoint")));
    }

    @Test
    public void homeShowsThePersonsChartAndScores() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GodIntroduceTest.login(context, "13900002828");
        // The online parameters the person views read are keyed by the app id WelComeActivity sets.
        analytics.OnlineParamManager.getInstance().setAppId(app.fortune.pay.FortunePayFragment.APP_ID);
        RecordModel record = new RecordModel();
        record.setId("zw-home");
        record.setName("张三");
        record.setMale(true);
        // Birthday is yyyyMMddHHmmss: 1985-01-01 00:00:00.
        record.setBirthday("19850101000000");
        record.setSolar(true);
        record.setDefaultHour(false);
        record.setTimezone(8);
        LJUserManage.INSTANCE.saveRecord(context, record, false, false);
        LJUserManage.INSTANCE.setDefaultRecordPersonId("zw-home");

        // Null data, with no "###" part, opens the home screen.
        Intent intent = Screens.open(ActionConstants.ACTION_ZIWEIDOUSHU, null);
        assertEquals(ZWMainActivity.class.getName(), intent.getComponent().getClassName());
        ZWMainActivity home = Robolectric.buildActivity(ZWMainActivity.class, intent).setup().get();
        View root = home.getWindow().getDecorView();
        // Polls up to 100 × 100 ms until any text showing "主星" is seen, the sign that the chart
        // has been bound.
        for (int i = 0; i < 100 && !Seen.shows(root, "主星"); i++) {
            Screens.settle(100);
        }
        assertNotNull(Seen.find(root, "张三"::equals));
        assertNotNull(Seen.find(root, "主星：破军"::equals));
        assertNotNull(Seen.find(root, "吉星：右弼"::equals));
        // 感情, 财运, 事业 and 健康 (夫妻, 财帛, 官禄 and 疾厄 palaces)
        for (String score : new String[]{"73分", "70分", "76分"}) {
            assertNotNull(score, Seen.find(root, score::equals));
        }
        assertNotNull(Seen.find(root, "80.0%"::equals));
        noNull(root);

        // The palace list is found by its adapter class, not by an id.
        RecyclerView palaces = VipCentreDetailTest.listOf(root, HomeGongAdapter.class);
        assertEquals(12, palaces.getAdapter().getItemCount());
        // getChildAt(0) is the first row laid out. It is scrolled into view and given 200 ms
        // before its texts are checked.
        View first = palaces.getChildAt(0);
        Seen.scrollTo(first);
        Screens.settle(200);
        assertNotNull(Seen.find(first, "命宫：大吉（80分）"::equals));
        assertNotNull(Seen.find(first, "我是怎样的人？"::equals));
        // Checked again after scrolling, since rows bound later could show unfilled values.
        noNull(root);
    }
}
