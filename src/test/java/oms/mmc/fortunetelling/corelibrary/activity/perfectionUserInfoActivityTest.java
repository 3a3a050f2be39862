package oms.mmc.fortunetelling.corelibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.login.facade.LoginManager2;
import oms.mmc.fortunetelling.corelibrary.R;

/** Completing the profile after login: the screen cannot be left until a name and a birth time are given. */
@RunWith(RobolectricTestRunner.class)
public class perfectionUserInfoActivityTest {

    @Test
    public void backIsBlockedUntilNameAndBirthTime() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LoginManager2.getMsgHandler().getMsgClick().goProfile(host, true);
        Intent next = shadowOf(host).getNextStartedActivity();
        perfectionUserInfoActivity profile = Robolectric.buildActivity(perfectionUserInfoActivity.class, next).setup().get();

        profile.onBackPressed();
        assertFalse(profile.isFinishing());
        assertEquals(profile.getString(R.string.lingji_regis_userid_is_null), ShadowToast.getTextOfLatestToast());

        profile.nameEdit.setText("张三");
        profile.okButton.performClick();
        assertEquals(profile.getString(R.string.lingji_user_modify_birthtime_choose), ShadowToast.getTextOfLatestToast());
        profile.onBackPressed();
        assertFalse(profile.isFinishing());
    }
}
