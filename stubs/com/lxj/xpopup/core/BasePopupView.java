// Stand-in for XPopup (not served here): only the members this project uses.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupStatus;

/**
 * A full-screen, dimmed popup shown in its own translucent Dialog. Subclasses place a container at
 * the position their type implies and put the implementation layout in it from addInnerContent(). On the first
 * show addInnerContent() and then onCreate() run; after every show onShow() runs. Back press and a tap outside the
 * container dismiss it unless turned off through XPopup.Builder.
 */
public class BasePopupView extends FrameLayout {

    public interface OnDismissListener {
        void onDismiss();
    }

    /** Options set by XPopup.Builder.asCustom; defaults apply when shown without the builder. */
    public PopupInfo popupInfo = new PopupInfo();

    private PopupStatus popupStatus = PopupStatus.Dismiss;
    private OnDismissListener dismissListener;
    private FrameLayout popupContainer;
    private boolean contentCreated;
    private Dialog popupDialog;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x7F000000);
    }

    /** Layout inflated as the popup's content; 0 means none. */
    public int getImplLayoutId() {
        return 0;
    }

    /** Adds the implementation content to the popup's container; runs once, before onCreate(). */
    protected void addInnerContent() {
    }

    /** Runs once, after the content was added, before the popup first shows. */
    protected void onCreate() {
    }

    /** Runs each time the popup has been shown. */
    protected void onShow() {
    }

    public BasePopupView show() {
        if (popupStatus == PopupStatus.Showing) {
            return this;
        }
        if (!contentCreated) {
            contentCreated = true;
            addInnerContent();
            onCreate();
        }
        if (popupDialog == null) {
            popupDialog = new PopupDialog(this);
        }
        // The status stays Showing while the popup is on screen and onShow runs at once; XPopup
        // plays a show animation and changes status as it runs.
        popupStatus = PopupStatus.Showing;
        popupDialog.show();
        onShow();
        return this;
    }

    /** Shows the popup; subclasses may route this through XPopup.Builder. */
    public void showNow() {
        show();
    }

    public void dismiss() {
        if (popupStatus != PopupStatus.Showing) {
            return;
        }
        popupStatus = PopupStatus.Dismiss;
        if (popupDialog != null && popupDialog.isShowing()) {
            // The popup closes at once with no dismiss animation, so the listener runs before this
            // method returns.
            popupDialog.dismiss();
        }
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public PopupStatus getPopupStatus() {
        return popupStatus;
    }

    /** Called after every dismiss. */
    public void setOnDismissListener(OnDismissListener listener) {
        dismissListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
            boolean inside = false;
            if (popupContainer != null) {
                Rect bounds = new Rect();
                popupContainer.getHitRect(bounds);
                inside = bounds.contains((int) event.getX(), (int) event.getY());
            }
            if (!inside) {
                dismiss();
            }
        }
        return true;
    }

    /** Creates the type's container with the given size and gravity inside the popup. */
    FrameLayout addPopupContainer(int width, int height, int gravity) {
        FrameLayout container = new FrameLayout(getContext());
        addView(container, new FrameLayout.LayoutParams(width, height, gravity));
        popupContainer = container;
        return container;
    }

    /** Inflates getImplLayoutId() against container without attaching; null when there is none. */
    View inflateImplView(ViewGroup container) {
        int layoutId = getImplLayoutId();
        if (layoutId == 0) {
            return null;
        }
        return LayoutInflater.from(getContext()).inflate(layoutId, container, false);
    }

    private static final class PopupDialog extends Dialog {
        private final BasePopupView popup;

        PopupDialog(BasePopupView popup) {
            super(popup.getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            this.popup = popup;
            setCanceledOnTouchOutside(false);
            setContentView(popup, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Window window = getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onBackPressed() {
            if (popup.popupInfo.dismissOnBackPressed) {
                popup.dismiss();
            }
        }
    }
}
