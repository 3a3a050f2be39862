/*
 * Reports launch-page analytics events: each Event carries a display label, and onEvent sends that
 * label through AnalyticsUtil under the event id mmc_launch_page, using the application context.
 */
package com.velviria.core.share.util;

import android.content.Context;

import analytics.AnalyticsUtil;

public class LaunchMobEventUtil {

	// 事件名
	public enum Event {
		// 启动图事件
		SHOW_LAUNCH_IMAGE("展示启动图"),
		ONCLICK_LAUNCH_IMAGE("点击启动图"),
		
		// 弹窗事件
		SHOW_DIALOG_IMAGE("展示弹窗"),
		ONCLICK_DIALOG_IMAGE("点击弹窗");
		
		private String mMsg;
		private Event(String msg) {
			mMsg = msg;
		}
		
		public String getMsg() {
			return mMsg;
		}
	}
	
	public static void onEvent(Context context, Event event) {
		AnalyticsUtil.onEvent(context.getApplicationContext(),
				"mmc_launch_page", event.getMsg());
	}

}
