/*
 * Follows the free-ask flow across three screens: user info, question input and the answerers'
 * list. The first screen is reached through the controller's openModule action. Each later screen
 * is built from the intent that the previous click started on the application. The form is filled
 * partly by setting views and partly by calling the presenter and the area callback directly, with
 * no picker shown. List data arrives asynchronously and is awaited with waitFor.
 */
package oms.mmc.app.chat_room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
import start.Seen;

/**
 * A free ask, opened by the app's "chatMasterFreeAskMain" action: the user's name, birthday and
 * place, then the question under the first topic, then the answerers for that topic with the
 * quick-answer service chosen and its price as the total; choosing a master makes the total his.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FindMasterTest.App.class)
public class ChatFreeAskTest {

    /**
     * Polls the condition for up to 15 seconds, running 50 ms of main-looper work and sleeping 20
     * ms each round. It returns quietly on timeout, leaving the failure to the next assertion, and
     * idles once more at the end.
     */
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
        // Opens the action with an empty argument; the started intent is read from the
        // application's shadow.
        PluginAppController.getInstance().openModule(caller, "chatMasterFreeAskMain", "");
        ChatFreeAskUserInfoActivity info = Robolectric.buildActivity(ChatFreeAskUserInfoActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().visible().get();
        View form = info.getWindow().getDecorView();
        EditText name = info.findViewById(R.id.vEtName);
        // The name field must be visible and both gender options must show before anything is
        // typed.
        assertTrue(Seen.seen(name) && Seen.shows(form, "男") && Seen.shows(form, "女"));
        name.setText("李雷");
        // Applies a chosen time straight through the presenter instead of a picker; the remaining
        // arguments are null, zero or false.
        info.getPresenter().applyChosenTime(null, 0, 1990, 5, 20, 8, null, false);
        // Reports a province, city and district choice. After the idle, the form is expected to
        // show the first two joined by a space.
        info.chooseAreaSuccess("广东省", "广州市", "天河区");
        ShadowLooper.idleMainLooper();
        assertTrue(Seen.shows(form, "广东省 广州市"));
        // "去提问" moves on; the input screen's intent is read from the application's shadow.
        Seen.find(form, "去提问").performClick();
        Intent toInput = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatFreeAskInputActivity.class.getName(), toInput.getComponent().getClassName());

        ChatFreeAskInputActivity input = Robolectric.buildActivity(ChatFreeAskInputActivity.class, toInput).setup().visible().get();
        View ask = input.getWindow().getDecorView();
        // Topics load asynchronously, so the test waits until the first topic's label shows before
        // using the screen.
        waitFor(() -> Seen.shows(ask, "感情婚姻"));
        EditText question = input.findViewById(R.id.vEtQuestion);
        assertTrue(Seen.seen(question));
        question.setText("他还会回来吗？");
        Seen.find(ask, "去提问").performClick();
        Intent toList = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatFreeAskListActivity.class.getName(), toList.getComponent().getClassName());

        ChatFreeAskListActivity list = Robolectric.buildActivity(ChatFreeAskListActivity.class, toList).setup().visible().get();
        View answerers = list.getWindow().getDecorView();
        // Once the answerers load, the total starts at the quick-answer service's 9.90.
        waitFor(() -> Seen.shows(answerers, "合计：￥9.90"));
        assertTrue(Seen.shows(answerers, "快速问答"));
        View master = Seen.find(answerers, "周若水");
        while (!(master.getParent() instanceof RecyclerView)) master = (View) master.getParent();
        master.performClick();
        // Choosing the master replaces the 9.90 total with his 59.00 price.
        assertTrue(Seen.shows(answerers, "合计：￥59.00"));
    }
}
