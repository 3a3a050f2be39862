/*
 * Receives ACTION_VIEW links and routes them by the type query parameter. For "plug" it starts the
 * activity class named by the activity parameter, but only if that class exists and its manifest
 * entry is exported. For "web" it passes the link parameter to
 * PluginAppController.gotoOnlineListPage.
 */
package oms.mmc.fortunetelling.corelibrary.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import app.order.PluginAppController;

/**
 * 外部链接跳转的中转站
 */
public class WebGoToActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		String action = intent.getAction();
		if (Intent.ACTION_VIEW.equals(action)) {
			Uri resultUri = intent.getData();
			if (resultUri != null) {
				String type = resultUri.getQueryParameter("type");
				if ("plug".equals(type)) {
					try {
						String actname = resultUri.getQueryParameter("activity");
						// An unknown class name throws ClassNotFoundException, which skips the
						// launch and falls through to finish below.
						Class.forName(actname);
						ComponentName component = new ComponentName(WebGoToActivity.this, actname);
						ActivityInfo info = getPackageManager().getActivityInfo(component, 0);
						if (info.exported) {
							Intent intent1 = new Intent();
							intent1.setComponent(component);
							startActivity(intent1);
							finish();
							return;
						}
					} catch (ClassNotFoundException e) {
						e.printStackTrace();
					} catch (PackageManager.NameNotFoundException e) {
						e.printStackTrace();
					}
				} else if ("web".equals(type)) {
					String link = resultUri.getQueryParameter("link");
					PluginAppController.gotoOnlineListPage(WebGoToActivity.this, link);
				} else {
					// Other types return before finish, so this activity is left open.
					return;
				}
				finish();
			}
		}

	}
}
