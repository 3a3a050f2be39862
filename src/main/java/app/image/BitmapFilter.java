/*
 * Base filter whose default onDraw returns the input bitmap unchanged.
 */
package app.image;

import android.graphics.Bitmap;

public abstract class BitmapFilter {

    /**
     * draw bitmap filter
     */
    public Bitmap onDraw(Bitmap bm) {
        return bm;
    }
}
