/*
 * Plays a full-screen success animation of a sun and light spots, which start as soon as onCreate
 * sets the layout. The dialog closes itself four seconds after each show.
 */
package oms.mmc.fortunetelling.pray.qifutai.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import java.util.Timer;
import java.util.TimerTask;

import oms.mmc.lingji.plug.R;

public class WishSuccessDialog extends FullScreenDialog {
    public ImageView sunView, lightSpotView;

    public Context context;

    public WishSuccessDialog(Context context) {
        super(context, R.style.qifu_xian_dialog);
        this.context = context;
    }

    /**
     * Hides the success and heart views for the case with no wish. It looks them up in the layout
     * set by onCreate, so it is meant to run after creation.
     */
    public void noWish() {
        findViewById(R.id.qifu_wish_success).setVisibility(View.INVISIBLE);
        findViewById(R.id.qifu_wish_add_heart).setVisibility(View.INVISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qifu_xuyuan_success_dialog);
        sunView = findViewById(R.id.qifu_sun);
        lightSpotView = findViewById(R.id.qi_light_spot_iv);
        Animation sunAnim = AnimationUtils.loadAnimation(context, R.anim.qifu_sun_anim);
        Animation spotAnim = AnimationUtils.loadAnimation(context, R.anim.qifu_light_spots);
        sunView.startAnimation(sunAnim);
        lightSpotView.startAnimation(spotAnim);
    }

    @Override
    public void show() {
        super.show();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                dismiss();
            }
        };
        // Each show schedules its own one-shot Timer for 4000 ms.
        new Timer().schedule(task, 4000);
    }
}
