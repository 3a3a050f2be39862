/*
 * Wraps a plain Dialog that shows a spinner image rotating continuously while the dialog is up.
 * The constructor builds the dialog and the animator. show starts the rotation before showing, and
 * both dismiss and a user cancel stop it. With a finishing Activity the constructor returns early,
 * leaving dialog and animator null, and the null checks then make every later call do nothing.
 */
package oms.mmc.fortunetelling.baselibrary.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import oms.mmc.fortunetelling.baselibrary.R;

public class LoadingDialog {
    public Dialog dialog;
    public ObjectAnimator animator;

    public LoadingDialog(Context context) {
        // Contexts that are not an Activity skip this check.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.lingji_loading_layout, null);
        dialog = new Dialog(context, R.style.LingJiWaitDialog);
        dialog.setContentView(view);
        ImageView circle = view.findViewById(R.id.loading_circle_iv);
        setupRotationAnimation(circle);
        // Cancelling by back key or outside touch does not pass through this wrapper's dismiss, so
        // the animation is stopped here as well.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (animator != null) {
                    animator.cancel();
                }
            }
        });
    }

    public final void setupRotationAnimation(ImageView circle) {
        // One turn from 0 to 360 degrees takes 1500 ms and repeats forever.
        animator = ObjectAnimator
                .ofFloat(circle, "Rotation", 0f, 360f)
                .setDuration(1500);
        // The identity interpolator keeps the speed constant, so each turn joins the next without
        // slowing at the ends.
        animator.setInterpolator(new Interpolator() {
            @Override
            public float getInterpolation(float input) {
                return input;
            }
        });
        animator.setRepeatCount(ValueAnimator.INFINITE);
    }

    public void show() {
        try {
            if (animator != null) {
                animator.start();
            }
            // The isShowing check stops a second show call from showing the dialog again.
            if (null != dialog && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismiss() {
        try {
            if (animator != null) {
                animator.cancel();
            }
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
    }

    /**
     * 点哪都能取消
     *
     * @param isCancelable 是否可以取消
     */
    public void setAnyCancelable(boolean isCancelable) {
        // Turns back-key and outside-touch cancelling on or off together, whereas setCancelable
        // below changes only the back-key setting.
        if (null != dialog) {
            dialog.setCancelable(isCancelable);
            dialog.setCanceledOnTouchOutside(isCancelable);
        }
    }

    public void setCancelable(boolean isCancelable) {
        if (null != dialog) {
            dialog.setCancelable(isCancelable);
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        // A null listener is ignored, so an earlier listener cannot be cleared through this
        // method.
        if (null != dialog && null != onDismissListener) {
            dialog.setOnDismissListener(onDismissListener);
        }
    }
}
