/*
 * Full-screen dialog shown when a wish is finished. It displays the god's image, looked up by id,
 * and runs an animation on the sun image. When hasFude is set, it also shows a text line about the
 * reward amount. Views are found in onCreate, so setByeBtn and setContinueBtn only work after the
 * dialog has been created, for example after show. The sun animation is cancelled and cleared both
 * on dismiss and on detach from the window.
 */
package oms.mmc.fortunetelling.pray.qifutai.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import oms.mmc.fortunetelling.baselibrary.util.ImageDisplayHelper;
import oms.mmc.fortunetelling.pray.qifutai.dao.God;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.lingji.plug.R;

/**
 * 所许愿望已经完成
 */
public class WishFinishDialog extends FullScreenDialog {

    public boolean hasFude;
    public Context context;

    public ImageView sunImage;
    public ImageView godImage;
    public int godId;

    public Animation sunAnimation;
    /**
     * Zero selects the free-reward text; any other value is formatted into the reward string.
     */
    public long fudeAmount;
    public Button continueButton,notContinueButton;

    public WishFinishDialog(Context context, int godId) {
        super(context,R.style.qifu_xian_dialog);
        this.context = context;
        this.godId = godId;
    }

    public WishFinishDialog(Context context, int godId, boolean hasFude, long fudeAmount) {
        super(context,R.style.qifu_xian_dialog);
        this.context = context;
        this.godId = godId;
        this.hasFude = hasFude;
        this.fudeAmount = fudeAmount;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing the field lets onCreate load and start a fresh animation if the dialog is
        // created again.
        if (sunAnimation != null) {
            sunAnimation.cancel();
            sunAnimation = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.qifu_wish_finish_dialog);
        if (hasFude) {
            TextView text = findViewById(R.id.xinde_content_edittext);
            // With fudeAmount 30, for example, the format string receives 30 as its only argument.
            if (fudeAmount == 0) {
                text.setText(R.string.qifu_endwish_freefude_tip);
            } else {
                String fmt = getContext().getString(R.string.qifu_endwish_getfude_tip);
                text.setText(String.format(fmt, fudeAmount));
            }
        }
        sunImage = findViewById(R.id.qifu_sun);
        godImage = findViewById(R.id.qifu_god);
        continueButton = findViewById(R.id.qufu_wish_continue);
        notContinueButton = findViewById(R.id.qifu_wish_not_continue);

        God god = QifuDaoUtil.queryGodById(godId);
        // With no stored god for the id, the image view keeps whatever the layout gives it.
        if (god != null) {
            ImageDisplayHelper.getInstance()
                    .displayImage(context, god.getUrl(), godImage, R.drawable.qifu_qingxian);
        }
        if (sunAnimation == null) {
            sunAnimation = AnimationUtils.loadAnimation(context, R.anim.qifu_sun_anim);
            sunImage.startAnimation(sunAnimation);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Covers a window that is removed without dismiss, so the animation does not keep running.
        if (sunAnimation != null) {
            sunAnimation.cancel();
            sunAnimation = null;
        }
    }

    /**
     * Needs onCreate to have found the button first; called earlier, the field is still null.
     */
    public void setByeBtn(View.OnClickListener byeClick){
        notContinueButton.setOnClickListener(byeClick);
    }

    public void setContinueBtn(View.OnClickListener continueClick){
        continueButton.setOnClickListener(continueClick);
    }
}
