/*
 * Sells four gift bundles from the store screen and credits the bought offerings to the local user
 * record. Each bundle button sets a count and a price, then buyGift checks the in-flight flag,
 * network, login and the cached score before sending a purchase request. On success, addGongPing
 * adds the count to the stored offering total and opens a success dialog, and the account info is
 * reloaded. canRequest blocks a second purchase. It is cleared after the request is issued, and
 * set again in onFinish and by the success dialog's buttons. Views and data are set up 100 ms
 * after onCreate, so the buttons do nothing until then.
 */
package oms.mmc.fortunetelling.pray.qifutai.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import java.util.List;

import login.core.AccountManager;
import app.api.JsonConverter;
import app.api.RequestApi;
import base.BaseActivity;
import dialog.BaseDialog;
import app.offering.EventKeys;
import http.HttpCallback;
import http.HttpResponse;
import app.login.facade.LoginManager2;
import app.model.ApiResult;
import error.RequestError;
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.widget.LoadingDialog;
import oms.mmc.fortunetelling.pray.qifutai.dao.GongPing;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGongPing;
import oms.mmc.fortunetelling.pray.qifutai.util.CommonUtils;
import oms.mmc.fortunetelling.pray.qifutai.util.PrefsHelper;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.lingji.plug.R;

/**
 * 商店里面，购买大礼包界面
 */
public class QifuMallGiftActivity extends BaseActivity implements OnClickListener {

	/**
	 * Created with the activity on the main thread; used only to delay the view and data setup in
	 * onCreate.
	 */
	private Handler handler = new Handler();
	/**
	 * Number of offerings in the selected bundle. onClick sets it, buyGift sends it as the buy
	 * type, and addGongPing adds it to the stored total.
	 */
	private int gongPingCount;
	/**
	 * Offering id that addGongPing credits locally; it is 155 or 0, from getNewYearGongPing.
	 */
	private int gongPingId;
	private Button gift888Button;
	private Button gift5000Button;
	private Button gift12888Button;
	private Button gift28888Button;

	private LoadingDialog progressDialog;

	/**
	 * False while a purchase request is outstanding, so repeated taps send nothing.
	 */
	private boolean canRequest = true;
	private boolean loginPending = false; // 是否正在登录

	private Dialog tipsDialog;// 提示升级的框

	// 购买大礼包成功的提示框
	private BaseDialog scoreSuccessDialog;

	/**
	 * Stays null if no user was logged in when initData ran.
	 */
	private String userId;

	/**
	 * Score the selected bundle costs; buyGift compares it with the user's cached score.
	 */
	private int price;

	private ScrollView scrollView;

	// 登录提示的框
	private BaseDialog loginDialog;

	// 添加供品
	public void addGongPing() {
		// Reads the current stored count and saves a record holding the sum. For example, a stored
		// 3 plus a 7-item bundle saves 10. With no stored record the sum starts from 0.
		UserGongPing gong = null;
		int nums = 0;
		gong = QifuDaoUtil.queryUserGongPingById(gongPingId);
		if (gong != null) {
			nums = gong.getNums();
		}

		UserGongPing userGongPing = new UserGongPing();
		userGongPing.setOfferid(gongPingId);
		userGongPing.setNums(nums + gongPingCount);

		QifuDaoUtil.saveUserGongPing(userGongPing);
		// The dialog shows only the bundle's count, not the new total.
		showScoreSuccessDialog(gongPingCount);
	}

	/**
	 * 获取新春礼包的gongPingId
	 */
	public int getNewYearGongPing() {
		// Returns 155 when any offering of type 8 is stored locally, and 0 when none is.
		List<GongPing> list = QifuDaoUtil.queryGongPingByType(8);
		if (list.size() > 0) {
			return 155;
		}
		return 0;
	}

	private void initData() {
		// userId is read only when user info is present; otherwise it keeps its previous value.
		if (LoginManager2.getMsgHandler().getUserInFo() != null) {
			userId = LoginManager2.getMsgHandler().getUserId();
		}
		gongPingId = getNewYearGongPing();
	}

