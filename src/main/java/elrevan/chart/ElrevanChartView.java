/*
 * Draws a four-by-four chart board: the twelve outer cells hold gong positions 0–11, and the
 * central two-by-two block shows birth details, pillar rows and luck cycles. Each draw pass
 * derives the cell size from the view size, draws the frames and the focus highlight, then draws
 * each gong and the center panel, but only when both a person and a chart are set. setMingPan
 * precomputes the age, the luck-cycle chart and its label arrays that the center panel reads
 * later, so it must run before a chart is drawn. Taps and the one-shot after-draw callback both
 * turn a point into a grid cell, map it to a gong number, store the focus rectangle, notify the
 * listener and redraw. The focused gong is then joined by lines to three related gongs.
 */
package elrevan.chart;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import app.calendar2.BirthdayUtils;
import app.lunar.BaziPillars;
import app.lunar.DaYunChart;
import app.lunar.ShiShenTable;

import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.ContactWrapper;

import java.util.Calendar;

import oms.mmc.fortunetelling.independent.elrevan.data.GongData;
import oms.mmc.fortunetelling.independent.elrevan.data.MingGongFactory;
import oms.mmc.fortunetelling.independent.elrevan.data.MingPan;
import oms.mmc.fortunetelling.independent.elrevan.data.MingPanComponent;
import oms.mmc.lingji.plug.R;
import oms.mmc.numerology.Lunar;

public class ElrevanChartView extends MingPanView2 implements MingPanView2.MingGongListener {

    /**
     * Receives the gong number picked by a tap or by the first after-draw callback; -1 means the
     * center block.
     */
    public interface OnTouchGongListener {
        public void onTouchGong(int gong);
    }

    /**
     * Birth data for the center panel; while this is null, draw skips every gong and the center
     * panel.
     */
    public ContactWrapper person;

    /**
     * Drawn centered by drawShareLogo when set; nothing is drawn while it is null.
     */
    public Drawable shareLogoDrawable;
    /**
     * When non-null, drawn at the top-right corner of the center text area.
     */
    public Drawable shareLogoDrawableSmall;
    public Drawable waterMarkDrawable;

    public Drawable mingOtherLogoDrawable;

    /**
     * Fill paint for the focus highlight; initPadding and setBgFocusColor keep its color equal to
     * bgFocusColor.
     */
    public Paint paint = new Paint();

    /**
     * Cell size in pixels, a quarter of the padded view size, recomputed at the start of every
     * draw; touch handling divides by these values and does nothing while either is zero.
     */
    public int gongWidth;
    public int gongHeight;

    public int paddingLeft = 0;
    public int paddingRight = 0;
    public int paddingTop = 0;
    public int paddingBottom = 0;

    /**
     * Insets of the center text area inside the two-by-two center block; the four-argument
     * constructor loads the left, top and right ones from dimension resources.
     */
    public int paddingDetailLeft = 0;
    public int paddingDetailRight = 0;
    public int paddingDetailBottom = 0;
    public int centerDetailPaddingBottom = 0;

    /**
     * Keeps 30 only when initPadding never runs, as with the two-argument constructor.
     */
    public int paddingDetailTop = 30;

    /**
     * Gong number 0–11 of the highlighted cell, or -1 for no gong or the center block; -1
     * suppresses both the highlight and the connecting lines.
     */
    public int focusPosition = -1;
    /**
     * Grid column and row, each 0–3, of the last tap or callback point.
     */
    public int touchX;
    public int touchY;

    /**
     * When true, the center panel leaves out the name, age, gender and birth-date lines.
     */
    public boolean shareStatus = false;
    public OnTouchGongListener onTouchGongListener;
    /**
     * Pixels by which the focus rectangle is inset from each cell edge.
     */
    private final static int FOCUS_LINE_STROKE_WIDTH = 3;
    public final RectF focusRect = new RectF();
    /**
     * Y reached after the personal-info lines on the first center-panel draw; it is set once and
     * not reset in this class.
     */
    public int detailStartY = -1;

    public boolean drawXiaoxian = true;

    /**
     * Luck-cycle chart built by setMingPan; drawCenterDetails reads its age ranges.
     */
    public DaYunChart daYun;

    /**
     * Parallel to daYunCyclical: entry i is the ShiShen label of luck cycle i, measured against
     * the day stem.
     */
    public String[] daYunShiShen;

    public String[] daYunCyclical;

    /**
     * Age in the current calendar year, set by setMingPan.
     */
    public int age;

    /**
     * Pillars built from the chart's lunar date; they are the source of the left-column year,
     * month and day pillars.
     */
    public BaziPillars cyclicalInfo;

    /**
     * Leaves the paddings at their field defaults, registers no after-draw listener and sets no
     * chart or person.
     */
    public ElrevanChartView(Context context, View view) {
        super(context, view);
    }

    public ElrevanChartView(Context context, View view, MingPan mingPanObj, ContactWrapper person) {
        super(context, view);
        // Registers this view for drawSuccess, which runs its work once and then unregisters
        // itself.
        setAfterDrawMinggong(this);
        setPerson(person);
        setMingPan(mingPanObj);

        initPadding();

    }

    /**
     * Loads the center-panel insets from dimension resources and colors the highlight paint.
     * paddingDetailBottom is not set here; the bottom inset goes to centerDetailPaddingBottom,
     * which is what drawCenterPanel passes on.
     */
    public final void initPadding() {
        paddingDetailLeft = (int) resources.getDimension(R.dimen.elrevan_plug_mingpan_center_detail_padding_left);
        paddingDetailTop = (int) resources.getDimension(R.dimen.elrevan_plug_mingpan_center_detail_padding_top);
        paddingDetailRight = (int) resources.getDimension(R.dimen.elrevan_plug_mingpan_center_detail_padding_right);

        centerDetailPaddingBottom = (int) resources.getDimension(R.dimen.elrevan_plug_mingpan_center_detail_padding_bottom);

        paint.setAntiAlias(true);
        paint.setColor(bgFocusColor);
    }

