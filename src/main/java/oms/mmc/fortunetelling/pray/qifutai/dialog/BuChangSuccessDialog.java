/*
 * Full-screen dialog that reports a coin compensation. It builds its views in the constructor,
 * starts a frame animation, and closes when the root layout or the button is tapped. Each dismiss
 * shows a success toast. The animation is stopped and released both on dismiss and on window
 * detach.
 */
package oms.mmc.fortunetelling.pray.qifutai.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import oms.mmc.fortunetelling.baselibrary.widget.BaseAnimDialog;
import oms.mmc.lingji.plug.R;

/**
 * 补偿成功.
 */

public class BuChangSuccessDialog extends BaseAnimDialog implements View.OnClickListener {

    /**
     * fubiText has to be assigned before initViews, because initViews formats it into the message
     * text.
     */
    public BuChangSuccessDialog(Context context,String fubiText) {
        super(context, R.style.qifu_peace_dialog);
        this.fubiText = fubiText;
        initViews();
    }

    public String fubiText;

    public final void initViews() {
        setContentView(R.layout.qifu_bufubi_dialog);
        ImageView iv_buchang = findViewById(R.id.qifu_gaung_buchangsuccess_iv);
        // The image's background must be an AnimationDrawable; any other drawable makes this cast
        // throw.
        animation = (AnimationDrawable) iv_buchang.getBackground();
        TextView tv_bu = findViewById(R.id.qifu_getfubi_tv);
        // Fills the qifu_bufubi format string with fubiText; a null fubiText is still passed to
        // the formatter.
        tv_bu.setText(getFormattedString(R.string.qifu_bufubi,fubiText));
        findViewById(R.id.qifu_main_buchangsuccess_rt).setOnClickListener(this);
        findViewById(R.id.qifu_getfubi_btn).setOnClickListener(this);
        animation.start();
    }


    /**
     * Stops the animation only while it is still running; a stopped animation keeps its reference,
     * so onDetachedFromWindow checks again.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (animation != null && animation.isRunning()){
            animation.stop();
            animation = null;
        }
        // Shown on every dismiss, whether from a click or from outside code.
        Toast.makeText(getContext(), getStringRes(R.string.qifu_buchang_tip_success), Toast.LENGTH_SHORT).show();
    }

    /**
     * Widens the window to MATCH_PARENT in both directions so the dialog fills the screen.
     */
    @Override
    public void initAnim() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    public AnimationDrawable animation;

    /**
     * Stops a still-running animation if the window goes away without dismiss, and nulls it so
     * dismiss does not stop it twice.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animation != null && animation.isRunning()){
            animation.stop();
            animation = null;
        }
    }
}
