/*
 * Handles intents on the IntentService worker thread and decides whether an order migration may go
 * ahead: it stops when this instance has already set migrated, or when the stored sp_tag
 * preference is true and the intent lacks ext_data, and otherwise sets migrated. On destroy it
 * cancels HTTP requests tagged with tag.
 */
package oms.mmc.fortunetelling.baselibrary.core.pay;

import android.app.IntentService;
import android.content.Intent;

import oms.mmc.fortunetelling.baselibrary.util.PreferenceUtils;

import http.HttpClient;

public class OrderMigrationService extends IntentService {

	public static final String tag = "OrderMigrationService";
	public static final String sp_tag = "lingji_order_ordermigration";
	public boolean migrated = false;

	public OrderMigrationService() {
		super("OrderMigrationService");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		HttpClient.getInstance().cancelTag(tag);
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
	}

	@Override
	public void onHandleIntent(Intent intent) {
		boolean extDatas = false;
		if (intent != null) {
			extDatas = intent.getBooleanExtra("ext_data", false);
		}
		if (migrated) {
			return;
		}
		boolean migrationed = (boolean) PreferenceUtils.get(this, sp_tag, false);
		// ext_data forces the run even when the migration was already marked as done
		if (migrationed && !extDatas) {
			return;
		}
		migrated = true;
	}
}
