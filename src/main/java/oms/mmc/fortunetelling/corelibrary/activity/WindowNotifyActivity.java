/*
 * Shows a stored popup notice, looked up by the firedate extra, and lets the user dismiss it or
 * follow its action. initView binds the views, then initData fills them from the WindowEntity and
 * wires both buttons.
 */
package oms.mmc.fortunetelling.corelibrary.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.order.RuleMessageHandler;

import database.WindowEntity;

import base.BaseActivity;

import oms.mmc.fortunetelling.baselibrary.util.DbManager;
import oms.mmc.fortunetelling.baselibrary.util.ImageDisplayHelper;
import oms.mmc.fortunetelling.corelibrary.R;

public class WindowNotifyActivity extends BaseActivity {
	public TextView dateText;
	public TextView contentText;
	public Button cancelButton;
	public Button openButton;
	public TextView text1View;
	public TextView text2View;
	public ImageView bgImage;
	public ImageView iconImage;

	public WindowEntity notifyInfo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lingji_window_notify_layout);
		initView();
		initData();
	}

	public final void initView() {
		dateText = findViewById(R.id.lingji_notify_date_text);
		contentText = findViewById(R.id.lingji_notify_content);
		cancelButton = findViewById(R.id.lingji_notify_cancel_button);
		openButton = findViewById(R.id.lingji_notify_open_button);
		text1View = findViewById(R.id.lingji_notify_text1);
		text2View = findViewById(R.id.lingji_notify_text2);
		bgImage = findViewById(R.id.lingji_notify_bg);
		iconImage = findViewById(R.id.lingji_notify_icon);
	}

	public final void initData() {
		String dateStr = getIntent().getStringExtra("firedate");
		// Without the extra or a matching record, the screen stays blank and neither button gets a
		// listener.
		if (dateStr == null) {
			return;
		}
		notifyInfo = DbManager.queryByWindowkey(dateStr);
		if (notifyInfo == null) {
			return;
		}
		dateText.setText(notifyInfo.getTitle());
		contentText.setText(notifyInfo.getAlertbody());
		text1View.setText(notifyInfo.getText1());
		text2View.setText(notifyInfo.getText2());
		// Bundled drawables are set first, then displayImage loads the entity's icon and img into
		// the same views over them.
		bgImage.setImageResource(R.drawable.lingji_qifutai_notify_bg_chuyi);
		iconImage.setBackgroundResource(R.drawable.lingji_qifutai_notify_icon);
		ImageDisplayHelper.getInstance().displayImage(this, notifyInfo.getIcon(), iconImage, 0);
		ImageDisplayHelper.getInstance().displayImage(this, notifyInfo.getImg(), bgImage, 0);

		cancelButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		openButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Read at click time from notifyInfo, which initData has already checked is not
				// null.
				String action = notifyInfo.getAction();
				String actioncontent = notifyInfo.getActioncontent();
				RuleMessageHandler handler = new RuleMessageHandler();
				// The two codes are checked independently, and any other action code, or null,
				// triggers nothing.
				if ("102".equals(action)) {//Url
					handler.openInnerUrl(getActivity(), actioncontent);
				}
				if ("110".equals(action)) {//模块
					handler.openInnerMoudle(getActivity(), actioncontent);
				}
				// The screen closes after every open click, whether or not an action matched.
				finish();
			}
		});
	}
}
