/*
 * Draws one palace cell of a chart held in mMingPan, scaled to a fixed grid of charSize units.
 * Calling draw paints, in order, a white rounded background, an optional center drawable, an
 * optional centered bitmap, and then the cell chosen by position through drawGong. drawGong lays
 * out stars with drawStars and drawStar, the corner details with drawGongInfo, and a bottom row of
 * ages. The setters that change position or bitmapResId call invalidate so the view redraws. A
 * MingGongListener can learn the cell bounds when the drawn palace name matches one of three fixed
 * strings.
 */
package elrevan.chart;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import almanac.DeviceUtils;

import oms.mmc.fortunetelling.independent.elrevan.data.GongData;
import oms.mmc.fortunetelling.independent.elrevan.data.MingPanComponent;
import oms.mmc.fortunetelling.independent.elrevan.data.Star;
import oms.mmc.lingji.plug.R;

/**
 * 一般排盘View
 */
public class MingPanView2 extends BaseChartView {

    /**
     * Its bounds are reset to the whole view on every draw, behind the bitmap and the cell
     * contents; null skips it.
     */
    public Drawable centerDrawable; // 这个用于宫格中心分析用的
    /**
     * Index passed to mMingPan.getGongData, so it must be valid for that chart.
     */
    public int position;// 要画的宫格索引
    /**
     * Told the cell bounds from drawGongInfo, before the palace name is drawn.
     */
    public MingGongListener afterDrawListener;
    /**
     * -1 means no bitmap; any other value is decoded with BitmapFactory on every draw.
     */
    public int bitmapResId = -1;

    public MingPanView2(Context context, View parentView) {
        super(context, parentView);
    }

    /**
     * Stores the chart, cell index and bitmap id without invalidating; the first draw uses them.
     */
    public MingPanView2(Context context, MingPanComponent mingPan, View parentView,
                        int position,int bitmapId) {
        super(context, parentView);
        setMingPan(mingPan);
        this.position = position;
        this.bitmapResId = bitmapId;
    }

    @Override
    public int getHeight(int spcing) {
        // The spacing argument is ignored; with charSize 20 this gives 300 pixels high.
        return charSize * 15;
    }

    @Override
    public int getWidth(int spcing) {
        // With charSize 20 the width is 260, two units narrower than the height.
        return charSize * 13;
    }

    @Override
    public void draw(Canvas canvas) {
        // Without a chart there is no GongData to read, so nothing at all is drawn.
        if (mMingPan == null)
            return;

        // 边框填充值
        int outRight = (int) appResources.getDimension(R.dimen.elrevan_plug_mingpan_center_detail_padding_right);
        int outTop = (int) appResources.getDimension(R.dimen.elrevan_plug_mingpan_center_detail_padding_top);
        // The left inset reads the same dimension as the right one, so both horizontal insets are
        // equal.
        int outLeft = (int) appResources.getDimension(R.dimen.elrevan_plug_mingpan_center_detail_padding_right);
        int outBottom = (int) appResources.getDimension(R.dimen.elrevan_plug_mingpan_center_detail_padding_bottom);

        int viewWidth = getWidth();
        int viewheight = getHeight();

        // 画整个大的格式
        Rect rectCenter = new Rect(0, 0, viewWidth, viewheight);

        Paint rectCenterPaint = new Paint();
        rectCenterPaint.setAntiAlias(true);
        rectCenterPaint.setColor(Color.WHITE);

        RectF rectFCenter = new RectF(0, 0, viewWidth, viewheight);

        // Fills the whole view with 5-pixel rounded corners before anything else, so later layers
        // paint over it.
        canvas.drawRoundRect(rectFCenter, 5, 5, rectCenterPaint);
        // 画中间
        drawCenterDrawable(canvas, rectCenter);

        // The bitmap is drawn after the center drawable and before the cell text, so the text
        // stays on top.
        if(bitmapResId!=-1){
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            Bitmap bitmap= BitmapFactory.decodeResource(context.getResources(),bitmapResId);
            int bitWidth = bitmap.getWidth();
            int bitHeight = bitmap.getHeight();
            // An image as wide as or wider than the view is squeezed to the view width minus 50,
            // and the same applies to the height.
            if(bitWidth>=viewWidth){
                bitWidth = viewWidth-50;
            }
            if(bitHeight>=viewheight){
                bitHeight = viewheight-50;
            }
            // Centers the scaled rectangle; a 100x80 bitmap in a 260x300 view gets left 80, top
            // 110.
            int left = viewWidth/2-bitWidth/2;
            int top = viewheight/2-bitHeight/2;
            Rect bitRect = new Rect(left,top,left+bitWidth,top+bitHeight);
            canvas.drawBitmap(bitmap,null,bitRect,paint);
        }

        // The cell fills the whole view from its origin, with the bottom row of ages turned on.
        int left = 0;
        int top = 0;

        // 画宫格
        drawGong(canvas, left, top, viewWidth, viewheight, outRight, outTop, outLeft, outBottom, position, true);
    }

