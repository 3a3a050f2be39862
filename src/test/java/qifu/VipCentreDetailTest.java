/*
 * Signs a user in, makes them a member for 30 days through StandIn.post, reloads the profile, and
 * checks isVip before opening the VIP action, which must resolve to VipCenterActivity. It waits
 * until VipCenterDetailFragment's view model holds its data and checks the first welfare and bazi
 * titles. It then taps the welfare row's get button and polls until that same VipCenterData object
 * reports is_fetch "yes".
 */
package qifu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.login.facade.LoginManager2;
import oms.mmc.centerservice.bean.VipCenterData;
import oms.mmc.fortunetelling.baselibrary.Shown;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.lingji.plug.R;
import oms.mmc.mine.vip.center.VipCenterActivity;
import oms.mmc.mine.vip.center.detail.VipCenterDetailFragment;
import oms.mmc.mine.vip.center.detail.VipWelfareAdapter;

/** A member's [ljvip] opens the VIP centre: its welfare and services come from /v3/vip/center, and a welfare is claimed once. */
@RunWith(RobolectricTestRunner.class)
public class VipCentreDetailTest {

    /**
     * Depth-first search for the first RecyclerView whose adapter is an instance of the given
     * class; it returns null if none matches, including a list that has no adapter yet.
     */
    static RecyclerView listOf(View view, Class<?> adapter) {
        if (view instanceof RecyclerView && adapter.isInstance(((RecyclerView) view).getAdapter())) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = listOf(((ViewGroup) view).getChildAt(i), adapter);
            if (found != null) return found;
        }
        return null;
    }

    /** The signed-in member stays in the login handler (a static): sign out for later tests. */
    @After
    public void signOut() {
        LoginManager2.getMsgHandler().quit(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aMemberSeesTheCentreAndClaimsAWelfare() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GodIntroduceTest.login(context, "13900001187");
        StandIn.post("/_standin/vip", "days", "30");
        // The membership changed on the backend after login, so the profile is fetched again
        // before isVip is read.
        StandIn.refreshUser(context);
        assertTrue(LoginManager2.getMsgHandler().getUserInFo().isVip());

        Intent intent = Screens.open(ActionConstants.ACTION_VIP, "");
        assertEquals(VipCenterActivity.class.getName(), intent.getComponent().getClassName());
        VipCenterActivity centre = Robolectric.buildActivity(VipCenterActivity.class, intent).setup().get();
        VipCenterDetailFragment page = null;
        // Up to 150 rounds of 100 ms; the fragment is looked up again each round because it is
        // attached asynchronously, and the loop ends once its bean has a value.
        for (int i = 0; i < 150 && (page == null || page.getViewModel().getMBean().getValue() == null); i++) {
            Screens.settle(100);
            for (Fragment f : centre.getSupportFragmentManager().getFragments()) {
                if (f instanceof VipCenterDetailFragment) page = (VipCenterDetailFragment) f;
            }
        }
        // Fails with an exception if the page or its bean never arrived within the wait.
        VipCenterData welfare = page.getViewModel().getMBean().getValue().getWelfare().get(0);
        assertEquals("会员专享优惠券", welfare.getTitle());
        assertEquals("八字精批", page.getViewModel().getMBean().getValue().getBazi().get(0).getTitle());

        Screens.settle(300);
        RecyclerView list = listOf(page.getView(), VipWelfareAdapter.class);
        View row = list.findContainingItemView(Shown.text(list, "会员专享优惠券"));
        Shown.tap(row.findViewById(R.id.vTvGet));
        // The poll reads welfare, the object taken from the bean earlier, so only an update to
        // that same object turns is_fetch to "yes"; a replacement bean would not be seen here.
        for (int i = 0; i < 100 && !"yes".equals(welfare.is_fetch()); i++) {
            Screens.settle(100);
        }
        assertEquals("yes", welfare.is_fetch());
    }
}
