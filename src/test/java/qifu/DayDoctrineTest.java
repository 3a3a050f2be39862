package qifu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.RequestApi;
import app.callback2.JsonCallback;
import app.login.facade.LoginManager2;
import io.DayDoctrineFragment;
import net.sydalor.HttpResult;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.meirixiuxing.R;
import oms.mmc.meirixiuxing.activity.DayTaskActivity;
import oms.mmc.qifumainview.bean.DalteVelBean;

/**
 * Daily practice's helper tab (每日修行助手): it shows today's and the accumulated meditation
 * record the backend keeps for the user.
 */
@RunWith(RobolectricTestRunner.class)
public class DayDoctrineTest {

    private static View today(DayTaskActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof DayDoctrineFragment && ((DayDoctrineFragment) f).recyclerView != null) {
                RecyclerView list = ((DayDoctrineFragment) f).recyclerView;
                list.measure(0, 0);
                list.layout(0, 0, 1080, 3000);
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
                return row == null ? null : row.itemView;
            }
        }
        return null;
    }

    private static TextView minutes(View row) {
        return row.findViewById(R.id.vTvToDayTimes);
    }

    @Test
    public void helperTabShowsTodaysMeditation() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GodIntroduceTest.login(context, "13900004646");
        // A five-minute sitting finished as the meditation screen reports it (DalteVelPresenter).
        boolean[] sat = {false};
        RequestApi.getInstance().getDalteVelFinish("4646", "75", "5", new JsonCallback<DalteVelBean>() {
            @Override
            public void onSuccess(HttpResult<DalteVelBean> result) {
                sat[0] = "1".equals(result.body().getCode());
            }
        });
        for (int i = 0; i < 100 && !sat[0]; i++) {
            Screens.settle(100);
        }

        DayTaskActivity page = Robolectric.buildActivity(DayTaskActivity.class,
                Screens.open(ActionConstants.ACTION_MEIRIXIUXING, "")).setup().get();
        ((TabLayout) page.findViewById(R.id.vTl)).getTabAt(1).select();
        long end = System.currentTimeMillis() + 10000;
        while ((today(page) == null || !"5分钟".contentEquals(minutes(today(page)).getText())) && System.currentTimeMillis() < end) {
            Screens.settle(100);
        }
        assertNotNull(today(page));
        assertEquals("5分钟", minutes(today(page)).getText().toString());
        assertEquals("1次", ((TextView) today(page).findViewById(R.id.vTvToDayTime)).getText().toString());
        LoginManager2.getMsgHandler().quit(context);
    }
}
