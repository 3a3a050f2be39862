/*
 * Image view that draws a user's label text over its image as vertical columns of characters.
 * onDraw draws the image first, then drawUserLabel builds the text with buildLabelText and hands
 * it to drawLabelText. The first block is placed from the right edge, and a chained next label is
 * placed from the left. The paint's typeface comes from an optional font-asset attribute, and its
 * size starts at 14sp and can be scaled. setUserLabel stores the label and invalidates, so the
 * next draw shows it.
 */
package oms.mmc.fu.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import almanac.DeviceUtils;

import oms.mmc.fu.module.bean.UserLabel;
import oms.mmc.lingji.plug.R;

public class FuView extends AppCompatImageView {
	public Paint paint;
	public UserLabel userLabel;

	public FuView(Context context) {
		this(context, null);
	}

	public FuView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint = new Paint();
		userLabel = null;
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OMSMMCFontText);
		String fonts = a.getString(R.styleable.OMSMMCFontText_MMCFont);
		// The font attribute is taken as an asset path, and a typeface is loaded from it only when
		// the attribute is set.
		if(!DeviceUtils.isEmpty(fonts)) {
			Typeface typeFace = Typeface.createFromAsset(context.getAssets(), fonts);
			paint.setTypeface(typeFace);
		}
		a.recycle();
		paint.setColor(Color.BLACK);
		// 14sp is converted to pixels with the display metrics, so the text follows the user's
		// font scale.
		float fontSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
		paint.setTextSize(fontSize);
	}

	private float getTextHeight() {
		Paint.FontMetrics fm = paint.getFontMetrics();
		// The line height is descent minus ascent, with ascent negative, rounded up to whole
		// pixels.
		return (float) Math.ceil(fm.descent - fm.ascent);
	}

	private float getTextWidth() {
		// The width of one CJK character serves as the column width for layout.
		return paint.measureText("字");
	}

	public void setFontSize(float scale) {
		// Scales the current size, so calls compound: two calls with 1.5 give 2.25 times the
		// starting size.
		paint.setTextSize(paint.getTextSize() * scale);
	}

	public final void drawUserLabel(Canvas canvas) {
		if (userLabel == null) {
			return;
		}
		float left = 23F;
		float textWidth = getTextWidth();
		String text = buildLabelText(userLabel);
		if (TextUtils.isEmpty(text)) {
			return;
		}
		// The first block starts 23 px in from the right edge. drawLabelText then moves left by
		// one character width before drawing.
		left = getWidth() - left;
		drawLabelText(canvas, text, left, 0);

		if (userLabel.next != null) {
			String text2 = buildLabelText(userLabel.next);
			// An empty second text stops here, after the first block has already been drawn.
			if (TextUtils.isEmpty(text2)) {
				return;
			}

			// num counts the set name, time and address fields of the next label.
			int num = TextUtils.isEmpty(userLabel.next.name) ? 0 : 1;
			num += TextUtils.isEmpty(userLabel.next.time) ? 0 : 1;
			num += TextUtils.isEmpty(userLabel.next.addr) ? 0 : 1;
			// Example: num 3 with a character width of 20 gives 3*20 + 2*7 + 23 = 97 as the
			// starting x.
			left = num * textWidth + (num - 1) * 7F + 23F;
			drawLabelText(canvas, text2, left, 0);
		}
	}

	/**
	 * Draws the text vertically, one character below the other, in columns from right to left.
	 */
	public final void drawLabelText(Canvas canvas, String text, float x, float y) {
		Paint.FontMetrics fm = paint.getFontMetrics();
		float top = fm.ascent;
		char[] cs = text.toCharArray();
		float width = 0;
		for (char c : cs) {
			String s = c + "";
			// The width is measured once, from the first character, and serves as the column width
			// for every character. x moves left by it so the column's right edge sits at the given
			// x.
			if (width == 0) {
				width = paint.measureText(s);
				x -= width;
			}

			// A newline starts a new column: y returns to the top, and x moves left by one column
			// width plus a 7 px gap.
			if ("\n".equals(s)) {
				y = 0;
				x -= 7F + width;
				continue;
			} else if (" ".equals(s) || y == 0) {
				y += 23F;
			} else {
				y += getTextHeight();
			}

			// When y passes the bottom limit (height minus one line minus 23 px), the text wraps
			// to a new column. That column starts one line below the top padding.
			if (y > getHeight() - getTextHeight() - 23F) {
				y = getPaddingTop() + getTextHeight();
				x -= width + 7F;
			}

			// y holds the top of the glyph. Subtracting the negative ascent turns it into the
			// baseline that drawText expects.
			canvas.drawText(s, x, y - top, paint);
		}
	}

	public void setUserLabel(UserLabel label) {
		userLabel = label;
		invalidate();
	}

	/**
	 * Each non-empty part becomes one line, and the lines are joined by newlines so that each is
	 * drawn as its own column. Example: labelName "A", name "B", labelTime "T" and time "C" give
	 * "A B\nT C".
	 */
	public final String buildLabelText(UserLabel label) {
		String text = "";
		String askFor = " ";
		if (!TextUtils.isEmpty(label.labelName)) {
			text += label.labelName + askFor + label.name;
		}

		String jiaName = "家人 ";
		if (!TextUtils.isEmpty(label.jiaRen)) {
			text += (TextUtils.isEmpty(text) ? "" : "\n") + jiaName + label.jiaRen;
		}

		String yjTime = " ";
		if (!TextUtils.isEmpty(label.time)) {
			text += (TextUtils.isEmpty(text) ? "" : "\n") + label.labelTime + yjTime + label.time;
		}

		String yjAddr = " ";
		if (!TextUtils.isEmpty(label.addr)) {
			text += (TextUtils.isEmpty(text) ? "" : "\n") + label.labelAddr + yjAddr + label.addr;
		}

		return text;
	}

	@Override
	public void onDraw(Canvas canvas) {
		// save and restore keep the canvas state unchanged around the label drawing. Any exception
		// is printed rather than thrown out of onDraw.
		try {
			super.onDraw(canvas);
			canvas.save();
			drawUserLabel(canvas);
			canvas.restore();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
