/*
 * Draws a list of bitmap sprites and animates them with one ValueAnimator. The constructor
 * attaches a FlowUpdateListener that, on each animator frame, advances every valid sprite by the
 * seconds since the previous frame and invalidates the view. onDraw then places each bitmap with
 * its rotation, scale, translation and alpha. Callers fill the sprites with setShapeEntity and
 * then call start; pause, resume, reset and cancel stop or restart that same animator.
 */
package oms.mmc.liba_md.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import app.guide.ImageSprite;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import almanac.DeviceUtils;

public class ShapeFlowView extends View {

    public Matrix matrix = new Matrix();

    public Paint paint = new Paint();

    /**
     * The 0 to 1 values are never read; the animator serves only as a frame clock for the update
     * listener.
     */
    public ValueAnimator animator = ValueAnimator.ofFloat(0, 1.0f);

    /**
     * The update listener shares this list by reference, so setShapeEntity refills this same list
     * instead of replacing it.
     */
    public List<ImageSprite> shapeEntities = new ArrayList<ImageSprite>();

    public ShapeFlowView(Context context) {
        this(context, null);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ShapeFlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (DeviceUtils.hasHoneycomb()) {
            setLayerType(LAYER_TYPE_NONE, null);
        }

        animator.addUpdateListener(new FlowUpdateListener(shapeEntities, animator, this));
    }

    public void cancel() {
        // removeAllListeners drops the lifecycle listeners added by start, but not the update
        // listener, which was registered separately with addUpdateListener.
        animator.removeAllListeners();

        animator.cancel();
        // Each sprite's remove is called only after the clock is stopped, and the list itself
        // still holds the sprites afterwards.
        for (ImageSprite s : shapeEntities) {
            s.remove();
        }
    }

    public List<ImageSprite> getShapeEntity() {
        return shapeEntities;
    }

    public boolean hasEntity() {
        return shapeEntities != null && shapeEntities.size() != 0;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (ImageSprite entity : shapeEntities) {
            // The paint and matrix are reused for every sprite, so both are reset first to drop
            // the previous sprite's alpha and transform.
            paint.reset();
            matrix.reset();
            float[] s = entity.getScale();
            float[] t = entity.getTranslate();

            // The steps apply in order: shift the bitmap so its centre sits at the origin, rotate
            // and scale about that centre, then move it to the sprite's translate point. For
            // example, a 100x60 bitmap with translate (300, 200), no rotation and scale 1 ends up
            // centred at (300, 200), covering x from 250 to 350.
            matrix.setTranslate(-entity.getWidth() / 2.0f, -entity.getHeight() / 2.0f);
            matrix.postRotate(entity.getRotation());
            matrix.postScale(s[0], s[1]);
            matrix.postTranslate(t[0], t[1]);

            paint.setAlpha(entity.getAlpha());
            canvas.drawBitmap(entity.getBitmap(), matrix, paint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void pause() {
        // cancel leaves the sprites in their current state. resume restarts the animator from its
        // beginning with the last delay and duration that were set.
        animator.cancel();
    }

    public void reset() {
        animator.removeAllListeners();
        animator.cancel();

        for (ImageSprite s : shapeEntities) {
            s.reset();
        }
    }

    public void resume() {
        animator.start();
    }

    public void setShapeEntity(List<ImageSprite> shapes) {
        // Copies the given items into the existing list. A null argument makes addAll throw after
        // the list has already been cleared.
        shapeEntities.clear();
        shapeEntities.addAll(shapes);
    }

    public void start() {
        // Defaults: repeat forever, 3000 ms per cycle and a 300 ms start delay.
        start(true, 3000, 300, null);
    }

    public void start(long duration, Animator.AnimatorListener l) {
        start(true, 3000, duration, l);
    }

    public void start(Animator.AnimatorListener l) {
        start(true, 3000, 300, l);
    }

    public void start(boolean infinite, long duration, long delay, Animator.AnimatorListener l) {
        if (infinite) {
            animator.setRepeatCount(ValueAnimator.INFINITE);
        }

        // Each call with a listener adds it again, so repeated starts with the same listener
        // register it more than once.
        if (l != null) {
            animator.addListener(l);
        }

        animator.setStartDelay(delay);
        animator.setDuration(duration);
        animator.start();
    }

    public static class FlowUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        /**
         * Weak references keep the listener from holding the animator, list or view alive; once
         * any of them is collected, updates do nothing.
         */
        public WeakReference<ValueAnimator> animatorRef;
        public WeakReference<List<ImageSprite>> entitiesRef;
        public WeakReference<ShapeFlowView> viewRef;
        /**
         * Starts at 0, so the first frame's gap is huge and that frame is skipped; it only seeds
         * the timestamp.
         */
        public long lastFrameTime;

        public FlowUpdateListener(List<ImageSprite> entities, ValueAnimator animator, ShapeFlowView view) {
            animatorRef = new WeakReference<ValueAnimator>(animator);
            entitiesRef = new WeakReference<List<ImageSprite>>(entities);
            viewRef = new WeakReference<ShapeFlowView>(view);
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            ShapeFlowView view = viewRef.get();
            List<ImageSprite> entities = entitiesRef.get();
            ValueAnimator animator = animatorRef.get();

            if (view != null && entities != null && animator != null) {
                int deadCount = 0;
                long now = System.currentTimeMillis();
                // This is the frame gap in seconds; frames 16 ms apart give a dt of 0.016.
                float dt = (now - lastFrameTime) / 1000.0f;
                lastFrameTime = now;

                // 帧间隔达到1秒及以上时跳过本帧
                if (dt < 1.0f) {
                    for (ImageSprite entity : entities) {
                        if (entity.isValid()) {
                            entity.caculate(dt);
                        } else {
                            deadCount++;
                        }
                    }

                    // When every sprite is invalid, or the list is empty so both counts are 0, the
                    // animator is cancelled and no further redraws are requested.
                    if (deadCount != entities.size()) {
                        view.invalidate();
                    } else {
                        animator.cancel();
                    }
                }
            }
        }

    }

}
