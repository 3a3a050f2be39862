/*
 * An abstract sprite that holds size, rotation, scale, translation and alpha, which subclasses
 * recompute in caculate from a degree value and renderers read through the getters.
 */
package app.guide;

import android.graphics.Bitmap;

public abstract class ImageSprite {

    public int width = 0;
    public int height = 0;

    public float rotation = 0f;

    /**
     * getScale and getTranslate return these same arrays, so callers that change them change the
     * sprite. reset and remove write into them in place.
     */
    public float[] scale = {1.0f, 1.0f};
    public float[] translate = {0.0f, 0.0f};

    public int alpha = 255;

    public abstract Bitmap getBitmap();

    public boolean isValid() {
        return true;
    }

    public int getAlpha() {
        return alpha;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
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


    /**
     * reset all attribute to origin.
     */
    public void reset() {
        this.alpha = 255;
        this.rotation = 0.0f;
        this.translate[0] = 0.0f;
        this.translate[1] = 0.0f;
        this.scale[0] = 1.0f;
        this.scale[1] = 1.0f;
    }


    /**
     * hide this sprite.
     */
    public void remove() {
        // Unlike reset, this zeroes both alpha and scale, so the sprite draws at no size.
        this.alpha = 0;
        this.rotation = 0f;
        this.translate[0] = 0.0f;
        this.translate[1] = 0.0f;
        this.scale[0] = 0.0f;
        this.scale[1] = 0.0f;
    }


    public abstract void caculate(float effectiveDegree);

}