    /**
     * Keeps the highlight paint in step with the inherited color and redraws so the change shows
     * at once.
     */
    @Override
    public void setBgFocusColor(int bgFocusColor) {
        super.setBgFocusColor(bgFocusColor);
        paint.setColor(bgFocusColor);
        invalidate();
    }

    /**
     * One-shot hook. Integer division of the pixel point by the given width and height picks the
     * grid cell; for example, x=250 with width 100 gives column 2, clamped to 0–3. Focus is then
     * set as for a tap, and the listener is cleared so later draws do not move the focus again. A
     * zero width or height leaves the listener registered, so the hook can fire on a later draw.
     */
    @Override
    public void drawSuccess(int width, int height, int x, int y) {
        if (width != 0 && height != 0) {
            Point point = getTouchPoint(x / width, y / height);
            touchX = point.x;
            touchY = point.y;
            focusPosition = getDiZhiLocation(touchX, touchY);
            setGongRect(touchX, touchY, focusRect);
            onTouchGong(focusPosition);
            invalidate();
            setAfterDrawMinggong(null);
        }
    }

    /**
     * Returns -1 for every position; getWidth below does the same.
     */
    @Override
    public int getHeight(int position) {
        return -1;
    }

    @Override
    public int getWidth(int position) {
        return -1;
    }

    /**
     * 取得宫的坐标
     */
    public Point getGongPoint(final int position) {
        // Gongs run clockwise around the border from the top-left: 5, 6, 7, 8 across the top, 9
        // and 10 down the right, 11, 0, 1, 2 from right to left along the bottom, and 3, 4 up the
        // left. -1 maps to cell (1,1), the top-left of the center block. Any other value returns
        // null, so callers that use the point directly need a position from -1 to 11.
        Point point = new Point();
        switch (position) {
            case 5:
                point.x = 0;
                point.y = 0;
                break;
            case 6:
                point.x = 1;
                point.y = 0;
                break;
            case 7:
                point.x = 2;
                point.y = 0;
                break;
            case 8:
                point.x = 3;
                point.y = 0;
                break;
            case 4:
                point.x = 0;
                point.y = 1;
                break;
            case 9:
                point.x = 3;
                point.y = 1;
                break;
            case 3:
                point.x = 0;
                point.y = 2;
                break;
            case 10:
                point.x = 3;
                point.y = 2;
                break;
            case 2:
                point.x = 0;
                point.y = 3;
                break;
            case 1:
                point.x = 1;
                point.y = 3;
                break;
            case 0:
                point.x = 2;
                point.y = 3;
                break;
            case 11:
                point.x = 3;
                point.y = 3;
                break;
            case -1:
                point.x = 1;
                point.y = 1;
                break;
            default:
                return null;
        }
        return point;
    }

    /**
     * 把坐标限制在0-3的范围内
     */
    public Point getTouchPoint(int x, int y) {
        // Clamping maps taps on padding or past the last cell to an edge cell; for example, (-1,
        // 5) becomes (0, 3), which is gong 2.
        Point point = new Point();
        point.x = Math.min(Math.max(x, 0), 3);
        point.y = Math.min(Math.max(y, 0), 3);
        return point;
    }

    /**
     * 根据宫位的坐标位置取得宫的地支位置
     */
    public int getDiZhiLocation(int x, int y) {

        // Inverse of getGongPoint for the twelve border cells; the four center cells, like any
        // other input, return -1.
        if (x == 0 && y == 0) {
            return 5;
        } else if (x == 1 && y == 0) {
            return 6;
        } else if (x == 2 && y == 0) {
            return 7;
        } else if (x == 3 && y == 0) {
            return 8;
        } else if (x == 0 && y == 1) {
            return 4;
        } else if (x == 3 && y == 1) {
            return 9;
        } else if (x == 0 && y == 2) {
            return 3;
        } else if (x == 3 && y == 2) {
            return 10;
        } else if (x == 0 && y == 3) {
            return 2;
        } else if (x == 1 && y == 3) {
            return 1;
        } else if (x == 2 && y == 3) {
            return 0;
        } else if (x == 3 && y == 3) {
            return 11;
        } else {
            return -1;
        }

    }

    /** 把宫的格子坐标换算为连线端点的像素坐标 **/
    public final void toPixelPoint(int position, Point point) {
        // Expects grid coordinates from getGongPoint and moves them to where a connecting line
        // meets the cell, on the side facing the center block. Corners 5, 8, 2 and 11 become the
        // four corners of the center block; for example, 5 at (0,0) becomes (gongWidth,
        // gongHeight). Top cells use the middle of their bottom edge, bottom cells the middle of
        // their top edge, left cells the middle of their right edge, and right cells the middle of
        // their left edge. Other positions leave the point unchanged.
        switch (position) {
            case 5:
                point.x = gongWidth;
                point.y = gongHeight;
                break;
            case 6:
            case 7:
                point.x = point.x * gongWidth + gongWidth / 2;
                point.y = (point.y + 1) * gongHeight;
                break;
            case 8:
                point.x = point.x * gongWidth;
                point.y = gongHeight;
                break;
            case 3:
            case 4:
                point.x = (point.x + 1) * gongWidth;
                point.y = point.y * gongHeight + gongHeight / 2;
                break;
            case 9:
            case 10:
                point.x = point.x * gongWidth;
                point.y = point.y * gongHeight + gongHeight / 2;
                break;
            case 2:
                point.x = gongWidth;
                point.y = point.y * gongHeight;
                break;
            case 1:
            case 0:
                point.x = point.x * gongWidth + gongWidth / 2;
                point.y = point.y * gongHeight;
                break;
            case 11:
                point.x = point.x * gongWidth;
                point.y = point.y * gongHeight;
                break;
            default:
                break;
        }
    }