    /**
     * 画小限文字，每行三个
     */
    public void drawXiaoXianText(Canvas canvas, int left, int top, int rectWidth, int rectHeight, int paddingRight,
                                 int paddingTop, int paddingLeft, int paddingBottom, int index, GongData item) {
        // Only the first nine ages are used, padded so one- and two-digit ages line up and split
        // with ';' after every third into rows of three.
        StringBuilder sb = new StringBuilder();
        int[] xiaoxian = item.getXiaoxian();
        for (int i = 0; i < xiaoxian.length; i++) {
            if (i < 9) {
                StringBuilder age = new StringBuilder(String.valueOf(xiaoxian[i]));
                if (age.length() == 1) {
                    age.insert(0, "    ");
                } else if (age.length() == 2) {
                    age.insert(0, "  ");
                }
                sb.append(age);
                if (i < (xiaoxian.length - 1)) {
                    sb.append(" ");
                }
                if ((i + 1) % 3 == 0) {
                    sb.append(";");
                }
            }
        }
        String text = sb.toString();
        Paint paint = createPaint(smallTextSize, dateColor);
        String[] lines = text.split(";");
        // Every row is centered by the width of the first one, which the padding keeps about the
        // same.
        int lineWidth = (int) paint.measureText(lines[0]);
        int x = rectWidth / 2 + left - lineWidth / 2;
        // Rows start one text line above the vertical middle and step down by smallTextSize each.
        int startY = top - smallTextSize;
        for (int line = 0; line < lines.length; line++) {
            drawText(canvas, paint, x, rectHeight / 2 + startY + smallTextSize * line, lines[line]);
        }
    }

    /**
     * @param canvas       canvas
     * @param left         矩形左上角x
     * @param top          y
     * @param rectWidth    矩形宽
     * @param rectHeight   矩形高
     * @param paddingRight 矩形内，在右侧变线上留下的空白
     * @param paddingTop   ....上侧 ....
     * @param paddingLeft  ....左侧 ....
     * @param paddingBottom ....下侧 ....
     * @param index        索引
     * @param showText     是否显示小限文字
     */
    public void drawGong(Canvas canvas, int left, int top, int rectWidth, int rectHeight, int paddingRight,
                  int paddingTop, int paddingLeft, int paddingBottom, int index, boolean showText) {

        // Room of one large text line is reserved at the bottom for the ages row only when
        // showText is true.
        int t_paddingBottom = showText ? largeTextSize : 0; // 文字空间

        GongData item = mMingPan.getGongData(index);


        // 画星
        drawStars(canvas, left, top, rectWidth, rectHeight, paddingRight, paddingTop, paddingLeft, 0, item.getStars());

        // 画命宫及其他信息
        drawGongInfo(canvas, left, top, paddingRight, 0, paddingLeft, paddingBottom + t_paddingBottom, rectWidth, rectHeight, index, item);
        if (!showText) {
            return;
        }

        // 画小限 文字
        StringBuilder sb = new StringBuilder();
        int[] xiaoxian = item.getXiaoxian();
        for (int i = 0; i < xiaoxian.length; i++) {
            // Ages of 100 or more are skipped, but a separating space is still added by index.
            int age = xiaoxian[i];
            if (age < 100) {
                sb.append(age);
                if (i < (xiaoxian.length - 1)) {
                    sb.append(" ");
                }
            }
        }
        String text = sb.toString();
        Paint paint = createPaint(titleTextSize, Color.BLACK);
        float textWidth = paint.measureText(text);
        int x = (int) (left + rectWidth / 2 - textWidth / 2);
        // Centers the row inside the reserved strip: top 0, height 300, paddingBottom 10, title
        // 14, large 18 gives y 274.
        int y = top + rectHeight - paddingBottom - titleTextSize - (t_paddingBottom - titleTextSize) / 2;
        drawText(canvas, paint, x, y, text);
    }

