/*
 * ViewPager calls transformPage for each page on every scroll frame, passing the page's offset
 * from the current page.
 */
package pq;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Shrinks the pages beside the current one to minScale and pulls them toward the centre by up to
 * margin pixels, so the neighbours show at the edges of the pager.
 */
public class PageTransformer implements ViewPager.PageTransformer {

    private final int margin;
    private final float minScale;

    public PageTransformer(int margin, float minScale) {
        this.margin = margin;
        this.minScale = minScale;
    }

    @Override
    public void transformPage(View page, float position) {
        float scale;
        if (position < -1 || position > 1) {
            scale = minScale;
        } else {
            // Scale falls linearly from 1 to minScale: with minScale 0.8, position 0.5 gives 0.8 +
            // 0.2 * 0.5 = 0.9.
            scale = minScale + (1 - minScale) * (1 - Math.abs(position));
        }
        page.setScaleX(scale);
        page.setScaleY(scale);
        float offset = Math.max(-1f, Math.min(1f, position));
        // The shift grows as the page shrinks: with margin 100 and minScale 0.8, position 1 gives
        // -1 * 100 * 0.2 = -20 pixels.
        page.setTranslationX(-offset * margin * (1 - scale));
    }
}
