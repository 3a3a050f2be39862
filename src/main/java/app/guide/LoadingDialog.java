/*
 * Shows a modal loading dialog with a spinning circle. The constructor inflates the layout and
 * builds a rotation that repeats forever. show starts the animator and then the dialog, and
 * dismiss cancels the animator before dismissing, so the animation runs only while the dialog is
 * visible.
 */
package app.guide;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import oms.mmc.liba_md.R;

public class LoadingDialog {

    public Dialog dialog;

    public ObjectAnimator rotateAnimator;
    public LoadingDialog(Context context) {
        View viewLoading = LayoutInflater.from(context).inflate(R.layout.lingji_loading_layout, null);
        dialog = new Dialog(context, R.style.LingJiWaitDialog);

        dialog.setContentView(viewLoading);

        final ImageView ivLoading = viewLoading.findViewById(R.id.loading_circle_iv);

        setupRotation(ivLoading);
    }

    public final void setupRotation(final ImageView ivLoading) {
        // One full turn from 0 to 360 degrees every 1500 ms, animating the image's rotation
        // property.
        rotateAnimator = ObjectAnimator.ofFloat(ivLoading, "Rotation", 0, 360).setDuration(1500);
        // An identity interpolator keeps the speed constant, so repeated turns join without easing
        // at each start and end.
        rotateAnimator.setInterpolator(new Interpolator() {
            @Override
            public float getInterpolation(float input) {
                return input;
            }
        });
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
    }

    public void dismiss() {

        if (rotateAnimator != null){
            rotateAnimator.cancel();
        }

        if (dialog != null){
            dialog.dismiss();
        }
    }

    /**
     * Unlike setCancelable, this also controls whether a touch outside the dialog closes it.
     */
    public void setAnyCancelable(boolean any){
        if (dialog != null){
            dialog.setCancelable(any);
            dialog.setCanceledOnTouchOutside(any);
        }
    }

    public void setCancelable(boolean cancel){
        if (dialog != null){
            dialog.setCancelable(cancel);
        }
    }

    public void show(){

        if (rotateAnimator != null){
            rotateAnimator.start();
        }

        if (dialog != null){
            dialog.show();
        }
    }
}