    /**
     * 按亮度画宫格内的星，从右往左排列
     */
    public void drawStars(Canvas canvas, int left, int top, int rectWidth, int rectHeight, int paddingRight,
                   int paddingTop, int paddingLeft, int paddingBottom, List<Star> s) {
        // Sorts a copy, so the caller's list keeps its order; the order comes from Star's own
        // comparison.
        List<Star> stars = new ArrayList<Star>();
        stars.addAll(s);
        Collections.sort(stars);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(charSize);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);

        int ds = 0;// 若比charSize 大，是他们的差值， 他们的平均值
        // Width left over after nine character columns and the side insets is spread as extra gap;
        // width 260, insets 10 each and charSize 20 give 60, so ds is 6.
        int value = rectWidth - paddingRight - paddingLeft - (charSize * 9);
        if (value > 0) {
            ds = value / 9;
        }
        // The first column sits one character in from the right edge, using paddingLeft on that
        // side, and later columns move left.
        int x = left + rectWidth - charSize - paddingLeft;
        int startY = top + paddingTop;
        // Stops once a column would start at or left of the cell edge, so extra stars are dropped.
        for (int i = 0; i < stars.size() && x > left; i++) {
            Star _item = stars.get(i);
            // Levels other than 0, 1, 3 and 5 keep the color of the previous star, or the default
            // paint color for the first.
            switch (_item.getLevel()) {
                case 0:
                case 1:
                    paint.setColor(brightStarColor);//登庙旺
                    break;

                case 3:

                    paint.setColor(middleStarColor);//平和
                    break;
                case 5:
                    paint.setColor(dimStarColor);//陷阁
                    break;
            }
            drawStar(canvas, _item, x, startY, paint);
            x -= charSize;
            if (ds > 0) {
                x -= ds;
            }
        }
    }

    /**
     * 画单个星名称以及旺度，还有后面的 四化
     *
     * @param canvas canvas
     * @param item   星
     * @param x      x
     * @param startY 起始y
     * @param paint  星名画笔
     */
    public void drawStar(Canvas canvas, Star item, int x, int startY, Paint paint) {



        String text = item.getName();
        // Names are cut to at most two characters before drawing.
        int _len = text.length() > 2 ? 2 : text.length();
        text = text.substring(0, _len);
        drawTextAt(canvas, text, x, startY, paint);

        // The next line sits charSize per drawn name character plus spacing below startY.
        int y = startY + (charSize * text.length() + spacing);
        String wangduText = null;
        // A wangdu of -1 means none, so no label is drawn and the transform text moves up into its
        // place.
        if (item.getWangdu() != -1) {
            wangduText = item.getWangduName();
        }
        if (!DeviceUtils.isEmpty(wangduText)) {
            Paint paint_wangdu = createPaint(charSize, wangduColor);
            drawText(canvas, paint_wangdu, x, y, wangduText);
            y = y + charSize + smallSpacing;
        }

        // 四化
        String ss = getHuaxingName(item.getHuaxing());
        if (!DeviceUtils.isEmpty(ss)) {
            drawColoredText(canvas, ss, huaXingColor, x, y);
        }
    }

    public void drawGongInfo(Canvas canvas, int left, int top, int paddingRight, int paddingTop, int paddingLeft,
                      int paddingBottom, int rectWidth, int rectHeight, int index, GongData item) {
        /**
         * 右下角
         */
        int tx = left + rectWidth - paddingLeft;
        // tx measures from the right edge using paddingLeft, while leftX measures from the left
        // edge using paddingRight.
        int leftX = left + paddingRight;

        Paint paintTS = createPaint(smallTextSize, dateColor);

        int daxian[] = item.getDaxian();

        String text = daxian[0] + "-" + daxian[1];
        int textWidth = (int) paintTS.measureText(text);
        int x = tx - textWidth - largeTextSize - spacing;

        Paint.FontMetrics fontMetrics = paintTS.getFontMetrics();
        float n = fontMetrics.descent;
        float top2 =  fontMetrics.ascent;
        // ascent is negative, so this is the full line height; y starts three such lines above the
        // bottom inset.
        float allH=-top2+n;
        float y = top + rectHeight - paddingBottom-allH*3;

        int y1 = (int) (y + largeTextSize) - spacing;
        drawText(canvas, paintTS, x, y1, text);
        // -1 means there is no second value; otherwise it is drawn near the horizontal center, a
        // little above the range text.
        if (item.getDaxian2() != -1) {
            Paint paint_daxian2_man = createPaint(smallTextSize, Color.WHITE);
            String text1 = String.valueOf(item.getDaxian2());
            int x2 = rectWidth / 2 - smallTextSize + left;
            y1 -= smallTextSize - 5;
            drawTextAligned(canvas, paint_daxian2_man, -2053307, text1, x2, y1, 2);
        }
        Paint paint_minggong = createPaint(largeTextSize, mingGongPaintColor);
        paint_minggong.setStyle(Paint.Style.FILL);

        String tt;
        // For the body palace the name becomes the first character of a resource string plus the
        // first character of the palace name, so getMinggong must be non-empty.
        if (mMingPan.getIndexShengGong() == index) {//身宫
            char minggong = context.getString(R.string.elrevan_plug_sheng_gong).charAt(0);
            tt = String.valueOf(minggong) + String.valueOf(item.getMinggong().charAt(0));
        } else {//非身宫
            tt = item.getMinggong();
            if (tt.length() > 2) {
                tt = tt.substring(0, 2);
            }
        }

        int x3 = tx - largeTextSize * 2 - largeTextSize - spacing;
        int y3 = y1 + largeTextSize + spacing;
        // The listener fires only for these three fixed names and gets this cell's width, height,
        // left and top.
        if(tt.equals("\u547d\u5bae") || tt.equals("\u8eab\u547d")||tt.equals("\u547d\u5bab")){
            if(afterDrawListener!=null){
                afterDrawListener.drawSuccess(rectWidth,rectHeight,left,top);
            }
        }
        drawTextAligned(canvas, paint_minggong, mingGongColor, tt, x3, y3, 2);
        Paint paint_year = createPaint(charSize, yearColor);
        // Despite its name this is a y value: the three side names stack down the left from two
        // spacings above y.
        int x_shi = (int) (y - spacing * 2);
        Star shishen = item.getBoshi();

        String name = shishen.getName();
        int len = name.length() > 2 ? 2 : name.length();
        drawText(canvas, paint_year, leftX, x_shi, name.substring(0, len));
        x_shi = x_shi + charSize + spacing;
        Star xing = item.getLiunian();
        name = xing.getName();
        len = name.length() > 2 ? 2 : name.length();
        drawText(canvas, paint_year, leftX, x_shi, name.substring(0, len));
        x_shi = x_shi + charSize + spacing;
        Star siSui = item.getTaisui();
        name = siSui.getName();
        len = name.length() > 2 ? 2 : name.length();
        drawText(canvas, paint_year, leftX, x_shi, name.substring(0, len));
        // After the third name the position moves back up one character, and the stem and branch
        // start there at the right edge.
        x_shi = x_shi - charSize;
        Paint paint_ganzhi = createPaint(charSize, tianGanDiZhiColor);
        int x4 = tx - charSize;
        int y4 = x_shi;

        // getTiangan and getDizhi index the resource arrays directly, so a value out of range
        // throws.
        String tianGan = appResources.getStringArray(R.array.oms_mmc_tian_gan)[item.getTiangan()];
        String diZhi = appResources.getStringArray(R.array.oms_mmc_di_zhi)[item.getDizhi()];
        drawTextAt(canvas, tianGan + diZhi, x4, y4, paint_ganzhi);
        String changsheng = item.getChangsheng().getName();
        // The paint is reused only after the three side names are done, so changing its size and
        // color does not affect them.
        paint_year.setTextSize(titleTextSize);
        paint_year.setColor(changShengColor);

        // The changsheng name sits two characters above the stem and branch, one title character
        // in from the right.
        drawTextAt(canvas, changsheng, tx - titleTextSize, y4 - charSize * 2, paint_year);
    }

    public void setPosition(int position) {
        this.position = position;
        // invalidate makes the view redraw with the new cell.
        invalidate();
    }

    public void setCenterDrawable(Drawable d) {
        // No invalidate here; the drawable shows on the next draw.
        centerDrawable = d;
    }

    public void drawCenterDrawable(Canvas canvas, Rect r) {
        if (centerDrawable != null) {
            centerDrawable.setBounds(r);
            centerDrawable.draw(canvas);
        }
    }

    /**
     * Receives the size and top-left corner of a cell whose drawn palace name matched one of the
     * fixed names in drawGongInfo.
     */
    public interface MingGongListener{
        void drawSuccess(int gongWidth,int gongHeight,int gongLeft,int gongTop);
    }

    public void setAfterDrawMinggong(MingGongListener listener){
        this.afterDrawListener = listener;
    }

    /**
     * Sets the bitmap and cell together and redraws once; -1 for bitmapId removes the image.
     */
    public void setMingGongData(int bitmapId, int pos){
        this.bitmapResId = bitmapId;
        this.position = pos;
        invalidate();
    }
}