    /** 设置触屏后的范围 **/
    public final void setGongRect(int x, int y, RectF rect) {
        // The center case spans the whole two-by-two block, so tapping any center cell highlights
        // all of it; both shapes are inset by the stroke width on every side.
        if (isCenterPlace(x, y)) {
            rect.set(gongWidth + FOCUS_LINE_STROKE_WIDTH, gongHeight
                    + FOCUS_LINE_STROKE_WIDTH, gongWidth * 3
                    - FOCUS_LINE_STROKE_WIDTH, gongHeight * 3
                    - FOCUS_LINE_STROKE_WIDTH);

        } else {
            rect.set(x * gongWidth + FOCUS_LINE_STROKE_WIDTH, y * gongHeight
                    + FOCUS_LINE_STROKE_WIDTH, x * gongWidth + gongWidth
                    - FOCUS_LINE_STROKE_WIDTH, y * gongHeight + gongHeight
                    - FOCUS_LINE_STROKE_WIDTH);
        }
    }

    /**
     * True for the four cells whose column and row are each 1 or 2.
     */
    public static boolean isCenterPlace(int x, int y) {
        return x <= 2 && x >= 1 && y >= 1 && y <= 2;
    }

    /**
     * 把位置换算为0-11的宫位编号
     */
    public static int getGongPosition(int position) {
        // Adding twelve times the absolute value makes a negative input non-negative before the
        // modulo. For example, -4 gives 44 % 12 = 8, -6 gives 66 % 12 = 6, and 14 gives 182 % 12 =
        // 2.
        return (position + 12 * Math.abs(position)) % 12;
    }

    @Override
    public void onTouchDown(MotionEvent event) {
        super.onTouchDown(event);
    }

