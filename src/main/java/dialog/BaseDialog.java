/*
 * Builds the standard dialog frame once, in the constructor, and keeps handles to its message,
 * content and button views. setContent swaps what sits in the content area, and setMMCMessage
 * shows or hides the message line. setButton picks which of the three buttons appear and which
 * listener receives their clicks. The click handlers are wired once and read buttonListener at
 * click time, so the listener can be set or replaced after construction.
 */
package dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import oms.mmc.fortunetelling.corelibrary.R;

/**
 * The app's dialog with a frame: an optional message, a content area filled by setContent and up to
 * three buttons (confirm, neutral, cancel) set by setButton. A subclass or caller may also replace
 * the whole view with setContentView.
 */
public class BaseDialog extends widget.BaseDialog {

    /** Clicks on the dialog's buttons. */
    public interface ButtonListener {
        void onCancel(View v);

        void onConfirm(View v);

        void onNeutral(View v);
    }

    private final View frameView;
    private final TextView messageView;
    private final FrameLayout contentLayout;
    private final View buttonLayout;
    private final Button confirmButton;
    private final Button neutralButton;
    private final Button cancelButton;
    private View content;
    private ButtonListener buttonListener;
    private Object tag;

    public BaseDialog(Context context) {
        this(context, R.style.BaseDialog);
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
        // Inflated without a parent, so layout attributes on the frame's root element are not
        // applied.
        frameView = LayoutInflater.from(getContext()).inflate(R.layout.oms_mmc_base_dialog, null);
        messageView = frameView.findViewById(R.id.oms_mmc_dialog_message);
        contentLayout = frameView.findViewById(R.id.oms_mmc_dialog_content);
        buttonLayout = frameView.findViewById(R.id.oms_mmc_dialog_buttons);
        confirmButton = frameView.findViewById(R.id.oms_mmc_dialog_confirm);
        neutralButton = frameView.findViewById(R.id.oms_mmc_dialog_neutral);
        cancelButton = frameView.findViewById(R.id.oms_mmc_dialog_cancel);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a click does nothing. None of these handlers dismisses the
                // dialog, so the listener has to do that itself.
                if (buttonListener != null) {
                    buttonListener.onConfirm(v);
                }
            }
        });
        neutralButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonListener != null) {
                    buttonListener.onNeutral(v);
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonListener != null) {
                    buttonListener.onCancel(v);
                }
            }
        });
        // Calls the superclass's setContentView directly, making the frame the dialog's view. A
        // later setContentView call replaces the whole frame, after which these handles refer to
        // views that are no longer shown.
        super.setContentView(frameView);
    }

    /** Inflates layoutId into the content area, in place of any earlier content. */
    public View setContent(int layoutId) {
        // Inflates against contentLayout without attaching. setContent(View) then adds the view
        // with its own width and height.
        return setContent(LayoutInflater.from(getContext()).inflate(layoutId, contentLayout, false));
    }

    /** Puts view into the content area, in place of any earlier content. */
    public View setContent(View view) {
        contentLayout.removeAllViews();
        content = view;
        if (view != null) {
            // The view always fills the content area's width and wraps its height, whatever layout
            // params it carried.
            contentLayout.addView(view, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return view;
    }

    /** The view last given to setContent, or null. */
    public View getContent() {
        return content;
    }

    public void setMMCMessage(CharSequence message) {
        messageView.setText(message);
        // Null or empty text hides the message line entirely, so a dialog with only content shows
        // no blank gap.
        messageView.setVisibility(message == null || message.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public void setMMCMessage(int messageId) {
        setMMCMessage(getContext().getText(messageId));
    }

    /** Shows the confirm and cancel buttons with the given texts; clicks go to listener. */
    public void setButton(int confirmText, int cancelText, ButtonListener listener) {
        setButton(confirmText, 0, cancelText, listener);
    }

    /** Shows the buttons whose text id is not 0; clicks go to listener. */
    public void setButton(int confirmText, int neutralText, int cancelText, ButtonListener listener) {
        buttonListener = listener;
        showButton(confirmButton, confirmText);
        showButton(neutralButton, neutralText);
        showButton(cancelButton, cancelText);
        // Example: setButton(ok, 0, cancel, l) shows confirm and cancel and hides neutral. If all
        // three ids are 0, the whole button bar is hidden as well.
        buttonLayout.setVisibility(confirmText == 0 && neutralText == 0 && cancelText == 0 ? View.GONE : View.VISIBLE);
    }

    private static void showButton(Button button, int textId) {
        if (textId == 0) {
            button.setVisibility(View.GONE);
        } else {
            button.setText(textId);
            button.setVisibility(View.VISIBLE);
        }
    }

    public Button getConfirmButton() {
        return confirmButton;
    }

    public Button getNeutralButton() {
        return neutralButton;
    }

    public Button getCancleButton() {
        return cancelButton;
    }

    /**
     * A free slot for the caller to attach data to the dialog; nothing in this class reads it.
     */
    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }
}
