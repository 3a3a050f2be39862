/*
 * Custom view that draws a chart supplied by a BaseChartView and lets the user pan it and zoom it
 * between SCALE_INIT and SCALE_MAX. A single Matrix holds the whole transform: onDraw concatenates
 * it onto the canvas before the chart draws, and each gesture handler edits it and calls
 * invalidate. Touches feed three detectors: the GestureDetector forwards down and tap events to
 * the chart and runs double-tap zoom, the ScaleGestureDetector handles pinches, and the FuDialog
 * detector reports moves for panning. Animated zooms run as posted ZoomRunnable steps, with the
 * zooming flag blocking a new double-tap zoom until one finishes.
 */
package oms.mmc.fortunetelling.independent.elrevan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;

import elrevan.chart.BaseChartView;
import gesture.FuDialog;
import oms.mmc.fortunetelling.baselibrary.util.EventUtils;

/**
 * 命盘
 */
public class MingPanView extends View {
    public static final long DELAY_MILLIS = 1;
    // This matrix is used to scale and translate the chart
    public final Matrix matrix = new Matrix();
    /**
     * Scratch buffer that getScale fills on every call instead of allocating.
     */
    public final float[] matrixValues = new float[9];
    public GestureDetector gestureDetector;
    public ScaleGestureDetector scaleDetector = null;
    public FuDialog moveDetector = null;
    public boolean canScrollHorizontal;
    public boolean canScrollVertical;
    public float touchSlop;
    public boolean zooming;
    public boolean autoScaleEnabled, autoScaleFitWidth;
    public String umKeyTap, umKeyScale;
    public  BaseChartView mingAdapter;
    public  MingPanView(Context context) {
        super(context);
        initGestures(context);
    }

