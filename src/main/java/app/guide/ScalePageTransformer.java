/*
 * Page transformer that shrinks, fades and pulls side pages toward the center of a ViewPager in
 * proportion to their distance from the middle.
 */
package app.guide;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScalePageTransformer implements ViewPager.PageTransformer {
    public int offset;//居中页和两边的页偏移的量
    public ViewPager pager;

    public ScalePageTransformer(Context context) {
        offset = dpToPx(context, 180);
    }

    public final int dpToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    @Override
    public void transformPage(View view, float position) {
        if (pager == null) {
            // The pager is taken lazily from the first page's parent, so pages must be direct
            // children of a ViewPager.
            pager = (ViewPager) view.getParent();
        }
        float left = view.getLeft();
        float scrollX = pager.getScrollX();
        float mid = left - scrollX + view.getMeasuredWidth() / 2 - pager.getMeasuredWidth()/2;
        float scaleFactor = 0.38f * mid / pager.getMeasuredWidth();
        // mid is the page center's offset from the pager center. With a 1000-pixel pager and mid
        // 1000, the scale is 0.62, the alpha 0.12 and the translation -0.38 times offset. The
        // centered page stays at scale 1, alpha 1 and translation 0.
        float alphaFactor = 0.88f * mid / pager.getMeasuredWidth();

        float scale = 1 - Math.abs(scaleFactor);
        float alpha = 1 - Math.abs(alphaFactor);
        if (scale > 0) {
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setAlpha(alpha);
            view.setTranslationX(-offset * scaleFactor);
        }
    }

}
