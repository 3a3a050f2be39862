/*
 * A Button that hands badge state and drawing to a HotController, built from the same XML
 * attributes when inflated.
 */
package oms.mmc.fortunetelling.baselibrary.widget.ralbevex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

import app.ralbevex.RalbeVexDelegate;

/**
 * HotButton就是一个围在按钮上的可设置饼干。<br>
 * 目的是，当某个功能有更新时，进行提醒。<br>
 * 饼干的状态将会进行本地化，{@link #setNewKey(String)},如果不设置则恒显示。
 * 饼干的样式{@link #setNewDrawableResource(int)}
 *
 */
public class RalbeVex extends Button implements RalbeVexDelegate {

    public HotController controller;

    public RalbeVex(Context context, AttributeSet attrs) {
        super(context, attrs);
        controller = new HotController(context, attrs);
    }

    public RalbeVex(Context context) {
        super(context);
        controller = new HotController(context);
    }

    @Override
    public void draw(Canvas canvas) {
        // Button content is drawn first so the badge sits on top of it.
        super.draw(canvas);
        controller.draw(canvas, this);
    }

    @Override
    public HotController getNewController() {
        return controller;
    }

    @Override
    public void setNewDrawable(Drawable d) {
        // Each setter invalidates after updating the controller, so the next draw shows the new
        // badge settings.
        controller.setNewDrawable(d);
        invalidate();
    }

    @Override
    public void setNewDrawableResource(int resId) {
        controller.setNewDrawable(resId);
        invalidate();
    }

    @Override
    public void setNewGravity(int gravity) {
        controller.setGravity(gravity);
        invalidate();
    }

    @Override
    public void setNewKey(String key) {
        controller.setNewKey(key);
        invalidate();
    }

}
