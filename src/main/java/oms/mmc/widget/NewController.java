/*
 * Keeps a per-key "new" badge flag in the SharedPreferences file new_controller and draws the
 * badge drawable onto a host view. status holds the stored boolean for the current key: false lets
 * the badge show, true hides it. Host widgets call draw after their own drawing. setNewKey reloads
 * status for a key, while setStatus and saveNewKey write it.
 */
package oms.mmc.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import oms.mmc.R;

public class NewController {

	public boolean status = true;
	public String key = null;
	public SharedPreferences pre;
	public Resources mResources;
	public Drawable drawable;
	/**
	 * Default corner is bottom-right; this value is also the fallback when the gravity attribute
	 * is absent.
	 */
	public int gravity = Gravity.RIGHT | Gravity.BOTTOM;

	public NewController(Context context) {
		loadState(context);
		// The key is set after loadState, and setNewKey reloads the flag for this key.
		setNewKey("default_new_key");
	}

	public NewController(Context context, AttributeSet attrs) {
		loadState(context);
		TypedArray typed = context.obtainStyledAttributes(attrs, R.styleable.OMSMMCNewWidget);
		String newKey = typed.getString(R.styleable.OMSMMCNewWidget_key);
		Drawable dw = typed.getDrawable(R.styleable.OMSMMCNewWidget_src);
		int gr = typed.getInt(R.styleable.OMSMMCNewWidget_gravity, gravity);
		Log.i("NewController", "gravity -----> " + gr);

		// A missing or all-blank key attribute keeps the key and status that loadState left.
		if (newKey != null && newKey.length() > 0 && newKey.trim().length() > 0) {
			setNewKey(newKey);
		}

		setNewDrawable(dw);
		setGravity(gr);

		typed.recycle();
	}

	/**
	 * 保存已经阅读过，或者点击过当前NEW
	 */
	public static void saveNewKey(Context context, String key) {
		// Writes the same file and flag as setStatus, but live controllers keep their in-memory
		// status until setNewKey reloads it.
		context.getSharedPreferences("new_controller", Context.MODE_PRIVATE).edit().putBoolean(key, true).apply();
	}

	public final void loadState(Context context) {
		// pre must be set before setNewKey or setStatus runs, since both read or write through it.
		pre = context.getSharedPreferences("new_controller", Context.MODE_PRIVATE);
		status = pre.getBoolean(key, false);
		mResources = context.getResources();
	}

	public void draw(Canvas canvas, View view) {
		if (!status && drawable != null) {
			int h = drawable.getIntrinsicHeight();
			int w = drawable.getIntrinsicWidth();

			int g = gravity;
			boolean l = (g & Gravity.LEFT) == Gravity.LEFT;
			boolean t = ((g & Gravity.TOP) == Gravity.TOP);
			boolean cv = (g & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL;
			boolean ch = (g & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL;

			// Example: a 100x40 view with a 20x10 drawable and the default RIGHT|BOTTOM gives
			// bounds (80, 30, 100, 40); LEFT or TOP pin that edge to 0 instead.
			int sw = l ? 0 : view.getWidth() - w;
			int ew = l ? w : view.getWidth();
			int sh = t ? 0 : view.getHeight() - h;
			int eh = t ? h : view.getHeight();

			// Vertical centring is tested first and wins, so gravity CENTER centres vertically
			// only and keeps the horizontal position chosen above.
			if (cv) {
				sh = (view.getHeight() / 2) - (h / 2);
				eh = sh + h;
			} else if (ch) {
				sw = (view.getWidth() / 2) - (w / 2);
				ew = sw + w;
			}

			drawable.setBounds(sw, sh, ew, eh);
			drawable.draw(canvas);
		}
	}

	public void setGravity(int g) {
		gravity = g;
	}

	public void setNewDrawable(int resId) {
		// -1 means no drawable, which stops draw from painting anything.
		Drawable drawable = resId == -1 ? null : mResources.getDrawable(resId);
		setNewDrawable(drawable);
	}

	public void setNewDrawable(Drawable drawable) {
		this.drawable = drawable;
	}

	/**
	 * 设置New图片显示的key
	 */
	public void setNewKey(String key) {
		this.key = key;
		this.status = pre.getBoolean(key, false);
	}

	/**
	 * 设置New图片隐藏状态
	 *
	 * @param hidden 保存到当前key的值
	 */
	public void setStatus(boolean hidden) {
		// Once the badge is hidden, hiding it again writes nothing. Any other call sets the value
		// passed in both in memory and in storage.
		if (status && hidden) {
			return;
		} else {
			status = hidden;
		}
		pre.edit().putBoolean(key, hidden).apply();
	}

}
