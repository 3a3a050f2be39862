/*
 * Draws a mood indicator in one of two modes: the source image stretched to the view with two
 * white cubic curves from top centre to bottom centre, or a semi-transparent white disc with the
 * area of those curves cut out. onDraw chooses the mode from progress and useCircle, split at 0.5,
 * and drawMood can itself hand over to drawCircleMood. drawMood and getCircleBitTwo compute the
 * curve geometry from width, height, progress, curveRatio and curveOffset in the same way.
 * Measurement is based on the source image size, which onMeasure decodes when it is still null.
 */
package com.velviria;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import com.velviria.guide.R;

/**
 * 情绪指标控件
 */
public class Mood extends View {

	public float rating = 0.6f;
	public Bitmap sourceBitmap, resultBitmap;
	public Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
	public Paint linePaint = new Paint();
	/**
	 * Compared against 0.5. At or below it, the left curve's control x moves from
	 * -width/curveRatio to the centre. Above it, the right curve's control x moves from the centre
	 * to width + width/curveRatio.
	 */
	public float progress = 0.05f;
	public float curveRatio = 6f;// 曲率系数
	public float curveOffset = 2;//为了让内部不留边缘余线
	public String color = "#33A7DD";

	public float cutX;

	public boolean useCircle = false;

	public Mood(Context context) {
		this(context, null);
	}

