/*
 * Shows a non-cancelable loading dialog built from the pay_dialog_loading layout, with tip text
 * that can be changed after it is built. Every constructor passes its arguments to BaseDialog and
 * then calls initView, so tipView is ready before any caller can use it. Only the dim-amount and
 * gravity constructor also resizes the window.
 */
package com.talvavan.pay;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * loading提示框
 */
public class LoadingDialog extends BaseDialog {

    public TextView tipView;

    public LoadingDialog(Activity activity) {
        super(activity);
        initView();
    }

    public LoadingDialog(Context context) {
        super(context);
        initView();
    }

    public LoadingDialog(Context context, float dimAmout, int gravity) {
        super(context, dimAmout, gravity);
        initView();
        adjustWindowSize();
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        initView();
    }

    public LoadingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public final void initView() {
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.pay_dialog_loading, null));
        tipView = findViewById(R.id.vPayLoadingTipTv);
        // Back presses and taps outside the dialog cannot dismiss it, so callers must close it
        // themselves.
        setCancelable(false);
    }

    /** 根据屏幕尺寸动态调整对话框的宽度和高度 */
    public final void adjustWindowSize() {
        Window window = getWindow();
        Point windowSize = new Point();
        window.getWindowManager().getDefaultDisplay().getSize(windowSize);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Sizes come from the full display: on a 1080 by 2340 screen the dialog becomes 756 wide
        // and 585 high, and the int casts truncate any fraction.
        lp.width = (int) (windowSize.x * 0.7f);//设置宽度
        lp.height = (int) (windowSize.y * 0.25f);//设置高度
        window.setAttributes(lp);
    }

    /**
     * 修改loading的内容
     */
    public void setLoadingTip(String tip) {
        // Does nothing if the layout lacked the tip view and findViewById left the field null.
        if (tipView != null) tipView.setText(tip);
    }
}
