/*
 * Two-button confirm dialog built on BaseDialog. init inflates the layout, sizes the window and
 * wires both buttons, and one of the render overloads then sets the message, optional button
 * labels and the ConfirmListener. Each button first dismisses the dialog, then calls the listener
 * stored by the latest render call, if there is one.
 */
package aldalor;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import almanac.ActivityUtils;
import oms.mmc.fortunetelling.baselibrary.util.ScreenUtils;
import dialog.BaseDialog;

import oms.mmc.aldalor.R;

/**
 * 确认提示框
 */
public class ConfirmDialog extends BaseDialog {

    /**
     * Replaced on every render call; when null, the buttons only dismiss.
     */
    public ConfirmListener listener;
    public Button okButton;
    public Button cancelButton;
    public TextView titleView;

    public ConfirmDialog(Context context) {
        super(context);
        init();
    }

    public ConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }


    public final void init() {
        setContent(R.layout.wishingtree_dialog_no_message);
        titleView = findViewById(R.id.title);
        okButton = findViewById(R.id.btn_ok);
        cancelButton = findViewById(R.id.btn_cancel);
        // The back key and outside taps do not close the dialog, which leaves the two buttons as
        // the user's way out.
        setCancelable(false);
        float width = ScreenUtils.widthPixels(getContext());
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Width is the screen width minus what ActivityUtils.dipTopx returns for 29; for example,
        // a width of 1080 and a result of 87 gives 993.
        lp.width = (int) (width - ActivityUtils.dipTopx(getContext(), 29f));
        getWindow().setAttributes(lp);
        getWindow().setWindowAnimations(R.style.WtDialogAnimation);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (listener != null) {
                    listener.onClickOk();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (listener != null) {
                    listener.onClickCancel();
                }
            }
        });
    }

    /**
     * Looks the text up by resource id and returns this so show() can be chained; the other
     * overloads return nothing.
     */
    public ConfirmDialog render(int stringId, ConfirmListener listener) {
        this.listener = listener;
        titleView.setText(getContext().getResources().getString(stringId));
        return this;
    }

    public void render(String desc, String okButtonStr, String cancelButtonStr, final ConfirmListener listener) {
        this.listener = listener;
        titleView.setText(desc);
        okButton.setText(okButtonStr);
        cancelButton.setText(cancelButtonStr);
    }

    public void render(String desc, final ConfirmListener listener) {
        this.listener = listener;
        titleView.setText(desc);
    }

    public interface ConfirmListener {
        void onClickOk();

        void onClickCancel();
    }

    /**
     * No-op listener for callers that need only the dismissal.
     */
    public static class EmptyConfirmListener implements ConfirmListener {
        @Override
        public void onClickOk() {

        }

        @Override
        public void onClickCancel() {
        }
    }
}
