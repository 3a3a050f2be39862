/*
 * Handles the confirm button of the item detail dialog. The button's text only selects which
 * analytics event is logged, and taps are ignored while the dialog's clickable flag is false. A
 * purchase either opens the incense activity for item 179 when user info exists, or, after network
 * and login checks, sends a points purchase answered by BuyGongPingCallback. Otherwise, an item
 * with score -1 that is not held is requested through requestPrizeCup, and anything else is
 * offered through updateData unless isPrayedToday blocks it.
 */
package oms.mmc.fortunetelling.pray.qifutai.dialog;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import app.api.RequestApi;
import app.login.facade.LoginManager2;

import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.fortunetelling.pray.qifutai.activity.NewYearXiangActivity;
import oms.mmc.fortunetelling.pray.qifutai.dao.GongPing;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGod;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGongPing;
import oms.mmc.fortunetelling.pray.qifutai.util.CommonUtils;
import oms.mmc.lingji.plug.R;

public class GongPingItemClickListener implements View.OnClickListener {
	public final GongPingDialog dialog;
	public final Button button;
	public final boolean isBuy;
	public final GongPing currentGongPing;
	public final int currentGongPingId;
	public final GongPing gongPing;
	public final UserGongPing up;

	public GongPingItemClickListener(GongPingDialog dialog, Button button, boolean isBuy, GongPing currentGongPing, int currentGongPingId, GongPing gongPing, UserGongPing up) {
		this.dialog = dialog;
		this.button = button;
		this.isBuy = isBuy;
		this.currentGongPing = currentGongPing;
		this.currentGongPingId = currentGongPingId;
		this.gongPing = gongPing;
		this.up = up;
	}

	@Override
	public void onClick(View v) {
		if (button.getText().toString().contains("会员")) {
			EventUtils.onEvent("\u7948\u798f\u53f0_\u795e\u53f0_\u82b1_\u4f1a\u5458\u5151\u6362\uff1aV1024_qifu_qifutai_hua_huiyuan");
		} else
			if (button.getText().toString().contains("确定")) {
				EventUtils.onEvent("\u7948\u798f\u53f0_\u795e\u53f0_\u82b1_\u89e3\u8bf4\uff1aV1024_qifu_qifutai_hua_jieshuo");
			} else if (button.getText().toString().contains("兑换")) {
				EventUtils.onEvent("\u7948\u798f\u53f0_\u795e\u53f0_\u82b1_\u798f\u5e01\u5151\u6362\uff1aV1024_qifu_qifutai_hua_fubi");
		}
		//防止重复点击
		if (!dialog.clickable) {
			return;
		}
		if (isBuy) {
			final int realIndex = currentGongPingId;
			// Item 179 needs user info. Both dialogs close and the incense activity is started for
			// a result with request code 1001.
			if (currentGongPing.getId() == 179) {
				if (LoginManager2.getMsgHandler().getUserInFo() == null) {
					Toast.makeText(dialog.activity, "登录后才能使用哦", Toast.LENGTH_SHORT).show();
					return;
				}
				Intent intent1 = new Intent(dialog.activity, NewYearXiangActivity.class);
				dialog.activity.startActivityForResult(intent1, 1001);
				dialog.detailDialog.dismiss();
				dialog.dismiss();

				return;
			}
			if (!CommonUtils.checkNetStatus(dialog.activity)) {
				Toast.makeText(dialog.activity, dialog.activity.getString(R.string.qifu_netwrok_unavailable), Toast.LENGTH_LONG).show();
			} else {
				// Without user info the login dialog opens, receiving the offering dialog, and the
				// detail dialog closes without a request.
				if (LoginManager2.getMsgHandler().getUserInFo() == null) {
					dialog.activity.showLoginDialog(dialog);
					dialog.detailDialog.dismiss();
				} else {
					// Cleared before sending. BuyGongPingCallback.onFinish sets it back to true.
					dialog.clickable = false;
					RequestApi.getInstance().RequestBuyGongPing(dialog.userGod.getGodid() + "", dialog.userId + "", realIndex
							+ "", new BuyGongPingCallback(this));
				}
			}
		} else {
			if (currentGongPing.getScore() == -1) {
				if (up == null || up.getNums() <= 0) {

					if (!CommonUtils.checkNetStatus(dialog.activity)) {
						Toast.makeText(dialog.activity, dialog.activity.getString(R.string.qifu_netwrok_unavailable), Toast.LENGTH_LONG).show();
					} else {
						dialog.requestPrizeCup(currentGongPingId);
						dialog.detailDialog.dismiss();
					}
					return;
				}
			}

			if (!CommonUtils.checkNetStatus(dialog.activity)) {
				Toast.makeText(dialog.activity, dialog.activity.getString(R.string.qifu_netwrok_unavailable), Toast.LENGTH_LONG).show();
			} else {
				if (dialog.isPrayedToday()) {
					int resId;
					// The message follows isPrayedToday's rules: the once-a-day text for incense
					// with a package or tier 2, the two-hour text for other incense, and a general
					// text for every other kind.
					if ((currentGongPing.getType() == 3 && dialog.userGod.getGarletecId() > 0)
							|| (currentGongPing.getType() == 3 && dialog.getSubclassificationByType("3") == 2)) {
						resId = R.string.qifu_guide_text7;
					} else if (currentGongPing.getType() == 3) {
						resId = R.string.qifu_guide_text6;
					} else {
						resId = R.string.qifu_guide_text5;
					}
					Toast.makeText(dialog.activity, resId, Toast.LENGTH_LONG)
							.show();
					dialog.detailDialog.dismiss();
				} else {
					int userQiFuTaoId = 0;
					// Kind 7 sends the current wall id as the package id, or 149 when none is set.
					// UseGongPingCallback adds one back to that id's held count.
					if (dialog.type == 7) {
						UserGod userGod = dialog.userGod;
						userQiFuTaoId = userGod.getWallId() <= 0 ? 149 : userGod.getWallId();
					}
					// isDailyComplete is evaluated now, before this offering is recorded, so it
					// reflects the state before the tap.
					dialog.updateData(userQiFuTaoId, currentGongPingId, dialog.isDailyComplete());
					dialog.detailDialog.dismiss();
				}
			}
		}
	}
}
