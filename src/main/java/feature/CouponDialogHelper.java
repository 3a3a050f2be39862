/*
 * Builds the reminder from the cbg_coupon_dialog layout, fills in the title and content, and wires
 * two buttons: one closes the dialog, the other closes it and passes url to the host's gotoVip
 * hook.
 */
package feature;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.velviria.cangbaoge.R;

import dialog.CouponDialog;
import sdk.AppSdk;

/**
 * The shop's VIP discount reminder (a CouponDialog): a title, a line under it and a button that
 * opens the VIP page. A VIP is not reminded.
 */
public class CouponDialogHelper {

    /**
     * Shows the reminder unless the user is a VIP or the activity is closing; true when it shows.
     * url, when given, is what the VIP page is opened with.
     */
    public static boolean show(final Activity activity, String title, String content, String buttonText, final String url) {
        // Checked before any view is built, so a VIP or a closing activity causes no inflation and
        // the method returns false.
        if (activity == null || activity.isFinishing() || AppSdk.getInstance(activity).isVip()) {
            return false;
        }
        final CouponDialog dialog = new CouponDialog(activity);
        View view = dialog.setContent(R.layout.cbg_coupon_dialog);
        ((TextView) view.findViewById(R.id.cbg_coupon_title)).setText(title);
        ((TextView) view.findViewById(R.id.cbg_coupon_content)).setText(content);
        TextView button = view.findViewById(R.id.cbg_coupon_btn);
        // An empty or null buttonText keeps the layout's own button label.
        if (!TextUtils.isEmpty(buttonText)) {
            button.setText(buttonText);
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Without a registered click handler, the button only dismisses the dialog.
                if (AppSdk.getInstance(activity).getCangBaoGeClick() != null) {
                    AppSdk.getInstance(activity).getCangBaoGeClick().gotoVip(activity, url);
                }
            }
        });
        view.findViewById(R.id.cbg_coupon_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return true;
    }
}
