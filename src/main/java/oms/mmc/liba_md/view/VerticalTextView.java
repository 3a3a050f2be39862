/*
 * Lays the text out as a grid of single characters. columns() cuts the text at line breaks, then
 * into chunks that fit the available height. onMeasure sizes the view from the column count and
 * the longest column, and onDraw walks the same columns leftwards from the right edge, one glyph
 * per row. Both passes call columns() with their own height, so the measured size and the drawn
 * layout match only when the measured height equals the final one. Text and size setters ask for a
 * new layout and a redraw; colour setters only redraw.
 */
package oms.mmc.liba_md.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws its text in vertical columns, read from right to left; a line break or the bottom of the
 * view starts a new column. With setFirstHighLight(true) the first column is drawn in the highlight
 * colour.
 */
public class VerticalTextView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private boolean firstHighLight = false;
    private int textColor = Color.parseColor("#5E3A1A");
    private int highLightColor = Color.parseColor("#C8161D");
    private float lineSpace;

    public VerticalTextView(Context context) {
        this(context, null);
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Default 15sp text size and a 6dp gap between columns, both converted to pixels here with
        // the current display metrics.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        lineSpace = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
    }

    public void setText(String text) {
        // Null becomes an empty string, so columns() can split without a null check; an empty text
        // still gives one empty column, one column wide.
        this.text = text == null ? "" : text;
        // New text changes the column count and the column length, so it needs a new measure as
        // well as a redraw.
        requestLayout();
        invalidate();
    }

    public String getText() {
        return text;
    }

    public void setFirstHighLight(boolean firstHighLight) {
        this.firstHighLight = firstHighLight;
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setHighLightColor(int highLightColor) {
        this.highLightColor = highLightColor;
        invalidate();
    }

    public void setTextSize(float sp) {
        // A new text size changes both the row height and the column width, so layout is redone,
        // not only drawing.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    /**
     * Row pitch: ascent is negative, so descent minus ascent is the full glyph height; for example
     * -14 and 4 give 18 px per character.
     */
    private float charHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    private float columnWidth() {
        // Every column has the same width, one CJK ideograph plus lineSpace, whatever characters
        // are actually drawn in it.
        return paint.measureText("中") + lineSpace;
    }

    /** Splits the text into columns that fit into the given height. */
    private List<String> columns(int height) {
        List<String> result = new ArrayList<>();
        float ch = charHeight();
        // A height of 0 or less means no limit, so each line becomes a single column; otherwise at
        // least one character per column, e.g. 100 px / 18 px gives 5.
        int perColumn = height <= 0 ? Integer.MAX_VALUE : Math.max(1, (int) (height / ch));
        // The -1 limit keeps trailing empty strings, so "a\n" splits into "a" and "" and the
        // trailing break still adds a column.
        for (String part : text.split("\n", -1)) {
            if (part.isEmpty()) {
                // An empty line still takes a column, which shows a blank line as an empty gap
                // between columns.
                result.add("");
                continue;
            }
            // Cuts chunks of perColumn characters, and the last chunk holds the rest; 12
            // characters at 5 per column give 5, 5 and 2.
            for (int i = 0; i < part.length(); i += perColumn) {
                result.add(part.substring(i, Math.min(part.length(), i + perColumn)));
            }
        }
        return result;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // UNSPECIFIED gives 0, which columns() treats as no height limit; AT_MOST and EXACTLY both
        // use the spec size minus the vertical padding.
        int available = heightMode == MeasureSpec.UNSPECIFIED ? 0 : heightSize - getPaddingTop() - getPaddingBottom();
        List<String> cols = columns(available);
        int longest = 0;
        for (String c : cols) {
            longest = Math.max(longest, c.length());
        }
        // Height asked for is the longest column's length times the row height; 5 characters at 18
        // px ask for 90 px plus padding.
        int wantedHeight = (int) (longest * charHeight()) + getPaddingTop() + getPaddingBottom();
        // Width asked for is one column width per column; 3 columns at 15 + 6 px ask for 63 px
        // plus padding.
        int wantedWidth = (int) (cols.size() * columnWidth()) + getPaddingLeft() + getPaddingRight();
        // resolveSize keeps an EXACTLY size, caps the wanted size at an AT_MOST size, and uses the
        // wanted size as is when UNSPECIFIED.
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Columns are cut again for the real height, so if it differs from the measured height the
        // breaks can fall elsewhere.
        List<String> cols = columns(getHeight() - getPaddingTop() - getPaddingBottom());
        float ch = charHeight();
        float cw = columnWidth();
        // The first column sits against the right padding; each later one moves one column width
        // left, so columns beyond the left edge fall outside the view.
        float x = getWidth() - getPaddingRight() - cw;
        for (int c = 0; c < cols.size(); c++) {
            // Colour is chosen per column, so only column 0, the rightmost, gets the highlight,
            // and only while firstHighLight is true.
            paint.setColor(firstHighLight && c == 0 ? highLightColor : textColor);
            String col = cols.get(c);
            // drawText takes the baseline, so top padding minus ascent puts the top of the first
            // glyph on the padding line.
            float y = getPaddingTop() - paint.getFontMetrics().ascent;
            for (int i = 0; i < col.length(); i++) {
                canvas.drawText(String.valueOf(col.charAt(i)), x, y, paint);
                y += ch;
            }
            x -= cw;
        }
    }
}
