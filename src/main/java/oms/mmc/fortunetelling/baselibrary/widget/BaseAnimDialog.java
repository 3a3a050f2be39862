/*
 * Base dialog that fills the screen, plays the dialogWindowAnim window animation, and offers
 * helpers for resource strings and short toasts. Both constructors call initAnim after super,
 * because the window whose params it edits exists only once the Dialog constructor has run. Any
 * exception from show is caught, printed, and its message logged under the "LJMS" tag.
 */
package oms.mmc.fortunetelling.baselibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import almanac.Logger;

import oms.mmc.fortunetelling.baselibrary.R;

public class BaseAnimDialog extends Dialog {

    public BaseAnimDialog(Context context) {
        super(context, R.style.LingJiBasedialog);
        initAnim();
    }

    public BaseAnimDialog(Context context, int themeResId) {
        super(context, themeResId);
        initAnim();
    }

    public String getFormattedString(int id, Object... args) {
        return getContext().getString(id, args);
    }

    public String getStringRes(int id) {
        return getContext().getString(id);
    }

    public void showToast(int res) {
        Toast.makeText(getContext(), res, Toast.LENGTH_SHORT).show();
    }

    public void showToast(String toast) {
        Toast.makeText(getContext(), toast, Toast.LENGTH_SHORT).show();
    }

    public void initAnim() {
        // The params are read, resized to MATCH_PARENT in both directions, then applied with
        // setAttributes; changing lp alone does not update the window.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        Window window = getWindow();
        window.setWindowAnimations(R.style.dialogWindowAnim);
        window.setAttributes(lp);
    }

    @Override
    public void show() {
        // Failures from super.show are caught so callers never crash here; nothing is logged when
        // the message is null.
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
            if (e.getLocalizedMessage() != null) {
                Logger.e("LJMS", e.getLocalizedMessage());
            }
        }
    }
}
