/*
 * Handles the server reply to an offering purchase started by GongPingBuyListener, reaching the
 * fragment, the offering id and its score price through that listener's public fields. A
 * successful reply records the offering locally, reports the spent score and closes the detail
 * dialog. A failed reply either opens the score tips dialog or shows a network error toast.
 * onFinish gives back the fragment's buyEnabled flag, which the listener cleared before sending.
 */
package app.mywish;

import android.widget.Toast;

import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.umeng.analytics.MobclickAgent;

import app.api.JsonConverter;
import app.login.facade.LoginManager2;
import app.model.ApiResult;
import app.offering.EventKeys;
import app.router2.ProviderBridge;
import almanac.ActivityUtils;
import http.HttpCallback;
import http.HttpResponse;
import error.RequestError;
import login.core.AccountManager;
import oms.mmc.lingji.plug.R;

public class GongPingBuyCallback implements HttpCallback<String> {
    public final GongPingBuyListener listener;

    public GongPingBuyCallback(GongPingBuyListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {
        // Stops before touching views or dialogs when the hosting activity is already finishing.
        if (ActivityUtils.isFinishing(listener.fragment.getActivity())) return;
        ApiResult result = JsonConverter.convertDataStatus(response);
        if (result.isSuccess()) {
            MobclickAgent.onEvent(listener.fragment.mallActivity, EventKeys.GROUP_QIFUTAI_MALL, EventKeys.GROUP_QIFUTAI_MALL_GONGPING);
            listener.fragment.addGongPing(listener.gongPingId);
            ProviderBridge.task_UseFuBi(listener.score);
            Toast.makeText(listener.fragment.mallActivity, R.string.qifu_qingxian_duihuan_success, Toast.LENGTH_SHORT).show();
            TalvavanUserInFo userInFo = LoginManager2.getMsgHandler().getUserInFo();
            if (userInFo != null) {
                new AccountManager().getUserInFo(listener.fragment.getActivity(), null);
            }
            listener.fragment.detailDialog.dismiss();
        } else {
            // Only status 21011 leads to the score tips dialog; every other failure status gets
            // the generic network toast.
            if (result.getStatus() == 21011) {
                listener.fragment.showScoreTipsDialog();
            } else {
                Toast.makeText(listener.fragment.mallActivity, R.string.lingji_netword_unusual, Toast.LENGTH_LONG).show();
            }

        }
    }

    @Override
    public void onError(RequestError error) {
        Toast.makeText(listener.fragment.mallActivity, R.string.lingji_netword_unusual, Toast.LENGTH_LONG).show();

    }

    @Override
    public void onFinish() {
        // Re-enables buying by undoing the flag the listener cleared; if this did not run, every
        // later tap on a confirm button would be ignored.
        listener.fragment.buyEnabled = true;
    }

    @Override
    public void onResponse(HttpResponse response) {

    }
}
