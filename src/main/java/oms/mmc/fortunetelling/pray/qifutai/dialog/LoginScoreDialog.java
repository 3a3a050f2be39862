/*
 * A login prompt dialog with a message, a commit button and a close image; the layout and default
 * text are set in the constructor, so the setters below can be called right after construction.
 */
package oms.mmc.fortunetelling.pray.qifutai.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import oms.mmc.fortunetelling.baselibrary.widget.BaseAnimDialog;

import oms.mmc.lingji.plug.R;

public class LoginScoreDialog extends BaseAnimDialog {

    public Button commitButton;
    public ImageView cancelButton;
    public TextView contentText;

    public LoginScoreDialog(Context context) {
        super(context);
        setContentView(R.layout.qifutai_score_login_dialog);
        // Touching outside the dialog does not close it.
        setCanceledOnTouchOutside(false);
        commitButton = findViewById(R.id.lingji_dialog_login);
        cancelButton = findViewById(R.id.lingji_dialog_cancel);

        contentText = findViewById(R.id.lingji_score_login_text);
        setContent(context.getString(R.string.qifu_gongfeng_dialog_text11));
    }


    /**
     * Overloads Dialog's setOnCancelListener by parameter type; this version only sets the close
     * image's click handler and registers no dialog cancel callback.
     */
    public void setOnCancelListener(View.OnClickListener onClickListener) {
        cancelButton.setOnClickListener(onClickListener);
    }

    public void setOnCommitListener(View.OnClickListener onClickListener) {
        commitButton.setOnClickListener(onClickListener);
    }

    public void setContent(String text) {
        contentText.setText(text);
    }

    public void setConfirmContent(String text) {
        commitButton.setText(text);
    }
}