	private void initView() {
		scrollView = (ScrollView) findViewById(R.id.scroll);
		gift888Button = (Button) findViewById(R.id.lingji_qifutai_newyear_1);
		gift5000Button = (Button) findViewById(R.id.lingji_qifutai_newyear_2);
		gift12888Button = (Button) findViewById(R.id.lingji_qifutai_newyear_3);
		gift28888Button = (Button) findViewById(R.id.lingji_qifutai_newyear_4);
		gift888Button.setOnClickListener(this);
		gift5000Button.setOnClickListener(this);
		gift12888Button.setOnClickListener(this);
		gift28888Button.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The buttons map to count and price: 888 → 1, 5000 → 7, 12888 → 18, 28888 → 50. Each also
		// records an analytics event.
		if (v == gift888Button) {
			MobclickAgent.onEvent(this, EventKeys.GROUP_QIFUTAI_GIFT, EventKeys.GROUP_QIFUTAI_GIFT_888);
			gongPingCount = 1;
			price = 888;
		} else if (v == gift5000Button) {
			MobclickAgent.onEvent(this, EventKeys.GROUP_QIFUTAI_GIFT, EventKeys.GROUP_QIFUTAI_GIFT_5000);
			gongPingCount = 7;
			price = 5000;
		} else if (v == gift12888Button) {
			MobclickAgent.onEvent(this, EventKeys.GROUP_QIFUTAI_GIFT, EventKeys.GROUP_QIFUTAI_GIFT_12888);
			gongPingCount = 18;
			price = 12888;
		} else if (v == gift28888Button) {
			MobclickAgent.onEvent(this, EventKeys.GROUP_QIFUTAI_GIFT, EventKeys.GROUP_QIFUTAI_GIFT_28888);
			gongPingCount = 50;
			price = 28888;
		}

		// If the view matches no button, the previous count and price are reused.
		buyGift(gongPingCount);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qifu_mall_gift_fragment);
		progressDialog = new LoadingDialog(this);

