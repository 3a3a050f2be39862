/*
 * Draws an image span centred vertically on the line's text instead of resting on the baseline.
 */
package app.text.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class VerticalImageSpan extends ImageSpan {
    public VerticalImageSpan(Context context, int bitMap) {
        super(context, bitMap);
    }

    public VerticalImageSpan(Drawable drawable, int width, int height) {
        super(drawable);
        // The bounds are set here because draw uses getBounds().bottom as the image height.
        drawable.setBounds(0, 0, width, height);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();

        // 将图片垂直居中于文字
        int transY = (fontMetricsInt.descent + y + y + fontMetricsInt.ascent) / 2 - b.getBounds().bottom / 2;

        // save and restore keep the translation from affecting anything drawn on the canvas
        // afterwards.
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
