package zalroren;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.fortune.pay.Settings2;
import app.login.facade.LoginManager2;
import app.order.PluginAppController;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.jibai.activity.zalroren_main.ZalroRenMainActivity;
import oms.mmc.fortunetelling.jibai.activity.zalroren_mianhuai.ZalroRenMianHuaiActivity;
import oms.mmc.lingji.plug.R;
import qifu.GodIntroduceTest;
import qifu.Screens;
import start.Seen;
import zalroren.db.ZalroRenDataManager;

/**
 * The memorial hall (思念堂) from its action: a remembered person added in the dialog is listed,
 * and the person's "remember" button opens the person's hall.
 */
@RunWith(RobolectricTestRunner.class)
public class ZalroRenHallTest {

    @Test
    public void addedPersonIsListedAndOpensTheirHall() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Settings2.init(context);
        GodIntroduceTest.login(context, "13900003434");
        ZalroRenDataManager.getDaoMaster(context);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(host, ActionConstants.ACTION_ZAIXIANJIBAI, "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ZalroRenMainActivity.class.getName(), intent.getComponent().getClassName());
        ZalroRenMainActivity hall = Robolectric.buildActivity(ZalroRenMainActivity.class, intent).setup().get();

        Screens.tap(hall.findViewById(R.id.siniantang_create));
        android.app.Dialog add = ShadowDialog.getLatestDialog();
        Screens.seen((EditText) add.findViewById(R.id.zalroren_add_missperson_name)).setText("王芳");
        Screens.tap(add.findViewById(R.id.zalroren_add_missperson_create));
        View screen = hall.getWindow().getDecorView();
        for (int i = 0; i < 400 && !Seen.shows(screen, "王芳"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // The whole name shows, on one line of its row.
        TextView name = Screens.text(screen, "王芳");
        assertEquals("王芳", name.getText().toString());
        assertEquals(1, name.getLineCount());

        Screens.tap(((View) name.getParent()).findViewById(R.id.zalroren_main_item_mianhuai));
        Intent remember = shadowOf(hall).getNextStartedActivity();
        assertEquals(ZalroRenMianHuaiActivity.class.getName(), remember.getComponent().getClassName());
        assertEquals("王芳", remember.getStringExtra("wish_name"));
        int missId = remember.getIntExtra("missid", 0);
        assertEquals("王芳", ZalroRenDataManager.getInstance().queryMissPersonByMissId(missId).getName());
        ZalroRenMianHuaiActivity page = Robolectric.buildActivity(ZalroRenMianHuaiActivity.class, remember).setup().get();
        Screens.text(page.getWindow().getDecorView(), page.getString(R.string.zalroren_mianhuai_hall));
        LoginManager2.getMsgHandler().quit(context);
    }
}
