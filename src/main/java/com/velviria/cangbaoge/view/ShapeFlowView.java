/*
 * Draws a list of ShapeEntity bitmaps, each placed by its own rotation, scale, position and alpha.
 * A looping ValueAnimator provides the frame ticks. FlowUpdateListener, registered in the
 * constructor, advances each valid entity by the elapsed wall-clock seconds and invalidates the
 * view. It cancels the animator once no entity is valid. Callers fill the list with setShapeEntity
 * and then call start. pause cancels the animation, resume starts it again, and reset also resets
 * every entity.
 */
package com.velviria.cangbaoge.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import oms.mmc.centerservice.widget.ShapeEntity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import almanac.DeviceUtils;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;

public class ShapeFlowView extends View {
	public Matrix matrix = new Matrix();
	public Paint paint = new Paint();
	/**
	 * The animated 0–1 value is never read; the update listener uses wall-clock time instead.
	 */
	public ValueAnimator animator = ValueAnimator.ofFloat(0, 1.0f);
	public List<ShapeEntity> shapeEntities = new ArrayList<ShapeEntity>();
	public long timestamp = 0;
	
	public ShapeFlowView(Context context) {
		this(context, null);
	}
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public ShapeFlowView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if(DeviceUtils.hasHoneycomb()) {
			setLayerType(LAYER_TYPE_NONE, null);
		}
		// The listener holds only weak references to the list, the animator and this view.
		animator.addUpdateListener(new FlowUpdateListener(shapeEntities, animator, this));
	}
	

	public List<ShapeEntity> getShapeEntity() {
		return shapeEntities;
	}
	
	public boolean hasEntity() {
		return shapeEntities != null && shapeEntities.size() != 0;
	}
	
	

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
			for (ShapeEntity entity : shapeEntities) {
				// Paint and matrix are reset for each entity so that one bitmap's alpha or
				// transform does not carry over to the next.
				paint.reset();
				matrix.reset();
				float[] scale = entity.getScale();
				float[] pivot = entity.getTranslate();
				// Post-concatenation centres the bitmap on the origin, rotates it about its
				// centre, scales it, then moves it to the entity's point. A 100x60 bitmap is first
				// shifted by (-50, -30).
				matrix.setTranslate(-entity.getWidth() / 2.0f, -entity.getHeight() / 2.0f);
				matrix.postRotate(entity.getRotation());
				matrix.postScale(scale[0], scale[1]);
				matrix.postTranslate(pivot[0], pivot[1]);
				paint.setAlpha(entity.getAlpha());
				canvas.drawBitmap(entity.getBitmap(), matrix, paint);
			}
	}
	
	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
	}
	
	public void pause() {
		animator.cancel();
	}
	
	/**
	 * reset the animator and removeing lisensers and anything else.
	 */
	public void reset() {
		animator.removeAllListeners();
		animator.cancel();
		for (ShapeEntity entity : shapeEntities) {
			entity.reset();
		}
	}
	
	public void resume() {
		animator.start();
	}
	
	public void setShapeEntity(List<ShapeEntity> entity) {
		// The existing list is refilled rather than replaced because the update listener's weak
		// reference points at this exact list object.
		shapeEntities.clear();
		shapeEntities.addAll(entity);
	}
	
	/**
	 * Start flow with default parameter is true, 3000l, 0.
	 */
	public void start() {
		start(true, 3000l, 0, null);
	}
	/**
	 * Start flow with default parameter is true, 3000l and startDelay.
	 */
	public void start(long startDelay) {
		start(true, 3000l, startDelay, null);
	}
	
	public void start(long startDelay, Animator.AnimatorListener listener) {
		start(true, 3000l, startDelay, listener);
	}
	
	public void start(Animator.AnimatorListener listener) {
		start(true, 3000l, 0, listener);
	}
	/**
	 * Start the flow 
	 * @param repeat true means infinite repeating, and false keeps the current repeat count.
	 * @param duration the duration of every flow in milleseconds.
	 */
	public void start(boolean repeat, long duration, long startDelay, Animator.AnimatorListener listener) {
		// When repeat is false, the repeat count keeps whatever an earlier call set, so a previous
		// -1 still loops forever.
		if(repeat) {
			animator.setRepeatCount(-1);
		}
		if(listener != null ) {
			// Listeners accumulate across start calls; reset removes them.
			animator.addListener(listener);
		}
		animator.setStartDelay(startDelay);
		animator.setDuration(duration);
		animator.start();
	}
	
    public static class FlowUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    	public WeakReference<ValueAnimator> animatorRef;
    	public WeakReference<List<ShapeEntity>> shapeListRef;
    	public WeakReference<ShapeFlowView> viewRef;
    	public long lastUpdate;
    	
    	public FlowUpdateListener(List<ShapeEntity> shapes, ValueAnimator animator, ShapeFlowView flowView) {
    		animatorRef = new WeakReference<ValueAnimator>(animator);
    		shapeListRef = new WeakReference<List<ShapeEntity>>(shapes);
    		viewRef = new WeakReference<ShapeFlowView>(flowView);
    	}
    	
		@Override
		public void onAnimationUpdate(ValueAnimator animation) {
			ShapeFlowView flow = viewRef.get();
			List<ShapeEntity> shapes = shapeListRef.get();
			ValueAnimator animator = animatorRef.get();
			if(flow != null && shapes != null && animator != null) {
				long time = System.currentTimeMillis();
				// lastUpdate starts at 0, so the first tick gives a huge gap. The check below
				// skips that tick and any pause of one second or more, while lastUpdate is still
				// refreshed for the next tick.
				float sinceUpdate = (time - lastUpdate) / 1000f;  // seconds
				lastUpdate = time;
				if(sinceUpdate < 1) { // filter some big value;
					int deadCount = 0;
					for (ShapeEntity item : shapes) {
						if(!item.isValid()) {
							deadCount ++;
						} else {
							item.caculate(sinceUpdate);
						}
					}
					// An empty list gives 0 == 0 and cancels the animator, just as a list whose
					// entities are all invalid does.
					if(deadCount != shapes.size()) {
						flow.invalidate();
					} else {
						animator.cancel();
					}
				}
			}
		}
    	
    }
}
