/*
 * Submits a new wish for a god the user already holds. The god id, user-god id and wish id come
 * from the launch intent; the god's image and name are shown. The title-bar submit button checks
 * the network and the text, asks for confirmation in a dialog, then sends the wish.
 * WishRequestCallback blocks resubmits and stores the returned wish id on the local UserGod. When
 * that id is nonzero it returns SUCCESS_CODE with the ids and text; the back key returns
 * CANCEL_CODE.
 */
package oms.mmc.fortunetelling.pray.qifutai.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.umeng.analytics.MobclickAgent;

import app.api.JsonConverter;
import app.api.RequestApi;
import app.api.StringCallbackAdapter;
import base.BaseActivity;
import app.offering.EventKeys;
import app.login.facade.LoginManager2;
import app.model.ApiResult;
import error.RequestError;
import oms.mmc.fortunetelling.baselibrary.util.ImageDisplayHelper;
import oms.mmc.fortunetelling.baselibrary.widget.BaseAnimDialog;
import oms.mmc.fortunetelling.pray.qifutai.dao.God;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGod;
import oms.mmc.fortunetelling.pray.qifutai.util.CommonUtils;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.fortunetelling.pray.qifutai.util.QifutaiConstants;
import oms.mmc.lingji.plug.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 再次添加心愿
 */
public class ReWishActivity extends BaseActivity implements OnClickListener, CompoundButton.OnCheckedChangeListener {

	// 再次添加心愿返回结果
	public final static int SUCCESS_CODE = 100;
	public final static int CANCEL_CODE = 300;

	private CheckBox wishCheckBox;
	private TextView godContent;
	private EditText contentEdit;
	private ImageView godImage;

	private int godId = 0;
	private long userGodId = 0;
	private int wishId = 0;
	private String userId = "";

