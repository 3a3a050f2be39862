/*
 * Fills the shared notify window layout from fixed resources. The lunar day from the intent
 * chooses the title and background picture, and it later chooses the action that open sends to
 * UIControllerActivity. Cancel only closes the window, and open closes it after starting the
 * target.
 */
package oms.mmc.fortunetelling.corelibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseActivity;

import oms.mmc.fortunetelling.corelibrary.R;

/**
 * The in-app notice on the 1st and 15th of the lunar month: it invites the user to offer incense
 * at the prayer table; "open" goes there through UIControllerActivity.
 */
public class QifutaiNotifyActivity extends BaseActivity {
	/**
	 * Intent extra key for the lunar day. The value 15 selects the mid-month variant, and every
	 * other value selects the 1st.
	 */
	public static final String NOTIFY_LUNARDAY = "notify_lunarday";

	public int lunarDay;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lingji_window_notify_layout);
		// A missing extra defaults to 1. Every value other than 15 counts as the 1st, so a value
		// of 3 shows the 1st's title and picture.
		lunarDay = getIntent().getIntExtra(NOTIFY_LUNARDAY, 1);
		boolean chuyi = lunarDay != 15;

		TextView dateText = findViewById(R.id.lingji_notify_date_text);
		TextView contentText = findViewById(R.id.lingji_notify_content);
		TextView text1View = findViewById(R.id.lingji_notify_text1);
		TextView text2View = findViewById(R.id.lingji_notify_text2);
		ImageView bgImage = findViewById(R.id.lingji_notify_bg);
		ImageView iconImage = findViewById(R.id.lingji_notify_icon);
		Button cancelButton = findViewById(R.id.lingji_notify_cancel_button);
		Button openButton = findViewById(R.id.lingji_notify_open_button);

		dateText.setText(chuyi ? R.string.lingji_qifutai_notify_chuyi_title : R.string.lingji_qifutai_notify_shiwu_title);
		contentText.setText(R.string.lingji_qifutai_notify_content);
		text1View.setText(R.string.lingji_qifutai_notify_text1);
		text2View.setText(R.string.lingji_qifutai_notify_text2);
		bgImage.setImageResource(chuyi ? R.drawable.lingji_qifutai_notify_bg_chuyi : R.drawable.lingji_qifutai_notify_bg_shiwu);
		iconImage.setBackgroundResource(R.drawable.lingji_qifutai_notify_icon);

		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		openButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(QifutaiNotifyActivity.this, UIControllerActivity.class);
				// This repeats the chuyi split but tests the field again: 15 gives the shiwu
				// action, and anything else gives the chuyi action.
				intent.setAction(lunarDay == 15 ? UIControllerActivity.ACTION_SHOW_QIFUTAI_SHIWU : UIControllerActivity.ACTION_SHOW_QIFUTAI_CHUYI);
				startActivity(intent);
				finish();
			}
		});
	}
}
