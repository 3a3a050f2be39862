/*
 * TipDialog preset with the login tip text, whose listener only reports button clicks as events.
 * TipDialog itself dismisses on the cancel path, and this listener adds no dismissal on confirm.
 */
package aldalor;

import android.content.Context;

import ui.BaseActivity;
import common.EventIds;

import oms.mmc.aldalor.R;

public class LoginTipDialog extends TipDialog {

    public LoginTipDialog(Context context) {
        super(context);
        setContentStr(R.string.aldalor_login_tip_dialog_content_text);

        addListener(new TipListener() {
            @Override
            public void onCancel() {
                // Events are sent only when the context is a BaseActivity; in any other
                // context clicks record nothing.
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).onEvent(EventIds.WT_TIP_LOGIN_CLICK, "许愿树-登录弹窗 点击取消");
                }
            }

            // Uses the same event id as cancel; the two are told apart only by the label string.
            @Override
            public void onConfirm() {
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).onEvent(EventIds.WT_TIP_LOGIN_CLICK, "许愿树-登录弹窗 点击确定");
                }
            }
        });
    }
}