	private RequestApi requestClient;
	/**
	 * Set to false when a WishRequestCallback is constructed and back to true in its onFinish.
	 */
	private boolean canSubmit = true;
	/**
	 * Text last accepted for submit; it is put in the result intent on success.
	 */
	private String wishContent = "";
	private TalvavanUserInFo userInFo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		// Each extra defaults to 0 when it is absent.
		godId = intent.getIntExtra("godId", 0);
		userGodId = intent.getLongExtra("usergodId", 0);
		wishId = intent.getIntExtra("wishId", 0);
		initView();
		initData();
	}

	@Override
	public void onBackPressed() {
		setResult(CANCEL_CODE);
		finish();
	}

	@Override
	public void setupTitle(TextView titleTextView) {
		titleTextView.setText(R.string.qifu_xuyuan_text11);
	}

	@Override
	public void setupRightButton(Button submitBtn) {
		submitBtn.setVisibility(View.VISIBLE);
		submitBtn.setTextSize(16);
		submitBtn.setTextColor(Color.parseColor("#D2A871"));
		submitBtn.getPaint().setFakeBoldText(true);
		submitBtn.setText(R.string.qifu_xuyuan_text10);
		submitBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The checks run in order: pending request, network, then non-empty text.
				// Whitespace-only text passes because it is not trimmed.
				if (!canSubmit) {
					return;
				}

				if (!CommonUtils.checkNetStatus(getActivity())) {
					Toast.makeText(ReWishActivity.this, getString(R.string.qifu_netwrok_unavailable), Toast.LENGTH_LONG).show();
					return;
				}

				final String wishText = contentEdit.getText().toString();
				if ("".equals(wishText)) {
					wishContent = "";
					Toast.makeText(getActivity(), R.string.qifu_xuyuan_tip2, Toast.LENGTH_LONG).show();
				} else {
					wishContent = wishText;
					final BaseAnimDialog dialog = new BaseAnimDialog(getActivity());
					dialog.setContentView(R.layout.qifu_xuyuan_dialog);
					TextView tv = dialog.findViewById(R.id.xuyuan_text);
					Button confirm_btn = dialog.findViewById(R.id.xuyuan_confirm_button);
					Button cancel_btn = dialog.findViewById(R.id.xuyuan_cancel_button);

					tv.setText(R.string.qifu_wish_text18);
					confirm_btn.setText(R.string.qifu_wish_text20);
					cancel_btn.setText(R.string.qifu_wish_text19);
					confirm_btn.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// Creating the callback here sets canSubmit to false before the
							// request starts.
							requestClient.RequestReWish("" + godId, wishText, wishId, userGodId, userId, new WishRequestCallback());
							dialog.dismiss();
						}
					});
					cancel_btn.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}
					});
					dialog.show();
				}
			}
		});
	}

	@Override
	public void setupBackButton(Button backButton) {
		backButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}

	private void initView() {
		setContentView(R.layout.lingji_qifutai_xuyuan_main);
		contentEdit = findViewById(R.id.xuyuan_content_edittext);
		wishCheckBox = findViewById(R.id.xuyuan_checkbox);
		wishCheckBox.setOnCheckedChangeListener(this);
		godImage = findViewById(R.id.xuyuan_daxian_iv);
		godContent = findViewById(R.id.xuyuan_daxian_content);
	}

	private void initData() {
		try {
			// If the god lookup returns null, the god image and name are skipped.
			God god = QifuDaoUtil.queryGodById(godId);

			if (god != null) {
				ImageDisplayHelper.getInstance().displayGodImage(
								this, god.getUrl(), godImage, QifutaiConstants.getGodRid(this, god.getId()), null);

				String godName = QifuDaoUtil.queryGodById(godId).getName();
				godContent.setText(getString(R.string.qifu_wish_text23, godName));
			}
			// userId stays "" when no user is logged in.
			userInFo = LoginManager2.getMsgHandler().getUserInFo();
			if (userInFo != null) {
				userId = userInFo.getUserId();
			}

			requestClient = RequestApi.getInstance();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

	}

	@Override
	public void onClick(View v) {

	}

	/**
	 * 添加心愿
	 */
	public class WishRequestCallback extends StringCallbackAdapter {
		public WishRequestCallback() {
			canSubmit = false;
		}

		@Override
		public void onSuccess(String result) {
			// The analytics event is recorded only when the screen was opened with wish id 0.
			if (wishId == 0) {
				MobclickAgent.onEvent(getActivity(), EventKeys.GROUP_QIFUTAI_ADDWISH, EventKeys.GROUP_QIFUTAI_ADDWISH_RESTARTSUCCESS);
			}

			ApiResult apiResult = JsonConverter.convert(result);
			if (apiResult.isSuccess()) {
				try {
					JSONObject object = new JSONObject(apiResult.getContent());
					// optInt gives 0 when "wishid" is missing or not a number.
					int long_wishId = object.optInt("wishid", 0); // 心愿id

					// Reuses the launch intent, so these extras overwrite the launch values and
					// any other extras are carried along.
					Intent intent = getIntent();
					intent.putExtra("wishId", long_wishId);
					intent.putExtra("usergodId", userGodId);
					intent.putExtra("godId", godId);
					intent.putExtra("wishContent", wishContent);

					// 更新本地保存的心愿id
					UserGod ug = QifuDaoUtil.queryUserGodById(userGodId);
					// Keeps the local user-god record in step with the server's new wish id;
					// nothing is saved if the record is absent.
					if (ug != null) {
						ug.setWishid(long_wishId);
						QifuDaoUtil.saveUserGod(ug);
					}

					// With id 0 no result is set, so the caller gets Android's default
					// RESULT_CANCELED when the screen finishes.
					if (long_wishId != 0) {
						setResult(SUCCESS_CODE, intent);
					}
					finish();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else if (apiResult.getStatus() == 21009) {
				Toast.makeText(getActivity(), R.string.qifu_xuyuan_tip3, Toast.LENGTH_LONG).show();
			} else if (apiResult.getStatus() == 21012) {
				Toast.makeText(getActivity(), R.string.qifu_xuyuan_tip4, Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(getActivity(), R.string.lingji_netword_unusual, Toast.LENGTH_LONG).show();
			}
		}

		@Override
		public void onError(RequestError error) {
			Toast.makeText(getActivity(), error.msg, Toast.LENGTH_LONG).show();
		}

		@Override
		public void onFinish() {
			// Re-enables submit after success or error, before the adapter's own onFinish.
			canSubmit = true;
			super.onFinish();
		}
	}

}
