/*
 * Sets up the renewal layout in the constructor and sends both buttons to one onClick. That method
 * dismisses the popup on every click before anything else. It then runs the enter listener only
 * for the renew button, and only when a listener has been set.
 */
package oms.mmc.fortunetelling.baselibrary.widget;

import android.content.Context;
import android.view.View;

import oms.mmc.fortunetelling.baselibrary.R;

/**
 * The VIP renewal popup: tells a member the membership is running out, with a "renew now" button,
 * which closes the popup and runs the enter listener, and a close button.
 */
public class VipRenewDialog extends BaseAnimDialog implements View.OnClickListener {

    /**
     * Optional; while it is null, the renew button only closes the popup.
     */
    private View.OnClickListener mEnterListener;

    /** cancelOutside: whether a touch outside the content closes the popup. */
    public VipRenewDialog(Context context, boolean cancelOutside) {
        super(context);
        setContentView(R.layout.lingji_base_vip_renew_dialog);
        setCanceledOnTouchOutside(cancelOutside);
        findViewById(R.id.vBtnVipRenewDialogEnter).setOnClickListener(this);
        findViewById(R.id.vIvVipRenewDialogClose).setOnClickListener(this);
    }

    public void setmEnterListener(View.OnClickListener enterListener) {
        mEnterListener = enterListener;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.vBtnVipRenewDialogEnter && mEnterListener != null) {
            mEnterListener.onClick(v);
        }
    }
}
