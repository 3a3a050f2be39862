package oms.mmc.app.chat_room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import analytics.OnlineParamManager;
import app.fortune.pay.FortunePayFragment;
import app.fortune.pay.ModuleNavigator;
import app.order.PluginAppController;
import oms.mmc.app.chat_room.activity.ChatFreeAskInputActivity;
import oms.mmc.app.chat_room.activity.ChatFreeAskListActivity;
import oms.mmc.app.chat_room.activity.ChatFreeAskPaySuccessActivity;
import oms.mmc.app.chat_room.activity.ChatFreeAskUserInfoActivity;
import oms.mmc.app.chat_room.activity.ChatOrderActivity;

/**
 * A free ask whose payment succeeds (the pay result is the test's own; no payment stand-in pays):
 * the answerers' screen gives way to the pay-success page, whose "see the order" opens the orders.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatFreeAskPaySuccessTest.App.class)
public class ChatFreeAskPaySuccessTest {

    /** The test base application, with the app's module navigator as its plug-in service. */
    public static class App extends FindMasterTest.App {
        @Override
        public ModuleNavigator getPluginService() {
            return PluginAppController.getInstance();
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void paidFreeAskShowsTheSuccessPageWhichLeadsToTheOrders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PluginAppController.init(app);
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(caller, "chatMasterFreeAskMain", "");
        ChatFreeAskUserInfoActivity info = Robolectric.buildActivity(ChatFreeAskUserInfoActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ((EditText) info.findViewById(R.id.vEtName)).setText("韩梅梅");
        info.getPresenter().applyChosenTime(null, 0, 1992, 3, 8, 10, null, false);
        info.chooseAreaSuccess("北京市", "北京市", "朝阳区");
        info.findViewById(R.id.vStvAskNow).performClick();
        ChatFreeAskInputActivity input = Robolectric.buildActivity(ChatFreeAskInputActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView types = input.findViewById(R.id.vRvType);
        waitFor(() -> types.getAdapter().getItemCount() == 2);
        ((EditText) input.findViewById(R.id.vEtQuestion)).setText("今年适合换工作吗？");
        input.findViewById(R.id.vStvAskNow).performClick();
        ChatFreeAskListActivity list = Robolectric.buildActivity(ChatFreeAskListActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        TextView total = list.findViewById(R.id.vStvFinalPrice);
        waitFor(() -> total.getText().length() > 0);

        list.onPaySuccess(null);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(list.isFinishing());
        Intent toSuccess = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatFreeAskPaySuccessActivity.class.getName(), toSuccess.getComponent().getClassName());

        ChatFreeAskPaySuccessActivity success = Robolectric.buildActivity(ChatFreeAskPaySuccessActivity.class, toSuccess).setup().get();
        success.findViewById(R.id.vStvGoToOrder).performClick();
        assertTrue(success.isFinishing());
        assertEquals(ChatOrderActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
