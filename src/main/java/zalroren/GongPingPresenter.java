/*
 * Presenter contract for the offering-list screen: it loads and refreshes items by package id,
 * refreshes the animation, updates the shown score and handles user-change broadcasts.
 */
package zalroren;

import android.content.BroadcastReceiver;

import mvp.BasePresenter;

public interface GongPingPresenter extends BasePresenter {

	/**
	 * 按套餐 ID 读取供品列表
	 */
	void getGongPingList(int pageId);

	/**
	 * 刷新供品列表
	 */
	void refreshGongPing(int pageId);

	void refreshShowAnim(int pageId);

	/**
	 * 更新显示的积分
	 */
	void refrestScore();
	/** 注册用户变更的广播 */
	void registerUserChange(BroadcastReceiver receiver);
	/** 退订用户变更的广播 */
	void unRegisterUserChange(BroadcastReceiver receiver);
}
