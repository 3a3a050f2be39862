/*
 * Full-screen loading dialog whose image spins only while the window is attached. The animation is
 * loaded and started on attach, then cancelled and cleared on detach, so each show restarts it.
 */
package aldalor;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import oms.mmc.aldalor.R;

public class LoadingDialog extends FullScreenDialog {
    public Context context;
    public ImageView loadingView;
    public Animation rotateAnimation;

    public LoadingDialog(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.lingji_loading_layout);

        loadingView = findViewById(R.id.loading_circle_iv);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Loaded fresh on every attach because detach sets the field to null.
        this.rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.default_loading);
        if (loadingView != null) {
            loadingView.startAnimation(this.rotateAnimation);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
            rotateAnimation = null;
        }
        if (loadingView != null) {
            loadingView.clearAnimation();
        }
    }

    /**
     * One flag controls both the back key and outside taps, so this method cannot set them apart.
     */
    public void setWtCancelable(boolean canel) {
        setCancelable(canel);
        setCanceledOnTouchOutside(canel);
    }
}
