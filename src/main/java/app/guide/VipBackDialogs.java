/*
 * show displays a full-screen upgrade dialog only when MdConfig enables the VIP feature and the
 * user is logged in but not VIP. It returns true when shown and false otherwise, so the caller can
 * carry on with its own flow. The title, message and prices are shown as given. Each button logs
 * its own event, dismisses the dialog and then asks the click handler for the VIP page, passing ""
 * to learn more or "1" to buy.
 */
package app.guide;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.event.EventLogger;
import app.login.facade.LoginManager2;
import oms.mmc.liba_md.MdConfig;
import oms.mmc.liba_md.R;

public class VipBackDialogs {
    public static boolean show(final Activity activity, String title, String msg, String vipPrice, String price ) {
        // The feature switch is checked first, so the login state is not read when the feature is
        // off.
        if (!MdConfig.getInstance().isOpenVipFunc()) {
            return false;
        }

        if (LoginManager2.getMsgHandler().isLogin() && !LoginManager2.getMsgHandler().getUserInFo().isVip()) {
            final FullScreenDialog dialog = new FullScreenDialog(activity);
            View view = LayoutInflater.from(activity).inflate(R.layout.lingji_vip_back_dialog, null);
            view.findViewById(R.id.tv_look).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventLogger.onEvent(activity, "明灯_灯_返回弹窗_了解会员：v1024_mingdeng_tc_knowvip");
                    // The dialog is dismissed before navigating, so it is gone whether or not a
                    // click handler exists.
                    dialog.dismiss();
                    if (MdConfig.getInstance().getMdClickHandler() != null) {
                        MdConfig.getInstance().getMdClickHandler().goToVip(activity, "");
                    }
                }
            });
            view.findViewById(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventLogger.onEvent(activity, "明灯_灯_返回弹窗_成为会员：v1024_mingdeng_tc_vipbuy");
                    dialog.dismiss();
                    if (MdConfig.getInstance().getMdClickHandler() != null) {
                        MdConfig.getInstance().getMdClickHandler().goToVip(activity, "1");
                    }
                }
            });


            final TextView mTitle = view.findViewById(R.id.tv_title);
            final TextView tv_msg = view.findViewById(R.id.tv_msg);
            final TextView tv_price = view.findViewById(R.id.tv_price);
            final TextView tv_vipPrice = view.findViewById(R.id.tv_vipPrice);
            mTitle.setText(title);
            tv_msg.setText(msg);
            tv_price.setText(price);
            tv_vipPrice.setText(vipPrice);
            dialog.setContentView(view);
            // Striking through the regular price sets it against the VIP price shown next to it.
            tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            dialog.show();
            return true;
        }
        return false;
    }

}
