/*
 * Walks the 恭请到家 path for one held treasure. It configures the shop as app start does and opens
 * the held treasure through CbgShopSteps. Tapping the delivery button shows an AddressPopup, and
 * the area chosen on CbgAreaChoiceActivity is returned to the treasure page by hand. Submitting
 * name, phone and street must start WebBrowserActivity with a URL that carries the shop item, the
 * area and the full address.
 */
package com.velviria.cangbaoge.activity;

import static com.velviria.cangbaoge.activity.CbgShopSteps.next;
import static com.velviria.cangbaoge.activity.CbgShopSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.ui.AddressPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import analytics.OnlineParamManager;
import app.fortune.pay.FortunePayFragment;
import app.order.AppNavigatorImpl;
import oms.mmc.fortunetelling.corelibrary.activity.WebBrowserActivity;
import oms.mmc.centerservice.manage.CangBaoGeConfigurator;
import oms.mmc.fortunetelling.baselibrary.Shown;
import oms.mmc.web.WebIntentParams;
import sdk.AppSdk;

/**
 * 恭请到家: on a held treasure's page the user gives the address its real item is sent to; the area
 * is picked country → province → city → district, and "submit" opens the shop's order page of the
 * treasure's shop item (goods_shop_id 501 for 和合符 on the stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class CbgAreaChoiceActivityTest {

    @Test
    public void deliveryAddressWithItsAreaOpensTheShopOrder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CangBaoGeConfigurator.INSTANCE.configCBG(new AppNavigatorImpl()); // as the launcher does
        AppSdk.getInstance(app).setGm(false); // the GM edition has no delivery home
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID); // as the start's online params do
        CbgShengPinActivity detail = CbgShopSteps.openHeld("13900007321");
        CbgShopSteps.swipeBackToHeld(detail);
        View home = detail.findViewById(R.id.cbg_sp_operation_item_bottom_gongqindaojia);
        waitFor(home::isShown);
        Shown.tap(home);
        // 400 ms of main-looper time lets the popup finish showing before it is fetched as the
        // latest popup window.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        AddressPopup popup = (AddressPopup) shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());

        Shown.tap(popup.areaText);
        Intent areaIntent = next(detail, CbgAreaChoiceActivity.class);
        CbgAreaChoiceActivity area = Robolectric.buildActivity(CbgAreaChoiceActivity.class, areaIntent).setup().get();
        // The list is child 1 of the container's first child. The same ListView is refilled at
        // each level, so one reference serves all four picks.
        ListView list = (ListView) ((ViewGroup) area.container.getChildAt(0)).getChildAt(1);
        Locale before = Locale.getDefault();
        // The default locale is switched for the picks and always restored in finally, so later
        // tests see the original locale.
        Locale.setDefault(Locale.CHINA);
        try {
            // Each level's first entry is the one picked: country, then province, city and
            // district. 北京市 appears twice because it is both the province and the city.
            for (String name : new String[]{"中国", "北京市", "北京市", "东城区"}) {
                ShadowLooper.idleMainLooper();
                assertEquals(name, list.getAdapter().getItem(0));
                Shown.tapRow(list, list.getPositionForView(Shown.text(list, name)));
            }
        } finally {
            Locale.setDefault(before);
        }
        // Picking a district finishes the area page with result code 2, which is handed to the
        // treasure page together with the area intent.
        assertEquals(2, shadowOf(area).getResultCode());
        shadowOf(detail).receiveResult(areaIntent, 2, shadowOf(area).getResultIntent());
        ShadowLooper.idleMainLooper();
        // The popup joins province, city and district with spaces and leaves the country out.
        Shown.text(popup.getContentView(), "北京市 北京市 东城区");

        Shown.view(popup.nameEdit).setText("张三");
        Shown.view(popup.phoneEdit).setText("13800000000");
        Shown.view(popup.addressEdit).setText("东直门1号");
        Shown.tap(popup.getContentView().findViewById(R.id.cbg_address_submit));
        Intent web = next(detail, WebBrowserActivity.class);
        String url = ((WebIntentParams) web.getExtras().get("com_velviria_web_intent_params")).getUrl();
        // goods_id carries the treasure's shop item, 501 for 和合符, and area_id follows it directly.
        assertTrue(url, url.contains("goods_id=501&area_id=1&"));
        // The address parameter is the area text plus the street, encoded with Uri.encode, so
        // spaces and Chinese characters must match exactly.
        assertTrue(url, url.contains("&address=" + android.net.Uri.encode("北京市 北京市 东城区 东直门1号")));
    }
}
