/*
 * Enshrines a held treasure before a god the user has on the altar. It first adds a god for the
 * signed-in user through RequestAddGod, then builds a ShengPin with its base info. With
 * AppNavigatorImpl configured, it runs the treasure house's enshrine action from a plain activity,
 * and that action starts GongFengListActivity. The test waits for the god's row and checks that
 * the slot reads 空缺. It then taps the row, closes the ConsecrateDialog and checks that the slot
 * now names the treasure.
 */
package qifu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velviria.cangbaoge.model.bean.ShengPin;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

import app.api.RequestApi;
import app.api.StringCallbackAdapter;
import app.login.facade.LoginManager2;
import app.order.AppNavigatorImpl;
import oms.mmc.centerservice.manage.CangBaoGeConfigurator;
import oms.mmc.fortunetelling.pray.qifutai.activity.GongFengListActivity;
import oms.mmc.fortunetelling.pray.qifutai.dialog.ConsecrateDialog;
import oms.mmc.lingji.plug.R;
import sdk.AppSdk;
import start.Seen;

/**
 * Enshrining a treasure (供奉) from the treasure house: the altar's gods the user enshrined are
 * listed, and the tapped god's treasure slot then holds the treasure.
 */
@RunWith(RobolectricTestRunner.class)
public class GongFengListTest {

    /** The row of the god with this name, where a user sees it. */
    private static View row(RecyclerView list, String name) {
        // Seen.find gives null when no view shows the name. findContainingItemView then climbs
        // from the text to the RecyclerView row that holds it.
        TextView shown = Seen.find(list, name);
        return shown == null ? null : list.findContainingItemView(shown);
    }

    @Test
    public void treasureIsSetBeforeTheChosenGod() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GodIntroduceTest.login(context, "13900003535");
        AtomicReference<String> added = new AtomicReference<>();
        // The user id matches the one login derives for this account. The god added here is the
        // row later searched as 大仙：神明935.
        RequestApi.getInstance().RequestAddGod("3535", "935", "愿事业顺利", "0", new StringCallbackAdapter() {
            @Override
            public void onSuccess(String result) {
                added.set(result);
            }
        });
        // Waits up to 100 rounds of 100 ms. The AtomicReference carries the callback's result out,
        // and null means no answer has come yet.
        for (int i = 0; i < 100 && added.get() == null; i++) {
            Screens.settle(100);
        }
        // These ids identify the held treasure, and its name 护身符 is the text the slot must show at
        // the end.
        ShengPin held = new ShengPin();
        held.setUser_goods_id(3535);
        held.setGoods_id(12);
        ShengPinBaseInfo info = new ShengPinBaseInfo();
        info.setGoods_name("护身符");
        info.setGoods_thump_pic("");

        // What the treasure's enshrine button does (CbgShengPinActivity), with the navigator the launcher sets.
        Activity shelf = Robolectric.buildActivity(Activity.class).setup().get();
        // The navigator must be configured before getCangBaoGeClick is used, so that the enshrine
        // click has something to start GongFengListActivity with.
        CangBaoGeConfigurator.INSTANCE.configCBG(new AppNavigatorImpl());
        AppSdk.getInstance(shelf).getCangBaoGeClick().gongFengQifutai(shelf, held, info);
        GongFengListActivity page = Robolectric.buildActivity(GongFengListActivity.class,
                Screens.next(shelf, GongFengListActivity.class)).setup().get();
        RecyclerView list = page.findViewById(R.id.qifutai_gongfeng_list_rv);
        long end = System.currentTimeMillis() + 10000;
        // The list fills from a request, so the row is searched again every 100 ms until the 10 s
        // deadline.
        while (row(list, "大仙：神明935") == null && System.currentTimeMillis() < end) {
            Screens.settle(100);
        }
        View god = row(list, "大仙：神明935");
        assertNotNull(god);
        // Before enshrining, the card's name text is 空缺, meaning the slot is empty.
        assertEquals("空缺", Screens.seen((TextView) god.findViewById(R.id.gongfeng_list_card_name_tv)).getText().toString());

        Screens.tap(god.findViewById(R.id.ly_item));
        end = System.currentTimeMillis() + 10000;
        // Waits until the newest dialog is a ConsecrateDialog, which the tap brings up once the
        // enshrining is done.
        while (!(ShadowDialog.getLatestDialog() instanceof ConsecrateDialog) && System.currentTimeMillis() < end) {
            Screens.settle(100);
        }
        // The "供奉…成功" dialog shows over the list: a user closes it to see the row.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_know));
        Screens.settle(100);
        // The row is looked up again after the dialog closes, since the list may have rebound it.
        // 护身符 must be in the row's card-name view.
        assertEquals(R.id.gongfeng_list_card_name_tv, Screens.text(row(list, "大仙：神明935"), "护身符").getId());
        LoginManager2.getMsgHandler().quit(context);
    }
}
