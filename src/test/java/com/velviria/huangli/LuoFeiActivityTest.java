/*
 * Robolectric tests that register a fake orientation sensor, open the compass activity with an
 * optional day and a god position in its intent, and find its compass fragment by tag. Each test
 * then feeds one synthetic reading straight into the fragment's sensor listener and checks the
 * texts the fragment shows. The sensor has to be registered before the activity is built, because
 * the fragment reads sensors while it sets up.
 */
package com.velviria.huangli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import com.velviria.huangli.activity.LuoFeiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.Calendar;

import almanac.zeri.LuopanFragment;
import almanac.zeri.ZeriScreens;

/** The compass opens for a day, marks the chosen god's direction and names the mountain the phone points to. */
@RunWith(RobolectricTestRunner.class)
public class LuoFeiActivityTest {

    @Test
    public void compassNamesTheDirection() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric's sensor manager has no sensors of its own, so the orientation sensor is
        // added here, before the activity asks for one.
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        ShadowSensorManager shadowSensorManager = shadowOf(sensorManager);
        shadowSensorManager.addSensor(orientation);

        Calendar day = Calendar.getInstance();
        day.set(2024, Calendar.FEBRUARY, 10, 12, 0, 0);
        Intent intent = new Intent(context, LuoFeiActivity.class);
        // "ext_data" carries the chosen day as epoch milliseconds, and the fragment's almanacData
        // is expected to be filled from it.
        intent.putExtra("ext_data", day.getTimeInMillis());
        intent.putExtra("position", 2);
        LuoFeiActivity activity = Robolectric.buildActivity(LuoFeiActivity.class, intent).setup().get();
        // Runs the work posted during setup, such as the fragment transaction, so that the tag
        // lookup below finds the fragment.
        ShadowLooper.idleMainLooper();

        LuopanFragment fragment = (LuopanFragment) activity.getSupportFragmentManager().findFragmentByTag(LuoFeiActivity.TAG_LUOPAN);
        assertNotNull(fragment);
        assertNotNull(fragment.almanacData);
        // position 2 is 喜神
        assertEquals(true, fragment.fanweiThreeRadio.isChecked());

        SensorEvent event = SensorEventBuilder.newBuilder()
                .setSensor(orientation)
                .setValues(new float[]{90f, 0f, 0f})
                .build();
        // Calling the listener directly delivers the reading at once, without going through the
        // sensor manager or the looper.
        fragment.sensorListener.onSensorChanged(event);
        assertEquals("卯山", ZeriScreens.seen(fragment.fangweiText).getText().toString());
    }

    @Test
    public void compassShowsTheHeadingAndTheTappedGod() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Registers the same orientation sensor as the first test, in one step.
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).addSensor(orientation);
        Intent intent = new Intent(context, LuoFeiActivity.class);
        // No "ext_data" is given, because this test checks only the heading text and the tapped
        // mark, not the day.
        intent.putExtra("position", 2);
        LuoFeiActivity activity = Robolectric.buildActivity(LuoFeiActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        LuopanFragment fragment = (LuopanFragment) activity.getSupportFragmentManager().findFragmentByTag(LuoFeiActivity.TAG_LUOPAN);

        fragment.sensorListener.onSensorChanged(SensorEventBuilder.newBuilder()
                .setSensor(orientation)
                .setValues(new float[]{90f, 0f, 0f})
                .build());
        // The heading text is the direction's name followed by the azimuth with one decimal, so
        // 90f reads "正东 90.0°".
        assertEquals("正东 90.0°", ZeriScreens.seen(fragment.fangxiangText).getText().toString());

        fragment.onCompassViewClick(2); // the 喜神 mark on the dial
        assertEquals("喜神：婚嫁、喜庆之事宜朝此方。", ZeriScreens.seen(fragment.fangweiAnalysisText).getText().toString());
    }
}