    public  MingPanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGestures(context);
    }

    /**
     * Maps the view's own bounds through matrix, treating the chart as filling the view at scale
     * 1, so the result is where the chart now sits on screen.
     */
    private RectF getMatrixRectF() {
        Matrix matrix = this.matrix;
        RectF rect = new RectF();
        rect.set(0, 0, this.getWidth(), this.getHeight());
        matrix.mapRect(rect);

        return rect;
    }

    public BaseChartView getMingAdapter() {
        return mingAdapter;
    }

    /**
     * Reads MSCALE_X only; every postScale here uses the same factor on both axes and translations
     * leave it unchanged, so it equals the current zoom.
     */
    public final float getScale() {
        matrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    /**
     * 调整位置
     */
    public final void centerImage() {
        RectF drawableRect = getMatrixRectF();
        int width = getWidth();
        int height = getHeight();

        // Center the image
        float deltaX = 0, deltaY = 0;
        // When the chart is at least as wide as the view, a gap at the left or right edge is
        // closed; a chart that wide cannot gap on both sides at once.
        if (drawableRect.width() >= width) {
            if (drawableRect.left > 0) {
                deltaX = -drawableRect.left;
            }

            if (drawableRect.right < width) {
                deltaX = width - drawableRect.right;
            }
        }

        if (drawableRect.height() >= height) {
            if (drawableRect.top > 0) {
                deltaY = -drawableRect.top;
            }

            if (drawableRect.bottom < height) {
                deltaY = height - drawableRect.bottom;
            }
        }

        // if the scaled image is smaller than the screen, center it
        if (drawableRect.width() < width) {
            // Moves the chart's centre to the view's centre. Example: view 800 wide, chart from
            // 100 to 500: deltaX = 400 - 500 + 200 = 100, so the chart ends up spanning 200..600.
            deltaX = width * 0.5f - drawableRect.right;
            deltaX += drawableRect.width() * 0.5f;
        }
        if (drawableRect.height() < height) {
            deltaY = height * 0.5f - drawableRect.bottom;
            deltaY += drawableRect.height() * 0.5f;
        }

        // Finally actually translate the matrix
        matrix.postTranslate(deltaX, deltaY);
    }

    /**
     * 调整位置
     */
    public final void limitTranslation() {
        RectF drawableRect = getMatrixRectF();
        float canvasWidth = getWidth();
        float canvasHeight = getHeight();

        float deltaX = 0;
        float deltaY = 0;
        // Same edge closing as centerImage but only on axes onMove marked scrollable, and it never
        // centres; on a non-scrollable axis the delta stays 0.
        if (drawableRect.top > 0 && canScrollVertical) {
            deltaY = -drawableRect.top;
        }
        if (drawableRect.bottom < canvasHeight && canScrollVertical) {
            deltaY = canvasHeight - drawableRect.bottom;
        }
        if (drawableRect.left > 0 && canScrollHorizontal) {
            deltaX = -drawableRect.left;
        }
        if (drawableRect.right < canvasWidth && canScrollHorizontal) {
            deltaX = canvasWidth - drawableRect.right;
        }

        matrix.postTranslate(deltaX, deltaY);
    }

    /**
     * 手势处理
     */
    public final void initGestures(Context context) {
        // Passing a main-looper Handler makes GestureDetector post its timed messages, such as the
        // double-tap timeout, to the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        scaleDetector = new ScaleGestureDetector(context, scaleListener);
        moveDetector = new FuDialog(context, moveListener);
        gestureDetector = new GestureDetector(context, gestureListener, handler);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean onBackPressed() {
        // When zoomed in, starts an animated zoom back to 1 about the top-left corner and returns
        // false; at scale 1 or below it does nothing and returns true.
        float scale = getScale();
        if (scale > 1f) {
            postDelayed(new ZoomRunnable(1f, 0, 0), DELAY_MILLIS);
            return false;
        }
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Applying the matrix first lets the chart draw in unscaled coordinates, with all pan and
        // zoom coming from the matrix.
        canvas.concat(matrix);
        if (mingAdapter != null) {
            mingAdapter.draw(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mingAdapter != null) {
            int width = mingAdapter.getWidth(widthMeasureSpec);
            int height = mingAdapter.getHeight(heightMeasureSpec);
            // The chart can return -1 for either dimension to fall back to the default View
            // measurement.
            if (width != -1 && height != -1) {
                setMeasuredDimension(width, height);
                return;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mingAdapter != null) {
            // The gesture listener calls mingAdapter directly, so its detector only gets events
            // while a chart is set; pinch and move detection run regardless, and returning true
            // keeps the view receiving the rest of each gesture.
            gestureDetector.onTouchEvent(ev);
        }
        scaleDetector.onTouchEvent(ev);
        moveDetector.onToucEvent(ev);
        return true;
    }

    public void setEnableAutoScale(boolean enable, boolean fitWidth) {
        autoScaleEnabled = enable;
        autoScaleFitWidth = fitWidth;
    }

    public void setMingAdapter(BaseChartView adapter) {
        mingAdapter = adapter;
    }

    public void setUmKey(String tap, String scale) {
        this.umKeyTap = tap;
        this.umKeyScale = scale;
    }

    public GestureDetector.OnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            mingAdapter.onTouchDown(e);
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Taps reach the chart only near the unzoomed scale, below 1.2.
            if (getScale() < 1.2) {
                mingAdapter.onTouchUp(e);
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (!autoScaleEnabled) {
                return false;
            }
            if (zooming) {
                return true;
            }

            float x = e.getX();
            float y = e.getY();
            float scale = 1;
            float targetX, targetY;
            // First level: zoom to SCALE_MID about a pivot taken from a 4x4 grid over the view.
            // Example, 800x800 view: a tap at (250,250) is cell (1,1), one of the four centre
            // cells, so it becomes (2,2) and the pivot is (400,400); a tap at (50,700) is cell
            // (0,3), cellY becomes 4, and the pivot (0,800) keeps the bottom-left corner fixed.
            if (getScale() < SCALE_MID) {
                scale = SCALE_MID;
                int cellWidth = getWidth() / 4;
                int cellHeight = getHeight() / 4;
                int cellX = (int) (x / cellWidth);
                int cellY = (int) (y / cellHeight);
                if ((cellX == 1 && cellY == 1) || (cellX == 1 && cellY == 2) || (cellX == 2 && cellY == 1) || (cellX == 2 && cellY == 2)) {
                    cellX = 2;
                    cellY = 2;
                } else if (cellX == 1 && !autoScaleFitWidth) {
                    cellX--;
                } else if (cellY == 1) {
                    cellY--;
                }

                // Raising 3 to 4 puts the pivot on the right or bottom edge instead of a quarter
                // of the view in from it.
                if (cellX >= 3) {
                    cellX++;
                }
                if (cellY >= 3) {
                    cellY++;
                }
                targetX = (float) (cellWidth * cellX);
                targetY = (float) (cellHeight * cellY);
                postDelayed(new ZoomRunnable(scale, targetX, targetY), DELAY_MILLIS);
            } else if (getScale() >= SCALE_MID && getScale() < SCALE_MAX && !autoScaleFitWidth) {
                scale = SCALE_MAX;
                int cellWidth = getWidth() / 2;
                int cellHeight = getHeight() / 2;
                int cellX = (int) (x / cellWidth);
                int cellY = (int) (y / cellHeight);
                if (cellX >= 1) {
                    cellX++;
                }
                if (cellY >= 1) {
                    cellY++;
                }
                targetX = (float) (cellWidth * cellX);
                targetY = (float) (cellHeight * cellY);
                postDelayed(new ZoomRunnable(scale, targetX, targetY), DELAY_MILLIS);
            } else {
                // At SCALE_MAX, or at SCALE_MID or above with autoScaleFitWidth, zoom back to
                // SCALE_INIT about the tap point.
                scale = SCALE_INIT;
                targetX = x;
                targetY = y;

                postDelayed(new ZoomRunnable(scale, targetX, targetY), DELAY_MILLIS);
            }

            // ZoomRunnable.run clears this when the animation reaches its target, so double taps
            // in between are consumed without acting.
            zooming = true;
            return true;
        }
    };

    public ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.SimpleOnScaleGestureListener() {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scaleFactor = detector.getScaleFactor();

            float scale = getScale();
            // Acts only when the pinch heads toward a limit not yet reached, then clips the factor
            // so the result stays in [SCALE_INIT, SCALE_MAX]. Example: scale 3.5 with factor 1.2
            // would give 4.2, so the factor becomes 4 / 3.5 ≈ 1.143 and the scale lands on 4.
            if ((scale < SCALE_MAX && scaleFactor > 1) || (scale > SCALE_INIT && scaleFactor < 1)) {
                if (scaleFactor * scale < SCALE_INIT) {
                    scaleFactor = SCALE_INIT / scale;
                }
                if (scaleFactor * scale > SCALE_MAX) {
                    scaleFactor = SCALE_MAX / scale;
                }
                matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
                // Scaling about the focus point can open gaps at the edges; centerImage closes
                // them, or centres the chart when it is smaller than the view.
                centerImage();
                invalidate();
            }
            return true;
        }
    };

    public FuDialog.FuDialogButtonListener moveListener = new FuDialog.SimpleMoveListener() {
        @Override
        public boolean onMove(FuDialog detector) {
            // The int casts truncate each move to whole pixels.
            float deltaX = (int) detector.getMoveX();
            float deltaY = (int) detector.getMoveY();
            RectF rect = getMatrixRectF();
            // An axis can scroll only while the chart is at least as large as the view on it;
            // otherwise its delta is dropped and limitTranslation leaves that axis alone.
            canScrollVertical = canScrollHorizontal = true;
            if (rect.width() < getWidth()) {
                canScrollHorizontal = false;
                deltaX = 0f;
            }
            if (rect.height() < getHeight()) {
                canScrollVertical = false;
                deltaY = 0f;
            }

            matrix.postTranslate(deltaX, deltaY);
            // Pulls back any edge the move dragged inside the view.
            limitTranslation();
            invalidate();
            return true;
        }
    };

    public static final float SCALE_INIT = 1.00f;
    public static final float SCALE_MID = 2.00f;
    public static final float SCALE_MAX = 4.00f;

    /**
     * Animates the matrix toward targetScale about a fixed pivot by repeated small
     * multiplications.
     */
    public class ZoomRunnable implements Runnable {
        public float targetScale, pivotX, pivotY, step;

        public ZoomRunnable(float targetScale, float pivotX, float pivotY) {
            this.targetScale = targetScale;
            this.pivotX = pivotX;
            this.pivotY = pivotY;
            // Zooming in steps by 1.07 and passes umKeyTap to EventUtils.onEvent; otherwise,
            // including when already at the target, it steps by 0.93 and passes umKeyScale.
            if (getScale() < targetScale) {
                step = 1.07f;
                EventUtils.onEvent(umKeyTap);
            } else {
                step = 0.93f;
                EventUtils.onEvent(umKeyScale);
            }
        }

        @Override
        public void run() {
            matrix.postScale(step, step, pivotX, pivotY);

            centerImage();
            invalidate();
            float scale = getScale();

            // Reposts every 5 ms until the scale passes the target. Example from 1 to 2: 1.07^10 ≈
            // 1.967 is still below, 1.07^11 ≈ 2.105 passes it, so the eleventh frame ends the
            // loop.
            if ((step > 1 && scale < targetScale) || (step < 1 && targetScale < scale)) {
                postDelayed(this, 5);
            } else {
                // The final factor targetScale / scale, here 2 / 2.105 ≈ 0.950, undoes the
                // overshoot so the zoom lands exactly on the target.
                float deltaScale = targetScale / scale;
                matrix.postScale(deltaScale, deltaScale, pivotX, pivotY);
                centerImage();
                invalidate();
                zooming = false;
            }
        }
    }
}
