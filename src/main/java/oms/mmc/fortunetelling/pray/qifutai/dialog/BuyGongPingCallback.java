/*
 * Handles the server reply to a points purchase. GongPingItemClickListener sends that purchase
 * after setting the dialog's clickable flag to false, and onFinish sets the flag back to true so
 * the confirm button responds again. Every field it touches is reached through the listener and
 * the listener's GongPingDialog.
 */
package oms.mmc.fortunetelling.pray.qifutai.dialog;

import android.widget.Toast;

import app.api.JsonConverter;
import app.login.facade.LoginManager2;
import app.model.ApiResult;
import app.router2.ProviderBridge;

import http.HttpCallback;
import http.HttpResponse;

import error.RequestError;

import login.core.AccountManager;

import oms.mmc.lingji.plug.R;

public class BuyGongPingCallback implements HttpCallback<String> {
	public final GongPingItemClickListener listener;

	public BuyGongPingCallback(GongPingItemClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onError(RequestError error) {
		Toast.makeText(listener.dialog.activity, R.string.lingji_netword_unusual, Toast.LENGTH_LONG).show();
	}

	@Override
	public void onResponse(HttpResponse response) {

	}

	@Override
	public void onFinish() {
		listener.dialog.clickable = true;
	}

	@Override
	public void onSuccess(String result) {
		new StringBuilder().append("RequestBuyGongPing---").append(result);
		ApiResult apiResult = JsonConverter.convertDataStatus(result);
		// On success the bought count is added to local stock before the detail dialog closes.
		// Status 21011 opens the score tips dialog over the still-open detail dialog. Any other
		// failure shows the network-error toast.
		if (apiResult.isSuccess()) {
			listener.dialog.addGongPing(listener.currentGongPingId);
			ProviderBridge.task_UseFuBi(listener.gongPing.getScore());
			Toast.makeText(listener.dialog.activity, R.string.qifu_qingxian_duihuan_success,
					Toast.LENGTH_SHORT).show();
			// 更新福币，功德值
			if (LoginManager2.getMsgHandler().getUserInFo() != null) {

				AccountManager am = new AccountManager();
				am.getUserInFo(listener.dialog.activity, null);
			}
			listener.dialog.detailDialog.dismiss();
		} else {
			if (apiResult.getStatus() == 21011) {
				listener.dialog.activity.showScoreTipsDialog(listener.dialog.detailDialog);
			} else {
				Toast.makeText(listener.dialog.activity, R.string.lingji_netword_unusual, Toast.LENGTH_LONG).show();
			}
		}
	}
}
