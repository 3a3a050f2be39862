/*
 * Draws an optional badge drawable onto a host view and hides it once the boolean stored under the
 * current key in the "new_controller" shared preferences is true. Constructors load preferences
 * first, then take key, drawable and gravity from XML attributes or defaults. The host calls draw
 * after its own drawing, and draw places the drawable from the gravity bits. setStatus and the
 * static saveNewKey write the flag, so a hidden badge stays hidden across restarts.
 */
package oms.mmc.fortunetelling.baselibrary.widget.ralbevex;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import almanac.DeviceUtils;

import oms.mmc.fortunetelling.baselibrary.R;

public class HotController {

    public SharedPreferences prefs;

    public Drawable drawable;
    public String key = null;
    public Resources resources;
    public int gravity = Gravity.BOTTOM | Gravity.RIGHT;

    /**
     * true hides the badge; it mirrors the preference stored under key.
     */
    public boolean status = true;

    public HotController(Context context, AttributeSet attrs) {
        initPreferences(context);
        TypedArray tArray = context.obtainStyledAttributes(attrs,
                R.styleable.OMSMMCNewWidget);
        String key = tArray.getString(R.styleable.OMSMMCNewWidget_key);
        Drawable d = tArray.getDrawable(R.styleable.OMSMMCNewWidget_src);
        // The field's BOTTOM | RIGHT value is the fallback when the attribute is absent.
        int gravity = tArray.getInt(R.styleable.OMSMMCNewWidget_gravity, this.gravity);
        // The key is applied only when DeviceUtils.isEmpty rejects it as empty; otherwise key
        // keeps its current value.
        if (!DeviceUtils.isEmpty(key)) {
            setNewKey(key);
        }
        setNewDrawable(d);
        setGravity(gravity);
        tArray.recycle();
    }

    public HotController(Context context) {
        initPreferences(context);
        key = "default_new_key";
    }

    /**
     * Must run before setNewKey, which reads prefs; status here is read with whatever key holds at
     * that moment.
     */
    public final void initPreferences(Context context) {
        prefs = context.getSharedPreferences("new_controller", Context.MODE_PRIVATE);
        status = prefs.getBoolean(key, false);
        resources = context.getResources();
    }

    /**
     * Marks a key as seen without a controller instance; controllers already built keep their
     * status until setNewKey re-reads it.
     */
    public static void saveNewKey(Context context, String key) {
        context.getSharedPreferences("new_controller", Context.MODE_PRIVATE).edit()
                .putBoolean(key, true).commit();
    }

    public void draw(Canvas canvas, View button) {
        if (status) return;
        if (drawable == null) return;

        int drawableHeight = drawable.getIntrinsicHeight();//原始高度
        int drawableWidth = drawable.getIntrinsicWidth();//原始宽度

        // Gravity.LEFT shares a bit with RIGHT, so the whole LEFT pattern must match; 0x07 is the
        // horizontal gravity mask.
        boolean left = (gravity & Gravity.LEFT) == Gravity.LEFT;
        boolean top = (gravity & Gravity.TOP) == Gravity.TOP;
        boolean center = ((gravity & Gravity.VERTICAL_GRAVITY_MASK) ==
                Gravity.CENTER_VERTICAL);
        boolean center_horizontal = ((gravity & 0x07) ==
                Gravity.CENTER_HORIZONTAL);

        //不靠左时放在按钮中线右侧
        int l, r, t, b;
        // Example: button 200 wide, drawable 20x20, BOTTOM | RIGHT gives l = 130, r = 150, t =
        // height - 20, b = height; TOP instead gives t = 6, b = 26.
        l = left ? 0 : button.getWidth() / 2 + drawableWidth * 3 / 2;
        r = left ? drawableWidth : button.getWidth() / 2 + drawableWidth * 5 / 2;
        t = top ? drawableHeight / 3 : button.getHeight() - drawableHeight;
        b = top ? drawableHeight / 3 + drawableHeight : button.getHeight();

        // Vertical centering wins: when set, the horizontal-center branch is skipped and l, r keep
        // the left or right values.
        if (center) {
            t = button.getHeight() / 2 - drawableHeight / 2;
            b = t + drawableHeight;
        } else if (center_horizontal) {
            l = button.getWidth() / 2 - drawableWidth / 2;
            r = l + drawableWidth;
        }

        drawable.setBounds(l, t, r, b);
        drawable.draw(canvas);
    }

    public void setNewKey(String key) {
        this.key = key;
        status = prefs.getBoolean(key, false);
    }

    public void setNewDrawable(int resId) {
        // -1 clears the drawable, so draw returns early.
        drawable = resId == -1 ? null : resources.getDrawable(resId);
    }

    public void setNewDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /**
     * Sets the value passed both in memory and in the preferences; hiding an already hidden badge
     * writes nothing.
     */
    public void setStatus(boolean state) {
        if (status && state) return;
        status = state;
        prefs.edit().putBoolean(key, state).commit();
    }
}
