// Stand-in for the highlight guide library (oms.mmc.lib_highlight, not served here): only the members this project uses.
package oms.mmc.lib_highlight;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import highlight.HighLightListener;

/**
 * A guide over the whole activity: a mask with a hole over the target view, and a guide view put
 * next to the target (above, below, left or right of it, moved by the offsets). show() adds it to
 * the activity's decor view; a touch dismisses it when setCanTouchToDimiss(true) was set.
 */
public class HighLightView extends FrameLayout {

    public enum LOCATIONTYPE { LEFT, TOP, RIGHT, BOTTOM }

    public enum MASK_TYPE { RECT, ROUNDRECT, CIRCLE }

    private static final int DEFAULT_MASK_COLOR = 0xCC000000;

    private final Activity activity;
    private View targetView;
    private View guideView;
    private boolean canTouchToDismiss;
    private int maskColor = DEFAULT_MASK_COLOR;
    private LOCATIONTYPE locationType = LOCATIONTYPE.BOTTOM;
    private MASK_TYPE maskType = MASK_TYPE.RECT;
    private int offsetX;
    private int offsetY;
    private HighLightListener listener;
    private boolean showing;

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF targetRect = new RectF();

    public HighLightView(Context context) {
        super(context);
        this.activity = findActivity(context);
        setWillNotDraw(false);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setClickable(true);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public HighLightView setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public HighLightView setGuideView(View guideView) {
        this.guideView = guideView;
        return this;
    }

    public HighLightView setCanTouchToDimiss(boolean canTouchToDismiss) {
        this.canTouchToDismiss = canTouchToDismiss;
        return this;
    }

    public HighLightView setMaskColor(int maskColor) {
        this.maskColor = maskColor;
        return this;
    }

    /** The mask's alpha, 0 (clear) to 255, over the current mask colour. */
    public HighLightView setMaskAlpha(int alpha) {
        this.maskColor = Color.argb(Math.max(0, Math.min(255, alpha)), Color.red(maskColor), Color.green(maskColor), Color.blue(maskColor));
        return this;
    }

    public HighLightView setLocationType(LOCATIONTYPE locationType) {
        this.locationType = locationType;
        return this;
    }

    public HighLightView setMaskType(MASK_TYPE maskType) {
        this.maskType = maskType;
        return this;
    }

    public HighLightView setOffsetX(int offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    public HighLightView setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    public HighLightView setListener(HighLightListener listener) {
        this.listener = listener;
        return this;
    }

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        if (showing || activity == null || activity.isFinishing()) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (guideView != null && guideView.getParent() == null) {
            addView(guideView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        if (listener != null) {
            listener.onShow(this);
        }
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (listener != null) {
            listener.onDismiss(this);
        }
    }

    private void computeTargetRect() {
        targetRect.setEmpty();
        if (targetView == null) {
            return;
        }
        int[] target = new int[2];
        int[] self = new int[2];
        targetView.getLocationInWindow(target);
        getLocationInWindow(self);
        float left = target[0] - self[0];
        float top = target[1] - self[1];
        targetRect.set(left, top, left + targetView.getWidth(), top + targetView.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (guideView == null || guideView.getParent() != this) {
            return;
        }
        computeTargetRect();
        int w = guideView.getMeasuredWidth();
        int h = guideView.getMeasuredHeight();
        float x;
        float y;
        switch (locationType) {
            case TOP:
                x = targetRect.left;
                y = targetRect.top - h;
                break;
            case LEFT:
                x = targetRect.left - w;
                y = targetRect.top;
                break;
            case RIGHT:
                x = targetRect.right;
                y = targetRect.top;
                break;
            case BOTTOM:
            default:
                x = targetRect.left;
                y = targetRect.bottom;
                break;
        }
        int gl = (int) (x + offsetX);
        int gt = (int) (y + offsetY);
        guideView.layout(gl, gt, gl + w, gt + h);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        computeTargetRect();
        maskPaint.setColor(maskColor);
        canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
        if (!targetRect.isEmpty()) {
            switch (maskType) {
                case ROUNDRECT:
                    float r = Math.min(targetRect.width(), targetRect.height()) / 4f;
                    canvas.drawRoundRect(targetRect, r, r, holePaint);
                    break;
                case CIRCLE:
                    float radius = Math.max(targetRect.width(), targetRect.height()) / 2f;
                    canvas.drawCircle(targetRect.centerX(), targetRect.centerY(), radius, holePaint);
                    break;
                case RECT:
                default:
                    canvas.drawRect(targetRect, holePaint);
                    break;
            }
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && canTouchToDismiss) {
            dismiss();
        }
        return true;
    }
}
