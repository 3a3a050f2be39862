/*
 * The constructor inflates the layout and routes both buttons to onClick. onClick always dismisses
 * first, then calls the enter listener only for the enter button and only when one is set. The
 * close button just dismisses the popup.
 */
package oms.mmc.fortunetelling.baselibrary.widget;

import android.content.Context;
import android.view.View;

import oms.mmc.fortunetelling.baselibrary.R;

/**
 * The VIP offer popup: the member benefits with a "join now" button, which closes the popup and
 * runs the enter listener, and a close button.
 */
public class VipDialog extends BaseAnimDialog implements View.OnClickListener {

    /**
     * Optional; while it is null, the enter button only closes the popup.
     */
    private View.OnClickListener mEnterListener;

    /** cancelOutside: whether a touch outside the content closes the popup. */
    public VipDialog(Context context, boolean cancelOutside) {
        super(context);
        setContentView(R.layout.lingji_base_vip_dialog);
        setCanceledOnTouchOutside(cancelOutside);
        findViewById(R.id.vBtnVipDialogEnter).setOnClickListener(this);
        findViewById(R.id.vIvVipDialogClose).setOnClickListener(this);
    }

    public void setmEnterListener(View.OnClickListener enterListener) {
        mEnterListener = enterListener;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.vBtnVipDialogEnter && mEnterListener != null) {
            mEnterListener.onClick(v);
        }
    }
}
