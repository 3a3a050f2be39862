/*
 * Prompt asking the user to log in, with a login button and a cancel image whose click handlers
 * the caller supplies. The message starts as a string resource and can be replaced.
 */
package zalroren.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import oms.mmc.fortunetelling.baselibrary.widget.BaseAnimDialog;
import oms.mmc.lingji.plug.R;

/**
 * 登录dialog
 *
 */
public class LoginDialog extends BaseAnimDialog {
    public Button confirmButton;
    public ImageView cancelButton;
    public TextView contentText;

    public LoginDialog(Context context) {
        super(context);
        setContentView(R.layout.zalroren_login_dialog);
        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
        confirmButton = findViewById(R.id.lingji_dialog_login);
        cancelButton = findViewById(R.id.lingji_dialog_cancel);
        contentText = findViewById(R.id.lingji_score_login_text);
        // The default message is loaded here, and a later setContent call overwrites it.
        String content = context.getString(R.string.qifu_gongfeng_dialog_text11);
        setContent(content);
    }

    /**
     * Changes only the login button's label; the default label comes from the layout.
     */
    public void setConfirmContent(String content) {
        confirmButton.setText(content);
    }

    public void setContent(String content) {
        contentText.setText(content);
    }

    public void setOnCancelListener(View.OnClickListener listener) {
        cancelButton.setOnClickListener(listener);
    }

    public void setOnCommitListener(View.OnClickListener listener) {
        confirmButton.setOnClickListener(listener);
    }

}
