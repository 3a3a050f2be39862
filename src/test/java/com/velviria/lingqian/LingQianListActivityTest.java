package com.velviria.lingqian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velviria.lingqian.activity.LingQianListActivity;
import com.velviria.lingqian.activity.SignDetailActivity;
import com.velviria.lingqian.activity.SignMainActivity;
import com.velviria.lingqian.model.SignDetailModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import analytics.OnlineParamManager;
import androidx.lifecycle.ViewModelProvider;
import app.fortune.pay.FortunePayFragment;
import app.order.PluginAppController;

/** "My sticks", opened from the draw screen's top bar, lists a stick the user drew, newest first. */
@RunWith(RobolectricTestRunner.class)
public class LingQianListActivityTest {

    @Test
    public void listShowsTheDrawnStick() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID); // as WelComeActivity does at start
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(host, "niceSign", "2###huangdaxian");
        SignDetailActivity detail = Robolectric.buildActivity(SignDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        SignDetailModel model = new ViewModelProvider(detail).get(SignDetailModel.class);
        model.saveSign(7, "huangdaxian"); // what the end of a draw records
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        shadowOf(app).getNextStartedActivity();

        PluginAppController.getInstance().openModule(host, "niceSign", "");
        SignMainActivity main = Robolectric.buildActivity(SignMainActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        main.findViewById(R.id.vBaseTopFlEndOne).performClick();
        Intent toList = shadowOf(app).getNextStartedActivity();
        assertEquals(LingQianListActivity.class.getName(), toList.getComponent().getClassName());
        LingQianListActivity list = Robolectric.buildActivity(LingQianListActivity.class, toList).setup().visible().get();
        RecyclerView rows = list.findViewById(R.id.niceSignRv);
        await(() -> rows.getAdapter().getItemCount() > 0);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        assertEquals(View.GONE, list.findViewById(R.id.niceSignEmptyLl).getVisibility());
        assertEquals("黄大仙灵签 第7签", ((TextView) rows.getChildAt(0).findViewById(R.id.niceSignTitleTv)).getText().toString());
        assertEquals("黄大仙灵签", ((TextView) rows.getChildAt(0).findViewById(R.id.niceSignTypeTv)).getText().toString());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }
}
