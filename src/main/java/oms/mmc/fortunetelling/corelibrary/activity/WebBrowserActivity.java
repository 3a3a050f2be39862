/*
 * Launches and hosts an in-app web page. The static goBrowser overloads all build a
 * WebIntentParams and end in goBrowser(Context, WebIntentParams), which starts this activity with
 * the params as an extra. The superclass then calls loadFragment, which creates the WebFragment
 * and keeps it in browserFragment. The top-bar callbacks use that fragment for back navigation,
 * sharing and permission results. The back button lets the fragment handle it first and only
 * offers to close the page when it does not.
 */
package oms.mmc.fortunetelling.corelibrary.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import almanac.ActivityUtils;
import almanac.Logger;

import app.mmc.WebFragment;

import oms.mmc.fortunetelling.baselibrary.manage.ShareManager;
import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.web.WebIntentParams;
import oms.mmc.widget.MMCTopBarView;

/**
 * 浏览器
 */
public class WebBrowserActivity extends oms.mmc.app.WebBrowserActivity {

	public WebFragment browserFragment;

	/**
	 * 跳转浏览器
	 *
	 * @param context 环境
	 * @param path    网页地址
	 */
	@Deprecated
	public static void goBrowser(Context context, String path) {
		// Passes an empty spell and a null title.
		goBrowser(context, path, "");
	}

	/**
	 * 跳转浏览器
	 *
	 * @param context 环境
	 * @param path    网页地址
	 * @param params  未使用
	 */
	@Deprecated
	public static void goBrowser(Context context, String path, Intent params) {
		// params is ignored, and spell and title both go on as null.
		goBrowser(context, path, null, null);
	}

	/**
	 * 跳转浏览器
	 *
	 * @param context 环境
	 * @param path    网页地址
	 * @param spell   附加数据
	 */
	public static void goBrowser(Context context, String path, String spell) {
		goBrowser(context, path, spell, null);
	}

	/**
	 * 跳转浏览器
	 *
	 * @param context 环境
	 * @param path    网页地址
	 * @param spell   附加数据
	 * @param title   网页标题
	 */
	public static void goBrowser(Context context, String path, String spell, String title) {
		WebIntentParams params = new WebIntentParams();
		params.setUrl(path);
		params.setTitle(title);
		params.setAppSpell(spell);
		goBrowser(context, params);
	}

	/**
	 * 跳转到一个网页
	 *
	 * @param context 环境
	 * @param params  参数
	 */
	public static void goBrowser(Context context, WebIntentParams params) {
		// An empty or null URL makes the call do nothing.
		if (!TextUtils.isEmpty(params.getUrl())) {
			Intent intent = new Intent(context, WebBrowserActivity.class);
			// Starting an activity from a context that is not an Activity needs
			// FLAG_ACTIVITY_NEW_TASK.
			if (!(context instanceof Activity)) {
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			intent.putExtra("com_velviria_web_intent_params", params);
			try {
				context.startActivity(intent);
			} catch (Exception e) {
				Logger.w("是否忘记在manifest里声明 <activity name=\"WebBrowserActivity\" />", e);
				ActivityUtils.goSystemBrowser(context, params.getUrl());
			}
		}
	}

	public static final String KEY_MAIN_TO_MENU_ID = "key_main_to_menu_id";
	public static final String KEY_WEB_TO_MAIN_ACT_ID = "key_web_to_main_act_id";
	public static final String KEY_WEB_TO_MAIN_ACT_DATA = "key_web_to_main_act_data";

	@Override
	public void onTopBarReady(MMCTopBarView topBar) {
		Intent intent = getIntent();
		// -1 is the default when the extra is absent, and it keeps the top bar's own layout.
		int id = intent.getIntExtra("topbarview_layout", -1);
		if (id != -1) {
			topBar.setLayout(id);
		}
	}

	@Override
	public void setLeftButtonListener(Button backBtn) {
		super.setLeftButtonListener(backBtn);
		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// When browserFragment.onKeyBack() returns false, a yes/no dialog asks before
				// closing, and "否" just dismisses it. browserFragment must already have been set
				// by loadFragment.
				if (!browserFragment.onKeyBack()) {
					AlertDialog.Builder builder = new AlertDialog.Builder(WebBrowserActivity.this);
					builder.setMessage(getString(R.string.lingji_webview_close_tip));
					builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							finish();
						}
					});
					builder.setNegativeButton("否", null);
					builder.show();
				}
			}
		});
	}

	@Override
	public void onRightButtonReady(Button rightBtn) {
		rightBtn.setVisibility(View.VISIBLE);
		rightBtn.setBackgroundResource(R.drawable.lingji_share_more);
		rightBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				shareWeb();
			}
		});
	}

	@Override
	public void onTitleReady(TextView titleView) {
		// title is inherited from the superclass; an empty title leaves whatever text the view
		// already shows.
		if (!TextUtils.isEmpty(title)) {
			titleView.setText(title);
		}
	}

	@Override
	public void loadFragment(WebIntentParams params) {
		WebFragment browserFragment = WebFragment.newInstance(params);
		// Stored both in the superclass's contentFragment and in browserFragment, which the back,
		// share and permission handlers read.
		contentFragment = browserFragment;

		this.browserFragment = browserFragment;
		replaceFragmentNo(R.id.com_velviria_frame_container, browserFragment);
	}

	/**
	 * 显示顶部的关闭按钮
	 */
	public final void initCloseButton() {
		// Any exception here, such as one caused by a layout without the close button, is
		// swallowed so onCreate still completes.
		try {
			Button closeBtn = findViewById(R.id.oms_mmc_top_left_close);
			closeBtn.setVisibility(View.VISIBLE);
			closeBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
		} catch (Exception e) {
		}
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// isshowad defaults to false when the extra is absent.
		boolean isShowAd = getIntent().getBooleanExtra("isshowad", false);
		requestAds(isShowAd);
		initCloseButton();
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {//应用程式图示
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Results are forwarded to the page fragment only once it exists.
		if (browserFragment != null) {
			browserFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	public void shareWeb() {
		String url = browserFragment.getUrl();
		// Adds share=yes with the matching separator: "a.html" becomes "a.html?share=yes", and
		// "a.html?x=1" becomes "a.html?x=1&share=yes".
		String shareUrl = url + (url != null && url.contains("?") ? "&" : "?") + "share=yes";
		ShareManager.INSTANCE.showShareUrl(null, browserFragment.getUrlContent(), shareUrl, null, null, null, null);
	}
}
