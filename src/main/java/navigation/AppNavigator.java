/*
 * Abstract bridge whose hooks each take a Context plus the item, url, action, data or payment
 * parameters to act on. Every hook but paySuccess must be implemented, and paySuccess does nothing
 * unless overridden. pay alone takes an Activity instead of a Context.
 */
package navigation;

import android.app.Activity;
import android.content.Context;

import com.talvavan.pay.model.PayParams;
import com.velviria.cangbaoge.model.bean.ShengPin;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;

/**
 * What the cangbaoge screens ask of the host app: login, VIP, web pages, modules, payment and
 * the altar. The host hands its implementation to {@link sdk.AppSdk} through CangBaoGeConfigurator.
 */
public abstract class AppNavigator {

    public abstract void gongFengQifutai(Context context, ShengPin shengPin, ShengPinBaseInfo shengPinInfo);

    public abstract void gotoLogin(Context context);

    public abstract void gotoVip(Context context, String data);

    public abstract void gotoWeb(Context context, String url);

    public abstract void openModule(Context context, String action, String data);

    public abstract void pay(Activity activity, PayParams payParams);

    public abstract void updateAccessToken(Context context);

    /**
     * Called after a treasure has been paid for; hosts that need to react override it.
     */
    public void paySuccess(Context context) {
    }
}