    @Override
    public void onTouchUp(MotionEvent event) {
        // Local copies of the cell size; the zero check keeps the divisions below from running
        // before the first draw has set them.
        int gongWidth = this.gongWidth;
        int gongHeight = this.gongHeight;
        if (gongWidth != 0 && gongHeight != 0) {
            // Pixel to cell by truncating division, e.g. x=250 with gongWidth 100 is column 2; the
            // result is then clamped to the grid.
            Point point = getTouchPoint((int) (event.getX() / gongWidth), (int) (event.getY() / gongHeight));
            touchX = point.x;
            touchY = point.y;
            focusPosition = getDiZhiLocation(touchX, touchY);
            setGongRect(touchX, touchY, focusRect);
            onTouchGong(focusPosition);
            invalidate();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();

        // Every helper below works in cell units, so the cell size is set first. The padding is
        // subtracted once and the rest split into four, which drops up to three leftover pixels.
        gongHeight = (h - paddingTop - paddingBottom) / 4;
        gongWidth = (w - paddingLeft - paddingRight) / 4;
        // Frames and highlight are drawn first so that the gong text drawn later sits on top of
        // them.
        onDrawLine(canvas, w, h);

        drawFocusHighlight(canvas, w, h);

        // Without both a person and a chart, only the empty grid and the highlight appear.
        if ((person != null) && (mingPan != null)) {
            for (int i = 0; i < 12; i++) {
                drawGong(canvas, i);
            }
            drawCenterPanel(canvas, w, h);
        }

    }

    /**
     * Strokes a rectangle at (x, y) of the given size with radius-5 corners in the border color; a
     * fresh Paint on each call leaves the shared highlight paint untouched.
     */
    public void drawRoundedFrame(Canvas canvas, int x, int y, int width,
                                 int height) {

        RectF rect = new RectF();
        rect.set(x, y, width + x, height + y);
        Paint paint = new Paint();
        paint.setColor(cMingpanBoarderColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        canvas.drawRoundRect(rect, 5, 5, paint);

    }

    public void onDrawLine(Canvas canvas, int w, int h) {
        // The center block gets one frame two cells wide and two cells tall.
        drawRoundedFrame(canvas, gongWidth, gongHeight, 2 * gongWidth, 2 * gongHeight);

        // Walks the 16 cells row by row; indexes 5, 6, 9 and 10 are the center cells (row 1 or 2,
        // column 1 or 2), which are already framed above and so skipped.
        for (int i = 0; i < 16; i++) {
            if (i == 5 || i == 6 || i == 9 || i == 10) {

            } else {
                int row = i / 4;
                int offsetY = gongHeight * row;

                int col = i % 4;
                int offsetX = gongWidth * col;

                drawRoundedFrame(canvas, offsetX, offsetY, gongWidth,
                        gongHeight);
            }
        }
    }

    /**
     * Forwards to the listener only when one is set.
     */
    public void onTouchGong(int position) {
        if (onTouchGongListener != null) {
            onTouchGongListener.onTouchGong(position);
        }
    }

    public int getFocusPosition() {
        return focusPosition;
    }

    /**
     * Moves the highlight from code rather than by tap; the position must be -1..11, because
     * getGongPoint returns null otherwise. touchX and touchY keep their old values.
     */
    public void showFocusPosition(int position) {
        Point gongPoint = getGongPoint(position);
        setGongRect(gongPoint.x, gongPoint.y, focusRect);
        focusPosition = position;
        invalidate();
    }

    public boolean getShareStatus() {
        return shareStatus;
    }

    public void setShareStatus(boolean shareStatus) {
        this.shareStatus = shareStatus;
    }

    public void setShareLogoDrawable(Drawable drawable) {
        shareLogoDrawable = drawable;
    }

    public void setShareLogoDrawableSmall(Drawable drawable) {
        shareLogoDrawableSmall = drawable;
    }

    public void setWaterMarDrawable(Drawable drawable) {
        waterMarkDrawable = drawable;
    }

    public void setMingOtherLogoDrawable(Drawable drawable) {
        mingOtherLogoDrawable = drawable;
    }

    public void setPaddingDetailBottom(int paddingDetailBottom) {
        this.paddingDetailBottom = paddingDetailBottom;
    }

    public void setPaddingDetailLeft(int paddingDetailLeft) {
        this.paddingDetailLeft = paddingDetailLeft;
    }

    public void setPaddingDetailRight(int paddingDetailRight) {
        this.paddingDetailRight = paddingDetailRight;
    }

    public void setPaddingDetailTop(int paddingDetailTop) {
        this.paddingDetailTop = paddingDetailTop;
    }

    /**
     * 设置命盘，并计算年龄、大运干支和十神
     */
    @Override
    public void setMingPan(MingPanComponent mingPanObj) {
        // The superclass is updated even for null; after a null the derived fields below keep the
        // values from the previous chart.
        super.setMingPan(mingPanObj);
        if (mingPanObj == null) {
            return;
        }
        // The current date gives the year the age is measured at.
        Calendar calendar = Calendar.getInstance();

        Lunar lunar = mingPanObj.getLunar();
        cyclicalInfo = new BaziPillars(lunar);
        // Age is derived from the current calendar year against the chart's lunar birth year.
        int currentYear = calendar.get(Calendar.YEAR);
        age = MingGongFactory.getAge(currentYear, mingPanObj.getLunarYear());

        // Luck cycles are derived from the lunar birth date and the gender.
        daYun = new DaYunChart(mingPanObj.getLunar(), mingPanObj.getGender());

        // The cyclical day index modulo 10 is its heavenly-stem index; each cycle's own stem index
        // is compared against it to pick a ShiShen label.
        int dayCTG = mingPanObj.getLunar().getCyclicalDay() % 10;

        int[] daYunCyclicalYears = daYun.getDaYunCyclicaYears();

        // Both label arrays take the length of the cycle-year array, so index i refers to the same
        // cycle in each.
        daYunShiShen = new String[daYunCyclicalYears.length];
        daYunCyclical = new String[daYunCyclicalYears.length];
        for (int i = 0; i < daYunShiShen.length; i++) {
            daYunShiShen[i] = ShiShenTable
                    .getShiShen(resources, dayCTG, daYunCyclicalYears[i] % 10);
            daYunCyclical[i] = Lunar.getCyclicalString(context, daYunCyclicalYears[i]);
        }
    }

    public void setPerson(ContactWrapper person) {
        this.person = person;
    }

    /**
     * 逐个画每宫的基本信息（星宿、宫位名称、四化等等）
     */
    public void drawGong(Canvas canvas, int position) {
        // 宫位的位置
        Point basePoint = getGongPoint(position);

        int offsetX;
        int offsetY;
        // Positions without a grid cell fall back to the top-left corner of the center block.
        if (basePoint == null) {
            offsetX = gongWidth;
            offsetY = gongHeight;
        } else {
            offsetX = gongWidth * basePoint.x;
            offsetY = gongHeight * basePoint.y;
        }

        // padding
        int paddingBottom = (int) resources.getDimension(R.dimen.elrevan_plug_mingpan_gong_padding_bottom);
        int paddingTop = (int) resources.getDimension(R.dimen.elrevan_plug_mingpan_gong_padding_top);
        int paddingLeft = (int) resources.getDimension(R.dimen.elrevan_plug_mingpan_gong_padding_left);
        int paddingRight = (int) resources.getDimension(R.dimen.elrevan_plug_mingpan_gong_padding_right);

        // Gong data is looked up with the position 0–11 passed in from draw.
        GongData data = mingPan.getGongData(position);

        // 第一层：紫微星群显示区
        drawStars(canvas, offsetX, offsetY, gongWidth, gongHeight, paddingLeft,
                paddingTop, paddingRight, 0, data.getStars());

        // The Xiaoxian layer can be turned off with setDrawXiaoxian; the star and gong-info layers
        // are always drawn.
        if (isDrawXiaoxian()) {
            // 第二层：小限显示区
            drawXiaoXianText(canvas, offsetX, offsetY, gongWidth, gongHeight, 0,
                    0, 0, 0, position, data);

        }

        // 第三层：宫信息显示区
        drawGongInfo(canvas, offsetX, offsetY, paddingLeft, 0, paddingRight,
                paddingBottom, gongWidth, gongHeight, position, data);

    }

    /**
     * The focus rectangle is rebuilt from focusPosition on every draw, so it follows changes in
     * cell size.
     */
    public void drawFocusHighlight(Canvas canvas, int w, int h) {

        if (focusPosition != -1) {
            Point gongPoint = getGongPoint(focusPosition);
            setGongRect(gongPoint.x, gongPoint.y, focusRect);
            canvas.drawRoundRect(focusRect, 5, 5, paint);
        }

        // The center image fills the center block inset by one pixel on each side, clear of the
        // frame line.
        if (centerDrawable != null) {
            Point centerPoint = getGongPoint(-1);
            // Here right holds the block's left x and left holds its top y, both taken from grid
            // cell (1,1).
            int right = centerPoint.x * gongWidth;
            int left = centerPoint.y * gongHeight;
            Rect rect = new Rect(right + 1, left + 1,
                    right + gongWidth * 2 - 1, left + gongHeight * 2 - 1);
            centerDrawable.setBounds(rect);
            centerDrawable.draw(canvas);
        }

    }

    /** 在给定区域的正中画其他命盘标志 **/
    public void drawMingOtherLogo(Canvas canvas, int w, int h) {
        // Centers the logo at its intrinsic size in a w by h area; for example, w=400 with a width
        // of 100 gives x=150. A logo larger than the area gets a negative offset and extends
        // equally past both sides.
        Drawable logoDrawable = mingOtherLogoDrawable;
        if (logoDrawable != null) {
            int width = logoDrawable.getIntrinsicWidth();
            int height = mingOtherLogoDrawable.getIntrinsicHeight();
            int x = (w - width) / 2;
            int y = (h - height) / 2;
            mingOtherLogoDrawable.setBounds(x, y, width + x, height + y);
            mingOtherLogoDrawable.draw(canvas);
        }
    }

    /** 在给定区域的正中画分享标志 **/
    public void drawShareLogo(Canvas canvas, int w, int h) {
        // Same centering as drawMingOtherLogo, applied to the share logo.
        Drawable logoDrawable = shareLogoDrawable;
        if (logoDrawable != null) {
            int width = logoDrawable.getIntrinsicWidth();
            int height = shareLogoDrawable.getIntrinsicHeight();
            int x = (w - width) / 2;
            int y = (h - height) / 2;
            shareLogoDrawable.setBounds(x, y, width + x, height + y);
            shareLogoDrawable.draw(canvas);
        }
    }

    /**
     * Returns the pixel endpoints for the gong and for the gongs four steps back, four steps
     * forward and six steps back (the cell opposite on the ring). For gong 0 these are 8, 4 and 6,
     * giving (2.5, 3), (3, 1), (1, 1.5) and (1.5, 1) in cell units. The position must be 0–11; -1
     * yields a null point.
     */
    public final Point[] getGongPoints(int position) {
        final int gong1 = getGongPosition(position - 4);
        final int gong2 = getGongPosition(position + 4);
        final int gong3 = getGongPosition(position - 6);
        Point[] points = new Point[]{getGongPoint(position), getGongPoint(gong1), getGongPoint(gong2), getGongPoint(gong3)};
        toPixelPoint(position, points[0]);
        toPixelPoint(gong1, points[1]);
        toPixelPoint(gong2, points[2]);
        toPixelPoint(gong3, points[3]);
        return points;
    }

    public void drawOppositeLines(Canvas canvas, int gongWhere) {
        Point[] points = this.getGongPoints(gongWhere);

        // A separate paint with alpha 48 of 255, so the text under the lines stays readable.
        Paint paint = new Paint();
        paint.setColor(oppositeLineColor);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(3);
        paint.setAlpha(48);

        // Three lines fan out from the focused gong; the fourth joins the two gongs four steps
        // away, closing a triangle.
        canvas.drawLine(points[0].x, points[0].y, points[1].x, points[1].y,
                paint);
        canvas.drawLine(points[0].x, points[0].y, points[2].x, points[2].y,
                paint);
        canvas.drawLine(points[0].x, points[0].y, points[3].x, points[3].y,
                paint);

        canvas.drawLine(points[1].x, points[1].y, points[2].x, points[2].y,
                paint);

    }

    public boolean isDrawXiaoxian() {
        return drawXiaoxian;
    }

    public void setDrawXiaoxian(boolean drawXiaoxian) {
        this.drawXiaoxian = drawXiaoxian;
    }

    public void setOnTouchGongListener(OnTouchGongListener listener) {
        onTouchGongListener = listener;
    }

    // 中间显示区域===========================
    public void drawCenterPanel(Canvas canvas, int w, int h) {

        // Repeats the cell-size calculation from draw, so this method gives the same layout when
        // called directly.
        gongHeight = (h - paddingTop - paddingBottom) / 4;
        gongWidth = (w - paddingLeft - paddingRight) / 4;
        // 画中心的宫位信息
        drawCenterDetails(canvas, paddingDetailLeft *2, paddingDetailTop, paddingDetailRight, centerDetailPaddingBottom);

        // 本宫与三方四正宫位的连线
        int f = this.focusPosition;
        // Lines are drawn only when a gong is focused; -1 draws none, which also keeps
        // getGongPoints away from a position it cannot handle.
        if (f != -1) {
            drawOppositeLines(canvas, f);
        }

    }

    /**
     * 画中心的宫位信息
     */
    public void drawCenterDetails(Canvas canvas, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        Resources r = context.getResources();

        int STOCK_BLUE = this.stockBlueColor;
        int COLOR_TEXT_ACTIVE = this.textActiveColor;
        int COLOR_TEXT_UNACTIVE = this.textUnactiveColor;

        // 宫位的信息
        Point centerPoint = getGongPoint(-1);
        // The text area is the center block, starting at cell (1,1) and two cells wide and tall,
        // shrunk by the given insets.
        int left = centerPoint.x * gongWidth + paddingLeft;
        int top = centerPoint.y * gongHeight + paddingTop;
        int right = centerPoint.x * gongWidth + gongWidth * 2 - paddingRight;
        int bottom = centerPoint.y * gongHeight + gongHeight * 2 - paddingBottom;

        int lineMargin = (int) resources.getDimension(R.dimen.elrevan_plug_mingpan_center_detail_font_margin);

        int fontSize = (int) r.getDimension(R.dimen.elrevan_plug_mingpan_detail_fontsize);

        Drawable markDrawable = shareLogoDrawableSmall;
        int lx = left;
        // ly is the first text baseline: one font size below the area top, plus detailTextOffset.
        int ly = top + fontSize + detailTextOffset;

        if (markDrawable != null) {
            int h = markDrawable.getIntrinsicHeight();
            int w = markDrawable.getIntrinsicWidth();
            // The lx terms cancel out, so the mark's right edge lines up with right.
            int x = right - lx - w + lx;
            markDrawable.setBounds(x, top, x + w, top + h);
            markDrawable.draw(canvas);
        }

        // 信息内容
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);
        paint.setTextSize(fontSize);

        // The person's own lunar date drives the right-column pillars and the animal sign; the
        // hour pillar in both columns is also computed from it.
        Lunar lunar = BirthdayUtils.getLunar(person);

        String bj_nian = Lunar.getCyclicalString(context, cyclicalInfo.getCyclicalYear());// 八字的年干支
        String bj_yue = Lunar.getCyclicalString(context, cyclicalInfo.getCyclicalMonth());
        String bj_ri = Lunar.getCyclicalString(context, cyclicalInfo.getCyclicalDay());
        String bj_shi = Lunar.getCyclicalString(context, Lunar.getCyclicalTime(lunar, BirthdayUtils.getLunarTime(person)));//八字时辰干支

        String fj_nian = Lunar.getCyclicalString(context, lunar.getCyclicalYear());
        String fj_yue = Lunar.getCyclicalString(context, lunar.getCyclicalMonth());
        String fj_ri = Lunar.getCyclicalString(context, lunar.getCyclicalDay());
        String fj_shi = Lunar.getCyclicalString(context, Lunar.getCyclicalTime(lunar, BirthdayUtils.getLunarTime(person)));//阴历时辰干支

        // A gender value of 1 selects the male label; any other value selects the female one.
        String genderStr = r.getString(person.getGender() == 1 ? R.string.elrevan_plug_gender_male : R.string.elrevan_plug_gender_female);

        String yingyan = mingPan.getYingyan() + genderStr;

        String name = r.getString(R.string.elrevan_plug_mingpan_detail_name);
        String nameContent = person.getName();

        String ageTitle = r.getString(R.string.elrevan_plug_mingpan_detail_age);

        String lcontent = r.getString(R.string.elrevan_plug_mingpan_detail_animal, Lunar
                .getAnimal(context, lunar.getAnimal()));
        String solarContent = BirthdayUtils.getBirthdaySolarString(context, person);

        //生辰字符串
        String baziString = BirthdayUtils.getBirthdayLunarString(context, person);

        String lunarTitle = r.getString(R.string.elrevan_plug_mingpan_detail_bulunjieqi);
        String bazi = r.getString(R.string.elrevan_plug_mingpan_detail_jieqisizhu);// 节气四柱

        String sizhu0 = r.getString(R.string.elrevan_plug_mingpan_detail_bazi0);
        // Each pillar string is split by character: first characters form the upper row and second
        // characters the lower row, for year, month, day and hour. Every pillar string therefore
        // needs at least two characters.
        String sizhu1 = r.getString(R.string.elrevan_plug_mingpan_detail_bazi1,
                String.valueOf(bj_nian.charAt(0)),
                String.valueOf(bj_yue.charAt(0)),
                String.valueOf(bj_ri.charAt(0)),
                String.valueOf(bj_shi.charAt(0)));// 上行
        String _sizhu1 = r.getString(R.string.elrevan_plug_mingpan_detail_bazi1,
                String.valueOf(bj_nian.charAt(1)),
                String.valueOf(bj_yue.charAt(1)),
                String.valueOf(bj_ri.charAt(1)),
                String.valueOf(bj_shi.charAt(1)));// 下行
        // The same two rows are built here from the person's lunar date, for the right column.
        String ssizhu1 = r.getString(R.string.elrevan_plug_mingpan_detail_bazi1,
                String.valueOf(fj_nian.charAt(0)),
                String.valueOf(fj_yue.charAt(0)),
                String.valueOf(fj_ri.charAt(0)),
                String.valueOf(fj_shi.charAt(0)));// 上行
        String s_sizhu1 = r.getString(R.string.elrevan_plug_mingpan_detail_bazi1,
                String.valueOf(fj_nian.charAt(1)),
                String.valueOf(fj_yue.charAt(1)),
                String.valueOf(fj_ri.charAt(1)),
                String.valueOf(fj_shi.charAt(1)));// 下行

        String panleiStr = r.getString(R.string.elrevan_plug_mingpan_detail_panlei_tag);
        String panleiContent = r.getString(R.string.elrevan_plug_mingpan_detail_panlei);

        String wxjuStr = r.getString(R.string.elrevan_plug_mingpan_detail_mingju_tag);
        String wxjuContent = mingPan.getWuxing();

        String[] dizhiStrArr = r.getStringArray(R.array.oms_mmc_di_zhi);
        String mgdzStr = r.getString(R.string.elrevan_plug_mingpan_detail_minggong_in, dizhiStrArr[mingPan.getIndexMingGong()]);

        String sgdzStr = r.getString(R.string.elrevan_plug_mingpan_detail_shenggong_in, dizhiStrArr[mingPan.getIndexShengGong()]);

        String mingzhuStr = r.getString(R.string.elrevan_plug_mingpan_detail_mingzhu_tag);
        String mingzhuContent = mingPan.getMingZhu();
        String shengzhuStr = r.getString(R.string.elrevan_plug_mingpan_detail_shengzhu_tag);
        String shengzhuContent = mingPan.getShengZhu();

        String zndjStr = r.getString(R.string.elrevan_plug_mingpan_detail_ziniandoujun);
        String zndjContent = dizhiStrArr[mingPan.getZiNianDouJun()];

        // Subtracting paddingTop cancels the inset added to top earlier, so the first baseline
        // lies fontSize plus detailTextOffset below the block's top edge.
        top = ly - paddingTop;
        if (!shareStatus) {
            // 非分享状态时才画用户个人信息
            drawColorText(canvas, name, -1, paint, left, top);
            drawColorText(canvas, nameContent, COLOR_TEXT_ACTIVE,
                    paint, (int) (paint.measureText(name) + left), top);
            top += fontSize + lineMargin;

            lx = left;

            drawColorText(canvas, ageTitle, -1, paint, lx, top);
            lx = (int) (lx + paint.measureText(ageTitle));
            drawColorText(canvas, String.valueOf(age), Color.RED, paint, lx, top);

            // Yingyan starts after a gap equal to the age-title width plus lineMargin, counted
            // from the point where the age number starts.
            drawColorText(canvas, yingyan, 0xff784fc4, paint, lx + (int) paint.measureText(ageTitle) + lineMargin, top);
            top += fontSize + lineMargin;

            // 放不下时拆成两行，第二行与年龄内容对齐
            float ageTitleWidth = paint.measureText(ageTitle);

            lx = left;

            // The date is wrapped when it would pass right. strc estimates how many trailing
            // characters to move, treating each as fontSize wide and adding one: an overflow of 50
            // with fontSize 20 gives (50+20)/20 = 3. The tail goes on the next line, indented by
            // the age-title width. If strc exceeds the string length, substring throws.
            if (paint.measureText(solarContent) + left > right) {
                String sc1 = solarContent;
                int strc = (int) ((paint.measureText(sc1) + left - right + fontSize) / fontSize);
                String solarContent1 = sc1.substring(0, sc1.length() - strc);
                solarContent = sc1.substring(
                        sc1.length() - strc, sc1.length());
                drawColorText(canvas, solarContent1, -1, paint, left, top);
                top += fontSize;
                lx = (int) (left + ageTitleWidth);
            }
            drawColorText(canvas, solarContent, -1, paint, lx, top);

            top += fontSize + lineMargin;

            lx = left;

            // The same two-line split as for the solar date, applied to the lunar birth string.
            if (paint.measureText(baziString) + left > right) {
                String sc1 = baziString;
                int strc = (int) ((paint.measureText(sc1) + left - right + fontSize) / fontSize);
                String baziString1 = sc1.substring(0, sc1.length() - strc);
                baziString = sc1.substring(
                        sc1.length() - strc, sc1.length());
                drawColorText(canvas, baziString1, -1, paint, left, top);
                top += fontSize;
                lx = (int) (left + ageTitleWidth);
            }
            drawColorText(canvas, baziString, -1, paint, lx, top);
        }
        // Only the first draw records this; later draws, including those in share mode, leave it
        // as it was.
        if (detailStartY == -1) {
            detailStartY = top;
        }

        top += fontSize + lineMargin;
        top += sectionSpacing;
        // 画节气四柱标题的底框
        int lineWidth = (right - left) / 2;
        Paint gp = new Paint(paint);
        gp.setColor(0x22d2b4e6);
        gp.setStyle(Paint.Style.FILL);
        Paint pi = new Paint(paint);
        pi.setColor(0x22d2b4e6);
        pi.setStyle(Paint.Style.STROKE);

        int textWidth = (int) paint.measureText(sizhu0);
        // A tinted, outlined box sits behind the left heading, centered on the width of sizhu0 and
        // padded 5 pixels. Its height comes from the measured width of lunarTitle. The box is then
        // moved lineWidth to the right for the second heading.
        Rect rect = new Rect(left + (lineWidth - textWidth) / 2 - 5, top - 5, left + (lineWidth - textWidth) / 2 + textWidth + 5, top + (int) paint.measureText(lunarTitle) + 5);
        canvas.drawRect(rect, gp);
        canvas.drawRect(rect, pi);
        rect.left += lineWidth;
        rect.right = rect.left + textWidth + 10;
        canvas.drawRect(rect, gp);
        canvas.drawRect(rect, pi);

        // Headings are centered on their own width and the pillar rows on the width of sizhu0;
        // each right-column item sits lineWidth further right.
        int startX = left + (lineWidth - (int) paint.measureText(lunarTitle)) / 2;
        drawColorText(canvas, lunarTitle, STOCK_BLUE, paint, startX, top);
        drawColorText(canvas, bazi, COLOR_TEXT_ACTIVE, paint, startX + lineWidth, top);
        top += fontSize;

        startX = left + (lineWidth - (int) paint.measureText(sizhu0)) / 2;
        drawColorText(canvas, sizhu0, -1, paint, startX, top);
        drawColorText(canvas, sizhu0, -1, paint, startX + lineWidth, top);

        top += fontSize;
        lx = left + (lineWidth - (int) paint.measureText(sizhu0)) / 2;
        // Upper row: the left column comes from cyclicalInfo, the right column from the person's
        // lunar date.
        drawColorText(canvas, sizhu1, COLOR_TEXT_UNACTIVE, paint, lx, top);
        drawColorText(canvas, ssizhu1, COLOR_TEXT_UNACTIVE, paint, lx + lineWidth, top);
        top += fontSize;
        lx = left + (lineWidth - (int) paint.measureText(sizhu0)) / 2;
        drawColorText(canvas, _sizhu1, COLOR_TEXT_UNACTIVE, paint, lx, top);
        drawColorText(canvas, s_sizhu1, COLOR_TEXT_UNACTIVE, paint, lx + lineWidth, top);

        top += fontSize + lineMargin;

        top += sectionSpacing;
        lx = left;
        drawColorText(canvas, panleiStr, -1, paint, lx, top);
        drawColorText(canvas, panleiContent, 0xff7e58c4, paint,
                (int) (lx + paint.measureText(panleiStr)), top);

        // From here on, drawing stops as soon as one more line would pass bottom; the luck-cycle
        // rows are then skipped as well.
        if ((top + fontSize + lineMargin) > bottom) {
            return;
        }
        top += fontSize + lineMargin;

        lx = left;
        drawColorText(canvas, wxjuStr, -1, paint, lx, top);
        drawColorText(canvas, wxjuContent, STOCK_BLUE, paint,
                (int) (lx + paint.measureText(wxjuStr)), top);

        if ((top + fontSize + lineMargin) > bottom) {
            return;
        }
        // The second field on the row starts at two thirds of right plus 1.5 font sizes, in
        // integer steps; for example, right 600 with fontSize 20 gives 400 + 30 = 430.
        lx = right / 3 * 2 + fontSize / 2 * 3;
        drawColorText(canvas, mingzhuStr, -1, paint, lx, top);
        lx = (int) (lx + paint.measureText(mingzhuStr));
        drawColorText(canvas, mingzhuContent, COLOR_TEXT_ACTIVE, paint, lx, top);

        if ((top + fontSize + lineMargin) > bottom) {
            return;
        }
        top += fontSize + lineMargin;

        lx = left;
        drawColorText(canvas, zndjStr, -1, paint, lx, top);
        drawColorText(canvas, zndjContent, COLOR_TEXT_ACTIVE, paint,
                (int) (lx + paint.measureText(zndjStr)), top);

        if ((top + fontSize + lineMargin) > bottom) {
            return;
        }

        lx = right / 3 * 2 + fontSize / 2 * 3;
        drawColorText(canvas, shengzhuStr, -1, paint, lx, top);
        lx = (int) (lx + paint.measureText(shengzhuStr));
        drawColorText(canvas, shengzhuContent, COLOR_TEXT_ACTIVE, paint, lx, top);


        // 大运
        int dayunFontSize = (int) r
                .getDimension(R.dimen.elrevan_plug_mingpan_dayun_fontsize);
        int dayunShiShenSize = (int) r
                .getDimension(R.dimen.elrevan_plug_mingpan_shishen_fontsize);
        int fengxiFontSize = (int) r.getDimension(R.dimen.elrevan_plug_mingpan_lookat_fenxi_fontsize);

        int divider = (int) r.getDimension(R.dimen.elrevan_plug_divider);

        // Index 0 of the age ranges and of both label arrays is read below, so the chart needs at
        // least one luck cycle.
        int[] ageRanges = daYun.getDaYunYears();

        Paint dayunTitlePaint = new Paint(paint);
        dayunTitlePaint.setColor(dayunTextColor);
        dayunTitlePaint.setTextSize(dayunShiShenSize);
        int sectionWidth = (int) dayunTitlePaint.measureText(daYunShiShen[0]);
        int yearHeight = (int) dayunTitlePaint.measureText(String.valueOf(ageRanges[0]));
        int cyclicalWidth = (int) dayunTitlePaint.measureText(daYunCyclical[0]);

        // One and a half font sizes plus the section gap separate the luck-cycle title from the
        // lines above.
        top += fontSize / 2 * 3 + sectionSpacing;

        String titleText = r.getString(R.string.elrevan_plug_mingpan_detail_dayun);
        drawColorText(canvas, titleText, COLOR_TEXT_ACTIVE, paint, left, top);// 大运

        // The stem-branch row starts half a ShiShen font size in from left.
        int xstart = left + dayunShiShenSize / 2;
        top += fontSize + divider;
        lx = xstart;
        ly = top;


        // Column pitch for eight cycles: (width - 8·size)/8 + size, which equals width/8 rounded
        // down whenever the width is at least eight font sizes; for example, width 400 with size
        // 24 gives 26 + 24 = 50.
        int daYunWidth = ((right - left) - dayunFontSize * 8) / 8 + dayunFontSize;

        // The same pitch rule with twice the ShiShen size, which again gives width/8 when the
        // width is at least sixteen sizes.
        int daYunShihsenWidth = ((right - left) - dayunShiShenSize * 2 * 8) / 8 + dayunShiShenSize * 2;

        dayunTitlePaint.setTextSize(dayunFontSize);
        // Columns are spaced at equal steps from xstart; with more than eight cycles they run past
        // right.
        for (int i = 0; i < daYunCyclical.length; i++) {
            // 画第1轮：天干地支
            drawVerticalText(canvas, daYunCyclical[i], lx, ly, dayunTitlePaint);
            lx += daYunWidth;
        }

        // The vertical text is two characters tall, so the next row starts two font sizes plus the
        // divider lower.
        top += dayunFontSize * 2 + divider;


        lx = left;
        ly = top;

        dayunTitlePaint.setTextSize(dayunShiShenSize);
        // ShiShen labels start at left rather than xstart and use their own pitch, so each label
        // lines up only roughly under its stem-branch column.
        for (int i = 0; i < daYunShiShen.length; i++) {
            // 画第2轮：十神
            drawShiShen(canvas, dayunTitlePaint, lx, ly, daYunShiShen[i]);
            lx += daYunShihsenWidth;
        }
    }
}
