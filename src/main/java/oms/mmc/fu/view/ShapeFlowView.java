/*
 * Animates bitmap shapes, each with its own position, scale, rotation and alpha. One ValueAnimator
 * acts only as a frame clock. Its update listener measures real elapsed time, advances each valid
 * entity by that many seconds and redraws. onDraw then maps each bitmap through a matrix built
 * from the entity's current values. The list is created once and shared with the listener, so it
 * must be refilled in place.
 */
package oms.mmc.fu.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import almanac.DeviceUtils;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;

import app.shape.ShapeEntity;

/**
 * 漂浮物粒子动画
 */
public class ShapeFlowView extends View {

	public List<ShapeEntity> shapeEntities;
	public Matrix matrix;
	public Paint paint;
	public ValueAnimator animator;
	public long startTime = 0;

	public List<ShapeEntity> getShapeEntity() {
		return shapeEntities;
	}

	public boolean hasEntity() {
		return shapeEntities != null && shapeEntities.size() != 0;
	}

	public ShapeFlowView(Context context) {
		this(context, null);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public ShapeFlowView(Context context, AttributeSet attrs) {
		super(context, attrs);
		matrix = new Matrix();
		paint = new Paint();
		animator = ValueAnimator.ofFloat(0.0f, 1f);
		shapeEntities = new ArrayList<>();

		if (DeviceUtils.hasHoneycomb()) {
			setLayerType(View.LAYER_TYPE_NONE, null);
		}

		// The listener keeps this exact list instance, which is why setShapeEntity refills it
		// instead of assigning a new one.
		animator.addUpdateListener(new FlowAnimatorListener(shapeEntities, animator, this));

	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		for (ShapeEntity entity : shapeEntities) {
			paint.reset();
			matrix.reset();

			float[] scales = entity.getScale();
			float[] translate = entity.getTranslate();

			// Centres the bitmap on the origin so rotation and scale act about its middle; the
			// final translate puts that middle at the entity's position, so a 40x20 bitmap first
			// moves by (-20,-10).
			matrix.setTranslate(-(entity.getWidth() / 2.0f), -(entity.getHeight() / 2.0f));
			matrix.postRotate(entity.getRotation());
			matrix.postScale(scales[0], scales[1]);
			matrix.postTranslate(translate[0], translate[1]);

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

	public void reset() {
		// Clears the lifecycle listeners added through start; the per-frame update listener is
		// held in a separate list and stays attached.
		animator.removeAllListeners();
		animator.cancel();

		for (ShapeEntity entity : shapeEntities) {
			entity.reset();
		}
	}

	public void resume() {
		animator.start();
	}

	public void setShapeEntity(List<ShapeEntity> entities) {
		// Refills the list the listener holds; with an empty argument, the next frame finds 0 of 0
		// entities valid and cancels the animator.
		shapeEntities.clear();
		shapeEntities.addAll(entities);
	}

	public void start() {
		start(true, 3000, 0, null);
	}

	public void start(long duration) {
		start(true, 3000, duration, null);
	}

	public void start(long startDelay, Animator.AnimatorListener listener) {
		start(true, 3000, startDelay, listener);
	}

	public void start(Animator.AnimatorListener listener) {
		start(true, 3000, 0, listener);
	}

	/**
	 * 开始动画
	 * @param infinite 是否无限循环
	 */
	public void start(boolean infinite, long duration, long startDelay, Animator.AnimatorListener listener) {
		// A repeat count of -1 repeats forever; when infinite is false the earlier count is left
		// unchanged.
		if (infinite) {
			// 无限循环
			animator.setRepeatCount(-1);
		}
		if (listener != null) {
			animator.addListener(listener);
		}

		animator.setStartDelay(startDelay);
		animator.setDuration(duration);
		animator.start();
	}

	public static class FlowAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

		public WeakReference<ValueAnimator> animatorRef;
		public WeakReference<List<ShapeEntity>> entitiesRef;
		public WeakReference<ShapeFlowView> viewRef;
		public long lastFrameTime;

		public FlowAnimatorListener(List<ShapeEntity> entities, ValueAnimator animator, ShapeFlowView view) {
			animatorRef = new WeakReference<>(animator);
			entitiesRef = new WeakReference<>(entities);
			viewRef = new WeakReference<>(view);
		}

		@Override
		public void onAnimationUpdate(ValueAnimator animation) {
			// All three targets are held weakly; once any of them has been collected, updates do
			// nothing.
			ShapeFlowView view = viewRef.get();
			List<ShapeEntity> entities = entitiesRef.get();
			ValueAnimator animator = animatorRef.get();

			if (view == null || entities == null || animator == null) {
				return;
			}

			long curTime = System.currentTimeMillis();
			// Seconds since the previous frame; lastFrameTime starts at 0, so the first frame
			// yields a huge value and the check below skips it.
			float change = (curTime - lastFrameTime) / 1000.0f;
			lastFrameTime = curTime;

			// Gaps of a second or more, like that first frame or one after a pause, move nothing,
			// yet lastFrameTime is already updated so the next frame steps normally.
			if (change < 1) {
				int invalidCount=0;
				for (ShapeEntity entity : entities) {
					if (entity.isValid()) {
						entity.caculate(change);
					}else {
						invalidCount++;
					}
				}
				// When every entity is invalid, an empty list included, the animator is cancelled
				// instead of redrawing.
				if (invalidCount!=entities.size()) {
					view.invalidate();
				}else {
					animator.cancel();
				}
			}
		}
	}

}
