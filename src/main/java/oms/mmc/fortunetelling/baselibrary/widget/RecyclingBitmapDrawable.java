/*
 * BitmapDrawable that counts how many caches and views hold it, and recycles its bitmap once both
 * counts drop to zero after it has been shown at least once. Each setter changes its counter under
 * the object lock, then calls recycleIfUnused.
 */
package oms.mmc.fortunetelling.baselibrary.widget;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class RecyclingBitmapDrawable extends BitmapDrawable {
    public int cacheCount;

    public int displayCount;

    /**
     * Once true it stays true, so a drawable that was only ever cached is never recycled here.
     */
    public boolean hasBeenDisplayed;

    public RecyclingBitmapDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
        cacheCount = 0;
        displayCount = 0;
    }

    /**
     * 如果未被使用的话，就会去回收该图片
     */
    public final synchronized void recycleIfUnused() {
        // The <= 0 tests still allow recycling when extra false calls push a count negative.
        // Example: displayed true then false and never cached leaves both counts at 0 with
        // hasBeenDisplayed true, so the bitmap is recycled.
        if (cacheCount <= 0 && displayCount <= 0 && hasBeenDisplayed
                && isBitmapValid()) {
            getBitmap().recycle();
        }
    }

    /**
     * 图片是有效的，并且没有被回收
     */
    public final synchronized boolean isBitmapValid() {
        Bitmap bitmap = getBitmap();
        return (bitmap != null && !bitmap.isRecycled());
    }

    /**
     * 设置是否被缓存
     */
    public void setIsCached(boolean isCached) {
        synchronized (this) {
            if (isCached) {
                cacheCount++;
            } else {
                cacheCount--;
            }
        }
        recycleIfUnused();
    }

    public void setIsDisplayed(boolean isDisplayed) {
        synchronized (this) {
            if (isDisplayed) {
                displayCount++;
                hasBeenDisplayed = true;
            } else {
                displayCount--;
            }
        }
        recycleIfUnused();
    }
}
