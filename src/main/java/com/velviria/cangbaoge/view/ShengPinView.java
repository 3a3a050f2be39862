/*
 * An ImageView that draws text over its image vertically, one character per row, with columns
 * running right to left. setUserShengPinMessage stores a ShengPin and invalidates. onDraw then
 * builds the text from the wish name and birthday string and lays it out starting from x = 123.
 * The typeface comes from the MMCFont attribute, the colour from a resource, and the size starts
 * at 14sp and is multiplied by setFontSize.
 */
package com.velviria.cangbaoge.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.model.bean.ShengPin;

import almanac.DeviceUtils;

public class ShengPinView extends ImageView {

	public Context context;
	public Paint paint = new Paint();
	public ShengPin shengPin;

	public ShengPinView(Context context) {
		this(context, null);
		this.context = context;
	}

	public ShengPinView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				R.styleable.OMSMMCFontText);
		// The attribute holds an asset path; when it is empty, the paint keeps its default
		// typeface.
		String path = typedArray.getString(R.styleable.OMSMMCFontText_MMCFont); // attrs
																				// 中
																				// 的font
		if (!DeviceUtils.isEmpty(path)) {
			Typeface tf = Typeface.createFromAsset(context.getAssets(), path);
			paint.setTypeface(tf);
		}
		typedArray.recycle();

		paint.setColor(this.context.getResources().getColor(
				R.color.cbg_top_layout_title));
		float fontSize = TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_SP, 14, getResources()
						.getDisplayMetrics());
		paint.setTextSize(fontSize);
	}

	private float getTextHeight() {
		Paint.FontMetrics fm = paint.getFontMetrics();
		// Full glyph height: ascent is negative, so descent - ascent is their total, rounded up.
		return (float) Math.ceil(fm.descent - fm.ascent);
	}

	private float getTextWidth() {
		return paint.measureText("字");
	}

	public final void drawContent(Canvas canvas) {
		if(shengPin == null) {
			return;
		}
		getTextWidth();
		// Right edge, in pixels, of the first column; the first character's width is subtracted
		// from it to get the column's x.
		float drawX = 123;
		float drawY = 0;
		
		String line = buildText(shengPin);
		if(!TextUtils.isEmpty(line)) {
			drawWrappedText(canvas, line, drawX, drawY);
		}
		
	}

	// 竖排逐字绘制，从右向左换列
	public final void drawWrappedText(Canvas canvas, String text, float drawX, float drawY) {
		Paint.FontMetrics fm = paint.getFontMetrics();
		float lineHeight = getTextHeight();
		float paddingRight = 7;
		float paddingTop = 23;
		float charWidth = 0;
		char[] chars = text.toCharArray();
		for (char c : chars) {
			String ch = String.valueOf(c);
			// The width is measured once, from the first character, and reused for every column
			// step.
			if(charWidth == 0) {
				charWidth = paint.measureText(ch);
				drawX = drawX - charWidth;
			}
			// A newline starts a new column to the left, one character width plus 7px further,
			// with y back at the top.
			if (ch.equals("\n")) {
				drawX = drawX - charWidth - paddingRight;

				drawY = 0;
			} else {
				// The first character of a column and any space step down by 23px instead of
				// lineHeight. With lineHeight 20, rows fall at y = 23, 43, 63.
				if (ch.equals(" ") || drawY == 0) {
					drawY = drawY + paddingTop;
				} else {
					drawY = drawY + lineHeight;
				}
				// Past the bottom margin the text wraps to the next column on the left, restarting
				// at lineHeight rather than at 23.
				if (drawY > getHeight() - lineHeight - paddingTop) {
					drawY = lineHeight;
					drawX = drawX - charWidth - paddingRight;
				}
				// Subtracting the negative ascent turns drawY into the top of the glyph instead of
				// its baseline.
				canvas.drawText(ch, drawX, drawY - fm.ascent, paint);
			}
		}
	}

	
	/**
	 * A newline goes between the two parts only when both are non-empty. If both are empty the
	 * result is "", and drawContent draws nothing.
	 */
	public final String buildText(ShengPin shengPin) {
		String text = "";
		if (!TextUtils.isEmpty(shengPin.wish_name)) {
			text += "" + (TextUtils.isEmpty(text) ? "" : "\n") + context.getString(R.string.cbg_shengpin_sign_yuanzhu_name) + " " + shengPin.wish_name;
		}
		if (!TextUtils.isEmpty(shengPin.wish_birthday_str)) {
			text += "" + (TextUtils.isEmpty(text) ? "" : "\n") + shengPin.wish_birthday_str;
		}
		return text;
	}
	
	
	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// save and restore keep any canvas changes made while drawing the text from leaking past
		// this draw pass.
		canvas.save();
		drawContent(canvas);
		canvas.restore();
	}

	public void setFontSize(float scale)
	{
		paint.setTextSize(paint.getTextSize() * scale);
	}
	
	public void setUserShengPinMessage(ShengPin shengPin) {
		this.shengPin = shengPin;
		this.invalidate();
	}
}
