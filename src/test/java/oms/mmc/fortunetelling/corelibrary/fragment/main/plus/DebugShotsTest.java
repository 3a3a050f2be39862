package oms.mmc.fortunetelling.corelibrary.fragment.main.plus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.fortunetelling.corelibrary.Shot;
import oms.mmc.fortunetelling.corelibrary.activity.newest.SuperMainActivity;
import app.order.PluginAppController;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;

/** DEBUG ONLY. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DebugShotsTest {

    @Test
    public void home() throws Exception {
        HomeFortuneFragment f = FortuneTabScreens.openFortuneTab();
        SuperMainActivity main = (SuperMainActivity) f.requireActivity();
        HomeFragment home = FortuneTabScreens.find(main.getSupportFragmentManager(), HomeFragment.class);
        home.requireView().findViewById(R.id.vRbHomeBZ).performClick();
        for (int i = 0; i < 40; i++) { org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); Thread.sleep(50); }
        Shot.shot(main.getWindow().getDecorView(), "home");
        RecyclerView hr = main.findViewById(R.id.vRvHomeHoroscope);
        for (int i = 0; i < hr.getChildCount(); i++) { View c = hr.getChildAt(i); System.out.println("CARD " + i + " lp=" + c.getLayoutParams().width + " " + c.getLayoutParams().getClass() + " w=" + c.getWidth() + " rvw=" + hr.getWidth() + " holder=" + hr.getChildViewHolder(c)); }
        System.out.println("WMODE hr=" + hr.getLayoutManager().getWidthMode() + " hmode=" + hr.getLayoutManager().getHeightMode());
        for (android.view.ViewParent v = hr.getParent(); v instanceof View; v = v.getParent()) { View vv = (View) v; System.out.println("ANC " + vv.getClass().getName() + " w=" + vv.getWidth() + " h=" + vv.getHeight() + (vv instanceof RecyclerView ? " wmode=" + ((RecyclerView) vv).getLayoutManager().getWidthMode() : "")); }
        final boolean[] once = {false};
        hr.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(main) {
            @Override public void measureChildWithMargins(View child, int wu, int hu) {
                if (getWidthMode() != View.MeasureSpec.EXACTLY && !once[0]) { once[0] = true; new Throwable("WMODE " + getWidthMode() + " w=" + getWidth()).printStackTrace(System.out); }
                super.measureChildWithMargins(child, wu, hu);
            }
        });
        hr.requestLayout(); settle(5);
        for (int i = 0; i < hr.getChildCount(); i++) { View c = hr.getChildAt(i); System.out.println("CARD2 " + i + " w=" + c.getWidth() + " layoutReq=" + c.isLayoutRequested()); }
        for (int i = 0; i < hr.getChildCount(); i++) { hr.getChildAt(i).requestLayout(); } settle(5);
        for (int i = 0; i < hr.getChildCount(); i++) { View c = hr.getChildAt(i); System.out.println("CARD3 " + i + " w=" + c.getWidth()); }
        if (true) return;
        ((RecyclerView) main.findViewById(R.id.vRvMainBottom)).getChildAt(1).performClick();
        for (int i = 0; i < 40; i++) { org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); Thread.sleep(50); }
        Shot.shot(main.getWindow().getDecorView(), "tests");
        ((RecyclerView) main.findViewById(R.id.vRvMainBottom)).getChildAt(3).performClick();
        for (int i = 0; i < 40; i++) { org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); Thread.sleep(50); }
        Shot.shot(main.getWindow().getDecorView(), "me");
        while (shadowOf(main).getNextStartedActivity() != null) { }
        PluginAppController.getInstance().openModule(main, ActionConstants.ACTION_USER_DATA, "");
        Intent next = shadowOf(main).getNextStartedActivity();
        Activity profile = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        for (int i = 0; i < 20; i++) { org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); Thread.sleep(50); }
        Shot.shot(profile.getWindow().getDecorView(), "profile");
        PluginAppController.getInstance().openModule(main, ActionConstants.ACTION_CALRAVIO, null);
        next = shadowOf(main).getNextStartedActivity();
        Activity wall = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        for (int i = 0; i < 40; i++) { org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); Thread.sleep(50); }
        Shot.shot(wall.getWindow().getDecorView(), "wall");
        PluginAppController.getInstance().openModule(main, ActionConstants.ACTION_CANGBAOGE, null);
        next = shadowOf(main).getNextStartedActivity();
        Activity cbg = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        for (int i = 0; i < 40; i++) { org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); Thread.sleep(50); }
        Shot.shot(cbg.getWindow().getDecorView(), "cbg");
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) Shot.shot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "cbg_dialog");
    }

    static void settle(int n) throws Exception { for (int i = 0; i < n; i++) { org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); Thread.sleep(50); } }

    public void newUserHome() throws Exception {
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        qifu.GodIntroduceTest.login(ctx, "13900005862");
        String user = "{\"userId\":\"5862\",\"account\":\"13900005862\",\"nickName\":\"林\",\"birthday\":642124800,\"gender\":2}";
        app.login.facade.LoginManager2.getMsgHandler().saveUserInFo(ctx, user, com.velviria.talvavan.login.http.LoginDataConverter.convertToTalvavanUser(user));
        analytics.OnlineParamManager.getInstance().setAppId(app.fortune.pay.FortunePayFragment.APP_ID);
        SuperMainActivity main = Robolectric.buildActivity(SuperMainActivity.class).setup().get();
        settle(60);
        Shot.shot(main.getWindow().getDecorView(), "home_new");
    }

    public void pay() throws Exception {
        analytics.OnlineParamManager.getInstance().setAppId(app.fortune.pay.FortunePayFragment.APP_ID);
        oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper.class.getName();
        Activity feature = Robolectric.buildActivity(Activity.class).setup().get();
        com.talvavan.pay.model.RecordModel record = new com.talvavan.pay.model.RecordModel();
        record.setId("rec-1");
        com.talvavan.pay.model.PayParams params = com.talvavan.pay.model.PayParams.genPayParams(app(), "10205", "bazi", "unique",
                record, java.util.Collections.singletonList(new com.talvavan.pay.model.PayParams.Products("102840011")));
        params.setUserId("user-pay");
        oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper.goPay(feature, params);
        Activity relay = Robolectric.buildActivity(oms.mmc.fortunetelling.baselibrary.core.pay.PayActivity.class, shadowOf(feature).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 100 && shadowOf(relay).peekNextStartedActivity() == null; i++) settle(1);
        Activity page = Robolectric.buildActivity(com.talvavan.pay.PayActivity.class, shadowOf(relay).getNextStartedActivity()).setup().get();
        settle(40);
        Shot.shot(page.getWindow().getDecorView(), "pay");
    }

    static android.app.Application app() { return RuntimeEnvironment.getApplication(); }
}
