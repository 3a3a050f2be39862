/*
 * Adds nothing to BaseDialog. The caller's setContentView replaces the whole frame, including the
 * message, content area and buttons.
 */
package dialog;

import android.content.Context;

/**
 * The shop's coupon reminder: a dialog whose whole view the caller sets with setContentView.
 */
public class CouponDialog extends BaseDialog {

    public CouponDialog(Context context) {
        super(context);
    }

    public CouponDialog(Context context, int theme) {
        super(context, theme);
    }
}
