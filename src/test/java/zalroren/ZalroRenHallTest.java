package zalroren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import zalroren.db.ZalroRenDataManager;

/**
 * The memorial hall (思念堂) from its action: a remembered person added in the dialog is listed,
 * and the person's "remember" button opens the person's hall.
 */
@RunWith(RobolectricTestRunner.class)
public class ZalroRenHallTest {

    /** The row of the person with this name, laid out. */
    private static RecyclerView.ViewHolder row(RecyclerView list, String name) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && name.contentEquals(((TextView) holder.itemView.findViewById(R.id.zalroren_main_item_name)).getText())) {
                return holder;
            }
        }
        return null;
    }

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

        hall.findViewById(R.id.siniantang_create).performClick();
        android.app.Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.zalroren_add_missperson_name)).setText("王芳");
        add.findViewById(R.id.zalroren_add_missperson_create).performClick();
        RecyclerView list = hall.findViewById(R.id.zalroren_main_recyclerView);
        for (int i = 0; i < 400 && row(list, "王芳") == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        RecyclerView.ViewHolder person = row(list, "王芳");
        assertNotNull(person);

        person.itemView.findViewById(R.id.zalroren_main_item_mianhuai).performClick();
        Intent remember = shadowOf(hall).getNextStartedActivity();
        assertEquals(ZalroRenMianHuaiActivity.class.getName(), remember.getComponent().getClassName());
        assertEquals("王芳", remember.getStringExtra("wish_name"));
        int missId = remember.getIntExtra("missid", 0);
        assertEquals("王芳", ZalroRenDataManager.getInstance().queryMissPersonByMissId(missId).getName());
        Robolectric.buildActivity(ZalroRenMianHuaiActivity.class, remember).setup();
        LoginManager2.getMsgHandler().quit(context);
    }
}
