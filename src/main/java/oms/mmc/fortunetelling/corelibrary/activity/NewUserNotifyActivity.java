/*
 * Looks up one stored message by the day key in its intent and fills the shared notify window
 * layout from it: title, body, two text lines, icon and background picture. Cancel only closes the
 * window. Open sends the message's action, action content and day to UIControllerActivity under
 * the new-user action, then closes.
 */
package oms.mmc.fortunetelling.corelibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseActivity;

import database.MessageEntity;

import notify.NewUserNotifier;

import oms.mmc.fortunetelling.baselibrary.util.DbManager;
import oms.mmc.fortunetelling.baselibrary.util.ImageDisplayHelper;
import oms.mmc.fortunetelling.corelibrary.R;

/**
 * The full-screen form of a new-user message (type 1): the message of the day in the
 * "key_of_day" extra, with a button that runs its action through UIControllerActivity.
 */
public class NewUserNotifyActivity extends BaseActivity {
	/**
	 * This field is public and set once in onCreate; the open button's listener reads it later.
	 */
	public MessageEntity message;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lingji_window_notify_layout);
		// If the extra is missing, the lookup key is 0.
		long day = getIntent().getLongExtra(NewUserNotifier.MESSAGE_NOTITY_KEY, 0);
		message = DbManager.queryMessageByKey(day);
		// No stored message for the key means there is nothing to show, so the activity closes
		// before it touches any view.
		if (message == null) {
			finish();
			return;
		}
		TextView dateText = findViewById(R.id.lingji_notify_date_text);
		TextView contentText = findViewById(R.id.lingji_notify_content);
		TextView text1View = findViewById(R.id.lingji_notify_text1);
		TextView text2View = findViewById(R.id.lingji_notify_text2);
		ImageView bgImage = findViewById(R.id.lingji_notify_bg);
		ImageView iconImage = findViewById(R.id.lingji_notify_icon);
		Button cancelButton = findViewById(R.id.lingji_notify_cancel_button);
		Button openButton = findViewById(R.id.lingji_notify_open_button);

		dateText.setText(message.getTitle());
		contentText.setText(message.getAlertbody());
		text1View.setText(message.getText1());
		text2View.setText(message.getText2());
		ImageDisplayHelper.getInstance().displayImage(this, message.getIcon(), iconImage, 0);
		ImageDisplayHelper.getInstance().displayImage(this, message.getImg(), bgImage, 0);

		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		openButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(NewUserNotifyActivity.this, UIControllerActivity.class);
				intent.setAction(UIControllerActivity.ACTION_SHOW_NEWUSER_REMIND);
				intent.putExtra(NewUserNotifier.ACTION_KEY, message.getAction());
				intent.putExtra(NewUserNotifier.ACTION_CONTENT_KEY, message.getActioncontent());
				// The day sent on is taken from the stored message, not from the incoming extra.
				intent.putExtra(NewUserNotifier.MESSAGE_NOTITY_KEY, message.getDay());
				startActivity(intent);
				// Finishing after the start keeps this notice from staying under the target
				// screen.
				finish();
			}
		});
	}
}
