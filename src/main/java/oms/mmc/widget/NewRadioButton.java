/*
 * RadioButton that overlays a "new" badge managed by a NewController, which is configured from XML
 * attributes when inflated and from defaults otherwise.
 */
package oms.mmc.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

import newwidget.NewWidget;

public class NewRadioButton extends RadioButton implements NewWidget {

	public NewController controller;

	public NewRadioButton(Context context) {
		super(context);
		controller = new NewController(context);
	}

	public NewRadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		controller = new NewController(context, attrs);
	}

	@Override
	public void draw(Canvas canvas) {
		// The badge is painted after the radio button itself so it stays visible on top of it.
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
		// Every setter forwards to the controller and then invalidates, so the badge is redrawn
		// with the new state.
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
