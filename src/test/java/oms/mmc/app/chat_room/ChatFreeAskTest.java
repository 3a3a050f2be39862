package oms.mmc.app.chat_room;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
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

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import analytics.OnlineParamManager;
import app.fortune.pay.FortunePayFragment;
import app.order.PluginAppController;
import oms.mmc.app.chat_room.activity.ChatFreeAskInputActivity;
import oms.mmc.app.chat_room.activity.ChatFreeAskListActivity;
import oms.mmc.app.chat_room.activity.ChatFreeAskUserInfoActivity;

/**
 * A free ask, opened by the app's "chatMasterFreeAskMain" action: the user's name, birthday and
 * place, then the question under the first topic, then the answerers for that topic with the
 * quick-answer service chosen and its price as the total; choosing a master makes the total his.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FindMasterTest.App.class)
public class ChatFreeAskTest {

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void userInfoAndQuestionLeadToTheAnswerersAndTheirPrice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PluginAppController.init(app);
        // The app id the start screen (WelComeActivity) gives the online settings.
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(caller, "chatMasterFreeAskMain", "");
        ChatFreeAskUserInfoActivity info = Robolectric.buildActivity(ChatFreeAskUserInfoActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ((EditText) info.findViewById(R.id.vEtName)).setText("李雷");
        info.getPresenter().applyChosenTime(null, 0, 1990, 5, 20, 8, null, false);
        info.chooseAreaSuccess("广东省", "广州市", "天河区");
        info.findViewById(R.id.vStvAskNow).performClick();
        Intent toInput = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatFreeAskInputActivity.class.getName(), toInput.getComponent().getClassName());

        ChatFreeAskInputActivity input = Robolectric.buildActivity(ChatFreeAskInputActivity.class, toInput).setup().get();
        RecyclerView types = input.findViewById(R.id.vRvType);
        waitFor(() -> types.getAdapter().getItemCount() == 2);
        ((EditText) input.findViewById(R.id.vEtQuestion)).setText("他还会回来吗？");
        input.findViewById(R.id.vStvAskNow).performClick();
        Intent toList = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatFreeAskListActivity.class.getName(), toList.getComponent().getClassName());

        ChatFreeAskListActivity list = Robolectric.buildActivity(ChatFreeAskListActivity.class, toList).setup().visible().get();
        TextView total = list.findViewById(R.id.vStvFinalPrice);
        waitFor(() -> total.getText().length() > 0);
        assertEquals("合计：￥9.90", total.getText().toString());
        RecyclerView answerers = list.findViewById(R.id.vRvFreeAskList);
        assertEquals(3, answerers.getAdapter().getItemCount());
        answerers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        answerers.layout(0, 0, 1080, 3000);
        assertEquals("快速问答", ((TextView) answerers.getChildAt(0).findViewById(R.id.vTvMasterName)).getText().toString());
        answerers.getChildAt(2).performClick();
        assertEquals("合计：￥59.00", total.getText().toString());
    }
}
