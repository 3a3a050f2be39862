/*
 * Grid view that draws a background bitmap behind each row of children. The bitmap comes from a
 * styleable attribute, and the column count comes from the android numColumns attribute in XML.
 * Without both, drawing falls through to the normal grid. In dispatchDraw the bitmap is scaled
 * once to the view's width and the first child's height. It is then drawn at each row's top before
 * the children draw over it.
 */
package oms.mmc.fu.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.GridView;

import oms.mmc.lingji.plug.R;

/**
 * 按行画背景图的grid
 *
 */
public class RowGridView extends GridView {

    public static String androidNamespace = "http://schemas.android.com/apk/res/android";

    public int numColumns = 0;
    public Bitmap rowBackground = null;
    public Bitmap scaledBackground = null;

    public RowGridView(Context context) {
        this(context, null);
    }

    public RowGridView(Context context, AttributeSet attr) {
        super(context, attr);
        TypedArray array = context.obtainStyledAttributes(attr,
                R.styleable.RowGridViewStyle);
        int resId = array.getResourceId(R.styleable.RowGridViewStyle_rowbackground, 0);
        if (resId != 0) {
            rowBackground = BitmapFactory.decodeResource(getResources(), resId);
        }
        array.recycle();
        // The column count is read straight from the XML attribute. It is 0 when the attribute is
        // absent or attrs is null, which turns row backgrounds off.
        numColumns = attr != null ? attr.getAttributeIntValue(androidNamespace, "numColumns", 0) : 0;

    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (numColumns != 0 && rowBackground != null && getChildCount() != 0) {

            // the height per row
            int height = getChildAt(0).getHeight();

            // Integer division counts full rows only, for example 7 children in 3 columns give 2.
            int rowsCount = getChildCount() / numColumns;

            int availableHeight = getHeight();// 可获得画布高度

            int availableWidth = getWidth();//可获得画布宽度

            int imgHeight = rowBackground.getHeight();
            int imgWidth = rowBackground.getWidth();

            // The scaled bitmap is built on the first draw and cached, so later changes in width
            // or row height keep the first scale.
            if (null == scaledBackground) {
                Matrix matrix = new Matrix();
                matrix.postScale(availableWidth / (float) imgWidth, height / (float) imgHeight);
                scaledBackground = Bitmap.createBitmap(rowBackground, 0, 0, imgWidth, imgHeight, matrix, true);
            }

            // Rows start at the first child's top, so the backgrounds follow the grid's scroll
            // offset.
            int t = getChildAt(0).getTop();
            // draw one background per row while its top is inside the view
            for (int i = 0; t < availableHeight; t += height, i++) {
                // Example: with rowsCount 2, rows 0, 1 and 2 are drawn, and the last one sits
                // behind the single leftover child.
                canvas.drawBitmap(scaledBackground, 0, t, null);

                // stop after one row beyond the full rows
                if (i == rowsCount) {
                    break;
                }
            }
        }
        // The grid draws its children after the backgrounds, so they appear on top.
        super.dispatchDraw(canvas);
    }
}
