package ui.gift;

import android.graphics.Bitmap;

/**
 * Used to describe any on-screen object.
 */
public abstract class Sprite {
    /**
     * width and height hold the drawn pixel size; subclasses may set them after scaling.
     */
    protected int width = 0;
    protected int height = 0;
    protected float rotation = 0.0f;
    /**
     * These arrays are returned as-is by the getters, so callers see later changes and can modify
     * them.
     */
    protected float[] scale = {1.0f, 1.0f};
    protected float[] translate = {0.0f, 0.0f};
    /**
     * Opacity from 0 to 255, where 255 is fully opaque.
     */
    protected int alpha = 255;


    /**
     * Update the sprite's information.
     *
     * @param timeDelta time between the last update call.
     */
    public abstract void caculate(float timeDelta);

    /**
     * Return the image to be shown.
     *
     * @return returns the appropriate image of this sprite
     */
    public abstract Bitmap getBitmap();

    /**
     * @return whether or not to this sprite should be drawn normally
     */
    public boolean isValid() {
        return true;
    }

    public float getRotation() {
        return rotation;
    }

    public float[] getScale() {
        return scale;
    }

    public float[] getTranslate() {
        return translate;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getAlpha() {
        return alpha;
    }

    /**
     * Restore default values, allows sprites to be reused.
     */
    public void reset() {
        alpha = 255;
        rotation = 0.0f;
        translate[0] = 0.0f;
        translate[1] = 0.0f;
        scale[0] = 1.0f;
        scale[1] = 1.0f;
    }

}
