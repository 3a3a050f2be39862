/*
 * Draws a flickering flame from a bitmap resource halved in size, centred horizontally at the top
 * of the view. An endlessly repeating 80 ms animator invalidates the view on each repeat, and
 * every onDraw picks a new random alpha and size, so each frame looks slightly different. The view
 * starts invisible; startAnim starts the animator and shows it, and cacelAnim only stops the
 * animator without hiding the view. Measuring uses the scaled bitmap's size as the preferred size.
 */
package oms.mmc.fortunetelling.zalroren.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import almanac.RandomUtil;

import oms.mmc.lingji.plug.R;

public class FireAnimView extends View {
    public int width = 0;
    public int height = 0;
    /**
     * Computed from display metrics and truncated to int; onMeasure here does not use it.
     */
    public int density = (int) getResources().getDisplayMetrics().density;

    public ValueAnimator animator;
    public Bitmap bitmap;
    public Rect srcRect;
    public Rect destRect;
    public Paint paint;

    public FireAnimView(Context context) {
        this(context, null);
    }

    public FireAnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FireAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Bitmap src = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.qifu_deng_huo);
        Matrix matrix = new Matrix();
        matrix.postScale(.5f, .5f);
        // Scales both axes by 0.5, so a 120x80 source becomes a 60x40 bitmap; width, height and
        // both rects come from this result.
        bitmap = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);

        srcRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        destRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        setupAnimator();
        setVisibility(INVISIBLE);
    }

    public final void setupAnimator() {
        // The animated values are never read; the animator only serves as a timer whose repeats
        // trigger redraws about every 80 ms.
        animator = ValueAnimator.ofInt(0, 1).setDuration(80);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                invalidate();
            }
        });
    }

    public void cacelAnim(){
        if(animator == null){
            return;
        }
        animator.cancel();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Centres the bitmap horizontally; a 200 px wide view with a 60 px bitmap gives offSetX =
        // 70.
        int offSetX = getWidth() / 2 - bitmap.getWidth() / 2;

        int alpha = RandomUtil.nextInt(25);
        // The alpha is 200 plus a random amount from RandomUtil, so each frame's opacity varies.
        paint.setAlpha(200 + alpha);

        float scaledWidth = bitmap.getWidth() + bitmap.getWidth() * RandomUtil.nextFloat(0.2f);
        float scaledHeight = bitmap.getHeight() + bitmap.getHeight() * RandomUtil.nextFloat(0.2f);
        // The source and destination rects get the same enlarged size, and the destination is
        // shifted by offSetX and pinned to the top edge.
        srcRect.set(0, 0, (int) scaledWidth, (int) scaledHeight);
        destRect.set(offSetX, 0, (int) scaledWidth + offSetX, (int) (scaledHeight));
        canvas.drawBitmap(bitmap, srcRect, destRect, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int ww = measureDimension(width, widthMeasureSpec);
        int wh = measureDimension(height, heightMeasureSpec);
        setMeasuredDimension(ww, wh);
    }

    /**
     * EXACTLY returns the spec size, AT_MOST returns the smaller of default and spec (default 60,
     * limit 40 gives 40), and UNSPECIFIED keeps the default.
     */
    public int measureDimension(int defaultSize, int measureSpec) {
        int result = defaultSize;

        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(defaultSize, specSize);
        }

        return result;
    }

    /**
     * Calling this starts the timer first and then makes the view visible, since it was hidden in
     * the constructor.
     */
    public void startAnim() {
        if(animator == null){
            return;
        }
        animator.start();
        setVisibility(VISIBLE);
    }
}