		// The delay means initView and initData run after the layout is set. Until they run,
		// userId, gongPingId and the listeners are unset.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				initView();
				initData();
			}
		}, 100);
	}

	@Override
	public void onResume() {
		super.onResume();

		// 从登录页面回来
		if (loginPending) {
			loginPending = false;
		}
	}

	// 购买大礼包获取福分的判断
	private void buyGift(final int buyType) {
		// The checks run in a fixed order: in-flight flag, network, login, then score. The first
		// one that fails returns without a request.
		if (!canRequest) {
			return;
		}

		if (!CommonUtils.checkNetStatus(this)) {
			Toast.makeText(this, getString(R.string.qifu_netwrok_unavailable), Toast.LENGTH_LONG).show();
			return;
		}

		if (LoginManager2.getMsgHandler().getUserInFo() == null) {
			showLoginDialog();
			return;
		}

		// Local check against the cached score. For example, a score of 5000 with the 12888 bundle
		// opens the tips dialog and sends nothing.
		if (LoginManager2.getMsgHandler().getUserInFo().getScore() < price) {
			showScoreTipsDialog();
			return;
		}

		progressDialog.show();
		// The request always carries offering id 155, and the bundle count as buyType.
		RequestApi.getInstance().RequestBuyPackage(
						"0", String.valueOf(userId), String.valueOf(155), "0", buyType, new HttpCallback<String>() {
					@Override
					public void onSuccess(String result) {
						ApiResult apiResult = JsonConverter.convertDataStatus(result);
						// The progress dialog is dismissed before the result is handled, whatever
						// the outcome.
						progressDialog.dismiss();

						if (apiResult.isSuccess()) {
							MobclickAgent.onEvent(QifuMallGiftActivity.this, EventKeys.GROUP_QIFUTAI_MALL, EventKeys.GROUP_QIFUTAI_MALL_GIFT);
							addGongPing();

							// Asks AccountManager to reload the user info so the cached score is
							// refreshed from the server.
							if (LoginManager2.getMsgHandler().getUserInFo() != null) {
								AccountManager accountManager = new AccountManager();
								accountManager.getUserInFo(QifuMallGiftActivity.this, null);
							}
						} else if (apiResult.getStatus() == 21011) {
							showScoreTipsDialog();
						} else {
							Toast.makeText(QifuMallGiftActivity.this, R.string.lingji_netword_unusual, Toast.LENGTH_LONG).show();
						}
					}

					@Override
					public void onError(RequestError error) {
						progressDialog.dismiss();
						Toast.makeText(QifuMallGiftActivity.this, R.string.lingji_netword_unusual, Toast.LENGTH_LONG).show();
					}

					@Override
					public void onResponse(HttpResponse response) {
					}

					@Override
					public void onFinish() {
						// Runs after either success or error and re-enables purchases.
						canRequest = true;
					}
				});

		// The flag is cleared after the request call returns; onFinish sets it back.
		canRequest = false;
	}

	/**
	 * 显示大礼包购买成功的提示框
	 *
	 * @param useScore 获得的供品数量
	 */
	private void showScoreSuccessDialog(int useScore) {
		// The dialog object is reused. Its content view is set again on each call, so the views
		// and listeners are rebound every time.
		if (scoreSuccessDialog == null) {
			scoreSuccessDialog = new BaseDialog(getActivity());
		}

		scoreSuccessDialog.setContentView(R.layout.qifutai_score_success_dialog);
		scoreSuccessDialog.setCanceledOnTouchOutside(false);
		Button loginBtn = (Button) scoreSuccessDialog.findViewById(R.id.lingji_dialog_login);
		loginBtn.setText(R.string.qifu_qingxian_confirm_text);
		ImageView buykLater = (ImageView) scoreSuccessDialog.findViewById(R.id.lingji_dialog_cancel);
		TextView textView = (TextView) scoreSuccessDialog.findViewById(R.id.lingji_score_login_text);

		textView.setText(getString(R.string.qifu_gongfeng_dialog_text12, "" + useScore));

		loginBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				scoreSuccessDialog.dismiss();
				// Only the confirm button clears the big-gift preference; both buttons re-enable
				// purchases.
				PrefsHelper.saveBigGiftSuccess(getActivity(), false);
				canRequest = true;
			}
		});
		buykLater.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				scoreSuccessDialog.dismiss();
				canRequest = true;
			}
		});

		scoreSuccessDialog.show();
	}

	/**
	 * 显示登录对话框
	 */
	public void showLoginDialog() {
		MobclickAgent.onEvent(getActivity(), EventKeys.GROUP_QIFUTAI_LOGIN, EventKeys.GROUP_QIFUTAI_LOGIN_SHOWDIALOG);

		// Lazily created and reused; its layout and listeners are reset on every show.
		if (loginDialog == null) {
			loginDialog = new BaseDialog(getActivity());
		}
		loginDialog.setContentView(R.layout.qifutai_score_login_dialog);
		loginDialog.setCanceledOnTouchOutside(false);
		Button loginBtn = (Button) loginDialog.findViewById(R.id.lingji_dialog_login);
		ImageView buykLater = (ImageView) loginDialog.findViewById(R.id.lingji_dialog_cancel);
		TextView textView = (TextView) loginDialog.findViewById(R.id.lingji_score_login_text);

		textView.setText(getString(R.string.qifu_gongfeng_dialog_text11));

		loginBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(getActivity(), EventKeys.GROUP_QIFUTAI_LOGIN, EventKeys.GROUP_QIFUTAI_LOGIN_CONFIRM);

				// Marks that the login screen was opened; onResume clears the flag when the user
				// returns.
				loginPending = true;
				LoginManager2.getMsgHandler().getMsgClick().goLogin(QifuMallGiftActivity.this);
				loginDialog.dismiss();
			}
		});
		buykLater.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(getActivity(), EventKeys.GROUP_QIFUTAI_LOGIN, EventKeys.GROUP_QIFUTAI_LOGIN_CANCEL);
				loginDialog.dismiss();
			}
		});

		loginDialog.show();
	}

	// 购买大礼包获取福分不足---提示升级
	public void showScoreTipsDialog() {
		// Reused across calls and built with the plugin's dialog style; the layout is set again
		// each time.
		if (tipsDialog == null) {
			tipsDialog = new Dialog(this, R.style.qifu_xian_dialog);
		}
		tipsDialog.setContentView(R.layout.qifu_get_score_tips_dialog);
		Button qifutai_score_cancelBtn = (Button) tipsDialog.findViewById(R.id.qifutai_score_cancelBtn);
		Button qifutai_score_confirmBtn = (Button) tipsDialog.findViewById(R.id.qifutai_score_confirmBtn);
		qifutai_score_cancelBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View paramView) {
				tipsDialog.cancel();
			}
		});

		qifutai_score_confirmBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View paramView) {
				// Confirm sends the user to the score page through the application object.
				BaseLingJiApplication.getApp().gotoUserScore();
				tipsDialog.dismiss();
			}
		});
		tipsDialog.show();
	}

	@Override
	public void finish() {
		super.finish();
		// Applies the right-in / left-out transition to every close of this screen.
		overridePendingTransition(R.anim.lingji_right_in, R.anim.lingji_left_out);
	}

}
