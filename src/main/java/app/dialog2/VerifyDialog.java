/*
 * Shows a non-cancelable, centered dialog whose width is the screen width minus 100 pixels, with
 * close, continue and write buttons. All three buttons go through onClick. Continue and write
 * notify the optional VerifyDialogListener, close only dismisses, and every one of the three
 * dismisses the dialog afterwards. The listener can be set after construction because it is read
 * only at click time.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import oms.mmc.lingji.plug.R;

public class VerifyDialog extends Dialog implements View.OnClickListener {

    public VerifyDialog(Context context) {
        this(context, R.style.OMSMMCTRANSLUCENTDialog);
    }

    public VerifyDialog(Context context, int themeResId) {
        super(context, themeResId);
        initDialog();
    }

    public View closeButton;
    public View continueButton;
    public View writeButton;

    public final void initDialog() {
        setContentView(R.layout.fy_layout_verify_huafu_dialog);
        setWindowAttributes();
        // The back key and taps outside the dialog cannot dismiss it, so it closes only through
        // its buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        bindClickListeners();
    }

    // 设置dialog的宽和高
    public final void setWindowAttributes() {
        // get screen's width
        int width = getContext().getResources().getDisplayMetrics().widthPixels;
        Window dialogWindow = getWindow();
        if (dialogWindow == null) return;
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // set the height and width of dialog
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // For example, on a screen 1080 pixels wide the dialog is 980 pixels wide.
        lp.width = width - 100;
        // show the dialog centered
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    // bind click listener
    public final void bindClickListeners() {
        closeButton = findViewById(R.id.fy_huafu_verify_dialog_close);
        closeButton.setOnClickListener(this);
        continueButton = findViewById(R.id.fy_huafu_verify_dialog_continue);
        continueButton.setOnClickListener(this);
        writeButton = findViewById(R.id.fy_huafu_verify_dialog_write);
        writeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Close goes on to the shared dismiss without notifying the listener. A view other than
        // the three buttons returns early without dismissing.
        if (v == closeButton) {
        } else if (v == continueButton) {
            // The null check lets the dialog work with no listener; the click still dismisses it.
            if (listener != null)
                listener.onContinueButtonClick();
        } else if (v == writeButton) {
            if (listener != null)
                listener.onWriteInfoButtonClick();
        } else {
            return;
        }

        dismiss();
    }

    public VerifyDialogListener listener;

    public void setVerifyDialogClickListener(VerifyDialogListener listener) {
        this.listener = listener;
    }

    public interface VerifyDialogListener {
        void onContinueButtonClick();

        void onWriteInfoButtonClick();
    }
}
