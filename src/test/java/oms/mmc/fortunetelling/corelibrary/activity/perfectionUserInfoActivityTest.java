/*
 * Drives the profile-completion screen the way login hands off to it. goProfile is called on a
 * bare host activity, the intent it starts is captured, and perfectionUserInfoActivity is built
 * from that intent. The screen is then checked for its field hints, blocked back presses, the OK
 * button's toast and the date picker. After each test the @After hook calls
 * StandInCalls.awaitAnswers.
 */
package oms.mmc.fortunetelling.corelibrary.activity;

import static login.OnScreen.screen;
import static login.OnScreen.seen;
import static login.OnScreen.tap;
import static login.OnScreen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.login.facade.LoginManager2;
import oms.mmc.fortunetelling.corelibrary.R;
import login.StandInCalls;

/**
 * Completing the profile after login: the name and birth-time fields show what to fill, the birth
 * time opens the date picker, and the screen cannot be left until a name and a birth time are given.
 */
@RunWith(RobolectricTestRunner.class)
public class perfectionUserInfoActivityTest {

    @After
    public void takeTheAnswers() throws Exception {
        StandInCalls.awaitAnswers();
    }

    @Test
    public void backIsBlockedUntilNameAndBirthTime() {
        // A bare Activity is enough as host because only the intent that goProfile starts is used;
        // building the profile screen from that intent on the next lines gives it the same extras
        // a real launch would.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LoginManager2.getMsgHandler().getMsgClick().goProfile(host, true);
        Intent next = shadowOf(host).getNextStartedActivity();
        perfectionUserInfoActivity profile = Robolectric.buildActivity(perfectionUserInfoActivity.class, next).setup().get();
        View screen = screen(profile);
        assertEquals(profile.getString(R.string.lingji_regis_userid_is_null),
                ((TextView) seen(screen, R.id.talvavan_login_name_et)).getHint().toString());
        assertEquals(profile.getString(R.string.lingji_user_modify_birthtime_choose),
                ((TextView) seen(screen, R.id.lingji_user_brithday_tv)).getHint().toString());

        // With both fields empty, back leaves the screen open and toasts the name field's hint
        // text, so the name is the first thing checked.
        profile.onBackPressed();
        assertFalse(profile.isFinishing());
        assertEquals(profile.getString(R.string.lingji_regis_userid_is_null), ShadowToast.getTextOfLatestToast());

        // Once a name is typed, OK toasts the birth-time hint instead, which shows that the birth
        // time is checked next; back stays blocked at this stage too.
        type(screen, R.id.talvavan_login_name_et, "张三");
        tap(screen, R.id.lingji_user_ok_btn);
        assertEquals(profile.getString(R.string.lingji_user_modify_birthtime_choose), ShadowToast.getTextOfLatestToast());
        profile.onBackPressed();
        assertFalse(profile.isFinishing());

        // datePicker is read straight off the activity's field, so this needs that field to stay
        // reachable from this package.
        tap(screen, R.id.lingji_user_brithday_tv);
        assertTrue(profile.datePicker.isShowing());
    }
}
