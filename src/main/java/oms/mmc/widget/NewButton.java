/*
 * Button that paints a "new" badge over itself through a NewController, which is configured from
 * XML attributes when inflated and from defaults otherwise.
 */
package oms.mmc.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

import newwidget.NewWidget;

public class NewButton extends Button implements NewWidget {

	public NewController controller;

	public NewButton(Context context) {
		super(context);
		controller = new NewController(context);
	}

	public NewButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		controller = new NewController(context, attrs);
	}

	@Override
	public void draw(Canvas canvas) {
		// The badge is drawn after the button's own content so it sits on top.
		super.draw(canvas);
		controller.draw(canvas, this);
	}

	@Override
	public NewController getNewController() {
		return controller;
	}

	@Override
	public void setNewDrawable(Drawable drawable) {
		controller.setNewDrawable(drawable);
		// Each setter changes controller state and then invalidates, so the next draw shows the
		// change.
		invalidate();
	}

	@Override
	public void setNewDrawableResource(int resId) {
		controller.setNewDrawable(resId);
		invalidate();
	}

	@Override
	public void setNewGravity(int gr) {
		controller.setGravity(gr);
		invalidate();
	}

	@Override
	public void setNewKey(String k) {
		controller.setNewKey(k);
		invalidate();
	}

}
