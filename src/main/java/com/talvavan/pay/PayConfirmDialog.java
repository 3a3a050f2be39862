/*
 * Confirmation dialog with a fixed layout of a message and two buttons, built on the no-title
 * BaseDialog. The dialog is the click listener of both buttons. onClick chooses between the stored
 * sure and cancel listeners by which button was pressed. Listeners are read at tap time, so they
 * can be set or replaced any time before the dialog is shown.
 */
package com.talvavan.pay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/**
 * A message with two buttons: "sure" and "cancel", each doing what its listener says (a button
 * without a listener just closes the dialog).
 */
public class PayConfirmDialog extends BaseDialog implements View.OnClickListener {

    private final TextView contentView;
    private final TextView sureButton;
    private final TextView cancelButton;
    private View.OnClickListener sureListener;
    private View.OnClickListener cancelListener;

    public PayConfirmDialog(Context context) {
        super(context);
        setContentView(LayoutInflater.from(context).inflate(R.layout.pay_confirm_dialog, null));
        contentView = findViewById(R.id.pay_confirm_dialog_content);
        sureButton = findViewById(R.id.pay_confirm_dialog_sure);
        cancelButton = findViewById(R.id.pay_confirm_dialog_cancel);
        sureButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    public void setContent(int resId) {
        contentView.setText(resId);
    }

    public void setContent(CharSequence content) {
        contentView.setText(content);
    }

    public void setSureListener(View.OnClickListener listener) {
        this.sureListener = listener;
    }

    public void setCancelListener(View.OnClickListener listener) {
        this.cancelListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Any view other than the sure button counts as cancel. A listener that is set replaces
        // the default close entirely, so it has to call dismiss itself if the dialog should go
        // away.
        View.OnClickListener listener = v == sureButton ? sureListener : cancelListener;
        if (listener != null) {
            listener.onClick(v);
        } else {
            dismiss();
        }
    }
}
