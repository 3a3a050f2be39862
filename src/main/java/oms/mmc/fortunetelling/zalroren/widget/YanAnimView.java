/*
 * Draws three side-by-side incense smoke plumes from one bitmap that is stretched tall and narrow.
 * An endlessly repeating 100 ms animator invalidates the view on each repeat, and each onDraw
 * gives every plume its own random alpha and up to 2% size jitter, which makes the smoke waver.
 * The plumes are offset horizontally by multiples of spacing, which is set from 13 dp in the
 * constructor. The view starts GONE; startAnim starts the animator and shows it, while cacelAnim
 * only stops the animator.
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

import java.util.Random;

import oms.mmc.fortunetelling.baselibrary.ext.SuperChangeExtKt;
import oms.mmc.lingji.plug.R;

public class YanAnimView extends View {
    public int width = 0;
    public int height = 0;
    /**
     * Static, so every instance draws from one shared generator.
     */
    public static Random random = new Random();

    public int offsetX = 0;
    public int offsetY = 0;
    public int spacing = 30;// 两个香烟的间距
    public int density = (int) getResources().getDisplayMetrics().density;
    /**
     * Maximum extra scale per frame: with nextFloat in [0, 1), a 100 px wide plume is drawn
     * between 100 and just under 102 px wide.
     */
    public float jigger = 0.02f;

    public ValueAnimator animator;
    public Bitmap bitmap;
    public Bitmap frameBitmap;
    public Rect srcRect;
    public Rect destRect;
    public Paint paint;

    /**
     * These fields hold only the last computed plume size; each onDraw overwrites them three
     * times.
     */
    public float scaledWidth;
    public float scaledHeight;

    public YanAnimView(Context context) {
        this(context, null);
    }

    public YanAnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YanAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Bitmap src = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.qifu_xiang_yan);
        Matrix matrix = new Matrix();
        // Halves the width and stretches the height by 2.3, so a 40x100 source becomes 20x230.
        matrix.postScale(.5f, 2.3f);
        bitmap = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);

        srcRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        destRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        width = bitmap.getWidth();
        height = bitmap.getHeight();

        frameBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.lingji_qifutai_xiang1);
        // Overrides the initial value of 30 with 13 dp converted to pixels.
        spacing = SuperChangeExtKt.dp2pxExt(13f);
        setupAnimator();
        setVisibility(GONE);
    }

    public final void setupAnimator() {
        // The animated values are unused; each repeat just triggers invalidate, about every 100
        // ms.
        animator = ValueAnimator.ofInt(0, 1).setDuration(100);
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
        // First plume opacity ranges from 150 to 209, since nextInt(60) returns 0 to 59.
        paint.setAlpha(150 + random.nextInt(60));
        offsetX = bitmap.getWidth() / 2 - SuperChangeExtKt.px2dpExt(17f);
        offsetY = 0;
        scaledWidth = bitmap.getWidth() + bitmap.getWidth() * random.nextFloat() * jigger;
        scaledHeight = bitmap.getHeight() + bitmap.getHeight() * random.nextFloat() * jigger;
        destRect.set(offsetX, offsetY, (int) scaledWidth + offsetX, (int) scaledHeight + offsetY);
        canvas.drawBitmap(bitmap, srcRect, destRect, paint);

        // The second plume uses nextInt(55), so its alpha tops out at 204, a little lower than the
        // other two.
        paint.setAlpha(150 + random.nextInt(55));
        scaledWidth = bitmap.getWidth() + bitmap.getWidth() * random.nextFloat() * jigger;
        scaledHeight = bitmap.getHeight() + bitmap.getHeight() * random.nextFloat() * jigger;
        // The second plume sits one spacing to the right of the first and has the same correction.
        offsetX = spacing + bitmap.getWidth() / 2 - SuperChangeExtKt.px2dpExt(17f);
        destRect.set(offsetX, offsetY, (int) scaledWidth + offsetX, (int) scaledHeight + offsetY);
        canvas.drawBitmap(bitmap, srcRect, destRect, paint);

        paint.setAlpha(150 + random.nextInt(60));
        scaledWidth = bitmap.getWidth() + bitmap.getWidth() * random.nextFloat() * jigger;
        scaledHeight = bitmap.getHeight() + bitmap.getHeight() * random.nextFloat() * jigger;
        // The third plume is two spacings out but subtracts a larger correction than the first
        // two.
        offsetX = spacing * 2 + bitmap.getWidth() / 2 - SuperChangeExtKt.px2dpExt(25f);
        destRect.set(offsetX, offsetY, (int) scaledWidth + offsetX, (int) scaledHeight + offsetY);
        canvas.drawBitmap(bitmap, srcRect, destRect, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The preferred size is the bitmap size times the int-truncated density; a 20 px bitmap at
        // density 3 gives 60.
        int ww = measureDimension(width * density, widthMeasureSpec);
        int wh = measureDimension(height * density, heightMeasureSpec);
        setMeasuredDimension(ww, wh);
    }

    /**
     * EXACTLY returns the spec size, AT_MOST caps the default at the spec size, and UNSPECIFIED
     * keeps the default.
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

    public void startAnim() {
        if(animator == null){
            return;
        }
        animator.start();
        setVisibility(VISIBLE);
    }
}
