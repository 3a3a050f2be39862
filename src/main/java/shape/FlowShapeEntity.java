/*
 * caculate is called once per frame with the seconds elapsed. The first call after the parent has
 * a size places the dot at random. Each later call moves it up by speed times interval and fades
 * it in proportion to the distance covered. On reaching the top line it is placed again with new
 * random values. The dot bitmap is drawn once, in the constructor.
 */
package shape;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.view.View;

import java.util.Random;

import oms.mmc.centerservice.widget.ShapeEntity;

/**
 * A glowing dot floating up over a view (the light around a treasure): it starts at a random
 * point in the lower part of the view, rises and fades out by the time it reaches topPercent of
 * the view's height, then starts again from below.
 */
public class FlowShapeEntity extends ShapeEntity {

    private static final Random RANDOM = new Random();

    private final View parentView;
    private final float topPercent;
    private final Bitmap bitmap;
    /** Pixels per second. */
    private float speed;
    private float startY;
    private boolean placed;

    public FlowShapeEntity(double size, float topPercent, View parentView) {
        this.parentView = parentView;
        this.topPercent = topPercent;
        // size is rounded and kept at least 2 px: 0.4 gives 2, 7.6 gives 8.
        int diameter = Math.max(2, (int) Math.round(size));
        bitmap = makeDot(diameter);
        setWidth(diameter);
        setHeight(diameter);
        // The dot stays invisible until the parent has a size and place runs.
        setAlpha(0);
    }

    private static Bitmap makeDot(int diameter) {
        Bitmap dot = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dot);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float r = diameter / 2f;
        // A radial gradient from an opaque warm centre to a fully transparent edge, so the dot
        // looks like a soft glow.
        paint.setShader(new RadialGradient(r, r, r, Color.argb(255, 255, 244, 200),
                Color.argb(0, 255, 214, 120), Shader.TileMode.CLAMP));
        canvas.drawCircle(r, r, r, paint);
        return dot;
    }

    private void place(int w, int h) {
        float top = h * topPercent;
        getTranslate()[0] = RANDOM.nextFloat() * w;
        // Example: h=1000 and topPercent=0.3 give top=300, and startY is drawn from 300 up to
        // 1000.
        startY = top + RANDOM.nextFloat() * (h - top);
        getTranslate()[1] = startY;
        // speed is 10% to 30% of the height per second, e.g. 100 to 300 px/s for h=1000; scale is
        // 0.5 to 1.
        speed = h * (0.1f + RANDOM.nextFloat() * 0.2f);
        float scale = 0.5f + RANDOM.nextFloat() * 0.5f;
        getScale()[0] = scale;
        getScale()[1] = scale;
        setAlpha(255);
        placed = true;
    }

    @Override
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public void caculate(float interval) {
        int w = parentView.getWidth();
        int h = parentView.getHeight();
        // Before layout the parent reports 0, so the dot neither moves nor gets placed.
        if (w <= 0 || h <= 0) {
            return;
        }
        if (!placed) {
            place(w, h);
            // The first placed frame shows the dot at full alpha at its start point; fading starts
            // on the next frame.
            return;
        }
        float top = h * topPercent;
        float y = getTranslate()[1] - speed * interval;
        // At the top line the dot is placed anew with fresh random values rather than being
        // clamped.
        if (y <= top) {
            place(w, h);
            return;
        }
        getTranslate()[1] = y;
        // Example: startY=900, top=300 and y=600 give 0.5 and alpha 127. When startY equals top
        // the fraction is taken as 1, which avoids dividing by zero.
        float travelled = startY - top <= 0 ? 1f : (startY - y) / (startY - top);
        setAlpha((int) (255 * (1f - Math.min(1f, Math.max(0f, travelled)))));
    }
}
