/*
 * Click handler for the confirm button of the offering detail dialog, created each time the dialog
 * opens, with the offering id and its score price. It checks three things in order: no purchase is
 * already in flight, the network is up, and a user is logged in. Only then does it send the buy
 * request, with a GongPingBuyCallback that reports back to the same fragment.
 */
package app.mywish;

import android.view.View;
import android.widget.Toast;

import com.velviria.talvavan.login.http.TalvavanUserInFo;

import app.api.RequestApi;
import app.login.facade.LoginManager2;
import oms.mmc.fortunetelling.pray.qifutai.util.CommonUtils;
import oms.mmc.lingji.plug.R;

/** 购买供品 **/
public class GongPingBuyListener implements View.OnClickListener {
    public final GongPingFragment fragment;
    public final int gongPingId;
    public final int score;

    public GongPingBuyListener(GongPingFragment fragment, int gongPingId, int score) {
        this.fragment = fragment;
        this.gongPingId = gongPingId;
        this.score = score;
    }

    @Override
    public void onClick(View v) {
        if (!fragment.buyEnabled) return;
        if (!CommonUtils.checkNetStatus(fragment.mallActivity)) {
            Toast.makeText(fragment.mallActivity, fragment.mallActivity.getString(R.string.qifu_netwrok_unavailable), Toast.LENGTH_LONG).show();
        } else {
            TalvavanUserInFo msgHandler = LoginManager2.getMsgHandler().getUserInFo();
            if (msgHandler == null) {
                // Without a login, the login dialog is shown over the detail dialog and buyEnabled
                // stays true, so a later tap can retry.
                fragment.mallActivity.showLoginDialog(fragment.detailDialog);
                return;
            }

            // 请求结束前禁止重复购买
            fragment.buyEnabled = false;

            RequestApi.getInstance().RequestBuyGongPing("0", fragment.userId + "", gongPingId + "", new GongPingBuyCallback(this));
        }

    }
}
