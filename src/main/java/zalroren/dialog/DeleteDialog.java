/*
 * Confirmation dialog whose message and confirm label are set by the caller. The caller also
 * supplies the click handlers for the confirm button and the cancel image.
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
 * 删除dialog
 *
 */
public class DeleteDialog extends BaseAnimDialog {
    /**
     * Bound in the constructor, so every setter works right after construction.
     */
    public Button confirmButton;
    public ImageView cancelButton;
    public TextView contentText;

    public DeleteDialog(Context context) {
        super(context);
        setContentView(R.layout.zalroren_delete_dialog);
        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
        confirmButton = findViewById(R.id.lingji_dialog_confirm);
        cancelButton = findViewById(R.id.lingji_dialog_cancel);
        contentText = findViewById(R.id.lingji_dialog_content);
    }

    /**
     * Replaces the confirm button's label from the layout.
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
