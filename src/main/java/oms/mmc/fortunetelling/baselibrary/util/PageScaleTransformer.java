/*
 * Styles ViewPager pages by the distance between each page's center and the pager's visible
 * center: the farther off, the smaller, fainter and more pulled in toward the middle. pageOffset,
 * 180 dp converted to pixels, sets how far pages are pulled.
 */
package oms.mmc.fortunetelling.baselibrary.util;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class PageScaleTransformer implements ViewPager.PageTransformer{
    public ViewPager pager;
    public int pageOffset;
    public PageScaleTransformer(Context context) {
        pageOffset = dpToPx(context, 180);
    }

    public final int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel.
        return (int) (dp * density + 0.5f);
    }

    @Override
    public void transformPage(View page, float position) {
        if (pager == null) {
            // The pager is taken once from the first page's parent, so each page must sit directly
            // in the ViewPager.
            pager = (ViewPager) page.getParent();
        }
        //页面中心相对 ViewPager 中心的偏移
        float ical = page.getLeft() - pager.getScrollX() + page.getMeasuredWidth() / 2 - pager.getMeasuredWidth() / 2;
        // Example: a page one full pager width off-center gives factor 0.38, scale 0.62, alpha
        // 1-0.88 = 0.12, and a shift of 0.38*pageOffset toward the center.
        float factor = 0.38f * ical /pager.getMeasuredWidth();//当前的放大因子
        float factor1 = 0.88f * ical /pager.getMeasuredWidth();//当前的透明度因子
        float ScaleFactor = 1 - Math.abs(factor);//最终用于调节缩放的值
        float alpha = 1 - Math.abs(factor1);//最终用于调节透明度的值
        // Past about 2.6 pager widths the scale would fall to zero or below; such pages are left
        // with whatever values they last had.
        if(ScaleFactor > 0) {
            page.setScaleX(ScaleFactor);
            page.setScaleY(ScaleFactor);
            page.setAlpha(alpha);
            page.setTranslationX( -pageOffset * factor);
        }
    }
}