	public Mood(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public Mood(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// The other two constructors delegate here, so every instance draws in a software layer.
		setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	}

	public final void drawMood(Canvas canvas) {
		// Both images are decoded again on every call, so each redraw reloads them.
		int sourceID = R.mipmap.b;
		int resultID = R.mipmap.a;
		//初始化源图片及透明圆角图片
		sourceBitmap = BitmapFactory.decodeResource(getResources(), sourceID);
		resultBitmap = BitmapFactory.decodeResource(getResources(), resultID);

		//高度适配
		Matrix mx = new Matrix();
		// Stretches the source to exactly the view size; for example, a 300px wide image in a
		// 600px view gets an x scale of 2.
		mx.postScale(getWidth() / (sourceBitmap.getWidth() * 1f), getHeight() / (sourceBitmap.getHeight() * 1f));

		// Combined with onDraw: without useCircle, the disc appears above 0.5 and the image at or
		// below it; with useCircle, the two ranges are swapped.
		if (progress > 0.5f && !useCircle) {
			drawCircleMood(canvas);
		} else {

			Bitmap resultBitmaps = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), mx, true);
			color = "#ffffff";
			linePaint.setColor(Color.parseColor("#ffffff"));
			// resultBitmap is replaced by the scaled copy of the source.
			canvas.drawBitmap(resultBitmap = resultBitmaps, 0, 0, bitmapPaint);

			canvas.save();
			Path path1 = new Path();
			Path path2 = new Path();
			float cutX;
			if (progress <= 0.5) { //通过progress进度不断改变底部跳动的点的位置cutX
				// With width 600 and curveRatio 6 (so 100), progress 0.05 gives -100 + (300 + 100)
				// * 0.1 = -60. Progress 0.5 gives 300, the centre, where the left curve collapses
				// to a vertical line. width/2 is integer division.
				cutX = -getWidth() / curveRatio + (canvas.getWidth() / 2 + getWidth() / curveRatio) * (progress * 2);

				path1.moveTo(getWidth() / 2, 0);
				path1.cubicTo(cutX, -curveOffset, cutX, getHeight() + curveOffset, getWidth() / 2, getHeight());
				canvas.drawPath(path1, linePaint);

				path2.moveTo(getWidth() / 2, 0);
				path2.cubicTo(getWidth() + getWidth() / curveRatio, -curveOffset, getWidth() + getWidth() / curveRatio, getHeight() + curveOffset, getWidth() / 2, getHeight());
			} else {
				// With width 600, progress 0.75 gives 700 - 400 * 0.5 = 500, and progress 1 gives
				// 700, past the right edge.
				float x2 = getWidth() + getWidth() / curveRatio - (getWidth() / 2 + getWidth() / curveRatio) * ((1 - progress) * 2);
				path2.moveTo(getWidth() / 2, 0);
				path2.cubicTo(x2, -curveOffset, x2, getHeight() + curveOffset, getWidth() / 2, getHeight());

				path1.moveTo(getWidth() / 2, 0);
				path1.cubicTo(-getWidth() / curveRatio, -curveOffset, -getWidth() / curveRatio, getHeight() + curveOffset, getWidth() / 2, getHeight());
				canvas.drawPath(path1, linePaint);
			}

			canvas.drawPath(path2, linePaint);
			canvas.clipPath(path2);
			canvas.restore();
		}
	}

	public final void drawCircleMood(Canvas canvas) {
		Paint paint = new Paint();
		paint.setColor(Color.parseColor("#99ffffff"));

		Bitmap circle_bit = getCircleBitmap();
		Bitmap circle_bot_only_line = getCircleBitTwo();
		canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2, paint);

		canvas.save();
		// The paint's alpha also applies when drawing the bitmap, so the disc is layered at the
		// same translucency as the circle drawn first.
		canvas.drawBitmap(circle_bit, 0, 0, paint);
		// DST_OUT keeps the destination only where the source is transparent. Only the alpha of
		// the curve bitmap matters, so the filled curve regions are erased whatever colour
		// linePaint has.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
		canvas.drawBitmap(circle_bot_only_line, 0, 0, paint);
		canvas.restore();
	}


	/**
	 * Example: a 200px high source with 10px top and bottom padding under AT_MOST 150 gives
	 * min(220, 150) = 150. UNSPECIFIED returns 220.
	 */
	public final int measureHeight(int heightMeasureSpec) {
		int result = 0;
		int specMode = MeasureSpec.getMode(heightMeasureSpec); // 测量模式
		int specSize = MeasureSpec.getSize(heightMeasureSpec); // 尺寸大小

		if (specMode == MeasureSpec.EXACTLY) {
			result = specSize;
		} else { // 非精确尺寸时按源图片高度计算
			result = sourceBitmap.getHeight() + getPaddingTop() + getPaddingBottom(); // 各内边距值也加进去
			if (specMode == MeasureSpec.AT_MOST) { // 不超过 父控件给出的尺寸的大小
				result = Math.min(result, specSize);
			}
		}
		return result;
	}

	public final int measureWidth(int widthMeasureSpec) {
		int result = 0;
		int specMode = MeasureSpec.getMode(widthMeasureSpec);
		int specSize = MeasureSpec.getSize(widthMeasureSpec);
		if (specMode == MeasureSpec.EXACTLY) {
			result = specSize;
		} else {
			result = getPaddingLeft() + getPaddingRight() + sourceBitmap.getWidth();
			if (specMode == MeasureSpec.AT_MOST) {
				result = Math.min(result, specSize);
			}
		}
		return result;
	}

	/**
	 * Renders the same two curves as drawMood into an offscreen bitmap the size of the view, using
	 * linePaint's fill, and also stores the left control x in the field cutX.
	 */
	public Bitmap getCircleBitTwo() {
		Bitmap mMaskBitmap = Bitmap.createBitmap(getWidth(), getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas mCanvas = new Canvas(mMaskBitmap);
		Paint paint = new Paint();
		paint.setColor(Color.parseColor("#ffffff"));
		Path path1 = new Path();
		Path path2 = new Path();
		if (progress <= 0.5) { //通过progress进度不断改变底部跳动的点的位置cutX
			cutX = -getWidth() / curveRatio + (mCanvas.getWidth() / 2 + getWidth() / curveRatio) * (progress * 2);

			path1.moveTo(getWidth() / 2, 0);
			path1.cubicTo(cutX, -curveOffset, cutX, getHeight() + curveOffset, getWidth() / 2, getHeight());
			mCanvas.drawPath(path1, linePaint);

			path2.moveTo(getWidth() / 2, 0);
			path2.cubicTo(getWidth() + getWidth() / curveRatio, -curveOffset, getWidth() + getWidth() / curveRatio, getHeight() + curveOffset, getWidth() / 2, getHeight());
		} else {
			float x2 = getWidth() + getWidth() / curveRatio - (getWidth() / 2 + getWidth() / curveRatio) * ((1 - progress) * 2);
			path2.moveTo(getWidth() / 2, 0);
			path2.cubicTo(x2, -curveOffset, x2, getHeight() + curveOffset, getWidth() / 2, getHeight());

			path1.moveTo(getWidth() / 2, 0);
			path1.cubicTo(-getWidth() / curveRatio, -curveOffset, -getWidth() / curveRatio, getHeight() + curveOffset, getWidth() / 2, getHeight());
			mCanvas.drawPath(path1, linePaint);
		}

		mCanvas.drawPath(path2, linePaint);
		return mMaskBitmap;
	}

	/**
	 * Produces an opaque white disc whose diameter is the view width, centred in a view-sized
	 * bitmap.
	 */
	public Bitmap getCircleBitmap() {
		Bitmap mMaskBitmap = Bitmap.createBitmap(getWidth(), getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas mCanvas = new Canvas(mMaskBitmap);
		Paint mPaint = new Paint();
		mPaint.setColor(Color.WHITE);
		mCanvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2, mPaint);
		return mMaskBitmap;
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// With useCircle, low progress draws the disc directly. All other cases go through
		// drawMood, which may still choose the disc.
		if (useCircle && progress <= 0.5f) {
			drawCircleMood(canvas);
		} else {
			drawMood(canvas);
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// measureWidth and measureHeight read sourceBitmap, and measuring can run before any draw
		// has decoded it.
		if (sourceBitmap == null) {
			sourceBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.b);
		}
		setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
	}

	public void setRating(float rating) {
		this.rating = rating;
		// Schedules onDraw, which decodes the images again.
		invalidate();

	}
}
