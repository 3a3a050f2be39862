/*
 * Implements AppNavigator by forwarding each navigation request to a concrete screen or helper.
 * Offering goods go to GongFengListActivity, and login goes to LoginManager2's message handler.
 * Modules, VIP and web pages go to PluginAppController, and payment goes to PayHelper. Token
 * refresh goes through AccountManager into AppSdk.
 */
package app.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.talvavan.pay.model.PayParams;
import com.velviria.cangbaoge.model.bean.ShengPin;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;
import com.velviria.talvavan.login.http.TalvavanUserInFo;

import oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper;
import oms.mmc.fortunetelling.pray.qifutai.activity.GongFengListActivity;
import oms.mmc.fortunetelling.pray.qifutai.dao.GongFengData;

import login.core.AccountManager;
import app.login.facade.LoginManager2;
import sdk.AppSdk;
import navigation.AppNavigator;

public class AppNavigatorImpl extends AppNavigator {

    @Override
    public void gongFengQifutai(Context context, ShengPin shengPin, ShengPinBaseInfo shengPinInfo) {
        // Copies the goods fields into a GongFengData, with the user goods id as list id and the
        // goods id as r_id, both turned into strings. The type is fixed to treasure.
        GongFengData gongfeng = new GongFengData();
        gongfeng.setList_id(String.valueOf(shengPin.user_goods_id));
        gongfeng.setEnd_time(shengPin.getExpire_time());
        gongfeng.setR_id(String.valueOf(shengPin.getGoods_id()));
        gongfeng.setR_name(shengPinInfo.getGoods_name());
        gongfeng.setR_image(shengPinInfo.getGoods_thump_pic());
        gongfeng.setR_type("treasure");
        Intent intent = new Intent(context, GongFengListActivity.class);
        intent.putExtra("data", gongfeng);
        context.startActivity(intent);
    }

    @Override
    public void gotoLogin(Context context) {
        LoginManager2.getMsgHandler().getMsgClick().goLogin(context);
    }

    @Override
    public void gotoVip(Context context, String data) {
        // VIP opens as the ljvip module, with the caller's data passed through unchanged.
        PluginAppController.getInstance().openModule(context, "ljvip", data);
    }

    @Override
    public void gotoWeb(Context context, String url) {
        PluginAppController.gotoOnlineListPage(context, url);
    }


    @Override
    public void openModule(Context context, String action, String data) {
        PluginAppController.getInstance().openModule(context, action, data);
    }

    @Override
    public void pay(Activity activity, PayParams payParams) {
        // Payment always uses the fixed request code 2345, with the last two arguments null.
        PayHelper.goPay(activity, payParams, 2345, null, null);
    }

    @Override
    public void updateAccessToken(final Context context) {
        // Fetches user info through a callback, and only a non-null result updates AppSdk. The
        // access token comes from LoginManager2's handler and both user ids from the response. A
        // failed fetch leaves the previous SDK values in place.
        new AccountManager().getUserInFo(context, new AccountManager.UserInfoCallback() {
            @Override
            public void onReceivedUserInFo(TalvavanUserInFo userInFo) {
                if (userInFo != null) {
                    AppSdk sdk = AppSdk.getInstance(context);
                    sdk.setAccessToken(LoginManager2.getMsgHandler().getToken());
                    sdk.setUserId(userInFo.getUserId());
                    sdk.setLingjiUserId(userInFo.getUserCenterId());
                }
            }
        });
    }
}
