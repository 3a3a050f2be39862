/*
 * Opens the compass through module "compass" with argument "2" as a logged-in user and checks that
 * the fragment shows today with the 喜神 radio checked. It then drives the registered orientation
 * sensor, the calibration tip and the back key, and buying a locked skin through the purchase
 * dialog. The order matters: the sensor is added before the activity starts, the tip is awaited
 * before back is pressed, and pay parameters are read only after the buy click has been idled.
 */
package com.velviria.huangli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.KeyEvent;
import android.view.View;

import com.talvavan.pay.model.PayParams;
import com.velviria.huangli.activity.LuoFeiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import almanac.zeri.LuopanFragment;
import almanac.zeri.ZeriScreens;
import app.login.facade.LoginManager2;
import app.order.PluginAppController;
import purchase.PurchaseDialogFragment;
import qifu.GodIntroduceTest;

/** "compass" 2 (the home's lucky-direction card) opens today's compass on 喜神; the phone's heading names the mountain; back closes the calibration tip; a locked skin goes to checkout. */
@RunWith(RobolectricTestRunner.class)
public class CompassEntryTest {

    @Test
    public void compassFromItsActionFollowsTheSensor() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GodIntroduceTest.login(context, "13900003838");
        // The orientation sensor is registered before the activity is built, so the sensor manager
        // has one when the fragment sets up.
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).addSensor(orientation);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(host, "compass", "2");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(LuoFeiActivity.class.getName(), intent.getComponent().getClassName());

        // visible() attaches the window, so the views are laid out when they are checked as seen.
        LuoFeiActivity activity = Robolectric.buildActivity(LuoFeiActivity.class, intent).setup().visible().get();
        ShadowLooper.idleMainLooper();
        LuopanFragment fragment = (LuopanFragment) activity.getSupportFragmentManager().findFragmentByTag(LuoFeiActivity.TAG_LUOPAN);
        // Only year and day of year are compared, so the time of day held in solar does not
        // matter.
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.YEAR), fragment.almanacData.solar.get(Calendar.YEAR));
        assertEquals(today.get(Calendar.DAY_OF_YEAR), fragment.almanacData.solar.get(Calendar.DAY_OF_YEAR));
        assertTrue(fragment.fanweiThreeRadio.isChecked()); // 喜神

        // A heading of 180 degrees is sent straight to the fragment's listeners; the expected
        // mountain for it is 午山.
        shadowOf(fragment.sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(orientation).setValues(new float[]{180f, 0f, 0f}).build());
        assertEquals("午山", ZeriScreens.seen(fragment.fangweiText).getText().toString());

        // The tip appears after a delay, so the looper is advanced one second before the tip is
        // looked up.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the calibration tip is laid over the compass
        assertNotNull(activity.findViewById(R.id.alc_luopan_correct_chk));
        // Both down and up are dispatched, as a real key press gives.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertNull(activity.findViewById(R.id.alc_luopan_correct_chk)); // back closes the tip, not the compass
        assertFalse(activity.isFinishing());
        ZeriScreens.seen(fragment.compassLockOneLayout); // skin 0 not bought
        // Skin two is locked, so the click opens a PurchaseDialogFragment, taken as the fragment's
        // first child.
        ZeriScreens.seen(fragment.luopanTwoLayout).performClick();
        ShadowLooper.idleMainLooper();
        PurchaseDialogFragment dialog = (PurchaseDialogFragment) fragment.getChildFragmentManager().getFragments().get(0);
        ZeriScreens.seen(dialog.getView().findViewById(R.id.lj_hl_purchase_buy)).performClick();
        ShadowLooper.idleMainLooper();
        Intent pay = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PayParams.PAY_ACTIVITY, pay.getComponent().getClassName());
        PayParams params = (PayParams) pay.getSerializableExtra(PayParams.KEY_PAY_PARAMS);
        // The expected user id equals the last four digits of the account logged in above.
        assertEquals("3838", params.getUserId());
        assertTrue(params.getProductString(), params.getProductString().contains(PurchaseDialogFragment.SKIN_PRODUCT_ID));
        // The lock stays visible because no payment result comes back.
        assertEquals(View.VISIBLE, fragment.compassLockOneLayout.getVisibility());
        // Signing out keeps later tests from reading this user.
        LoginManager2.getMsgHandler().quit(context); // the test user (no nickname) signs out
    }
}
