/*
 * Draws a bar chart in which each data item gets a column with a round-topped bar, its title below
 * the chart and its score plus "%" above the bar, over horizontal grid lines labelled by the row
 * titles on the left. onMeasure stores viewWidth and viewHeight, and onDraw takes all of its
 * geometry from them. setData and setStartTitleData replace the lists and request a redraw. A
 * bar's height is its score divided by maxScore, times the height of all title rows.
 */
package oms.mmc.fortunetelling.baselibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FortuneHistogramView extends View {
    /**
     * These sizes are used when a measure spec is not EXACTLY.
     */
    public int defaultWidth = dpToPx(350);
    public int defaultHeight = dpToPx(200);

    public Paint paint = new Paint();
    public TextPaint textPaint = new TextPaint();
    public Rect textBounds = new Rect();

    public int viewWidth;
    public int viewHeight;

    public List<FortuneHistogramBean> histogramData = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    public String titleColor = "#666666";
    public String gridColor = "#eeeeee";
    public String scoreTextColor = "#333333";
    public float maxScore = 100;
    /**
     * Reserves both the left column for row titles and the bottom strip for item titles.
     */
    public float labelWidth = dpToPx(25);
    public float padding = dpToPx(5);
    public float strokeWidth = dpToPx(1);
    public float barWidth = dpToPx(20);
    public float textSize = dpToPx(12);

    public FortuneHistogramView(Context context) {
        super(context);
        initPaints();
    }

    public FortuneHistogramView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public FortuneHistogramView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel, e.g. 25dp at density 2.75 gives
     * 68.75 + 0.5, which becomes 69.
     */
    public int dpToPx(float dp) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Every constructor calls this, so each view starts with the three default row titles.
     */
    public final void initPaints() {

        titles.clear();
        titles.add("优");
        titles.add("良");
        titles.add("差");

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(strokeWidth);

        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor(titleColor));
    }

    @Override
    public void onDraw(Canvas canvas) {

        // This is float division, so an empty list gives infinity rather than an exception; the
        // bar loop then never runs, so the value goes unused.
        float itemWidth = (viewWidth - 2 * padding - labelWidth) / histogramData.size();
        // The chart height is split into titles.size() + 1 rows, e.g. (200 - 10 - 25) / 4 =
        // 41.25px with three titles; the extra row is the empty band above the first title.
        float titleHeight = (viewHeight - 2 * padding - labelWidth) / (titles.size() + 1);

        paint.setColor(Color.parseColor(gridColor));

        // Draws titles.size() + 2 lines, from the top edge down to the baseline at viewHeight -
        // padding - labelWidth.
        for (int i = 0; i < titles.size() + 2; i++) {
            canvas.drawLine(padding + labelWidth, padding + i * titleHeight, viewWidth - padding, padding + i * titleHeight, paint);
        }
        // 起始竖直边线
        canvas.drawLine(padding + labelWidth, padding, padding + labelWidth, viewHeight - padding - labelWidth, paint);
        // 结束竖直边线
        canvas.drawLine(viewWidth - padding, padding, viewWidth - padding, viewHeight - padding - labelWidth, paint);

        textPaint.setColor(Color.parseColor(titleColor));

        for (int i = 0; i < titles.size(); i++) {
            textBounds.setEmpty();
            textPaint.getTextBounds(titles.get(i), 0, titles.get(i).length(), textBounds);
            // Title i is centred vertically on grid line i + 1, so the top line has no label.
            canvas.drawText(titles.get(i), padding + (labelWidth - textBounds.width()) / 2,
                    padding + (i + 1) * titleHeight + textBounds.height() / 2.0F, textPaint);
        }

        for (int i = 0; i < histogramData.size(); i++) {

            textPaint.setColor(Color.parseColor(titleColor));
            textBounds.setEmpty();
            textPaint.getTextBounds(FortuneHistogramBean.titleOf(histogramData.get(i)), 0,
                    FortuneHistogramBean.titleOf(histogramData.get(i)).length(), textBounds);
            canvas.drawText(FortuneHistogramBean.titleOf(histogramData.get(i)), padding + labelWidth + itemWidth * i + (itemWidth - textBounds.width()) / 2,
                    viewHeight - padding - (labelWidth - textBounds.height()) / 2, textPaint);

            // Scaled by titles.size() rows, a full score reaches the first title's line; e.g. 80
            // of 100 with rows of 41.25px and three titles gives 0.8 × 123.75 = 99px above the
            // baseline.
            float score = (FortuneHistogramBean.scoreOf(histogramData.get(i)) / maxScore);

            try {
                // If the colour string fails to parse, the paint keeps its previous colour, either
                // the grid colour or the previous bar's.
                paint.setColor(Color.parseColor(FortuneHistogramBean.colorOf(histogramData.get(i))));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The top edge is lowered by barWidth / 2 so that the circle drawn next, with radius
            // barWidth / 2, caps the bar and its top lands at the scaled height.
            canvas.drawRect(
                    padding + labelWidth + itemWidth * i + (itemWidth - barWidth) / 2,
                    viewHeight - padding - labelWidth - titleHeight * titles.size() * score + barWidth / 2,
                    padding + labelWidth + itemWidth * i + (itemWidth - barWidth) / 2 + barWidth,
                    viewHeight - padding - labelWidth,
                    paint
            );
            canvas.drawCircle(
                    padding + labelWidth + itemWidth * i + itemWidth / 2,
                    viewHeight - padding - labelWidth - titleHeight * titles.size() * score + barWidth / 2,
                    barWidth / 2,
                    paint
            );

            textPaint.setColor(Color.parseColor(scoreTextColor));

            textBounds.setEmpty();
            textPaint.getTextBounds(FortuneHistogramBean.scoreOf(histogramData.get(i)) + "%", 0,
                    (FortuneHistogramBean.scoreOf(histogramData.get(i)) + "%").length(), textBounds);
            // The baseline sits one padding above the top of the circle cap.
            canvas.drawText(FortuneHistogramBean.scoreOf(histogramData.get(i)) + "%",
                    padding + labelWidth + itemWidth * i + (itemWidth - textBounds.width()) / 2,
                    viewHeight - padding - labelWidth - titleHeight * titles.size() * score - padding,
                    textPaint);
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Under AT_MOST or UNSPECIFIED the defaults are used even if the parent's limit is
        // smaller.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        } else {
            viewWidth = defaultWidth;
        }

        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            viewHeight = defaultHeight;
        }

        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * A null argument is ignored; the list is kept by reference, so the caller's later changes
     * show up on the next draw.
     */
    public void setData(List<FortuneHistogramBean> data) {
        if (data != null) {
            histogramData = data;
            invalidate();
        }
    }

    /**
     * Changing the number of titles changes the row height and therefore every bar's scale.
     */
    public void setStartTitleData(List<String> data) {
        if (data != null) {
            titles = data;
            invalidate();
        }
    }

    /**
     * The colour is a string for Color.parseColor, and the score is compared against maxScore.
     */
    public static class FortuneHistogramBean implements Serializable {
        public FortuneHistogramBean(String title, String color, int score) {
            this.title = title;
            this.color = color;
            this.score = score;
        }

        private String title;
        private String color;
        private int score;

        public static String colorOf(FortuneHistogramBean histogramBean) {
            return histogramBean.color;
        }

        public static int scoreOf(FortuneHistogramBean histogramBean) {
            return histogramBean.score;
        }

        public static String titleOf(FortuneHistogramBean histogramBean) {
            return histogramBean.title;
        }

        public String getColor() {
            return color;
        }

        public int getScore() {
            return score;
        }

        public String getTitle() {
            return title;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
