package app.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import app.login.facade.LoginManager2;

import com.velviria.talvavan.login.http.LoginDataConverter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import oms.mmc.fortunetelling.baselibrary.Shown;
import oms.mmc.mine.person.PersonCenterFragment;
import start.Seen;
import login.StandInCalls;

/** The Me tab's header shows the signed-in user's name in place of the login button, and a user who has not paid is offered VIP. */
@RunWith(RobolectricTestRunner.class)
public class PersonCenterBindingTest {

    private static final String USER = "{\"userId\":\"u7\",\"phone\":\"13800000007\",\"nickName\":\"Lin Yu\"}";

    @After
    public void takeTheAnswers() throws Exception {
        StandInCalls.awaitAnswers();
    }

    @Test
    public void headerShowsTheSignedInUsersName() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme is set before any fragment view is inflated.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        Context context = activity.getApplicationContext();
        LoginManager2 login = LoginManager2.getMsgHandler();
        login.init(context);
        String token = LoginDataConverter.getAddTimeTokenStr("{\"accessToken\":\"tok\",\"expireTime\":7200,\"refreshToken\":\"r\"}");
        login.saveTokenModel(context, token, LoginDataConverter.convertToToken(token));
        login.saveUserInFo(context, USER, LoginDataConverter.convertToTalvavanUser(USER));

        PersonCenterFragment person = new PersonCenterFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, person).commitNow();
        ShadowLooper.idleMainLooper();
        View header = person.requireView().findViewById(oms.mmc.lingji.plug.R.id.vAppBarLayoutPerson);
        Shown.text(header, "Lin Yu");
        Shown.text(header, "开通会员，尊享多项特权");
        // While someone is signed in, the header must not show the login text at all.
        assertFalse(Seen.shows(header, "登录"));

        login.quit(context);
    }

    @Test
    public void pagesGoAwayWithTheMeTab() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        FragmentManager manager = activity.getSupportFragmentManager();
        PersonCenterFragment person = new PersonCenterFragment();
        manager.beginTransaction().add(android.R.id.content, person).commitNow();
        ShadowLooper.idleMainLooper();
        manager.beginTransaction().remove(person).commitNow();
        ShadowLooper.idleMainLooper();
        // A count of zero after the removal shows that nothing else was left in the activity's
        // manager alongside the Me tab.
        assertEquals(0, manager.getFragments().size());
    }
}
