/*
 * setImageBitmap keeps the bitmap in source as well as showing it, and every other method works
 * from source. rotateImage replaces it with a turned copy, getCroppedBitmap cuts from it, and
 * onDraw draws the frame over the area where it is shown. The frame is never stored between calls.
 * frameIn recomputes it from the current ratio and frame scale, in view pixels for onDraw and in
 * bitmap pixels for getCroppedBitmap, so the frame on screen and the cut agree in proportion. The
 * setters only invalidate, so the new frame appears on the next draw.
 */
package com.velviria.talvavan.login.view.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows a picture with a crop frame of a fixed aspect ratio centred on it; the part of the
 * picture inside the frame is what getCroppedBitmap returns. The picture can be turned in steps
 * of 90 degrees.
 */
public class CropImageView extends AppCompatImageView {

    public enum CropMode {
        RATIO_1_1(1, 1),
        RATIO_4_3(4, 3),
        RATIO_3_4(3, 4),
        RATIO_16_9(16, 9),
        RATIO_9_16(9, 16),
        CUSTOM(-1, -1);

        /**
         * CUSTOM's -1 values are never used for sizing, because ratioX and ratioY read
         * customRatioX and customRatioY for that mode.
         */
        final int ratioX;
        final int ratioY;

        CropMode(int ratioX, int ratioY) {
            this.ratioX = ratioX;
            this.ratioY = ratioY;
        }
    }

    public enum RotateDegrees {
        ROTATE_90D(90),
        ROTATE_180D(180),
        ROTATE_270D(270),
        ROTATE_M90D(-90),
        ROTATE_M180D(-180),
        ROTATE_M270D(-270);

        /**
         * Under Matrix.postRotate, positive values turn the image clockwise and negative values
         * turn it counter-clockwise.
         */
        final int degrees;

        RotateDegrees(int degrees) {
            this.degrees = degrees;
        }

        public int getValue() {
            return degrees;
        }
    }

    private Bitmap source;
    private CropMode cropMode = CropMode.RATIO_1_1;
    private int customRatioX = 1;
    private int customRatioY = 1;
    /**
     * Its setter keeps it between 0.01 and 1; the default 0.75 shrinks the largest fitting frame
     * to three quarters along each side.
     */
    private float initialFrameScale = 0.75f;

    private final Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF imageRect = new RectF();
    private final RectF frameRect = new RectF();

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.FIT_CENTER);
        overlayPaint.setColor(0xAA000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /**
     * The share of the picture (0.01 to 1) that the frame covers along its limiting side.
     */
    public void setInitialFrameScale(float scale) {
        initialFrameScale = Math.max(0.01f, Math.min(1f, scale));
        invalidate();
    }

    /**
     * Uses the ratio ratioX:ratioY for the frame (crop mode CUSTOM).
     */
    public void setCustomRatio(int ratioX, int ratioY) {
        // Zero or negative ratios are ignored and the mode is left unchanged, which keeps frameIn
        // from dividing by zero.
        if (ratioX <= 0 || ratioY <= 0) {
            return;
        }
        customRatioX = ratioX;
        customRatioY = ratioY;
        cropMode = CropMode.CUSTOM;
        invalidate();
    }

    public void setCropMode(CropMode mode) {
        // The mode must not be null, because ratioX and ratioY read its fields on the next
        // frameIn.
        cropMode = mode;
        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // rotateImage also goes through here, so source always matches the bitmap on screen.
        source = bm;
        super.setImageBitmap(bm);
    }

    public Bitmap getImageBitmap() {
        return source;
    }

    public void rotateImage(RotateDegrees degrees) {
        if (source == null) {
            return;
        }
        Matrix matrix = new Matrix();
        // Each call turns the current source, so turns add up: two ROTATE_90D calls give 180
        // degrees.
        matrix.postRotate(degrees.getValue());
        // Turns of 90 and 270 degrees swap the width and height, and the frame is recomputed for
        // the new shape on the next draw.
        setImageBitmap(Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true));
    }

    private float ratioX() {
        return cropMode == CropMode.CUSTOM ? customRatioX : cropMode.ratioX;
    }

    private float ratioY() {
        return cropMode == CropMode.CUSTOM ? customRatioY : cropMode.ratioY;
    }

    /**
     * The frame inside a w x h area: as large as the ratio allows, times the frame scale, centred.
     */
    private void frameIn(float left, float top, float w, float h, RectF out) {
        float rx = ratioX();
        float ry = ratioY();
        float frameW = w;
        // Worked example for 4:3 in an 800 x 480 area: frameH = 800 * 3 / 4 = 600, which exceeds
        // 480, so frameH = 480 and frameW = 480 * 4 / 3 = 640. At scale 0.75 the frame is 480 x
        // 360, placed at left + 160 and top + 60.
        float frameH = w * ry / rx;
        if (frameH > h) {
            frameH = h;
            frameW = h * rx / ry;
        }
        frameW *= initialFrameScale;
        frameH *= initialFrameScale;
        float l = left + (w - frameW) / 2f;
        float t = top + (h - frameH) / 2f;
        out.set(l, t, l + frameW, t + frameH);
    }

    /**
     * The part of the picture inside the frame, at the picture's own resolution; null without a
     * picture.
     */
    public Bitmap getCroppedBitmap() {
        if (source == null) {
            return null;
        }
        RectF crop = new RectF();
        frameIn(0, 0, source.getWidth(), source.getHeight(), crop);
        // Rounding could push the frame a pixel outside the bitmap. These clamps keep x and y at
        // least 0 and keep the size within the remaining width and height, and at least 1, so
        // createBitmap always gets a positive size.
        int x = Math.max(0, Math.round(crop.left));
        int y = Math.max(0, Math.round(crop.top));
        int w = Math.max(1, Math.min(source.getWidth() - x, Math.round(crop.width())));
        int h = Math.max(1, Math.min(source.getHeight() - y, Math.round(crop.height())));
        return Bitmap.createBitmap(source, x, y, w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (source == null || getDrawable() == null) {
            return;
        }
        // Mapping the bitmap's bounds through the image matrix gives where FIT_CENTER drew it.
        // Padding is added because the matrix places the image within the padded content area.
        imageRect.set(0, 0, source.getWidth(), source.getHeight());
        getImageMatrix().mapRect(imageRect);
        imageRect.offset(getPaddingLeft(), getPaddingTop());
        frameIn(imageRect.left, imageRect.top, imageRect.width(), imageRect.height(), frameRect);
        Path outside = new Path();
        // EVEN_ODD fills only the area inside the image and outside the frame, so overlayPaint
        // covers everything around the frame.
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(imageRect, Path.Direction.CW);
        outside.addRect(frameRect, Path.Direction.CW);
        canvas.drawPath(outside, overlayPaint);
        // The outline is drawn last so that it sits on top of the overlay's edge.
        canvas.drawRect(frameRect, framePaint);
    }
}
