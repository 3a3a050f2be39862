/*
 * Draws a translucent black frame around a clear centre. The four clip fields are band thicknesses
 * measured inward from each edge. onDraw unites four bands into one clip region and fills it with
 * black at an alpha from 0 to 255, and the setters store new values and invalidate.
 */
package oms.mmc.fu.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import almanac.DeviceUtils;

/**
 * 在四周绘制半透明遮罩的View
 */
public class TransparentView extends View
{
	public float clipLeft = 0.0f;
	public float clipTop = 0.0f;
	public float clipRight = 0.0f;
	public float clipBottom = 0.0f;
	public int alpha = 178;//0.7透明度

	public TransparentView(Context context)
	{
		this(context, null);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public TransparentView(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		if (DeviceUtils.hasHoneycomb())
		{
			setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	@Override
	public void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);

		int w = getWidth();
		int h = getHeight();

		StringBuilder builder = new StringBuilder();
		builder.append("left =").append(clipLeft).append(", right= ").append(clipRight);
		builder.append(", top= ").append(clipTop).append(", bottom=").append(clipBottom);
		builder.append(", alpha=").append(alpha);

		canvas.save();

		canvas.drawColor(Color.TRANSPARENT);
		// The left band spans full height, top and bottom start at clipLeft, and right sits
		// between them, so no corner is painted twice; with w=100, h=200 and every band 10, only x
		// 10..90, y 10..190 stays clear.
		canvas.clipRect(0, 0, clipLeft, h);
		canvas.clipRect(clipLeft, 0, w, clipTop, Region.Op.UNION);
		canvas.clipRect(clipLeft, h - clipBottom, w, h, Region.Op.UNION);// bottom
		canvas.clipRect(w - clipRight, clipTop, w, h - clipBottom, Region.Op.UNION);// right
		canvas.drawColor(Color.argb(alpha, 0, 0, 0));// 半透明颜色

		canvas.restore();
	}

	/**
	 * Takes 0 to 255 for the mask colour only; the float View.setAlpha is a separate overload and
	 * is not affected.
	 */
	public void setAlpha(int alpha)
	{
		this.alpha = alpha;
		invalidate();
	}

	public void setClipRect(float left, float top, float right, float bottom)
	{
		StringBuilder builder = new StringBuilder();
		builder.append("left =").append(left).append(", right= ").append(right);
		builder.append(", top= ").append(top).append(", bottom=").append(bottom);
		builder.append(", alpha=").append(this.alpha);

		// Keeps the current mask alpha and only moves the bands.
		setClipRect(alpha, left, top, right, bottom);
	}

	public void setClipRect(int alpha, float left, float top, float right, float bottom)
	{
		this.alpha = alpha;
		this.clipLeft = left;
		this.clipTop = top;
		this.clipRight = right;
		this.clipBottom = bottom;

		invalidate();
	}
}
