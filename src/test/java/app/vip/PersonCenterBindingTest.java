package app.vip;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.VipCenterBinding;
import app.login.facade.LoginManager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velviria.talvavan.login.http.LoginDataConverter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Me tab's header shows the signed-in user's name, and a user who has not paid stays without
 * VIP. The header's views are made in code in the binding's slots: the layout's title bar needs
 * the app's Application, which is not in the build yet.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonCenterBindingTest {

    private static final String USER = "{\"userId\":\"u7\",\"phone\":\"13800000007\",\"nickName\":\"Lin Yu\"}";

    @Test
    public void headerShowsTheSignedInUsersName() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        Context context = activity.getApplicationContext();
        LoginManager2 login = LoginManager2.getMsgHandler();
        login.init(context);
        String token = LoginDataConverter.getAddTimeTokenStr("{\"accessToken\":\"tok\",\"expireTime\":7200,\"refreshToken\":\"r\"}");
        login.saveTokenModel(context, token, LoginDataConverter.convertToToken(token));
        login.saveUserInFo(context, USER, LoginDataConverter.convertToTalvavanUser(USER));

        VipViewModel viewModel = new VipViewModel();
        viewModel.setActivity(activity);
        viewModel.requestUserData();

        ConstraintLayout root = new ConstraintLayout(activity);
        Object[] slots = new Object[18];
        slots[0] = root;
        slots[1] = new ImageView(activity);
        slots[2] = new FrameLayout(activity);
        slots[3] = new ImageView(activity);
        slots[4] = new TextView(activity);
        slots[5] = new ImageView(activity);
        slots[6] = new TextView(activity);
        slots[7] = new TextView(activity);
        slots[8] = new TextView(activity);
        slots[9] = new ImageView(activity);
        slots[10] = new RecyclerView(activity);
        slots[11] = new ImageView(activity);
        slots[13] = new ImageView(activity);
        slots[14] = new ImageView(activity);
        slots[15] = new AppBarLayout(activity);
        slots[16] = new TabLayout(activity);
        slots[17] = new ViewPager2(activity);
        VipCenterBinding binding = new VipCenterBinding(null, root, slots);
        binding.setLifecycleOwner(activity);
        binding.setVm(viewModel);
        binding.executePendingBindings();

        assertEquals("Lin Yu", binding.vTvUserName.getText().toString());
        assertEquals(View.VISIBLE, binding.vTvUserName.getVisibility());
        assertEquals(View.INVISIBLE, binding.tvLogin.getVisibility());
        assertEquals(View.INVISIBLE, binding.ivVipBadge.getVisibility());
        assertEquals("开通会员，尊享多项特权", binding.tvVipTime.getText().toString());

        login.quit(context);
    }
}
