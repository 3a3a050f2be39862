/*
 * Shows a dialog that asks the user for a reason, with four checkable reason views plus cancel and
 * OK buttons, and reports the outcome through EventTracker tagged with the constructor's type. One
 * shared click listener handles all six views. Reason clicks keep the reasons mutually exclusive,
 * cancel reports a cancel event, and OK reports the checked reason; both buttons dismiss the
 * dialog.
 */
package app.dialog2;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;

import java.util.ArrayList;
import java.util.List;

import almanac.ViewUtils;

import app.fu.track.EventTracker;

import dialog.BaseDialog;
import oms.mmc.lingji.plug.R;

public class CancelCountDialog extends BaseDialog {
    public CancelCountDialog(Context context, int type) {
        super(context, R.style.FyCountDialog);
        setContent(R.layout.fy_layout_fu_dialog_cancelcount);
        View content = getContent();
        // Holds the four reason views in a fixed order. The listener reads the list only when
        // clicked, so filling it after the listener is created works. Each entry is cast to
        // Checkable, so every reason view must implement it.
        List<View> liandong = new ArrayList<View>();

        View.OnClickListener mOnClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.fy_fu_dialog_count_cancel) {
                    dismiss();
                    EventTracker.onDiaoCancel(context, type);
                } else if (view.getId() == R.id.fy_fu_dialog_count_ok) {
                    dismiss();
                    // Reports only the first checked reason in list order and then stops; with
                    // none checked, OK dismisses without sending any event.
                    for (View v : liandong) {
                        Checkable ck = (Checkable) v;
                        if (ck.isChecked()) {
                            if (v.getId() == R.id.fy_fu_dialog_count_price) {
                                EventTracker.onDiaoPrice(context, type);
                            } else if (v.getId() == R.id.fy_fu_dialog_count_soft) {
                                EventTracker.onDiaoSoft(context, type);
                            } else if (v.getId() == R.id.fy_fu_dialog_count_mistake) {
                                EventTracker.onDiaoMistake(context, type);
                            } else if (v.getId() == R.id.fy_fu_dialog_count_other) {
                                EventTracker.onDiaoOther(context, type);
                            }
                            return;
                        }
                    }
                } else {
                    // A reason click unchecks every other reason and leaves the clicked one
                    // untouched, so at most one stays checked.
                    for (View v : liandong) {
                        if (v != view) {
                            Checkable ck = (Checkable) v;
                            ck.setChecked(false);
                        }
                    }
                }
            }
        };

        ViewUtils.findViewAndClick(content, R.id.fy_fu_dialog_count_cancel, mOnClickListener);
        ViewUtils.findViewAndClick(content, R.id.fy_fu_dialog_count_ok, mOnClickListener);

        liandong.add(ViewUtils.findViewAndClick(content, R.id.fy_fu_dialog_count_price, mOnClickListener));
        liandong.add(ViewUtils.findViewAndClick(content, R.id.fy_fu_dialog_count_soft, mOnClickListener));
        liandong.add(ViewUtils.findViewAndClick(content, R.id.fy_fu_dialog_count_mistake, mOnClickListener));
        liandong.add(ViewUtils.findViewAndClick(content, R.id.fy_fu_dialog_count_other, mOnClickListener));
        // Back presses do not close the dialog, so only the cancel or OK button ends it.
        setCancelable(false);
    }
}
