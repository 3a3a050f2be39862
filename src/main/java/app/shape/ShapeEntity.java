/*
 * Holds the drawing state of one animated sprite: alpha, rotation, a centre position and a
 * two-axis scale, plus size fields and getters for the view that draws it. Subclasses supply the
 * bitmap and the per-frame update in caculate. reset restores the visual defaults but leaves
 * position as it is.
 */
package app.shape;

import android.graphics.Bitmap;

/**
 * One sprite drawn by the talisman ShapeFlowView: its bitmap is centred on position, then turned by
 * rotation, scaled and drawn with alpha. caculate moves it each frame while isValid holds.
 */
public abstract class ShapeEntity {

    public int alpha = 255;
    public float rotation = 0f;
    /**
     * getTranslate and getScale return these arrays themselves, not copies, so writes through them
     * change the entity.
     */
    public float[] position = new float[]{0f, 0f};
    public float[] scale = new float[]{1f, 1f};
    public int width;
    public int height;

    public abstract Bitmap getBitmap();

    public abstract void caculate(float times);

    public boolean isValid() {
        return true;
    }

    /** Full opacity, unit scale, no rotation. */
    public void reset() {
        alpha = 255;
        rotation = 0f;
        scale[0] = 1f;
        scale[1] = 1f;
    }

    public int getAlpha() {
        return alpha;
    }

    public float getRotation() {
        return rotation;
    }

    /** Where the bitmap's centre is drawn. */
    public float[] getTranslate() {
        return position;
    }

    public float[] getScale() {
        return scale;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
